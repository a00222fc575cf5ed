package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class bA implements b.a.b.c.r {
}
