// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.i.a;

/**
 * A node whose bounds follow its content; loaded by name.
 */
public class N {
}
