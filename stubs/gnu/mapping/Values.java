// Replaces Kawa 1.x's gnu.mapping.Values for this app: the "no value" result and writing results out.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** What a procedure returns when it has no value. */
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes value to out; the empty value writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
