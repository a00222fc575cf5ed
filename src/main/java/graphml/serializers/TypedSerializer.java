package graphml.serializers;

import app.graph.editor.kH;

import java.util.Collection;

/**
 * Adds the "yfiles.type" attribute to {@link b.a.b.d.x x}.
 */
public abstract class TypedSerializer extends b.a.b.d.x {

  protected TypedSerializer() {
  }

  /**
   * Returns the value of the "yfiles.type" attribute.
   */
  protected abstract String getTypeName();

  /**
   * Returns the attributes of the superclass plus
   * an attribute with the name "yfiles.type" and the value of
   * {@link #getTypeName getTypeName()}.
   */
  public Collection a() {
    Collection c = super.a();
    // Adds to the collection returned by the superclass and returns that same collection.
    c.add(new b.a.b.d.k("yfiles.type", null, getTypeName()));
    return c;
  }

  /**
   * Returns its param.
   */
  protected Object a(b.a.b.d.N context,
                     Object value) throws b.a.b.d.I
  {
    // Returns the value unchanged.
    return value;
  }

  /**
   * Forwards to
   * {@link #serializeTyped serializeTyped((kH)value, d, context)}
   * for
   * {@link kH} instances.
   */
  protected void b(b.a.b.d.N context,
                   Object value) throws b.a.b.d.I
  {
    // A value that is not a kH is skipped and nothing is written.
    if (value instanceof kH) {
      serializeTyped((kH)value, context.d(), context);
    }
  }

  protected abstract void serializeTyped(kH value,
                                         b.a.b.d.p data,
                                         b.a.b.d.N context) throws b.a.b.d.I;

}
