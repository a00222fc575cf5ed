package graphml.serializers;

import org.w3c.dom.Node;

/**
 * Visits the child elements of an element.
 */
interface F {
  /**
   * Returns whether the visit goes on.
   */
  boolean a(Node ele);
}
