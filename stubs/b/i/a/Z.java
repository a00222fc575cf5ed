// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.i.a;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The technology attached to a diagram.
 */
public class Z {
  private static final Map ATTACHED = new WeakHashMap();

  /**
   * Creates the technology of the given diagram.
   */
  public Z(b.j.c diagram) {
    ATTACHED.put(diagram, this);
  }

  /**
   * Returns the technology attached to the diagram, or null.
   */
  public static Z f(b.j.c diagram) {
    return (Z) ATTACHED.get(diagram);
  }
}
