/*
 * Refreshes the held graph when a received graph event reports type 4 and ignores every other
 * event type.
 */
package app.graph.editor;

class GraphChangeListener implements b.event.GraphListener
{
  private final Graph graph;
  private final GraphController owner;

  GraphChangeListener(GraphController owner, Graph graph)
  {
    this.owner = owner; this.graph = graph;
  }

  public void onEvent(b.event.GraphEvent event)
  {
    if (event.getType() == 4)
      this.graph.refresh();
  }
}
