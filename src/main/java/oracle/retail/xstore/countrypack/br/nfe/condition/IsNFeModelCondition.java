/*
 * Run condition that passes when the NFe queue entry in play has a model that NfceHelper.isNfe
 * accepts. It looks up a refreshed entry for the current transaction through NfeQueueHelper and,
 * if none is returned, uses the entry selected in NFe maintenance from scope; with neither, it
 * returns false.
 */
package oracle.retail.xstore.countrypack.br.nfe.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class IsNFeModelCondition extends AbstractRunCondition {


    @Inject
    private TransactionScope _transactionScope;


    @Inject
    private NfeQueueHelper _nfeQueueHelper;


    @Inject
    private SysConfigAccessor _sysConfig;


    public IsNFeModelCondition()
    {

    }


    @Override
    protected boolean shouldRunImpl()
    {

        // Calls getQueueRefreshed, whereas CompareNFeStatus calls the NoThrow variant.
        IPafNfeQueue nfe = _nfeQueueHelper.getQueueRefreshed(_transactionScope, true, _sysConfig);

        if (nfe == null)
        {
            nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
        }

        if (nfe != null)
        {

            String model = nfe.getModel();
            return NfceHelper.isNfe(model);
        }

        return false;
    }

}
