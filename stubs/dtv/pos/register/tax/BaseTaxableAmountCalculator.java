// Stand-in for the absent host: the first tax step: each tax modifier of a sale line takes the line's extended
// amount, in the local currency, as its taxable amount (an exempt one as its exempt amount).
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

import javax.inject.Inject;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class BaseTaxableAmountCalculator implements ITaxCalculator {
    @Inject
    protected ITaxHelper _taxHelper;

    @Override
    public IRetailTransactionLineItem[] handleLineItemEvent(IRetailTransactionLineItem[] argLineItems) {
        for (IRetailTransactionLineItem line : argLineItems) {
            handleLineItemEvent(line);
        }
        return argLineItems;
    }

    protected void handleLineItemEvent(IRetailTransactionLineItem argRetailLineItem) {
        if (argRetailLineItem.getVoid() || !(argRetailLineItem instanceof ISaleReturnLineItem)) {
            return;
        }
        BigDecimal amount = getTaxableAmount((ISaleReturnLineItem) argRetailLineItem, getCurrency());
        for (ISaleTaxModifier mod : ((ISaleReturnLineItem) argRetailLineItem).getTaxModifiers()) {
            boolean exempt = _taxHelper.isSaleTaxModifierTaxExempt(mod);
            mod.setTaxableAmount(exempt ? NumberUtils.ZERO : amount);
            mod.setTaxExemptAmount(exempt ? amount : NumberUtils.ZERO);
        }
    }

    /** The line's extended amount at the currency's digits. */
    protected BigDecimal getTaxableAmount(ISaleReturnLineItem argLineItem, Currency argCurrency) {
        return NumberUtils.nonNull(argLineItem.getExtendedAmount()).setScale(argCurrency.getDefaultFractionDigits(), RoundingMode.HALF_UP);
    }

    /** The local currency. */
    protected Currency getCurrency() {
        return ConfigurationMgr.getCurrency();
    }
}
