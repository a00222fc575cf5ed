package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class aJ implements b.a.b.d.m {
  aJ(GraphMLHandler handler) {
  }
}
