package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;

/**
 * Validation rule to restrict the maximum quantity of each single product.
 * <p>
 * This validation applies only if a non-zero single item maximum quantity
 * is configured.<br>
 * When several transactions are handled together, the
 * total quantity of each product needs to be checked<br>
 * 
 */
public class TaxFreeSingleItemMaxQtyValidationRule extends AbstractValidationRule
{

    /** Transaction scope to retrieve TaxFree data. */
    @Inject protected TransactionScope _transactionScope;
	/** Taxfree provider to check configurations. */
    @Inject protected ITaxFreeProvider taxFreeProvider_;
    
    @Override
    public IValidationResult validate()
    {
    	int maxQty = ConfigurationMgr.getSingleItemMaximumQty(taxFreeProvider_.getProviderConfigurationNode());
    	
    	// Only 0 disables the check. A negative value makes every item with a positive quantity
    	// fail.
    	if (maxQty == 0)
    	{
    		// No limit is applied
    		return IValidationResult.SUCCESS;
    	}
    	
    	// Check all current transactions for Tax Free
    	@SuppressWarnings("unchecked")
		List<ITaxFreeRetailTransactionWrapper> wrappedTrans =
    		_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
    	
    	// A null list passes. An empty list gives an empty map and also passes.
    	if (wrappedTrans != null)
    	{
    		Map<String, Integer> itemQty;
    		
    		// The transaction's map is used as returned and is not modified here.
    		if (wrappedTrans.size() == 1)
    		{
    			// Single transaction: use its counts directly
    			itemQty = wrappedTrans.get(0).getItemsCount();
    		}
    		else
    		{
    			// Need to retrieve quantity from all transactions
    			itemQty = new HashMap<>();
    			
    			for (ITaxFreeRetailTransactionWrapper wrp: wrappedTrans)
    			{
    				// Add each transaction qtys to existing map
    				Map<String, Integer> itemTransQty = wrp.getItemsCount();
    				
    				for (Map.Entry<String,Integer> item : itemTransQty.entrySet())
    				{
    					// Quantities of the same item key are summed across transactions. For
    					// example, 2 and 3 make 5, and the total is what is checked against
    					// maxQty.
    					itemQty.merge(item.getKey(), item.getValue(), Integer::sum);
    				}
    			}
    		}
    		
    		// Only the first item over the limit is reported. With a HashMap, which item that is
    		// is unspecified when several exceed it.
    		Optional<Map.Entry<String, Integer>> overQty = itemQty.entrySet()
    				.stream()
    				.filter(i -> i.getValue() > maxQty)
    				.findFirst();
    		
    		if (overQty.isPresent())
    		{
    			// Report the limit, the quantity found and the item exceeding it
	    		return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.tooManySingleItems",
	    				new Object[] {maxQty, overQty.get().getValue(), overQty.get().getKey()});
    		}
    	}
    	
        return IValidationResult.SUCCESS;
    }

}
