/*
 * Represents one grouped payment line: a fiscal type, a name, a currency code, an amount and an
 * optional foreign amount. DeDfkaPayment.addPayment creates it with the setters and then adds
 * later payments through addAmount and addForeignAmount.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import java.math.BigDecimal;

public class DeDfkaPaymentType {

    private String type_;
    private String name_;
    private String currencyCode_;
    private BigDecimal amount_;
    private BigDecimal foreignAmount_;

    public void addAmount(BigDecimal argAmount) {
        // amount_ starts null, so setAmount must have run first, as it does when DeDfkaPayment
        // creates the entry.
        amount_ = amount_.add(argAmount);
    }

    public void addForeignAmount(BigDecimal argForeignAmount) {
        // Relies on setForeignAmount having run first. DeDfkaPayment sets and adds foreign amounts
        // only for non-local currencies, so the two stay paired.
        foreignAmount_ = foreignAmount_.add(argForeignAmount);
    }

    public BigDecimal getAmount() {
        return amount_;
    }

    public String getCurrencyCode() {
        return currencyCode_;
    }

    public BigDecimal getForeignAmount() {
        return foreignAmount_;
    }

    public String getName() {
        return name_;
    }

    public String getType() {
        return type_;
    }

    public void setAmount(BigDecimal argAmount) {
        this.amount_ = argAmount;
    }

    public void setCurrencyCode(String argCurrencyCode) {
        currencyCode_ = argCurrencyCode;
    }

    public void setForeignAmount(BigDecimal argForeignAmount) {
        this.foreignAmount_ = argForeignAmount;
    }

    public void setName(String argName) {
        this.name_ = argName;
    }

    public void setType(String argType) {
        type_ = argType;
    }
}
