package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * Visibility rule determining whether a change customer button is visible or not.
 * When invoicing is enabled, the change customer button is visible only when
 * 1.current transaction is not an invoiced return transaction
 * 2.Change Customer is allowed by the country
 */
public class InvoiceCustomerSelectableVisibilityRule extends AbstractVisibilityRule {

    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    protected InvoiceConfiguration _invoiceConfig;
    @Inject
    protected DefaultScope _defaultScope;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    private ReturnManager _returnMgr;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     *
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        // With invoicing off, the button is always visible, whatever the country setting.
        if (!_sysConfig.isInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }

        // getTransaction can return null here, and that null is passed on to the helper. Either
        // condition alone denies access.
        if (_invoiceHelper.isInvoicedReturnTransaction(getTransaction(), invoiceReturnMgr_, _returnMgr)
                || !_invoiceConfig.getChangeCustomerAllowed() ) {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }

    /**
     * Returns the selected retail transaction, or else the current one if it is a retail transaction.
     *
     * @return {@code IPosTransaction}
     */
    protected IPosTransaction getTransaction() {
        // The selected retail transaction takes precedence over the current one. A non-retail
        // transaction in either place is skipped.
        if (_defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return _defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (getCurrentPosTransaction() instanceof IRetailTransaction) {
            return getCurrentPosTransaction();
        }
        return null;
    }
}
