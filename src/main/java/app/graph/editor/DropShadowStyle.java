package app.graph.editor;

/**
 * The drop shadow part of a node configuration.
 */
public interface DropShadowStyle {
}
