/*
 * Invoice-wide tax totals, meaning total, taxable and tax amounts, each with a setter. They are
 * returned by IInvoiceBean.getSummaryTaxesData.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.math.BigDecimal;

public interface IInvoiceBeanTaxTotals {

    IInvoiceBean getParent();

    BigDecimal getTotalAmount();

    BigDecimal getTotalTaxableAmount();

    BigDecimal getTotalTaxAmount();

    void setTotalAmount(BigDecimal argReviewTotal);

    void setTotalTaxableAmount(BigDecimal argTotalTaxableAmount);

    void setTotalTaxAmount(BigDecimal argBig);

}
