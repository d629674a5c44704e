/*
 * Checks the attached items in scope for a fiscal item id and prompts with the ids of those
 * lacking one. isOperationApplicable splits the scoped list in two. The failing item ids are
 * joined into _invalidItems for getPromptArgs, and the passing items are collected in
 * _validAttachedItems. When the prompt is answered, handlePromptResponse writes the passing list
 * back under the same scope key, so only those items are processed further.
 */
package oracle.retail.xstore.countrypack.in.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IAttachedItems;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.in.validations.InFiscalItemIdValidationHelper;

/**
 * Prompt for attached items with empty fiscal itemID.
 */
public class InPromptAttachedItemsEmptyFiscalItemIdOp extends PromptOp {
    /**
     * Helper class for validating item's, attached item's, fiscalItemId's.
     */
    @Inject private InFiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    /** Invalid Items **/
    private String _invalidItems;
    
    /**
     * Attached items whose item passed the fiscal item id check, filled by isOperationApplicable.
     */
    private List<IAttachedItems> _validAttachedItems = new ArrayList<>();
    
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
    	// Replaces the scoped list, dropping the failing items: with A valid and B lacking an id,
    	// scope holds only [A] afterwards.
    	setScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS, _validAttachedItems);
        return super.handlePromptResponse(argEvent);
    }
    
    /**
     * {@inheritDoc}<br>
     * <br>
     * This operation executes only if an attached item has empty fiscal item Id.<br>
     */
    @Override
    public boolean isOperationApplicable() {
    	List<IAttachedItems> attachedItemsToProcess = 
        	(List<IAttachedItems>) getScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS);

    	if (attachedItemsToProcess != null) {
            List<String> itemIdsWithNoFiscalItemId = new ArrayList<>();
            
            for(IAttachedItems attached : attachedItemsToProcess) {
            	// The helper treats a null item or one without options as valid, so such entries
            	// are kept.
            	if (!_fiscalItemIdValidationHelper.isValidItem(attached.getAttachedItem())) {
                    itemIdsWithNoFiscalItemId.add(attached.getAttachedItem().getItemId());
            	} else {
                    _validAttachedItems.add(attached);
            	}
            }
            
            // If every item passes, or the list is empty, no prompt is shown and the scoped list
            // is left unchanged.
            if (!itemIdsWithNoFiscalItemId.isEmpty()) {
                // For failing ids B and C this gives "B, C", the text shown in the prompt.
                _invalidItems = StringUtils.join(itemIdsWithNoFiscalItemId, ", ");
                
                // Even with failures, the base prompt's own applicability still decides.
                return super.isOperationApplicable();
            }

    	}
    
    	// Also reached when no attached items list is in scope.
    	return false;

    }

    /**
     * Get the prompt arguments for all invalid items
     * 
     * @param argEvent - Input event
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        // Depends on isOperationApplicable having set _invalidItems first.
        return new IFormattable[] {_formattables.getLiteral(_invalidItems)};
    }    
}
