/*
 * Tests of node painting, hit testing, shading and named node configurations. ShapeNodeRealizer is
 * drawn into 40 by 40 images and checked pixel by pixel; blended counts pixels with partial alpha
 * to tell whether edges were anti-aliased. Node configurations live in the static registry on
 * Node2, which all tests share, so the configuration test removes the names it adds.
 */
package app.graph.editor;

import static org.junit.jupiter.api.Assertions.*;

import app.graph.core.GraphContext;
import app.graph.editor.support.ShadingRule;
import app.graph.model.NodeData;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class NodesTest {
  static final Color FILL = new Color(200, 100, 30);

  static BufferedImage draw(ShapeNodeRealizer r, NodeInfo info, Object hint) {
    BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    if (hint != null) {
      // The outline hint is set only when given, so a null hint tests the realizer's default.
      g.setRenderingHint(RenderKeys.OUTLINE_HINT, hint);
    }
    r.paint(info, g);
    g.dispose();
    return img;
  }

  static int blended(BufferedImage img) {
    int n = 0;
    for (int x = 0; x < 40; x++) {
      for (int y = 0; y < 40; y++) {
        int a = img.getRGB(x, y) >>> 24;
        // Alpha strictly between 0 and 255 marks a pixel blended by anti-aliasing.
        n += a > 0 && a < 255 ? 1 : 0;
      }
    }
    return n;
  }

  @Test
  void paintsFillThenOutlineBevelAndEllipseEdges() {
    NodeInfo info = new NodeInfo(5, 5, 30, 30);
    info.setFillColor(FILL);
    info.setLineColor(Color.BLUE);
    // Each shape type 0 through 10 must fill the node centre (20, 20).
    for (byte t = 0; t < 11; t++) {
      assertEquals(FILL.getRGB(), draw(new ShapeNodeRealizer(t), info, null).getRGB(20, 20), "type " + t);
    }
    BufferedImage rect = draw(new ShapeNodeRealizer(), info, null);
    assertEquals(Color.BLUE.getRGB(), rect.getRGB(20, 5));
    BufferedImage square = draw(new ShapeNodeRealizer(ShapeNodeRealizer.SQUARE), info, null);
    // A square is drawn with a bevel: top and left edges in the brighter fill, bottom and right in
    // the darker one, and nothing at y 35, just past the node that spans 5 to 34.
    assertEquals(FILL.brighter().getRGB(), square.getRGB(5, 20));
    assertEquals(FILL.brighter().getRGB(), square.getRGB(20, 5));
    assertEquals(FILL.darker().getRGB(), square.getRGB(20, 34));
    assertEquals(FILL.darker().getRGB(), square.getRGB(34, 20));
    assertEquals(0, square.getRGB(20, 35));

    info.setTransparent(true);
    ShapeNodeRealizer ellipse = new ShapeNodeRealizer(ShapeNodeRealizer.ELLIPSE);
    BufferedImage smooth = draw(ellipse, info, null);
    // A transparent node leaves its centre empty but still draws the ellipse outline, smoothed by
    // default and with hint false.
    assertEquals(0, smooth.getRGB(20, 20));
    assertTrue(blended(smooth) > 0);
    assertTrue(blended(draw(ellipse, info, new RenderHintValue(false))) > 0);
    BufferedImage hard = draw(ellipse, info, new RenderHintValue(true));
    assertEquals(0, blended(hard));
    // With hint true the outline has no blended pixels but is still drawn at the top edge.
    assertNotEquals(0, hard.getRGB(20, 5));
  }

  @Test
  void triangleHitTestSkipsEmptyCorners() {
    ShapeNodeRealizer tri = new ShapeNodeRealizer(ShapeNodeRealizer.TRIANGLE);
    NodeInfo info = new NodeInfo(0, 0, 100, 100);
    // Points near the top corners of the bounding box fall outside the triangle.
    assertFalse(tri.containsPoint(info, 2, 2));
    assertFalse(tri.containsPoint(info, 98, 2));
    assertTrue(tri.containsPoint(info, 50, 50));
  }

  @Test
  void shadingDarkensByLevel() {
    Object owner = new Object();
    ShadingRule rule = new ShadingRule(owner);
    NodeData data = new NodeData(owner);
    rule.setLevel(data, 2);
    NodeInfo info = new NodeInfo(0, 0, 10, 10);
    info.setFillColor(new Color(200, 100, 30, 128));
    info.setNodeData(data);
    ShapeNodeRealizer r = new ShapeNodeRealizer();
    // At level 2 the expected colour drops each colour channel by 40, clamping blue from 30 to 0,
    // and keeps alpha 128.
    assertEquals(new Color(160, 60, 0, 128), r.getFillColor(info, false));
  }

  @Test
  void shadingLeavesColourWithoutApplicableLevel() {
    Object owner = new Object();
    ShadingRule rule = new ShadingRule(owner);
    NodeData zero = new NodeData(owner);
    rule.setLevel(zero, 0);
    ShapeNodeRealizer r = new ShapeNodeRealizer();
    NodeInfo info = new NodeInfo(0, 0, 10, 10);
    info.setFillColor(FILL);
    // Covers no data, data of another owner, data of this owner with no level set, and level 0;
    // all must keep the fill.
    for (NodeData d : new NodeData[] {null, new NodeData(new Object()), new NodeData(owner), zero}) {
      info.setNodeData(d);
      assertEquals(FILL, r.getFillColor(info, false));
    }
    rule.setLevel(zero, 2);
    // Turning shading off keeps the fill even where level 2 would darken it.
    r.setShaded(false);
    assertEquals(FILL, r.getFillColor(info, false));
  }

  static int pixel(Node2 node, int x, int y) {
    BufferedImage img = new BufferedImage(30, 30, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    node.paint(g);
    g.dispose();
    return img.getRGB(x, y);
  }

  @Test
  void configurationsStyleNodes() {
    RealizerRegistry reg = Node2.registry;
    Graph graph = new Graph();
    int[] repaints = {0};
    graph.addView(new Component() {
      public void repaint() {
        repaints[0]++;
      }
    });
    List<Node2> told = new ArrayList<>();
    NodeListener listener = told::add;
    ShapeNodeRealizer rect = new ShapeNodeRealizer();
    Map rectMap = reg.newConfigMap();
    rectMap.put(NodeStyle.class, rect);
    rectMap.put(NodeListener.class, listener);
    Map triMap = reg.newConfigMap();
    triMap.put(NodeStyle.class, new ShapeNodeRealizer(ShapeNodeRealizer.TRIANGLE));
    // The name set is read before any adding; the later checks expect it to show each addition and
    // removal.
    Set names = reg.getConfigurationNames();
    reg.addConfiguration("node.rect", rectMap);
    reg.addConfiguration("node.tri", triMap);
    assertTrue(names.containsAll(List.of("node.rect", "node.tri")));

    Node2 node = new Node2(graph, 0, 0, 20, 20);
    node.setFillColor(Color.RED);
    // A node with no configuration yet does not report a hit.
    assertFalse(node.containsPoint(10, 10));
    reg.setConfiguration(node, "node.rect");
    // Setting a configuration tells its NodeListener about the node and repaints the graph once.
    assertEquals(List.of(node), told);
    assertEquals(1, repaints[0]);
    assertEquals(Color.RED.getRGB(), pixel(node, 1, 1));
    assertTrue(node.containsPoint(1, 1));

    reg.setConfiguration(node, "node.tri");
    assertEquals(2, repaints[0]);
    assertEquals(0, pixel(node, 1, 1));
    assertEquals(Color.RED.getRGB(), pixel(node, 10, 15));
    assertFalse(node.containsPoint(1, 1));
    // Setting the configuration the node already has triggers no repaint.
    reg.setConfiguration(node, "node.tri");
    assertEquals(2, repaints[0]);

    assertSame(rect, reg.resolveByClass("node.rect", NodeStyle.class));
    assertSame(listener, reg.resolveByClass("node.rect", NodeListener.class));
    // A class with no entry in the map, or a name never registered, resolves to null.
    assertNull(reg.resolveByClass("node.rect", String.class));
    assertNull(reg.resolveByClass("node.none", NodeStyle.class));

    reg.removeConfiguration("node.tri");
    assertFalse(names.contains("node.tri"));
    // A removed name is refused, and the message must name it.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> reg.setConfiguration(node, "node.tri"));
    assertTrue(e.getMessage().contains("node.tri"));

    // configureNode applies a map under a name that is not registered, notifying and repainting,
    // without adding that name to the registry.
    RealizerRegistry.configureNode(node, "node.own", rectMap);
    assertEquals(List.of(node, node), told);
    assertEquals(3, repaints[0]);
    assertEquals(Color.RED.getRGB(), pixel(node, 1, 1));
    assertFalse(names.contains("node.own"));
    reg.removeConfiguration("node.rect");
  }

  @Test
  void locationRealizerConvertsViewPoint() {
    NodeInfo info = new NodeInfo(0, 0, 10, 10);
    new LocationRealizer(info, new GraphContext(100, 50, 2), (byte) 0).setLocation(30, 40);
    assertEquals(115, info.getX());
    // The expected 115 and 70 equal 30 / 2 + 100 and 40 / 2 + 50, the view point scaled by the
    // context's 2 and offset by its (100, 50).
    assertEquals(70, info.getY());
  }
}
