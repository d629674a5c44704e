package oracle.retail.xstore.countrypack.br.pos.shared.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.br.BrValueKeys;

/**
 * A BR specific validation rule for the entered item NCM. It checks for the following conditions: - that the NCM is
 * not longer than 8 characters - that the NCM only contains digits - that the NCM exists in TIPI
 */
public class ItemNcmValidationRule extends AbstractValidationRule {
    /**
     * Used as the failure message key unless setFailedMessage supplies another one.
     */
    private String _failedMessageKey = "_entryIsRequired";

    /**
     * Set the failed message to display in the case the validation rule fails.
     *
     * @param argMessageKey The message key
     */
    public void setFailedMessage(String argMessageKey) {
        _failedMessageKey = argMessageKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate() {
        String ncm = getScopedValue(BrValueKeys.ENTERED_ITEM_NCM);
        // A null from isValid is not possible; any failed check gives the failure result with the
        // configured key.
        if (ncm != null && isValid(ncm)) {
            return IValidationResult.SUCCESS;
        }
        return SimpleValidationResult.getFailed(_failedMessageKey);
    }
    
    /*
     * The actual check if the NCM is in TIPI is not implemented; every NCM is accepted.
     */
    private boolean isInTipi(String argNcm ) {
        return(true);
    }

    /**
     * Checks to see if the given NCM is a valid one by checking the following:
     * 1. That the NCM is no longer than 8 characters
     * 2. That the NCM only contains digits
     * 3. That the NCM exists in TIPI
     * @param argNcm NCM to check and validate
     * @return true if the NCM satisfies the above conditions
     */
    private boolean isValid(String argNcm) {
        boolean valid = true;
        // Only an upper bound is enforced: "1234" passes this check and "123456789" fails it.
        if (argNcm.length() > 8) {
            valid = false;
        }
        // All checks run even after an earlier one fails; the result is false if any one fails.
        if (!StringUtils.isPositiveDigit(argNcm)) {
            valid = false;
        }
        if (!isInTipi(argNcm)) {
            valid = false;
        }
        return valid;
    }
}
