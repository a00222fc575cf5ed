package app.graph.editor;

/**
 * A diagram of the graph editor.
 */
public class H extends b.j.c {
}
