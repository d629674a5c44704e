package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.Date;

/**
 * <p>
 * Field-level Validator for the Fiscal Receipt Date of the 
 * {@link FiscalPrinterOriginalReceiptInformationModel}.
 * </p>
 * 
 * @see oracle.retail.xstore.countrypack.common.hardware.fiscal.returns.FiscalPrinterOriginalReceiptInformationModel
 */
public class FiscalPrinterOriginalReceiptDateFieldValidator implements IEditModelFieldValidator<Date> {
    /**
     * Window length in days, counted back from today; 1000 unless configured. It must not be null,
     * because validateField unboxes it to negate it.
     */
    private Integer originalReceiptPastDays_ = 1000;

    /**
     * Gets the max number of days for original receipt past date.
     * 
     * @return the max number of days for original receipt past date.
     */
    public Integer getOriginalReceiptPastDays() {
        return originalReceiptPastDays_;
    }

    /**
     * Sets the max number of days for original receipt past date.
     * 
     * @param argOriginalReceiptPastDays the max number of days for original receipt past date.
     */
    public void setOriginalReceiptPastDays(Integer argOriginalReceiptPastDays) {
        originalReceiptPastDays_ = argOriginalReceiptPastDays;
    }
    
    /**
     * Performs basic validations on date input
     * 
     * @param argEditModel the model being validated.
     * @param argField the field being edited
     * @return {@link IValidationResult#SUCCESS} if the field is valid; otherwise, the result returned contains the
     *         cause of the failure.
     */
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Date> argField) {
        // An empty date passes; only a supplied date is range-checked.
        if (argField.getValue() != null) {
            Date inputDate = argField.getValue();
            // The time is cleared so both bounds fall on midnight. With the default of 1000, a
            // date passes from midnight 1000 days before today up to today's midnight, both
            // inclusive.
            Date now = DateUtils.clearTime(new Date());
            Date minimumDate = DateUtils.dateAdd(CalendarField.DAY, originalReceiptPastDays_ * -1, now);
            if (inputDate.before(minimumDate) || inputDate.after(now)) {
                return SimpleValidationResult.getFailed("_countrypack.fiscalPrinter.validation.invalidOriginalDate");
            }
        }
        return IValidationResult.SUCCESS;
    }
}
