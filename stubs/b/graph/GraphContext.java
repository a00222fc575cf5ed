// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.graph;

/**
 * The context in which a point handler moves a point.
 */
public class GraphContext {
}
