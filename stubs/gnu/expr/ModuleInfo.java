// Replaces Kawa 1.x's gnu.expr.ModuleInfo for this app. Kawa records each module instance so
// that its compiler can find it again; with no compiler at run time there is nothing to record.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object instance) {
  }
}
