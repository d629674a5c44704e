// Stand-in for the absent host: what the tax of one modifier is computed from.
package dtv.pos.register.tax;

import java.math.BigDecimal;

import dtv.util.IDateTimeProvider;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class TaxCalculationInfo {
    private final ISaleTaxModifier _modifier;
    private final BigDecimal _taxableAmount;
    private final BigDecimal _rawTaxableAmount;
    private final BigDecimal _itemQuantity;
    private final IDateTimeProvider _taxTimeProvider;

    /** @param argRawTaxableAmount the taxable amount before an exemption */
    public TaxCalculationInfo(ISaleTaxModifier argModifier, BigDecimal argTaxableAmount, BigDecimal argRawTaxableAmount,
            BigDecimal argItemQuantity, IDateTimeProvider argTaxTimeProvider) {
        _modifier = argModifier;
        _taxableAmount = argTaxableAmount;
        _rawTaxableAmount = argRawTaxableAmount;
        _itemQuantity = argItemQuantity;
        _taxTimeProvider = argTaxTimeProvider;
    }

    public ISaleTaxModifier getModifier() {
        return _modifier;
    }

    public BigDecimal getTaxableAmount() {
        return _taxableAmount;
    }

    public BigDecimal getRawTaxableAmount() {
        return _rawTaxableAmount;
    }

    public BigDecimal getItemQuantity() {
        return _itemQuantity;
    }

    public IDateTimeProvider getTaxTimeProvider() {
        return _taxTimeProvider;
    }
}
