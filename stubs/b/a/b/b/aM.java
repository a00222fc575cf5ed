// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.b;

/**
 * The node serializer key; loaded by name.
 */
public class aM {
}
