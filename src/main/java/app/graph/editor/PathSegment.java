package app.graph.editor;

/**
 * One segment of a path, linked to the next.
 */
class PathSegment {
  private final int type;
  private final double[] coords;
  PathSegment next;

  /**
   * @param type a segment type of {@link java.awt.geom.PathIterator}
   * @param coords the segment's points
   */
  PathSegment(int type, double... coords) {
    this.type = type;
    this.coords = coords;
  }

  int currentSegment(float[] dest) {
    for (int i = 0; i < coords.length; i++) {
      dest[i] = (float) coords[i];
    }
    return type;
  }

  int currentSegment(double[] dest) {
    System.arraycopy(coords, 0, dest, 0, coords.length);
    return type;
  }
}
