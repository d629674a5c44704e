/*
 * Keeps per-instance caches of card BIN and country eligibility results, filled from
 * TaxFreeEligibilityData elements once they are checked, and reads them back to set eligibility on
 * later data objects. The amount check compares the data's gross amount with the provider's
 * minimum threshold. getCardsBinList collects BINs from the transaction's tenders, and
 * getCardListEligibilityStatus looks each BIN up in the BIN cache. Caches live as long as this
 * helper instance. cacheCurrentEligibility stores nothing unless an element already has both a
 * value and an eligible flag.
 */
package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.util.NumberUtils;
import dtv.util.crypto.EncString;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData.EligibilityStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData.TaxFreeEligibilityElement;

/**
 * Helperclass to get and set the eligibility status of the current transaction and if the result of a single check can be cached
 *
 */
public class TaxFreeEligibilityHelper
{
    /**
     * Maps each checked value to its eligibility result. The map is created lazily on the first
     * store, so a cache that has never been filled answers null for every key.
     */
    public class TaxFreeEligibilityCache<T>
    {
        private Map<T,Boolean> cache_;
        
        public void cacheElement(TaxFreeEligibilityElement<T> argElement)
        {
            if (argElement.isChecked())
            {
                if (cache_ == null)
                {
                    cache_ = new HashMap<>();
                }
                
                // Only checked elements get here, so neither key nor value is null. putIfAbsent
                // keeps the first result for a value, and a later different result for the same
                // BIN or country is not stored.
                cache_.putIfAbsent(argElement.getValue(), argElement.getEligible());
            }
        }
        
        public Boolean getCacheValue(T argKey)
        {
            return (cache_ != null) ? cache_.get(argKey) : null;
        }
        
        public void setEligibilityFromCache(TaxFreeEligibilityElement<T> argElement)
        {
            // Only UNCHECKED elements (value set, no result yet) are filled; UNDEFINED elements
            // and already decided ones are left alone. A cache miss sets null, so the element
            // stays UNCHECKED.
            if ((cache_ != null) && (argElement.getEligibilityStatus() == EligibilityStatus.UNCHECKED))
            {
                argElement.setEligible(cache_.get(argElement.getValue()));    //Can be null
            }
        }
    }
    
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    
    private TaxFreeEligibilityCache<EncString> cardBinStatus_ = new TaxFreeEligibilityCache<>();
    private TaxFreeEligibilityCache<Integer> countryStatus_ = new TaxFreeEligibilityCache<>();
    
    public void cacheCurrentEligibility(TaxFreeEligibilityData argEligibilityData)
    {
        cardBinStatus_.cacheElement(argEligibilityData.getCardBin());
        countryStatus_.cacheElement(argEligibilityData.getCountry());
    }
    
    public void checkAmountEligible(TaxFreeEligibilityData argEligibilityData)
    {
        BigDecimal minAmount = taxFreeProvider_.getTaxFreeInvoiceMinAmountThreshold();
        // When the provider returns TAX_FREE_UNREACHABLE_AMOUNT, the amount is not judged and the
        // status is reset to UNCHECKED. compareTo ignores scale, so 100 and 100.00 are treated as
        // equal here.
        if (ITaxFreeProvider.TAX_FREE_UNREACHABLE_AMOUNT.compareTo(minAmount) != 0)
        {
            BigDecimal totalTaxFreeAmount = argEligibilityData.getGrossAmount();
            // Equal counts as eligible: with a minimum of 100, a gross of 100 or 150 gives
            // ELIGIBLE and 99.99 gives NOT_ELIGIBLE.
            if (NumberUtils.isGreaterThanOrEqual(totalTaxFreeAmount, minAmount))
            {
                argEligibilityData.setAmountEligibility(EligibilityStatus.ELIGIBLE);
            }
            else
            {
                argEligibilityData.setAmountEligibility(EligibilityStatus.NOT_ELIGIBLE);
            }
        }
        else
        {
            //Amount should not be checked
            argEligibilityData.setAmountEligibility(EligibilityStatus.UNCHECKED);
        }
    }
    
    public void checkCardBinEligible(TaxFreeEligibilityData argEligibilityData)
    {
        // Only reads the cache; no provider call is made, so an unseen BIN stays UNCHECKED.
        cardBinStatus_.setEligibilityFromCache(argEligibilityData.getCardBin());
    }
    
    public void checkCountryEligible(TaxFreeEligibilityData argEligibilityData)
    {
        countryStatus_.setEligibilityFromCache(argEligibilityData.getCountry());
    }
    
    public EligibilityStatus getCardListEligibilityStatus(List<EncString> argCardList)
    {
        // A card cached as true returns ELIGIBLE at once. Otherwise any card missing from the
        // cache gives UNCHECKED, and all cards cached false give NOT_ELIGIBLE. Example: [false,
        // unknown] gives UNCHECKED, and [false, false] gives NOT_ELIGIBLE. An empty list gives
        // NOT_ELIGIBLE.
        boolean hasUnchecked = false;
            
        for (EncString card : argCardList)
        {
            Boolean cardStatus = cardBinStatus_.getCacheValue(card);
            if (cardStatus == null)
            {
                hasUnchecked = true;
            }
            else if (cardStatus)
            {
                return EligibilityStatus.ELIGIBLE;
            }
        }
        
        return hasUnchecked ? EligibilityStatus.UNCHECKED : EligibilityStatus.NOT_ELIGIBLE; 
    }
    
    public List<EncString> getCardsBinList(IRetailTransaction argCurTransaction)
    {
        List<EncString> result = new ArrayList<EncString>();
        
        for (IRetailTransactionLineItem tender: argCurTransaction.getTenderLineItems())
        {
            // Voided tenders and non credit/debit tenders are skipped, as are tenders without a
            // BIN. Two tenders with the same BIN both add an entry.
            if (tender instanceof ICreditDebitTenderLineItem && (tender.getVoid() == false))
            {
                ICreditDebitTenderLineItem tenderLineItem = (ICreditDebitTenderLineItem)tender;
                String bin = tenderLineItem.getBinNumber();
                if (bin != null)
                {
                    result.add(EncString.valueOf(bin));
                }
            }
        }
        
        return result;
    }
}
