// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.k;

/**
 * A user data type: the class of the values it reads.
 */
public class au {
  private final Class valueType;

  public au(Class valueType) {
    this.valueType = valueType;
  }

  public Class getValueType() {
    return valueType;
  }
}
