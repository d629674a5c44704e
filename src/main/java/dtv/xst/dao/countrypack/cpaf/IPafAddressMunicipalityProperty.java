package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This is one property entry of a municipality. It repeats organizationId and municipalityId as
 * primitive longs, so neither can be null, and adds its own propertyCode. A value can sit in any
 * of three slots of different Java types: stringValue, dateValue or decimalValue. type is a
 * separate String element and is not tied to any slot by this interface. Each setter has its own
 * EventEnum instance, created here even where the label text is the same as in another interface.
 * The rollback method is rollbackChanges, paired with ROLLBACK_TRANSACTION.
 */
public interface IPafAddressMunicipalityProperty
    extends IDataModel, IDataProperty {

    /**
     * setOrganizationId
     */
    public static final dtv.event.EventEnum SET_ORGANIZATIONID
        = new EventEnum("set organizationId");

    /**
     * setMunicipalityId
     */
    public static final dtv.event.EventEnum SET_MUNICIPALITYID
        = new EventEnum("set municipalityId");

    /**
     * setPropertyCode
     */
    public static final dtv.event.EventEnum SET_PROPERTYCODE
        = new EventEnum("set propertyCode");

    /**
     * setType
     */
    public static final dtv.event.EventEnum SET_TYPE
        = new EventEnum("set type");

    /**
     * setStringValue
     */
    public static final dtv.event.EventEnum SET_STRINGVALUE
        = new EventEnum("set stringValue");

    /**
     * setDateValue
     */
    public static final dtv.event.EventEnum SET_DATEVALUE
        = new EventEnum("set dateValue");

    /**
     * setDecimalValue
     */
    public static final dtv.event.EventEnum SET_DECIMALVALUE
        = new EventEnum("set decimalValue");

    /**
     * setCreateDate
     */
    public static final dtv.event.EventEnum SET_CREATEDATE
        = new EventEnum("set createDate");

    /**
     * setCreateUserId
     */
    public static final dtv.event.EventEnum SET_CREATEUSERID
        = new EventEnum("set createUserId");

    /**
     * setUpdateDate
     */
    public static final dtv.event.EventEnum SET_UPDATEDATE
        = new EventEnum("set updateDate");

    /**
     * setUpdateUserId
     */
    public static final dtv.event.EventEnum SET_UPDATEUSERID
        = new EventEnum("set updateUserId");

    /**
     * Start a transaction on this object.
     */
    public static final dtv.event.EventEnum START_TRANSACTION
        = new EventEnum("start transaction");

    /**
     * Rollback a transaction on this object.
     */
    public static final dtv.event.EventEnum ROLLBACK_TRANSACTION
        = new EventEnum("rollback transaction");

    /**
     * Commit a transaction on this object.
     */
    public static final dtv.event.EventEnum COMMIT_TRANSACTION
        = new EventEnum("commit transaction");

    /**
     * Sets the data access object backing this model.
     */
    public void setDAO(IDataAccessObject value);

    /**
     * Returns the current value of data element organizationId.
     * @return the current value
     */
    public long getOrganizationId();

    /**
     * Sets the value of data element organizationId to the given value.
     * @param value the new value
     */
    public void setOrganizationId(long value);

    /**
     * Returns the current value of data element municipalityId.
     * @return the current value
     */
    public long getMunicipalityId();

    /**
     * Sets the value of data element municipalityId to the given value.
     * @param value the new value
     */
    public void setMunicipalityId(long value);

    /**
     * Returns the current value of data element propertyCode.
     * @return the current value
     */
    public String getPropertyCode();

    /**
     * Sets the value of data element propertyCode to the given value.
     * @param value the new value
     */
    public void setPropertyCode(String value);

    /**
     * Returns the current value of data element type.
     * @return the current value
     */
    public String getType();

    /**
     * Sets the value of data element type to the given value.
     * @param value the new value
     */
    public void setType(String value);

    /**
     * Returns the current value of data element stringValue.
     * @return the current value
     */
    public String getStringValue();

    /**
     * Sets the value of data element stringValue to the given value.
     * @param value the new value
     */
    public void setStringValue(String value);

    /**
     * Returns the current value of data element dateValue.
     * @return the current value
     */
    public Date getDateValue();

    /**
     * Sets the value of data element dateValue to the given value.
     * @param value the new value
     */
    public void setDateValue(Date value);

    /**
     * Returns the current value of data element decimalValue.
     * @return the current value
     */
    public BigDecimal getDecimalValue();

    /**
     * Sets the value of data element decimalValue to the given value.
     * @param value the new value
     */
    public void setDecimalValue(BigDecimal value);

    /**
     * Returns the current value of data element createDate.
     * @return the current value
     */
    public Date getCreateDate();

    /**
     * Sets the value of data element createDate to the given value.
     * @param value the new value
     */
    public void setCreateDate(Date value);

    /**
     * Returns the current value of data element createUserId.
     * @return the current value
     */
    public String getCreateUserId();

    /**
     * Sets the value of data element createUserId to the given value.
     * @param value the new value
     */
    public void setCreateUserId(String value);

    /**
     * Returns the current value of data element updateDate.
     * @return the current value
     */
    public Date getUpdateDate();

    /**
     * Sets the value of data element updateDate to the given value.
     * @param value the new value
     */
    public void setUpdateDate(Date value);

    /**
     * Returns the current value of data element updateUserId.
     * @return the current value
     */
    public String getUpdateUserId();

    /**
     * Sets the value of data element updateUserId to the given value.
     * @param value the new value
     */
    public void setUpdateUserId(String value);

    /**
     * Start a transaction on this object.
     */
    public void startTransaction();

    /**
     * Rollback a transaction on this object.
     */
    public void rollbackChanges();

    /**
     * Commit a transaction on this object.
     */
    public void commitTransaction();
} //IPafAddressMunicipalityProperty interface
