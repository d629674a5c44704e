/*
 * Holds one tax row for a transaction type, keyed by organization, Trans Type, UF Origem, UF
 * Destino and Tax Group, and keeps its values in a PafNfeTransTaxDAO. Each public setter calls a
 * matching _noev setter, which writes the DAO only when the value really changes. When a key field
 * changes, the _noev setter also pushes it to every loaded child property. The public setter then
 * posts a change event if events are wired. Child properties live in a HistoricalList.
 * startTransaction snapshots that list, rollbackChanges restores the snapshot, and
 * commitTransaction makes the current list the new baseline, with each step passed on to every
 * child.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTax;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTaxProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PafNfeTransTaxModel extends AbstractDataModelWithPropertyImpl<IPafNfeTransTaxProperty> implements IPafNfeTransTax
{

    // Class serial ID
    private static final long serialVersionUID = -2015328005L;


    /**
     * Re-entry guard for startTransaction. It is true only while that method runs, so a nested
     * call on this same object returns at once instead of recursing through the children again.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, working the same way as _alreadyInStart.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Extension model, reachable through getValue/setValue under "PafNfeTransTaxExtension" and
     * through get/setPafNfeTransTaxExt. The transaction methods do not snapshot or cascade to it.
     */
    private IDataModel _myExtension;
    /**
     * Null until getProperties, setProperties or addPafNfeTransTaxProperty first creates it. While
     * it is null, the key setters have no children to update.
     */
    private HistoricalList<IPafNfeTransTaxProperty> _properties;
    // transients
    private transient HistoricalList<IPafNfeTransTaxProperty> _propertiesSavepoint;

    /**
     * Returns a printable representation of this object.
     * @return String
     */
    @Override
    public String toString()
    {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Initialize the DAO for JDBC persistence.
     */
    public void initDAO()
    {
        // Every accessor goes through getDAO_(), which casts _daoImpl. A PafNfeTransTaxDAO must be
        // in place before any getter or setter runs, and a DAO of any other class fails that cast.
        setDAO(new PafNfeTransTaxDAO());
    }

    /**
     * method: getDAO_
     * @return <code>PafNfeTransTaxDAO</code>
     */
    private PafNfeTransTaxDAO getDAO_()
    {
        return (PafNfeTransTaxDAO)_daoImpl;
    }


    /**
     * @return long Organization Id
     */
    @Override
    public long getOrganizationId()
    {
        // The DAO keeps the id as a Long that may be null. An unset id reads as 0 here, so 0 and
        // "not set" cannot be told apart through this getter.
        if (getDAO_().getOrganizationId() != null)
        {
            return getDAO_().getOrganizationId();
        }
        return 0L;
    }

    /**
     * @param argOrganizationId Organization Id
     */
    @Override
    public void setOrganizationId(long argOrganizationId)
    {
        // An event goes out only when the value actually changed and _events exists, which needs
        // setDependencies first, and postEventsForChanges() allows it.
        if (setOrganizationId_noev(argOrganizationId))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_ORGANIZATIONID, argOrganizationId); }
        }
    }
    /**
     * @param argOrganizationId new  value for Organization Id
     * @return true if anything was updated
     */
    public boolean setOrganizationId_noev(long argOrganizationId)
    {
        boolean ev_postable = false;
        // Long.valueOf never yields null, so the first half is true whenever the DAO holds no id
        // yet. Otherwise Long.equals decides. For example, DAO 5 with argument 5 returns false and
        // posts nothing, while DAO 5 with argument 7 writes 7 and returns true.
        if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)))
        {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // Children take the new key through their own _noev setter, so they post no events of
            // their own and their keys stay equal to the parent's.
            if (_properties!=null)
            {
                for (Iterator it = _properties.iterator(); it.hasNext();)
                {
                   ((PafNfeTransTaxPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        return ev_postable;
    }

    /**
     * @return String Trans Type
     */
    @Override
    public String getTransTypeCode()
    {
        return getDAO_().getTransTypeCode();
    }

    /**
     * @param argTransTypeCode Trans Type
     */
    @Override
    public void setTransTypeCode(String argTransTypeCode)
    {
        if (setTransTypeCode_noev(argTransTypeCode))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_TRANSTYPECODE, argTransTypeCode); }
        }
    }
    /**
     * @param argTransTypeCode new  value for Trans Type
     * @return true if anything was updated
     */
    public boolean setTransTypeCode_noev(String argTransTypeCode)
    {
        boolean ev_postable = false;
        // Null-safe comparison. Null to a value, or a value to a different value or to null,
        // counts as a change. Null to null, or equal strings, does not.
        if ((getDAO_().getTransTypeCode() == null && argTransTypeCode != null) || (getDAO_().getTransTypeCode() != null && !getDAO_().getTransTypeCode().equals(argTransTypeCode)))
        {
            getDAO_().setTransTypeCode(argTransTypeCode);
            ev_postable = true;
            if (_properties!=null)
            {
                for (Iterator it = _properties.iterator(); it.hasNext();)
                {
                   ((PafNfeTransTaxPropertyModel)it.next()).setTransTypeCode_noev(argTransTypeCode);
                }
            }
        }
        return ev_postable;
    }

    /**
     * @return String UF Origem
     */
    @Override
    public String getUf()
    {
        return getDAO_().getUf();
    }

    /**
     * @param argUf UF Origem
     */
    @Override
    public void setUf(String argUf)
    {
        if (setUf_noev(argUf))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_UF, argUf); }
        }
    }
    /**
     * @param argUf new  value for UF Origem
     * @return true if anything was updated
     */
    public boolean setUf_noev(String argUf)
    {
        boolean ev_postable = false;
        // Same change test as the other setters. On a change, the new UF Origem is copied to each
        // loaded child so child keys stay in line.
        if ((getDAO_().getUf() == null && argUf != null) || (getDAO_().getUf() != null && !getDAO_().getUf().equals(argUf)))
        {
            getDAO_().setUf(argUf);
            ev_postable = true;
            if (_properties!=null)
            {
                for (Iterator it = _properties.iterator(); it.hasNext();)
                {
                   ((PafNfeTransTaxPropertyModel)it.next()).setUf_noev(argUf);
                }
            }
        }
        return ev_postable;
    }

    /**
     * @return String UF Destino
     */
    @Override
    public String getDestUf()
    {
        return getDAO_().getDestUf();
    }

    /**
     * @param argDestUf UF Destino
     */
    @Override
    public void setDestUf(String argDestUf)
    {
        if (setDestUf_noev(argDestUf))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_DESTUF, argDestUf); }
        }
    }
    /**
     * @param argDestUf new  value for UF Destino
     * @return true if anything was updated
     */
    public boolean setDestUf_noev(String argDestUf)
    {
        boolean ev_postable = false;
        // Same change test. On a change, UF Destino is cascaded to loaded children like the other
        // key fields.
        if ((getDAO_().getDestUf() == null && argDestUf != null) || (getDAO_().getDestUf() != null && !getDAO_().getDestUf().equals(argDestUf)))
        {
            getDAO_().setDestUf(argDestUf);
            ev_postable = true;
            if (_properties!=null)
            {
                for (Iterator it = _properties.iterator(); it.hasNext();)
                {
                   ((PafNfeTransTaxPropertyModel)it.next()).setDestUf_noev(argDestUf);
                }
            }
        }
        return ev_postable;
    }

    /**
     * @return String Tax Group 
     */
    @Override
    public String getTaxGroupId()
    {
        return getDAO_().getTaxGroupId();
    }

    /**
     * @param argTaxGroupId Tax Group 
     */
    @Override
    public void setTaxGroupId(String argTaxGroupId)
    {
        if (setTaxGroupId_noev(argTaxGroupId))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_TAXGROUPID, argTaxGroupId); }
        }
    }
    /**
     * @param argTaxGroupId new  value for Tax Group 
     * @return true if anything was updated
     */
    public boolean setTaxGroupId_noev(String argTaxGroupId)
    {
        boolean ev_postable = false;
        // Same change test. On a change, Tax Group is cascaded to loaded children like the other
        // key fields.
        if ((getDAO_().getTaxGroupId() == null && argTaxGroupId != null) || (getDAO_().getTaxGroupId() != null && !getDAO_().getTaxGroupId().equals(argTaxGroupId)))
        {
            getDAO_().setTaxGroupId(argTaxGroupId);
            ev_postable = true;
            if (_properties!=null)
            {
                for (Iterator it = _properties.iterator(); it.hasNext();)
                {
                   ((PafNfeTransTaxPropertyModel)it.next()).setTaxGroupId_noev(argTaxGroupId);
                }
            }
        }
        return ev_postable;
    }

    /**
     * @return String New Tax Group Code
     */
    @Override
    public String getNewTaxGroupId()
    {
        return getDAO_().getNewTaxGroupId();
    }

    /**
     * @param argNewTaxGroupId New Tax Group Code
     */
    @Override
    public void setNewTaxGroupId(String argNewTaxGroupId)
    {
        if (setNewTaxGroupId_noev(argNewTaxGroupId))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_NEWTAXGROUPID, argNewTaxGroupId); }
        }
    }
    /**
     * @param argNewTaxGroupId new  value for New Tax Group Code
     * @return true if anything was updated
     */
    public boolean setNewTaxGroupId_noev(String argNewTaxGroupId)
    {
        boolean ev_postable = false;
        // Unlike the key fields, this value is not pushed to child properties, and newProperty
        // does not put it into a child id either.
        if ((getDAO_().getNewTaxGroupId() == null && argNewTaxGroupId != null) || (getDAO_().getNewTaxGroupId() != null && !getDAO_().getNewTaxGroupId().equals(argNewTaxGroupId)))
        {
            getDAO_().setNewTaxGroupId(argNewTaxGroupId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * @return Date Date/Time Created
     */
    @Override
    public Date getCreateDate()
    {
        return getDAO_().getCreateDate();
    }

    /**
     * @param argCreateDate Date/Time Created
     */
    @Override
    public void setCreateDate(Date argCreateDate)
    {
        if (setCreateDate_noev(argCreateDate))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_CREATEDATE, argCreateDate); }
        }
    }
    /**
     * @param argCreateDate new  value for Date/Time Created
     * @return true if anything was updated
     */
    public boolean setCreateDate_noev(Date argCreateDate)
    {
        boolean ev_postable = false;
        // Date.equals compares the millisecond instant, so a different Date object for the same
        // instant counts as no change.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)))
        {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * @return String Create User
     */
    @Override
    public String getCreateUserId()
    {
        return getDAO_().getCreateUserId();
    }

    /**
     * @param argCreateUserId Create User
     */
    @Override
    public void setCreateUserId(String argCreateUserId)
    {
        if (setCreateUserId_noev(argCreateUserId))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_CREATEUSERID, argCreateUserId); }
        }
    }
    /**
     * @param argCreateUserId new  value for Create User
     * @return true if anything was updated
     */
    public boolean setCreateUserId_noev(String argCreateUserId)
    {
        boolean ev_postable = false;
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)))
        {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * @return Date Update Dateutc
     */
    @Override
    public Date getUpdateDate()
    {
        return getDAO_().getUpdateDate();
    }

    /**
     * @param argUpdateDate Update Dateutc
     */
    @Override
    public void setUpdateDate(Date argUpdateDate)
    {
        if (setUpdateDate_noev(argUpdateDate))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_UPDATEDATE, argUpdateDate); }
        }
    }
    /**
     * @param argUpdateDate new  value for Update Dateutc
     * @return true if anything was updated
     */
    public boolean setUpdateDate_noev(Date argUpdateDate)
    {
        boolean ev_postable = false;
        // Same change test as for the create date. Setting this field does not touch any child.
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)))
        {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * @return String Update User
     */
    @Override
    public String getUpdateUserId()
    {
        return getDAO_().getUpdateUserId();
    }

    /**
     * @param argUpdateUserId Update User
     */
    @Override
    public void setUpdateUserId(String argUpdateUserId)
    {
        if (setUpdateUserId_noev(argUpdateUserId))
        {
            if (_events != null && postEventsForChanges()) { _events.post(IPafNfeTransTax.SET_UPDATEUSERID, argUpdateUserId); }
        }
    }
    /**
     * @param argUpdateUserId new  value for Update User
     * @return true if anything was updated
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId)
    {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)))
        {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns a new property.
     * @param argPropertyName
     * @return IPafNfeTransTaxProperty
     */
    @Override
    protected IPafNfeTransTaxProperty newProperty(String argPropertyName)
    {
       // The id copies the parent's current Trans Type, UF Origem, UF Destino and Tax Group, so
       // those must be set before properties are created. The organization id is not put into the
       // id here.
       PafNfeTransTaxPropertyId id = new PafNfeTransTaxPropertyId();
       id.setTransTypeCode(getTransTypeCode());
       id.setUf(getUf());
       id.setDestUf(getDestUf());
       id.setTaxGroupId(getTaxGroupId());
       id.setPropertyCode(argPropertyName);
       // The new property comes from DataFactory and is not added to _properties here.
       IPafNfeTransTaxProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeTransTaxProperty.class);
       return prop;
    }

    /**
     * @return List Properties
     */
    @Override
    @Relationship(name="Properties")
    public List<IPafNfeTransTaxProperty> getProperties()
    {
        // Creates an empty list on first access, so this getter never returns null.
        if (_properties == null)
        {
            _properties = new HistoricalList<IPafNfeTransTaxProperty>((List)null);
        }
        return _properties;
    }

    /**
     * @param argProperties Properties
     */
    @Override
    public void setProperties(List<IPafNfeTransTaxProperty> argProperties)
    {
        // The first call wraps the given list. Later calls keep the same HistoricalList object and
        // replace its current contents.
        if (_properties == null)
        {
            _properties = new HistoricalList<IPafNfeTransTaxProperty>(argProperties);
        }
        else
        {
            _properties.setCurrentList(argProperties);
        }
        // Every element must be a PafNfeTransTaxPropertyModel, or the cast throws. Each one gets
        // the parent's key values through _noev setters, so no child events are posted.
        for (IPafNfeTransTaxProperty child : _properties)
        {
           PafNfeTransTaxPropertyModel model = (PafNfeTransTaxPropertyModel)child;
           model.setOrganizationId_noev(getOrganizationId());
           model.setTransTypeCode_noev(getTransTypeCode());
           model.setUf_noev(getUf());
           model.setDestUf_noev(getDestUf());
           model.setTaxGroupId_noev(getTaxGroupId());
           if (child instanceof IDataModelImpl)
           {
               IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
               // A child takes the parent's origin data source only when its own is empty and the
               // parent's is not. A non-empty child value is never overwritten.
               if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(this.getDAO().getOriginDataSource()))
                      { childDao.setOriginDataSource(this.getDAO().getOriginDataSource()); }
            }
            if (postEventsForChanges())
            {
                // The cascade handler is registered on each child, so events from that child reach
                // this model's CascadingHandler.
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /*
     * Note that this method adds objects to the list regardless of whether or not they could be found or not
     */
    /**
     * @param argPafNfeTransTaxProperty Properties
     */
    @Override
    public void addPafNfeTransTaxProperty(IPafNfeTransTaxProperty argPafNfeTransTaxProperty)
    {
        // The list is created on demand. No check is made for duplicates or for whether the object
        // exists in storage.
        if (_properties == null)
        {
            _properties = new HistoricalList<IPafNfeTransTaxProperty>((List)null);
        }
        // These go through the child's public setters rather than the _noev ones, so the child may
        // post its own change events here.
        argPafNfeTransTaxProperty.setOrganizationId(getOrganizationId());
        argPafNfeTransTaxProperty.setTransTypeCode(getTransTypeCode());
        argPafNfeTransTaxProperty.setUf(getUf());
        argPafNfeTransTaxProperty.setDestUf(getDestUf());
        argPafNfeTransTaxProperty.setTaxGroupId(getTaxGroupId());
        if (argPafNfeTransTaxProperty instanceof IDataModelImpl)
        {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfeTransTaxProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(this.getDAO().getOriginDataSource()))
            {
                childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
            }
        }
        // The handler is registered before the child enters the list, and ADD_PROPERTIES is posted
        // only after the list has changed.
        if (postEventsForChanges())
        {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransTaxProperty));
        }
        _properties.add(argPafNfeTransTaxProperty);
        if (postEventsForChanges()) { _events.post(IPafNfeTransTax.ADD_PROPERTIES, argPafNfeTransTaxProperty); }
    }

    /**
     * @param argPafNfeTransTaxProperty Properties
     */
    @Override
    public void removePafNfeTransTaxProperty(IPafNfeTransTaxProperty argPafNfeTransTaxProperty)
    {
        // Does nothing if the list was never created. Otherwise REMOVE_PROPERTIES is posted
        // whether or not the object was actually in the list.
        if (_properties != null)
        {
            if (postEventsForChanges())
            {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransTaxProperty));
            }
            _properties.remove(argPafNfeTransTaxProperty);
            if (postEventsForChanges()) { _events.post(IPafNfeTransTax.REMOVE_PROPERTIES, argPafNfeTransTaxProperty); }
        }
    }

    /**
     * @param argFieldId String
     * @return Object the value of the field
     */
    @Override
    public Object getValue(String argFieldId)
    {
        // The two relationship names are answered here, and every other field id goes to the
        // superclass.
        if ("Properties".equals(argFieldId))
        {
            return getProperties();
        }
        if ("PafNfeTransTaxExtension".equals(argFieldId))
        {
            return _myExtension;
        }
        return super.getValue(argFieldId);
    }

    /**
     * @param argFieldId String
     * @param argValue object
     */
    @Override
    public void setValue(String argFieldId, Object argValue)
    {
        if ("Properties".equals(argFieldId))
        {
            // changeToList turns the incoming value into a typed list, which then goes through
            // setProperties, including the key copy to each child.
            setProperties(changeToList(argValue, IPafNfeTransTaxProperty.class));
        }
        else
        if ("PafNfeTransTaxExtension".equals(argFieldId))
        {
            _myExtension = (IDataModel)argValue;
        }
        else
        {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Sets the persistence defaults and event manager on this model and its properties.
     * @param argPD
     * @param argEM
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM)
    {
        // Each call builds a new ModelEventor and CascadingHandler. Only children already loaded
        // get the new dependencies, and each must be an IDataModelImpl or the cast fails.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties!=null)
        {
            for (IPafNfeTransTaxProperty relationship : _properties)
            {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }

    /**
     * @return <code>IDataModel</code>
     */
    @Override
    public  IDataModel getPafNfeTransTaxExt()
    {
       return this._myExtension;
    }

    /**
     * @param argExt
     */
    @Override
    public void setPafNfeTransTaxExt(IDataModel argExt)
    {
       _myExtension = argExt;
    }

    /**
     * Begins a transaction on this model and its properties.
     */
    @Override
    public void startTransaction()
    {
       // A nested call made while this one is still running returns at once.
       if (_alreadyInStart)
       {
            return;
       }
       else
       {
            _alreadyInStart = true;
       }
       super.startTransaction();
       // When no list exists, the savepoint stays null, so a later rollback leaves _properties
       // null.
       _propertiesSavepoint = _properties;
       if (_properties!=null)
       {
           // keep a copy of the list as the savepoint
           _propertiesSavepoint = new HistoricalList<IPafNfeTransTaxProperty>(_properties);
           // Each child starts its own transaction, so its field values can be rolled back along
           // with this list.
           for (Iterator it = _properties.iterator(); it.hasNext();)
           {
               ((IDataModel)it.next()).startTransaction();
           }
       }
       _alreadyInStart = false;
    }

    /**
     * Rolls back the transaction, restoring all changes and relationships.
     */
    @Override
    public void rollbackChanges()
    {
       // Returns at once if the superclass reports this model already rolled back.
       if(isAlreadyRolledBack())
       {
            return;
       }
       super.rollbackChanges();
       // Puts back the list object captured at start. Children added since then drop out of the
       // list and are not rolled back here, while children from the snapshot roll back their own
       // fields.
       _properties = _propertiesSavepoint;
       // The snapshot is dropped after use, and the next startTransaction takes a fresh one.
       _propertiesSavepoint=null;
       if (_properties!=null)
       {
           for (Iterator it = _properties.iterator(); it.hasNext();)
           {
               ((IDataModel)it.next()).rollbackChanges();
           }
       }
    }

    /**
     * Commits the transaction on this model and its properties.
     */
    @Override
    public void commitTransaction()
    {
       if (_alreadyInCommit)
       {
            return;
       }
       else
       {
            _alreadyInCommit = true;
       }
       super.commitTransaction();
       // The savepoint now points at the committed list, not at the start snapshot.
       _propertiesSavepoint = _properties;
       if (_properties!=null)
       {
           // Each child commits first. Then the list is wrapped in a new HistoricalList, which
           // becomes the new baseline.
           for (Iterator it = _properties.iterator(); it.hasNext();)
           {
               ((IDataModel)it.next()).commitTransaction();
           }
           _properties = new HistoricalList<IPafNfeTransTaxProperty>(_properties);
       }
       _alreadyInCommit = false;
    }

    /**
     * Only the default read runs. The transient guards come back false and the savepoint comes
     * back null.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException
    {
      argStream.defaultReadObject();
    }

}
