package oracle.retail.xstore.countrypack.br.nfe.maintenance.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

/**
 * Checks whether sending NFe by e-mail is enabled in the system configuration.
 */
public class NfeEmailEnabledValidationRule extends AbstractValidationRule {

    @Inject
    private SysConfigAccessor _sysConfig;
    private String failureKey_ = "ERROR";

    public NfeEmailEnabledValidationRule() {
    }

    /**
     * Indicates the resource bundle key to be used if validation fails.
     *
     * @param argValue
     *            the resouce bundle key
     */
    public void setFailureKey(String argValue) {
        // A null key throws NullPointerException; until a key is set, failures report "ERROR".
        failureKey_ = argValue.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate() {
        boolean success = false;

        // Passes only when sending NFe by e-mail is enabled in the system configuration.
        if (_sysConfig.getBrEmailEnabled()) {
            success = true;
        }

        if (success) {
            return IValidationResult.SUCCESS;
        } else {
            return SimpleValidationResult.getFailed(failureKey_);
        }

    }
}
