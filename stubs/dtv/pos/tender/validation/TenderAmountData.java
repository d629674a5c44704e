// Stand-in for the absent host: the amount being entered for a tender line.
package dtv.pos.tender.validation;

import java.math.BigDecimal;

public class TenderAmountData {
    private BigDecimal _enteredAmount;

    public BigDecimal getEnteredAmount() {
        return _enteredAmount;
    }

    public void setEnteredAmount(BigDecimal argEnteredAmount) {
        _enteredAmount = argEnteredAmount;
    }
}
