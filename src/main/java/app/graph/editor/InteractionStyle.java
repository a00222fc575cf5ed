package app.graph.editor;

/**
 * The interaction part of a node configuration.
 */
public interface InteractionStyle {
}
