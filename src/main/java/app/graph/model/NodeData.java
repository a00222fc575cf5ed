package app.graph.model;

/**
 * The render data of a node, belonging to an owner.
 */
public class NodeData {
  private final Object owner;

  public NodeData(Object owner) {
    this.owner = owner;
  }

  public Object getOwner() {
    return owner;
  }
}
