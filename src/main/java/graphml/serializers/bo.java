package graphml.serializers;

/**
 * A type serializer.
 */
class bo implements V {
}
