package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import com.ibm.icu.util.Region;

import dtv.util.crypto.EncString;
import dtv.xst.dao.crm.IParty;

import java.math.BigDecimal;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;

/**
 * POJO to hold all information needed to check whether a tax free invoice might be issued
 * for the current transaction. This is not tax free data itself.
 *
 */
public class TaxFreeEligibilityData
{
    /**
     * Possible eligibility of an item
     *
     */
    public static enum EligibilityStatus
    {
        UNDEFINED,  //No data available
        UNCHECKED,  //Data not yet checked
        ELIGIBLE,   //Data is eligible
        NOT_ELIGIBLE    //Data is not eligible
    }
    
    /**
     * Holds current parameter for eligibility and the result of the validation
     *
     * @param <T>   Parameter type
     */
    public class TaxFreeEligibilityElement<T>
    {
        private T element_;
        private Boolean isEligible_;

        /**
         * Status is derived from both fields, and a missing value outranks any stored result. A
         * result set before any value therefore still reads UNDEFINED.
         */
        public EligibilityStatus getEligibilityStatus()
        {
            if (element_ == null)
            {
                return EligibilityStatus.UNDEFINED;
            }

            if (isEligible_ == null)
            {
                return EligibilityStatus.UNCHECKED;
            }

            return isEligible_ ? EligibilityStatus.ELIGIBLE : EligibilityStatus.NOT_ELIGIBLE;
        }
        
        public Boolean getEligible()
        {
            return isEligible_;
        }

        public T getValue()
        {
            return element_;
        }

        /**
         * True exactly when the status is ELIGIBLE or NOT_ELIGIBLE, since both the value and the
         * result must be present.
         */
        public boolean isChecked()
        {
            return (element_ != null) && (isEligible_ != null);
        }
        
        public void setEligible(Boolean argEligible)
        {
            isEligible_ = argEligible;
        }
        
        /**
         * Setting a value always clears the stored result, so a result for an earlier value never
         * carries over. Call setEligible after setValue, not before.
         */
        public void setValue(T argValue)
        {
            element_ = argValue;
            isEligible_ = null;
        }
    }
    
    private BigDecimal grossAmount_;
    private EligibilityStatus amountEligibility_;
    private TaxFreeEligibilityElement<Integer> countryIso3Num_ = new TaxFreeEligibilityElement<>();
    private TaxFreeEligibilityElement<EncString> cardBin_ = new TaxFreeEligibilityElement<>();
    
    /**
     * Create an instance with data of the current transaction
     *
     * @param argTransaction Current transaction
     */
    public TaxFreeEligibilityData(ITaxFreeRetailTransactionWrapper argTransaction)
    {
        // A null transaction gives a zero gross amount instead of null, so amount checks never see
        // null.
        if (argTransaction != null)
        {
            grossAmount_ = argTransaction.getGrossAmount();
        }
        else
        {
            grossAmount_ = BigDecimal.ZERO;
        }
        // The amount stays UNCHECKED until a threshold check decides it.
        setAmountEligibility(EligibilityStatus.UNCHECKED);
    }

    /**
     * Sums the gross amounts of all given transactions; for example 10.00 and 5.50 give 15.50. A
     * null or empty list gives zero.
     */
    public TaxFreeEligibilityData(List<ITaxFreeRetailTransactionWrapper> argTransactionList)
    {
        grossAmount_ = BigDecimal.ZERO;
        if (argTransactionList != null)
        {
            for (ITaxFreeRetailTransactionWrapper wrp : argTransactionList)
            {
                grossAmount_ = grossAmount_.add(wrp.getGrossAmount());
            }
        }
        setAmountEligibility(EligibilityStatus.UNCHECKED);
    }

    public EligibilityStatus getAmountEligibility()
    {
        return amountEligibility_;
    }

    public TaxFreeEligibilityElement<EncString> getCardBin()
    {
        return cardBin_;
    }

    /**
     * @return Numeric ISO 3166-1 code of the customers country
     */
    public TaxFreeEligibilityElement<Integer> getCountry()
    {
        return countryIso3Num_;
    }

    public BigDecimal getGrossAmount()
    {
        return grossAmount_;
    }
    
    public void setAmountEligibility(EligibilityStatus argAmountEligibility)
    {
        amountEligibility_ = argAmountEligibility;
    }
    
    /**
     * Extract and set the Country of the given customer. If customer is null,
     * not set, or customers country is null, country is Undefined.
     *
     * @param argCustomer   Customer with country definition
     */
    public void setCountryIso3Num(IParty argCustomer)
    {
        if ((argCustomer != null) && (argCustomer.getCountry() != null))
        {
            Region region = null;
            try
            {
                region = Region.getInstance(argCustomer.getCountry());
            }
            catch (IllegalArgumentException ex)
            {
                region = null;
            }

            if (region != null)
            {
                countryIso3Num_.setValue(region.getNumericCode());
                return;
            }
        }
        // Reached whenever no region could be resolved. This makes the country UNDEFINED and drops
        // any earlier result.
        countryIso3Num_.setValue(null);
    }
}
