package app.graph.editor;

import b.util.ListCell;

/**
 * Walks the bends of a {@link PathEdge} from the first.
 */
class PathEdgeCursor implements PathCursor {
  private ListCell cell;

  PathEdgeCursor(PathEdge edge) {
    this.cell = edge.firstCell();
  }

  public boolean hasNext() {
    return cell != null;
  }

  public Object next() {
    Object value = cell.getValue();
    cell = cell.next();
    return value;
  }
}
