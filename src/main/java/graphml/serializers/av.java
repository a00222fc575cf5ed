package graphml.serializers;

/**
 * The data provider of a diagram with a technology.
 */
class av extends b.a.b.d.G {
  av(b.i.a.Z technology, b.j.c diagram) {
  }
}
