package app.graph.editor;

/**
 * The fill part of a node configuration.
 */
public interface FillStyle {
}
