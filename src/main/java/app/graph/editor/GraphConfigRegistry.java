/*
 * Keeps named edge configurations in a map from name to EdgeConfig. registerConfig builds a
 * configuration from a map of parts keyed by their Class and rejects it unless a path calculator
 * and a bend handler are present. lookupConfigPart reads one part back by name and type, and
 * applyConfig attaches a configuration to an edge, runs its optional apply handler and invalidates
 * the edge. A separate default configuration with the default bend handler and path calculator is
 * held outside the map. The set of names is a live read-only view of the map's keys, so it follows
 * later registrations and removals.
 */
package app.graph.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GraphConfigRegistry {
  /**
   * Kept outside configs, so name lookups and applyConfig never return this object.
   */
  private final EdgeConfig defaultConfig = new EdgeConfig("DEFAULT");
  Map configs;
  /**
   * Built in the constructor from configs.keySet(), so it must be created after configs.
   */
  Set configNames;

  /**
   * Returns a fresh map on each call that holds defaults for the two required types. For example,
   * registerConfig("x", createHandlerTypes()) passes both checks and leaves every other part null.
   */
  public Map createHandlerTypes() {
    HashMap types = new HashMap();
    types.put(BendHandler.class, new DefaultBendHandler());
    types.put(PathCalculator.class, new DefaultPathCalculator());
    return types;
  }

  public void registerConfig(String name, Map parts) {
    EdgeConfig config = new EdgeConfig(name);
    // Types absent from parts stay null; a value of the wrong type under a key fails here with
    // ClassCastException.
    config.hHPart = ((hH)parts.get(hH.class));
    config.cuPart = ((cu)parts.get(cu.class));
    config.cMPart = ((cM)parts.get(cM.class));
    config.eIPart = ((eI)parts.get(eI.class));
    config.gzPart = ((gz)parts.get(gz.class));
    config.pathCalculator = ((PathCalculator)parts.get(PathCalculator.class));
    config.cbPart = ((cb)parts.get(cb.class));
    config.cWPart = ((cW)parts.get(cW.class));
    config.kUPart = ((kU)parts.get(kU.class));
    config.aZPart = ((aZ)parts.get(aZ.class));
    config.bendHandler = ((BendHandler)parts.get(BendHandler.class));
    config.jxPart = ((jx)parts.get(jx.class));
    config.iIPart = ((iI)parts.get(iI.class));
    config.applyHandler = ((ApplyHandler)parts.get(ApplyHandler.class));
    config.bkPart = ((bk)parts.get(bk.class));
    config.pPart = ((P)parts.get(P.class));
    // The checks run after all parts are copied; on failure nothing is stored and any earlier
    // entry under the name stays.
    if (config.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (config.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }
    // Registering an existing name replaces the earlier entry.
    this.configs.put(name, config);
  }

  // Returns the part of the named configuration that is registered under the given type.
  public Object lookupConfigPart(String name, Class type) {
    EdgeConfig config = (EdgeConfig)this.configs.get(name);
    // Gives null for an unknown name, for a type that is not one of the sixteen matched below, and
    // for a part absent at registration. Matching uses ==, so a subtype's Class does not match.
    if (config == null) {
      return null;
    }
    if (type == hH.class) {
      return config.hHPart;
    }
    if (type == cu.class)
    {
      return config.cuPart;
    }
    if (type == cM.class)
    {
      return config.cMPart;
    }
    if (type == eI.class)
    {
      return config.eIPart;
    }
    if (type == gz.class)
    {
      return config.gzPart;
    }
    if (type == PathCalculator.class)
    {
      return config.pathCalculator;
    }
    if (type == cb.class)
    {
      return config.cbPart;
    }
    if (type == cW.class)
    {
      return config.cWPart;
    }
    if (type == kU.class)
    {
      return config.kUPart;
    }
    if (type == aZ.class)
    {
      return config.aZPart;
    }
    if (type == BendHandler.class)
    {
      return config.bendHandler;
    }
    if (type == jx.class)
    {
      return config.jxPart;
    }
    if (type == iI.class)
    {
      return config.iIPart;
    }
    if (type == ApplyHandler.class)
    {
      return config.applyHandler;
    }
    if (type == bk.class)
    {
      return config.bkPart;
    }
    if (type == P.class)
    {
      return config.pPart;
    }
    return null;
  }

  EdgeConfig getDefaultConfig() {
    return this.defaultConfig;
  }

  public void applyConfig(ConfigurableEdge edge, String name)
  {
    EdgeConfig config = (EdgeConfig)this.configs.get(name);
    // An unknown name throws IllegalArgumentException with no message.
    if (config == null) {
      throw new IllegalArgumentException();
    }
    // Identity check: reapplying the edge's current configuration skips the apply handler and the
    // invalidation.
    if (ConfigurableEdge.getConfig(edge) == config) {
      return;
    }
    ConfigurableEdge.setConfig(edge, config);
    // The apply handler is optional and runs after setConfig, so it sees the new configuration on
    // the edge.
    if (ConfigurableEdge.getConfig(edge).applyHandler != null)
      ConfigurableEdge.getConfig(edge).applyHandler.apply(edge);
    edge.invalidate();
  }

  public Set getConfigNames()
  {
    return this.configNames;
  }

  public void removeConfig(String name) {
    // Removing an unknown name changes nothing, and a removed name also leaves configNames.
    this.configs.remove(name);
  }

  private GraphConfigRegistry()
  {
    this.defaultConfig.bendHandler = new DefaultBendHandler();
    this.defaultConfig.pathCalculator = new DefaultPathCalculator();
    this.configs = new HashMap();
    this.configNames = Collections.unmodifiableSet(this.configs.keySet());
  }

  /**
   * The marker is not used; this only delegates to the private constructor.
   */
  GraphConfigRegistry(AccessMarker marker)
  {
    this();
  }
}
