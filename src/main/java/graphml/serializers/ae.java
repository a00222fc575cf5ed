package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class ae implements b.a.b.c.r {
}
