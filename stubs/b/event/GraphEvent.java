// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.event;

/**
 * An event of a graph, told by its type.
 */
public class GraphEvent {
  private final int type;

  public GraphEvent(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
