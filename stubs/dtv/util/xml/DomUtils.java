// Stand-in for the absent host: XML text or a file to a DOM document; an element's children, text and attributes.
package dtv.util.xml;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class DomUtils {
    private DomUtils() {
    }

    public static Document parseXml(String argXml) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(argXml)));
    }

    public static Document parseXml(File argFile) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(argFile);
    }

    /** The child elements of the element, in document order. */
    public static Collection<Element> getChildElements(Element argElement) {
        Collection<Element> result = new ArrayList<>();
        NodeList nodes = argElement.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                result.add((Element) nodes.item(i));
            }
        }
        return result;
    }

    /** The element's text. */
    public static String getElementValue(Element argElement) {
        return argElement.getTextContent();
    }

    /** The element's attributes. */
    public static Collection<Attr> getAttributes(Element argElement) {
        Collection<Attr> result = new ArrayList<>();
        NamedNodeMap attributes = argElement.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            result.add((Attr) attributes.item(i));
        }
        return result;
    }
}
