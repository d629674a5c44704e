/*
 * Holds a set of money totals: six required BigDecimal amounts followed by four optional nested
 * breakdowns, marshalled in propOrder sequence. The class stores each value exactly as set and
 * never computes one from another. Any relation between the gross, VAT, net, refund, admin charge
 * and service fee amounts must be kept by whoever fills it.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalAmountsType", propOrder = {
        "grossAmount",
        "vatAmount",
        "netAmount",
        "refundAmount",
        "adminCharge",
        "serviceFee",
        "amountsPerVATRateList",
        "amountsPerGoodCategoryList",
        "earlyRefundAmounts",
        "vatExemptAmounts"
})
public class TotalAmountsType {

    // All six amounts are marked required, but a null still leaves its element out when written,
    // so fill each one before marshalling.
    @XmlElement(name = "GrossAmount", required = true)
    protected BigDecimal grossAmount;
    // Field vatAmount maps to the element VATAmount, and its accessors are getVATAmount and
    // setVATAmount rather than getVatAmount, so callers must use that spelling.
    @XmlElement(name = "VATAmount", required = true)
    protected BigDecimal vatAmount;
    @XmlElement(name = "NetAmount", required = true)
    protected BigDecimal netAmount;
    @XmlElement(name = "RefundAmount", required = true)
    protected BigDecimal refundAmount;
    @XmlElement(name = "AdminCharge", required = true)
    protected BigDecimal adminCharge;
    @XmlElement(name = "ServiceFee", required = true)
    protected BigDecimal serviceFee;
    // Each of the four breakdown objects is optional. A null omits the whole nested element, and
    // none of them is checked against the totals above.
    @XmlElement(name = "AmountsPerVATRateList")
    protected AmountsPerVATRateListType amountsPerVATRateList;
    @XmlElement(name = "AmountsPerGoodCategoryList")
    protected AmountsPerGoodCategoryListType amountsPerGoodCategoryList;
    @XmlElement(name = "EarlyRefundAmounts")
    protected EarlyRefundAmountsType earlyRefundAmounts;
    @XmlElement(name = "VatExemptAmounts")
    protected VatExemptAmountsType vatExemptAmounts;

    public BigDecimal getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(BigDecimal value) {
        this.grossAmount = value;
    }

    public BigDecimal getVATAmount() {
        return vatAmount;
    }

    public void setVATAmount(BigDecimal value) {
        this.vatAmount = value;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(BigDecimal value) {
        this.netAmount = value;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal value) {
        this.refundAmount = value;
    }

    public BigDecimal getAdminCharge() {
        return adminCharge;
    }

    public void setAdminCharge(BigDecimal value) {
        this.adminCharge = value;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal value) {
        this.serviceFee = value;
    }

    public AmountsPerVATRateListType getAmountsPerVATRateList() {
        return amountsPerVATRateList;
    }

    public void setAmountsPerVATRateList(AmountsPerVATRateListType value) {
        this.amountsPerVATRateList = value;
    }

    public AmountsPerGoodCategoryListType getAmountsPerGoodCategoryList() {
        return amountsPerGoodCategoryList;
    }

    public void setAmountsPerGoodCategoryList(AmountsPerGoodCategoryListType value) {
        this.amountsPerGoodCategoryList = value;
    }

    public EarlyRefundAmountsType getEarlyRefundAmounts() {
        return earlyRefundAmounts;
    }

    public void setEarlyRefundAmounts(EarlyRefundAmountsType value) {
        this.earlyRefundAmounts = value;
    }

    // VatExemptAmounts uses a lower-case Vat in both its element name and its accessors, unlike
    // VATAmount.
    public VatExemptAmountsType getVatExemptAmounts() {
        return vatExemptAmounts;
    }

    public void setVatExemptAmounts(VatExemptAmountsType value) {
        this.vatExemptAmounts = value;
    }

}
