package app.graph.editor;

import java.awt.Graphics2D;

/**
 * What a node paints and hit-tests through.
 */
public interface NodeStyle {
  void paint(NodeInfo info, Graphics2D gfx);

  boolean containsPoint(NodeInfo info, double x, double y);
}
