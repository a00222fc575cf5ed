package graphml.serializers;

/**
 * The label serializer of the write context.
 */
class bm implements b.a.b.c.C {
  bm(GraphMLHandler handler) {
  }
}
