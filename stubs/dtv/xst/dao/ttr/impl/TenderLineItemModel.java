// Stand-in for the absent host: base of the tender line models; each keeps its values in a host property bag.
package dtv.xst.dao.ttr.impl;

import java.math.BigDecimal;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemModel;
import dtv.xst.dao.ttr.ITenderLineItem;

public abstract class TenderLineItemModel<T extends ITenderLineItem> extends RetailTransactionLineItemModel<T>
        implements ITenderLineItem {
    private static final long serialVersionUID = 1L;

    protected TenderLineItemModel(Class<T> argType) {
        super(argType);
    }

    @Override
    public BigDecimal getAmount() {
        return _bag.getAmount();
    }

    @Override
    public BigDecimal getExchangeRate() {
        return _bag.getExchangeRate();
    }

    @Override
    public String getCurrencyId() {
        return _bag.getCurrencyId();
    }

    @Override
    public BigDecimal getForeignAmount() {
        return _bag.getForeignAmount();
    }

    @Override
    public void setForeignAmount(BigDecimal argForeignAmount) {
        _bag.setForeignAmount(argForeignAmount);
    }

    @Override
    public String getTenderId() {
        return _bag.getTenderId();
    }

    @Override
    public String getTenderStatusCode() {
        return _bag.getTenderStatusCode();
    }

    @Override
    public void setAmount(BigDecimal argAmount) {
        _bag.setAmount(argAmount);
    }

    @Override
    public void setTenderId(String argTenderId) {
        _bag.setTenderId(argTenderId);
    }

    @Override
    public void setTenderStatusCode(String argTenderStatusCode) {
        _bag.setTenderStatusCode(argTenderStatusCode);
    }
}
