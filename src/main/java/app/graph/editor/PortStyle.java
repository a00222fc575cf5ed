package app.graph.editor;

/**
 * The port part of a node configuration.
 */
public interface PortStyle {
}
