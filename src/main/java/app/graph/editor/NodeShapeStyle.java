package app.graph.editor;

/**
 * The node shape part of a node configuration.
 */
public interface NodeShapeStyle {
}
