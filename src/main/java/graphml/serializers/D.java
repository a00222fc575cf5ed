package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class D implements b.a.b.d.m {
}
