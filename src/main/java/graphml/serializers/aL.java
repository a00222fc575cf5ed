package graphml.serializers;

/**
 * The listener of the read context.
 */
class aL {
  aL(GraphMLHandler handler) {
  }
}
