// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.k;

/**
 * The user data types.
 */
public class bK {
  private static final au TEXT = new au(String.class);

  /**
   * Returns the type of user data read as text.
   */
  public static au b() {
    return TEXT;
  }
}
