package graphml.serializers;

/**
 * The main data handler of the read context.
 */
class aY implements b.a.b.d.j {
  aY(GraphMLHandler handler) {
  }
}
