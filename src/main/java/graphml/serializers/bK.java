package graphml.serializers;

/**
 * A type serializer.
 */
class bK implements V {
}
