package graphml.serializers;

/**
 * A type serializer of the handler.
 */
interface V {
}
