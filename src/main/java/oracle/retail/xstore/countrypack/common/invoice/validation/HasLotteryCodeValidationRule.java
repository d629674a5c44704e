/*
 * Fails the selected transaction when the fiscal printer configuration turns off the lottery
 * prompt on invoices while the transaction already holds a sale or return lottery code property.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * This class checks that the receipt has not lottery code, while the prompt of lottery code on invoice is disabled
 *
 */
public class HasLotteryCodeValidationRule extends AbstractValidationRule {
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Override
    public IValidationResult validate() {
        IPosTransaction tran = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        // When the prompt is enabled, the properties are not examined at all. When it is disabled,
        // a non-empty value in either property is enough to fail.
        if (!_fiscalPrinterConfig.getPromptForLotteryOnInvoice() && (!StringUtils
                .isEmpty(tran.getStringProperty("FP_SALE_LOTTERY_CODE"))
                || !StringUtils.isEmpty(tran.getStringProperty("FP_RETURN_LOTTERY_CODE")))) {
            return SimpleValidationResult.getFailed("_countrypack.invoice.ValidationLotteryCode");
        }
        return IValidationResult.SUCCESS;
    }
}
