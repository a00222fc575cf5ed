/*
 * Handles child nodes by local name: Insets nodes pass ak.b's result to row.a, and Rows nodes go
 * to ak.a with the serializer, row and context. The method returns true for every node.
 */
package graphml.serializers;

import org.w3c.dom.Node;

/**
 * Reads the Insets and Rows children of a row element.
 */
class RowsVisitor implements F {
  private final b.i.b.k row;
  private final b.a.b.c.I context;

  RowsVisitor(ak serializer, b.i.b.k row, b.a.b.c.I context) {
    this.serializer = serializer;
    this.row = row;
    this.context = context;
  }

  public boolean a(Node ele) {
    String localName = ele.getLocalName();
    if("Insets".equals(localName)) {
      row.a(ak.b(ele));
    }
    if("Rows".equals(localName)) {
      ak.a(serializer, row, ele, context);
    }

    return true;
  }

  private final ak serializer;
}
