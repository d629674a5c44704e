package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.util.Date;

/**
 * Holds one reference from a credit note to an original fiscal document. Each field stays null
 * until its setter is called, and a getter returns exactly what was last set.
 */
public class InvoiceCreditNoteDocumentReferenceLine {

    /**
     * Not assigned anywhere in this class, so it is null unless a caller sets it directly.
     */
    protected IInvoiceBean parent_;
    private String _documentType;
    private String _documentFiscalNumber;
    private Date _documentFiscalDate;

    /**
     * @return the _documentFiscalDate
     */
    public Date getDocumentFiscalDate() {
        return _documentFiscalDate;
    }

    /**
     * @return the _documentFiscalNumber
     */
    public String getDocumentFiscalNumber() {
        return _documentFiscalNumber;
    }

    /**
     * @return the _documentType
     */
    public String getDocumentType() {
        return _documentType;
    }

    /**
     * @param argDocumentFiscalDate
     * the _documentFiscalDate to set
     */
    public void setDocumentFiscalDate(Date argDocumentFiscalDate) {
        this._documentFiscalDate = argDocumentFiscalDate;
    }

    /**
     * @param argDocumentFiscalNumber
     * the _documentFiscalNumber to set
     */
    public void setDocumentFiscalNumber(String argDocumentFiscalNumber) {
        this._documentFiscalNumber = argDocumentFiscalNumber;
    }

    /**
     * @param argDocumentType
     * the _documentType to set
     */
    public void setDocumentType(String argDocumentType) {
        this._documentType = argDocumentType;
    }

}
