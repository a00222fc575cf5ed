// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.j;

/**
 * A diagram: the graph that is read or written.
 */
public class c {
}
