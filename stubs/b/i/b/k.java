// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.i.b;

import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

/**
 * A table row with its insets and nested rows.
 */
public class k {
  private Insets insets = new Insets(0, 0, 0, 0);
  private final List rows = new ArrayList();

  public void a(Insets insets) {
    this.insets = insets;
  }

  public Insets getInsets() {
    return insets;
  }

  /**
   * Adds a nested row at the end and returns it.
   */
  public k addRow() {
    k row = new k();
    rows.add(row);
    return row;
  }

  public List getRows() {
    return rows;
  }
}
