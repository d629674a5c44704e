/*
 * Run condition that passes when the current transaction exists and its CFOP, read through
 * NfeConstants.TRANS_CFOP, is a donation CFOP according to CfopHelper.
 */
package oracle.retail.xstore.countrypack.br.nfe.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.CfopHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

public class IsDonationCfopCondition extends AbstractRunCondition {

    @Inject
    private CfopHelper          _cfopHelper;

    @Inject
    private TransactionScope    _transactionScope;

    @Override
    protected boolean shouldRunImpl()
    {
        IPosTransaction trans = _transactionScope.getTransaction();
        // The null check comes first, so the CFOP lookup never runs without a transaction; no
        // transaction means false.
        if (trans != null && _cfopHelper.isDonationCfop(NfeConstants.TRANS_CFOP.getValue(trans)))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

}
