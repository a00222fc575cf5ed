package app.graph.editor;

import app.graph.core.GraphContext;

/**
 * Base of the realizers that place a node: converts view coordinates by its context.
 */
public abstract class BaseNodeRealizer {
  private final GraphContext context;
  protected final byte graphType;

  protected BaseNodeRealizer(GraphContext context, byte graphType) {
    this.context = context;
    this.graphType = graphType;
  }

  public abstract void setLocation(double x, double y);

  protected double convertX(double x) {
    return context.getOriginX() + x / context.getZoom();
  }

  protected double convertY(double y) {
    return context.getOriginY() + y / context.getZoom();
  }
}
