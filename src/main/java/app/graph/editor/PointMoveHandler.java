/*
 * A point handler that runs each point through the owning move mode's adjuster, reports which
 * coordinates moved, and never allows a transition.
 */
package app.graph.editor;

import java.awt.geom.Point2D;

class PointMoveHandler extends PointHandler
{
  private final MoveMode owner;

  PointMoveHandler(MoveMode owner, double value)
  {
    super(value);
    this.owner = owner;
  }

  // Bit 1 is set when x changed, bit 2 when y changed.
  public byte adjustPoint(b.graph.GraphContext context, Point2D.Double point, byte flags) {
    // The old coordinates are saved because the adjuster changes point itself; for example, flags
    // 4 with only y changed returns 6.
    double oldX = point.x;
    double oldY = point.y;
    MoveMode.getAdjuster(this.owner).adjust(point);
    return (byte)((oldX != point.x ? 1 : 0) | (oldY != point.y ? 2 : 0) | flags);
  }

  public boolean allowsTransition(b.graph.GraphContext from, b.graph.GraphContext to, byte flags)
  {
    return false;
  }
}
