package oracle.retail.xstore.countrypack.jp.validation;

import dtv.i18n.FormatterType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.jp.JpUtils;
import oracle.retail.xstore.countrypack.jp.rcptbuilding.conditions.RyoshushoExsistsCondition;

/**
 * This class validates the selected transaction to verify if a receipt can be reprinted.
 */
public class ReprintReceiptValidationRule extends AbstractValidationRule {
    @Inject
    protected TransactionScope _transactionScope;
    protected RyoshushoExsistsCondition _rssExsits;

    /**
     * Validates the transaction.
     */
    @Override
    public IValidationResult validate() {
        IPosTransaction trn = getTransaction();

        // Without a transaction the rule fails with no message.
        if (trn == null) {
            return SimpleValidationResult.getFailed();
        }

        // A transaction that already has a deferred ryoshusho link cannot be reprinted. The
        // message names the linked transaction by sequence, business date and workstation.
        IPosTransactionLink link = getDeferredRyoshushoLink(trn);
        if (link == null) {
            return IValidationResult.SUCCESS;
        }

        return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.jp.ryoshusho.validation.reprint",
                FF.getLiteral(link.getTransactionSequence()),
                FF.getSimpleFormattable(link.getBusinessDate(), FormatterType.DATE_MEDIUM),
                FF.getLiteral(link.getWorkstationId())));
    }

    /**
     * Returns the related transaction link, if present.
     */
    protected IPosTransactionLink getDeferredRyoshushoLink(IPosTransaction argTrn) {
        // The link is read only right after a positive check; keep the two calls together.
        if (JpUtils.doesRyoshushoExist(argTrn, false, true)) {
            return JpUtils.getLastIdentifiedLink();
        }

        return null;
    }

    /**
     * Returns the selected transaction from the scoped values. If the value is missing, the transaction from the
     * transaction scope is returned.
     */
    protected IPosTransaction getTransaction() {
        // A selected transaction takes precedence over the one in the transaction scope; the
        // result is null when neither is set.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() != null) {
            return _transactionScope.getTransaction();
        }
        return null;
    }
}
