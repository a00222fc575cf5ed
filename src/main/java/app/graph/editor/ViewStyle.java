package app.graph.editor;

/**
 * The view part of a node configuration.
 */
public interface ViewStyle {
}
