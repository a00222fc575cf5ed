// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.util;

import java.util.Iterator;

/**
 * A doubly linked list whose cells can be reached and inserted at directly.
 */
public class CellList {
  private ListCell head;
  private ListCell tail;
  private int size;

  public CellList() {
  }

  /**
   * Creates a list of the values the given cursor walks, in its order.
   */
  public CellList(Iterator cursor) {
    while (cursor.hasNext()) {
      insertBefore(cursor.next(), null);
    }
  }

  /**
   * Inserts the value before the given cell; a null cell means the end of the list.
   */
  public ListCell insertBefore(Object value, ListCell ref) {
    if (ref == null) {
      return link(value, tail, null);
    }
    return link(value, ref.prev, ref);
  }

  /**
   * Inserts the value after the given cell; a null cell means the front of the list.
   */
  public ListCell insertAfter(Object value, ListCell ref) {
    if (ref == null) {
      return link(value, null, head);
    }
    return link(value, ref, ref.next);
  }

  private ListCell link(Object value, ListCell prev, ListCell next) {
    ListCell cell = new ListCell(value);
    cell.prev = prev;
    cell.next = next;
    if (prev == null) head = cell; else prev.next = cell;
    if (next == null) tail = cell; else next.prev = cell;
    size++;
    return cell;
  }

  /**
   * Returns the first cell holding the value, or null.
   */
  public ListCell findCell(Object value) {
    for (ListCell cell = head; cell != null; cell = cell.next) {
      if (cell.value == value) {
        return cell;
      }
    }
    return null;
  }

  /**
   * Returns the value at the index, or null past the end.
   */
  public Object elementAt(int index) {
    ListCell cell = head;
    for (int i = 0; i < index && cell != null; i++) {
      cell = cell.next;
    }
    return cell == null ? null : cell.value;
  }

  /**
   * Removes the first cell holding the value; an absent value is ignored.
   */
  public void remove(Object value) {
    ListCell cell = findCell(value);
    if (cell == null) {
      return;
    }
    if (cell.prev == null) head = cell.next; else cell.prev.next = cell.next;
    if (cell.next == null) tail = cell.prev; else cell.next.prev = cell.prev;
    size--;
  }

  public Object first() {
    return head == null ? null : head.value;
  }

  public ListCell firstCell() {
    return head;
  }

  public int size() {
    return size;
  }
}
