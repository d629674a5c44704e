/*
 * Sends an is-day-opened request and fails when the "getDayOpened" flag in the reply is true,
 * passing otherwise. The check is inverted compared with its sibling rules: an open fiscal day is
 * the failure case.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.config.ConfigUtils;

import java.util.Map;

public class FiscalPrinterDayOpenedValidationRule extends AbstractFiscalPrinterValidationRule {

    @Override
    public FiscalPrinterRequest buildFiscalPrinterRequest() {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        getFiscalPrinter().buildIsDayOpened(request);
        return request;
    }

    @Override
    public IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse) {
        boolean dayOpened = ConfigUtils.toBoolean(argResponse.get("getDayOpened"));
        // A true flag gives the failure; a false flag gives success.
        return (dayOpened) ? SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.dayOpenedMsg") : IValidationResult.SUCCESS;
    }

}
