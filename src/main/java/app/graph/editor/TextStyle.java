package app.graph.editor;

/**
 * The text part of a node configuration.
 */
public interface TextStyle {
}
