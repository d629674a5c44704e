/*
 * Describes a receipt reprint as a data model that also carries IFrRcptDuplicateProperty rows
 * through IHasDataProperty. The EventEnum constants name one event per settable field, plus one
 * event each for adding and removing property rows. Getters and setters pair one to one. Identity
 * fields come first, then the audit fields, the document data, the four trans fields and the
 * signature data.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * One signed reprint (duplicate) of a receipt.
 */
public interface IFrRcptDuplicate extends IDataModel, IHasDataProperty<IFrRcptDuplicateProperty> {

    /**
     * Interface fields are implicitly public, static and final, so these event objects are created
     * once, when the interface is initialised, and every implementation shares them.
     */
    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_REPRINTID = new EventEnum("set reprintId");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
    EventEnum SET_DOCNUMBER = new EventEnum("set docNumber");
    EventEnum SET_DOCUMENTTYPE = new EventEnum("set documentType");
    EventEnum SET_OPERATORCODE = new EventEnum("set operatorCode");
    EventEnum SET_REPRINTDATE = new EventEnum("set reprintDate");
    EventEnum SET_REPRINTNUMBER = new EventEnum("set reprintNumber");
    EventEnum SET_AMOUNTLINES = new EventEnum("set amountLines");
    EventEnum SET_TRANSRETAILLOCATIONID = new EventEnum("set transRetailLocationId");
    EventEnum SET_TRANSBUSINESSDATE = new EventEnum("set transBusinessDate");
    EventEnum SET_TRANSWORKSTATIONID = new EventEnum("set transWorkstationId");
    EventEnum SET_TRANSTRANSACTIONSEQUENCE = new EventEnum("set transTransactionSequence");
    EventEnum SET_SIGNATURE = new EventEnum("set signature");
    EventEnum SET_SIGNATURESOURCE = new EventEnum("set signatureSource");
    EventEnum SET_SIGNATUREVERSION = new EventEnum("set signatureVersion");
    EventEnum SET_POSTPONEMENTFLAG = new EventEnum("set postponementFlag");
    /**
     * These two events belong to the property collection rather than to a scalar field, which
     * matches the IHasDataProperty type parameter.
     */
    EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

    /**
     * Numeric and flag fields are primitive long, int and boolean here, so the interface offers no
     * null for them, unlike the boxed fields of FrInvoiceDuplicateDAO.
     */
    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    String getReprintId();

    void setReprintId(String value);

    Date getCreateDate();

    void setCreateDate(Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    Date getUpdateDate();

    void setUpdateDate(Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    Date getBusinessDate();

    void setBusinessDate(Date value);

    String getDocNumber();

    void setDocNumber(String value);

    String getDocumentType();

    void setDocumentType(String value);

    String getOperatorCode();

    void setOperatorCode(String value);

    Date getReprintDate();

    void setReprintDate(Date value);

    long getReprintNumber();

    void setReprintNumber(long value);

    int getAmountLines();

    void setAmountLines(int value);

    /**
     * The four trans fields are a retail location, business date, workstation and sequence. They
     * are kept apart from the reprint's own retailLocationId and workstationId.
     */
    long getTransRetailLocationId();

    void setTransRetailLocationId(long value);

    Date getTransBusinessDate();

    void setTransBusinessDate(Date value);

    long getTransWorkstationId();

    void setTransWorkstationId(long value);

    long getTransTransactionSequence();

    void setTransTransactionSequence(long value);

    /**
     * Signature, its source and its version are stored as given; this interface computes and
     * checks nothing.
     */
    String getSignature();

    void setSignature(String value);

    String getSignatureSource();

    void setSignatureSource(String value);

    long getSignatureVersion();

    void setSignatureVersion(long value);

    boolean getPostponementFlag();

    void setPostponementFlag(boolean value);
}
