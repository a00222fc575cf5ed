package app.graph.editor;

/**
 * The bend handler of the default edge configuration.
 */
public class DefaultBendHandler implements BendHandler {
}
