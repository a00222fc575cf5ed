package graphml.serializers;

/**
 * The key handler of the read context.
 */
class a4 implements b.a.b.d.j {
  a4(GraphMLHandler handler) {
  }
}
