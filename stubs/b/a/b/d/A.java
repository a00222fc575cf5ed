// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

import b.a.b.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * The read context of one diagram: what the handler registers for reading it.
 */
public class A extends Context {
  private final List handlers = new ArrayList();

  public void a(j handler) {
    handlers.add(handler);
  }

  public void a(Object converter) {
    converters.add(converter);
  }

  public List getHandlers() {
    return handlers;
  }
}
