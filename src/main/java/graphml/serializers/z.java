package graphml.serializers;

/**
 * The node data handler of the read context.
 */
class z implements b.a.b.d.j {
  z(GraphMLHandler handler) {
  }
}
