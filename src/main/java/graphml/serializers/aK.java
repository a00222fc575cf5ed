package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class aK implements b.a.b.d.m {
  aK(GraphMLHandler handler) {
  }
}
