package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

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
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * This op will store the PDF file returned in the E-Invoicing
 * response as transaction report data.
 * This op will also register the object as a new persistable.
 * 
 */
public class SaveEInvoicePDFOp extends Operation
{
    @Inject
    private InvoiceConfiguration _invoiceConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        // Nothing is saved unless Xstore invoice printing is configured. A missing invoice, a
        // pending global invoice or credit note, or a response without a PDF also saves nothing.
        if (_invoiceConfig.isPrintXstoreInvoice())
        {
            IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
            ISaleInvoice invoice = invoiceBean.getInvoice();
            boolean shouldSavePdf = true;
            if (invoice == null || invoiceBean.isPendingGlobalInvoiceOrCreditNote() || response == null
                || response.getGeneralResponseValue("PdfBase64") == null)
            {
                shouldSavePdf = false;
            }
            if (shouldSavePdf)
            {
                // When no current transaction is in scope, the selected transaction is used, as
                // set by the global invoice retry loop.
                IPosTransaction currentTrans = getTransaction();
                ITransactionReportData data = DataFactory.createObject(ITransactionReportData.class);
                // The key fields come from the invoice, but the transaction sequence comes from
                // the transaction.
                data.setOrganizationId(invoice.getOrganizationId());
                data.setRetailLocationId(invoice.getRetailLocationId());
                data.setBusinessDate(invoice.getBusinessDate());
                data.setWorkstationId(invoice.getWorkstationId());
                data.setTransactionSequence(currentTrans.getTransactionSequence());
                data.setReportId("EINVOICE_PDF_RESPONSE");
                // The basic decoder rejects line breaks and other non-alphabet characters with
                // IllegalArgumentException.
                byte[] pdfData = Base64.getDecoder().decode(response.getGeneralResponseValue("PdfBase64"));
                data.setReportBytes(pdfData);
                // The report data is registered with the transaction persistables rather than
                // saved here.
                TransactionHelper.getPersistables().addObject(data);
            }
        }
        return HELPER.completeResponse();
    }

    /**
     * This method gets the current transaction.
     * 
     * @return current transaction.
     */
    private IPosTransaction getTransaction()
    {
        IPosTransaction trn = _transactionScope.getTransaction();
        if (trn == null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return trn;
    }

}
