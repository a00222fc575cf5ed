/*
 * Wraps one flag. RenderKeys.OUTLINE_HINT accepts only instances of this class as values.
 */
package app.graph.editor;

/**
 * A value of {@link RenderKeys#OUTLINE_HINT}.
 */
public final class RenderHintValue {
  private final boolean enabled;

  public RenderHintValue(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
