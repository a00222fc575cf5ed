package graphml.serializers;

/**
 * The group serializer of the write context.
 */
class R implements b.a.b.c.C {
  R(GraphMLHandler handler) {
  }
}
