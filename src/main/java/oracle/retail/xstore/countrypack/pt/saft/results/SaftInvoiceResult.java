/*
 * Gathers one invoice for the SAF-T export: header values such as totals, number, signature, hash
 * control, customer, operator and document type, post-void details, manual-invoice references and
 * fiscal codes, plus lists of its line and tender results. addLine and addTender append to the
 * lists and create each one on first use. getLines and getTenders also create an empty list when
 * none exists, so neither getter returns null. The remaining accessors read or write a single
 * field without checks.
 */
package oracle.retail.xstore.countrypack.pt.saft.results;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;

/**
 * Container for data types related to a single Invoice, including its lines and tenders.
 *
 */

public class SaftInvoiceResult extends AbstractSaftResult {

    private static final long serialVersionUID = -6595534804544244434L;

    /**
     * The flag is boxed and null when unset, so unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean postVoidFlag_;
    private Date beginDateTime_;
    /**
     * total_ and netTotal_ are stored as given; neither is computed from the lines or tenders.
     */
    private BigDecimal total_;
    private BigDecimal netTotal_;
    private String signature_;
    private String invoiceNumber_;
    private String customerID_;
    private String taxExemptionId_;
    private String operator_;
    /**
     * invoiceType_ and documentType_ are set separately, and nothing here keeps the string and the
     * PtFiscalDocumentType in agreement.
     */
    private String invoiceType_;
    private PtFiscalDocumentType documentType_;
    private Date postVoidDate_;
    private String hashControl_;
    private String postVoidReason_;
    private String postVoidOperator_;
    private String manualInvoiceNumber_;
    private Date manualInvoiceDate_;
    private String atCud_;
    private String fiscalCode_;

    /**
     * Both lists start null and are created lazily by the add methods or the getters. The getters
     * hand out the list itself, so changes a caller makes to it change this invoice.
     */
    private List<SaftInvoiceLinesResult> lines_;
    private List<SaftInvoiceTenderLinesResult> tenders_;

    /**
     * Appends in call order with no duplicate check, so adding the same line twice lists it twice.
     * A null argument is stored as an element.
     */
    public void addLine(SaftInvoiceLinesResult argInvoiceLine) {
        if (lines_ == null) {
            lines_ = new ArrayList<SaftInvoiceLinesResult>();
        }
        lines_.add(argInvoiceLine);
    }

    /**
     * Tender results get the same lazy creation and append-only behaviour as addLine.
     */
    public void addTender(SaftInvoiceTenderLinesResult argTenderLine) {
        if (tenders_ == null) {
            tenders_ = new ArrayList<SaftInvoiceTenderLinesResult>();
        }
        tenders_.add(argTenderLine);
    }

    public String getAtCud() {
        return atCud_;
    }

    public Date getBeginDateTime() {
        return beginDateTime_;
    }

    public String getCustomerID() {
        return customerID_;
    }

    public PtFiscalDocumentType getDocumentType() {
        return documentType_;
    }

    public String getFiscalCode() {
        return fiscalCode_;
    }

    public String getHashControl() {
        return hashControl_;
    }

    public String getInvoiceNumber() {
        return invoiceNumber_;
    }

    public String getInvoiceType() {
        return invoiceType_;
    }

    /**
     * Creating the list here means an invoice with no lines yields an empty list to iterate
     * instead of null.
     */
    public List<SaftInvoiceLinesResult> getLines() {
        if (lines_ == null) {
            lines_ = new ArrayList<SaftInvoiceLinesResult>();
        }
        return lines_;
    }

    public Date getManualInvoiceDate() {
        return manualInvoiceDate_;
    }

    public String getManualInvoiceNumber() {
        return manualInvoiceNumber_;
    }

    public BigDecimal getNetTotal() {
        return netTotal_;
    }

    public String getOperator() {
        return operator_;
    }

    public Date getPostVoidDate() {
        return postVoidDate_;
    }

    public Boolean getPostVoidFlag() {
        return postVoidFlag_;
    }

    public String getPostVoidOperator() {
        return postVoidOperator_;
    }

    public String getPostVoidReason() {
        return postVoidReason_;
    }

    public String getSignature() {
        return signature_;
    }

    public String getTaxExemptionId() {
        return taxExemptionId_;
    }

    /**
     * Like getLines, this never returns null and returns the stored list, not a copy.
     */
    public List<SaftInvoiceTenderLinesResult> getTenders() {
        if (tenders_ == null) {
            tenders_ = new ArrayList<SaftInvoiceTenderLinesResult>();
        }
        return tenders_;
    }

    public BigDecimal getTotal() {
        return total_;
    }

    public void setAtCud(String argAtCud) {
        atCud_ = argAtCud;
    }

    public void setBeginDateTime(Date argBeginDateTime) {
        beginDateTime_ = argBeginDateTime;
    }

    public void setCustomerID(String argCustomerID) {
        customerID_ = argCustomerID;
    }

    public void setDocumentType(PtFiscalDocumentType argDocumentType) {
        documentType_ = argDocumentType;
    }

    public void setFiscalCode(String argFiscalCode) {
        fiscalCode_ = argFiscalCode;
    }

    public void setHashControl(String argHashControl) {
        hashControl_ = argHashControl;
    }

    public void setInvoiceNumber(String argInvoiceNumber) {
        invoiceNumber_ = argInvoiceNumber;
    }

    public void setInvoiceType(String argInvoiceType) {
        invoiceType_ = argInvoiceType;
    }

    public void setManualInvoiceDate(Date argManualInvoiceDate) {
        manualInvoiceDate_ = argManualInvoiceDate;
    }

    public void setManualInvoiceNumber(String argManualInvoiceNumber) {
        manualInvoiceNumber_ = argManualInvoiceNumber;
    }

    public void setNetTotal(BigDecimal argNetTotal) {
        netTotal_ = argNetTotal;
    }

    public void setOperator(String argOperator) {
        operator_ = argOperator;
    }

    public void setPostVoidDate(Date argPostVoidDate) {
        postVoidDate_ = argPostVoidDate;
    }

    public void setPostVoidFlag(Boolean argPostVoidFlag) {
        postVoidFlag_ = argPostVoidFlag;
    }

    public void setPostVoidOperator(String argPostVoidOperator) {
        postVoidOperator_ = argPostVoidOperator;
    }

    public void setPostVoidReason(String argPostVoidReason) {
        postVoidReason_ = argPostVoidReason;
    }

    public void setSignature(String argSignature) {
        signature_ = argSignature;
    }

    public void setTaxExemptionId(String argTaxExemptionId) {
        taxExemptionId_ = argTaxExemptionId;
    }

    public void setTotal(BigDecimal argTotal) {
        total_ = argTotal;
    }

    /** {@inheritDoc} */
    @Override
    protected IObjectId getObjectIdImpl() {
        // Returns no object id, matching the base class, so getKey from AbstractSaftResult remains
        // the identifier.
        return null;
    }
}
