// Stand-in for Kawa 1.x's gnu.expr.Language: the language a thread's code is run in.
package gnu.expr;

public class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        current.set(language);
    }
}
