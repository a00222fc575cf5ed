package app.graph.editor;

import java.awt.geom.Point2D;

/**
 * Moves points, snapping each to a grid.
 */
public class MoveMode {
  private final GridAdjuster adjuster;

  public MoveMode(double gridSize) {
    this.adjuster = new GridAdjuster(gridSize);
  }

  static GridAdjuster getAdjuster(MoveMode mode) {
    return mode.adjuster;
  }

  /**
   * Moves the point in place; bit 1 of the result is set when x changed, bit 2 when y changed,
   * besides the given flags.
   */
  public byte movePoint(b.graph.GraphContext context, Point2D.Double point, byte flags) {
    return new PointMoveHandler(this, adjuster.spacing).adjustPoint(context, point, flags);
  }

  /**
   * Snaps a point to the nearest grid point.
   */
  static final class GridAdjuster {
    final double spacing;

    GridAdjuster(double spacing) {
      this.spacing = spacing;
    }

    void adjust(Point2D point) {
      point.setLocation(Math.round(point.getX() / spacing) * spacing, Math.round(point.getY() / spacing) * spacing);
    }
  }
}
