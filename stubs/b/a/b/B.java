// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b;

import b.a.b.c.H;
import b.a.b.c.q;
import b.a.b.d.A;
import java.util.ArrayList;
import java.util.List;

/**
 * The GraphML reader and writer are not rebuilt: this keeps what a handler registers and runs its
 * hooks for one diagram, in order, as the reader and the writer do before they start. Its own
 * hooks add nothing.
 */
public class B {
  private final List serializers = new ArrayList();
  private final List handlers = new ArrayList();

  protected void a(b.a.b.c.r serializer) {
    serializers.add(serializer);
  }

  protected void a(b.a.b.d.m handler) {
    handlers.add(handler);
  }

  public List getRegisteredSerializers() {
    return serializers;
  }

  public List getRegisteredHandlers() {
    return handlers;
  }

  /**
   * Returns the read context of the diagram, configured by the hooks.
   */
  public A configureRead(b.j.c diagram) {
    A context = new A();
    g(diagram, context);
    c(diagram, context);
    e(diagram, context);
    d(diagram, context);
    f(diagram, context);
    return context;
  }

  /**
   * Returns the write context of the diagram, configured by the hooks, with its writer.
   */
  public H configureWrite(b.j.c diagram) {
    H context = new H();
    f(diagram, context);
    a(diagram, context);
    e(diagram, context);
    d(diagram, context);
    b(diagram, context);
    context.setWriter(a(context, diagram));
    return context;
  }

  protected void g(b.j.c diagram, A context) {
  }

  protected void c(b.j.c diagram, A context) {
  }

  protected void e(b.j.c diagram, A context) {
  }

  protected void d(b.j.c diagram, A context) {
  }

  protected void f(b.j.c diagram, A context) {
  }

  protected void f(b.j.c diagram, H context) {
  }

  protected void a(b.j.c diagram, H context) {
  }

  protected void e(b.j.c diagram, H context) {
  }

  protected void d(b.j.c diagram, H context) {
  }

  protected void b(b.j.c diagram, H context) {
  }

  /**
   * Returns the default writer.
   */
  protected q a(H context, b.j.c diagram) {
    return new q();
  }
}
