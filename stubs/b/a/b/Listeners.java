// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b;

import java.util.ArrayList;

/**
 * The listeners of a read or write context, in the order they were added.
 */
public class Listeners extends ArrayList {
  public void b(Object listener) {
    add(listener);
  }
}
