package app.graph.editor;

/**
 * Serializes and reads one kind of graph element: registered for writing and for reading.
 */
public class dA implements b.a.b.c.r, b.a.b.d.m {
}
