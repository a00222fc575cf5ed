package app.graph.editor;

/**
 * The decoration part of a node configuration.
 */
public interface DecorationStyle {
}
