package graphml.serializers;

/**
 * The graph data entry of the read context.
 */
class bd {
}
