/*
 * Reads a "portuserdata" value into kH objects: a converts the XML node with bf.a using the type
 * from getUserDataType and passes the result to kH.a.
 */
package graphml.serializers;

import app.graph.editor.kH;

import org.w3c.dom.Node;

/**
 * Reads the "portuserdata" user data of {@link kH} instances.
 */
public class PortUserDataSerializer extends aI {

    public String a_7() {
        return "portuserdata";
    }

    protected b.k.au getUserDataType() {
        return b.k.bK.b();
    }

    public void a(kH userData, Node xml, b.a.b.c.I context)
            throws b.a.b.c.b_2
    {
        Object o = bf.a(xml, context, getUserDataType());
        // A null conversion result leaves userData unchanged.
        if (o != null) {
            userData.a(o);
        }
    }

}
