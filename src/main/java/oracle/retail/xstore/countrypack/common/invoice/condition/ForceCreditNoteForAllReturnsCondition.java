/*
 * Run condition that holds back its operation in just one case: credit notes on non-invoiced items
 * are allowed, the current transaction is a credit note, all returns are forced to credit notes,
 * and the fiscal invoice print flag in scope is not TRUE.
 */
package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

public class ForceCreditNoteForAllReturnsCondition extends AbstractRunCondition {

    @Inject
    private SysConfigAccessor _sysConfig;

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Inject
    private TransactionScope _transactionScope;

    @Override
    protected boolean shouldRunImpl() {

        boolean shouldrun = !_invoiceHelper.isCreditNote(_transactionScope.getTransaction());

        if (_sysConfig.isAllowToCreateCreditNoteOnNonInvoicedItems() == false) {
            shouldrun = true;
        } else if (!shouldrun) {
            if (_sysConfig.forceCreditNoteForAllReturns()) {
                // Only Boolean.TRUE counts here, so a null or absent flag leaves shouldrun false
                // and the operation is skipped for that credit note.
                if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
                    shouldrun = true;
                }
            } else {
                shouldrun = true;
            }
        }

        return shouldrun;
    }
}
