package app.graph.editor;

/**
 * Told when an edge configuration is applied to an edge.
 */
public interface s {
  void apply(ConfigurableEdge edge);
}
