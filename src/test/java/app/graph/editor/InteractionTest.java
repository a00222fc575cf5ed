/*
 * Tests of editor interaction: grid snapping while moving, repaint on graph events and clearing of
 * the current drag when a drop ends. The drag test stands in for AWT with a DragSource that only
 * records the listener handed to startDrag, then ends the drop by hand through a DragSourceContext
 * built on that listener.
 */
package app.graph.editor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.FlavorMap;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class InteractionTest {
  @Test
  void movePointSnapsAndFlagsChangedAxes() {
    b.graph.GraphContext ctx = new b.graph.GraphContext();
    MoveMode mode = new MoveMode(10);
    Point2D.Double p = new Point2D.Double(13, 27);
    // With a move mode made with 10, the point (13, 27) is expected to land on (10, 30), the
    // nearest multiples of 10; the call returns 7 here and 0 for flag 0.
    assertEquals(7, mode.movePoint(ctx, p, (byte) 4));
    assertEquals(new Point2D.Double(10, 30), p);
    assertEquals(0, mode.movePoint(ctx, p, (byte) 0));
    assertFalse(new PointMoveHandler(mode, 10).allowsTransition(ctx, ctx, (byte) 0));
  }

  @Test
  void controllerRepaintsOnType4Only() {
    Graph graph = new Graph();
    int[] repaints = {0};
    graph.addView(new Component() {
      public void repaint() {
        repaints[0]++;
      }
    });
    new GraphController(graph);
    // Only an event of type 4 makes the controller repaint the graph's views; type 3 does not.
    graph.fireGraphEvent(new b.event.GraphEvent(3));
    assertEquals(0, repaints[0]);
    graph.fireGraphEvent(new b.event.GraphEvent(4));
    assertEquals(1, repaints[0]);
  }

  @Test
  void dropEndClearsCurrentDrag() {
    Component comp = new Canvas();
    DragSourceListener[] got = new DragSourceListener[1];
    DragSource src = new DragSource() {
      // Captures the listener DragSupport passes on, so the test can later feed it the drop end.
      public void startDrag(DragGestureEvent t, Cursor c, Image i, Point p, Transferable tr, DragSourceListener l, FlavorMap f) {
        got[0] = l;
      }
    };
    DragGestureRecognizer r = new DragGestureRecognizer(src, comp, DnDConstants.ACTION_COPY, null) {
      // Empty listener hooks keep the recognizer from attaching to the canvas.
      protected void registerListeners() {
      }

      protected void unregisterListeners() {
      }
    };
    DragGestureEvent ev = new DragGestureEvent(r, DnDConstants.ACTION_COPY, new Point(0, 0),
        new ArrayList<>(List.of(new MouseEvent(comp, 501, 0, 0, 0, 0, 1, false))));
    DragSupport support = new DragSupport();
    // Both a failed and a successful drop must clear the current drag.
    for (boolean success : new boolean[] {false, true}) {
      Transferable data = new StringSelection("x");
      support.startDrag(ev, data);
      assertSame(data, support.getCurrentDrag());
      DragSourceContext ctx = new DragSourceContext(ev, Cursor.getDefaultCursor(), null, null, data, got[0]);
      ctx.dragDropEnd(new DragSourceDropEvent(ctx, DnDConstants.ACTION_COPY, success));
      assertNull(support.getCurrentDrag());
    }
  }
}
