package graphml.serializers;

/**
 * An entry value of the write context.
 */
class aD {
  aD(GraphMLHandler handler) {
  }
}
