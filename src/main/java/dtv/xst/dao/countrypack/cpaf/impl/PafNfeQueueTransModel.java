/*
 * Wraps a PafNfeQueueTransDAO as an event-posting data model for a queue transaction record, and
 * owns the list of child property models for that record. Each setter writes to the DAO only when
 * the value differs. The seven key setters also push the new value into every loaded child, so
 * parent and child keys stay equal. Public setters post a change event only when an event poster
 * exists and postEventsForChanges allows it. Children are attached through setProperties or
 * addPafNfeQueueTransProperty, which copy the keys and origin data source and register a cascading
 * handler. startTransaction, commitTransaction and rollbackChanges keep a savepoint of the child
 * list and forward each call to every child.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransPropertyId;

import java.util.List;

public class PafNfeQueueTransModel extends PafNfeQueueTransBaseModel implements IPafNfeQueueTrans {
  private static final long serialVersionUID = -339272913L;
  /**
   * Re-entry guard: it is true while startTransaction runs, so a call that reaches
   * startTransaction again during the child loop returns at once instead of recursing.
   */
  private transient boolean _alreadyInStart = false;
  /**
   * Same re-entry guard for commitTransaction.
   */
  private transient boolean _alreadyInCommit = false;
  /**
   * Optional extension model, reachable through getValue/setValue under the key
   * PafNfeQueueTransExtension and through the Ext accessors.
   */
  private IDataModel _myExtension;
  /**
   * Child property models. This stays null until getProperties, setProperties or
   * addPafNfeQueueTransProperty creates it, so every loop over it checks for null first.
   */
  private HistoricalList<IPafNfeQueueTransProperty> _properties;
  /**
   * Child list as it stood at the last startTransaction or commitTransaction; rollbackChanges
   * restores it. It is transient, so it is not serialized.
   */
  private transient HistoricalList<IPafNfeQueueTransProperty> _propertiesSavepoint;

  public String toString() {
    return super.toString() + " Id: " + this.getObjectId();
  }

  public void initDAO() {
    setDAO(new dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO());
  }

  private dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO
      getDAO_() {
    // Casts the base class's DAO, so initDAO or a DAO of this type must already be set; any other
    // DAO type throws ClassCastException.
    return (dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO) _daoImpl;
  }

  public long getOrganizationId() {
    // The DAO holds a boxed Long, and an unset key reads as 0. Callers therefore cannot tell an
    // unset id from an id of zero.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0;
  }
  
  public void setOrganizationId(long argOrganizationId) {
    // The _noev variant does the write and the child propagation. An event is posted only when it
    // reports a real change, so setting 5 over a stored 5 posts nothing.
    if (setOrganizationId_noev(argOrganizationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_ORGANIZATIONID, argOrganizationId);
      }
    }
  }
  
  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The boxed argument is never null, so this test is true exactly when the stored id is unset
    // or differs by equals. Long.equals on the autoboxed argument compares values: stored 7
    // against 7 counts as unchanged.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
        || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) 
    {
      getDAO_().setOrganizationId(Long.valueOf(argOrganizationId));
      ev_postable = true;
                  // Copies the new key into each loaded child through its _noev setter, so the
                  // child rows keep the parent's key and post no events of their own. If the list
                  // is null there are no children to update.
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          // The cast requires every element to be a PafNfeQueueTransPropertyModel; any other
          // IPafNfeQueueTransProperty implementation throws ClassCastException here.
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setOrganizationId_noev(argOrganizationId);
        }
      }
    }

    return ev_postable;
  }
  
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId().longValue();
    }
    return 0;
  }
  
  public void setRetailLocationId(long argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_RETAILLOCATIONID, argRetailLocationId);
      }
    }
  }
  
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    // Uses the same change test as the organization id. On a change, the retail location id is
    // also pushed to each child.
    if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
        || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) 
    {
      getDAO_().setRetailLocationId(Long.valueOf(argRetailLocationId));
      ev_postable = true;
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setRetailLocationId_noev(argRetailLocationId);
        }
      }
    }

    return ev_postable;
  }
  
  public long getWorkstationId() {
    if (getDAO_().getWorkstationId() != null) {
      return getDAO_().getWorkstationId().longValue();
    }
    return 0;
  }
  
  public void setWorkstationId(long argWorkstationId) {
    if (setWorkstationId_noev(argWorkstationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_WORKSTATIONID, argWorkstationId);
      }
    }
  }
  
  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    // Same change test; on a change, the workstation id is also pushed to each child.
    if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)
        || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) 
    {
      getDAO_().setWorkstationId(Long.valueOf(argWorkstationId));
      ev_postable = true;
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setWorkstationId_noev(argWorkstationId);
        }
      }
    }

    return ev_postable;
  }
  
  public long getQueueSequence() {
    if (getDAO_().getQueueSequence() != null) {
      return getDAO_().getQueueSequence().longValue();
    }
    return 0;
  }
  
  public void setQueueSequence(long argQueueSequence) {
    if (setQueueSequence_noev(argQueueSequence)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_QUEUESEQUENCE, argQueueSequence);
      }
    }
  }
  
  public boolean setQueueSequence_noev(long argQueueSequence) {
    boolean ev_postable = false;
    // Same change test; on a change, the queue sequence is also pushed to each child.
    if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null)
        || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence().equals(argQueueSequence))) 
    {
      getDAO_().setQueueSequence(Long.valueOf(argQueueSequence));
      ev_postable = true;
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setQueueSequence_noev(argQueueSequence);
        }
      }
    }

    return ev_postable;
  }
  
  public java.util.Date getBusinessDate() {
    return getDAO_().getBusinessDate();
  }
  
  public void setBusinessDate(java.util.Date argBusinessDate) {
    if (setBusinessDate_noev(argBusinessDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_BUSINESSDATE, argBusinessDate);
      }
    }
  }
  
  public boolean setBusinessDate_noev(java.util.Date argBusinessDate) {
    boolean ev_postable = false;
    // Dates are compared with equals, so a different Date instance holding the same millisecond
    // value counts as unchanged. Storing null over a set date counts as a change; null over null
    // does not.
    if ((getDAO_().getBusinessDate() == null && argBusinessDate != null)
        || (getDAO_().getBusinessDate() != null && !getDAO_().getBusinessDate().equals(argBusinessDate))) 
    {
      getDAO_().setBusinessDate(argBusinessDate);
      ev_postable = true;
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setBusinessDate_noev(argBusinessDate);
        }
      }
    }

    return ev_postable;
  }
  
  public long getTransactionWorkstationId() {
    if (getDAO_().getTransactionWorkstationId() != null) {
      return getDAO_().getTransactionWorkstationId().longValue();
    }
    return 0;
  }
  
  public void setTransactionWorkstationId(long argTransactionWorkstationId) {
    if (setTransactionWorkstationId_noev(argTransactionWorkstationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_TRANSACTIONWORKSTATIONID, argTransactionWorkstationId);
      }
    }
  }
  
  public boolean setTransactionWorkstationId_noev(long argTransactionWorkstationId) {
    boolean ev_postable = false;
    // Same change test; on a change, the transaction workstation id is also pushed to each child.
    if ((getDAO_().getTransactionWorkstationId() == null && Long.valueOf(argTransactionWorkstationId) != null)
        || (getDAO_().getTransactionWorkstationId() != null && !getDAO_().getTransactionWorkstationId().equals(argTransactionWorkstationId))) 
    {
      getDAO_().setTransactionWorkstationId(Long.valueOf(argTransactionWorkstationId));
      ev_postable = true;
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setTransactionWorkstationId_noev(argTransactionWorkstationId);
        }
      }
    }

    return ev_postable;
  }
  
  public long getTransactionSequence() {
    if (getDAO_().getTransactionSequence() != null) {
      return getDAO_().getTransactionSequence().longValue();
    }
    return 0;
  }
  
  public void setTransactionSequence(long argTransactionSequence) {
    if (setTransactionSequence_noev(argTransactionSequence)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
      }
    }
  }
  
  public boolean setTransactionSequence_noev(long argTransactionSequence) {
    boolean ev_postable = false;
    // Same change test; on a change, the transaction sequence is also pushed to each child.
    if ((getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null)
        || (getDAO_().getTransactionSequence() != null && !getDAO_().getTransactionSequence().equals(argTransactionSequence))) 
    {
      getDAO_().setTransactionSequence(Long.valueOf(argTransactionSequence));
      ev_postable = true;
                  if (_properties != null) {
        for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
          PafNfeQueueTransPropertyModel relatedModel = (PafNfeQueueTransPropertyModel)it.next();
          relatedModel.setTransactionSequence_noev(argTransactionSequence);
        }
      }
    }

    return ev_postable;
  }
  
  public boolean getInactive() {
    if (getDAO_().getInactive() != null) {
      return getDAO_().getInactive().booleanValue();
    }
    // An unset flag reads as false.
    return false;
  }
  
  public void setInactive(boolean argInactive) {
    if (setInactive_noev(argInactive)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_INACTIVE, argInactive);
      }
    }
  }
  
  public boolean setInactive_noev(boolean argInactive) {
    boolean ev_postable = false;
    if ((getDAO_().getInactive() == null && Boolean.valueOf(argInactive) != null)
        || (getDAO_().getInactive() != null && !getDAO_().getInactive().equals(argInactive))) 
    {
      getDAO_().setInactive(Boolean.valueOf(argInactive));
      // Inactive is not part of the key, so unlike the key setters it is not copied to the
      // children.
      ev_postable = true;
                }

    return ev_postable;
  }
  
  public java.util.Date getCreateDate() {
    return getDAO_().getCreateDate();
  }
  
  public void setCreateDate(java.util.Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_CREATEDATE, argCreateDate);
      }
    }
  }
  
  public boolean setCreateDate_noev(java.util.Date argCreateDate) {
    boolean ev_postable = false;
    // The audit fields (create/update date and user) are likewise kept on this record only and are
    // never pushed to children.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)
        || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) 
    {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
                }

    return ev_postable;
  }
  
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }
  
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_CREATEUSERID, argCreateUserId);
      }
    }
  }
  
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // Strings are compared with equals, so an empty string over a null stored value counts as a
    // change.
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
        || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) 
    {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
                }

    return ev_postable;
  }
  
  public java.util.Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }
  
  public void setUpdateDate(java.util.Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_UPDATEDATE, argUpdateDate);
      }
    }
  }
  
  public boolean setUpdateDate_noev(java.util.Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
        || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) 
    {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
                }

    return ev_postable;
  }
  
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }
  
  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }
  
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
        || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) 
    {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
                }

    return ev_postable;
  }
  
  /**
   * Builds a child id from this record's keys plus the given property code, then asks DataFactory
   * to create the child object. The new child is returned but not added to _properties.
   */
  protected IPafNfeQueueTransProperty newProperty(String argPropertyName) {
    PafNfeQueueTransPropertyId id = new PafNfeQueueTransPropertyId();
    id.setRetailLocationId(getRetailLocationId());
    id.setWorkstationId(getWorkstationId());
    id.setQueueSequence(getQueueSequence());
    id.setBusinessDate(getBusinessDate());
    id.setTransactionWorkstationId(getTransactionWorkstationId());
    id.setTransactionSequence(getTransactionSequence());
    id.setPropertyCode(argPropertyName);
    
    IPafNfeQueueTransProperty prop = DataFactory.getInstance().createNewObject(id,
        dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty.class);
    
    return prop;    
  }

  @dtv.data2.access.impl.Relationship(name = "Properties")
  public List<IPafNfeQueueTransProperty> getProperties() {
    // Lazily creates an empty list, so callers always get a non-null live list. Items added to
    // that list directly skip the key copying and handler registration that
    // addPafNfeQueueTransProperty performs.
    if(_properties == null) {
      _properties = new dtv.util.HistoricalList<IPafNfeQueueTransProperty>(null);
    }
    return _properties;
  }
  
  public void setProperties(List<IPafNfeQueueTransProperty> newProperties) {
    // The first assignment builds the history list from the given list; later assignments reuse
    // the existing list object.
    if(_properties == null) {
      _properties = new dtv.util.HistoricalList<IPafNfeQueueTransProperty>(newProperties);
    }
    else {
      // Use set to manage the historical list
      _properties.setCurrentList(newProperties);
    }

    // Stamps every child, new or kept, with this record's seven key values. The _noev setters are
    // used, so the bulk set posts no child events.
    for (IPafNfeQueueTransProperty child: _properties) {
      PafNfeQueueTransPropertyModel model = (PafNfeQueueTransPropertyModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setQueueSequence_noev(getQueueSequence());
      model.setBusinessDate_noev(getBusinessDate());
      model.setTransactionWorkstationId_noev(getTransactionWorkstationId());
      model.setTransactionSequence_noev(getTransactionSequence());
      if(child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        // The child takes the parent's origin data source only when the child has none and the
        // parent has one; a child's existing value is never overwritten.
        if(dtv.util.StringUtils.isEmpty(childDao.getOriginDataSource()) && 
            !dtv.util.StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      // Registers this model's cascading handler for the child's events. This step is skipped when
      // change events are off.
      if (postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }
  }

  /**
   * Unlike setProperties, this uses the public setters, so each key change on the new child may
   * post its own event. The child is keyed and registered before it is appended, and
   * ADD_PROPERTIES is posted last.
   */
  public void addPafNfeQueueTransProperty(IPafNfeQueueTransProperty newProperty) {
    if(_properties == null) {
      _properties = new dtv.util.HistoricalList<IPafNfeQueueTransProperty>(null);
    }
    newProperty.setOrganizationId(getOrganizationId());
    newProperty.setRetailLocationId(getRetailLocationId());
    newProperty.setWorkstationId(getWorkstationId());
    newProperty.setQueueSequence(getQueueSequence());
    newProperty.setBusinessDate(getBusinessDate());
    newProperty.setTransactionWorkstationId(getTransactionWorkstationId());
    newProperty.setTransactionSequence(getTransactionSequence());
    if(newProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)newProperty).getDAO();
      if(dtv.util.StringUtils.isEmpty(childDao.getOriginDataSource()) && 
          !dtv.util.StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    // The handler is registered before the add, so the child is already wired when listeners
    // receive ADD_PROPERTIES.
    if (postEventsForChanges()) {
      _eventManager.registerEventHandler(_eventCascade, new dtv.event.EventDescriptor(newProperty));
    }
    _properties.add(newProperty);
    if (postEventsForChanges()) {
      _events.post(IPafNfeQueueTrans.ADD_PROPERTIES, newProperty);
    }
  }

  /**
   * Does nothing if the list was never created. Otherwise the handler is deregistered before the
   * removal and REMOVE_PROPERTIES is posted after it, in the reverse order of the add.
   */
  public void removePafNfeQueueTransProperty(IPafNfeQueueTransProperty toBeRemoved) {
    if (_properties != null) {
      if (postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new dtv.event.EventDescriptor(toBeRemoved));
      }
      _properties.remove(toBeRemoved);

      if (postEventsForChanges()) {
        _events.post(IPafNfeQueueTrans.REMOVE_PROPERTIES, toBeRemoved); 
      }
    }
  }

  public Object getValue(String fieldId) {

    // The two relationship keys are handled here; every other field id falls through to the base
    // model.
    if ("Properties".equals(fieldId)) {
      return getProperties();
    }

    if ("PafNfeQueueTransExtension".equals(fieldId)) {
      return _myExtension;
    }

    return super.getValue(fieldId);
  }
  
  public void setValue(String fieldId, Object newVal) {
    if ("Properties".equals(fieldId)) {
      // Passes newVal through changeToList and then setProperties, so keys, origin source and
      // handlers are applied just as for a direct call.
      setProperties(changeToList(
          newVal, IPafNfeQueueTransProperty.class));
    }
    else if ("PafNfeQueueTransExtension".equals(fieldId)) {
      // Unchecked cast: newVal must be an IDataModel or null.
      _myExtension = (IDataModel) newVal;
    }
    else {
      super.setValue(fieldId, newVal);
    }
  }
  
  /**
   * Sets the persistence defaults and event manager, builds a fresh event poster and cascade
   * handler, then hands the same dependencies to each loaded child. While _events is still null,
   * the setters post nothing.
   */
  public void setDependencies(IPersistenceDefaults pd, EventManager em) {
    _persistenceDefaults = pd;
    _daoImpl.setPersistenceDefaults(pd);
    _eventManager = em;
    _events = new ModelEventor(this, em);
    _eventCascade = new CascadingHandler(this);
    if (_properties != null) {
      for (IPafNfeQueueTransProperty relationship: _properties) {
        ((IDataModelImpl) relationship).setDependencies(pd, em);
      }
    }
  }
  
  public IDataModel getPafNfeQueueTransExt() {
    return _myExtension;
  }
  
  public void setPafNfeQueueTransExt(IDataModel ext) {
    _myExtension = ext;
  }

  /**
   * Takes a savepoint in this order: the base fields, then a new history list built from the
   * current children, then each child's own savepoint. When the child list is null, the savepoint
   * is null as well.
   */
  public void startTransaction() {
    if (_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;
    super.startTransaction();
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      _propertiesSavepoint = new dtv.util.HistoricalList<IPafNfeQueueTransProperty>(_properties);
      for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
        ((IDataModel) it.next()).startTransaction();
      }
    }
    _alreadyInStart = false;
  }
  
  /**
   * Returns early if this model was already rolled back. Otherwise it restores the base fields,
   * swaps the child list back to the savepoint, clears the savepoint, and rolls back each restored
   * child. If no savepoint was ever set, the child list becomes null.
   */
  public void rollbackChanges() {
    if (isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;
    if (_properties != null) {
      for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
        ((IDataModel) it.next()).rollbackChanges();
      }
    }
  }
  
  /**
   * Commits the base fields and keeps the committed list as the new savepoint. It then commits
   * each child and replaces _properties with a new history list built from that list, so afterward
   * the savepoint and the live list are different objects.
   */
  public void commitTransaction() {
    if (_alreadyInCommit) {
      return;
    }
    _alreadyInCommit = true;
    super.commitTransaction();
    _propertiesSavepoint = _properties;
    if(_properties != null) {
      for (java.util.Iterator it = _properties.iterator(); it.hasNext(); ) {
        ((IDataModel) it.next()).commitTransaction();
      }
      _properties = new dtv.util.HistoricalList<IPafNfeQueueTransProperty>(_properties);
    }
    // The guard is reset only on a normal exit. If a commit above throws, the flag stays set and
    // later calls return at once.
    _alreadyInCommit = false;
  }
}
