package app.graph.editor;

import java.awt.geom.Rectangle2D;

/**
 * Scratch geometry shared by the painting code.
 */
final class ShapeScratch {
  private static final ShapeScratch INSTANCE = new ShapeScratch();

  final Rectangle2D.Double rectangle = new Rectangle2D.Double();

  static ShapeScratch getInstance() {
    return INSTANCE;
  }
}
