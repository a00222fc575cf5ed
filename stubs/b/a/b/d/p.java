// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

/**
 * The output that a serializer writes to.
 */
public class p {
}
