// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

/**
 * Thrown when a value cannot be serialized.
 */
public class I extends Exception {
}
