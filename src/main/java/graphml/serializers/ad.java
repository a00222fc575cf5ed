package graphml.serializers;

/**
 * The realizer serializer of the write context.
 */
class ad implements b.a.b.c.C {
  ad(GraphMLHandler handler) {
  }
}
