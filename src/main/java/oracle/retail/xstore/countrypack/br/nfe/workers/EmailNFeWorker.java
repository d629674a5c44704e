/*
 * Emails an NFe document as a PDF attachment alongside any receipt attachments the parent worker
 * builds. isApplicable enables the worker only when a PDF object is in scope. getMailAttachments
 * decodes that object's Base64 value into a PDF data source and names it with createPdfFileName.
 */
package oracle.retail.xstore.countrypack.br.nfe.workers;

import dtv.hardware.posprinting.RcptStack;
import dtv.pos.common.ValueKeys;
import dtv.pos.customer.email.EmailRcptsWorker;
import dtv.util.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;

import javax.activation.DataSource;
import javax.mail.util.ByteArrayDataSource;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;

/**
 *
 * This worker adds pdf as attachment
 */
public class EmailNFeWorker extends EmailRcptsWorker {

    private static final String ATTACHMENT_FILE_EXT = ".pdf";
    private static final String ATTACHMENT_MIME_TYPE = "application/pdf";

    public boolean isApplicable() {
        return getScopedValue(BrValueKeys.PDF_OBJECT) != null;
    }

    /**
     * This method generates the list of attachments and returns them.
     */
    @Override
    protected Collection<DataSource> getMailAttachments() {

        Collection<DataSource> attList = new ArrayList<>();
        RcptStack rcptStack = (RcptStack) getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
        // Parent receipt attachments are gathered only when a receipt stack is in scope. Without
        // one, the list holds just the PDF.
        if (rcptStack != null) {
            attList  = super.getMailAttachments();
        }
        // This relies on isApplicable having found PDF_OBJECT in scope, so pdf is expected to be
        // present here.
        PDFResponseObject pdf = getScopedValue(BrValueKeys.PDF_OBJECT);
        // The PDF arrives as Base64 text. The JDK decoder throws IllegalArgumentException on
        // malformed input, which would abort building the attachments.
        byte[] data = Base64.getDecoder().decode(pdf.getValue());
        ByteArrayDataSource ds = new ByteArrayDataSource(data, ATTACHMENT_MIME_TYPE);
        ds.setName(createPdfFileName(pdf));
        attList.add(ds);

        return attList;
    }

    /**
     * generate pdf name based on the current date and time
     */
    private String createPdfFileName(PDFResponseObject argPdf) {
        // The name comes only from the current time, not from the PDF. For example, a time of
        // 14:05:09.123 gives a middle segment of 140509123 after the date part, with the .pdf
        // extension at the end.
        StringBuilder sb = new StringBuilder();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat timeFormat = new SimpleDateFormat("HHmmssSSS");
        Date now = DateUtils.getNewDate();
        sb.append("NFe");
        sb.append("_");
        sb.append(dateFormat.format(now));
        sb.append("_");
        sb.append(timeFormat.format(now));
        sb.append(ATTACHMENT_FILE_EXT);
        return sb.toString();
    }
}
