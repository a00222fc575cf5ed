// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.c;

/**
 * The context passed to the readers of elements.
 */
public class I {
}
