package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Tax Free Card Range
 */
public interface ITaxFreeCardRange extends IDataModel, IHasDataProperty<ITaxFreeCardRangeProperty> {

    /**
     * Each constant is its own instance, even where its label matches one in ITaxFreeCountry or
     * ITaxFreeCardRangeProperty. So ITaxFreeCardRange.SET_ORGANIZATIONID and
     * ITaxFreeCardRangeProperty.SET_ORGANIZATIONID are different objects with the same text.
     */
    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    /**
     * The constants before SET_CREATEDATE name organizationId, retailLocationId, workstationId and
     * rangeStart. ITaxFreeCardRangeProperty carries the same four fields, so a property's copies
     * can be compared with this range's values.
     */
    EventEnum SET_RANGESTART = new EventEnum("set rangeStart");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * Both bounds are Strings. Nothing in this interface compares them or requires rangeStart to
     * come before rangeEnd.
     */
    EventEnum SET_RANGEEND = new EventEnum("set rangeEnd");
    /**
     * These name the list changes made by addTaxFreeCardRangeProperty,
     * removeTaxFreeCardRangeProperty and setProperties. SET_PROPERTIES covers swapping the whole
     * list rather than one entry.
     */
    EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    EventEnum SET_PROPERTIES = new EventEnum("set Properties");
    /**
     * These pair with startTransaction, rollbackChanges and commitTransaction at the end of this
     * interface. The rollback event is named for a transaction although its method is named
     * rollbackChanges.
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
     * The rangeStart of the object.
     * @return String
     */
    String getRangeStart();

    /**
     * Set the rangeStart of the object.
     * @param rangeStart The rangeStart of the object.
     */
    void setRangeStart(String rangeStart);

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

    /**
     * The rangeEnd of the object.
     * @return String
     */
    String getRangeEnd();

    /**
     * Set the rangeEnd of the object.
     * @param rangeEnd The rangeEnd of the object.
     */
    void setRangeEnd(String rangeEnd);

    /**
     * The extension object of the object.
     * @return IDataModel
     */
    IDataModel getTaxFreeCardRangeExt();

    /**
     * Set the extension object of the object.
     * @param taxFreeCardRangeExt The extension object of the object.
     */
    void setTaxFreeCardRangeExt(IDataModel taxFreeCardRangeExt);

    /**
     * The properties of the object.
     * @return IDataProperty list
     */
    List<ITaxFreeCardRangeProperty> getProperties();

    /**
     * Set the properties of the object.
     * @param properties The properties of the object.
     */
    void setProperties(List<ITaxFreeCardRangeProperty> properties);

    /**
     * Add the passed property to the properties list.
     * @param property The property to add.
     */
    void addTaxFreeCardRangeProperty(ITaxFreeCardRangeProperty property);

    /**
     * Remove the passed property from the properties list.
     * @param property The property to remove.
     */
    void removeTaxFreeCardRangeProperty(ITaxFreeCardRangeProperty property);

    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();

}
