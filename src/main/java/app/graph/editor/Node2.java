package app.graph.editor;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * A node of a graph that paints and hit-tests through the node style of its configuration.
 */
public class Node2 extends NodeInfo {
  /**
   * The one registry of node configurations.
   */
  static final RealizerRegistry registry = new RealizerRegistry(null);

  NodeConfig nodeConfig = registry.getDefaultConfig();
  private final Graph graph;
  private BufferedImage shape;

  public Node2(Graph graph, double x, double y, double width, double height) {
    super(x, y, width, height);
    this.graph = graph;
  }

  /**
   * Paints the node through its style. The painted shape is kept until it is invalidated.
   */
  public void paint(Graphics2D gfx) {
    NodeStyle style = nodeConfig.nodeStyle;
    if (style == null) {
      return;
    }
    if (shape == null) {
      shape = new BufferedImage((int) Math.ceil(getWidth()) + 1, (int) Math.ceil(getHeight()) + 1, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = shape.createGraphics();
      g.translate(-getX(), -getY());
      style.paint(this, g);
      g.dispose();
    }
    gfx.drawImage(shape, AffineTransform.getTranslateInstance(getX(), getY()), null);
  }

  public boolean containsPoint(double x, double y) {
    NodeStyle style = nodeConfig.nodeStyle;
    return style != null && style.containsPoint(this, x, y);
  }

  /**
   * Drops the painted shape, so the next paint asks the style again.
   */
  void invalidateShape() {
    shape = null;
  }

  /**
   * Repaints the views of the node's graph.
   */
  void repaint() {
    if (graph != null) {
      graph.refresh();
    }
  }
}
