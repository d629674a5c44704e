/*
 * Chooses the fiscal document type for a fiscal transaction and stores it on that transaction. A
 * full-invoice flag in the transaction scope or the worker scope, or a total over the invoice
 * limit, yields INVOICE. Otherwise credit notes get CREDIT_NOTE and all others SIMPLE_INVOICE,
 * each resolved together with the transaction's manual-receipt usage.
 */
package oracle.retail.xstore.countrypack.pt.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

public class SetInvoiceTypeWorker extends AbstractWorker
{
    @Inject
    protected CountryHelperPT _countryHelper;
    @Inject
    protected FiscalHelper _fiscalHelper;
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public boolean isApplicable()
    {
        IPosTransaction transaction = _transactionScope.getTransaction();
        // Non-fiscal transactions are skipped before the superclass applicability check is
        // consulted.
        if (!_fiscalHelper.isTransactionFiscal(transaction))
        {
            return false;
        }
        return super.isApplicable();
    }
    
    protected void performWorkImpl()
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        String usage = tran.getStringProperty("MANUAL_RECEIPT_USAGE");
        // A transaction without the MANUAL_RECEIPT_USAGE property is treated as NORMAL usage, so
        // getForUsage never receives a null usage.
        if (usage == null)
        {
            usage = "NORMAL";
        }

        FiscalDocumentType docType = null;
        // Boolean.TRUE.equals treats a missing (null) flag as false, and because of
        // short-circuiting the invoice-limit check runs only when neither scope sets the flag.
        if (!Boolean.TRUE.equals(_transactionScope.getValue(CountryValueKeys.FULL_INVOICE)) &&
            !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)) &&
            !_countryHelper.isTransactionOverInvoiceLimit(tran, _sysConfig))
        {
            if (_countryHelper.isTransactionCreditNote(tran))
            {
                docType = FiscalDocumentType.getForUsage("CREDIT_NOTE", usage);
            }
            else
            {
                docType = FiscalDocumentType.getForUsage("SIMPLE_INVOICE", usage);
            }
        }
        else
        {
            docType = FiscalDocumentType.getForUsage("INVOICE", usage);
        }

        _countryHelper.setDocumentTypePropertyValue(tran, docType);
    }
}
