package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class g implements b.a.b.d.m {
}
