/*
 * Saves the e-invoice response, together with the invoice record from the bean in scope if there
 * is one, onto the current transaction through EDocumentHelper. The work is delegated along with
 * the transaction helper's persistables list, and the step always completes.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * Stores e-Invoice Document and response properties on a transaction or linked object
 * 
 * Supported parameters - none
 */
public class EInvoiceStorePropsOp extends Operation
{
    @Inject
    private EDocumentHelper _eDocumentHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        // Without a bean in scope, a null invoice is passed and only the transaction receives the
        // properties.
        ISaleInvoice invoice = (bean != null ? bean.getInvoice() : null);

        // The response is read from the e-invoice key and cast to the e-document response type the
        // helper takes; the final argument is always null here.
        _eDocumentHelper.storeProperties(_transactionScope.getTransaction(), invoice, TransactionHelper.getPersistables(),
                (EDocumentResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE), null);
        return HELPER.completeResponse();
    }
}
