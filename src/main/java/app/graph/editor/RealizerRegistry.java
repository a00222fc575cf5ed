package app.graph.editor;

import app.graph.editor.support.ModelStyle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the named node configurations. The default configuration is kept separately from the name
 * map.
 */
final class RealizerRegistry {
  /**
   * Creates a new instance of this class with only the default configuration whose name is "DEFAULT".
   */
  private RealizerRegistry() {
    // The default configuration is not put in the map, so getConfiguration("DEFAULT") throws and
    // resolveByClass returns null for that name.
    defaultConfig = new NodeConfig("DEFAULT");
    configurations = new HashMap();
    // This is a read-only live view, so it reflects every later add and remove.
    configurationNames = Collections.unmodifiableSet(configurations.keySet());
  }

  /**
   * Creates the registry that {@link Node2} holds for all nodes.
   */
  RealizerRegistry(AccessMarker marker) {
    this();
  }

  /**
   * Returns a new, empty map for describing a configuration.
   */
  public Map newConfigMap() {
    return new HashMap();
  }

  /**
   * Adds new configuration with name <code>name</code> as the given configuration <code>config</code>.
   */
  public void addConfiguration(String name, Map config) {
    // An existing name is replaced. Nodes still hold the old object and are not refreshed.
    NodeConfig newConfig = createConfiguration(name, config);
    configurations.put(name, newConfig);
  }

  /**
   * Returns the style instance of dynamic type <code>type</code> in the given <code>configuration</code>.
   */
  public Object resolveByClass(String configuration, Class type) {
    // Unknown names and unlisted types both yield null here instead of an exception.
    NodeConfig config = (NodeConfig) configurations.get(configuration);
    if (config == null) return null;
    if (type == BorderStyle.class) {
      return config.borderStyle;
    } else if (type == ColorStyle.class) {
      return config.colorStyle;
    } else if (type == DecorationStyle.class) {
      return config.decorationStyle;
    } else if (type == FillStyle.class) {
      return config.fillStyle;
    } else if (type == GeometryStyle.class) {
      return config.geometryStyle;
    } else if (type == InteractionStyle.class) {
      return config.interactionStyle;
    } else if (type == LabelStyle.class) {
      return config.labelStyle;
    } else if (type == NodeListener.class) {
      return config.nodeListener;
    } else if (type == NodeStyle.class) {
      return config.nodeStyle;
    } else if (type == NodeShapeStyle.class) {
      return config.nodeShapeStyle;
    } else if (type == DropShadowStyle.class) {
      return config.dropShadowStyle;
    } else if (type == ShadowStyle.class) {
      return config.shadowStyle;
    } else if (type == ModelStyle.class) {
      return config.modelStyle;
    } else if (type == PortStyle.class) {
      return config.portStyle;
    } else if (type == TextStyle.class) {
      return config.textStyle;
    } else if (type == UpdateHandler.class) {
      return config.updateHandler;
    } else if (type == ViewStyle.class) {
      return config.viewStyle;
    }

    return null;
  }

  /**
   * Returns the current default configuration for nodes.
   */
  NodeConfig getDefaultConfig() {
    return defaultConfig;
  }

  /**
   * Returns the configuration named <b>configuration</b> or throw an exception.
   */
  NodeConfig getConfiguration(String configuration) {
    NodeConfig config = (NodeConfig) configurations.get(configuration);
    if (config == null) {
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configuration + "\"");
    }
    return config;
  }

  /**
   * Sets the <code>configuration</code> for <code>node</code>.
   */
  public void setConfiguration(Node2 node, String configuration) {
    NodeConfig config = getConfiguration(configuration);
    // Configurations are compared by identity. Setting the same object again skips the refresh,
    // while a replacement registered under the same name does trigger it.
    if (node.nodeConfig != config) {
      node.nodeConfig = config;
      refreshNode(node);
    }
  }

  /**
   * Returns the set of the names of all registered configurations.
   */
  public Set getConfigurationNames() {
    return configurationNames;
  }

  public void removeConfiguration(String name) {
    // Nodes that already use the removed configuration keep it.
    configurations.remove(name);
  }

  /**
   * Updates the given node.
   */
  static void refreshNode(Node2 node) {
    // The listener of the newly assigned configuration is notified before the shape is invalidated
    // and repainted.
    NodeListener listener = node.nodeConfig.nodeListener;
    if (listener != null) {
      listener.configurationChanged(node);
    }
    node.invalidateShape();
    node.repaint();
  }

  /**
   * Configures the given node from the given configuration map.
   */
  static void configureNode(Node2 node, String name, Map config) {
    // The configuration built here is not registered under its name.
    node.nodeConfig = createConfiguration(name, config);
    refreshNode(node);
  }

  private static NodeConfig createConfiguration(String name, Map config) {
    NodeConfig newConfig = new NodeConfig(name);
    // Keys are Class objects. Absent keys leave the style null, and a value of the wrong type
    // throws ClassCastException.
    newConfig.fillStyle = (FillStyle) config.get(FillStyle.class);
    newConfig.textStyle = (TextStyle) config.get(TextStyle.class);
    newConfig.borderStyle = (BorderStyle) config.get(BorderStyle.class);
    newConfig.nodeShapeStyle = (NodeShapeStyle) config.get(NodeShapeStyle.class);
    newConfig.nodeStyle = (NodeStyle) config.get(NodeStyle.class);
    newConfig.decorationStyle = (DecorationStyle) config.get(DecorationStyle.class);
    newConfig.colorStyle = (ColorStyle) config.get(ColorStyle.class);
    newConfig.geometryStyle = (GeometryStyle) config.get(GeometryStyle.class);
    newConfig.labelStyle = (LabelStyle) config.get(LabelStyle.class);
    newConfig.portStyle = (PortStyle) config.get(PortStyle.class);
    newConfig.dropShadowStyle = (DropShadowStyle) config.get(DropShadowStyle.class);
    newConfig.modelStyle = (ModelStyle) config.get(ModelStyle.class);
    newConfig.shadowStyle = (ShadowStyle) config.get(ShadowStyle.class);
    newConfig.nodeListener = (NodeListener) config.get(NodeListener.class);
    newConfig.viewStyle = (ViewStyle) config.get(ViewStyle.class);
    newConfig.updateHandler = (UpdateHandler) config.get(UpdateHandler.class);
    newConfig.interactionStyle = (InteractionStyle) config.get(InteractionStyle.class);
    return newConfig;
  }

  /**
   * The default configuration named "DEFAULT".
   */
  private final NodeConfig defaultConfig;

  /**
   * Stores the current configurations: maps names to high-level styles that
   * implement the geometry and the appearance of a generic node realizer.
   */
  Map configurations;

  /**
   * Stores the names of the registered configurations.
   */
  Set configurationNames;
}
