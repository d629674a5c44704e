package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.crypto.EncString;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityHelper;

/**
 *
 * The goal of this op is to retrieve eligible tax free card for tax free refund card tendering not for card validation.
 * Eligible card will be stored in scope and used as parameter if tax free refund card payment tendering flow is triggered.
 *
 */
public class FintraxBrtSearchIteratingOp extends AbstractIteratingOp<EncString> {

    /** Training mode helper */
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    /** Fintrax Service provider */
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    /** Tax free eligibility helper. */
    @Inject
    TaxFreeEligibilityHelper eligibilityHelper_;

    @Override
    public boolean isOperationApplicable() {
        // getObjects reads the transaction as a retail transaction, so any other transaction type
        // skips the whole op.
        if (!(_transactionScope.getTransaction() instanceof IRetailTransaction)) {
            return false;
        }
        return super.isOperationApplicable();
    }

    @Override
    protected List<EncString> getObjects(IXstEvent argEvent) {
        List<EncString> result = null;
        // With no retail sale, or an amount the provider does not accept, no card BINs are
        // collected.
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (curTrans != null) {
            ITaxFreeRetailTransactionWrapper txfWrp = taxFreeProvider_.getTransactionWrapper(curTrans, true, null);
            if (taxFreeProvider_.isAmountApplicable(new TaxFreeEligibilityData(txfWrp))) {
                result = eligibilityHelper_.getCardsBinList(curTrans);
            }
        }
        // Never returns null. An empty list means there is nothing to iterate.
        return result == null ? new ArrayList<EncString>() : result;
    }

    @Override
    protected IOpResponse handleObject(IXstEvent argEvent, EncString argObj) {
        // do not check against other cards if an eligible card was already found
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT))) {
            // Completes without running the per-card chain, so no further authorization request is
            // sent for this BIN.
            return HELPER.completeResponse();
        }
        setScopedValue(CountryValueKeys.TAXFREE_CARD_ELIGIBLE_CHECK, argObj); // we need the current card reference in scope in order to use it at the authorize op
        return super.handleObject(argEvent, argObj);
    }
}
