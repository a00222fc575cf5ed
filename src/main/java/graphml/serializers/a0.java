package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class a0 implements b.a.b.d.m {
}
