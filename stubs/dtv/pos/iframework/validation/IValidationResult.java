// Stand-in for the absent host: the outcome of a validation rule.
package dtv.pos.iframework.validation;

import dtv.i18n.IFormattable;

public interface IValidationResult {
    IValidationResult SUCCESS = SimpleValidationResult.getPassed();

    boolean isValid();

    /** True when a failure may be overridden by the user (an optional failure). */
    boolean isOverridable();

    /** The failure message, null on success. */
    IFormattable getMessage();

    /** The privilege that overrides the failure; none by default. */
    default String getPrivilege() {
        return null;
    }
}
