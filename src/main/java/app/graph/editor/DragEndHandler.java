/*
 * Listens for the end of a drag-and-drop operation and then sets the owner's current drag to null,
 * whatever the drop result.
 */
package app.graph.editor;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndHandler extends DragSourceAdapter
{
  private final DragSupport owner;

  DragEndHandler(DragSupport owner)
  {
    this.owner = owner;
  }

  public void dragDropEnd(DragSourceDropEvent event)
  {
    DragSupport.setCurrentDrag(this.owner, null);
  }
}
