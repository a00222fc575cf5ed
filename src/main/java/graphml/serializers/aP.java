package graphml.serializers;

/**
 * The edge data handler of the read context.
 */
class aP implements b.a.b.d.j {
  aP(GraphMLHandler handler) {
  }
}
