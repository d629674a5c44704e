/*
 * Run condition that passes when the NFe queue entry in play has the status named by the
 * StatusName parameter. It first asks NfeQueueHelper for a refreshed entry for the current
 * transaction and, when none comes back, falls back to the entry selected in NFe maintenance held
 * in scope. Both names are turned into NfeQueueStatusCode values and compared; no entry means
 * false.
 */
package oracle.retail.xstore.countrypack.br.nfe.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

public class CompareNFeStatus extends AbstractRunCondition {

    @Inject
    private TransactionScope _transactionScope;


    @Inject
    private NfeQueueHelper _nfeQueueHelper;


    @Inject
    private SysConfigAccessor _sysConfig;
    private String _statusName;


    public CompareNFeStatus()
    {

    }


    @Override
    public void setParameter(String argKey, String argValue) {
        // The key match ignores case; any other key goes to the base class.
        if ("StatusName".equalsIgnoreCase(argKey))
        {
            _statusName = argValue;
        }
        else
        {
            super.setParameter(argKey, argValue);
        }
    }


    @Override
    protected boolean shouldRunImpl()
    {
        boolean isSameStatus = false;
        // Parsed again from the configured name on each evaluation.
        NfeQueueStatusCode statusName = NfeQueueStatusCode.forName(_statusName);

        IPafNfeQueue nfe = _nfeQueueHelper.getQueueRefreshedNoThrow(_transactionScope, true, _sysConfig);

        if (nfe == null)
        {
            nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
        }

        if (nfe != null)
        {
            NfeQueueStatusCode nfeStatus = NfeQueueStatusCode.forName(nfe.getStatusCode());
            if (statusName.equals(nfeStatus))
            {
                isSameStatus = true;
            }
        }

        return isSameStatus;
    }

}
