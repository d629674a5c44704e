/*
 * Checks whether the transaction under SELECTED_TRANSACTION can still be voided on the fiscal
 * printer. validate replaces the base flow: if the printer lacks the check-void-receipt capability
 * the rule passes at once. Otherwise it sends the request built for that transaction and lets the
 * device judge the reply. A non-voidable answer and a device error both give results that the
 * rule's privilege can override, rather than the base class's hard failure.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.iframework.validation.IValidationResult;

import java.util.Map;

import jpos.JposException;

public class FiscalPrinterVoidTransactionValidationRule extends AbstractFiscalPrinterValidationRule {

    @Override
    public FiscalPrinterRequest buildFiscalPrinterRequest() {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        getFiscalPrinter().buildIsVoidableTransaction(getScopedValue(ValueKeys.SELECTED_TRANSACTION), request);
        return request;
    }

    @Override
    public IValidationResult validate() {
        // A printer without this capability is never asked, so the void proceeds unchecked.
        if (!getFiscalPrinter().getCapCheckVoidReceipt()) {
            return IValidationResult.SUCCESS;
        }

        try {
            IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
            Map<String, String> response = fiscalDevice.manageFiscalRequest(buildFiscalPrinterRequest());

            return validateFiscalRequestResponse(response);

        } catch (JposException ex) {
            IFormattable msg = getFiscalPrinter().getFormattableErrorMessage(ex);
            // The device's error message is wrapped in the failure key's translatable so it can be
            // overridden, instead of going through handleErrorPrompt.
            return ValidationResult.getOverridable(FF.getTranslatable(getFailureKey(), msg), getPrivilege());
        }
    }

    @Override
    public IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse) {

        // The same scoped transaction is used both to build the request and to interpret the
        // reply.
        boolean isVoidable = getFiscalPrinter().getIsVoidableTransaction(getScopedValue(ValueKeys.SELECTED_TRANSACTION), argResponse);
        if (!isVoidable) {
            return ValidationResult.getOverridable(FF.getTranslatable("_countrypack.fiscalPrinter.validation.notVoidableReceipt"), getPrivilege());
        }

        return IValidationResult.SUCCESS;
    }
}
