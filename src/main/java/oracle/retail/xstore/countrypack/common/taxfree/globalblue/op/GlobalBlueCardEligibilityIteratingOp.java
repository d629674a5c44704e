package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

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
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData.EligibilityStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityHelper;

/**
 * Iterating operation for the card eligibility detection. It will check all the tender cards in the sale
 * transaction, and if there is at least one eligible card it will return right the way, or do it for all
 * until it finds one.
 *
 */
public class GlobalBlueCardEligibilityIteratingOp extends AbstractIteratingOp<TaxFreeEligibilityData>
{
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    TaxFreeEligibilityHelper eligibilityHelper_;

    /**
     * getObjects casts the transaction, so the operation is skipped for any non-retail
     * transaction.
     */
    @Override
    public boolean isOperationApplicable()
    {
        if (!(_transactionScope.getTransaction() instanceof IRetailTransaction))
        {
            return false;
        }

        return super.isOperationApplicable();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected List<TaxFreeEligibilityData> getObjects(IXstEvent argEvent)
    {
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        List<EncString> binList = eligibilityHelper_.getCardsBinList(curTrans);
        List<TaxFreeEligibilityData> result = new ArrayList<>();

        // ELIGIBLE sets the flag and returns no items. UNCHECKED returns one item per card BIN,
        // all sharing one transaction wrapper. Any other status returns an empty list, so nothing
        // is iterated.
        EligibilityStatus cardsStatus = eligibilityHelper_.getCardListEligibilityStatus(binList);

        if (cardsStatus == EligibilityStatus.ELIGIBLE)
        {
            // found one eligible, mark it
            setScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT, Boolean.TRUE);
        }
        else if (cardsStatus == EligibilityStatus.UNCHECKED)
        {
            // some unchecked, generate check items
            ITaxFreeRetailTransactionWrapper txfWrp = taxFreeProvider_.getTransactionWrapper(curTrans, true, null);
            // put them in the list
            for (EncString cardBin: binList)
            {
                TaxFreeEligibilityData eligibilityData = new TaxFreeEligibilityData(txfWrp);
                eligibilityData.getCardBin().setValue(cardBin);

                result.add(eligibilityData);
            }
        }

        return result;
    }

    @Override
    protected IOpResponse handleObject(IXstEvent argEvent, TaxFreeEligibilityData argObj)
    {
        // Once an earlier item has set the flag, the remaining BINs complete without another
        // check.
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT)))
        {
            // already have a good card, quick exit
            return HELPER.completeResponse();
        }

        // object to work with
        setScopedValue(CountryValueKeys.CURRENT_TAXFREE_ELIGIBILITY_DATA, argObj);

        // The detection operation reads this scoped value as the card to check, so it must be set
        // before delegating.
        return super.handleObject(argEvent, argObj);
    }
}
