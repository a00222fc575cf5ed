package app.graph.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

// Path calculator of an edge configuration.
public interface PathCalculator
{
  /**
   * Writes the route from source through bends to target into path and returns a byte result.
   */
  byte computeRoute(EdgeView edge, PathEdge bends, GeneralPath path, Point2D source, Point2D target);
}
