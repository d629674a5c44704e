/*
 * Accumulates a closure's payment totals: a grand total, a cash total, cash totals per currency,
 * and a list of DeDfkaPaymentType entries grouped by fiscal tender code, name and currency. The
 * payment type list and the local currency id must both be set before addPayment is called.
 * addPayment iterates the list and calls equalsIgnoreCase on the local currency id.
 * DeDfkaCashRegisterClosures.calculatePayments performs this setup.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeDfkaPayment {
    /**
     * Only tenders with this type code count toward the cash totals.
     */
    private static final String TENDER_TYPE_CURRENCY = "CURRENCY";

    /**
     * Starting at zero lets the first add work without a null check.
     */
    private BigDecimal fullAmount_ = BigDecimal.ZERO;
    private BigDecimal cashAmount_ = BigDecimal.ZERO;
    /**
     * Keys are tender currency ids as passed in, and each value is summed in that currency's own
     * units.
     */
    private Map<String, BigDecimal> cashAmountByCurrency_ = new HashMap<>();
    private List<DeDfkaPaymentType> paymentTypes_;
    private String localCurrencyId_;

    public void addCashAmount(BigDecimal argAmount) {
        this.cashAmount_ = this.cashAmount_.add(argAmount);
    }

    public void addCashAmountByCurrency(String argCurrencyId, BigDecimal argAmount) {
        // Map.merge stores the first amount for a currency and sums later ones, so EUR 10 followed
        // by EUR 5 gives 15. A null amount is not accepted by merge.
        this.cashAmountByCurrency_.merge(argCurrencyId, argAmount, BigDecimal::add);
    }

    public void addFullAmount(BigDecimal argAmount) {
        this.fullAmount_ = this.fullAmount_.add(argAmount);
    }

    /**
     * With EUR as the local currency, a USD "CURRENCY" tender with amount 90 and foreign amount
     * 100 adds 90 to the full and cash totals and 100 to the USD bucket. It also creates or
     * extends the entry for that fiscal code, name and USD, with amount 90 and foreign amount 100.
     */
    public void addPayment(BigDecimal argAmount, BigDecimal argForeignAmount, String argTenderCode,
            String argTenderTypcode, String argTenderCurrencyId, String argFiscalTenderCode, boolean argIncludeInTypeCount) {
        addFullAmount(argAmount);
        if (TENDER_TYPE_CURRENCY.equals(argTenderTypcode)) {
            addCashAmount(argAmount);
            // The local currency is matched case-insensitively. Local cash is recorded by its
            // amount and foreign cash by its foreign amount, so each bucket stays in one currency.
            if (localCurrencyId_.equalsIgnoreCase(argTenderCurrencyId)) {
                addCashAmountByCurrency(argTenderCurrencyId, argAmount);
            } else {
                addCashAmountByCurrency(argTenderCurrencyId, argForeignAmount);
            }
        }

        DeDfkaPaymentType curPaymentType = null;
        String tenderCode = null;

        // When the type-count flag is set or there is no tender code, tenders are grouped by type
        // code, so different tenders of the same type share one entry.
        if (argIncludeInTypeCount || argTenderCode == null) {
            tenderCode = argTenderTypcode;
        } else {
            tenderCode = argTenderCode;
        }

        for (DeDfkaPaymentType type : getPaymentTypes()) {

            // All three keys must match. The currency is compared with Objects.equals, which is
            // case-sensitive and treats two nulls as equal.
            if (type.getType().equals(argFiscalTenderCode) && type.getName().equals(tenderCode)
                    && Objects.equals(type.getCurrencyCode(), argTenderCurrencyId)) {
                curPaymentType = type;
                break;
            }
        }

        if (curPaymentType == null) {
            curPaymentType = new DeDfkaPaymentType();
            curPaymentType.setType(argFiscalTenderCode);
            curPaymentType.setName(tenderCode);
            curPaymentType.setCurrencyCode(argTenderCurrencyId);
            curPaymentType.setAmount(argAmount);
            // A foreign amount is kept only for non-local currencies, so local entries leave it
            // null.
            if (!localCurrencyId_.equalsIgnoreCase(argTenderCurrencyId)) {
                curPaymentType.setForeignAmount(argForeignAmount);
            }
            addPaymentType(curPaymentType);
        } else {
            curPaymentType.addAmount(argAmount);
            if (!localCurrencyId_.equalsIgnoreCase(argTenderCurrencyId)) {
                curPaymentType.addForeignAmount(argForeignAmount);
            }
        }
    }

    public void addPaymentType(DeDfkaPaymentType argPayment) {
        paymentTypes_.add(argPayment);
    }

    public BigDecimal getCashAmount() {
        return cashAmount_;
    }

    public Map<String, BigDecimal> getCashAmountByCurrency() {
        return cashAmountByCurrency_;
    }

    public BigDecimal getFullAmount() {
        return fullAmount_;
    }

    /**
     * Returns the live list, which addPaymentType appends to.
     */
    public List<DeDfkaPaymentType> getPaymentTypes() {
        return paymentTypes_;
    }

    public void setCashAmount(BigDecimal argCashAmount) {
        this.cashAmount_ = argCashAmount;
    }

    public void setFullAmount(BigDecimal argFullAmount) {
        this.fullAmount_ = argFullAmount;
    }

    public void setLocalCurrencyId(String argLocalCurrencyId) {
        localCurrencyId_ = argLocalCurrencyId;
    }

    public void setPaymentTypes(List<DeDfkaPaymentType> argPaymentTypes) {
        this.paymentTypes_ = argPaymentTypes;
    }
}
