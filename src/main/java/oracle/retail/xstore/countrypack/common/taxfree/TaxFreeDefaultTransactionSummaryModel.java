/*
 * Transaction search row extended with invoice fields: sequence id, invoice number, fiscal number
 * and invoice type. getInvoiceNumberAndType joins the type's description and the number for
 * display.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.util.StringUtils;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

public class TaxFreeDefaultTransactionSummaryModel extends DefaultTransactionSummaryModel {

    private static final long serialVersionUID = 1L;

    private String sequenceId_;

    /**
     * This is the invoice number
     */
    private String sequenceNumber_;

    private String fiscalNumber_;

    /**
     * This is the invoice type. Not to be confused with transaction type
     */
    private String invoiceType_;

    public String getFiscalNumber() {
        return fiscalNumber_;
    }

    /**
     * Null without a type. Otherwise the type's description and the number are joined by a space,
     * with nulls shown as empty: an invoice with number 0 shows the description followed by a
     * space. The result of forName is used without a null check.
     */
    public String getInvoiceNumberAndType() {
        if ( invoiceType_ != null ) {
            InvoiceType invoiceType = InvoiceType.forName( invoiceType_ );
            return StringUtils.nonNull( invoiceType.getDescription() ) + " " + StringUtils.nonNull( sequenceNumber_ );
        } else {
            return null;
        }
    }

    public String getInvoiceType() {
        return invoiceType_;
    }

    public String getSequenceId() {
        return sequenceId_;
    }

    public String getSequenceNumber() {
        return sequenceNumber_;
    }

    public void setFiscalNumber( String argFiscalNumber ) {
        this.fiscalNumber_ = argFiscalNumber;
    }

    public void setInvoiceType( String argInvoiceType ) {
        this.invoiceType_ = argInvoiceType;
    }

    public void setSequenceId( String argSequenceId ) {
        this.sequenceId_ = argSequenceId;
    }

    /**
     * Null and zero are both stored as an empty string, so neither shows a number; 42 is stored as
     * "42". The null test must come first because the comparison with 0 unboxes the value.
     */
    public void setSequenceNumber( Long argSequenceNumber ) {
        if ( argSequenceNumber == null || argSequenceNumber == 0 ) {
            this.sequenceNumber_ = "";
        }
        else {
            this.sequenceNumber_ = argSequenceNumber.toString();
        }
    }

}
