/*
 * Exercises the GraphML handler and its serializers: the handler's live serializer lists, how
 * configureRead and configureWrite fill a context depending on the diagram's class and on whether
 * a technology is attached, and the element readers for port user data, proxy nodes, table rows
 * and typed values. Expected contents are compared by runtime class in registration order, so
 * reordering any registration breaks these checks.
 */
package graphml.serializers;

import static org.junit.jupiter.api.Assertions.*;

import app.graph.editor.H;
import app.graph.editor.kH;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class GraphMLHandlerTest {
  /**
   * Converter classes in the order both configureRead and configureWrite must register them.
   */
  private static final List<Class<?>> CONVERTERS = List.of(c.class, j.class, k.class, m.class, r.class,
      u.class, s.class, t.class, p.class, q.class, n.class);
  /**
   * JUnit creates a fresh handler for each test, so the additions and removals in one test never
   * reach another.
   */
  private final GraphMLHandler h = new GraphMLHandler();

  private static List<Class<?>> types(Collection<?> c) {
    return c.stream().map(Object::getClass).collect(Collectors.toList());
  }

  private static Map<Object, Class<?>> types(Map<?, ?> m) {
    Map<Object, Class<?>> r = new HashMap<>();
    m.forEach((key, v) -> r.put(key, v.getClass()));
    return r;
  }

  /**
   * The cast assumes every property key is a String; a count such as 3 means three keys contain
   * the word, ignoring case.
   */
  private static long keys(b.a.b.Context c, String word) {
    return c.getProperties().keySet().stream().filter(key -> ((String) key).toLowerCase().contains(word)).count();
  }

  private static Element xml(String s) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, prefixed elements such as y:d would not be matched by their
    // local name.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes())).getDocumentElement();
  }

  @Test
  void serializerListsAndRegistrations() {
    // These are the handler's live lists, so later additions and removals show up through ser and
    // typ without fetching them again.
    List<?> ser = GraphMLHandler.getSerializers(h);
    List<?> typ = GraphMLHandler.getTypeSerializers(h);
    assertEquals(List.of(aH.class, aU.class, ProxyAutoBoundsNodeSerializer.class, aG.class, a_.class, aE.class,
        a1.class, ak.class), types(ser));
    assertEquals(List.of(bX.class, bi.class, bo.class, bz.class, bJ.class, bK.class), types(typ));
    assertEquals(15, h.getRegisteredSerializers().size());
    assertInstanceOf(app.graph.editor.dA.class, h.getRegisteredSerializers().get(0));
    assertEquals(15, h.getRegisteredHandlers().size());
    ak a = new ak();
    bK b = new bK();
    h.addSerializer(a);
    h.addTypeSerializer(b);
    // An added serializer goes to the front of the list, not the end.
    assertSame(a, ser.get(0));
    assertSame(b, typ.get(0));
    h.removeSerializer(a);
    h.removeTypeSerializer(b);
    // Removing the added instance restores the counts of 8 and 6, even though ser already held
    // another ak.
    assertEquals(List.of(8, 6, false, false), List.of(ser.size(), typ.size(), ser.contains(a), typ.contains(b)));
  }

  @Test
  void addRejectsNull() {
    assertThrows(IllegalArgumentException.class, () -> h.addSerializer(null));
    assertThrows(IllegalArgumentException.class, () -> h.addTypeSerializer(null));
  }

  @Test
  void configureReadForEditorDiagram() {
    H d = new H();
    // Constructing Z attaches it to d; configureRead then adds the technology-only G entry, which
    // configureReadWithoutTechnology shows is missing without it.
    new b.i.a.Z(d);
    b.a.b.d.A a = h.configureRead(d);
    assertEquals(List.of(aP.class, z.class, a4.class, aY.class), types(a.getHandlers()));
    assertEquals(Map.of(b.a.b.d.g.class, bd.class, b.a.b.d.G.class, av.class, b.a.b.b.aM.class, ab.class,
        b.a.b.R.class, W.class), types(a.getEntries()));
    assertEquals(List.of(aL.class), types(a.c()));
    assertEquals(CONVERTERS, types(a.getConverters()));
    // All three read properties are input keys and none is an output key; the write side below has
    // the mirror case, one output key.
    assertEquals(List.of(3, 3L, 0L), List.of(a.getProperties().size(), keys(a, "input"), keys(a, "output")));
  }

  @Test
  void configureReadWithoutTechnology() {
    b.a.b.d.A plain = h.configureRead(new H());
    b.a.b.d.A base = h.configureRead(new b.j.c());
    // An editor diagram gets 4 handlers with or without a technology, while a plain library
    // diagram gets only aY.
    assertEquals(4, plain.getHandlers().size());
    assertEquals(List.of(aY.class), types(base.getHandlers()));
    assertFalse(plain.getEntries().containsKey(b.a.b.d.G.class));
    assertFalse(base.getEntries().containsKey(b.a.b.d.G.class));
  }

  @Test
  void configureWriteForEditorDiagram() {
    H d = new H();
    new b.i.a.Z(d);
    b.a.b.c.H w = h.configureWrite(d);
    assertEquals(List.of(R.class, bm.class, E.class, a8.class, ad.class), types(w.getSerializers()));
    assertEquals(be.class, w.getWriter().getClass());
    assertEquals(Map.of(aC.class, L.class, a3.class, aD.class, P.class, bC.class, aw.class, am.class,
        aX.class, f.class, bc.class, aa.class, b.a.b.R.class, W.class), types(w.getEntries()));
    assertEquals(List.of(J.class), types(w.c()));
    assertEquals(CONVERTERS, types(w.getConverters()));
    assertEquals(List.of(1, 1L, 0L), List.of(w.getProperties().size(), keys(w, "output"), keys(w, "input")));
  }

  @Test
  void configureWriteWriterBranches() {
    b.a.b.c.H base = h.configureWrite(new b.j.c());
    // Writer choice: an attached technology gives be, an editor diagram without one gives b_2, and
    // a plain diagram keeps the default q.
    assertEquals(b_2.class, h.configureWrite(new H()).getWriter().getClass());
    assertEquals(b.a.b.c.q.class, base.getWriter().getClass());
    assertEquals(List.of(ad.class), types(base.getSerializers()));
  }

  @Test
  void portUserDataReadsText() throws Exception {
    kH port = new kH();
    PortUserDataSerializer s = new PortUserDataSerializer();
    s.a(port, xml("<y:d xmlns:y='urn:y'> v1 </y:d>"), new b.a.b.c.I());
    // An empty element leaves the earlier value in place, and the earlier " v1 " was trimmed to
    // "v1".
    s.a(port, xml("<y:d xmlns:y='urn:y'/>"), new b.a.b.c.I());
    assertEquals("v1", port.getUserData());
  }

  @Test
  void portUserDataRejectsNonTextType() {
    // With an Integer value type instead of the text type, reading fails with the library's read
    // exception.
    PortUserDataSerializer s = new PortUserDataSerializer() {
      protected b.k.au getUserDataType() {
        return new b.k.au(Integer.class);
      }
    };
    assertThrows(b.a.b.c.b_2.class, () -> s.a(new kH(), xml("<d>1</d>"), new b.a.b.c.I()));
  }

  @Test
  void proxyAutoBoundsNode() {
    ProxyAutoBoundsNodeSerializer s = new ProxyAutoBoundsNodeSerializer();
    assertEquals("ProxyAutoBoundsNode", s.d());
    assertSame(b.i.a.N.class, s.a());
    assertSame(s.a(), s.a());
  }

  @Test
  void rowsVisitorReadsInsetsAndRows() throws Exception {
    b.i.b.k row = new b.i.b.k();
    RowsVisitor v = new RowsVisitor(new ak(), row, new b.a.b.c.I());
    // The fractional left='2.5' comes out as 2 in the row's Insets.
    assertTrue(v.a(xml("<Insets top='1' left='2.5' bottom='3' right='4'/>")));
    // Each Row adds a nested row, a Row's own Rows nest one level deeper, Other is skipped, and
    // attributes left out of Insets stay 0.
    assertTrue(v.a(xml("<Rows><Row><Insets top='5'/><Rows><Row/></Rows></Row><Other/><Row/></Rows>")));
    // Still returns true, but the Insets and Rows inside an unknown element change nothing: the
    // insets stay (1,2,3,4) and two rows remain.
    assertTrue(v.a(xml("<Other><Insets top='9'/><Rows><Row/></Rows></Other>")));
    assertEquals(new Insets(1, 2, 3, 4), row.getInsets());
    List<?> rows = row.getRows();
    b.i.b.k first = (b.i.b.k) rows.get(0);
    assertEquals(2, rows.size());
    assertEquals(new Insets(5, 0, 0, 0), first.getInsets());
    assertEquals(1, first.getRows().size());
    assertTrue(((b.i.b.k) rows.get(1)).getRows().isEmpty());
  }

  @Test
  void typedSerializer() throws Exception {
    List<Object> calls = new ArrayList<>();
    TypedSerializer ts = new TypedSerializer() {
      protected String getTypeName() {
        return "T";
      }

      protected void serializeTyped(kH value, b.a.b.d.p data, b.a.b.d.N context) {
        calls.add(value);
        calls.add(data);
      }
    };
    List<?> attrs = new ArrayList<>(ts.a());
    b.a.b.d.k attr = (b.a.b.d.k) attrs.get(attrs.size() - 1);
    // a() returns the base attributes plus one more, a type attribute whose value is
    // getTypeName().
    assertEquals(new b.a.b.d.x().a().size() + 1, attrs.size());
    assertTrue(attr.getName().matches("[a-z]+\\.type"));
    assertEquals("T", attr.getValue());
    b.a.b.d.p out = new b.a.b.d.p();
    b.a.b.d.N ctx = () -> out;
    kH port = new kH();
    // A non-kH value never reaches serializeTyped; the kH value is passed along with the output
    // taken from ctx.
    ts.b(ctx, "x");
    ts.b(ctx, port);
    assertEquals(List.of(port, out), calls);
    // The value is returned unchanged as the same instance.
    assertSame(port, ts.a(ctx, port));
  }
}
