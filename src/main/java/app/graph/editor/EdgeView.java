package app.graph.editor;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An edge between the ports of two nodes, drawn along a path that is routed again after each
 * invalidation.
 */
public abstract class EdgeView {
  private static final double HANDLE_SIZE = 6;

  PathEdge bends = new PathEdge();
  GeneralPath path = new GeneralPath();
  private boolean pathValid;
  private boolean selected;
  private NodeInfo sourceNode;
  private NodeInfo targetNode;
  private Port sourcePort;
  private Port targetPort;

  public EdgeView() {
  }

  /**
   * Copies the ends, the selection and the bends of the given edge.
   */
  public EdgeView(EdgeView source) {
    connect(source.sourceNode, source.sourcePort, source.targetNode, source.targetPort);
    selected = source.selected;
    for (b.util.ListCell cell = source.bends.firstCell(); cell != null; cell = cell.next()) {
      Bend bend = (Bend) cell.getValue();
      bends.insertBefore(new Bend(this, bend.getX(), bend.getY()), null);
    }
  }

  public void connect(NodeInfo sourceNode, Port sourcePort, NodeInfo targetNode, Port targetPort) {
    this.sourceNode = sourceNode;
    this.sourcePort = sourcePort;
    this.targetNode = targetNode;
    this.targetPort = targetPort;
    invalidate();
  }

  /**
   * Routes the path from start to end into {@link #path}.
   */
  protected abstract byte calcBendType(Point2D start, Point2D end);

  /**
   * Marks the path for routing again.
   */
  public void invalidate() {
    pathValid = false;
  }

  /**
   * Returns the path, routed again if it was invalidated.
   */
  public GeneralPath getPath() {
    if (!pathValid) {
      calcBendType(new Point2D.Double(sourcePort.getX(sourceNode), sourcePort.getY(sourceNode)),
          new Point2D.Double(targetPort.getX(targetNode), targetPort.getY(targetNode)));
      pathValid = true;
    }
    return path;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  /**
   * Hits when the point is within 5 of the path.
   */
  public boolean containsPoint(double x, double y) {
    return new BasicStroke(10f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND).createStrokedShape(getPath()).contains(x, y);
  }

  /**
   * Adds the bounds of the path.
   */
  public void extendBounds(Rectangle2D bounds) {
    bounds.add(getPath().getBounds2D());
  }

  /**
   * Whether the path crosses the rectangle.
   */
  public boolean intersectsRect(Rectangle2D rect) {
    return new BasicStroke(1f).createStrokedShape(getPath()).intersects(rect);
  }

  public Port getSourcePort() {
    return sourcePort;
  }

  public Port getTargetPort() {
    return targetPort;
  }

  public NodeInfo getSourceNode() {
    return sourceNode;
  }

  public NodeInfo getTargetNode() {
    return targetNode;
  }

  public int bendCount() {
    return bends.size();
  }

  /**
   * Draws the path, and the handles of a selected edge.
   */
  public void paint(Graphics2D gfx) {
    gfx.draw(getPath());
    if (selected) {
      paintHandles(gfx);
    }
  }

  /**
   * Paints a handle on each bend.
   */
  public void paintBends(Graphics2D gfx) {
    for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next()) {
      Bend bend = (Bend) cell.getValue();
      paintHandle(gfx, bend.getX(), bend.getY());
    }
  }

  /**
   * Paints a handle on each port.
   */
  protected void paintHandles(Graphics2D gfx) {
    paintHandle(gfx, sourcePort.getX(sourceNode), sourcePort.getY(sourceNode));
    paintHandle(gfx, targetPort.getX(targetNode), targetPort.getY(targetNode));
  }

  private static void paintHandle(Graphics2D gfx, double x, double y) {
    gfx.fill(new Rectangle2D.Double(x - HANDLE_SIZE / 2, y - HANDLE_SIZE / 2, HANDLE_SIZE, HANDLE_SIZE));
  }

  /**
   * Writes the selection and the bends.
   */
  public void writeState(ObjectOutputStream out) throws IOException {
    out.writeBoolean(selected);
    out.writeInt(bends.size());
    for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next()) {
      Bend bend = (Bend) cell.getValue();
      out.writeDouble(bend.getX());
      out.writeDouble(bend.getY());
    }
  }

  /**
   * Reads what {@link #writeState} wrote, replacing the bends.
   */
  public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
    selected = in.readBoolean();
    bends = new PathEdge();
    for (int count = in.readInt(); count > 0; count--) {
      bends.insertBefore(new Bend(this, in.readDouble(), in.readDouble()), null);
    }
    invalidate();
  }
}
