package graphml.serializers;

/**
 * A type serializer.
 */
class bi implements V {
}
