package graphml.serializers;

/**
 * A type serializer.
 */
class bX implements V {
}
