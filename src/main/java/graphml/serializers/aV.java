package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class aV implements b.a.b.c.r {
}
