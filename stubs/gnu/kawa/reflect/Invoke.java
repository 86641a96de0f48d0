// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make builds an object of a class named by a
// string, invoke calls an object's public method by name. Numbers, booleans and strings are
// converted to the types the constructor or method takes, and a boolean result is Boolean.TRUE or
// Boolean.FALSE; what the call throws is thrown as it is.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    /** (make type args...): a new instance of the class named type. */
    public static final Invoke make = new Invoke(true);
    /** (invoke object name args...): the result of object's public method name. */
    public static final Invoke invoke = new Invoke(false);

    private final boolean constructs;

    private Invoke(boolean constructs) {
        this.constructs = constructs;
    }

    @Override
    public Object applyN(Object[] call) throws Throwable {
        Object[] args = Arrays.copyOfRange(call, constructs ? 1 : 2, call.length);
        Class<?> type = constructs ? Class.forName(call[0].toString()) : call[0].getClass();
        Executable[] candidates = constructs ? type.getConstructors() : type.getMethods();
        // The first public method or constructor whose parameters fit is called, in the order
        // reflection lists them, where Kawa's invoke picks the most specific one that applies.
        for (Executable candidate : candidates) {
            Object[] converted = constructs || candidate.getName().equals(call[1].toString())
                    ? convert(args, candidate.getParameterTypes()) : null;
            if (converted != null) {
                try {
                    Object result = constructs ? ((Constructor<?>) candidate).newInstance(converted) : ((Method) candidate).invoke(call[0], converted);
                    // Reflection may box a boolean afresh; Scheme code compares booleans by identity.
                    return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                } catch (InvocationTargetException thrown) {
                    throw thrown.getCause();
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + (constructs ? "" : "." + call[1]) + " taking " + Arrays.toString(args));
    }

    /** args converted to the parameter types, or null where one does not fit. */
    private static Object[] convert(Object[] args, Class<?>[] types) {
        if (args.length != types.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg instanceof Number && (type == int.class || type == Integer.class)) {
                converted[i] = ((Number) arg).intValue();
            } else if (arg instanceof Number && (type == float.class || type == Float.class)) {
                converted[i] = ((Number) arg).floatValue();
            } else if (arg instanceof Number && (type == double.class || type == Double.class)) {
                converted[i] = ((Number) arg).doubleValue();
            } else if (arg instanceof CharSequence && type == String.class) {
                converted[i] = arg.toString();
            } else if (arg instanceof Boolean && type == boolean.class || arg == null && !type.isPrimitive()
                    || type.isInstance(arg)) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
