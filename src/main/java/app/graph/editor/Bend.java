/*
 * Holds the fixed coordinates of a bend and a selection flag that can change; the edge passed to
 * the constructor is not stored.
 */
package app.graph.editor;

/**
 * A bend point of an edge.
 */
public class Bend {
  private final double x;
  private final double y;
  private boolean selected;

  public Bend(EdgeView edge, double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
