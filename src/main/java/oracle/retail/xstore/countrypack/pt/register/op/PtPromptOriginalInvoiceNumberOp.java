/*
 * Asks for the original invoice number and accepts it only when the validator reports success for
 * the trimmed, upper-cased entry. It then stores the validator's full number in transaction scope
 * as ENTERED_ORIGINAL_INVOICE_NUMBER. That value is cleared when the op starts, so nothing from an
 * earlier pass survives a new prompt.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.PtManualInvoiceValidator;

public class PtPromptOriginalInvoiceNumberOp extends AbstractPromptOp {

    @Inject
    protected PtManualInvoiceValidator validator_;  
    
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.PT.PROMPT_ORIGINAL_RECEIPT_NUMBER";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The full number comes from the validator, which relies on validateOriginalNumber having
        // already run on this entry during validation.
        _transactionScope.setValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_NUMBER, validator_.getFullNumber());
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt) {
        // Base validation runs first with the error prompt key, and its failure response is
        // returned as is.
        IOpResponse response = super.runValidationCheck(argEvent, getErrorPromptKey());
        if (!response.getOpStatus().isComplete()) {
            return response;
        }
        if (argEvent.getData() == null) {
            return showError("_countrypack.pt.fiscal.originalReceiptNumberIsRequired");
        }
        String  enteredValue = String.valueOf(argEvent.getData()).trim().toUpperCase();
        if (!validator_.validateOriginalNumber(enteredValue).isSuccess()) {
            return showError("_countrypack.pt.fiscal.invalidOriginalType");
        }
        return HELPER.completeResponse();       
    }
    
    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        _transactionScope.clearValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_NUMBER);
        return super.handleInitialState(argEvent);
    }
    
    protected IOpResponse showError(String argMesssage) {
        setOpState(ERROR_MESSAGE_PROMPT);
        return HELPER.getPromptResponse(getErrorPromptKey(),
                new IFormattable[] {_formattables.getTranslatable(argMesssage)});
    }

}
