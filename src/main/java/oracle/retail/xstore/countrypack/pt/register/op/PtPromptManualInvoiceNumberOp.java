/*
 * Prompts for a manual invoice number, validates it against the usage and document type chosen
 * earlier, and on acceptance stores the number and the validator's reference date in scope.
 * runValidationCheck normalizes the input and maps each validator result to an error prompt, a
 * warning prompt or completion. After a warning the op is in POST_WARNING, where handleOpExec
 * accepts the number on YES and otherwise drops back to normal prompting. enteredValue_ carries
 * the normalized number from validation to handlePromptResponse, so validation must run first.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.PtManualInvoiceValidator;

public class PtPromptManualInvoiceNumberOp extends AbstractPromptOp {

    /**
     * This state is entered while a gap or new-sequence warning is on screen.
     */
    protected final IOpState POST_WARNING = new OpState("POST_WARNING");
    
    protected final String PROMPT_WARNING_GAP = "COUNTRYPACK.PT.MANUAL_INVOICE_NUMBER_GAP";
    protected final String PROMPT_WARNING_SQUENCE = "COUNTRYPACK.PT.MANUAL_INVOICE_SEQUENCE_NEW";
    
    @Inject
    protected PtManualInvoiceValidator validator_;

    /**
     * Holds the trimmed, upper-cased input from the last validation; runValidationCheck writes it
     * and handlePromptResponse reads it.
     */
    protected String enteredValue_;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.PT.PROMPT_MANUAL_RECEIPT_NUMBER";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (POST_WARNING.equals(getOpState())) {
            // Only an action whose key is YES confirms the warning; any other event clears the
            // state and is then handled by the base class as usual.
            if (argEvent instanceof IXstAction && ((IXstAction) argEvent).getActionKey().equals(XstDataActionKey.YES)) {
                return handlePromptResponse(argEvent);
            }
            setOpState(null);                    
        }
        return super.handleOpExec(argEvent);
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The reference date is read here, after validateNumber has run on this same value.
        setScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER, enteredValue_);        
        setScopedValue(CountryValueKeys.PT_MANUAL_INVOICE_VALIDATION_DATE, validator_.getReferenceDate());
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt) {
        // The base check runs with the error prompt key in place of argFailedPrompt; if it fails,
        // its incomplete response is returned unchanged.
        IOpResponse response = super.runValidationCheck(argEvent, getErrorPromptKey());
        if (!response.getOpStatus().isComplete()) {
            return response;
        }
        if (argEvent.getData() == null) {
            return showError("_countrypack.common.manualReceiptNumberIsRequired");
        }
        // For example, " ab12 " becomes "AB12" before it is validated.
        enteredValue_ = String.valueOf(argEvent.getData()).trim().toUpperCase();

        PtManualInvoiceValidator.ManualNumberResult result = validator_.validateNumber(enteredValue_,
                getScopedValue(CountryValueKeys.MANUAL_RECEIPT_USAGE),
                getScopedValue(CountryValueKeys.MANUAL_RECEIPT_TYPE));
        
        // Four results are errors shown through the error prompt, two are warnings the user can
        // confirm, and any other result completes.
        if (result == PtManualInvoiceValidator.ManualNumberResult.number_bad_format) {
            return showError("_countrypack.pt.fiscal.invalidManualSequence");
        }
        if (result == PtManualInvoiceValidator.ManualNumberResult.invoice_type_not_match) {
            return showError("_countrypack.pt.fiscal.invalidManualType");
        }
        if (result == PtManualInvoiceValidator.ManualNumberResult.number_not_last) {
            return showError("_countrypack.pt.fiscal.invalidManualNumber");
        }        
        if (result == PtManualInvoiceValidator.ManualNumberResult.sequence_is_current) {
            return showError("_countrypack.pt.fiscal.invalidSequenceChar");
        }
        if (result == PtManualInvoiceValidator.ManualNumberResult.number_has_gap) {
            // The warning shows the validator's reference number and then its current number, both
            // as literals.
            IFormattable lastNum = _formattables.getLiteral(validator_.getReferenceNumber());
            IFormattable enteredNum = _formattables.getLiteral(validator_.getCurrentNumber());
            return showWarning(PROMPT_WARNING_GAP, lastNum, enteredNum);
        }
        if (result == PtManualInvoiceValidator.ManualNumberResult.sequence_not_found) {
            IFormattable sequence = _formattables.getLiteral(validator_.getCurrentSequence());            
            return showWarning(PROMPT_WARNING_SQUENCE, sequence);
        }
        return HELPER.completeResponse();
    }

    protected IOpResponse showError(String argMesssage) {
        // The message key is translated and passed as the single argument of the error prompt.
        setOpState(ERROR_MESSAGE_PROMPT);
        return HELPER.getPromptResponse(getErrorPromptKey(),
                new IFormattable[] {_formattables.getTranslatable(argMesssage)});
    }

    protected IOpResponse showWarning(String argPrompt, IFormattable... argPromptArgs) {
        setOpState(POST_WARNING);
        return HELPER.getPromptResponse(argPrompt, argPromptArgs);
    }

}
