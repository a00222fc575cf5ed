package app.graph.editor;

/**
 * The shadow part of a node configuration.
 */
public interface ShadowStyle {
}
