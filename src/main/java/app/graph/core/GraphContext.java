package app.graph.core;

/**
 * Maps view coordinates to graph coordinates: a graph point is the origin plus the view point
 * divided by the zoom.
 */
public class GraphContext {
  private final double originX;
  private final double originY;
  private final double zoom;

  public GraphContext(double originX, double originY, double zoom) {
    this.originX = originX;
    this.originY = originY;
    this.zoom = zoom;
  }

  public double getOriginX() {
    return originX;
  }

  public double getOriginY() {
    return originY;
  }

  public double getZoom() {
    return zoom;
  }
}
