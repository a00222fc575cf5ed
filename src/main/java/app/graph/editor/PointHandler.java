package app.graph.editor;

import java.awt.geom.Point2D;

/**
 * Adjusts a point that is being moved.
 */
abstract class PointHandler {
  protected final double value;

  PointHandler(double value) {
    this.value = value;
  }

  /**
   * Adjusts the point in place and returns the flags of the move.
   */
  public abstract byte adjustPoint(b.graph.GraphContext context, Point2D.Double point, byte flags);

  public abstract boolean allowsTransition(b.graph.GraphContext from, b.graph.GraphContext to, byte flags);
}
