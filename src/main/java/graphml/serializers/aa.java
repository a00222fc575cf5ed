package graphml.serializers;

/**
 * An entry value of the write context.
 */
class aa {
  aa(GraphMLHandler handler) {
  }
}
