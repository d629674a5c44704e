package oracle.retail.xstore.countrypack.common.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Simple field validation to ensure a field matches the given regular
 * expression.
 */
public class RegexValidator implements IEditModelFieldValidator<String> {
    private static final Logger LOG = LogManager.getLogger(RegexValidator.class);
    protected Pattern pattern_;
    /**
     * These flags are unboxed in validateField and isValidValue, so setting any of them to null
     * makes those calls throw a NullPointerException.
     */
    protected Boolean inverted_ = Boolean.FALSE;
    protected Boolean useFind_ = Boolean.FALSE;
    protected Boolean emptyValueIsFailure_ = Boolean.FALSE;
    private String regexPolicy_;
    private String _failureMessage = "_countrypack.common.regexValidationFailure";
    private String _emptyFailureMessage;

    /**
     * Gets the message to be assigned to the validation result when the data
     * element to be validated contains <code>null</code> and emptyValueIsFailure == true
     *
     * @return the empty failure message
     */
    public String getEmptyFailureMessage() {
        return _emptyFailureMessage;
    }

    /**
     * Gets if the validation will consider a 'null' value a failure
     *
     * @return the emptyValueIsFailure_ flag
     */
    public Boolean getEmptyValueIsFailure() {
        return emptyValueIsFailure_;
    }

    /**
     * Gets true if the validation will fail if the field value does match the
     * pattern, false if it will fail if the value does not match the pattern.
     *
     * @return the inverted_ flag
     */
    public Boolean getInverted() {
        return inverted_;
    }

    /**
     * Gets the String representation of the Regex Policy Pattern.
     *
     * @return the regexPolicy_
     */
    public String getRegexPolicy() {
        return regexPolicy_;
    }

    /**
     * Gets true if the validation will look for a valid pattern somewhere inside the
     * specified field value, false if it will only consider the entire field
     * value to be valid if it matches the pattern.
     *
     * @return the useFind_
     */
    public Boolean getUseFind() {
        return useFind_;
    }

    /**
     * Sets the message to be assigned to the validation result when the data
     * element to be validated contains <code>null</code> and emptyValueIsFailure == true
     *
     * @param argEmptyFailureMessage
     */
    public void setEmptyFailureMessage(String argEmptyFailureMessage) {
        this._emptyFailureMessage = argEmptyFailureMessage;
    }

    /**
     * Sets if the validation will consider a 'null' value a failure
     *
     * @param argEmptyValueIsFailure the emptyValueIsFailure_ to set
     */
    public void setEmptyValueIsFailure(Boolean argEmptyValueIsFailure) {
        this.emptyValueIsFailure_ = argEmptyValueIsFailure;
    }

    public void setFailureMessage(String argFailureMessage) {
        _failureMessage = argFailureMessage;
    }

    /**
     * Sets the inverted state for the validation.
     *
     * @param argInverted
     */
    public void setInverted(Boolean argInverted) {
        inverted_ = argInverted;
    }

    /**
     * Sets the Regex Policy Pattern. An invalid pattern is logged and the
     * previously compiled pattern is kept.
     *
     * @param argRegexPolicy
     */
    public void setRegexPolicy(String argRegexPolicy) {
        // The policy text is stored before compiling. After a PatternSyntaxException,
        // getRegexPolicy returns the rejected text while pattern_ keeps the last pattern that
        // compiled. A null argument makes Pattern.compile throw a NullPointerException, which is
        // not caught here.
        try {
            regexPolicy_ = argRegexPolicy;
            pattern_ = Pattern.compile(argRegexPolicy);
        } catch (PatternSyntaxException ex) {
            LOG.error("Invalid regex: " + argRegexPolicy, ex);
        }
    }

    /**
     * Sets the useFind state for the validation.
     *
     * @param argUseFind
     */
    public void setUseFind(Boolean argUseFind) {
        useFind_ = argUseFind;
    }

    /**
     * Confirms that the field value matches the configured regex pattern. Read-only
     * or unavailable fields pass. A <code>null</code> field value fails only if
     * emptyValueIsFailure is set, using the empty failure message when present. If
     * the pattern does not match the value, a {@link IValidationResult} which fails
     * and uses the failure message is returned.
     *
     * @param argEditModel
     * @see IEditModelFieldValidator#validateField(IEditModel, IEditModelField)
     */
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        IValidationResult result = IValidationResult.SUCCESS;

        // Read-only and unavailable fields pass without their value being read.
        if (argField.isReadOnly() || !argField.isAvailable()) {
            result = SimpleValidationResult.getPassed();
        } else {
            Object fieldValue = argEditModel.getValue(argField.getFieldKey());

            if (fieldValue == null) {
                if (emptyValueIsFailure_) {
                    // Falls back to the general failure message when no empty failure message is
                    // set.
                    result = (getEmptyFailureMessage() != null ? SimpleValidationResult.getFailed(getEmptyFailureMessage()) : SimpleValidationResult
                            .getFailed(getFailureMessage()));
                } else {
                    result = SimpleValidationResult.getPassed();
                }
            } else {
                // Only null counts as empty. An empty string goes to the pattern, so with "\\d+"
                // it fails even when emptyValueIsFailure_ is false.
                result = (isValidValue(fieldValue.toString()) ? SimpleValidationResult.getPassed() : SimpleValidationResult.getFailed(getFailureMessage()));
            }
        }

        return result;
    }

    protected String getFailureMessage() {
        return _failureMessage;
    }

    /**
     * Verifies the value against the regex pattern, honoring the useFind and
     * inverted settings.
     *
     * @return true if the value is valid according to the regex pattern, false
     *         otherwise or if the value is <code>null</code>.
     */
    protected boolean isValidValue(String argValue) {
        if (argValue == null) {
            return false;
        }

        // pattern_ stays null until setRegexPolicy compiles a pattern, so validating before that
        // throws a NullPointerException.
        Matcher matcher = pattern_.matcher(argValue);
        // With "\\d+" and "ab12", find is true (it finds "12") but matches is false, because
        // matches needs the whole value to fit.
        boolean retval = (getUseFind() ? matcher.find() : matcher.matches());

        // Inversion is applied after the find or matches result, so an inverted find fails any
        // value that contains the pattern anywhere.
        if (getInverted()) {
            return (!retval);
        }

        return (retval);
    }
}
