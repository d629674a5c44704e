package oracle.retail.xstore.countrypack.pt.register.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * 
 * This class is used to determine whether an invoice document can be issued for the transaction: it must not be a
 * credit note and must not be over the invoice limit.<br>
 * 
 */
public class InvoiceVisibilityRule extends AbstractVisibilityRule {

    /** The country helper used for extracting information from the transaction. */
    @Inject
    protected CountryHelperPT _countryHelper;

    /** The transaction scope used for obtaining the transaction. */
    @Inject
    protected TransactionScope _scope;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        IPosTransaction tran = _scope.getTransaction();
        // Access is granted only when the transaction is neither a credit note nor over the
        // invoice limit; either condition alone denies it. The limit check reads system
        // configuration.
        if (!_countryHelper.isTransactionCreditNote(tran) && !_countryHelper.isTransactionOverInvoiceLimit(tran, _sysConfig)) {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
