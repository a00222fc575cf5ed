package app.graph.editor;

/**
 * Where an edge meets a node: an offset from the node's centre.
 */
public class Port {
  private final double offsetX;
  private final double offsetY;

  public Port(double offsetX, double offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public double getX(NodeInfo node) {
    return node.getX() + node.getWidth() / 2 + offsetX;
  }

  public double getY(NodeInfo node) {
    return node.getY() + node.getHeight() / 2 + offsetY;
  }
}
