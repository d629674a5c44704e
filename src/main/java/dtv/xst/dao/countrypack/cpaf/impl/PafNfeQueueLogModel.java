/*
 * Wraps a PafNfeQueueLogDAO and exposes its columns through getters and setters; each public
 * setter calls a matching _noev method, which writes the DAO only when the value differs and
 * reports whether it changed, and then posts a change event if events are wired and enabled. The
 * five key values (organization, retail location, workstation, sequence, queue sequence) are also
 * pushed into every child property model, so the children keep the parent's key. Child properties
 * live in a lazily created HistoricalList with a savepoint copy that startTransaction,
 * commitTransaction and rollbackChanges manage, and each of these three also cascades to the
 * children. setDependencies must run first, since it creates the eventor and cascade handler that
 * the setters, add and remove use.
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLogProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation for Queue Log
 */
public class PafNfeQueueLogModel
    extends AbstractDataModelWithPropertyImpl<IPafNfeQueueLogProperty> implements IPafNfeQueueLog {

  /** Serial Version UID */
  private static final long serialVersionUID = -165723765L;
  /**
   * Re-entry guard for startTransaction, set while the parent and its children open their
   * savepoints so that a call arriving during that cascade returns at once; being transient it is
   * false again after deserialization.
   */
  private transient boolean _alreadyInStart = false;
  private transient boolean _alreadyInCommit = false;
  /**
   * Extension model reached through getPafNfeQueueLogExt or the field id PafNfeQueueLogExtension
   * in getValue and setValue; it is held here, not in the DAO.
   */
  private IDataModel _myExtension;
  /**
   * Child property rows; null until first read, add or set, and each key setter below copies its
   * new value into every element.
   */
  private HistoricalList<IPafNfeQueueLogProperty> _properties;
  /**
   * Snapshot of the property list taken by startTransaction and put back by rollbackChanges;
   * transient, so it is not serialized.
   */
  private transient HistoricalList<IPafNfeQueueLogProperty> _propertiesSavepoint;

  @Override
  public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  public void initDAO() {
    setDAO(new PafNfeQueueLogDAO());
  }

  /**
   * Casts the inherited DAO, so every accessor here depends on initDAO (or another setDAO call
   * with a PafNfeQueueLogDAO) having run first.
   */
  private PafNfeQueueLogDAO getDAO_() {
    return (PafNfeQueueLogDAO) _daoImpl;
  }

  @Override
  public long getOrganizationId() {
    // An unset key reads as 0, so callers cannot tell a missing id from an id of 0.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0L;
  }

  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The && order means the DAO is written even when no event is posted; an event goes out only
    // if the value changed, _events exists (created by setDependencies) and postEventsForChanges
    // allows it.
    if (setOrganizationId_noev(argOrganizationId) &&
        _events != null &&
        postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_ORGANIZATIONID, argOrganizationId);
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The first test holds whenever the stored id is null, because a boxed long is never null; the
    // second compares boxed values with equals. Example: stored 5 and argument 5 gives false and
    // nothing is written, while stored null and argument 0 counts as a change.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) ||
        (getDAO_().getOrganizationId() != null && !getDAO_()
            .getOrganizationId()
            .equals(argOrganizationId))) {
      getDAO_().setOrganizationId(argOrganizationId);
      ev_postable =  true;
      // Keeps each child's key in step with the parent's; the children's _noev setters are used,
      // so no per-child events fire here.
      if (_properties != null) {
        for (IPafNfeQueueLogProperty relationship : _properties) {
          ((PafNfeQueueLogPropertyModel) relationship).setOrganizationId_noev(argOrganizationId);
        }
      }
    }
    return ev_postable;
  }
  @Override
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId().longValue();
    }
    return 0L;
  }

  @Override
  public void setRetailLocationId(long argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId) &&
        _events != null &&
        postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }

  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    // Same change test as for the organization id: a null stored value always counts as a change.
    if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) ||
        (getDAO_().getRetailLocationId() != null && !getDAO_()
            .getRetailLocationId()
            .equals(argRetailLocationId))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable =  true;
      // Children follow the new retail location id without posting their own events.
      if (_properties != null) {
        for (IPafNfeQueueLogProperty relationship : _properties) {
          ((PafNfeQueueLogPropertyModel) relationship).setRetailLocationId_noev(argRetailLocationId);
        }
      }
    }
    return ev_postable;
  }
  @Override
  public long getWorkstationId() {
    if (getDAO_().getWorkstationId() != null) {
      return getDAO_().getWorkstationId().longValue();
    }
    return 0L;
  }

  @Override
  public void setWorkstationId(long argWorkstationId) {
    if (setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_WORKSTATIONID, argWorkstationId);
    }
  }

  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null) ||
        (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
      getDAO_().setWorkstationId(argWorkstationId);
      ev_postable =  true;
      // Children follow the new workstation id without posting their own events.
      if (_properties != null) {
        for (IPafNfeQueueLogProperty relationship : _properties) {
          ((PafNfeQueueLogPropertyModel) relationship).setWorkstationId_noev(argWorkstationId);
        }
      }
    }
    return ev_postable;
  }
  @Override
  public int getSequence() {
    if (getDAO_().getSequence() != null) {
      return getDAO_().getSequence().intValue();
    }
    return 0;
  }

  @Override
  public void setSequence(int argSequence) {
    if (setSequence_noev(argSequence) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_SEQUENCE, argSequence);
    }
  }

  public boolean setSequence_noev(int argSequence) {
    boolean ev_postable = false;
    if ((getDAO_().getSequence() == null && Integer.valueOf(argSequence) != null) ||
        (getDAO_().getSequence() != null && !getDAO_()
            .getSequence()
            .equals(argSequence))) {
      getDAO_().setSequence(argSequence);
      ev_postable =  true;
      // Children follow the new sequence without posting their own events.
      if (_properties != null) {
        for (IPafNfeQueueLogProperty relationship : _properties) {
          ((PafNfeQueueLogPropertyModel) relationship).setSequence_noev(argSequence);
        }
      }
    }
    return ev_postable;
  }
  @Override
  public long getQueueSequence() {
    if (getDAO_().getQueueSequence() != null) {
      return getDAO_().getQueueSequence().longValue();
    }
    return 0L;
  }

  @Override
  public void setQueueSequence(long argQueueSequence) {
    if (setQueueSequence_noev(argQueueSequence) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_QUEUESEQUENCE, argQueueSequence);
    }
  }

  public boolean setQueueSequence_noev(long argQueueSequence) {
    boolean ev_postable = false;
    if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null) ||
        (getDAO_().getQueueSequence() != null && !getDAO_()
            .getQueueSequence()
            .equals(argQueueSequence))) {
      getDAO_().setQueueSequence(argQueueSequence);
      ev_postable =  true;
      // Children follow the new queue sequence without posting their own events.
      if (_properties != null) {
        for (IPafNfeQueueLogProperty relationship : _properties) {
          ((PafNfeQueueLogPropertyModel) relationship).setQueueSequence_noev(argQueueSequence);
        }
      }
    }
    return ev_postable;
  }

  @Override
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  @Override
  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_CREATEDATE, argCreateDate);
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Audit fields are not keys, so unlike the id setters this one and the string setters below do
    // not touch child properties; null-to-null is no change, and null stored versus a real
    // argument is a change.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null) ||
        (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  @Override
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_CREATEUSERID, argCreateUserId);
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
        (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_UPDATEDATE, argUpdateDate);
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
        (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_UPDATEUSERID, argUpdateUserId);
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
        (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public String getStatusCode() {
    return getDAO_().getStatusCode();
  }

  @Override
  public void setStatusCode(String argStatusCode) {
    if (setStatusCode_noev(argStatusCode) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_STATUSCODE, argStatusCode);
    }
  }

  public boolean setStatusCode_noev(String argStatusCode) {
    boolean ev_postable = false;
    if ((getDAO_().getStatusCode() == null && argStatusCode != null) ||
        (getDAO_().getStatusCode() != null && !getDAO_().getStatusCode().equals(argStatusCode))) {
      getDAO_().setStatusCode(argStatusCode);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public String getResponseCode() {
    return getDAO_().getResponseCode();
  }

  @Override
  public void setResponseCode(String argResponseCode) {
    if (setResponseCode_noev(argResponseCode) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_RESPONSECODE, argResponseCode);
    }
  }

  public boolean setResponseCode_noev(String argResponseCode) {
    boolean ev_postable = false;
    if ((getDAO_().getResponseCode() == null && argResponseCode != null) ||
        (getDAO_().getResponseCode() != null && !getDAO_().getResponseCode().equals(argResponseCode))) {
      getDAO_().setResponseCode(argResponseCode);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public String getResponseText() {
    return getDAO_().getResponseText();
  }

  @Override
  public void setResponseText(String argResponseText) {
    if (setResponseText_noev(argResponseText) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_RESPONSETEXT, argResponseText);
    }
  }

  public boolean setResponseText_noev(String argResponseText) {
    boolean ev_postable = false;
    if ((getDAO_().getResponseText() == null && argResponseText != null) ||
        (getDAO_().getResponseText() != null && !getDAO_().getResponseText().equals(argResponseText))) {
      getDAO_().setResponseText(argResponseText);
      ev_postable =  true;
    }
    return ev_postable;
  }

  @Override
  public String getSource() {
    return getDAO_().getSource();
  }

  @Override
  public void setSource(String argSource) {
    if (setSource_noev(argSource) && _events != null && postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.SET_SOURCE, argSource);
    }
  }

  public boolean setSource_noev(String argSource) {
    boolean ev_postable = false;
    if ((getDAO_().getSource() == null && argSource != null) ||
        (getDAO_().getSource() != null && !getDAO_().getSource().equals(argSource))) {
      getDAO_().setSource(argSource);
      ev_postable =  true;
    }
    return ev_postable;
  }

  /** {@inheritDoc} */
  @Override
  protected IPafNfeQueueLogProperty newProperty(String argPropertyName) {
    // Builds the child id from this record's current key values plus the property name, so the
    // keys should be set before this runs; unset keys read as 0. DataFactory then creates a new
    // model for that id.
    PafNfeQueueLogPropertyId id = new PafNfeQueueLogPropertyId();
    id.setRetailLocationId(getRetailLocationId());id.setWorkstationId(getWorkstationId());id.setSequence(getSequence());id.setQueueSequence(getQueueSequence());
    id.setPropertyCode(argPropertyName);
    
    IPafNfeQueueLogProperty prop = DataFactory.getInstance().createNewObject(
        id,
        IPafNfeQueueLogProperty.class
        
        );
    
    return prop;
  }

  @Override
  @Relationship(name="Properties")
  public List<IPafNfeQueueLogProperty> getProperties() {
    if (_properties == null) {
      // Created empty on first read so callers always get a list and can add to it directly.
      _properties = new HistoricalList<IPafNfeQueueLogProperty>(null);
    }
    return _properties;
  }

  @Override
  public void setProperties(List<IPafNfeQueueLogProperty> argProperties) {
    // On the first call the incoming list is wrapped in a new HistoricalList; later calls pass it
    // to setCurrentList on the existing HistoricalList instead of replacing that object.
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeQueueLogProperty>(argProperties);
    } else {
      _properties.setCurrentList(argProperties);
    }
    // Each child receives the parent's five keys and, if it has no origin data source, the
    // parent's. The cast assumes every element is a PafNfeQueueLogPropertyModel.
    for (IPafNfeQueueLogProperty child : _properties) {
      PafNfeQueueLogPropertyModel model = (PafNfeQueueLogPropertyModel) child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setSequence_noev(getSequence());
      model.setQueueSequence_noev(getQueueSequence());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) &&
            !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      // Registers the cascade handler on each child so its events reach the parent; this uses
      // _eventManager, which setDependencies supplies.
      if (postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }
  }

  @Override
  public void addPafNfeQueueLogProperty(
      IPafNfeQueueLogProperty argPafNfeQueueLogProperty) {
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeQueueLogProperty>(null);
    }
    // Uses the child's event-posting setters, unlike setProperties, which uses the _noev forms.
    argPafNfeQueueLogProperty.setOrganizationId(getOrganizationId());
    argPafNfeQueueLogProperty.setRetailLocationId(getRetailLocationId());
    argPafNfeQueueLogProperty.setWorkstationId(getWorkstationId());
    argPafNfeQueueLogProperty.setSequence(getSequence());
    argPafNfeQueueLogProperty.setQueueSequence(getQueueSequence());
    if (argPafNfeQueueLogProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argPafNfeQueueLogProperty).getDAO();
       if (StringUtils.isEmpty(childDao.getOriginDataSource()) &&
           !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    // The handler is registered before the child joins the list, and the ADD_PROPERTIES event is
    // posted only after it is in.
    if (postEventsForChanges()) {
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueLogProperty));
    }
    _properties.add(argPafNfeQueueLogProperty);
    if (postEventsForChanges()) {
      _events.post(IPafNfeQueueLog.ADD_PROPERTIES, argPafNfeQueueLogProperty);
    }
  }

  @Override
  public void removePafNfeQueueLogProperty(
      IPafNfeQueueLogProperty argPafNfeQueueLogProperty) {
    // Does nothing when no list has been created yet, so removing from an untouched model posts no
    // event.
    if (_properties != null) {
      if (postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueLogProperty));
      }
      _properties.remove(argPafNfeQueueLogProperty);
      if (postEventsForChanges()) {
        _events.post(IPafNfeQueueLog.REMOVE_PROPERTIES, argPafNfeQueueLogProperty);
      }
    }
  }

  @Override
  public Object getValue(final String argFieldId) {
    // Only Properties and PafNfeQueueLogExtension are handled here; every other field id falls
    // through to the base class.
    if ("Properties".equals(argFieldId)) {
      return getProperties();
    } else if ("PafNfeQueueLogExtension".equals(argFieldId)) {
      return _myExtension;
    } else {
      return super.getValue(argFieldId);
    }
  }

  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("Properties".equals(argFieldId)) {
      // changeToList converts the incoming value to a typed list, and setProperties then applies
      // its usual key and data-source propagation.
      setProperties(changeToList(argValue, IPafNfeQueueLogProperty.class));
    } else if ("PafNfeQueueLogExtension".equals(argFieldId)) {
      _myExtension = (IDataModel) argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * Must run before setters can post events: it creates _events and _eventCascade and passes the
   * same defaults and event manager down to any children already loaded.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);
    if (_properties != null) {
      for (IPafNfeQueueLogProperty relationship : _properties) {
        ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
      }
    }
  }

  @Override
  public IDataModel getPafNfeQueueLogExt() {
    return _myExtension;
  }

  @Override
  public void setPafNfeQueueLogExt(IDataModel argExt) {
    _myExtension = argExt;
  }

  @Override
  public void startTransaction() {
    if (_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;
    super.startTransaction();
    // With no list the savepoint stays null, so a rollback puts back null; otherwise it becomes a
    // new HistoricalList built from the current one, so later adds and removes on _properties
    // leave the snapshot alone.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      _propertiesSavepoint = new HistoricalList<IPafNfeQueueLogProperty>(_properties);
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel) it.next()).startTransaction();
      }
    }
    _alreadyInStart = false;
  }

  @Override
  public void rollbackChanges() {
    // Returns early once the base class reports a rollback, so repeat calls arriving through
    // cascades do nothing.
    if(isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
    // Restores the list saved by startTransaction, clears the savepoint, then rolls back each
    // child in the restored list.
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;
    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel) it.next()).rollbackChanges();
      }
    }
  }

  @Override
  public void commitTransaction() {
    if (_alreadyInCommit) {
      return;
    }
    // Re-entry guard, like the one in startTransaction, for commits that cascade back here.
    _alreadyInCommit = true;
    super.commitTransaction();
    // The committed list becomes the savepoint, and after the children commit, _properties is
    // replaced by a new HistoricalList built from it, so changes made after the commit go to a
    // fresh list.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel) it.next()).commitTransaction();
      }
      _properties = new HistoricalList<IPafNfeQueueLogProperty>(_properties);
    }
    _alreadyInCommit = false;
  }

  private void readObject(final ObjectInputStream argStream)
    throws IOException, ClassNotFoundException {
    // Only default deserialization; the transient flags come back false and the savepoint null.
    argStream.defaultReadObject();
  }

}
