package app.graph.editor;

/**
 * The color part of a node configuration.
 */
public interface ColorStyle {
}
