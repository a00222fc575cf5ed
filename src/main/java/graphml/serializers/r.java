package graphml.serializers;

/**
 * A converter registered with both the read and the write context.
 */
class r {
}
