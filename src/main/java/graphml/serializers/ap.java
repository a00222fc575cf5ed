package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class ap implements b.a.b.c.r {
}
