package app.graph.editor;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Path calculator of the default edge configuration: a polyline through the bends.
 */
public class DefaultPathCalculator implements PathCalculator {
  public byte computeRoute(EdgeView edge, PathEdge bends, GeneralPath path, Point2D source, Point2D target) {
    EdgePaths.route(bends, path, source, target);
    return bends.size() == 0 ? EdgePaths.STRAIGHT : EdgePaths.POLYLINE;
  }
}
