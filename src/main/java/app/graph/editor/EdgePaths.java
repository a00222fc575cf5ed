package app.graph.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Routes the path of an edge.
 */
final class EdgePaths {
  static final byte STRAIGHT = 0;
  static final byte POLYLINE = 1;

  private EdgePaths() {
  }

  /**
   * Routes the path straight from start to end.
   */
  static byte computeStraight(EdgeView edge, GeneralPath path, Point2D start, Point2D end) {
    route(new PathEdge(), path, start, end);
    return STRAIGHT;
  }

  /**
   * Routes the path from start through the edge's bends to end.
   */
  static byte computePolyline(EdgeView edge, GeneralPath path, Point2D start, Point2D end, double curveFactor) {
    route(edge.bends, path, start, end);
    return POLYLINE;
  }

  /**
   * Routes the path from start through the given bends to end.
   */
  static void route(PathEdge bends, GeneralPath path, Point2D start, Point2D end) {
    path.reset();
    path.moveTo(start.getX(), start.getY());
    for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next()) {
      Bend bend = (Bend) cell.getValue();
      path.lineTo(bend.getX(), bend.getY());
    }
    path.lineTo(end.getX(), end.getY());
  }
}
