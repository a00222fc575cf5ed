package graphml.serializers;

/**
 * An entry value of the write context.
 */
class am {
  am(GraphMLHandler handler) {
  }
}
