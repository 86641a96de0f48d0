// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: (set-field! object name value) writes a
// public field.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object apply3(Object object, Object name, Object value) throws Throwable {
            // Fields only; Kawa also tries setters.
            object.getClass().getField(name.toString()).set(object, value);
            return null;
        }
    };
}
