// Stand-in for the absent host: an amount in a currency.
package dtv.util;

import java.math.BigDecimal;
import java.util.Currency;

public class Money {
    private final BigDecimal _amount;
    private final Currency _currency;

    public Money(BigDecimal argAmount, Currency argCurrency) {
        _amount = argAmount;
        _currency = argCurrency;
    }

    public BigDecimal getAmount() {
        return _amount;
    }

    public Currency getCurrency() {
        return _currency;
    }

    @Override
    public String toString() {
        return _amount + " " + _currency;
    }
}
