package app.graph.editor;

/**
 * The label part of a node configuration.
 */
public interface LabelStyle {
}
