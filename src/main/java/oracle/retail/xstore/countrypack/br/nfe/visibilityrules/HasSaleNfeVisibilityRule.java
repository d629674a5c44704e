/*
 * Visibility rule that grants access only when the transaction scope has an NFe queue entry whose
 * usage type is sale. A missing queue or any other usage type denies access.
 */
package oracle.retail.xstore.countrypack.br.nfe.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.spring.IgnoreSingletonValidation;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Visibility rule that validates that the current transaction is a Sale NFe
 */
public class HasSaleNfeVisibilityRule
    extends AbstractVisibilityRule {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * The provider is resolved on each check to get the transaction scope current at that moment.
     */
    @Inject
    @IgnoreSingletonValidation(justification = "This will be accessed from session-bound thread on mobile. The provider will return the "
                         + "appropriate mode controller.")
    private Provider<TransactionScope> _transactionScope;

    @Override
    protected IAccessLevel checkVisibilityImpl()
        throws Exception {
        // The null test runs first, so getUsageType is never read from a missing queue.
        if (_nfeQueueHelper.getQueue(_transactionScope.get(), _sysConfig) == null
            || !_nfeQueueHelper.getQueue(_transactionScope.get(), _sysConfig).getUsageType().isSale()) {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }
}
