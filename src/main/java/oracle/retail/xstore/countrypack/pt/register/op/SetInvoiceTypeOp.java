/*
 * Picks the fiscal document type for the current transaction and records it through the PT country
 * helper: a simple invoice by default, a full invoice when one was requested or the transaction is
 * over the configured limit, and otherwise a credit note when the helper says so.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalDocumentTypes;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Set the invoice type.<br>
 * Check for the limit amount for a simple invoice and if a full invoice was requested
 * 
 */
public class SetInvoiceTypeOp extends Operation {

    @Inject
    protected CountryHelperPT _countryHelper;
    @Inject
    protected FiscalDocumentTypes _docTypes;
    @Inject
    protected SysConfigAccessor _sysConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();

        FiscalDocumentType docType = _docTypes.forName("SimpleInvoice");
        // Boolean.TRUE.equals treats a null flag as not requested. This branch is tested first, so
        // an over-limit credit note still becomes an invoice.
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)) || _countryHelper.isTransactionOverInvoiceLimit(tran, _sysConfig)) {
            docType = _docTypes.forName("Invoice");
        } else if (_countryHelper.isTransactionCreditNote(tran)) {
            docType = _docTypes.forName("CreditNote");
        }

        // Runs in every case, so the default simple invoice is stored too.
        _countryHelper.setDocumentTypePropertyValue(tran, docType);

        return HELPER.completeResponse();
    }

}
