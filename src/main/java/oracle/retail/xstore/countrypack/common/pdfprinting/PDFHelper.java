package oracle.retail.xstore.countrypack.common.pdfprinting;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.reporting.IReportMgr;
import dtv.util.DateUtils;
import dtv.util.StringUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.inject.Inject;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PrinterName;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Turns Base64-encoded PDF data into per-page PNG images or sends it straight to a printer, and
 * builds the PDF attachment file names.
 */
public class PDFHelper {

    private static final Logger LOG = LogManager.getLogger(PDFHelper.class);
    private static final String PDF_PRINTER_TYPE = "pdfPrinterType";
    private static final String PDF_PRINTER_REQUEST_TYPE = "pdfPrintRequestType";
    private static final String ATTACHMENT_FILE_EXT = ".pdf";

    @Inject
    protected IReportMgr _reportMgr;
    @Inject
    private FormattableFactory _ff;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Method to format PDF file from a BASE64 string
     * 
     * @param argBase64Text String to be formatted
     * @return ArrayList of PDFBean from the BASE64 string
     */
    public ArrayList<PDFBean> createPDF(String argBase64Text) {
        // Decoding runs outside the try block, so malformed Base64 throws to the caller instead of
        // giving an empty list.
        byte[] data = Base64.getDecoder().decode(argBase64Text);

        ArrayList<PDFBean> retval = new ArrayList<PDFBean>();

        PDDocument document = null;
        long pdfBoxStartStart = System.currentTimeMillis();
        try {
            document = PDDocument.load(new ByteArrayInputStream(data));
            PDFRenderer pdfRenderer = new PDFRenderer(document);

            // All pages go into one bean, so the list holds at most one element. If loading or
            // rendering fails, the error is logged and the list comes back empty.
            PDFBean bean = new PDFBean();
            for (int page = 0; page < document.getNumberOfPages(); page++) {
                // Each page is rendered in grayscale at the configured DPI and stored as a Base64
                // PNG string.
                BufferedImage imagePdf = pdfRenderer.renderImageWithDPI(page, _sysConfig.getPdfImageDPI(), ImageType.GRAY);
                bean.addPageContent(new PageContent(getPngImageBase64String(imagePdf)));
            }
            retval.add(bean);
        } catch (Exception e) {
            LOG.error("CAUGHT EXCEPTION", e);
        } finally {
            // The document is null when loading failed, so it is closed only if it was opened.
            if (null != document) {
                try {
                    document.close();
                } catch (IOException ex) {
                    LOG.error("CAUGHT EXCEPTION", ex);
                }
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("PDFBox rendering: " + (System.currentTimeMillis() - pdfBoxStartStart));
        }

        return retval;
    }

    /**
     * Method to create the PDF file name.
     * 
     * @return String <DOCUMENT_ID> <DATE> <TIME>.pdf
     */
    public String createPdfFileName(String argDocumentId, String argDocumentPrefix) {
        StringBuilder sb = new StringBuilder();
        // Formatters are created on each call because SimpleDateFormat is not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat timeFormat = new SimpleDateFormat("HHmmssSSS");
        Date now = DateUtils.getNewDate();

        // Create Name
        sb.append(createTranslatedReceiptType(argDocumentId, argDocumentPrefix));
        sb.append("_");
        sb.append(dateFormat.format(now));
        sb.append("_");
        sb.append(timeFormat.format(now));
        sb.append(ATTACHMENT_FILE_EXT);

        // Spaces are replaced in the whole name, including the translated type, giving
        // <type>_yyyy-MM-dd_HHmmssSSS.pdf.
        return StringUtils.replaceAll(sb, " ", "_").toString();
    }

    /**
     * Get the corresponding encoded base64 string for an image.
     * 
     * @param argImage
     * @return
     */
    public String getPngImageBase64String(BufferedImage argImage) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ImageIO.write(argImage, "png", baos);
        return Base64.getEncoder().encodeToString(baos.toByteArray());
    }

    /**
     * Method to print a single PDF file from a BASE64 string using PrintService. If certain logic
     * should implicitly run then it needs the set as system configuration But if it has to run only
     * from some places and not from all places the PrintService can helpful.
     * 
     * @param argBase64Text String to be printed
     * @return boolean True if the PDF has been printed, False otherwise
     */
    public boolean printDocument(String argBase64Text, PrintService argPrintService) {
        // Stays false unless a print service is found and print returns without a PrintException.
        Boolean result = false;
        AttributeSet printerType = _reportMgr.getPrinterServiceAttributes(PDF_PRINTER_TYPE);
        PrintRequestAttributeSet reqType = _reportMgr.getPrintRequestAttributes(PDF_PRINTER_REQUEST_TYPE);

        byte[] encodedBytes = Base64.getDecoder().decode(argBase64Text);
        ByteArrayInputStream bais = new ByteArrayInputStream(encodedBytes);

        long directStart = System.currentTimeMillis();

        PrintService printService = argPrintService;

        // A service passed in always wins. Otherwise the first service matching the configured
        // PrinterName is used. With no PrinterName configured, the default service is used. If a
        // name is configured but matches nothing, nothing prints and false is returned.
        if (printService == null) {
            if (printerType != null && printerType.get(PrinterName.class) != null) {
                PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, printerType);
                if (printServices != null && printServices.length > 0) {
                    printService = printServices[0];
                }
            } else {
                printService = PrintServiceLookup.lookupDefaultPrintService();
            }
        }

        DocPrintJob printJob = null;
        if (printService != null) {
            printJob = printService.createPrintJob();
            // AUTOSENSE lets the print service detect the data format from the raw bytes.
            Doc docToPrint = new SimpleDoc(bais, DocFlavor.INPUT_STREAM.AUTOSENSE, null);

            try {
                printJob.print(docToPrint, reqType);
                result = true;
            } catch (PrintException ex) {
                LOG.error("CAUGHT EXCEPTION", ex);
            } finally {
                // The stream is closed after the print attempt, whether or not it succeeded.
                if (null != bais) {
                    try {
                        bais.close();
                    } catch (IOException ex) {
                        LOG.error("CAUGHT EXCEPTION", ex);
                    }
                }
            }

            // Timing is logged only when a print service was found.
            if (LOG.isDebugEnabled()) {
                LOG.debug("Direct to printer: " + (System.currentTimeMillis() - directStart));
            }
        }

        return result;
    }

    /**
     * Method to create the translated receipt type for the PDF file name. The <DOCUMENT_TYPE> of
     * the name uses receiptType values defined in Document Manager as for the dtvprint.
     * 
     * @return String Translated receiptType based on the current user locale
     */
    private String createTranslatedReceiptType(String argDocumentId, String argDocumentPrefix) {
        // Get the translated value
        String rcptTypeKey = new StringBuilder().append(argDocumentPrefix).append(argDocumentId).toString();

        // The key is the prefix and the id joined with no separator, so the prefix must carry any
        // separator the translation key needs.
        return _ff.getTranslatable(rcptTypeKey).toString(OutputContextType.DOCUMENT);
    }
}
