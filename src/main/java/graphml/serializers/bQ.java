package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class bQ implements b.a.b.c.r {
  bQ(GraphMLHandler handler) {
  }
}
