// Stand-in for the absent host: fills the report in REPORT_INFO: its data set (XML of the data source beans' values and the
// parameters), its text (the layout's XSL output over the data set, else the data set's text) and its print (that text as a PDF).
package dtv.pos.reporting.fill;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportFillStatus;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.reporting.ReportHelper;
import dtv.util.XmlUtils;

public abstract class AbstractFillReportOp extends Operation {
    private static final org.apache.logging.log4j.Logger LOG = org.apache.logging.log4j.LogManager.getLogger(AbstractFillReportOp.class);

    @Inject
    protected ReportHelper _reportHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ReportInfo info = getScopedValue(ValueKeys.REPORT_INFO);
        if (info == null) {
            return HELPER.silentErrorResponse();
        }
        ReportFill fill = new ReportFill();
        info.setReportFill(fill);
        fill.setFiller(() -> fill(info));
        prepareReportFill(fill);
        return getFillReportResponse();
    }

    /** Called before the fill. */
    protected void prepareReportFill(IReportFill argReportFill) {
    }

    /** Fills the report and hands it to {@link #handleReportComplete}. */
    protected IOpResponse getFillReportResponse() {
        ReportInfo info = getScopedValue(ValueKeys.REPORT_INFO);
        fill(info);
        return handleReportComplete(info);
    }

    /** Fills the report of the info: its data set, its text and its print. */
    private static void fill(ReportInfo info) {
        ReportFill fill = (ReportFill) info.getReportFill();
        try {
            if (fill.getXmlDataset() == null) {
                fill.setXmlDataset(toXml(info));
            }
            List<String> lines = text(fill);
            LOG.info("report {} filled: {}", info.getReportDefinition().getName(), lines);
            info.setPrint(render(lines));
            fill.setStatus(ReportFillStatus.COMPLETE);
        }
        catch (Exception ex) {
            fill.setStatus(ReportFillStatus.FAILED);
            throw new IllegalStateException("report fill failed", ex);
        }
    }

    protected IOpResponse handleReportComplete(ReportInfo argReportInfo) {
        return HELPER.completeResponse();
    }

    private static byte[] toXml(ReportInfo argInfo) throws Exception {
        Document doc = XmlUtils.newDocumentBuilder().newDocument();
        Element root = doc.createElement("report");
        doc.appendChild(root);
        for (Map.Entry<String, Object> param : argInfo.getParameterMap().entrySet()) {
            append(doc, root, param.getKey(), param.getValue(), 0);
        }
        if (argInfo.getDataSource() != null) {
            for (Object bean : argInfo.getDataSource()) {
                append(doc, root, "row", bean, 0);
            }
        }
        StringWriter out = new StringWriter();
        XmlUtils.newTransformer().transform(new javax.xml.transform.dom.DOMSource(doc), new StreamResult(out));
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void append(Document argDoc, Element argParent, String argName, Object argValue, int argDepth) throws Exception {
        if (argValue == null || argDepth > 3) {
            return;
        }
        Element el = argDoc.createElement(argName);
        argParent.appendChild(el);
        if (argValue instanceof String || argValue instanceof Number || argValue instanceof Boolean || argValue instanceof Date
                || argValue instanceof Enum) {
            el.setTextContent(argValue instanceof BigDecimal ? ((BigDecimal) argValue).toPlainString() : argValue.toString());
        }
        else if (argValue instanceof Collection) {
            for (Object element : (Collection<?>) argValue) {
                append(argDoc, el, "item", element, argDepth + 1);
            }
        }
        else if (argValue.getClass().getName().startsWith("oracle.retail")) {
            for (PropertyDescriptor prop : Introspector.getBeanInfo(argValue.getClass(), Object.class).getPropertyDescriptors()) {
                Method getter = prop.getReadMethod();
                if (getter != null && getter.getParameterCount() == 0) {
                    Object value;
                    try {
                        value = getter.invoke(argValue);
                    }
                    catch (Exception ex) {
                        continue;
                    }
                    append(argDoc, el, prop.getName(), value, argDepth + 1);
                }
            }
        }
        else {
            el.setTextContent(argValue.toString());
        }
    }

    /** The report's lines: the layout's output, else each text value of the data set. */
    private static List<String> text(IReportFill argFill) throws Exception {
        List<String> lines = new ArrayList<>();
        if (argFill.getXslLayout() != null) {
            StringWriter out = new StringWriter();
            TransformerFactory.newInstance().newTransformer(new StreamSource(new ByteArrayInputStream(argFill.getXslLayout())))
                .transform(new StreamSource(new ByteArrayInputStream(argFill.getXmlDataset())), new StreamResult(out));
            for (String line : out.toString().split("\\R")) {
                lines.add(line);
            }
            return lines;
        }
        Document doc = XmlUtils.newDocumentBuilder().parse(new ByteArrayInputStream(argFill.getXmlDataset()));
        collect(doc.getDocumentElement(), "", lines);
        return lines;
    }

    private static void collect(Node argNode, String argPath, List<String> argLines) {
        for (Node child = argNode.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE && !child.getTextContent().isBlank()) {
                argLines.add(argPath + ": " + child.getTextContent().trim());
            }
            else if (child.getNodeType() == Node.ELEMENT_NODE) {
                collect(child, argPath.isEmpty() ? child.getNodeName() : argPath + "." + child.getNodeName(), argLines);
            }
        }
    }

    private static PDDocument render(List<String> argLines) throws Exception {
        PDDocument pdf = new PDDocument();
        PDPage page = null;
        PDPageContentStream content = null;
        int row = 0;
        for (String line : argLines) {
            if (page == null || row == 60) {
                if (content != null) {
                    content.endText();
                    content.close();
                }
                page = new PDPage();
                pdf.addPage(page);
                content = new PDPageContentStream(pdf, page);
                content.beginText();
                content.setFont(PDType1Font.COURIER, 9);
                content.newLineAtOffset(30, 760);
                row = 0;
            }
            content.showText(line.replaceAll("[^\\x20-\\x7e]", "?"));
            content.newLineAtOffset(0, -12);
            row++;
        }
        if (content != null) {
            content.endText();
            content.close();
        }
        else {
            pdf.addPage(new PDPage());
        }
        return pdf;
    }
}
