package graphml.serializers;

/**
 * The writer of diagrams without a technology.
 */
class b_2 extends b.a.b.c.q {
}
