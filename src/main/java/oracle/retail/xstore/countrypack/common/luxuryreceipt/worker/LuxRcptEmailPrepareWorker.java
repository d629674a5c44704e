/*
 * Turns the luxury receipts in scope that are flagged for email into PDF attachments for the
 * receipt email. Each selected receipt's PDF document is written to memory and wrapped as an
 * application/pdf data source. The attachment is named through PDFHelper from the report name and
 * a fixed prefix. The collected attachments are appended to the list already stored under the
 * additional email attachment key. When no such list exists, they are stored as a new list in the
 * default operation scope.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.worker;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.pdf.PdfException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.activation.DataSource;
import javax.inject.Inject;
import javax.mail.util.ByteArrayDataSource;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * The Class LuxRcptEmailPrepareWorker concatenate email list with luxury receipt list.
 */
public class LuxRcptEmailPrepareWorker extends AbstractWorker {

    private static final Logger LOG = LogManager.getLogger(LuxRcptEmailPrepareWorker.class);

    private static final String PREFIX = "_reportDocument_";

    private static final String ATTACHMENT_MIME_TYPE = "application/pdf";

    @Inject
    private OperationDefaultScope _defaultScope;

    @Inject
    private PDFHelper _pdfHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isApplicable() {
        return getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS) != null;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void performWorkImpl() throws Exception {
        List<LuxuryReceiptData> receipts = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);

        List<DataSource> emailList = new ArrayList<>();

        // Receipts not marked for email are skipped, and so is a selected receipt whose report has
        // no PDF print.
        for (LuxuryReceiptData receipt : receipts.stream()
            .filter(rcpt -> rcpt.isForEmail())
            .collect(Collectors.toList())) {
            PDDocument pdfReport = receipt.getReportInfo()
                .getPrint();
            if (pdfReport != null) {
                try (ByteArrayOutputStream pdfData = new ByteArrayOutputStream()) {

                    pdfReport.save(pdfData);

                    ByteArrayDataSource ds = new ByteArrayDataSource(pdfData.toByteArray(), ATTACHMENT_MIME_TYPE);
                    ds.setName(_pdfHelper.createPdfFileName(receipt.getReportName(), PREFIX));
                    emailList.add(ds);
                } catch (PdfException e) {
                    // A PdfException drops only this receipt's attachment and the loop goes on;
                    // other exceptions leave performWorkImpl.
                    LOG.warn("Building of PDF Luxury receipt for attachment to email failed and will be skipped.", e);
                }
            }

        }

        // When no attachment was built, the scope is left as it was.
        if (!emailList.isEmpty()) {
            List<DataSource> curData = (List<DataSource>) getScopedValue(ValueKeys.RECEIPT_EMAIL_ADDITIONAL_ATTACH);
            if (curData == null) {
                _defaultScope.setValue(ValueKeys.RECEIPT_EMAIL_ADDITIONAL_ATTACH, emailList);
            } else {
                // The list already held in scope is extended in place, so it does not have to be
                // set again.
                curData.addAll(emailList);
            }
        }
    }

}
