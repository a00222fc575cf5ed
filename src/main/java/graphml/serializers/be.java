package graphml.serializers;

/**
 * The writer of diagrams that have a technology.
 */
class be extends b.a.b.c.q {
}
