package app.graph.editor;

/**
 * A part of an edge configuration.
 */
public interface hH {
}
