/*
 * Sets up GraphML reading and writing for diagrams on top of the b.a.b.B base class. The
 * constructor fills two local lists of serializers and type serializers, then registers handlers
 * and serializers with the superclass. Each protected hook first calls its superclass version,
 * then adds handlers, serializers or flags to the read or write context. Some additions apply only
 * when the diagram is an app.graph.editor.H. Many of the registered objects receive this handler,
 * and the lists are exposed through static accessors that take a handler.
 */
package graphml.serializers;

import app.graph.editor.dA;
import app.graph.editor.gw;
import app.graph.editor.jn;

import java.util.LinkedList;
import java.util.List;

/**
 * Specialization of {@link b.a.b.B} that configures
 * the serialization handlers for instances of {@link app.graph.editor.H}.
 */
public class GraphMLHandler extends b.a.b.B {
  /**
   * Filled by addSerializer, which inserts at index 0, so the newest entry comes first;
   * getSerializers returns this same list object.
   */
  private List serializers = new LinkedList();
  /**
   * Kept in the same newest-first order by addTypeSerializer and exposed through
   * getTypeSerializers.
   */
  private List typeSerializers = new LinkedList();

  /**
   * Creates a new GraphMLHandler instance.
   */
  public GraphMLHandler() {
    // Field initializers have already run, so both lists exist even when a subclass override of
    // registerSerializerTypes runs here.
    registerSerializerTypes();
    registerHandlers();
    registerSerializers();
  }

  protected void g(b.j.c diagram,
                   b.a.b.d.A readContext)
  {
    super.g(diagram, readContext);
    // Edge, node and key data handlers are added only for H diagrams; the main data handler below
    // is added for every diagram.
    if(diagram instanceof app.graph.editor.H) {
      readContext.a(createEdgeDataHandler());
      readContext.a(createNodeDataHandler());
      readContext.a(createKeyHandler());
    }
    readContext.a(createMainDataHandler());
  }

  protected b.a.b.d.j createEdgeDataHandler() {
    return new aP(this);
  }

  protected b.a.b.d.j createNodeDataHandler() {
    return new z(this);
  }

  protected b.a.b.d.j createKeyHandler() {
    return new a4(this);
  }

  protected b.a.b.d.j createMainDataHandler() {
    return new aY(this);
  }

  protected void c(b.j.c diagram,
                   b.a.b.d.A readContext)
  {
    super.c(diagram, readContext);
    readContext.c().b(new aL(this));
    readContext.a(b.a.b.d.g.class, new bd());
  }

  protected void f(b.j.c diagram,
                   b.a.b.c.H writeContext) 
  {
    super.f(diagram, writeContext);
    // The group, label, edge and port serializers are added only for H diagrams; the realizer
    // serializer is added for every diagram.
    if(diagram instanceof app.graph.editor.H) {
      writeContext.a(createGroupSerializer());
      writeContext.a(createLabelSerializer());
      writeContext.a(createEdgeSerializer());
      writeContext.a(createPortSerializer());
    }
    writeContext.a(createRealizerSerializer());
  }

  protected b.a.b.c.C createPortSerializer() {
    return new a8(this);
  }

  protected b.a.b.c.C createGroupSerializer() {
    return new R(this);
  }

  protected b.a.b.c.C createLabelSerializer() {
    return new bm(this);
  }

  protected b.a.b.c.C createEdgeSerializer() {
    return new E(this);
  }

  protected b.a.b.c.C createRealizerSerializer() {
    return new ad(this);
  }

  protected void a(b.j.c diagram, 
                   b.a.b.c.H writeContext) 
  {
    super.a(diagram, writeContext);
    writeContext.c().b(new J(this));
  }

  protected b.a.b.c.q a(b.a.b.c.H writeContext, b.j.c diagram) {
    // H with a non-null b.i.a.Z.f result gives be, H without one gives b_2, and any other diagram
    // gets the superclass result.
    if(diagram instanceof app.graph.editor.H) {
      final b.i.a.Z technology = b.i.a.Z.f(diagram);
      if (technology != null) {
        return new be();
      }
      return new b_2();
    }
    return super.a(writeContext, diagram);
  }

  /**
   * Registers the serializers that will be used for all diagrams.
   */
  private void registerSerializers() {
    // The casts pick which overload of super.a receives dA, gw and jn, and the super qualifier
    // bypasses any override of a.
    super.a((b.a.b.c.r)new dA());
    super.a(new ap());
    super.a(new Z());
    super.a(new ae());
    super.a(new a6());
    super.a(new a7());
    super.a(new bA());
    super.a(new aV());
    super.a(new b.i.b.G());
    super.a((b.a.b.c.r)new gw());
    super.a((b.a.b.c.r)new jn());
    super.a(new az(this));
    super.a(new S(this));
    super.a(new bQ(this));
    super.a(new y(this));
  }

  /**
   * Registers the handlers that will be used for all diagrams.
   */
  private void registerHandlers() {
    // dA, gw and jn are also registered in registerSerializers, as separate instances there.
    super.a((b.a.b.d.m)new dA());
    super.a(new g());
    super.a(new x());
    super.a(new X());
    super.a(new K());
    super.a(new aW());
    super.a(new D());
    super.a(new a0());
    super.a(new b.i.b.w());
    super.a((b.a.b.d.m)new gw());
    super.a((b.a.b.d.m)new jn());
    super.a(new i(this));
    super.a(new aK(this));
    super.a(new U(this));
    super.a(new aJ(this));
  }

