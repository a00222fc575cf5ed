// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.i.b;

/**
 * The library's table handler.
 */
public class w implements b.a.b.d.m {
}
