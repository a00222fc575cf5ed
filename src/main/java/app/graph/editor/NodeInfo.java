/*
 * Holds the bounds, colours, stroke, flags and data of a node, which styles and ports read while
 * painting. A port's point is derived from these bounds, for example x + width / 2 + offsetX.
 */
package app.graph.editor;

import app.graph.model.NodeData;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

/**
 * The node that a style paints: its bounds, colours, stroke, transparency, selection and data.
 */
public class NodeInfo implements Locator {
  private double x;
  private double y;
  private double width;
  private double height;
  /**
   * The node starts with a white fill and a black line. When selected, the realizer fills with a
   * darker fill colour, and a null fill stays null.
   */
  private Color fillColor = Color.WHITE;
  private Color lineColor = Color.BLACK;
  /**
   * The stroke starts at width 1 and has no setter, so it keeps that width.
   */
  private Stroke lineStroke = new BasicStroke(1f);
  private boolean transparent;
  private boolean selected;
  private NodeData nodeData;

  /**
   * The position is set through the same Locator method that later moves use. Width and height are
   * set only here, so moves never change the size.
   */
  public NodeInfo(double x, double y, double width, double height) {
    setLocation(x, y);
    this.width = width;
    this.height = height;
  }

  public void setLocation(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public Color getFillColor() {
    return fillColor;
  }

  public void setFillColor(Color fillColor) {
    this.fillColor = fillColor;
  }

  public Color getLineColor() {
    return lineColor;
  }

  public void setLineColor(Color lineColor) {
    this.lineColor = lineColor;
  }

  public Stroke getLineStroke() {
    return lineStroke;
  }

  public boolean isTransparent() {
    return transparent;
  }

  public void setTransparent(boolean transparent) {
    this.transparent = transparent;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public NodeData getNodeData() {
    return nodeData;
  }

  public void setNodeData(NodeData nodeData) {
    this.nodeData = nodeData;
  }
}
