package graphml.serializers;

/**
 * An entry value of the write context.
 */
class f {
  f(GraphMLHandler handler) {
  }
}
