/*
 * A cell list whose first element getNode returns as a Bend and whose iterator is a
 * PathEdgeCursor.
 */
package app.graph.editor;

public class PathEdge extends b.util.CellList
{
  public PathEdge()
  {
  }

  public PathEdge(PathCursor cursor)
  {
    super(cursor);
  }

  public Bend getNode() {
    return (Bend)first();
  }
  public PathCursor createPathIterator() {
    return new PathEdgeCursor(this);
  }
}