  protected void e(b.j.c diagram,
                   b.a.b.c.H writeContext)
  {
    super.e(diagram, writeContext);

    // Eleven objects of the same types, in the same order, as the read-side e overload.
    writeContext.b(new c());
    writeContext.b(new j());
    writeContext.b(new k());
    writeContext.b(new m());
    writeContext.b(new r());
    writeContext.b(new u());
    writeContext.b(new s());
    writeContext.b(new t());
    writeContext.b(new p());
    writeContext.b(new q());
    writeContext.b(new n());
  }

  protected void e(b.j.c diagram,
                   b.a.b.d.A readContext) 
  {
    super.e(diagram, readContext);

    readContext.a(new c());
    readContext.a(new j());
    readContext.a(new k());
    readContext.a(new m());
    readContext.a(new r());
    readContext.a(new u());
    readContext.a(new s());
    readContext.a(new t());
    readContext.a(new p());
    readContext.a(new q());
    readContext.a(new n());
  }

  protected void d(b.j.c diagram, b.a.b.c.H writeContext) {
    super.d(diagram, writeContext);
    // The write side sets only the unknown-realizers flag.
    writeContext.a("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
  }

  protected void d(b.j.c diagram, b.a.b.d.A readContext) {
    super.d(diagram, readContext);
    // The read side sets three ignore flags to TRUE, each after super.d has run.
    readContext.a("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
    readContext.a("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
    readContext.a("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
  }

  /**
   * Adds the given serializer in front of the registered ones.
   */
  public void addSerializer(C serializer) {
    // A null argument throws IllegalArgumentException, so the list never holds null.
    if (serializer != null) {
      serializers.add(0, serializer);
    } else {
      throw new IllegalArgumentException("serializer may not be null");
    }
  }

  /**
   * Removes the given serializer.
   */
  public void removeSerializer( C serializer ) {
    // List.remove drops only the first equal element; a serializer that is absent, or null, leaves
    // the list unchanged.
    serializers.remove(serializer);
  }

  /**
   * Adds the given type serializer in front of the registered ones.
   */
  public void addTypeSerializer(V typeSerializer) {
    if (typeSerializer != null) {
      typeSerializers.add(0, typeSerializer);
    } else {
      throw new IllegalArgumentException("serializer may not be null");
    }
  }

  /**
   * Removes the given type serializer.
   */
  public void removeTypeSerializer(V typeSerializer) {
    typeSerializers.remove(typeSerializer);
  }

  protected void b(b.j.c diagram, b.a.b.c.H writeContext) {
    super.b(diagram, writeContext);

    // L and W are built with null, while the others receive this handler.
    writeContext.a(aC.class, new L(null));
    writeContext.a(a3.class, new aD(this));
    writeContext.a(P.class, new bC(this));
    writeContext.a(aw.class, new am(this));
    writeContext.a(aX.class, new f(this));
    writeContext.a(bc.class, new aa(this));
    writeContext.a(b.a.b.R.class, new W(null));
  }

  /**
   * Loads the class with the given name, converting a
   * ClassNotFoundException into a NoClassDefFoundError.
   */
  static Class loadClass(String className) {
    try {
      // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with the same
      // message.
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns the serializers
   * that have been registered for this GraphMLHandler.
   */
  static List getSerializers(GraphMLHandler h) {
    // Returns the live list, not a copy, so changes made by the caller affect this handler.
    return h.serializers;
  }

  /**
   * Returns the type serializers
   * that have been registered for this GraphMLHandler.
   */
  static List getTypeSerializers(GraphMLHandler h) {
    return h.typeSerializers;
  }

  /**
   * Registers the default serializers and type serializers.
   */
  protected void registerSerializerTypes() {
    // Because each add goes to the front, the serializers list ends up as aH, aU,
    // ProxyAutoBoundsNodeSerializer, aG, a_, aE, a1, ak, and the type serializer list starts with
    // bX and ends with bK.
    addSerializer(new ak());
    addSerializer(new a1());
    addSerializer(new aE());
    addSerializer(new a_());
    addSerializer(new aG());
    addSerializer(new ProxyAutoBoundsNodeSerializer());
    addSerializer(new aU());
    addSerializer(new aH());

    addTypeSerializer(new bK());
    addTypeSerializer(new bJ());
    addTypeSerializer(new bz());
    addTypeSerializer(new bo());
    addTypeSerializer(new bi());
    addTypeSerializer(new bX());
  }

  protected b.a.b.d.G createDataProvider(b.j.c diagram, b.a.b.d.A readContext) {
    // Returns null unless the diagram is an H and b.i.a.Z.f finds a value; f then skips the
    // registration.
    if(diagram instanceof app.graph.editor.H) {
      final b.i.a.Z technology = b.i.a.Z.f(diagram);
      if (technology != null) {
        return new av(technology, diagram);
      }
    }
    return null;
  }

  protected void f(b.j.c diagram, b.a.b.d.A readContext) {
    super.f(diagram, readContext);
    final b.a.b.d.G dataProvider = createDataProvider(diagram, readContext);
    if (dataProvider != null) {
      // The Class is loaded by name on first use and cached in the static field for later calls.
      readContext.a(graphDataClass == null ? (graphDataClass = loadClass("b.a.b.d.G")) : graphDataClass, dataProvider);
    }
    readContext.a(nodeSerializerClass == null ? (nodeSerializerClass = loadClass("b.a.b.b.aM")) : nodeSerializerClass, new ab(null));
    readContext.a(resourceClass == null ? (resourceClass = loadClass("b.a.b.R")) : resourceClass, new W(null));
  }

  /**
   * Static caches shared by all handlers, filled lazily by f.
   */
  static Class graphDataClass;

  static Class nodeSerializerClass;

  static Class resourceClass;
}
