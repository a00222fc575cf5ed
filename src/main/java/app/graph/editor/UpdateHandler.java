package app.graph.editor;

/**
 * The update handler part of a node configuration.
 */
public interface UpdateHandler {
}
