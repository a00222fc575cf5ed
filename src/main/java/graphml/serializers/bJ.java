package graphml.serializers;

/**
 * A type serializer.
 */
class bJ implements V {
}
