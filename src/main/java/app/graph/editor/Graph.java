package app.graph.editor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * A graph: it tells its listeners of its events and is shown in views.
 */
public class Graph {
  private final List listeners = new ArrayList();
  private final List views = new ArrayList();

  public void addGraphListener(b.event.GraphListener listener) {
    listeners.add(listener);
  }

  /**
   * Tells every listener of the event.
   */
  public void fireGraphEvent(b.event.GraphEvent event) {
    for (Object listener : listeners) {
      ((b.event.GraphListener) listener).onEvent(event);
    }
  }

  public void addView(Component view) {
    views.add(view);
  }

  /**
   * Repaints every view the graph is shown in.
   */
  public void refresh() {
    for (Object view : views) {
      ((Component) view).repaint();
    }
  }
}
