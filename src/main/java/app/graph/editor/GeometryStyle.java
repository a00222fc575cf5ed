package app.graph.editor;

/**
 * The geometry part of a node configuration.
 */
public interface GeometryStyle {
}
