package app.graph.editor;

/**
 * Told when an edge configuration is applied to an edge.
 */
public interface ApplyHandler {
  void apply(ConfigurableEdge edge);
}
