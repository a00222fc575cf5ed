package graphml.serializers;

/**
 * A serializer registered for all diagrams.
 */
class a7 implements b.a.b.c.r {
}
