// Stand-in for the absent host: a built receipt, its document id and its elements (text lines); kept as XML.
package dtv.hardware.rcptbuilding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import dtv.docbuilding.IDocElement;
import dtv.docbuilding.PrintableTextElement;
import dtv.util.XmlUtils;

public class Rcpt implements IRcpt {
    private String _documentId;
    private final List<IDocElement> _elements = new ArrayList<>();
    private Locale _locale;
    private Object _printerTargetInfo;

    public Rcpt() {
    }

    public Rcpt(String argDocumentId) {
        _documentId = argDocumentId;
    }

    /** A receipt of one text made beforehand (a document kept as it is). */
    public Rcpt(String argContent, String argDocumentId) {
        this(argDocumentId);
        addLine(argContent);
    }

    /** Writes the receipt's XML for export. */
    public void writeXml(dtv.util.xmlexport.XmlExportWriter argWriter) throws IOException {
        argWriter.write(toXml());
    }

    public void setDocumentId(String argDocumentId) {
        _documentId = argDocumentId;
    }

    @Override
    public Locale getLocale() {
        return _locale;
    }

    public void setLocale(Locale argLocale) {
        _locale = argLocale;
    }

    @Override
    public Object getPrinterTargetInfo() {
        return _printerTargetInfo;
    }

    public void setPrinterTargetInfo(Object argPrinterTargetInfo) {
        _printerTargetInfo = argPrinterTargetInfo;
    }

    @Override
    public void appendElement(IDocElement argElement) {
        _elements.add(argElement);
    }

    public void appendElements(IDocElement[] argElements) {
        _elements.addAll(java.util.Arrays.asList(argElements));
    }

    /** The receipt that {@link #toXml()} wrote. */
    public static Rcpt fromXml(String argXml) throws IOException {
        try {
            Document doc = XmlUtils.newDocumentBuilder().parse(new ByteArrayInputStream(argXml.getBytes(StandardCharsets.UTF_8)));
            Rcpt rcpt = new Rcpt(doc.getDocumentElement().getAttribute("documentId"));
            NodeList lines = doc.getElementsByTagName("line");
            for (int i = 0; i < lines.getLength(); i++) {
                rcpt.addLine(lines.item(i).getTextContent());
            }
            return rcpt;
        }
        catch (Exception ex) {
            throw new IOException("no receipt XML: " + argXml, ex);
        }
    }

    @Override
    public String getDocumentId() {
        return _documentId;
    }

    @Override
    public IDocElement[] getElements() {
        return _elements.toArray(new IDocElement[0]);
    }

    /** The receipt's text lines, one element each. */
    public void setLines(List<String> argLines) {
        for (String line : argLines) {
            addLine(line);
        }
    }

    /** Adds an element of one text line (a formatted line, as the host's text elements hold). */
    public void addLine(String argLine) {
        _elements.add(new PrintableTextElement(List.of(new dtv.docbuilding.FormattedLine(argLine))));
    }

    @Override
    public String toXml() {
        try {
            Document doc = XmlUtils.newDocumentBuilder().newDocument();
            Element root = doc.createElement("rcpt");
            root.setAttribute("documentId", (_documentId == null) ? "" : _documentId);
            doc.appendChild(root);
            for (IDocElement element : _elements) {
                for (Object line : (element instanceof PrintableTextElement) ? ((PrintableTextElement) element).getLines() : List.of(element)) {
                    Element el = doc.createElement("line");
                    el.setTextContent(String.valueOf(line));
                    root.appendChild(el);
                }
            }
            java.io.StringWriter out = new java.io.StringWriter();
            XmlUtils.newTransformer().transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
            return out.toString();
        }
        catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public String toString() {
        return _documentId + _elements;
    }
}
