package graphml.serializers;

/**
 * A class key of the write context.
 */
interface aX {
}
