package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.GetSelectedItemOp;
import dtv.ui.model.ICombinedListModel;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;

/**
 * Operation for retrieving the selected receipt and storing that value via the scope provider.
 */
public class TaxFreeGetSelectedReceiptOp extends GetSelectedItemOp {

    
    /**
     * The messageKey called by the operation if there are more than one items in the list.
     * 
     * @return COUNTRYPACK.TAXFREE_REMOVE_TRANSACTION
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.TAXFREE_REMOVE_TRANSACTION";
    }
    
    /**
     * Completes without reading the response. The selection is stored in handlePromptEvent.
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    /**
     * Gets the number of elements in the current list.  This list is the receipts that can be removed.
     * @return the number of receipts in the current list, or 0 if there is no current list
     */
    protected int getCurrentListReceiptCount() {
        int elements = 0;
        ICombinedListModel<?> listModel = _modeProvider.get().getStationModel().getCurrentListModel();
        if (listModel != null) {
            elements =  listModel.getModel().getSize();
        }
        return elements;
    }
    
    
    /**
     * Handle the InitialState of the dialog.
     * If the event carries data, the prompt is treated as answered and processing continues in the
     * post prompt state. Otherwise an empty list fails silently, a single receipt is selected
     * directly and a longer list is handled by the parent.
     * @param argEvent the current event
     * @return the operation response
     */
    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        
        // With no event data, the list size decides. A size of 0 fails silently, 1 selects the
        // only receipt without prompting, and more falls through to the parent prompt.
        if (argEvent == null || argEvent.getData() == null) {
            if (getCurrentListReceiptCount() < 1) {
                return HELPER.silentErrorResponse();
            }
            // only one receipt
            if (getCurrentListReceiptCount() <= 1) {
                // If the op is already in the error message state, fail silently rather than
                // select again.
                if (ERROR_MESSAGE_PROMPT.equals(getOpState())) {
                    return HELPER.silentErrorResponse();
                }
                return handleItemSelection();
            }
        } else {
            // The state is set before delegating, so handleOpExec carries on in the post prompt
            // state with this event.
            setOpState(POST_PROMPT);
            return super.handleOpExec(argEvent);
        }
            
        return super.handleInitialState(argEvent);
    }
    

    /**
    * Override the parent method in order to set TAXFREE_SELECTED_RECEIPT_TO_REMOVE
    * based on what the user selected, when it is a transaction summary model object.
    *
     * @param argEvent the current event
     * @return the parent's response
     */
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        
        Object selectedItem = getSelectedValue(argEvent);
        // Any other selection type leaves an earlier TAXFREE_SELECTED_RECEIPT_TO_REMOVE value
        // unchanged. The parent handles the event in both cases.
        if (selectedItem instanceof TaxFreeDefaultTransactionSummaryModel) {
            setScopedValue(TaxFreeCountryValueKeys.TAXFREE_SELECTED_RECEIPT_TO_REMOVE, (TaxFreeDefaultTransactionSummaryModel) selectedItem);
        }
        return super.handlePromptEvent(argEvent);
    }

}
