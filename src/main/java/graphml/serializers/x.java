package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class x implements b.a.b.d.m {
}
