// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

/**
 * The context of one serialization.
 */
public interface N {
  p d() throws I;
}
