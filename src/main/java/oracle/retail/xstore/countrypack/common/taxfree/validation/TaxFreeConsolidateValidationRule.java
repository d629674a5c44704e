package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.time.LocalDate;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

/**
 * Validation for consolidate function, based on time limits.
 *
 * 
 */
public class TaxFreeConsolidateValidationRule extends AbstractTimeLineValidationRule
{

    /**
     * Evaluates if the listed invoices are consolidate-able, based on time parameters in configuration.
     *
     * @return
     */
    @SuppressWarnings("unchecked")
	@Override
    public IValidationResult validate()
    {
    	// May be null, in which case only the configuration is validated.
    	List<TaxFreeConsolidateTransaction> selectedTrans = (List<TaxFreeConsolidateTransaction>) getScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE);

    	// Setting time limits from configuration
        if (!setLimits(
        		ConfigurationMgr.getConsolidateInvoiceTimeUnit(taxFreeProvider_.getProviderConfigurationNode()),
        		ConfigurationMgr.getConsolidateUnitLimit(taxFreeProvider_.getProviderConfigurationNode())))
        {
            // Bad configuration fails even when no invoices are selected.
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.badParameters"));
        }

        // Check time limits only when a limit is configured and invoices are selected
        if ((timeUnit_ != NO_CHECK) && (selectedTrans != null))
        {
           	boolean passed = true;
           	
           	int i = 0;
           	LocalDate[] dateArray = new LocalDate[selectedTrans.size()];
            // convert listed invoices to LocalDates
            for (TaxFreeConsolidateTransaction element : selectedTrans)
            {
                // Every selected invoice must have a non-null reference date.
                dateArray[i] = convertToLocalDate(element.getReferenceDate());
                i++;
            }

            // check every pair of dates against the configured limit
            for (i = 0; (i < dateArray.length) && (passed) ; i++)
            {
            	// Every pair is compared, so the limit effectively bounds the spread between the
            	// earliest and latest invoice. The break leaves the inner loop, and the passed
            	// condition then stops the outer loop.
            	for (int j = i + 1; j < dateArray.length; j++)
            	{
            		if (!isRangeValid(dateArray[i], dateArray[j]))
            		{
            			passed = false;
            			break;
            		}
            	}
            }

            if (passed)
            {
                // Zero or one selected invoice forms no pairs and always passes.
                return IValidationResult.SUCCESS;
            }

            // report the configured limit in the failure message
            return SimpleValidationResult.getFailed(getLimitsAsString("_countrypack.taxfree.validation.consolidateRcpt"));
        }

        return IValidationResult.SUCCESS;
    }

}
