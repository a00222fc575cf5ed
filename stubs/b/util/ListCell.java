// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.util;

/**
 * One cell of a {@link CellList}.
 */
public class ListCell {
  Object value;
  ListCell prev;
  ListCell next;

  ListCell(Object value) {
    this.value = value;
  }

  public ListCell next() {
    return next;
  }

  public Object getValue() {
    return value;
  }
}
