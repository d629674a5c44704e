/*
 * Describes one printable invoice line that links back to its invoice through getParent.
 * Implementers must supply the abstract getters. The default methods return null, so any
 * implementer that does not override them, such as InvoiceBeanKitItem, reports no value for
 * business case, discounts, net and unit amounts, tax group, tax rates, or original invoice and
 * transaction.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.util.Quantity;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.tax.ITaxExemption;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IInvoiceBeanLine {

    BigDecimal getBaseUnitPrice();

    /**
     * The defaults below return null, so callers must handle null for lines that do not override
     * them.
     */
    default String getBusinessCase() { return null; }

    String getCustAccountCode();

    String getCustAccountId();

    String getDescription();

    BigDecimal getDiscountAmount();

    default List<InvoiceBeanSaleItemDiscount> getDiscounts() { return null; }

    BigDecimal getExtendedAmount();

    String getFiscalTaxId();

    boolean getIsFiscal();

    boolean getIsTaxExempted();

    IItem getItem();

    String getItemId();

    /**
     * InvoiceBeanKitItem returns a fixed "**" here.
     */
    String getKitDescriptor();

    /**
     * Passed to the parent's getGroupDescription to get the group text.
     */
    int getLineGroup();

    String getLineGroupDescription();

    int getLineItemSequence();

    default BigDecimal getNetBaseUnitPrice() { return null; }

    BigDecimal getNetExtendedAmount();

    default BigDecimal getNetUnitDiscountAmount() { return null; }

    BigDecimal getNetUnitPrice();

    String getOrderId();

    default InvoiceDataBean getOriginalInvoice() { return null; }

    Date getOriginalInvoiceDate();

    String getOriginalInvoiceId();

    default InvoiceBeanTransaction getOriginalTransaction() { return null; }

    IInvoiceBean getParent();

    BigDecimal getQuantity();

    Quantity getQuantityWithUM();

    default BigDecimal getRawTaxAmount() { return null; }

    BigDecimal getTaxAmount();

    default ITaxExemption getTaxExemption() { return null; }

    String getTaxExemptionCode();

    String getTaxExemptionId();

    IReasonCode getTaxExemptionReasonCode();

    default TaxGroup getTaxGroup() { return null; }

    BigDecimal getTaxRate();

    default List<InvoiceBeanSaleTaxRateLine> getTaxRates() { return null; }

    int getTransactionExternalLine();

    default BigDecimal getUnitDiscountAmount() { return null; }

    BigDecimal getUnitPrice();

    default BigDecimal getUnitTaxAmount() { return null; }

    /**
     * For a kit component line, this is the KitComponentDetailResult it adapts.
     */
    Object getWrappedObject();
}
