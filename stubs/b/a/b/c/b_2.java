// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.c;

/**
 * Thrown when an element cannot be read.
 */
public class b_2 extends Exception {
  public b_2(String message) {
    super(message);
  }
}
