/*
 * Compares the fiscal printer's clock with the current workstation date, using
 * DateUtils.isSameDay, after sending a get-date-time request and decoding the reply through the
 * device's getDateTime. When the dates differ, the rule fails with both dates short-formatted as
 * message arguments. When decoding fails, it fails with a separate date-time error key instead of
 * the base device-error message.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.util.Date;
import java.util.Map;

import jpos.JposException;

public class FiscalPrinterSameDayValidationRule extends AbstractFiscalPrinterValidationRule {

    @Override
    public FiscalPrinterRequest buildFiscalPrinterRequest() {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        getFiscalPrinter().buildGetDateTime(request);
        return request;
    }

    @Override
    public IValidationResult validateFiscalRequestResponse(Map<String, String> argResponse) {
        try {
            Date printerDate = getFiscalPrinter().getDateTime(argResponse);
            Date now = DateUtils.getNewDate();
            if (!DateUtils.isSameDay(now, printerDate)) {
                IFormattable printerDateArg = FF.getSimpleFormattable(printerDate, FormatterType.DATE_SHORT);
                IFormattable todayArg = FF.getSimpleFormattable(now, FormatterType.DATE_SHORT);
                // The arguments come in this order: printer date first, then today's date.
                return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.dayMismatch", printerDateArg, todayArg);
            }
        } catch (JposException ex) {
            // This catch covers only the decoding of the reply; a failure of the device call
            // itself is still handled by the base class.
            return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.errorDateTime");
        }
        return IValidationResult.SUCCESS;
    }

}
