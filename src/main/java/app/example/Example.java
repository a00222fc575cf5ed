/*
 * Paints four shaped nodes and an edge with two bends into a 400×240 white image saved as
 * example.png, then prints the simple class names of what a GraphMLHandler puts into a write
 * context. The nodes are painted before the edge, so the edge lies on top of them.
 */
package app.example;

import app.graph.editor.H;
import app.graph.editor.NodeInfo;
import app.graph.editor.PolyLineEdge;
import app.graph.editor.Port;
import app.graph.editor.ShapeNodeRealizer;
import graphml.serializers.GraphMLHandler;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Paints a few nodes and an edge with two bends into example.png, then prints what a
 * GraphMLHandler registers for writing a diagram.
 */
public class Example {
  public static void main(String[] args) throws IOException {
    BufferedImage image = new BufferedImage(400, 240, BufferedImage.TYPE_INT_RGB);
    Graphics2D gfx = image.createGraphics();
    gfx.setColor(Color.WHITE);
    gfx.fillRect(0, 0, 400, 240);

    byte[] shapes = {ShapeNodeRealizer.ELLIPSE, ShapeNodeRealizer.TRIANGLE, ShapeNodeRealizer.HEXAGON, ShapeNodeRealizer.SQUARE};
    NodeInfo[] nodes = new NodeInfo[shapes.length];
    for (int i = 0; i < shapes.length; i++) {
      // Node i starts at x = 20 + 95i, giving 20, 115, 210 and 305; at width 70 the last node ends
      // at 375, inside the image.
      nodes[i] = new NodeInfo(20 + i * 95, 30, 70, 50);
      // Red rises and blue falls by 40 per node: node 0 gets (90, 160, 220) and node 3 gets (210,
      // 160, 100).
      nodes[i].setFillColor(new Color(90 + i * 40, 160, 220 - i * 40));
      new ShapeNodeRealizer(shapes[i]).paint(nodes[i], gfx);
    }

    PolyLineEdge edge = new PolyLineEdge();
    // A port offset is measured from the node centre, so node 0's port is (55, 80), its bottom
    // middle, and node 3's port is (340, 80).
    edge.connect(nodes[0], new Port(0, 25), nodes[3], new Port(0, 25));
    edge.insertPoint(55, 200, null, 0);
    edge.insertPoint(340, 200, null, 0);
    // Because the edge is selected, its paint also draws a handle on each port.
    edge.setSelected(true);
    gfx.setColor(Color.BLACK);
    edge.paint(gfx);
    gfx.dispose();

    File file = new File("example.png");
    ImageIO.write(image, "png", file);
    System.out.println(file.getName());

    b.a.b.c.H context = new GraphMLHandler().configureWrite(new H());
    System.out.println("serializers: " + names(context.getSerializers().toArray()));
    System.out.println("entries: " + names(context.getEntries().values().toArray()));
    System.out.println("converters: " + names(context.getConverters().toArray()));
    System.out.println("listeners: " + names(context.c().toArray()));
    System.out.println("properties: " + context.getProperties().keySet());
    System.out.println("writer: " + context.getWriter().getClass().getSimpleName());
  }

  private static String names(Object[] objects) {
    StringBuilder text = new StringBuilder();
    for (Object o : objects) {
      // A separator goes before every name but the first, so an empty array gives an empty string.
      text.append(text.length() == 0 ? "" : ", ").append(o.getClass().getSimpleName());
    }
    return text.toString();
  }
}
