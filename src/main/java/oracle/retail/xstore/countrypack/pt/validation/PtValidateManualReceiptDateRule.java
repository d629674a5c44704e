/*
 * Adds a lower bound to the shared manual receipt date check, and reports the bound date in short
 * format when it fails.
 */
package oracle.retail.xstore.countrypack.pt.validation;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.validation.ValidateManualReceiptDateRule;

public class PtValidateManualReceiptDateRule
        extends ValidateManualReceiptDateRule {

    @Override
    public IValidationResult validate() {
        IValidationResult result = super.validate();

        // The minimum is checked only after the parent rule passes, so the parent's failure is
        // returned unchanged.
        if (IValidationResult.SUCCESS.equals(result)) {
            Date curValue = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_DATE);
            Date minValue = getScopedValue(CountryValueKeys.PT_MANUAL_INVOICE_VALIDATION_DATE);

            // The check is strict: a receipt date equal to the minimum passes, and with no minimum
            // configured no extra check is made.
            if (minValue != null && minValue.after(curValue)) {
                IFormattable minimumDate = FF.getSimpleFormattable(minValue, FormatterType.DATE_SHORT);

                return SimpleValidationResult.getFailed("_countrypack.pt.fiscal.manualInvoiceDateInvalid", new Object[] { minimumDate });
            }
        }

        return result;
    }
}
