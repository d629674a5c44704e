// Stand-in for the absent host: a validation result that may name the privilege that lets a user override the failure.
package dtv.pos.framework.validation;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

public class ValidationResult extends SimpleValidationResult {
    private final String _privilege;

    protected ValidationResult(boolean argValid, boolean argOverridable, IFormattable argMessage, String argPrivilege) {
        super(argValid, argOverridable, argMessage);
        _privilege = argPrivilege;
    }

    /** A failure that a user with the privilege may override. */
    public static IValidationResult getOverridable(IFormattable argMessage, String argPrivilege) {
        return new ValidationResult(false, true, argMessage, argPrivilege);
    }

    @Override
    public String getPrivilege() {
        return _privilege;
    }
}
