// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a read or write context keeps for one diagram besides its handlers: converters,
 * class-keyed entries, properties and listeners.
 */
public class Context {
  protected final List converters = new ArrayList();
  private final Map entries = new LinkedHashMap();
  private final Map properties = new HashMap();
  private final Listeners listeners = new Listeners();

  public void a(String key, Boolean value) {
    properties.put(key, value);
  }

  public void a(Class key, Object value) {
    entries.put(key, value);
  }

  public Listeners c() {
    return listeners;
  }

  public List getConverters() {
    return converters;
  }

  public Map getEntries() {
    return entries;
  }

  public Map getProperties() {
    return properties;
  }
}
