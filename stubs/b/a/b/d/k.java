// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

/**
 * An attribute of a serialized element.
 */
public class k {
  private final String name;
  private final String value;

  public k(String name, String namespace, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
