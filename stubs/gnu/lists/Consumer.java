// Replaces Kawa 1.x's gnu.lists.Consumer for this app: where values are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
