// Stand-in for the absent host: a printer (a print service of the platform) that keeps what it is sent; a PDF
// it prints is read back as the text of its pages, so what it printed can be shown.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Keeps instead of printing: each document is read as a PDF and only its page count and page text
 * are stored for getPrinted, where a platform print service sends it to a device.
 */
public class HostPdfPrinter implements PrintService {
    private final List<String> _printed = new ArrayList<>();

    /** What was printed: for each document its pages and text. */
    public String getPrinted() {
        return String.join("\n", _printed);
    }

    @Override
    public String getName() {
        return "HostPdfPrinter";
    }

    @Override
    public DocPrintJob createPrintJob() {
        PrintService service = this;
        return new DocPrintJob() {
            @Override
            public PrintService getPrintService() {
                return service;
            }

            @Override
            public PrintJobAttributeSet getAttributes() {
                return new HashPrintJobAttributeSet();
            }

            // Job listeners are ignored, so none hears of the job ending, unlike a platform print
            // job.
            @Override
            public void addPrintJobListener(PrintJobListener argListener) {
            }

            @Override
            public void removePrintJobListener(PrintJobListener argListener) {
            }

            @Override
            public void addPrintJobAttributeListener(PrintJobAttributeListener argListener, PrintJobAttributeSet argAttributes) {
            }

            @Override
            public void removePrintJobAttributeListener(PrintJobAttributeListener argListener) {
            }

            @Override
            public void print(Doc argDoc, PrintRequestAttributeSet argAttributes) throws PrintException {
                // A document that is not a PDF fails with a PrintException, though the offered
                // autosense flavor allows any byte format.
                try (InputStream in = argDoc.getStreamForBytes(); PDDocument pdf = PDDocument.load(in)) {
                    _printed.add("PDF of " + pdf.getNumberOfPages() + " page(s): " + new PDFTextStripper().getText(pdf).trim().replaceAll("\\s+", " "));
                }
                catch (IOException ex) {
                    throw new PrintException(ex);
                }
            }
        };
    }

    @Override
    public void addPrintServiceAttributeListener(PrintServiceAttributeListener argListener) {
    }

    @Override
    public void removePrintServiceAttributeListener(PrintServiceAttributeListener argListener) {
    }

    @Override
    public PrintServiceAttributeSet getAttributes() {
        return new HashPrintServiceAttributeSet();
    }

    @Override
    public <T extends PrintServiceAttribute> T getAttribute(Class<T> argCategory) {
        return null;
    }

    @Override
    public DocFlavor[] getSupportedDocFlavors() {
        return new DocFlavor[] {DocFlavor.INPUT_STREAM.AUTOSENSE};
    }

    @Override
    public boolean isDocFlavorSupported(DocFlavor argFlavor) {
        return DocFlavor.INPUT_STREAM.AUTOSENSE.equals(argFlavor);
    }

    @Override
    public Class<?>[] getSupportedAttributeCategories() {
        return new Class<?>[0];
    }

    @Override
    public boolean isAttributeCategorySupported(Class<? extends Attribute> argCategory) {
        return false;
    }

    @Override
    public Object getDefaultAttributeValue(Class<? extends Attribute> argCategory) {
        return null;
    }

    @Override
    public Object getSupportedAttributeValues(Class<? extends Attribute> argCategory, DocFlavor argFlavor, AttributeSet argAttributes) {
        return null;
    }

    @Override
    public boolean isAttributeValueSupported(Attribute argValue, DocFlavor argFlavor, AttributeSet argAttributes) {
        return false;
    }

    @Override
    public AttributeSet getUnsupportedAttributes(DocFlavor argFlavor, AttributeSet argAttributes) {
        return null;
    }

    @Override
    public ServiceUIFactory getServiceUIFactory() {
        return null;
    }
}
