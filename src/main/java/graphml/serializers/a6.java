package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class a6 implements b.a.b.c.r {
}
