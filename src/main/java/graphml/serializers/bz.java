package graphml.serializers;

/**
 * A type serializer.
 */
class bz implements V {
}
