package app.graph.editor.support;

/**
 * The model part of a node configuration.
 */
public interface ModelStyle {
}
