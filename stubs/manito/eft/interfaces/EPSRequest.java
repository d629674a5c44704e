// Stand-in for the absent payment-terminal library: a payment request to the terminal (its amount, action and currency).
package manito.eft.interfaces;

import java.math.BigDecimal;

public class EPSRequest {
    private BigDecimal _value;
    private int _action;
    private String _currency;

    public BigDecimal getValue() {
        return _value;
    }

    public void setValue(BigDecimal argValue) {
        _value = argValue;
    }

    public int getAction() {
        return _action;
    }

    public void setAction(int argAction) {
        _action = argAction;
    }

    public String getCurrency() {
        return _currency;
    }

    public void setCurrency(String argCurrency) {
        _currency = argCurrency;
    }

    @Override
    public String toString() {
        return "EPSRequest[action " + _action + ", " + _value + " " + _currency + "]";
    }
}
