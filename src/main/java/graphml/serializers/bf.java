package graphml.serializers;

import org.w3c.dom.Node;

/**
 * Reads user data from elements.
 */
class bf {
  /**
   * Returns the text of the element as a value of the given type, or null when it holds none.
   */
  static Object a(Node xml, b.a.b.c.I context, b.k.au type) throws b.a.b.c.b_2 {
    String text = xml.getTextContent().trim();
    if (text.isEmpty()) {
      return null;
    }
    if (type.getValueType() != String.class) {
      throw new b.a.b.c.b_2("Cannot read user data of " + type.getValueType());
    }
    return text;
  }
}
