/*
 * Adapts a singly linked chain of PathSegment objects to Java2D's PathIterator: coordinate queries
 * go to the current segment, and iteration follows each segment's next link until it reaches null.
 */
package app.graph.editor;

import java.awt.geom.PathIterator;

/**
 * A PathIterator implementation that walks a linked list of path segments.
 */
final class ShapePathIterator implements PathIterator {

  ShapePathIterator(PathSegment segment, int windingRule) {
    this.windingRule = windingRule;
    this.current = segment;
  }

  public int currentSegment(float[] coords) {
    return current.currentSegment(coords);
  }

  public int currentSegment(double[] coords) {
    return current.currentSegment(coords);
  }

  public int getWindingRule() {
    return windingRule;
  }

  public boolean isDone() {
    return current == null;
  }

  /**
   * Callers must check isDone first, because current becomes null after the last segment.
   */
  public void next() {
    current = current.next;
  }


  private final int windingRule;


  private PathSegment current;
}
