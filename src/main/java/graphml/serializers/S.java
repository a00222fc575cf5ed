package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class S implements b.a.b.c.r {
  S(GraphMLHandler handler) {
  }
}
