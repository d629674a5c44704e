/*
 * Declares the accessors for one named, typed property attached to a queued tender. It holds the
 * key fields that tie it to that tender, typed value slots, audit fields and transaction hooks. It
 * is the element type that IPafNfeQueueTender names in its IHasDataProperty argument, so rows
 * reach a tender through its properties list or through addPafNfceQueueTenderProperty. Event
 * constants label each setter and each transaction step. The interface itself does not say when
 * they are raised.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

/**
 * One property row of a queued tender. It declares organizationId, workstationId, queueSequence,
 * sequence and tenderId alongside its own propertyCode. When any of those key fields change on
 * IPafNfeQueueTender, keep both interfaces in step.
 */
public interface IPafNfceQueueTenderProperty extends IDataModel, IDataProperty {

    /**
     * These are separate objects from the constants with the same labels in IPafNfeQueueTender,
     * even where the text matches.
     */
    dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    dtv.event.EventEnum SET_WORKSTATIONID = new dtv.event.EventEnum("set workstationId");
    dtv.event.EventEnum SET_QUEUESEQUENCE = new dtv.event.EventEnum("set queueSequence");
    dtv.event.EventEnum SET_SEQUENCE = new dtv.event.EventEnum("set sequence");
    dtv.event.EventEnum SET_TENDERID = new dtv.event.EventEnum("set tenderId");
    dtv.event.EventEnum SET_PROPERTYCODE = new dtv.event.EventEnum("set propertyCode");
    dtv.event.EventEnum SET_TYPE = new dtv.event.EventEnum("set type");
    dtv.event.EventEnum SET_STRINGVALUE = new dtv.event.EventEnum("set stringValue");
    dtv.event.EventEnum SET_DATEVALUE = new dtv.event.EventEnum("set dateValue");
    dtv.event.EventEnum SET_DECIMALVALUE = new dtv.event.EventEnum("set decimalValue");
    dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");
    dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    /**
     * Only a setter for the data access object is declared, so reading it back is not part of this
     * interface.
     */
    void setDAO(IDataAccessObject dao);

    /**
     * The organization, workstation and queue keys are primitive longs and sequence is an int, so
     * unlike the String tenderId none of them can hold null.
     */
    long getOrganizationId();

    void setOrganizationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    long getQueueSequence();

    void setQueueSequence(long value);

    int getSequence();

    void setSequence(int value);

    String getTenderId();

    void setTenderId(String value);

    String getPropertyCode();

    void setPropertyCode(String value);

    /**
     * type is a plain String, and nothing here links it to which of the string, date or decimal
     * slots holds the value, so callers must agree on that themselves.
     */
    String getType();

    void setType(String value);

    String getStringValue();

    void setStringValue(String value);

    java.util.Date getDateValue();

    void setDateValue(java.util.Date value);

    java.math.BigDecimal getDecimalValue();

    void setDecimalValue(java.math.BigDecimal value);

    java.util.Date getCreateDate();

    void setCreateDate(java.util.Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    java.util.Date getUpdateDate();

    void setUpdateDate(java.util.Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();
}
