package graphml.serializers;

/**
 * The listener of the write context.
 */
class J {
  J(GraphMLHandler handler) {
  }
}
