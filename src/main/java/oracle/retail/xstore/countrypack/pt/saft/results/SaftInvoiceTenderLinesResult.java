/*
 * Holds one tender applied to an invoice, with the tender id, the amount it covered and the
 * transaction identifiers from AbstractSaftResult. Both accessors store and return values
 * unchanged.
 */
package oracle.retail.xstore.countrypack.pt.saft.results;

import java.math.BigDecimal;

/**
 * Data regarding a tender that was applied to an invoice
 *
 */

public class SaftInvoiceTenderLinesResult
        extends AbstractSaftResult {

    private static final long serialVersionUID = 3575806394952585994L;

    private String tenderId_;
    private BigDecimal amount_;

    public BigDecimal getAmount() {
        return amount_;
    }

    public String getTenderId() {
        return tenderId_;
    }

    public void setAmount(BigDecimal argAmount) {
        amount_ = argAmount;
    }

    public void setTenderId(String argTenderId) {
        tenderId_ = argTenderId;
    }

}
