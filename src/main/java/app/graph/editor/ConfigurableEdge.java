package app.graph.editor;

import java.awt.geom.Point2D;

/**
 * An edge routed by the path calculator of its edge configuration.
 */
public class ConfigurableEdge extends EdgeView {
  /**
   * The one registry of edge configurations.
   */
  static final GraphConfigRegistry registry = new GraphConfigRegistry(null);

  private EdgeConfig config = registry.getDefaultConfig();

  static EdgeConfig getConfig(ConfigurableEdge edge) {
    return edge.config;
  }

  static void setConfig(ConfigurableEdge edge, EdgeConfig config) {
    edge.config = config;
  }

  protected byte calcBendType(Point2D start, Point2D end) {
    return config.pathCalculator.computeRoute(this, bends, path, start, end);
  }
}
