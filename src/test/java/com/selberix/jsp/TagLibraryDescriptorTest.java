/*
 * Parses the tag library descriptor from the class path and, for each tag element, loads its
 * tag-class, checks that it implements Tag and that JavaBeans introspection finds a setter for
 * every declared attribute. The set of simple class names must then equal the expected set
 * exactly.
 */
package com.selberix.jsp;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import javax.servlet.jsp.tagext.Tag;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class TagLibraryDescriptorTest {

    @Test
    void everyTagClassIsNamedWithASetterForEachAttribute() throws Exception {
        Element root;
        try (InputStream in = getClass().getResourceAsStream("/META-INF/selberix-jsp.tld")) {
            assertNotNull(in, "META-INF/selberix-jsp.tld");
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        Set<String> classes = new HashSet<>();
        // getElementsByTagName searches all descendants, not only direct children.
        NodeList tags = root.getElementsByTagName("tag");
        for (int i = 0; i < tags.getLength(); i++) {
            Element tag = (Element) tags.item(i);
            Class<?> cls = Class.forName(text(tag, "tag-class"));
            assertTrue(Tag.class.isAssignableFrom(cls), cls.getName());
            classes.add(cls.getSimpleName());
            NodeList attrs = tag.getElementsByTagName("attribute");
            for (int j = 0; j < attrs.getLength(); j++) {
                String name = text((Element) attrs.item(j), "name");
                PropertyDescriptor found = null;
                // Attribute names must equal bean property names, so an attribute named port needs
                // a setPort method.
                for (PropertyDescriptor pd : Introspector.getBeanInfo(cls).getPropertyDescriptors()) {
                    if (pd.getName().equals(name)) found = pd;
                }
                assertTrue(found != null && found.getWriteMethod() != null, cls.getSimpleName() + "." + name);
            }
        }
        assertEquals(Set.of("ConnectTag", "DisconnectTag", "CountTag", "ListTag", "ChildListTag", "CrossListTag",
                "PushViewTag", "HistoryListTag", "DumpTag", "NewTag", "SetTag"), classes);
    }

    /**
     * Takes the first descendant with that name; if none exists, item(0) is null and the call
     * fails.
     */
    private static String text(Element parent, String child) {
        return parent.getElementsByTagName(child).item(0).getTextContent().trim();
    }
}
