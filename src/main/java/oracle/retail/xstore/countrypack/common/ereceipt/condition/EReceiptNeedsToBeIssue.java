/*
 * Run condition that decides whether an electronic receipt is issued for the current or selected
 * transaction. Only fiscal transactions qualify. Among those, the receipt is skipped only when an
 * invoice is requested and the configuration does not allow e-receipts alongside invoices.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;

/**
 * Return true if ereceipt should be issued.
 */
public class EReceiptNeedsToBeIssue extends AbstractRunCondition {

    @Inject
    protected FiscalHelper fiscalHelper_;
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    private EReceiptConfiguration _eReceiptConfig;
    @Inject
    private SysConfigAccessor _sysConfig;
    
    public EReceiptNeedsToBeIssue() {
        super();
    }

    /**
     * Resolves transaction to be used in electronic receipt.
     * 
     * @return {@link IPosTransaction}
     */
    protected IPosTransaction getEReceiptTransaction() {
        // The transaction in scope takes priority, with the selected transaction as fallback; the
        // result may still be null.
        IPosTransaction trn = _transactionScope.getTransaction();
        if (trn == null) {
            trn = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return trn;
    }
    @Override
    protected boolean shouldRunImpl() {
        boolean shouldRun = false;
        // An invoice counts as requested only when invoicing is enabled and the scoped
        // print-invoice flag is exactly TRUE; a missing flag counts as false.
        if (fiscalHelper_.isTransactionFiscal(getEReceiptTransaction())) {
            // if the invoice is not activated the e-receipt always be printed
            boolean invoiceIsRequested = _sysConfig.isInvoicingEnabled()
                    && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE));
            boolean allowEReceiptWhenInvoice = _eReceiptConfig.getAllowEReceiptWhenInvoice();
            // No invoice requested runs; invoice requested and allowed runs; invoice requested but
            // not allowed skips.
            if ((invoiceIsRequested && allowEReceiptWhenInvoice)
                    || (!invoiceIsRequested)) {
                shouldRun = true;
            }
        }
        return shouldRun;
    }
}
