package app.graph.editor;

/**
 * Marks the constructors that only the owner of a registry calls.
 */
final class AccessMarker {
}
