// Stand-in for Kawa 1.x's kawa.standard.require: finds a module by its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The module's one instance. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.instance(className);
    }
}
