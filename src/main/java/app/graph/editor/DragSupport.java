package app.graph.editor;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;

/**
 * Starts drags and keeps the current one until its drop ends.
 */
public class DragSupport {
  private Transferable currentDrag;

  /**
   * Starts dragging the data; the drag is current until its drop ends, successful or not.
   */
  public void startDrag(DragGestureEvent trigger, Transferable data) {
    currentDrag = data;
    trigger.startDrag(null, data, new DragEndHandler(this));
  }

  public Transferable getCurrentDrag() {
    return currentDrag;
  }

  static void setCurrentDrag(DragSupport owner, Transferable drag) {
    owner.currentDrag = drag;
  }
}
