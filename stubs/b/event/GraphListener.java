// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.event;

/**
 * Told of the events of a graph.
 */
public interface GraphListener {
  void onEvent(GraphEvent event);
}
