package app.graph.editor;

/**
 * Moves something to a point.
 */
public interface Locator {
  void setLocation(double x, double y);
}
