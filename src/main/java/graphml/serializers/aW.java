package graphml.serializers;

/**
 * A handler registered for all diagrams.
 */
class aW implements b.a.b.d.m {
}
