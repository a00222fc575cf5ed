/*
 * Groups the style parts that configure a node under a fixed name. Every part is null until it is
 * set.
 */
package app.graph.editor;

import app.graph.editor.support.ModelStyle;

/**
 * One named node configuration: the parts that style a node.
 */
class NodeConfig {
  final String name;
  BorderStyle borderStyle;
  ColorStyle colorStyle;
  DecorationStyle decorationStyle;
  FillStyle fillStyle;
  GeometryStyle geometryStyle;
  InteractionStyle interactionStyle;
  LabelStyle labelStyle;
  NodeListener nodeListener;
  /**
   * While this is null, Node2 paints nothing and its containsPoint returns false.
   */
  NodeStyle nodeStyle;
  NodeShapeStyle nodeShapeStyle;
  DropShadowStyle dropShadowStyle;
  ShadowStyle shadowStyle;
  ModelStyle modelStyle;
  PortStyle portStyle;
  TextStyle textStyle;
  UpdateHandler updateHandler;
  ViewStyle viewStyle;

  NodeConfig(String name) {
    this.name = name;
  }
}
