/*
 * One mutable tax summary row, as returned in IInvoiceBean.getTaxSummaryItems. It holds amounts at
 * three levels: the row itself, its tax group, and each tax authority keyed by an authority id
 * string. Every getter has a setter counterpart.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.math.BigDecimal;

public interface IInvoiceBeanTaxLine {

    boolean getExempt();

    String getFiscalTaxId();

    IInvoiceBean getParent();

    BigDecimal getTaxableAmount();

    BigDecimal getTaxableAmountForTaxGroup();

    BigDecimal getTaxAmount();

    BigDecimal getTaxAmountForTaxGroup();

    /**
     * Read by authority id. setTaxAmountForAuthority writes by the same key.
     */
    BigDecimal getTaxAmounthForAuthority(String argAuthorityId);

    String getTaxDescription();

    String getTaxExceptionDescription();

    String getTaxGroupDescription();

    String getTaxGroupId();

    String getTaxId();

    BigDecimal getTaxPercentage();

    /**
     * Per-authority rate, written by setTaxPercentageForAuthority under the same id.
     */
    BigDecimal getTaxPercentageForAuthority(String argAuthorityId);

    BigDecimal getTotalAmount();

    void setFiscalTaxId(String argString);

    void setTaxableAmount(BigDecimal argTaxableAmount);

    void setTaxableAmountForTaxGroup(BigDecimal argAmount);

    void setTaxAmount(BigDecimal argTaxAmount);

    void setTaxAmountForAuthority(String argAuthorityId, BigDecimal argBig);

    void setTaxAmountForTaxGroup(BigDecimal argAmount);

    void setTaxDescription(String argString);

    void setTaxExceptionDescription(String argString);

    void setTaxExempt(boolean argFlag);

    void setTaxGroupDescription(String argTaxGroupDescription);

    void setTaxGroupId(String argTaxGroupId);

    void setTaxId(String argTaxId);

    void setTaxPercentage(BigDecimal argBig);

    void setTaxPercentageForAuthority(String argAuthorityId, BigDecimal argBig);

    void setTotalAmount(BigDecimal argAmount);

}
