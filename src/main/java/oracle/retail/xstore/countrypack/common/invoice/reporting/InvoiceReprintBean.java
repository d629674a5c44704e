/*
 * Pairs a sale invoice report record with one reprint payload: raw bytes, a receipt, or a PDF
 * document, chosen by the constructor used. The other two payload fields stay null. Equality,
 * hashing and string output cover the invoice and all three payloads. Equality compares the
 * invoices through DaoUtils.equivalent rather than their own equals.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.data2.access.DaoUtils;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceReport;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportId;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.pdfbox.pdmodel.PDDocument;

public class InvoiceReprintBean implements Cloneable, Serializable {
    private static final long serialVersionUID = 3993116020212543582L;

    private final ISaleInvoiceReport reprintInvoice_;
    private final PDDocument reportPrint_;
    private final IRcpt receipt_;
    private final byte[] bytes_;

    /**
     * Byte-data variant; receipt and PDF document are left null.
     */
    public InvoiceReprintBean(ISaleInvoiceReport argSaleInvoiceReport, byte[] argData) {
        reprintInvoice_ = argSaleInvoiceReport;
        reportPrint_ = null;
        receipt_ = null;
        bytes_ = argData;
    }

    /**
     * Receipt variant; bytes and PDF document are left null.
     */
    public InvoiceReprintBean(ISaleInvoiceReport argSaleInvoiceReport, IRcpt argReceipt) {
        reprintInvoice_ = argSaleInvoiceReport;
        reportPrint_ = null;
        receipt_ = argReceipt;
        bytes_ = null;
    }

    /**
     * PDF variant; bytes and receipt are left null.
     */
    public InvoiceReprintBean(ISaleInvoiceReport argSaleInvoiceReport, PDDocument argReportPrint) {
        reprintInvoice_ = argSaleInvoiceReport;
        reportPrint_ = argReportPrint;
        receipt_ = null;
        bytes_ = null;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public InvoiceReprintBean clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same invoice, document,
            // receipt and byte array references.
            return (InvoiceReprintBean) super.clone();
        }
        catch (CloneNotSupportedException ex) {
            // Cannot occur in practice because the class implements Cloneable.
            throw new InternalError(); // This should never occur
        }
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object argOther) {
        boolean result;

        if (this == argOther) {
            result = true;
        }
        else if ((argOther == null) || (getClass() != argOther.getClass())) {
            result = false;
        }
        else {
            InvoiceReprintBean other = (InvoiceReprintBean) argOther;
            EqualsBuilder eq = new EqualsBuilder();
            // appendSuper seeds the builder with the DaoUtils result, so the invoices are compared
            // by that helper while the payloads are compared by the appends below.
            eq.appendSuper(DaoUtils.equivalent(getReprintInvoice(), other.getReprintInvoice()));
            eq.append(getReportPrint(), other.getReportPrint());
            eq.append(getReceipt(), other.getReceipt());
            // EqualsBuilder compares arrays element by element, so two beans with equal byte
            // contents in separate arrays are still equal.
            eq.append(getBytes(), other.getBytes());
            result = eq.isEquals();
        }

        return result;
    }

    public byte[] getBytes() {
        return bytes_;
    }

    public IRcpt getReceipt() {
        return receipt_;
    }

    public PDDocument getReportPrint() {
        return reportPrint_;
    }

    public ISaleInvoiceReport getReprintInvoice() {
        return reprintInvoice_;
    }

    public SaleInvoiceReportId getReprintInvoiceId() {
        // Returns null when no invoice is held; otherwise it casts the invoice's object id to the
        // report id type.
        return reprintInvoice_ == null ? null : (SaleInvoiceReportId) reprintInvoice_.getObjectId();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder takes these two odd numbers as its initial value and multiplier.
        HashCodeBuilder hash = new HashCodeBuilder(6883, 7607);
        hash.append(getReportPrint());
        hash.append(getReprintInvoice());
        hash.append(getReceipt());
        hash.append(getBytes());

        return hash.toHashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        ToStringBuilder str = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // Only the invoice id is printed, not the full invoice record.
        str.append("Invoice", getReprintInvoiceId());
        str.append("ReportPrint", getReportPrint());
        str.append("Rcpt", getReceipt());
        str.append("Bytes", getBytes());

        return str.toString();
    }
}
