/*
 * Runs a fiscal printer check as a validation rule. validate takes the default fiscal printer from
 * scope, sends it the request built by the subclass, and passes the reply map to the subclass's
 * validateFiscalRequestResponse. If the device throws a JposException, handleErrorPrompt turns it
 * into a failed result under the failure key, carrying the printer's own formatted error message.
 * Subclasses may override validate or handleErrorPrompt to skip the device call or to treat some
 * errors differently.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.Map;

import javax.inject.Inject;

import jpos.JposException;

public abstract class AbstractFiscalPrinterValidationRule extends AbstractSecuredValidationRule {

    @Inject
    protected TransactionScope _transactionScope;
    /**
     * Used only for device-error failures; subclasses report a bad reply under their own message
     * keys.
     */
    protected String failureKey_ = "_fiscalPrinterErrorMessage";

    public abstract FiscalPrinterRequest buildFiscalPrinterRequest();

    public void setFailureKey(String argValue) {
        failureKey_ = argValue.toString();
    }

    @Override
    public IValidationResult validate() {
        try {
            IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
            // The request is built on every call, so each validation queries the device afresh.
            Map<String, String> response = fiscalDevice.manageFiscalRequest(buildFiscalPrinterRequest());

            return validateFiscalRequestResponse(response);

        } catch (JposException ex) {
            return handleErrorPrompt(ex);
        }
    }

    public abstract IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse);

    protected String getFailureKey() {
        return failureKey_;
    }

    protected IDtvFiscalDevice getFiscalPrinter() {
        return getScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER);
    }

    protected IValidationResult handleErrorPrompt(JposException argEx) {
        IFormattable msg = getFiscalPrinter().getFormattableErrorMessage(argEx);
        return SimpleValidationResult.getFailed(getFailureKey(), msg);
    }

}
