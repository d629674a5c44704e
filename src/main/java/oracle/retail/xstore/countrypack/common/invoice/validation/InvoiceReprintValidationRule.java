/*
 * Gates an invoice reprint in three outcomes. If reprint is turned off, the result is a hard
 * failure. If reprint is on and a privilege type is configured, the result is an overridable
 * failure tied to that privilege, so a user holding it can approve. Otherwise the reprint passes.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

/**
 * This class will be used for authorizing invoice reprint.
 * It checks that reprint is allowed and, if a privilege is configured, requires it.
 * 
 */
public class InvoiceReprintValidationRule extends AbstractSecuredValidationRule {
    /**
     * Defaults to allowing reprints; the setter lets configuration turn them off.
     */
    private boolean _reprintAllowed = true;

    public boolean getReprintAllowed() {
        return _reprintAllowed;
    }

    public void setReprintAllowed(boolean argReprintAllowed) {
        _reprintAllowed = argReprintAllowed;
    }

    @Override
    public IValidationResult validate() {
        if (getReprintAllowed()) {
            // No privilege type means no authorization step is required.
            if (getPrivilegeType() != null) {
                IFormattable failureMessage =
                        FF.getSimpleFormattable("_countrypack.invoice.ValidationUserPrivilegeReprint");
                return ValidationResult.getOverridable(failureMessage, getPrivilege());
            }
            return IValidationResult.SUCCESS;
        }
        return SimpleValidationResult.getFailed("_countrypack.invoice.ValidationReprintNotAllowed");
    }
}
