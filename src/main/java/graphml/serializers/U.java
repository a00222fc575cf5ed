package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class U implements b.a.b.d.m {
  U(GraphMLHandler handler) {
  }
}
