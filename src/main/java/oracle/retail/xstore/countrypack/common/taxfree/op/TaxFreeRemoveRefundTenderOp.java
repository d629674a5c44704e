/*
 * Takes the refund tender line off a retail transaction through TaxFreeHelper and applies only
 * when such a line exists. With the ForceRemove parameter off, a transaction that has a voidable
 * tender keeps the line.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

/**
 *
 * Removes the refund tender line.
 */
public class TaxFreeRemoveRefundTenderOp extends Operation {
    @Inject
    private TaxFreeHelper taxFreeHelper_;
    /**
     * False unless the ForceRemove parameter turns it on.
     */
    protected boolean forceRemove_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction curTrans = _transactionScope.getTransaction();

        // if forceRemove is false, then do not remove the tender line if it is voidable
        if (forceRemove_ || (!taxFreeHelper_.hasVoidableTender(curTrans))) {
            taxFreeHelper_.removeRefundTenderLine(curTrans);
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        IPosTransaction curTrans = _transactionScope.getTransaction();

        // Transactions that are not retail transactions never qualify.
        if (curTrans instanceof IRetailTransaction) {
            return taxFreeHelper_.getRefundTenderLine(curTrans) != null;
        }

        return false;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name matches in any letter case; every other name goes to the base class.
        if (argName.equalsIgnoreCase("ForceRemove")) {
            forceRemove_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
