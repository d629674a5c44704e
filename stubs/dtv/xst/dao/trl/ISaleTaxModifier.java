// Stand-in for the absent host: a tax modifier of a sale line.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.xst.dao.tax.TaxExemptionId;

import java.math.BigDecimal;

public interface ISaleTaxModifier extends IDataModel, IHasDataProperty<ISaleTaxModifierProperty> {
    boolean getVoid();

    TaxExemptionId getTaxExemptionIdObject();

    BigDecimal getTaxOverridePercentage();

    BigDecimal getRawTaxPercentage();

    ISaleReturnLineItem getParentLine();

    String getAuthorityId();

    String getTaxGroupId();

    /** The tax group rule the modifier applies. */
    dtv.xst.cleandto.tax.TaxGroupRule getSaleTaxGroupRule();

    String getOrigTaxGroupId();

    String getTaxLocationId();

    int getTaxRuleSequence();

    boolean getTaxOverride();

    BigDecimal getTaxPercentage();

    BigDecimal getTaxableAmount();

    BigDecimal getTaxAmount();

    BigDecimal getRawTaxAmount();

    BigDecimal getTaxExemptAmount();

    String getTaxExemptionId();

    void setTaxAmount(BigDecimal argTaxAmount);

    void setTaxGroupId(String argTaxGroupId);

    void setOrigTaxGroupId(String argTaxGroupId);

    void setTaxOverride(boolean argTaxOverride);

    void setTaxOverrideReasonCode(String argReasonCode);

    void setTaxOverrideComment(String argComment);

    void setTaxLocationId(String argTaxLocationId);

    void setTaxRuleSequence(int argTaxRuleSequence);

    void setRawTaxPercentage(BigDecimal argPercentage);

    void setTaxPercentage(BigDecimal argPercentage);

    void setVoid(boolean argVoid);

    void setTaxOverridePercentage(BigDecimal argPercentage);

    void setTaxableAmount(BigDecimal argTaxableAmount);

    void setTaxExemptAmount(BigDecimal argAmount);

    /** The exempt tax: the tax the exemption takes off. */
    void setExemptTaxAmount(BigDecimal argAmount);

    void setRawTaxAmount(BigDecimal argAmount);

    BigDecimal getTaxOverrideAmount();

    void setTaxOverrideAmount(BigDecimal argAmount);

    void setTaxExemptionId(String argTaxExemptionId);

    void setTaxOverrideBracket(Object argBracket);
}
