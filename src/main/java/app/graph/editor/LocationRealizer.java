package app.graph.editor;

import app.graph.core.GraphContext;

/**
 * A {@link BaseNodeRealizer} that positions an associated {@link Locator} instance.
 *
 * @see LocationRealizer#getRealizer()
 * @see Locator
 */
public final class LocationRealizer extends BaseNodeRealizer {
  /**
   * Constructs a <code>LocationRealizer</code> with the given
   * <code>Locator</code> instance.
   * <b>context</b> and <b>graphType</b> are passed to the inherited constructor
   * of {@link BaseNodeRealizer}.
   */
  public LocationRealizer(Locator locator, GraphContext context, byte graphType) {
    super(context, graphType);
    this.locator = locator;
  }

  /**
   * Returns the underlying {@link Locator} instance.
   *
   * @return Returns the locator.
   */
  public Locator getRealizer() {
    return locator;
  }

  /**
   * Shorthand for setting the position of the underlying <code>Locator</code> instance.
   * The point <em>(x,y)</em> is converted before it is passed on.
   *
   * @see LocationRealizer#getRealizer()
   */
  public void setLocation(double x, double y) {
    // Callers pass unconverted coordinates. Only the converted values reach the Locator.
    locator.setLocation(convertX(x), convertY(y));
  }

  /**
   * Stores the underlying <code>Locator</code> instance.
   */
  private Locator locator;
}
