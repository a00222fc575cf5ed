package graphml.serializers;

/**
 * The edge serializer of the write context.
 */
class E implements b.a.b.c.C {
  E(GraphMLHandler handler) {
  }
}
