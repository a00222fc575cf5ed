package graphml.serializers;

/**
 * An entry value of the write context.
 */
class bC {
  bC(GraphMLHandler handler) {
  }
}
