// Stand-in for the absent host: the rule that a transaction whose amount was rounded is paid with one tender:
// it fails when the transaction carries a rounding amount and a tender line not voided is already there.
package dtv.pos.tender.validation;

import javax.inject.Inject;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

public class ValidateTransRoundedAmountDisallowTenderSplitRule extends AbstractValidationRule {
    @Inject
    private TransactionScope _transactionScope;
    @Override
    public IValidationResult validate() {
        if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            IRetailTransaction trans = (IRetailTransaction) _transactionScope.getTransaction();
            if (!NumberUtils.isZeroOrNull(trans.getRoundedAmount())
                    && trans.getLineItems(ITenderLineItem.class).stream().anyMatch(t -> !t.getVoid())) {
                return SimpleValidationResult.getFailed("_roundedAmountTenderSplitNotAllowed");
            }
        }
        return IValidationResult.SUCCESS;
    }
}
