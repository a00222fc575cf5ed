package app.graph.editor;

/**
 * The bend handler of an edge configuration.
 */
public interface BendHandler {
}
