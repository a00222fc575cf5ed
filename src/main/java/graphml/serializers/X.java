package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class X implements b.a.b.d.m {
}
