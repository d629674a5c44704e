package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Tax Free Country ISO3
 */
public interface ITaxFreeCountry extends IDataModel, IHasDataProperty<ITaxFreeCountryProperty> {

    /**
     * Each constant is its own instance, even where its label matches one in ITaxFreeCardRange or
     * ITaxFreeCountryProperty. Same text does not mean same object.
     */
    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    /**
     * The constants before SET_CREATEDATE name the four fields that ITaxFreeCountryProperty also
     * carries: organizationId, retailLocationId, workstationId and iso3NumCode. A property's
     * copies of these can be matched against this country.
     */
    EventEnum SET_ISO3NUMCODE = new EventEnum("set iso3NumCode");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * iso2AlphaCode, name, phonePrefix and passportCode are all Strings. Nothing here checks their
     * length or format, or that iso2AlphaCode agrees with iso3NumCode.
     */
    EventEnum SET_ISO2ALPHACODE = new EventEnum("set iso2AlphaCode");
    EventEnum SET_NAME = new EventEnum("set name");
    /**
     * phonePrefix is a String, so a leading plus sign or leading zeros are kept as given.
     */
    EventEnum SET_PHONEPREFIX = new EventEnum("set phonePrefix");
    EventEnum SET_PASSPORTCODE = new EventEnum("set passportCode");
    /**
     * blockedFlag and voidFlag are primitive booleans and cannot be null. A caller cannot tell a
     * flag that was never set from one set to false.
     */
    EventEnum SET_BLOCKEDFLAG = new EventEnum("set blockedFlag");
    EventEnum SET_VOIDFLAG = new EventEnum("set voidFlag");
    /**
     * These name the list changes made by addTaxFreeCountryProperty, removeTaxFreeCountryProperty
     * and setProperties. SET_PROPERTIES covers swapping the whole list rather than one entry.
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
     * The iso2AlphaCode of the object.
     * @return String
     */
    String getIso2AlphaCode();

    /**
     * Set the iso2AlphaCode of the object.
     * @param iso2AlphaCode The iso2AlphaCode of the object.
     */
    void setIso2AlphaCode(String iso2AlphaCode);

    /**
     * The name of the object.
     * @return String
     */
    String getName();

    /**
     * Set the name of the object.
     * @param name The name of the object.
     */
    void setName(String name);

    /**
     * The phonePrefix of the object.
     * @return String
     */
    String getPhonePrefix();

    /**
     * Set the phonePrefix of the object.
     * @param phonePrefix The phonePrefix of the object.
     */
    void setPhonePrefix(String phonePrefix);

    /**
     * The passportCode of the object.
     * @return String
     */
    String getPassportCode();

    /**
     * Set the passportCode of the object.
     * @param passportCode The passportCode of the object.
     */
    void setPassportCode(String passportCode);

    /**
     * The blockedFlag of the object.
     * @return boolean
     */
    boolean getBlockedFlag();

    /**
     * Set the blockedFlag of the object.
     * @param blockedFlag The blockedFlag of the object.
     */
    void setBlockedFlag(boolean blockedFlag);

    /**
     * The voidFlag of the object.
     * @return boolean
     */
    boolean getVoidFlag();

    /**
     * Set the voidFlag of the object.
     * @param voidFlag The voidFlag of the object.
     */
    void setVoidFlag(boolean voidFlag);

    /**
     * The extension object of the object.
     * @return IDataModel
     */
    IDataModel getTaxFreeCountryExt();

    /**
     * Set the extension object of the object.
     * @param taxFreeCountryExt The extension object of the object.
     */
    void setTaxFreeCountryExt(IDataModel taxFreeCountryExt);

    /**
     * The properties of the object.
     * @return IDataProperty list
     */
    List<ITaxFreeCountryProperty> getProperties();

    /**
     * Set the properties of the object.
     * @param properties The properties of the object.
     */
    void setProperties(List<ITaxFreeCountryProperty> properties);

    /**
     * Add the passed property to the properties list.
     * @param property The property to add.
     */
    void addTaxFreeCountryProperty(ITaxFreeCountryProperty property);

    /**
     * Remove the passed property from the properties list.
     * @param property The property to remove.
     */
    void removeTaxFreeCountryProperty(ITaxFreeCountryProperty property);

    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();

}
