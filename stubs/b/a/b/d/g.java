// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

/**
 * The graph data key.
 */
public interface g {
}
