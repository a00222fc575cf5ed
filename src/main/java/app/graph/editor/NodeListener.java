package app.graph.editor;

/**
 * Told when a node gets a new configuration.
 */
public interface NodeListener {
  void configurationChanged(Node2 node);
}
