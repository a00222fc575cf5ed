package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class K implements b.a.b.d.m {
}
