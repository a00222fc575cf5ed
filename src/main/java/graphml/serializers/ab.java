package graphml.serializers;

/**
 * An entry value of a read or write context.
 */
class ab {
  ab(Object value) {
  }
}
