// Stand-in for the absent host: the amount being entered for a tender line.
package dtv.pos.tender.validation;

import java.math.BigDecimal;

public class TenderAmountData {
    private BigDecimal _enteredAmount;
    private BigDecimal _balanceDue;

    /** What is still to be paid when the amount is entered. */
    public BigDecimal getBalanceDue() {
        return _balanceDue;
    }

    public void setBalanceDue(BigDecimal argBalanceDue) {
        _balanceDue = argBalanceDue;
    }

    public BigDecimal getEnteredAmount() {
        return _enteredAmount;
    }

    public void setEnteredAmount(BigDecimal argEnteredAmount) {
        _enteredAmount = argEnteredAmount;
    }
}
