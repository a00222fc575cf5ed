package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class az implements b.a.b.c.r {
  az(GraphMLHandler handler) {
  }
}
