package oracle.retail.xstore.countrypack.common.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * An {@code ICondition} implementation that checks to see if the current
 * transaction is marked as a fiscal transaction.
 * 
 * @see AbstractInvertableCondition
 * 
 */
public class IsFiscalTransactionCondition
        extends AbstractInvertableCondition {

    @Inject
    protected FiscalHelper fiscalHelper_;

    /**
     * Only IRetailTransaction sources are checked. Any other source, including null, gives false
     * without calling the helper.
     */
    @Override
    protected boolean conditionMetImpl(Object argSource) {
        boolean retVal = false;
        if (argSource instanceof IRetailTransaction) {
            retVal = fiscalHelper_.isTransactionFiscal((IPosTransaction) argSource);
        }
        return retVal;
    }
}
