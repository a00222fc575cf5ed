/*
 * An edge view drawn as a polyline through its bends. It inserts, removes and hit-tests bends,
 * with a distance tolerance of 5 per segment. A selected edge extends its bounds and rectangle
 * hits to every bend and both port points, while an unselected one counts only its selected bends.
 * Serialized state is prefixed with format byte 0.
 */
package app.graph.editor;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PolyLineEdge extends EdgeView
{
  /**
   * Used only when the edge has at least one bend.
   */
  private static final double CURVE_FACTOR = 0.75D;

  public PolyLineEdge()
  {
  }

  public PolyLineEdge(EdgeView source)
  {
    super(source);
  }

  public EdgeView copy(EdgeView source)
  {
    return new PolyLineEdge(source);
  }

  public Bend insertPoint(double x, double y, Bend reference, int mode)
  {
    Bend bend = new Bend(this, x, y);
    insertBetween(bend, reference, mode);
    return bend;
  }

  public void insertBetween(Bend bend, Bend reference, int mode)
  {
    // Mode 0 inserts before the reference bend and any other value inserts after it.
    if (mode == 0) {
      bends.insertBefore(bend, bends.findCell(reference));
    }
    else {
      bends.insertAfter(bend, bends.findCell(reference));
    }
    invalidate();
  }

  public Bend addPointNear(double x, double y) {
    int index = findSegment(x, y);
    if (index >= 0) {
      // Segment i ends at bend i, so inserting before that bend places the new point inside the
      // hit segment. For example, a click near the segment from bend 0 to bend 1 gives index 1 and
      // places the new bend between them.
      return insertPoint(x, y, (Bend)bends.elementAt(index), 0);
    }
    return null;
  }

  public boolean containsPoint(double x, double y) {
    // Unselected edges use the inherited hit test, and selected ones use the segment tolerance.
    if (!isSelected()) {
      return super.containsPoint(x, y);
    }
    return findSegment(x, y) >= 0;
  }

  public Bend removePoint(Bend bend) {
    bends.remove(bend);
    invalidate();
    return bend;
  }

  // Index of the first segment closer than 5 to the point, or -1.
  private int findSegment(double x, double y) {
    // The first segment starts at the source port and each bend ends one segment and starts the
    // next, so with two bends the indices are 0, 1 and 2, with 2 ending at the target port.
    int index = 0;
    double startX = getSourcePort().getX(getSourceNode());
    double startY = getSourcePort().getY(getSourceNode());
    for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next()) {
      Bend bend = (Bend)cell.getValue();
      double bendX = bend.getX();
      double bendY = bend.getY();
      double distance = Line2D.ptSegDist(startX, startY, bendX, bendY, x, y);
      // The test is strict, so a point exactly 5 away misses, and the first close segment wins
      // where segments overlap.
      if (distance < 5.0D) {
        return index;
      }

      startX = bendX;
      startY = bendY;
      index++;
    }
    double distance = Line2D.ptSegDist(startX, startY, getTargetPort().getX(getTargetNode()), getTargetPort().getY(getTargetNode()), x, y);
    if (distance < 5.0D) {
      return index;
    }
    return -1;
  }

  protected byte calcBendType(Point2D start, Point2D end) {
    // With no bends the route is a straight line between the two points.
    if (bendCount() == 0) {
      return EdgePaths.computeStraight(this, path, start, end);
    }
    return EdgePaths.computePolyline(this, path, start, end, CURVE_FACTOR);
  }

  public void extendBounds(Rectangle2D bounds)
  {
    super.extendBounds(bounds);
    // A selected edge covers all bends and both port points; otherwise only selected bends are
    // added.
    if (isSelected()) {
      for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next()) {
        Bend bend = (Bend)cell.getValue();
        bounds.add(bend.getX(), bend.getY());
      }

      NodeInfo sourceNode = getSourceNode();
      Port sourcePort = getSourcePort();
      bounds.add(sourcePort.getX(sourceNode), sourcePort.getY(sourceNode));

      NodeInfo targetNode = getTargetNode();
      Port targetPort = getTargetPort();
      bounds.add(targetPort.getX(targetNode), targetPort.getY(targetNode));
      return;
    }

    for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next()) {
      Bend bend = (Bend)cell.getValue();
      if (bend.isSelected()) {
        bounds.add(bend.getX(), bend.getY());
      }
    }
  }

  public boolean intersectsRect(Rectangle2D rect)
  {
    // The inherited test runs first, and the handle points are checked only when it misses.
    if (!super.intersectsRect(rect)) {
      if (isSelected()) {
        for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next())
        {
          Bend bend = (Bend)cell.getValue();
          if (rect.contains(bend.getX(), bend.getY())) {
            return true;
          }
        }

        NodeInfo sourceNode = getSourceNode();
        Port sourcePort = getSourcePort();
        if (rect.contains(sourcePort.getX(sourceNode), sourcePort.getY(sourceNode))) {
          return true;
        }

        NodeInfo targetNode = getTargetNode();
        Port targetPort = getTargetPort();
        if (rect.contains(targetPort.getX(targetNode), targetPort.getY(targetNode))) {
          return true;
        }
      }
      else
      {
        for (b.util.ListCell cell = bends.firstCell(); cell != null; cell = cell.next())
        {
          Bend bend = (Bend)cell.getValue();
          if (bend.isSelected() && rect.contains(bend.getX(), bend.getY())) {
            return true;
          }
        }
      }
      return false;
    }

    return true;
  }

  protected void paintHandles(Graphics2D graphics) {
    // Bends are painted first so the handles are drawn over them.
    super.paintBends(graphics);
    super.paintHandles(graphics);
  }

  public void writeState(ObjectOutputStream out) throws IOException
  {
    // Version byte 0 comes before the superclass state, and readState reads it in the same order.
    out.writeByte(0);
    super.writeState(out);
  }

  // Only format version 0 can be read.
  public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    switch (in.readByte())
    {
    case 0:
      super.readState(in);
      break;
    default:
      throw new b.io.UnsupportedVersionException();
    }
  }
}
