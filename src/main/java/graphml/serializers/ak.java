package graphml.serializers;

import java.awt.Insets;
import org.w3c.dom.Node;

/**
 * The serializer of table rows.
 */
class ak implements C {
  /**
   * Reads the top, left, bottom and right attributes of an Insets element; a missing one is 0.
   */
  static Insets b(Node ele) {
    return new Insets(inset(ele, "top"), inset(ele, "left"), inset(ele, "bottom"), inset(ele, "right"));
  }

  private static int inset(Node ele, String name) {
    Node attr = ele.getAttributes().getNamedItem(name);
    return attr == null ? 0 : (int) Double.parseDouble(attr.getNodeValue());
  }

  /**
   * Adds a nested row to the given row for each Row child of a Rows element, and reads that Row's
   * children into it.
   */
  static void a(ak serializer, b.i.b.k row, Node rows, b.a.b.c.I context) {
    for (Node child = rows.getFirstChild(); child != null; child = child.getNextSibling()) {
      if ("Row".equals(child.getLocalName())) {
        RowsVisitor visitor = new RowsVisitor(serializer, row.addRow(), context);
        for (Node ele = child.getFirstChild(); ele != null; ele = ele.getNextSibling()) {
          if (ele.getNodeType() == Node.ELEMENT_NODE && !visitor.a(ele)) {
            break;
          }
        }
      }
    }
  }
}
