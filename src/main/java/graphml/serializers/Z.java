package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class Z implements b.a.b.c.r {
}
