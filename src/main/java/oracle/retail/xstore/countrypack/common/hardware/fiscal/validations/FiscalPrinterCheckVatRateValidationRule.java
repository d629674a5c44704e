/*
 * Sends the fiscal printer a check-VAT-entries request built by the device and reads the
 * "getVatEntries" flag from the reply to decide whether the VAT entries match. An error that the
 * helper classes as an offline printer counts as success, so an unreachable printer does not block
 * the action. Any other device error falls back to the base failure.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.config.ConfigUtils;

import java.util.Map;

import javax.inject.Inject;

import jpos.JposException;

public class FiscalPrinterCheckVatRateValidationRule extends AbstractFiscalPrinterValidationRule {
    
    @Inject 
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    @Override
    public FiscalPrinterRequest buildFiscalPrinterRequest() {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        getFiscalPrinter().buildCheckVatEntries(request);
        return request;
    }

    @Override
    public IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse) {
        // Only a value that ConfigUtils reads as true passes; anything else fails with the VAT
        // mismatch key.
        boolean vatMatch = ConfigUtils.toBoolean(argResponse.get("getVatEntries"));
        return (vatMatch) ? IValidationResult.SUCCESS : SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.vatMismatch");
    }

    @Override
	protected IValidationResult handleErrorPrompt(JposException argEx) {
        // Offline errors pass, while every other JposException keeps the base error message.
        if (_fiscalPrinterHelper.isOfflineException(argEx)) {
            return IValidationResult.SUCCESS;
        } else {
        	return super.handleErrorPrompt(argEx);
        }
	}

}
