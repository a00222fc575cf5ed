package app.graph.editor;

/**
 * A port that carries user data.
 */
public class kH {
  private Object userData;

  /**
   * Sets the user data.
   */
  public void a(Object userData) {
    this.userData = userData;
  }

  public Object getUserData() {
    return userData;
  }
}
