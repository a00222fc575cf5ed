package app.graph.editor.support;

import app.graph.model.NodeData;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The shading levels that an owner gives the data of its nodes.
 */
public class ShadingRule {
  private static final Map RULES = new WeakHashMap();

  private final Map levels = new HashMap();

  /**
   * Creates the rule of the given owner.
   */
  public ShadingRule(Object owner) {
    RULES.put(owner, this);
  }

  /**
   * Returns the rule of the given owner, or null when it has none.
   */
  public static ShadingRule forOwner(Object owner) {
    return (ShadingRule) RULES.get(owner);
  }

  public void setLevel(NodeData data, int level) {
    levels.put(data, level);
  }

  /**
   * Whether this rule gives the data a level.
   */
  public boolean appliesTo(NodeData data) {
    return levels.containsKey(data);
  }

  public int getLevel(NodeData data) {
    return (Integer) levels.get(data);
  }
}
