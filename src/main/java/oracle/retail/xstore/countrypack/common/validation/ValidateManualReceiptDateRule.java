/*
 * Requires a manual receipt date and rejects one that is later than the business date given by the
 * transaction date provider.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class ValidateManualReceiptDateRule extends AbstractValidationRule {

    @Override
    public IValidationResult validate() {

        Date curValue = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_DATE);

        // A missing date fails first, before the business date is read.
        if(curValue == null) {
            return SimpleValidationResult.getFailed("_countrypack.common.manualReceiptDateIsRequired");
        }
        Date businessDate = _transDateProvider.getDate();

        // The test is strictly before, so a date equal to the business date passes; with no
        // business date available, the future check is skipped.
        if(businessDate != null && businessDate.before(curValue)){
            return SimpleValidationResult.getFailed("_countrypack.common.manualReceiptDateIsFuture");
        }

        return IValidationResult.SUCCESS;
    }
}
