/*
 * Copies the invoice number and fiscal document type from the selected original transaction onto
 * the post-void transaction held in the transaction scope. isApplicable runs the superclass check
 * only when the selected transaction is a retail transaction and the scoped transaction is a post
 * void. In every other case it returns false.
 */
package oracle.retail.xstore.countrypack.es.register.workers;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

/**
 * Copies the invoice number and invoice type of the original transaction onto the post void transaction.
 */
public class EsPostVoidCopyOriginalTransPropertiesWorker extends AbstractWorker {
    @Inject
    protected CountryHelperES _countryHelper;

    @Inject
    protected TransactionScope _transactionScope;

    @Override
    public boolean isApplicable() {
        IPosTransaction curTrans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        IPosTransaction voidTrans = _transactionScope.getTransaction();
        if ((curTrans instanceof IRetailTransaction) && (voidTrans instanceof IPostVoidTransaction)) {
            return super.isApplicable();
        }
        return false;
    }

    @Override
    protected void performWorkImpl() throws Exception {
        Object selTran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        // The cast is safe only because isApplicable has already checked the selected value's
        // type. Calling performWorkImpl without that check could throw ClassCastException.
        IPosTransaction origTrans = (IPosTransaction) selTran;
        IPosTransaction voidTrans = _transactionScope.getTransaction();
        String invoiceNumber = _countryHelper.getInvoiceNumberProperty(origTrans);
        // A null or empty invoice number leaves the void's property unset rather than overwriting
        // it with an empty value.
        if (!StringUtils.isEmpty(invoiceNumber)) {
            _countryHelper.setInvoiceNumberProperty(voidTrans, invoiceNumber);
        }
        FiscalDocumentType type = _countryHelper.getInvoiceTypeProperty(origTrans);
        // A null type is skipped in the same way, so the two properties are copied independently
        // of each other.
        if (type != null) {
            _countryHelper.setInvoiceTypeProperty(voidTrans, type);
        }
    }

}
