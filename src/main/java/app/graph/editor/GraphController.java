package app.graph.editor;

/**
 * Keeps the views of a graph up to date with its events.
 */
public class GraphController {
  public GraphController(Graph graph) {
    graph.addGraphListener(new GraphChangeListener(this, graph));
  }
}
