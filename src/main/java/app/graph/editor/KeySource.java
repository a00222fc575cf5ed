package app.graph.editor;

/**
 * Mixes two seeds and a value into a long. It decodes nothing.
 */
public final class KeySource {
  private final long seed;

  private KeySource(long seed) {
    this.seed = seed;
  }

  public static KeySource create(long first, long second, Object unused) {
    return new KeySource(first ^ second);
  }

  public long derive(long value) {
    return seed ^ value;
  }
}
