package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class i implements b.a.b.d.m {
  i(GraphMLHandler handler) {
  }
}
