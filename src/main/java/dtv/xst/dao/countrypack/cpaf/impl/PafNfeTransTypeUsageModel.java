/*
 * Data model for a trans type usage record that wraps a PafNfeTransTypeUsageDAO and owns a list of
 * property child models. Each field has a _noev setter that writes to the DAO only when the value
 * differs and reports whether it did. The public setter posts an event only in that case, and only
 * when events are wired and postEventsForChanges allows it. Changing any of the four key fields
 * pushes the new value into every loaded child through the child's _noev setter, keeping child
 * keys equal to the parent's. setDependencies must run before any event path, because it creates
 * _events and _eventCascade. startTransaction snapshots the property list, rollbackChanges
 * restores it and commitTransaction re-seeds it, and each of them recurses into the children.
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsage;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsageProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PafNfeTransTypeUsageModel extends AbstractDataModelWithPropertyImpl<IPafNfeTransTypeUsageProperty>
    implements IPafNfeTransTypeUsage
{

  private static final long serialVersionUID = 339607511L;

  /**
   * Set while startTransaction runs, so a nested call during the same start returns at once; being
   * transient, it starts false after deserialization.
   */
  private transient boolean _alreadyInStart = false;

  private transient boolean _alreadyInCommit = false;

  /**
   * Extension model, stored and returned as given through the "PafNfeTransTypeUsageExtension"
   * field id and the Ext accessors.
   */
  private IDataModel _myExtension;

  /**
   * Created lazily; it stays null until getProperties, setProperties or
   * addPafNfeTransTypeUsageProperty first runs.
   */
  private HistoricalList<IPafNfeTransTypeUsageProperty> _properties;

  /**
   * Snapshot taken by startTransaction and restored by rollbackChanges.
   */
  private transient HistoricalList<IPafNfeTransTypeUsageProperty> _propertiesSavepoint;

  @Override
  public String toString()
  {
    return ((super.toString() + " Id: ") + getObjectId());
  }

  public void initDAO()
  {
    setDAO(new PafNfeTransTypeUsageDAO());
  }

  private PafNfeTransTypeUsageDAO getDAO_()
  {
    // Valid once initDAO or setDAO has installed a PafNfeTransTypeUsageDAO; otherwise the cast
    // fails.
    return (PafNfeTransTypeUsageDAO)_daoImpl;
  }

 public long getOrganizationId()
  {
    // A null id in the DAO is reported as 0, so callers cannot tell an unset id from 0.
    if (getDAO_().getOrganizationId() != null)
    {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0;
  }

  public void setOrganizationId(long argOrganizationId)
  {
    if (setOrganizationId_noev(argOrganizationId) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_ORGANIZATIONID, Long.valueOf(argOrganizationId));
      }
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId)
  {
    boolean ev_postable = false;
    // Long.valueOf never returns null, so the first branch amounts to "DAO holds null". For
    // example, DAO null and arg 5 sets 5 and returns true; DAO 5 and arg 5 returns false and
    // touches no children.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) ||
        (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(Long.valueOf(argOrganizationId))))
    {
      getDAO_().setOrganizationId(Long.valueOf(argOrganizationId));
      ev_postable = true;
      // Children get the new key through _noev, so they post no events of their own; only the
      // parent's setter posts.
      if (_properties != null)
      {
        Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
        while (it.hasNext())
        {
          ((PafNfeTransTypeUsagePropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
    }
    return ev_postable;
  }

  public String getTransTypeCode()
  {
    return getDAO_().getTransTypeCode();
  }

  public void setTransTypeCode(String argTransTypeCode)
  {
    if (setTransTypeCode_noev(argTransTypeCode) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_TRANSTYPECODE, argTransTypeCode);
      }
    }
  }

  public boolean setTransTypeCode_noev(String argTransTypeCode)
  {
    boolean ev_postable = false;
    // Null-safe change test: null to null gives no change, null to "A" is a change, and "A" to
    // null is a change because "A".equals(null) is false.
    if ((getDAO_().getTransTypeCode() == null && argTransTypeCode != null) ||
        (getDAO_().getTransTypeCode() != null && !getDAO_().getTransTypeCode().equals(argTransTypeCode)))
    {
      getDAO_().setTransTypeCode(argTransTypeCode);
      ev_postable = true;
      if (_properties != null)
      {
        Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
        while (it.hasNext())
        {
          ((PafNfeTransTypeUsagePropertyModel)it.next()).setTransTypeCode_noev(argTransTypeCode);
        }
      }
    }
    return ev_postable;
  }

  public String getUsageTypeCode()
  {
    return getDAO_().getUsageTypeCode();
  }

  public void setUsageTypeCode(String argUsageTypeCode)
  {
    if (setUsageTypeCode_noev(argUsageTypeCode) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_USAGETYPECODE, argUsageTypeCode);
      }
    }
  }

  public boolean setUsageTypeCode_noev(String argUsageTypeCode)
  {
    boolean ev_postable = false;
    if ((getDAO_().getUsageTypeCode() == null && argUsageTypeCode != null) ||
        (getDAO_().getUsageTypeCode() != null && !getDAO_().getUsageTypeCode().equals(argUsageTypeCode)))
    {
      getDAO_().setUsageTypeCode(argUsageTypeCode);
      ev_postable = true;
      if (_properties != null)
      {
        Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
        while (it.hasNext())
        {
          ((PafNfeTransTypeUsagePropertyModel)it.next()).setUsageTypeCode_noev(argUsageTypeCode);
        }
      }
    }
    return ev_postable;
  }

  public String getUf()
  {
    return getDAO_().getUf();
  }

  public void setUf(String argUf)
  {
    if (setUf_noev(argUf) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_UF, argUf);
      }
    }
  }

  public boolean setUf_noev(String argUf)
  {
    boolean ev_postable = false;
    if ((getDAO_().getUf() == null && argUf != null) ||
        (getDAO_().getUf() != null && !getDAO_().getUf().equals(argUf)))
    {
      getDAO_().setUf(argUf);
      ev_postable = true;
      if (_properties != null)
      {
        Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
        while (it.hasNext())
        {
          ((PafNfeTransTypeUsagePropertyModel)it.next()).setUf_noev(argUf);
        }
      }
    }
    return ev_postable;
  }

  public Date getCreateDate()
  {
    return getDAO_().getCreateDate();
  }

  public void setCreateDate(Date argCreateDate)
  {
    if (setCreateDate_noev(argCreateDate) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_CREATEDATE, argCreateDate);
      }
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate)
  {
    boolean ev_postable = false;
    // The audit fields are not cascaded to children; only the four key fields are.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null) ||
        (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)))
    {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  public String getCreateUserId()
  {
    return getDAO_().getCreateUserId();
  }

  public void setCreateUserId(String argCreateUserId)
  {
    if (setCreateUserId_noev(argCreateUserId) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId)
  {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
        (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)))
    {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  public Date getUpdateDate()
  {
    return getDAO_().getUpdateDate();
  }

  public void setUpdateDate(Date argUpdateDate)
  {
    if (setUpdateDate_noev(argUpdateDate) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate)
  {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
        (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)))
    {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  public String getUpdateUserId()
  {
    return getDAO_().getUpdateUserId();
  }

  public void setUpdateUserId(String argUpdateUserId)
  {
    if (setUpdateUserId_noev(argUpdateUserId) && _events != null)
    {
      if (postEventsForChanges())
      {
        _events.post(SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId)
  {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
        (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)))
    {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  protected IPafNfeTransTypeUsageProperty newProperty(String argPropertyName)
  {
    // The id carries the three code fields and the property name; the new object from DataFactory
    // is returned without being added to _properties.
    PafNfeTransTypeUsagePropertyId id = new PafNfeTransTypeUsagePropertyId();
    id.setTransTypeCode(getTransTypeCode());
    id.setUsageTypeCode(getUsageTypeCode());
    id.setUf(getUf());
    id.setPropertyCode(argPropertyName);
    IPafNfeTransTypeUsageProperty prop =DataFactory.getInstance().createNewObject(id, IPafNfeTransTypeUsageProperty.class);
    return prop;
  }

  @Relationship(name = "Properties")
  public List<IPafNfeTransTypeUsageProperty> getProperties()
  {
    if (_properties == null)
    {
      // Reading never yields null; an empty HistoricalList is created on first access.
      _properties = new HistoricalList<IPafNfeTransTypeUsageProperty>(null);
    }
    return _properties;
  }

  public void setProperties(List<IPafNfeTransTypeUsageProperty> argProperties)
  {
    // The first call wraps the given list; later calls reuse the existing HistoricalList through
    // setCurrentList.
    if (_properties == null)
    {
      _properties = new HistoricalList<IPafNfeTransTypeUsageProperty>(argProperties);
    }
    else
    {
      _properties.setCurrentList(argProperties);
    }
    for (IPafNfeTransTypeUsageProperty child : _properties)
    {
      PafNfeTransTypeUsagePropertyModel model = ((PafNfeTransTypeUsagePropertyModel)child);
      // Children take the parent's keys through _noev setters, so this bulk assignment posts no
      // child events.
      model.setOrganizationId_noev(getOrganizationId());
      model.setTransTypeCode_noev(getTransTypeCode());
      model.setUsageTypeCode_noev(getUsageTypeCode());
      model.setUf_noev(getUf());
      if (child instanceof IDataModelImpl)
      {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
        // A child inherits the parent's origin data source only when it has none and the parent
        // has one.
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) &&
            !StringUtils.isEmpty(getDAO().getOriginDataSource()))
        {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      // Uses _eventManager and _eventCascade, so setDependencies must have run whenever
      // postEventsForChanges is true.
      if (postEventsForChanges())
      {
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }
  }

  public void addPafNfeTransTypeUsageProperty(
       IPafNfeTransTypeUsageProperty argPafNfeTransTypeUsageProperty)
  {
    if (_properties == null)
    {
      _properties = new HistoricalList<IPafNfeTransTypeUsageProperty>(null);
    }
    // Unlike setProperties, this uses the child's public setters, so the child may post its own
    // change events.
    argPafNfeTransTypeUsageProperty.setOrganizationId(getOrganizationId());
    argPafNfeTransTypeUsageProperty.setTransTypeCode(getTransTypeCode());
    argPafNfeTransTypeUsageProperty.setUsageTypeCode(getUsageTypeCode());
    argPafNfeTransTypeUsageProperty.setUf(getUf());
    if (argPafNfeTransTypeUsageProperty instanceof IDataModelImpl)
    {
      IDataAccessObject childDao = ((IDataModelImpl) argPafNfeTransTypeUsageProperty).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) &&
          !StringUtils.isEmpty(getDAO().getOriginDataSource()))
      {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    if (postEventsForChanges())
    {
      // The handler is registered before the add, and ADD_PROPERTIES is posted after the list
      // already holds the child.
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransTypeUsageProperty));
    }
    _properties.add(argPafNfeTransTypeUsageProperty);
    if (postEventsForChanges())
    {
      _events.post(ADD_PROPERTIES, argPafNfeTransTypeUsageProperty);
    }
  }

  public void removePafNfeTransTypeUsageProperty(
       IPafNfeTransTypeUsageProperty argPafNfeTransTypeUsageProperty)
  {
    // Does nothing if the list was never created.
    if (_properties != null)
    {
      if (postEventsForChanges())
      {
        // Deregisters with a new EventDescriptor wrapping the child, the same form that
        // addPafNfeTransTypeUsageProperty registers.
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransTypeUsageProperty));
      }
      _properties.remove(argPafNfeTransTypeUsageProperty);
      if (postEventsForChanges())
      {
        _events.post(REMOVE_PROPERTIES, argPafNfeTransTypeUsageProperty);
      }
    }
  }

  @Override
  public Object getValue(String argFieldId)
  {
    // Only the relationship and extension ids are handled here; every other field id goes to the
    // superclass.
    if ("Properties".equals(argFieldId))
    {
      return this.getProperties();
    }
    if ("PafNfeTransTypeUsageExtension".equals(argFieldId))
    {
      return _myExtension;
    }
    return super.getValue(argFieldId);
  }

  @SuppressWarnings("unchecked")
  public void setValue(String argFieldId, Object argValue)
  {
    if ("Properties".equals(argFieldId))
    {
      // The value goes through changeToList and then setProperties, so the children receive this
      // model's keys.
      this.setProperties(changeToList(argValue, IPafNfeTransTypeUsageProperty.class));
    }
    else if ("PafNfeTransTypeUsageExtension".equals(argFieldId))
    {
      _myExtension = ((IDataModel) argValue);
    }
    else
    {
      super.setValue(argFieldId, argValue);
    }
  }

  @Override
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM)
  {
    // Replaces the eventor and cascade handler with new ones bound to argEM, then pushes the same
    // dependencies into every loaded child.
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);
    if (_properties != null)
    {
      for(IPafNfeTransTypeUsageProperty relationship : _properties)
      {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }
  }

  public IDataModel getPafNfeTransTypeUsageExt()
  {
    return _myExtension;
  }

  public void setPafNfeTransTypeUsageExt(IDataModel argExt)
  {
    this._myExtension = argExt;
  }

  @Override
  public void startTransaction()
  {
    if (_alreadyInStart)
    {
      return;
    }
    _alreadyInStart = true;

    super.startTransaction();
    // With no list the snapshot is null; otherwise it is a separate HistoricalList copy, so later
    // adds and removes do not change it.
    _propertiesSavepoint = _properties;
    if (_properties != null)
    {
      _propertiesSavepoint = new HistoricalList<IPafNfeTransTypeUsageProperty>(_properties);
      Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
      while (it.hasNext())
      {
        ((IDataModel)it.next()).startTransaction();
      }
    }
    _alreadyInStart = false;
  }

  @Override
  public void rollbackChanges()
  {
    // The superclass flag stops a repeated rollback from restoring the list twice.
    if (isAlreadyRolledBack())
    {
      return;
    }
    super.rollbackChanges();
    // The list becomes whatever startTransaction saved; if no snapshot was taken, it becomes null.
    // The savepoint is then cleared.
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;
    if (_properties != null)
    {
      Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
      while (it.hasNext())
      {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }
  }

 public void commitTransaction()
  {
    if (_alreadyInCommit)
    {
      return;
    }
    _alreadyInCommit = true;
    super.commitTransaction();
    // The savepoint is set to the list object as it stood before commit, and that object is then
    // replaced by a fresh copy after the children commit.
    _propertiesSavepoint = _properties;
    if (_properties != null)
    {
      Iterator<IPafNfeTransTypeUsageProperty> it = _properties.iterator();
      while (it.hasNext())
      {
        ((IDataModel)it.next()).commitTransaction();
      }
      _properties = new HistoricalList<IPafNfeTransTypeUsageProperty>(_properties);
    }
    _alreadyInCommit = false;
  }

  private void readObject(ObjectInputStream argStream) throws IOException,
      ClassNotFoundException
  {
    // Default deserialization only: the transient guard flags come back false and the savepoint
    // comes back null.
    argStream.defaultReadObject();
  }

}
