package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeIdDocument;

/**
 * Validates if field matches regex based on identity document configuration.
 *
 * @see oracle.retail.xstore.countrypack.common.taxfree.TaxFreeIdDocument
 */
public class IdentityDocumentRegexValidator implements IEditModelFieldValidator<String> {

    /**
     * None of these flags may be set to null. They are unboxed in validateField and isValidValue.
     */
    protected Boolean isWarning_ = Boolean.FALSE;

    protected Boolean inverted_ = Boolean.FALSE;

    protected Boolean useFind_ = Boolean.FALSE;

    /**
     * This is the default message key. setFailureMessage replaces it, and subclasses may override
     * getFailureMessage.
     */
    private String _failureMessage = "_countrypack.common.regexValidationFailure";

    public Boolean getInverted() {
        return inverted_;
    }

    public Boolean getIsWarning() {
        return isWarning_;
    }

    public Boolean getUseFind() {
        return useFind_;
    }

    public void setFailureMessage(String argFailureMessage) {
        _failureMessage = argFailureMessage;
    }

    public void setInverted(Boolean argInverted) {
        inverted_ = argInverted;
    }

    public void setIsWarning(Boolean argIsWarning) {
        isWarning_ = argIsWarning;
    }

    public void setUseFind(Boolean argUseFind) {
        useFind_ = argUseFind;
    }

    public IdentityDocumentRegexValidator() {
        super();
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        IValidationResult result = IValidationResult.SUCCESS;

        // A read-only or unavailable field always passes.
        if (!argField.isReadOnly() && argField.isAvailable()) {
            String value = argField.getValue();
            TaxFreeIdDocument docType = getSelectedDocumentType(argEditModel);

            // An empty value or no selected document type passes. So does a document type without
            // the chosen pattern.
            if (!StringUtils.isEmpty(value) && docType != null) {
                // Warning mode uses the document's warning pattern instead of its validation
                // pattern.
                Pattern validation = isWarning_ ? docType.getWarningPattern() : docType.getValidationPattern();

                if (validation != null) {
                    result = isValidValue(value, validation) ?
                             SimpleValidationResult.getPassed() :
                             SimpleValidationResult.getFailed(getFailureMessage());
                }
            }
        }

        return result;
    }

    /**
     * Gets the failure message for validating the field.
     *
     * @return failure message for the field.
     */
    protected String getFailureMessage() {
        return _failureMessage;
    }

    /**
     * Gets the document type value selected within the form.
     *
     * @param argEditModel form being edited and from which the document element value is to be taken
     * @return the wrapper from the model containing the selected document type element value
     */
    protected TaxFreeIdDocument getSelectedDocumentType(IEditModel argEditModel) {
        // Only a String value is resolved by name. Any other type yields null, so the field then
        // passes.
        Object value = argEditModel.getValue("identityDocumentType");

        return value instanceof String ? TaxFreeIdDocument.forName((String) value) : null;
    }

    /**
     * Checks that the specified {@code argValue} matches the provided {@code argPattern}.
     *
     * @param argValue   value to check against the pattern
     * @param argPattern pattern that the value is being checked against
     * @return {@code true} if the value is valid according to the pattern, {@code false} if otherwise
     */
    protected boolean isValidValue(String argValue, Pattern argPattern) {
        if (argValue == null) {
            return false;
        }

        Matcher matcher = argPattern.matcher(argValue);
        // find accepts a match anywhere in the value, while matches needs the whole value. With
        // the pattern [0-9]+, the value "AB12" passes with find but fails with matches.
        boolean retval = getUseFind() ? matcher.find() : matcher.matches();

        // Inverted mode turns a match into a failure, so the pattern then describes forbidden
        // input.
        if (getInverted()) {
            return !retval;
        }

        return retval;
    }
}
