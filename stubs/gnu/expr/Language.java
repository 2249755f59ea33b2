// Replaces Kawa 1.x's gnu.expr.Language for this app: the language the running code is in.
package gnu.expr;

public class Language {
  private static Language defaultLanguage;

  /** Makes language the one in force for the code that runs next. */
  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
