// Replaces Kawa 1.x's gnu.kawa.functions.Format for this app: Scheme's format, with the ~A
// directive the app uses.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the template; each ~A in it takes the next of the other args, as display shows it. */
  public static String formatToString(int column, Object... args) {
    String template = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < template.length(); i++) {
      char c = template.charAt(i);
      // Directives other than ~A are copied as text, unlike Kawa's format.
      if (c == '~' && i + 1 < template.length() && Character.toUpperCase(template.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
