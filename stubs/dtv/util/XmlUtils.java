// Stand-in for the absent host: XML text helpers over the JDK's parsers and transformers.
package dtv.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public final class XmlUtils {
    private XmlUtils() {
    }

    public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    /** A transformer that copies a document as it is. */
    public static Transformer newTransformer() {
        try {
            return TransformerFactory.newInstance().newTransformer();
        }
        catch (TransformerConfigurationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The XML indented; the text as it is when it is no XML. */
    public static String getBeautifiedXml(String argXml) {
        try {
            Transformer tf = newTransformer();
            tf.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter out = new StringWriter();
            tf.transform(new StreamSource(new StringReader(argXml)), new StreamResult(out));
            return out.toString();
        }
        catch (Exception ex) {
            return argXml;
        }
    }

    /** The XML without its leading declaration. */
    public static String stripXmlDeclaration(String argXml) {
        return (argXml == null) ? null : argXml.replaceFirst("^\\s*<\\?xml[^>]*\\?>\\s*", "");
    }

    /** Replaces the text of each element of this tag, from argStart on, by asterisks. */
    public static void maskTagContents(StringBuilder argXml, String argTag, int argStart) {
        int from = argStart;
        while (true) {
            int open = argXml.indexOf("<" + argTag + ">", from);
            if (open < 0) {
                return;
            }
            int start = open + argTag.length() + 2;
            int end = argXml.indexOf("</" + argTag + ">", start);
            if (end < 0) {
                return;
            }
            for (int i = start; i < end; i++) {
                argXml.setCharAt(i, '*');
            }
            from = end;
        }
    }

}
