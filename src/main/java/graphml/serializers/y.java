package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class y implements b.a.b.c.r {
  y(GraphMLHandler handler) {
  }
}
