package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * This data model has a primitive long organizationId, so it cannot be null, and String elements
 * networkName, networkId and taxId. It holds a list of IPafCardNetworkProperty through
 * IHasDataProperty. The list changes in three ways, each with its own event.
 * addPafCardNetworkProperty and removePafCardNetworkProperty change one element (ADD_PROPERTIES,
 * REMOVE_PROPERTIES), and setProperties replaces the whole list (SET_PROPERTIES). The extension
 * element is typed only as IDataModel. The transaction methods pair with the START, ROLLBACK and
 * COMMIT events, with rollback named rollbackChanges. Each EventEnum is a new instance made here,
 * even where its label matches another interface.
 */
public interface IPafCardNetwork
    extends IDataModel, IHasDataProperty<IPafCardNetworkProperty> {

    /**
     * setOrganizationId
     */
    public static final dtv.event.EventEnum SET_ORGANIZATIONID
        = new EventEnum("set organizationId");

    /**
     * setNetworkName
     */
    public static final dtv.event.EventEnum SET_NETWORKNAME
        = new EventEnum("set networkName");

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
     * setNetworkId
     */
    public static final dtv.event.EventEnum SET_NETWORKID
        = new EventEnum("set networkId");

    /**
     * setTaxId
     */
    public static final dtv.event.EventEnum SET_TAXID
        = new EventEnum("set taxId");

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
     * Returns the current value of data element networkName.
     * @return the current value
     */
    public String getNetworkName();

    /**
     * Sets the value of data element networkName to the given value.
     * @param value the new value
     */
    public void setNetworkName(String value);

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
     * Returns the current value of data element networkId.
     * @return the current value
     */
    public String getNetworkId();

    /**
     * Sets the value of data element networkId to the given value.
     * @param value the new value
     */
    public void setNetworkId(String value);

    /**
     * Returns the current value of data element taxId.
     * @return the current value
     */
    public String getTaxId();

    /**
     * Sets the value of data element taxId to the given value.
     * @param value the new value
     */
    public void setTaxId(String value);

    /**
     * Returns the current value of data element PafCardNetworkExt.
     * @return the current value
     */
    public IDataModel getPafCardNetworkExt();

    /**
     * Sets the value of data element PafCardNetworkExt to the given value.
     * @param value the new value
     */
    public void setPafCardNetworkExt(IDataModel value);

    /**
     * Returns the current value of data element PafCardNetworkProperty.
     * @return the current value
     */
    public List<IPafCardNetworkProperty> getProperties();

    /**
     * Sets the value of data element PafCardNetworkProperty to the given value.
     * @param value the new value
     */
    public void setProperties(List<IPafCardNetworkProperty> value);

    /**
     * Adds an element to data element PafCardNetworkProperty.
     * @param element the element to add
     */
    public void addPafCardNetworkProperty(IPafCardNetworkProperty element);

    /**
     * Removes an element from data element PafCardNetworkProperty.
     * @param element the element to remove
     */
    public void removePafCardNetworkProperty(IPafCardNetworkProperty element);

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
} //IPafCardNetwork interface
