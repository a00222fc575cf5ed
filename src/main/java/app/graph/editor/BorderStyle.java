package app.graph.editor;

/**
 * The border part of a node configuration.
 */
public interface BorderStyle {
}
