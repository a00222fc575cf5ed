package graphml.serializers;

/**
 * A realizer serializer of the handler.
 */
interface C {
}
