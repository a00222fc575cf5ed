// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.c;

import b.a.b.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * The write context of one diagram: what the handler registers for writing it, and its writer.
 */
public class H extends Context {
  private final List serializers = new ArrayList();
  private q writer;

  public void a(C serializer) {
    serializers.add(serializer);
  }

  public void b(Object converter) {
    converters.add(converter);
  }

  public void setWriter(q writer) {
    this.writer = writer;
  }

  public q getWriter() {
    return writer;
  }

  public List getSerializers() {
    return serializers;
  }
}
