/*
 * Run condition that passes when the orphaned transaction selected in scope has an NFe queue
 * entry, as found by NfeQueueHelper.getNfeQueue; no status is compared despite the variable name.
 */
package oracle.retail.xstore.countrypack.br.nfe.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class HasNFeOnOrphanedTransCondition extends AbstractRunCondition {

    @Inject
    private NfeQueueHelper _nfeQueueHelper;

    @Override
    protected boolean shouldRunImpl()
    {
        boolean isSameStatus = false;
        // Read from scope on each run; a missing selection is passed straight to getNfeQueue.
        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);

        IPafNfeQueue nfe = _nfeQueueHelper.getNfeQueue(tran);

        if (nfe != null)
        {
            isSameStatus = true;
        }

        return isSameStatus;
    }

}
