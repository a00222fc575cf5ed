// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.c;

/**
 * The writer of a diagram; this one is the default.
 */
public class q {
}
