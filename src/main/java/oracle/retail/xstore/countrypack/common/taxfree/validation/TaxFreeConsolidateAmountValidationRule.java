package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sale validation for TaxFree consolidate.
 * <p>
 * Based on configuration will check if consolidation amount is always allowed or if it
 * must be equal or over minimum tax refund amount. Also a time based validation (to same
 * business day) is supported.
 * 
 */
public class TaxFreeConsolidateAmountValidationRule extends AbstractValidationRule
{

    /** Value returned for an invalid parameter option. */
    protected static final int PARAM_ERROR = 0;
    /** Value for parameter option "none". */
    protected static final int NO_CHECK = 1;
    /** Value for parameter option "allAboveMinimum". */
    protected static final int ALL_ABOVE_MINIMUM = 2;
    /** Value for parameter option "allAboveMinimumOrSameDay". */
    protected static final int ALL_ABOVE_OR_SAME_DAY = 3;
    /** Value for parameter option "oneFromToday". */
    protected static final int ONE_FROM_TODAY = 4;
    
    private static final Logger logger_ = LogManager.getLogger(TaxFreeConsolidateAmountValidationRule.class);
    
    /** Transaction scope to retrieve existing TaxFree data. */
    @Inject protected TransactionScope _transactionScope;
    /** Taxfree provider to read configuration. */
    @Inject protected ITaxFreeProvider taxFreeProvider_;
    
    @Override
    public IValidationResult validate()
    {
    	@SuppressWarnings("unchecked")
		List<ITaxFreeRetailTransactionWrapper> wrappedTrans =
    		_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
    	
    	if (wrappedTrans == null)
    	{
    		// There always should be at least current transaction.
    		// However, since nothing can be done to have fix it now, just ignore this transaction.
    		return IValidationResult.SUCCESS;
    	}
    	
    	// The rule is read from the provider configuration on every call.
    	int validationMode = getRule();
    	
    	if (validationMode == PARAM_ERROR)
    	{
    		// An unknown or missing rule value fails every consolidation until the configuration
    		// is corrected.
    		return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.badParameters"));
    	}
    	
        if (validationMode == NO_CHECK)
        {
        	return IValidationResult.SUCCESS;
        }
        
        // Consolidate from SALE only makes sense if another transaction exists
    	if (validationMode != ONE_FROM_TODAY && wrappedTrans.size() < 2)
		{
			// With fewer than two transactions nothing is being consolidated, so the amount and
			// same-day rules pass. oneFromToday still requires the single transaction to be from
			// today.
			return IValidationResult.SUCCESS;
		}
    	
        boolean useBusinessDate = ConfigurationMgr.isBusinessDateUsedForTimeValidations(taxFreeProvider_.getProviderConfigurationNode());
        boolean hasUnderMinAmount = false;
        boolean hasDifferentDate = false;
        // The first transaction with a positive amount becomes the reference day, and every later
        // one is compared against it.
        LocalDate refDate = null;
        
        // Today date to check time limits
        Date today = useBusinessDate ? _stationState.getCurrentBusinessDate() : new Date();
        
        for (ITaxFreeRetailTransactionWrapper wrp: wrappedTrans)
        {
        	// Transactions whose gross amount is zero or negative are skipped entirely. They count
        	// for neither the minimum, the same-day check nor the today check.
        	if (BigDecimal.ZERO.compareTo(wrp.getGrossAmount()) >= 0)
        	{
        		// Just ignore transaction with no positive gross amount, if there is one at all (Consolidated trans)
        		continue;
        	}
        	
        	// The flag is collected in every mode but is only read for allAboveMinimum and
        	// allAboveMinimumOrSameDay.
        	if (!taxFreeProvider_.isAmountApplicable(new TaxFreeEligibilityData(wrp)))
        	{
        		hasUnderMinAmount = true;
        	}
        	
        	if (validationMode == ALL_ABOVE_OR_SAME_DAY)
            {
        		// Check whether all transactions are from the same day
            	Date trnDate = useBusinessDate ? wrp.getTransaction().getBusinessDate() : wrp.getTransaction().getBeginDateTimestamp();
            	
            	if (refDate == null)
            	{
            		refDate = convertToLocalDate(trnDate);
            	}
            	else
            	{
            		if (!refDate.isEqual(convertToLocalDate(trnDate)))
            		{
            			hasDifferentDate = true;
            		}
            	}
            }
        	
        	if (validationMode == ONE_FROM_TODAY)
        	{
        		// Just check if one transaction is from today.
            	Date trnDate = useBusinessDate ? wrp.getTransaction().getBusinessDate() : wrp.getTransaction().getBeginDateTimestamp();
            	
            	// When business dates are configured, both sides are business dates. Otherwise the
            	// current time is compared with the transaction start timestamp.
            	if (DateUtils.isSameDay(today, trnDate))
            	{
            		// Done, one is sufficient
            		return IValidationResult.SUCCESS;
            	}
        	}
        }
        
        if (validationMode == ONE_FROM_TODAY)
        {
    		// Reached only when no transaction with a positive amount is from today, including
    		// when every transaction was skipped.
    		return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.consolidateOneFromToday");
        }
        else if (validationMode == ALL_ABOVE_MINIMUM && hasUnderMinAmount)
		{
    		return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.consolidateAmountMustBeOverMin");
		}
        else if (validationMode == ALL_ABOVE_OR_SAME_DAY && hasUnderMinAmount && hasDifferentDate)
        {
        	return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.consolidateAmountMustBeOverMinOrSameDay");
        }
        
        return IValidationResult.SUCCESS;
    }

    /**
     * Returns the internal codes corresponding to the code configured in xstore-config
     *
     * @return rule - One of the rule constants, or PARAM_ERROR for an unknown value
     */
    protected int getRule()
    {
        String configValue = ConfigurationMgr.getConsolidateAmountRule(taxFreeProvider_.getProviderConfigurationNode());

        if ("none".equalsIgnoreCase(configValue))
        {
            return NO_CHECK;
        }

        if ("allAboveMinimum".equalsIgnoreCase(configValue))
        {
            return ALL_ABOVE_MINIMUM;
        }
        
        if ("allAboveMinimumOrSameDay".equalsIgnoreCase(configValue))
        {
            return ALL_ABOVE_OR_SAME_DAY;
        }
        
        if ("oneFromToday".equalsIgnoreCase(configValue))
        {
            return ONE_FROM_TODAY;
        }
        
        logger_.warn("Bad TaxFree AmountRule parameter: {}", configValue);

        return PARAM_ERROR;
    }

    /**
     * Converts a Date to a LocalDate using the system default time zone.
     *
     * @param dt
     * @return LocalDate object
     */
    protected LocalDate convertToLocalDate(Date dt)
    {
        // Uses the JVM default zone, and dt must not be null.
        return dt.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
