package oracle.retail.xstore.countrypack.cl.invoice.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.config.IConfigObject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.springframework.util.StringUtils;

/**
 * Checks whether a Fiscal Number field has been entered or not.
 */
public class ValidateFiscalNumberEntryValidationRule
        extends AbstractValidationRule {

    /** The error message. */
    protected String errorMessage_;

    /** Returns the error message **/
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    /** Sets the error message **/
    public void setErrorMessage(String argErrorMessage) {
        this.errorMessage_ = argErrorMessage;
    }

    /**
     * Sets the parameter for the error message and by default calls AbstractValidationRule.setParameter
     * for other parameters.
     * The field parameter name must be errorMessage.
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {

        // The name is matched ignoring case, so "ErrorMessage" is also taken here. Every other
        // parameter is left to the base rule.
        if ("errorMessage".equalsIgnoreCase(argName)) {
            this.errorMessage_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Executes Check, and if it fails, instantiates the error message. 
     */
    @Override
    public IValidationResult validate() {

        // If no error message was configured, the failed result carries a null message.
        return entryIsEmpty() ?
                SimpleValidationResult.getFailed(getErrorMessage()) :
                IValidationResult.SUCCESS;
    }
    
    /**
     * Executes the check to see if Fiscal Number is empty
     */
    protected boolean entryIsEmpty() {

        // Reads the number that PromptUnverifiedReturnFiscalNumberOp stores on each prompt event.
        // Null and "" both count as empty, but whitespace counts as entered.
        String fiscalNumber = getScopedValue(CountryValueKeys.RETURNS_ORIGINAL_FISCAL_DOCUMENT_NUMBER);
        return StringUtils.isEmpty(fiscalNumber);
    }
}
