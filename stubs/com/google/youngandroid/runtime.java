// Stand-in for the framework's Scheme runtime module: the members Screen1 calls. Components are
// found by name in the current form's environment; values are coerced to the type a call names
// (text, number, boolean, list, any), and properties and methods are invoked by their names.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.Arrays;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static Object $Stthis$Mnform$St;
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    /** (= a b): equal numbers, or equal texts. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) {
            return a instanceof Number && b instanceof Number ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    : String.valueOf(a).equals(String.valueOf(b));
        }
    };
    /** Ends the current screen. */
    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object apply0() {
            // Finishes only the active screen, where App Inventor's close-application ends the
            // whole application.
            Form.getActiveForm().finish();
            return null;
        }
    };

    /** The module's body: the app runs on its own, not in the live companion's REPL. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        $Stthe$Mnnull$Mnvalue$St = null;
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return Invoke.invoke.apply2(lookupComponent(component), property);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        Object[] coerced = coerceAll(args, types);
        Object[] call = new Object[coerced.length + 2];
        call[0] = lookupComponent(component);
        call[1] = method;
        System.arraycopy(coerced, 0, call, 2, coerced.length);
        return Invoke.invoke.applyN(call);
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        // name is ignored, where App Inventor's runtime names the primitive in the error it
        // reports when the arguments cannot be coerced.
        return ((Procedure) primitive).applyN(coerceAll(args, types));
    }

    /** (and check ...): applies each check in turn; the first false, or the last value. */
    public static Object processAndDelayed$V(Object[] checks) throws Throwable {
        Object result = Boolean.TRUE;
        for (int i = 0; i < checks.length && result != Boolean.FALSE; i++) {
            result = ((Procedure) checks[i]).apply0();
        }
        return result;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    /** Creates the component in its container at once, sets the form's field, binds it and runs its init. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object init) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        return Scheme.applyToArgs.apply1(init);
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        return environment("form$Mnenvironment").get((Symbol) name);
    }

    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return values;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return String.valueOf(value);
            case "number":
                // Text that is not a number throws NumberFormatException here, where App
                // Inventor's runtime signals a runtime error for the call instead.
                return value instanceof Number ? value : Double.valueOf(value.toString());
            case "list":
                return value instanceof LList ? Arrays.asList(((LList) value).toArray()) : value;
            default:
                return value;
        }
    }
}
