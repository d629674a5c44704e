// Stand-in for the absent host: the reasons for a price change on a sale line.
package dtv.xst.dao.trl;

public enum RetailPriceModifierReasonCode {
    PRICE_OVERRIDE(false), PROMPT_PRICE_CHANGE(false), REFUND_PRORATION(false), CALCULATED_WARRANTY_PRICE(false),
    DEAL(true), LINE_ITEM_DISCOUNT(true), TRANSACTION_DISCOUNT(true);

    private final boolean _discount;

    RetailPriceModifierReasonCode(boolean argDiscount) {
        _discount = argDiscount;
    }

    public String getName() {
        return name();
    }

    /** True for the price override. */
    public boolean isOverride() {
        return this == PRICE_OVERRIDE;
    }

    /** True for the reasons that are discounts. */
    public boolean isDiscount() {
        return _discount;
    }

    /** True when the code names this reason (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }

    /** The reason of this code (any case), or null. */
    public static RetailPriceModifierReasonCode forName(String argCode) {
        for (RetailPriceModifierReasonCode code : values()) {
            if (code.matches(argCode)) {
                return code;
            }
        }
        return null;
    }
}
