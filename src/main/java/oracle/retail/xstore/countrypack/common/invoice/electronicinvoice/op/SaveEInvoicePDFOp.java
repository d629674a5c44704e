package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionReportData;

import java.util.Base64;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * This class is responsible for saving the PDF document returned by the WS as
 * transaction report data (if the invoice is a pending global invoice or a
 * pending global credit note it will not be saved).
 *
 * @see Operation
 */
public class SaveEInvoicePDFOp extends Operation
{
    @Inject private InvoiceConfiguration _invoiceConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        // Nothing is saved unless the Xstore invoice is configured to print.
        if (_invoiceConfig.isPrintXstoreInvoice())
        {
            IInvoiceBean invoiceBean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);
            ISaleInvoice invoice = invoiceBean.getInvoice();
            boolean shouldSavePdf = true;
            // PDFs of pending global invoices and pending global credit notes are not kept, nor is
            // anything saved for a missing response or one without a PDF.
            if (invoice == null || invoiceBean.isPendingGlobalInvoiceOrCreditNote() || response == null
                || response.getResponseValue("PdfBase64") == null)
            {
                shouldSavePdf = false;
            }
            if (shouldSavePdf)
            {
                // In the retry flow there may be no current transaction, so SELECTED_TRANSACTION
                // is used instead.
                IPosTransaction currentTrans = getTransaction();

                ITransactionReportData data = DataFactory.createObject(ITransactionReportData.class);
                // Location, date and workstation come from the invoice; only the sequence comes
                // from the transaction.
                data.setOrganizationId(invoice.getOrganizationId());
                data.setRetailLocationId(invoice.getRetailLocationId());
                data.setBusinessDate(invoice.getBusinessDate());
                data.setWorkstationId(invoice.getWorkstationId());
                data.setTransactionSequence(currentTrans.getTransactionSequence());
                data.setReportId("EINVOICE_PDF_RESPONSE");

                // PdfBase64 must be plain Base64. The basic decoder rejects line breaks and other
                // characters with IllegalArgumentException.
                byte[] pdfData = Base64.getDecoder().decode(response.getResponseValue("PdfBase64"));
                data.setReportBytes(pdfData);

                // Queued with the shared persistables and saved with them.
                TransactionHelper.getPersistables().addObject(data);
            }
        }

        return HELPER.completeResponse();
    }

    /**
     * Uses the current transaction, or ValueKeys.SELECTED_TRANSACTION when
     * there is no current transaction.
     *
     * @return the transaction to be used.
     */
    private IPosTransaction getTransaction()
    {
        IPosTransaction trn = _transactionScope.getTransaction();
        if (trn == null)
        {
            return (IPosTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return trn;
    }
}
