package graphml.serializers;

/**
 * The port serializer of the write context.
 */
class a8 implements b.a.b.c.C {
  a8(GraphMLHandler handler) {
  }
}
