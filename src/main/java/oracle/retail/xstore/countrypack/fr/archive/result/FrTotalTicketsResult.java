/*
 * Holds one FR total ticket header: post-void flag, start time, type and signature type codes,
 * document number, reprint count, and voided and voiding document references, plus the tender
 * lines that belong to it. Lines are typed as FrTotalTicketsLinesResult through the superclass,
 * while tenders are kept here in a list filled by addTender and read through getTenders. Its
 * internal reference is the inherited transaction key, the same key that the line and tender
 * results put in front of their line numbers.
 */
package oracle.retail.xstore.countrypack.fr.archive.result;

import dtv.data2.access.IObjectId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java bean used to store FR total tickets.
 */
public class FrTotalTicketsResult extends AbstractFrArchiveHeaderResult<FrTotalTicketsLinesResult> {
    private static final long serialVersionUID = 1L;

    private Boolean postVoidFlag_;
    private Date beginDateTime_;
    private String typeCode_;
    private String signatureTypecode_;
    private String documentNumber_;
    /**
     * Created lazily by addTender or getTenders, so it stays null until one of them runs; after
     * that, both work on the same list.
     */
    private List<FrTotalTicketsTendersResult> tenders_;
    private Long reprintCount_;
    private String voidedDocument_;
    private String voidingDocument_;

    /**
     * Adds a tender line to the total ticket. If tenders_ equals null, method will create a new ArrayList.
     * 
     * @param argTenderLine
     */
    public void addTender(FrTotalTicketsTendersResult argTenderLine) {
        // The null check lets a tender be added without any setup call; tenders keep insertion
        // order and duplicates are not filtered.
        if (tenders_ == null) {
            tenders_ = new ArrayList<FrTotalTicketsTendersResult>();
        }
        tenders_.add(argTenderLine);
    }

    public Date getBeginDateTime() {
        return beginDateTime_;
    }

    public String getDocumentNumber() {
        return documentNumber_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getInternalReference() {
        // The reference is the transaction key alone, without the "::" and line number suffix used
        // by the line and tender results.
        return getTransKey();
    }

    public Boolean getPostVoidFlag() {
        return postVoidFlag_;
    }

    public Long getReprintCount() {
        return reprintCount_;
    }

    public String getSignatureTypecode() {
        return signatureTypecode_;
    }

    public List<FrTotalTicketsTendersResult> getTenders() {
        // Never returns null: an empty list is created and kept. The stored list itself is
        // returned, so additions made through it are seen by later calls and by addTender.
        if (tenders_ == null) {
            tenders_ = new ArrayList<FrTotalTicketsTendersResult>();
        }

        return tenders_;
    }

    /**
     * @return the typeCode_
     */
    public String getTypeCode() {
        return typeCode_;
    }

    /**
     * @return the voidedDocument_
     */
    public String getVoidedDocument() {
        return voidedDocument_;
    }

    /**
     * @return the voidingDocument_
     */
    public String getVoidingDocument() {
        return voidingDocument_;
    }

    public void setBeginDateTime(Date argBeginDateTime) {
        beginDateTime_ = argBeginDateTime;
    }

    public void setDocumentNumber(String argDocumentNumber) {
        documentNumber_ = argDocumentNumber;
    }

    public void setPostVoidFlag(Boolean argPostVoidFlag) {
        postVoidFlag_ = argPostVoidFlag;
    }

    public void setReprintCount(Long argReprintCount) {
        reprintCount_ = argReprintCount;
    }

    public void setSignatureTypecode(String argSignatureTypecode) {
        signatureTypecode_ = argSignatureTypecode;
    }

    /**
     * @param argTypeCode
     *            the typeCode_ to set
     */
    public void setTypeCode(String argTypeCode) {
        typeCode_ = argTypeCode;
    }

    public void setVoidedDocument(String argVoidedDocument) {
        voidedDocument_ = argVoidedDocument;

    }

    /**
     * @param argVoidingDocument
     *            the voidingDocument_ to set
     */
    public void setVoidingDocument(String argVoidingDocument) {
        voidingDocument_ = argVoidingDocument;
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
