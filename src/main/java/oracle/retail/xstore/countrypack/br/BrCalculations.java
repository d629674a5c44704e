package oracle.retail.xstore.countrypack.br;

import dtv.util.NumberUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.trl.IDiscountLineItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionDealLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.List;

import oracle.retail.xstore.countrypack.br.pos.register.tax.BrTaxDispatcher;

/**
 * This class provides calculations for Brazil.
 * 
 */
public final class BrCalculations {

    /**
     * Returns the COFINS amount.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getCofinsAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        // A zero or missing rate short-circuits to zero, so the dispatcher is never asked for an
        // amount of an untaxed line. The same guard is used by every amount and basis getter
        // below.
        if (NumberUtils.isZeroOrNull(getCofinsRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getAmount(argLine, "COFINS", argTaxGroupId);
    }
    
    /**
     * Returns the COFINS basis.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getCofinsBasis(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getCofinsRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getBasis(argLine, "COFINS", argTaxGroupId);
    }
    
    /**
     * Returns the COFINS tax rate percent.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getCofinsRate(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return BrTaxDispatcher.getRate(argLine, "COFINS", argTaxGroupId);
    }

    /**
     * Returns the ICMS amount. Currently pass-through.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIcmsAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getIcmsRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getAmount(argLine, "ICMS", argTaxGroupId);
    }
    
    /**
     * Returns the ICMS basis. Currently pass-through.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIcmsBasis(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getIcmsRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getBasis(argLine, "ICMS", argTaxGroupId);
    }

    /**
     * FCP is looked up under its own tax code "FCP", gated on its own rate rather than on the ICMS
     * rate.
     */
    public static BigDecimal getIcmsFcpAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getIcmsFcpRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getAmount(argLine, "FCP", argTaxGroupId);
    }

    public static BigDecimal getIcmsFcpRate(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return BrTaxDispatcher.getRate(argLine, "FCP", argTaxGroupId);
    }
    
    /**
     * Returns the ICMS tax rate percent. Currently pass-through.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIcmsRate(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return BrTaxDispatcher.getRate(argLine, "ICMS", argTaxGroupId);
    }

    /**
     * Returns the sum of the IPI amounts of all NF-e items.
     * 
     * @param argNfe
     * @return
     */
    public static BigDecimal getIpiAmount(IPafNfe argNfe) {
        BigDecimal sum = NumberUtils.ZERO;
        // Every item IPI amount must be non-null, since BigDecimal.add does not accept null. An
        // NF-e with no items gives zero.
        for (IPafNfeItem item : argNfe.getDetails()) {
            sum = sum.add(item.getIpiAmount());
        }
        return sum;
    }

    /**
     * Returns the IPI amount. Currently pass-through.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIpiAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getIpiRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getAmount(argLine, "IPI", argTaxGroupId);
    }

    /**
     * Returns the IPI tax rate percent.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIpiRate(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return BrTaxDispatcher.getRate(argLine, "IPI", argTaxGroupId);
    }
    
    /**
     * Returns the ISS amount.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIssAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getIssRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getAmount(argLine, "ISS", argTaxGroupId);
    }
    
    /**
     * Returns the ISS basis.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIssBasis(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getIssRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getBasis(argLine, "ISS", argTaxGroupId);
    }

    /**
     * Returns the ISS tax rate percent.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getIssRate(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return BrTaxDispatcher.getRate(argLine, "ISS", argTaxGroupId);
    }

    /**
     * Returns total of line item discounts.
     * 
     * @param argLine
     * @param argIncludeTransactionDiscount
     * @param argEveryLineDiscount
     * @return
     */
    public static BigDecimal getLineItemDiscountAmount(ISaleReturnLineItem argLine,
            boolean argIncludeTransactionDiscount, boolean argEveryLineDiscount) {
        BigDecimal sum = NumberUtils.ZERO;
        IRetailTransactionLineItem rli;
        boolean isLineItemDiscount;
        boolean isTransactionDiscount;
        // Voided modifiers are always skipped. Which non-void ones count depends on whether the
        // modifier was created by another line item.
        for (IRetailPriceModifier mod : argLine.getRetailPriceModifiers()) {
            if (!mod.getVoid()) {
                rli = mod.getReasonLineItem();
                if (rli == null) {
                    // With argEveryLineDiscount, every line-level modifier except price overrides
                    // is summed. Otherwise only modifiers with the line item discount reason
                    // count.
                    if (argEveryLineDiscount) {
                        RetailPriceModifierReasonCode reasCod = RetailPriceModifierReasonCode.forName(mod.getRetailPriceModifierReasonCode());
                        if (!reasCod.isOverride()) {
                            sum = sum.add(mod.getExtendedAmount());
                        }
                    } else {
                        isLineItemDiscount = RetailPriceModifierReasonCode.LINE_ITEM_DISCOUNT.getName()
                        .equals(mod.getRetailPriceModifierReasonCode());
                        if (isLineItemDiscount) {
                            sum = sum.add(mod.getExtendedAmount());
                        }
                    }
                } else {
                    // include transaction and deal discounts applied to this line item
                    isTransactionDiscount = (rli instanceof IDiscountLineItem || rli instanceof IRetailTransactionDealLineItem) && !rli.getVoid();
                    // Modifiers created by a discount or deal line are added only when the caller
                    // asks for transaction discounts and the creating line is not voided.
                    if (argIncludeTransactionDiscount && isTransactionDiscount) {
                        sum = sum.add(mod.getExtendedAmount());
                    }
                }
            }
        }
        return sum;
    }

    /**
     * Returns the net amount.
     * 
     * @param argTran
     * @return
     */
    public static BigDecimal getNetAmount(IRetailTransaction argTran) {
        return argTran.getTotal();
    }

    /**
     * Returns the PIS amount. Currently pass-through.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getPisAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getPisRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getAmount(argLine, "PIS", argTaxGroupId);
    }

    /**
     * Returns the PIS basis. Currently pass-through.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getPisBasis(ISaleReturnLineItem argLine, String argTaxGroupId) {
        if (NumberUtils.isZeroOrNull(getPisRate(argLine, argTaxGroupId))) {
            return BigDecimal.ZERO;
        }
        return BrTaxDispatcher.getBasis(argLine, "PIS", argTaxGroupId);
    }

    /**
     * Returns the PIS tax rate percent.
     * 
     * @param argLine
     * @param argTaxGroupId
     * @return
     */
    public static BigDecimal getPisRate(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return BrTaxDispatcher.getRate(argLine, "PIS", argTaxGroupId);
    }

    /**
     * Returns the SUFRAMA (the Superintendência da Zona Franca de Manaus). Currently always empty.
     * 
     * @param argDestination
     * @return
     */
    public static String getSuframa(IPafNfeDestination argDestination) {
        return "";
    }

    /**
     * Returns total of tax replacement. Currently always 0.
     * 
     * @param argItem
     * @return
     */
    public static BigDecimal getTaxReplacementValue(IPafNfeItem argItem) {
        return BigDecimal.ZERO;
    }

    /**
     * Returns total of transaction discounts.
     * 
     * @param argTransaction
     * @return
     */
    public static BigDecimal getTransactionDiscountAmount(IPosTransaction argTransaction) {
        // Total = transaction discount modifiers on non-void lines plus deal modifiers on non-void
        // lines. The two sums use different reason codes, so no modifier is counted twice.
        BigDecimal discountAmount = BigDecimal.ZERO;
        List<ISaleReturnLineItem> saleLineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);
        for (ISaleReturnLineItem litem : saleLineItems) {
            BigDecimal discount = getTransDiscountForLineItem(litem);
            discountAmount = discountAmount.add(discount);
        }
        discountAmount = NumberUtils.add(discountAmount, getDealDiscountAmount(argTransaction));
        return discountAmount;
    }

    /**
     * getDealDiscountAmount - returns the sum of all line items' deal discount modifiers.
     * 
     * @param argTransaction
     * @return
     */
    private static BigDecimal getDealDiscountAmount(IPosTransaction argTransaction) {
        BigDecimal dealAmount = BigDecimal.ZERO;
        List<ISaleReturnLineItem> lines = argTransaction.getLineItems(ISaleReturnLineItem.class);
        for (ISaleReturnLineItem line : lines) {
            if (!line.getVoid()) {
                for (IRetailPriceModifier mod : line.getRetailPriceModifiers()) {
                    if (!mod.getVoid() && RetailPriceModifierReasonCode.DEAL.getName().equals(
                            mod.getRetailPriceModifierReasonCode())) {
                        // A deal modifier with no extended amount counts as zero.
                        dealAmount = dealAmount.add(NumberUtils.nonNull(mod.getExtendedAmount()));
                    }
                }
            }
        }
        return dealAmount;
    }

    /**
     * getTransDiscountForLineItem - sums transaction discounts for the input line item.
     * 
     * @param argItem
     * @return
     */
    private static BigDecimal getTransDiscountForLineItem(ISaleReturnLineItem argItem) {
        BigDecimal discountAmount = BigDecimal.ZERO;
        if (!argItem.getVoid()) {
            for (IRetailPriceModifier mod : argItem.getRetailPriceModifiers()) {
                if (!mod.getVoid()
                        && RetailPriceModifierReasonCode.TRANSACTION_DISCOUNT.getName().equals(
                                mod.getRetailPriceModifierReasonCode())) {
                    // Unlike the deal sum, a transaction discount modifier is added without a null
                    // guard.
                    discountAmount = discountAmount.add(mod.getExtendedAmount());
                }
            }
        }
        return discountAmount;
    }

    /**
     * Private constructor to enforce noninstantiability.
     * 
     * @throws IllegalAccessError
     */
    private BrCalculations() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalAccessError();
    }
}
