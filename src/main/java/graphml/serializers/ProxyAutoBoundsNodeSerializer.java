/*
 * Gives its aG superclass the name "ProxyAutoBoundsNode" and the class b.i.a.N, which a loads by
 * name on its first call and caches in a static field.
 */
package graphml.serializers;

/**
 * Serializer named "ProxyAutoBoundsNode" for {@link b.i.a.N}.
 */
public class ProxyAutoBoundsNodeSerializer extends aG {

    public String d() {
        return "ProxyAutoBoundsNode";
    }

    public Class a() {
        return nodeClass == null ? (nodeClass = loadClass("b.i.a.N")) : nodeClass;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class nodeClass;
}
