/*
 * Turns stored report data of the current transaction into PDF e-mail attachments. The report ids
 * to include are gathered from repeated "emailableReportId" parameters. Each matching report is
 * loaded as a PDF document, saved to an in-memory byte source with a generated file name, and
 * closed. The resulting attachments are added to the receipt e-mail's additional-attachment list
 * in scope. Reports that fail to load or save are logged and skipped, so the e-mail goes out with
 * whatever attachments succeeded.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.data2.access.IObjectId;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.DtvReportLoadException;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportMgr;
import dtv.pos.protocol.dtx.Handler;
import dtv.util.pdf.PdfException;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.activation.DataSource;
import javax.inject.Inject;
import javax.mail.util.ByteArrayDataSource;

import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

public class EInvoiceEmailPrepareOp extends Operation
{
    private static final Logger LOG = LogManager.getLogger(EInvoiceEmailPrepareOp.class);

    /**
     * Passed to PDFHelper when naming each attachment file, together with the report id.
     */
    private static final String PREFIX = "_reportDocument_";
    private static final String ATTACHMENT_MIME_TYPE = "application/pdf";
    /**
     * Filled once per parameter occurrence, so several report ids can be configured; a repeated id
     * is added again.
     */
    private List<String> _emailableReports = new ArrayList<String>();

    @Inject
    private IReportMgr _reportMgr;
    @Inject
    private PDFHelper _pdfHelper;

    public List<String> getEmailableReports()
    {
        return this._emailableReports;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        List<ITransactionReportData> reports = getReports();
        List<DataSource> attachmentsList = new ArrayList<DataSource>();
        for (ITransactionReportData report : reports)
        {
            IObjectId id = report.getObjectId();
            // Builds a URL that, when loaded, retrieves the report bytes for this stored report
            // id.
            URL url = Handler.make(id, "getReportBytes");
            PDDocument print = null;
            try
            {
                // A load failure leaves print null, which skips both the attachment and the close
                // for this report.
                print = _reportMgr.loadPrint(url);
            }
            catch (DtvReportLoadException ex)
            {
                LOG.warn("Error creating report for email attachment", ex);
            }

            if (print != null)
            {
                try (ByteArrayOutputStream pdfData = new ByteArrayOutputStream())
                {
                    print.save(pdfData);
                    ByteArrayDataSource ds = new ByteArrayDataSource(pdfData.toByteArray(), ATTACHMENT_MIME_TYPE);
                    // Each attachment is named from its report id so that several PDFs on one
                    // e-mail stay distinct.
                    ds.setName(_pdfHelper.createPdfFileName(report.getReportId(), PREFIX));
                    attachmentsList.add(ds);
                }
                catch (PdfException | IOException e)
                {
                    LOG.warn("Building of PDF for attachment to email failed and will be skipped.", e);
                }
            }

            // Closing happens outside the save block, so the document is released whether or not
            // saving succeeded; an error while closing is ignored.
            if (print != null)
            {
                try
                {
                    print.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        if (!attachmentsList.isEmpty())
        {
            // An existing attachment list in scope is extended in place, which keeps attachments
            // that earlier steps added; a new list is stored only when none exists.
            List<DataSource> curData = getScopedValue(ValueKeys.RECEIPT_EMAIL_ADDITIONAL_ATTACH);
            if (curData == null)
            {
                setScopedValue(ValueKeys.RECEIPT_EMAIL_ADDITIONAL_ATTACH, attachmentsList);
            }
            else
            {
                curData.addAll(attachmentsList);
            }
        }

        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("emailableReportId".equalsIgnoreCase(argName))
        {
            _emailableReports.add(argValue.toString());
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    private List<ITransactionReportData> getReports()
    {
        IPosTransaction tran = this._transactionScope.getTransaction();
        PosTransactionId tranId = (PosTransactionId)tran.getObjectId();
        List<String> reports = getEmailableReports();
        // With no configured report ids, the report manager is not queried and no attachments are
        // produced.
        if ((reports != null) && (reports.size() > 0))
        {
            return Arrays.asList(_reportMgr.getReports(tranId, reports));
        }
        return new ArrayList<>();
    }
}
