// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.c;

/**
 * A serializer registered for all diagrams.
 */
public interface r {
}
