// Stand-in for the absent host: a rate of a tax group rule, a percentage or a fixed amount.
package dtv.xst.cleandto.tax;

import java.math.BigDecimal;
import java.util.Date;

public class TaxRateRule {
    private BigDecimal _percent;
    private BigDecimal _amount;
    private String _breakPointTypeCode;
    private Date _effectiveDatetime;
    private Date _expirationDatetime;
    private final java.util.List<TaxRateRuleProperty> _properties = new java.util.ArrayList<>();

    public java.util.List<TaxRateRuleProperty> getProperties() {
        return _properties;
    }

    public BigDecimal getPercent() {
        return _percent;
    }

    public void setPercent(BigDecimal argPercent) {
        _percent = argPercent;
    }

    public BigDecimal getAmount() {
        return _amount;
    }

    public void setAmount(BigDecimal argAmount) {
        _amount = argAmount;
    }

    public String getBreakPointTypeCode() {
        return _breakPointTypeCode;
    }

    public void setBreakPointTypeCode(String argBreakPointTypeCode) {
        _breakPointTypeCode = argBreakPointTypeCode;
    }

    public Date getEffectiveDatetimestamp() {
        return _effectiveDatetime;
    }

    public Date getExpirationDatetimestamp() {
        return _expirationDatetime;
    }

    public Date getEffectiveDatetime() {
        return _effectiveDatetime;
    }

    public void setEffectiveDatetime(Date argEffectiveDatetime) {
        _effectiveDatetime = argEffectiveDatetime;
    }

    public Date getExpirationDatetime() {
        return _expirationDatetime;
    }

    public void setExpirationDatetime(Date argExpirationDatetime) {
        _expirationDatetime = argExpirationDatetime;
    }
}
