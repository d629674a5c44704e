/*
 * Visibility rule that grants access only when a current transaction exists and the NFe helper
 * reports an NFe for it. Even then, access is denied when the default scope holds
 * NFE_TRANS_TYPE_LIST set to false.
 */
package oracle.retail.xstore.countrypack.br.nfe.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.spring.IgnoreSingletonValidation;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Visibility rule which checks to see if the current transaction has an NFe document and the transaction type is applicable to
 * NFe.
 */
public class HasNfeVisibilityRule
    extends AbstractVisibilityRule {

    /**
     * Resolved through the provider on each check, so the helper receives the transaction scope in
     * use at call time.
     */
    @Inject
    @IgnoreSingletonValidation(justification = "This will be accessed from session-bound thread on mobile. The provider will return the "
                         + "appropriate mode controller.")
    private Provider<TransactionScope> _transactionScope;
    @Inject
    private DefaultScope _defaultScope;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    @Override
    protected IAccessLevel checkVisibilityImpl()
        throws Exception {
        IPosTransaction trans = getCurrentPosTransaction();
        if (trans != null && _nfeQueueHelper.hasNfe(_transactionScope.get(), _sysConfig)) {
            // The value is a Boolean flag. Null leaves access granted, false denies it, and true
            // grants it.
            if (_defaultScope.getValue(CountryValueKeys.NFE_TRANS_TYPE_LIST) != null
                && !_defaultScope.getValue(CountryValueKeys.NFE_TRANS_TYPE_LIST)) {
                return AccessLevel.DENIED;
            }
            return AccessLevel.GRANTED;
        }
        // Reached when there is no current transaction or the helper finds no NFe.
        return AccessLevel.DENIED;
    }
}
