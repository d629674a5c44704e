/*
 * Run condition that allows NFe e-mail only when the transaction has an NFe, the Brazil e-mail
 * setting is on and the flow is not a resubmission.
 */
package oracle.retail.xstore.countrypack.br.nfe.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class IsNfeEmailEnabled extends AbstractRunCondition {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl()
    {
        Boolean isResubmit = getScopedValue(BrValueKeys.RESUBMIT_NFE);
        // A missing RESUBMIT_NFE value counts as not resubmitting, which also keeps the negation
        // below from unboxing null.
        if (isResubmit == null)
        {
            isResubmit = false;
        }
        return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig)
                && _sysConfig.getBrEmailEnabled() 
                && ! isResubmit;
    }

}
