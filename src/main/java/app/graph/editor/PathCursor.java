package app.graph.editor;

import java.util.Iterator;

/**
 * A cursor over the bends of a path.
 */
public interface PathCursor extends Iterator {
}
