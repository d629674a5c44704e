/*
 * Prompts for the original sale's fiscal number during an unverified return. handlePromptEvent
 * puts the entered text in scope as the original document number, and handlePromptResponse writes
 * that text and the document type already in scope onto the current sale line.
 */
package oracle.retail.xstore.countrypack.cl.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Implements the prompt operation for fiscal number on return.
 */
public class PromptUnverifiedReturnFiscalNumberOp extends AbstractPromptOp {

    /*
     * @see dtv.pos.framework.op.AbstractPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {

        return "COUNTRYPACK.UNVERIFIED_RETURN_FISCALNUMBER";
    }

    /*
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        ISaleReturnLineItem saleRetlineItm = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // With no current sale line, nothing is written and the prompt still completes.
        if (saleRetlineItm != null) {
            // Gather and set information entered to the line item
            if (argEvent == null || argEvent.getStringData() == null) {
                // A missing event or null data gives an incomplete response, so no null fiscal
                // number is written.
                return HELPER.incompleteResponse();
            }
            
            // The type comes only from scope; if nothing set it earlier, a null property is
            // written.
            String fiscalDocumentType = getScopedValue(CountryValueKeys.RETURNS_ORIGINAL_FISCAL_DOCUMENT_TYPE);
            
            saleRetlineItm.setStringProperty("ORIGINAL_SALE_DOCUMENT_TYPE", fiscalDocumentType);
            saleRetlineItm.setStringProperty("ORIGINAL_SALE_FISCAL_NUMBER", argEvent.getStringData());
        }

        return HELPER.completeResponse();
    }
    
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        // Storing the number before delegating lets ValidateFiscalNumberEntryValidationRule read
        // this key and fail when the entry is empty.
        setScopedValue(CountryValueKeys.RETURNS_ORIGINAL_FISCAL_DOCUMENT_NUMBER, argEvent.getStringData());
        return super.handlePromptEvent(argEvent);
    }

}
