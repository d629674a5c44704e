/*
 * Fails the transaction when it carries a sale or return lottery code while the fiscal printer
 * configuration has lottery prompting for tax-free turned off. Otherwise it passes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * This Validation Rules verifies that the lottery Codes are
 * only used if they have been configured.
 */
public class HasLotteryCodeValidationRule extends AbstractValidationRule {
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Override
    public IValidationResult validate() {
        IPosTransaction tran = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        // Either property being non-empty is enough to fail, but only while prompting is disabled.
        // With prompting on, any codes present are accepted.
        if(!_fiscalPrinterConfig.getPromptForLotteryOnTaxFree() && ( !StringUtils.isEmpty(tran.getStringProperty("FP_SALE_LOTTERY_CODE")) ||  !StringUtils.isEmpty(tran.getStringProperty("FP_RETURN_LOTTERY_CODE")))) {
            return SimpleValidationResult.getFailed("_countrypack.taxfree.ValidationLotteryCode");
        }
        return IValidationResult.SUCCESS;
    }

}
