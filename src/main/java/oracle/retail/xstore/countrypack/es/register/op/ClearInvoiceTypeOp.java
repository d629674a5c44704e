package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.CountryHelperES;

/**
 * Invoice Type need to be cleared from the Transaction Properties. Otherwise the wrong InvoiceNumber prefix might be used.
 */
public class ClearInvoiceTypeOp extends Operation
{
    @Inject
    protected CountryHelperES _countryHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Having no transaction in scope is not an error; the op still completes.
        if (tran != null)
        {
            // Both the document type and the internal document type are cleared, so neither can
            // supply the invoice number prefix for a later document.
            tran.setStringProperty("ES_DOCUMENT_TYPE", null);
            tran.setStringProperty("ES_INTERNAL_DOCUMENT_TYPE", null);
        }
        return HELPER.completeResponse();
    }
}
