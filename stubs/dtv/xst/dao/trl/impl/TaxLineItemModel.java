// Stand-in for the absent host: the model of a tax line; it keeps its values in a host property bag.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import dtv.xst.dao.trl.ITaxLineItem;

public class TaxLineItemModel extends RetailTransactionLineItemModel<ITaxLineItem> implements ITaxLineItem {
    private static final long serialVersionUID = 1L;

    public TaxLineItemModel() {
        super(ITaxLineItem.class);
    }

    @Override
    public String getAuthorityId() {
        return _bag.getAuthorityId();
    }

    @Override
    public String getAuthorityName() {
        return _bag.getAuthorityName();
    }

    @Override
    public String getTaxGroupId() {
        return _bag.getTaxGroupId();
    }

    @Override
    public void setTaxGroupId(String argValue) {
        _bag.setTaxGroupId(argValue);
    }

    @Override
    public String getTaxLocationId() {
        return _bag.getTaxLocationId();
    }

    @Override
    public int getTaxRuleSequence() {
        return _bag.getTaxRuleSequence();
    }

    @Override
    public BigDecimal getTaxPercentage() {
        return _bag.getTaxPercentage();
    }

    @Override
    public BigDecimal getTaxableAmount() {
        return _bag.getTaxableAmount();
    }

    @Override
    public void setTaxableAmount(BigDecimal argValue) {
        _bag.setTaxableAmount(argValue);
    }

    @Override
    public BigDecimal getTaxAmount() {
        return _bag.getTaxAmount();
    }

    @Override
    public void setTaxAmount(BigDecimal argValue) {
        _bag.setTaxAmount(argValue);
    }
}
