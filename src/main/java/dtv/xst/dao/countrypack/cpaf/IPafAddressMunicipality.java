package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

public interface IPafAddressMunicipality
    extends IDataModel, IHasDataProperty<IPafAddressMunicipalityProperty> {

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
     * setUf
     */
    public static final dtv.event.EventEnum SET_UF
        = new EventEnum("set uf");

    /**
     * setName
     */
    public static final dtv.event.EventEnum SET_NAME
        = new EventEnum("set name");

    /**
     * setIbgeCityCode
     */
    public static final dtv.event.EventEnum SET_IBGECITYCODE
        = new EventEnum("set ibgeCityCode");

    /**
     * setPostalCodeStart
     */
    public static final dtv.event.EventEnum SET_POSTALCODESTART
        = new EventEnum("set postalCodeStart");

    /**
     * setPostalCodeEnd
     */
    public static final dtv.event.EventEnum SET_POSTALCODEEND
        = new EventEnum("set postalCodeEnd");

    /**
     * setParentMunicipalityId
     */
    public static final dtv.event.EventEnum SET_PARENTMUNICIPALITYID
        = new EventEnum("set parentMunicipalityId");

    /**
     * setLocInSit
     */
    public static final dtv.event.EventEnum SET_LOCINSIT
        = new EventEnum("set locInSit");

    /**
     * setLocInTipoLoc
     */
    public static final dtv.event.EventEnum SET_LOCINTIPOLOC
        = new EventEnum("set locInTipoLoc");

    /**
     * setParentMunicipality
     */
    public static final dtv.event.EventEnum SET_PARENTMUNICIPALITY
        = new EventEnum("set ParentMunicipality");

    /**
     * addProperties
     */
    public static final dtv.event.EventEnum ADD_PROPERTIES
        = new EventEnum("add Properties");

    /**
     * Remove the given element from the collection.
     */
    public static final dtv.event.EventEnum REMOVE_PROPERTIES
        = new EventEnum("remove Properties");

    /**
     * Use this event to set all elements to the given collection.
     */
    public static final dtv.event.EventEnum SET_PROPERTIES
        = new EventEnum("set Properties");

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
     * Returns the current value of data element uf.
     * @return the current value
     */
    public String getUf();

    /**
     * Sets the value of data element uf to the given value.
     * @param value the new value
     */
    public void setUf(String value);

    /**
     * Returns the current value of data element name.
     * @return the current value
     */
    public String getName();

    /**
     * Sets the value of data element name to the given value.
     * @param value the new value
     */
    public void setName(String value);

    /**
     * Returns the current value of data element ibgeCityCode.
     * @return the current value
     */
    public String getIbgeCityCode();

    /**
     * Sets the value of data element ibgeCityCode to the given value.
     * @param value the new value
     */
    public void setIbgeCityCode(String value);

    /**
     * Returns the current value of data element postalCodeStart.
     * @return the current value
     */
    public String getPostalCodeStart();

    /**
     * Sets the value of data element postalCodeStart to the given value.
     * @param value the new value
     */
    public void setPostalCodeStart(String value);

    /**
     * Returns the current value of data element postalCodeEnd.
     * @return the current value
     */
    public String getPostalCodeEnd();

    /**
     * Sets the value of data element postalCodeEnd to the given value.
     * @param value the new value
     */
    public void setPostalCodeEnd(String value);

    /**
     * Returns the current value of data element parentMunicipalityId.
     * @return the current value
     */
    public long getParentMunicipalityId();

    /**
     * Sets the value of data element parentMunicipalityId to the given value.
     * @param value the new value
     */
    public void setParentMunicipalityId(long value);

    /**
     * Returns the current value of data element locInSit.
     * @return the current value
     */
    public String getLocInSit();

    /**
     * Sets the value of data element locInSit to the given value.
     * @param value the new value
     */
    public void setLocInSit(String value);

    /**
     * Returns the current value of data element locInTipoLoc.
     * @return the current value
     */
    public String getLocInTipoLoc();

    /**
     * Sets the value of data element locInTipoLoc to the given value.
     * @param value the new value
     */
    public void setLocInTipoLoc(String value);

    /**
     * Returns the current value of data element PafAddressMunicipalityExt.
     * @return the current value
     */
    public IDataModel getPafAddressMunicipalityExt();

    /**
     * Sets the value of data element PafAddressMunicipalityExt to the given value.
     * @param value the new value
     */
    public void setPafAddressMunicipalityExt(IDataModel value);

    /**
     * Returns the current value of data element ParentMunicipality.
     * @return the current value
     */
    public IPafAddressMunicipality getParentMunicipality();

    /**
     * Sets the value of data element ParentMunicipality to the given value.
     * @param value the new value
     */
    public void setParentMunicipality(IPafAddressMunicipality value);

    /**
     * Returns the current value of data element PafAddressMunicipalityProperty.
     * @return the current value
     */
    public List<IPafAddressMunicipalityProperty> getProperties();

    /**
     * Sets the value of data element PafAddressMunicipalityProperty to the given value.
     * @param value the new value
     */
    public void setProperties(List<IPafAddressMunicipalityProperty> value);

    /**
     * Adds an element to data element PafAddressMunicipalityProperty.
     * @param element the element to add
     */
    public void addPafAddressMunicipalityProperty(IPafAddressMunicipalityProperty element);

    /**
     * Removes an element from data element PafAddressMunicipalityProperty.
     * @param element the element to remove
     */
    public void removePafAddressMunicipalityProperty(IPafAddressMunicipalityProperty element);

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
} //IPafAddressMunicipality interface
