/*
 * Extends the has-items rule, reusing its transaction lookup and fiscal helper. It does not call
 * the parent's validate. When invoicing is enabled and the transaction is fiscal, it walks
 * non-void fiscal sale and return lines and each of their price modifiers. It fails on the first
 * modifier that isGiftItemDiscount accepts. Disabled invoicing, a missing transaction, or a
 * non-fiscal transaction all pass.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.dsc.Discount;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

/**
 * This class checks that the transaction does not contain gift item (where an item is 100% discounted and is not taxed.)
 */
public class InvoiceHasGiftItemsValidationRule extends ValidateInvoiceHasItemsRule {
    @Inject private SysConfigAccessor _sysConfig;
    @Inject private IDiscountHelper _discountHelper;

    /**
     * Chooses the matching rule in isGiftItemDiscount and defaults to matching post-tax discounts
     * only.
     */
    protected boolean includeOnlyPostTaxDiscounts_ = true;

    public void setIncludeOnlyPostTaxDiscounts(boolean argIncludeOnlyPostTaxDiscounts) {
        includeOnlyPostTaxDiscounts_ = argIncludeOnlyPostTaxDiscounts;
    }

    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        if (!_sysConfig.isInvoicingEnabled()) {
            // don't validate if invoicing is not enabled.
            return result;
        }

        IPosTransaction trans = getTransaction();
        if (trans != null && fiscalHelper_.isTransactionFiscal(trans)) {
            List<ISaleReturnLineItem> saleReturnLineItems = trans.getLineItems(ISaleReturnLineItem.class);
            for (ISaleReturnLineItem lineItem : saleReturnLineItems) {
                if (!lineItem.getVoid() && fiscalHelper_.itemIsFiscal(lineItem)) {
                    if (lineItem.getRetailPriceModifiers() != null) {
                        for (IRetailPriceModifier mod : lineItem.getRetailPriceModifiers()) {
                            if (isGiftItemDiscount(mod)) {
                                return SimpleValidationResult.getFailed("_countrypack.invoice.ValidationGiftItemDiscounts");
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Void modifiers, and modifiers whose discount cannot be resolved, never match. With the flag
     * true, only a POST_TAX taxability code matches. With the flag false, POST_TAX matches, and so
     * does a percent equivalent to NumberUtils.ONE. For example, a pre-tax discount whose percent
     * is one matches only when the flag is false.
     */
    protected boolean isGiftItemDiscount(IRetailPriceModifier argPriceMod) {
        if (!argPriceMod.getVoid()) {
            Discount discount = _discountHelper.getDiscount(argPriceMod);
            if (discount != null) {
                boolean matches = includeOnlyPostTaxDiscounts_ ? "POST_TAX".equals(discount.getTaxabilityCode()) : "POST_TAX".equals(discount.getTaxabilityCode())
                    || NumberUtils.equivalent(NumberUtils.ONE, discount.getPercent());
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }
}
