/*
 * Walks the BINs of a retail sale's cards one per iteration and stores each in the
 * TAXFREE_CARD_ELIGIBLE_CHECK scope value for the BIN eligibility authorization. Once
 * TAXFREE_CARD_TENDER_PRESENT is true, each remaining BIN completes without any further check.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractIteratingOp;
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
 * Loops the BINs looking for if any of them are TaxFree eligible
 *
 *
 */
@SuppressWarnings("javadoc")
public class PlanetBinEligibilityIteratingOp extends AbstractIteratingOp<EncString>
{

    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    protected TaxFreeEligibilityHelper eligibilityHelper_;

    @Override
    public boolean isOperationApplicable()
    {
        if (!(_transactionScope.getTransaction() instanceof IRetailTransaction))
        {
            return false;
        }
        return super.isOperationApplicable();
    }

    @Override
    protected List<EncString> getObjects(IXstEvent argEvent)
    {
        List<EncString> result = null;

        IRetailTransaction curTrans = _transactionScope
                .getTransaction(TransactionType.RETAIL_SALE);

        // BINs are gathered only when the sale exists and the provider finds its amount applicable
        // for tax free.
        if (curTrans != null)
        {
            ITaxFreeRetailTransactionWrapper txfWrp = taxFreeProvider_.getTransactionWrapper(curTrans,true,null);

            if (this.taxFreeProvider_.isAmountApplicable(new TaxFreeEligibilityData(txfWrp)))
            {
                result = eligibilityHelper_.getCardsBinList(curTrans);
            }
        }
        // A missing sale, an amount that does not qualify or a null helper result all give an
        // empty list, so there is nothing to iterate.
        return result == null ? new ArrayList<EncString>() : result;
    }

    @Override
    protected IOpResponse handleObject(IXstEvent argEvent, EncString argObj)
    {
        // When an earlier BIN was already refund eligible, each later BIN completes at once, so no
        // further request is made.
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT)))
        {
            return HELPER.completeResponse();
        }
        // The BIN is stored before delegating, so the authorization run for this iteration reads
        // the current card.
        setScopedValue(CountryValueKeys.TAXFREE_CARD_ELIGIBLE_CHECK, argObj);
        return super.handleObject(argEvent, argObj);
    }
}
