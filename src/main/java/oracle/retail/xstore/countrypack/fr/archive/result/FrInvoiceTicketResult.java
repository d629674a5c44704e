/*
 * Holds one FR invoice ticket header: timestamp, customer party id, names and address parts,
 * fiscal and tax codes, invoice and document numbers, document date and transaction invoice
 * number. Its lines are typed as FrInvoiceTicketsLinesResult through the superclass. Values are
 * set and read through plain setters and getters that store and return them unchanged. Three
 * methods derive results: getAddress joins the two address parts, getInternalReference reuses the
 * inherited invoice key, and isDeferredInvoice depends only on whether a transaction invoice
 * number is set.
 */
package oracle.retail.xstore.countrypack.fr.archive.result;

import dtv.data2.access.IObjectId;

import java.util.Date;

/**
 * Java bean used to store FR invoice tickets.
 */
public class FrInvoiceTicketResult extends AbstractFrArchiveHeaderResult<FrInvoiceTicketsLinesResult> {

    private static final long serialVersionUID = 1L;

    private Date timestamp_;
    private Long partyId_;
    private String firstName_;
    private String lastName_;
    private String orgName_;
    private String address1_;
    private String address2_;
    private String city_;
    private String fiscalCode_;
    private String taxCode_;
    private String postalCode_;
    private String country_;
    private String invoiceNumber_;
    private String invoiceType_;
    private String documentNumber_;
    private Date documentDate_;
    /**
     * Besides being exposed by its getter, this field alone decides isDeferredInvoice, so leaving
     * it null makes the ticket count as deferred.
     */
    private String transInvoiceNumber_;
    
    /**
     * Returns the customer's address.
     * 
     * @return String
     */
    public String getAddress() {
        // Builds the result from the two stored parts at call time. For address1 "12 rue Haute"
        // and address2 "Bat B" it returns "12 rue Haute Bat B", with only address2 "Bat B" it
        // returns "Bat B", and with both null it returns an empty string, never null.
        StringBuilder sb = new StringBuilder();
        if (address1_ != null) {
            sb.append(address1_);
        }
        // The separator is added only when address1 produced text and address2 is present, so a
        // missing part adds no leading or trailing space.
        if (sb.length() > 0 && address2_ != null) {
            sb.append(' ');
        }
        if (address2_ != null) {
            sb.append(address2_);
        }
        return sb.toString();
    }

    public String getAddress1() {
        return address1_;
    }

    public String getAddress2() {
        return address2_;
    }

    public String getCity() {
        return city_;
    }

    public String getCountry() {
        return country_;
    }

    public Date getDocumentDate() {
        return documentDate_;
    }

    public String getDocumentNumber() {
        return documentNumber_;
    }

    public String getFirstName() {
        return firstName_;
    }

    public String getFiscalCode() {
        return fiscalCode_;
    }

    @Override
    public String getInternalReference() {
        // The inherited invoice key is used unchanged, so each line of this invoice, whose
        // reference is that key followed by "::" and its line number, carries this value as its
        // prefix.
        return getInvoiceKey();
    }

    public String getInvoiceNumber() {
        return invoiceNumber_;
    }

    public String getInvoiceType() {
        return invoiceType_;
    }

    public String getLastName() {
        return lastName_;
    }

    public String getOrgName() {
        return orgName_;
    }

    public Long getPartyId() {
        return partyId_;
    }

    public String getPostalCode() {
        return postalCode_;
    }

    public String getTaxCode() {
        return taxCode_;
    }

    public Date getTimeStamp() {
        return timestamp_;
    }

    public String getTransInvoiceNumber() {
        return transInvoiceNumber_;
    }

    /**
     * Indicates whether the transaction used by this invoice was a deferred invoice
     * 
     * @return the deferred invoice status of this invoice ticket result
     */
    public boolean isDeferredInvoice() {
        // True exactly when transInvoiceNumber_ is null, which is also the case before
        // setTransInvoiceNumber has ever been called.
        return transInvoiceNumber_ == null;
    }

    public void setAddress1(String argAddress1) {
        // Stored as given; getAddress reads the field on every call, so a later change shows up in
        // the next getAddress result.
        address1_ = argAddress1;
    }

    public void setAddress2(String argAddress2) {
        address2_ = argAddress2;
    }

    public void setCity(String argCity) {
        city_ = argCity;
    }

    public void setCountry(String argCountry) {
        country_ = argCountry;
    }

    public void setDocumentDate(Date argDocumentDate) {
        documentDate_ = argDocumentDate;
    }

    public void setDocumentNumber(String argDocumentNumber) {
        documentNumber_ = argDocumentNumber;
    }

    public void setFirstName(String argFirstName) {
        firstName_ = argFirstName;
    }

    public void setFiscalCode(String argFiscalCode) {
        fiscalCode_ = argFiscalCode;
    }

    public void setInvoiceNumber(String argInvoiceNumber) {
        invoiceNumber_ = argInvoiceNumber;
    }

    public void setInvoiceType(String argInvoiceType) {
        invoiceType_ = argInvoiceType;
    }

    public void setLastName(String argLastName) {
        lastName_ = argLastName;
    }

    public void setOrgName(String argOrgName) {
        orgName_ = argOrgName;
    }

    public void setPartyId(Long argPartyId) {
        partyId_ = argPartyId;
    }

    public void setPostalCode(String argPostalCode) {
        postalCode_ = argPostalCode;
    }

    public void setTaxCode(String argTaxCode) {
        taxCode_ = argTaxCode;
    }

    public void setTimeStamp(Date argTimeStamp) {
        timestamp_ = argTimeStamp;
    }

    public void setTransInvoiceNumber(String argTransInvoiceNumber) {
        // Passing null here makes isDeferredInvoice return true.
        transInvoiceNumber_ = argTransInvoiceNumber;
    }

    /**
     * Not implemented.
     */
    @Override
    protected IObjectId getObjectIdImpl() {
        // Not implemented
        return null;
    }

   

}
