package app.graph.editor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;

/**
 * Base of the node styles: the public paint entry, and the colours and selection state that a
 * style paints with.
 */
public abstract class AbstractNodeRealizer {
  /**
   * Paints the node into the graphics context.
   */
  public void paint(NodeInfo info, Graphics2D gfx) {
    paintNode(info, gfx, true);
  }

  protected abstract void paintNode(NodeInfo info, Graphics2D gfx, boolean painting);

  /**
   * The node's fill colour, darker while its selection state is drawn.
   */
  protected Color getFillColor(NodeInfo info, boolean drawSelectionState) {
    Color c = info.getFillColor();
    return drawSelectionState && c != null ? c.darker() : c;
  }

  protected Paint getFillPaint(NodeInfo info, Graphics2D gfx) {
    return getFillColor(info, isSelected(info, gfx));
  }

  protected Color getLineColor(NodeInfo info, boolean drawSelectionState) {
    return info.getLineColor();
  }

  protected boolean isSelected(NodeInfo info, Graphics2D gfx) {
    return info.isSelected();
  }
}
