/*
 * Tests for polyline and configurable edges, run against two 20 by 20 nodes at (0, 0) and (100, 0)
 * joined at their centre ports. Each test builds its edge through connect, reads bends through the
 * edge's linked cell list and reads paths as segment triples. Configurations go into the static
 * registry on ConfigurableEdge, which every test shares, so each test that registers a name
 * removes it again before it ends.
 */
package app.graph.editor;

import static org.junit.jupiter.api.Assertions.*;

import b.io.UnsupportedVersionException;
import b.util.ListCell;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class EdgesTest {
  /**
   * With zero port offsets, the edge runs from centre (10, 10) of a to centre (110, 10) of b.
   */
  private final NodeInfo a = new NodeInfo(0, 0, 20, 20);
  private final NodeInfo b = new NodeInfo(100, 0, 20, 20);

  /**
   * Returns the edge it was given, typed as the caller's subclass, so a test can create and
   * connect an edge in one line.
   */
  private <T extends EdgeView> T connect(T e) {
    e.connect(a, new Port(0, 0), b, new Port(0, 0));
    return e;
  }

  private static List<Bend> bends(EdgeView e) {
    List<Bend> list = new ArrayList<>();
    for (ListCell c = e.bends.firstCell(); c != null; c = c.next()) {
      list.add((Bend) c.getValue());
    }
    return list;
  }

  /**
   * Keeps only the segment type and the first coordinate pair of each segment, which is all a line
   * or move segment carries.
   */
  private static List<double[]> segments(PathIterator it) {
    List<double[]> list = new ArrayList<>();
    for (; !it.isDone(); it.next()) {
      double[] c = new double[6];
      int type = it.currentSegment(c);
      list.add(new double[] {type, c[0], c[1]});
    }
    return list;
  }

  @Test
  void insertsAddsNearAndRemovesBends() {
    PolyLineEdge e = connect(new PolyLineEdge());
    // The straight path lies on y = 10, so a click at distance 5 is expected to be refused and one
    // at distance 4 to add a bend.
    assertNull(e.addPointNear(60, 15));
    Bend m = e.addPointNear(60, 14);
    // The last argument places the new bend before (0) or after (1) the reference bend m.
    Bend before = e.insertPoint(30, 10, m, 0);
    Bend after = e.insertPoint(90, 10, m, 1);
    assertEquals(List.of(before, m, after), bends(e));
    assertSame(m, e.removePoint(m));
    assertEquals(List.of(before, after), bends(e));
  }

  @Test
  void addPointNearLandsBetweenTheEndsOfItsSegment() {
    // Each point lies near one of the three segments (10,10)-(40,40), (40,40)-(80,40) and
    // (80,40)-(110,10), so the new bend is expected at list index 0, 1 or 2.
    double[][] mids = {{25, 25}, {60, 40}, {95, 25}};
    for (int i = 0; i < 3; i++) {
      PolyLineEdge e = connect(new PolyLineEdge());
      // A null reference with direction 0 puts the bend at the start of the list, so b1 ends up
      // before b0.
      Bend b0 = e.insertPoint(40, 40, null, 0);
      Bend b1 = e.insertPoint(80, 40, null, 0);
      Bend added = e.addPointNear(mids[i][0], mids[i][1]);
      List<Bend> expected = new ArrayList<>(List.of(b0, b1));
      expected.add(i, added);
      assertEquals(expected, bends(e), "segment " + i);
    }
  }

  @Test
  void hitBoundsAndRectTestsFollowSelection() {
    PolyLineEdge e = connect(new PolyLineEdge());
    // The path is built here, before the two bends go straight into the list and before b moves,
    // so the unselected checks below still see the old straight line from (10, 10) to (110, 10).
    e.getPath();
    Bend off = new Bend(e, 60, 40);
    Bend sel = new Bend(e, 80, -30);
    sel.setSelected(true);
    e.bends.insertBefore(off, null);
    e.bends.insertBefore(sel, null);
    b.setLocation(100, 100);
    Rectangle2D aroundOff = new Rectangle2D.Double(55, 35, 10, 10);
    Rectangle2D aroundSel = new Rectangle2D.Double(75, -35, 10, 10);
    Rectangle2D aroundPort = new Rectangle2D.Double(105, 105, 10, 10);
    Rectangle2D bounds = new Rectangle2D.Double(10, 10, 0, 0);
    e.extendBounds(bounds);
    // Unselected, the bounds grow from (10, 10) to the old path end at x 110 and to the selected
    // bend at y -30; the unselected bend at y 40 and b's new port at (110, 110) are not included.
    assertEquals(new Rectangle2D.Double(10, -30, 100, 40), bounds);
    assertTrue(e.containsPoint(60, 10));
    assertFalse(e.containsPoint(60, 40));
    assertTrue(e.intersectsRect(aroundSel));
    assertFalse(e.intersectsRect(aroundOff));
    assertFalse(e.intersectsRect(aroundPort));

    e.setSelected(true);
    bounds = new Rectangle2D.Double(10, 10, 0, 0);
    e.extendBounds(bounds);
    // Selected, the height of 140 runs from y -30 down to the moved port at y 110, so every bend
    // and the current port position now count.
    assertEquals(new Rectangle2D.Double(10, -30, 100, 140), bounds);
    assertFalse(e.containsPoint(60, 10));
    assertTrue(e.containsPoint(60, 40));
    assertTrue(e.intersectsRect(aroundOff));
    assertTrue(e.intersectsRect(aroundPort));
    assertFalse(e.intersectsRect(new Rectangle2D.Double(30, 50, 10, 10)));
  }

  @Test
  void pathIsStraightOrThroughTheBends() {
    PolyLineEdge e = connect(new PolyLineEdge());
    Point2D from = new Point2D.Double(10, 10);
    Point2D to = new Point2D.Double(110, 10);
    // With no bends the bend type is STRAIGHT and the path holds just one move and one line
    // segment.
    assertEquals(EdgePaths.STRAIGHT, e.calcBendType(from, to));
    List<double[]> s = segments(e.getPath().getPathIterator(null));
    assertEquals(2, s.size());
    assertArrayEquals(new double[] {PathIterator.SEG_MOVETO, 10, 10}, s.get(0));
    assertArrayEquals(new double[] {PathIterator.SEG_LINETO, 110, 10}, s.get(1));

    e.insertPoint(60, 40, null, 0);
    s = segments(e.getPath().getPathIterator(null));
    assertEquals(3, s.size());
    assertArrayEquals(new double[] {PathIterator.SEG_LINETO, 60, 40}, s.get(1));
    assertArrayEquals(new double[] {PathIterator.SEG_LINETO, 110, 10}, s.get(2));
    assertEquals(EdgePaths.POLYLINE, e.calcBendType(from, to));
  }

  @Test
  void selectedEdgePaintsHandlesOnBendsAndPorts() {
    PolyLineEdge e = connect(new PolyLineEdge());
    e.insertPoint(60, 40, null, 0);
    e.setSelected(true);
    BufferedImage img = new BufferedImage(130, 60, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.RED);
    e.paint(g);
    g.dispose();
    int red = Color.RED.getRGB();
    // Handles are expected at the bend (60, 40) and at both port ends (10, 10) and (110, 10); a
    // point at (12, 30) away from the path stays fully transparent.
    assertEquals(red, img.getRGB(62, 42));
    assertEquals(red, img.getRGB(12, 12));
    assertEquals(red, img.getRGB(108, 12));
    assertEquals(0, img.getRGB(12, 30));
  }

  @Test
  void stateRoundTripsBehindVersionByte() throws Exception {
    PolyLineEdge e = connect(new PolyLineEdge());
    e.insertPoint(60, 40, null, 0);
    e.insertPoint(80, 20, null, 0);
    e.setSelected(true);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      e.writeState(out);
    }
    // The first byte that writeState puts out is the format version, here 0.
    assertEquals(0, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readByte());
    PolyLineEdge copy = new PolyLineEdge();
    copy.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertTrue(copy.isSelected());
    List<Bend> got = bends(copy);
    assertEquals(2, got.size());
    assertEquals(60, got.get(0).getX());
    assertEquals(40, got.get(0).getY());
    assertEquals(80, got.get(1).getX());
    assertEquals(20, got.get(1).getY());

    bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      // A stream that starts with version 1 must be refused with UnsupportedVersionException, even
      // when the fields after it are well formed.
      out.writeByte(1);
      out.writeBoolean(false);
      out.writeInt(0);
    }
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    assertThrows(UnsupportedVersionException.class, () -> copy.readState(in));
  }

  @Test
  void registryChecksLooksUpAndRemovesConfigs() {
    GraphConfigRegistry r = ConfigurableEdge.registry;
    Map parts = r.createHandlerTypes();
    // A fresh part map holds exactly the two required parts, a bend handler and a path calculator,
    // keyed by their interface classes.
    assertEquals(2, parts.size());
    assertInstanceOf(DefaultBendHandler.class, parts.get(BendHandler.class));
    assertInstanceOf(DefaultPathCalculator.class, parts.get(PathCalculator.class));
    Object handler = parts.get(BendHandler.class);
    r.registerConfig("edge.checked", parts);
    assertSame(handler, r.lookupConfigPart("edge.checked", BendHandler.class));
    // Lookup goes by the exact key class, so asking for the implementing class returns null.
    assertNull(r.lookupConfigPart("edge.checked", DefaultBendHandler.class));
    assertNull(r.lookupConfigPart("edge.none", BendHandler.class));

    Map noHandler = r.createHandlerTypes();
    noHandler.remove(BendHandler.class);
    Map noCalculator = r.createHandlerTypes();
    noCalculator.remove(PathCalculator.class);
    assertEquals("Need BendHandler instance!", assertThrows(IllegalArgumentException.class,
        () -> r.registerConfig("edge.checked", noHandler)).getMessage());
    assertEquals("Need PathCalculator instance!", assertThrows(IllegalArgumentException.class,
        () -> r.registerConfig("edge.checked", noCalculator)).getMessage());
    // A rejected registration leaves the earlier config under the same name in place.
    assertSame(handler, r.lookupConfigPart("edge.checked", BendHandler.class));

    assertTrue(r.getConfigNames().contains("edge.checked"));
    r.removeConfig("edge.checked");
    assertFalse(r.getConfigNames().contains("edge.checked"));
    assertNull(r.lookupConfigPart("edge.checked", BendHandler.class));
  }

  @Test
  void applyConfigRunsHandlerOnceAndReroutes() {
    GraphConfigRegistry r = ConfigurableEdge.registry;
    ConfigurableEdge e = connect(new ConfigurableEdge());
    assertEquals(new Rectangle2D.Double(10, 10, 100, 0), e.getPath().getBounds2D());
    List<EdgeConfig> seen = new ArrayList<>();
    Map parts = r.createHandlerTypes();
    parts.put(ApplyHandler.class, (ApplyHandler) edge -> seen.add(ConfigurableEdge.getConfig(edge)));
    parts.put(PathCalculator.class, (PathCalculator) (edge, bends, path, from, to) -> {
      path.reset();
      path.moveTo(1, 2);
      path.lineTo(3, 7);
      return 9;
    });
    r.registerConfig("edge.applied", parts);
    // Applying the same config twice runs the ApplyHandler only once but still stores the config
    // on the edge.
    r.applyConfig(e, "edge.applied");
    r.applyConfig(e, "edge.applied");
    assertEquals(1, seen.size());
    assertEquals("edge.applied", seen.get(0).name);
    assertSame(seen.get(0), ConfigurableEdge.getConfig(e));
    // The bounds now come from the custom calculator's path (1, 2) to (3, 7), which replaces the
    // default straight line (10, 10) to (110, 10).
    assertEquals(new Rectangle2D.Double(1, 2, 2, 5), e.getPath().getBounds2D());
    assertThrows(IllegalArgumentException.class, () -> r.applyConfig(e, "edge.unknown"));
    r.removeConfig("edge.applied");
  }

  @Test
  void pathEdgeGivesFirstBendWalksAndCopies() {
    PolyLineEdge e = connect(new PolyLineEdge());
    Bend first = e.insertPoint(30, 10, null, 0);
    Bend second = e.insertPoint(60, 10, null, 0);
    // getNode on the bend list gives its first bend.
    assertSame(first, e.bends.getNode());
    PathCursor c = e.bends.createPathIterator();
    assertSame(first, c.next());
    assertSame(second, c.next());
    assertFalse(c.hasNext());
    // A PathEdge built from a cursor holds the bends in cursor order.
    PathEdge copy = new PathEdge(e.bends.createPathIterator());
    assertEquals(2, copy.size());
    assertSame(first, copy.elementAt(0));
    assertSame(second, copy.elementAt(1));
  }

  @Test
  void shapePathIteratorWalksSegments() {
    // Builds a move, line, close chain of linked segments by hand; the close segment carries no
    // coordinates.
    PathSegment head = new PathSegment(PathIterator.SEG_MOVETO, 0, 0);
    head.next = new PathSegment(PathIterator.SEG_LINETO, 5, 5);
    head.next.next = new PathSegment(PathIterator.SEG_CLOSE);
    ShapePathIterator it = new ShapePathIterator(head, PathIterator.WIND_EVEN_ODD);
    assertEquals(PathIterator.WIND_EVEN_ODD, it.getWindingRule());
    double[] d = new double[6];
    assertEquals(PathIterator.SEG_MOVETO, it.currentSegment(d));
    it.next();
    float[] f = new float[6];
    // The float overload must give the same coordinates as the double one.
    assertEquals(PathIterator.SEG_LINETO, it.currentSegment(f));
    assertArrayEquals(new float[] {5, 5}, new float[] {f[0], f[1]});
    it.next();
    assertEquals(PathIterator.SEG_CLOSE, it.currentSegment(d));
    it.next();
    assertTrue(it.isDone());
    // A null head gives an iterator that is done from the start.
    assertTrue(new ShapePathIterator(null, PathIterator.WIND_NON_ZERO).isDone());

    GeneralPath p = new GeneralPath();
    p.append(new ShapePathIterator(head, PathIterator.WIND_NON_ZERO), false);
    // A GeneralPath filled from this iterator gets bounds spanning the two points (0, 0) and (5,
    // 5).
    assertEquals(new Rectangle2D.Double(0, 0, 5, 5), p.getBounds2D());
  }
}
