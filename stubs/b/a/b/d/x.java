// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A serializer of values; it writes no attributes of its own.
 */
public class x {
  /**
   * Returns a new collection of the attributes this serializer writes.
   */
  public Collection a() {
    return new ArrayList();
  }
}
