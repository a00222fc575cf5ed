package app.graph.editor;

import java.awt.RenderingHints;

/**
 * The rendering hint keys of the editor.
 */
public final class RenderKeys {
  /**
   * When it holds an enabled {@link RenderHintValue}, ellipse outlines are not anti-aliased.
   */
  public static final RenderingHints.Key OUTLINE_HINT = new RenderingHints.Key(1) {
    public boolean isCompatibleValue(Object value) {
      return value instanceof RenderHintValue;
    }
  };

  private RenderKeys() {
  }
}
