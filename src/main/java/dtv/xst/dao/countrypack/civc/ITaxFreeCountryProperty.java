package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * TAX_FREE_COUNTRY_PROPERTY.
 */
public interface ITaxFreeCountryProperty extends IDataModel, IDataProperty {

    /**
     * Each constant is its own instance, even where its label matches one in ITaxFreeCountry. Same
     * text does not mean same object.
     */
    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    /**
     * The constants before SET_PROPERTYCODE name the four fields shared with ITaxFreeCountry.
     * Their values tie this property to one country: organizationId, retailLocationId,
     * workstationId and iso3NumCode.
     */
    EventEnum SET_ISO3NUMCODE = new EventEnum("set iso3NumCode");
    EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");
    /**
     * type is a free String, and the value can sit in stringValue, dateValue or decimalValue. This
     * interface does not enforce that exactly one is filled, or which one type selects.
     */
    EventEnum SET_TYPE = new EventEnum("set type");
    EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");
    EventEnum SET_DATEVALUE = new EventEnum("set dateValue");
    /**
     * decimalValue is a BigDecimal, so a value keeps its scale; 1.50 and 1.5 are not equal under
     * BigDecimal.equals.
     */
    EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * These pair with startTransaction, rollbackChanges and commitTransaction below. The rollback
     * event is named for a transaction although its method is named rollbackChanges.
     */
    EventEnum START_TRANSACTION = new EventEnum("start transaction");
    EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    /**
     * Sets an IDataAccessObject implementation to use for performing database operations on this object.
     * @param dao an IDataAccessObject implementation
     */
    public void setDAO(IDataAccessObject dao);

    /**
     * The organizationId of the object.
     * @return long
     */
    long getOrganizationId();

    /**
     * Set the organizationId of the object.
     * @param organizationId The organizationId of the object.
     */
    void setOrganizationId(long organizationId);

    /**
     * The retailLocationId of the object.
     * @return long
     */
    long getRetailLocationId();

    /**
     * Set the retailLocationId of the object.
     * @param retailLocationId The retailLocationId of the object.
     */
    void setRetailLocationId(long retailLocationId);

    /**
     * The workstationId of the object.
     * @return long
     */
    long getWorkstationId();

    /**
     * Set the workstationId of the object.
     * @param workstationId The workstationId of the object.
     */
    void setWorkstationId(long workstationId);

    /**
     * The iso3NumCode of the object.
     * @return String
     */
    String getIso3NumCode();

    /**
     * Set the iso3NumCode of the object.
     * @param iso3NumCode The iso3NumCode of the object.
     */
    void setIso3NumCode(String iso3NumCode);

    /**
     * The propertyCode of the object.
     * @return String
     */
    String getPropertyCode();

    /**
     * Set the propertyCode of the object.
     * @param propertyCode The propertyCode of the object.
     */
    void setPropertyCode(String propertyCode);

    /**
     * The type of the object.
     * @return String
     */
    String getType();

    /**
     * Set the type of the object.
     * @param type The type of the object.
     */
    void setType(String type);

    /**
     * The stringValue of the object.
     * @return String
     */
    String getStringValue();

    /**
     * Set the stringValue of the object.
     * @param stringValue The stringValue of the object.
     */
    void setStringValue(String stringValue);

    /**
     * The dateValue of the object.
     * @return Date
     */
    Date getDateValue();

    /**
     * Set the dateValue of the object.
     * @param dateValue The dateValue of the object.
     */
    void setDateValue(Date dateValue);

    /**
     * The decimalValue of the object.
     * @return BigDecimal
     */
    BigDecimal getDecimalValue();

    /**
     * Set the decimalValue of the object.
     * @param decimalValue The decimalValue of the object.
     */
    void setDecimalValue(BigDecimal decimalValue);

    /**
     * The createDate of the object.
     * @return Date
     */
    Date getCreateDate();

    /**
     * Set the createDate of the object.
     * @param createDate The createDate of the object.
     */
    void setCreateDate(Date createDate);

    /**
     * The createUserId of the object.
     * @return String
     */
    String getCreateUserId();

    /**
     * Set the createUserId of the object.
     * @param createUserId The createUserId of the object.
     */
    void setCreateUserId(String createUserId);

    /**
     * The updateDate of the object.
     * @return Date
     */
    Date getUpdateDate();

    /**
     * Set the updateDate of the object.
     * @param updateDate The updateDate of the object.
     */
    void setUpdateDate(Date updateDate);

    /**
     * The updateUserId of the object.
     * @return String
     */
    String getUpdateUserId();

    /**
     * Set the updateUserId of the object.
     * @param updateUserId The updateUserId of the object.
     */
    void setUpdateUserId(String updateUserId);

    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();

}
