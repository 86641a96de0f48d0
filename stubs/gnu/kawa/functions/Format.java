// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: formats with the directive ~A (display) only.
package gnu.kawa.functions;

public class Format {
    /** format with each ~A replaced by the next argument's text; destination 0 is a new string. */
    public static String formatToString(int destination, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            if (format.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                // Directives other than ~A pass through unexpanded, unlike in Kawa.
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
