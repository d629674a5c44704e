/*
 * Wraps a TaxFreeCardRangeDAO as a data model for one card range record, exposing its key fields,
 * audit fields, range end and a child list of property records. Each public setter calls its _noev
 * twin, which writes to the DAO only when the value really changes and reports whether it did; the
 * setter then posts an event if an eventor exists and postEventsForChanges allows it. Changes to
 * the four key fields (organization, retail location, workstation, range start) are pushed into
 * every loaded child property so children keep the parent's key. startTransaction,
 * commitTransaction and rollbackChanges keep a savepoint of the property list and forward to each
 * child, while setDependencies hands the persistence defaults and event manager to this model and
 * its children.
 */
package dtv.xst.dao.countrypack.civc.impl;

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
import dtv.xst.dao.countrypack.civc.ITaxFreeCardRange;
import dtv.xst.dao.countrypack.civc.ITaxFreeCardRangeProperty;
import dtv.xst.dao.countrypack.civc.TaxFreeCardRangePropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TaxFreeCardRangeModel
extends AbstractDataModelWithPropertyImpl<ITaxFreeCardRangeProperty>
implements ITaxFreeCardRange {

  /**
   * Serial version UID used for serialization. 
   */  
  private static final long serialVersionUID = 473005366L;

  /**
   * Re-entry guard for startTransaction; transient, so a deserialized model starts with it false.
   */
  private transient boolean _alreadyInStart = false;
  /**
   * Re-entry guard for commitTransaction, also reset to false on deserialization.
   */
  private transient boolean _alreadyInCommit = false;

  /**
   * Extension model held as an opaque IDataModel, reached through getValue/setValue under
   * "TaxFreeCardRangeExtension" and through the Ext accessors.
   */
  private IDataModel _myExtension;  

  //members for Properties relationship management
  private HistoricalList<ITaxFreeCardRangeProperty> _properties;
  /**
   * Snapshot of the property list taken by startTransaction and restored by rollbackChanges;
   * transient, so it is null after deserialization.
   */
  private transient HistoricalList<ITaxFreeCardRangeProperty> _propertiesSavepoint;

  /** {@inheritDoc} */
  public String toString() {
    return super.toString() + " Id: " +  getObjectId();
  }

  public void initDAO() {
    setDAO(new TaxFreeCardRangeDAO());
  }

  /**
   * Casts the base class's _daoImpl, so the DAO installed by initDAO must stay a
   * TaxFreeCardRangeDAO or every accessor fails with ClassCastException.
   */
  private TaxFreeCardRangeDAO getDAO_() {
    return (TaxFreeCardRangeDAO)_daoImpl;
  } 
  
  //RELATION: ROOT  
  @Override
  public long getOrganizationId() {
    // The DAO keeps a nullable Long; an unset id reads as 0, so through this getter 0 and unset
    // look the same.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId();
    }
    return 0;
  }  
  
  //RELATION: ROOT  
  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The event is posted only when the _noev call reports a real change, so setting the same
    // value twice posts once.
    if (setOrganizationId_noev(argOrganizationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_ORGANIZATIONID, argOrganizationId);
      }  
    }    
  }
 
  //RELATION: ROOT  
  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // Change test: when the DAO holds no id yet, any argument counts as a change; otherwise equals
    // decides. Example: stored 5, argument 5 gives no write and false; argument 6 writes and
    // returns true.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)  
        || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
      
            
      getDAO_().setOrganizationId(argOrganizationId);
      ev_postable = true;
      // Cascades the new key into each loaded child through its _noev setter, so children post no
      // events of their own; each child must be a TaxFreeCardRangePropertyModel or the cast fails.
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
      
    }
    return ev_postable;
  }  
  //RELATION: ROOT  
  @Override
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId();
    }
    return 0;
  }  
  
  //RELATION: ROOT  
  @Override
  public void setRetailLocationId(long argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_RETAILLOCATIONID, argRetailLocationId);
      }  
    }    
  }
 
  //RELATION: ROOT  
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)  
        || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
      
            
      // Same change test and child cascade as the organization id.
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
        }
      }
      
    }
    return ev_postable;
  }  
  //RELATION: ROOT  
  @Override
  public long getWorkstationId() {
    if (getDAO_().getWorkstationId() != null) {
      return getDAO_().getWorkstationId();
    }
    return 0;
  }  
  
  //RELATION: ROOT  
  @Override
  public void setWorkstationId(long argWorkstationId) {
    if (setWorkstationId_noev(argWorkstationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_WORKSTATIONID, argWorkstationId);
      }  
    }    
  }
 
  //RELATION: ROOT  
  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)  
        || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
      
            
      // Same change test and child cascade as the organization id.
      getDAO_().setWorkstationId(argWorkstationId);
      ev_postable = true;
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
        }
      }
      
    }
    return ev_postable;
  }  
  //RELATION: ROOT  
  @Override
  public String getRangeStart() {
    return getDAO_().getRangeStart();
  }  
  
  //RELATION: ROOT  
  @Override
  public void setRangeStart(String argRangeStart) {
    if (setRangeStart_noev(argRangeStart)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_RANGESTART, argRangeStart);
      }  
    }    
  }
 
  //RELATION: ROOT  
  public boolean setRangeStart_noev(String argRangeStart) {
    boolean ev_postable = false;
    // For strings: null to non-null is a change, non-null to null is a change because equals(null)
    // is false, and null to null is not.
    if ((getDAO_().getRangeStart() == null && argRangeStart != null)  
        || (getDAO_().getRangeStart() != null && !getDAO_().getRangeStart().equals(argRangeStart))) {
      
            
      getDAO_().setRangeStart(argRangeStart);
      ev_postable = true;
      // Range start is the last key field, so it cascades to children like the ids.
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyModel)it.next()).setRangeStart_noev(argRangeStart);
        }
      }
      
    }
    return ev_postable;
  }  
  //RELATION: BASE  
  @Override
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }  
  
  //RELATION: BASE  
  @Override
  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_CREATEDATE, argCreateDate);
      }  
    }    
  }
 
  //RELATION: BASE  
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)  
        || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
      
            
      // Audit fields belong to this record alone and are not cascaded to children.
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    return ev_postable;
  }  
  //RELATION: BASE  
  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }  
  
  //RELATION: BASE  
  @Override
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_CREATEUSERID, argCreateUserId);
      }  
    }    
  }
 
  //RELATION: BASE  
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)  
        || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
      
            
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }  
  //RELATION: BASE  
  @Override
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }  
  
  //RELATION: BASE  
  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_UPDATEDATE, argUpdateDate);
      }  
    }    
  }
 
  //RELATION: BASE  
  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)  
        || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
      
            
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    return ev_postable;
  }  
  //RELATION: BASE  
  @Override
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }  
  
  //RELATION: BASE  
  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_UPDATEUSERID, argUpdateUserId);
      }  
    }    
  }
 
  //RELATION: BASE  
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)  
        || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
      
            
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }  
  @Override
  public String getRangeEnd() {
    return getDAO_().getRangeEnd();
  }  
  
  @Override
  public void setRangeEnd(String argRangeEnd) {
    if (setRangeEnd_noev(argRangeEnd)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.SET_RANGEEND, argRangeEnd);
      }  
    }    
  }
 
  public boolean setRangeEnd_noev(String argRangeEnd) {
    boolean ev_postable = false;
    if ((getDAO_().getRangeEnd() == null && argRangeEnd != null)  
        || (getDAO_().getRangeEnd() != null && !getDAO_().getRangeEnd().equals(argRangeEnd))) {
      
            
      // Range end is not a key field, so unlike range start it is not pushed to children.
      getDAO_().setRangeEnd(argRangeEnd);
      ev_postable = true;
    }
    return ev_postable;
  }  

  @Override
  protected ITaxFreeCardRangeProperty newProperty(String argPropertyName) {
    // The child id takes retail location, workstation and range start from this range and uses the
    // property name as its code.
    TaxFreeCardRangePropertyId id = new TaxFreeCardRangePropertyId();
    id.setRetailLocationId(getRetailLocationId());
    id.setWorkstationId(getWorkstationId());
    id.setRangeStart(getRangeStart());
    id.setPropertyCode(argPropertyName);

    // The new property is created through DataFactory and returned without being added to the
    // property list here.
    ITaxFreeCardRangeProperty prop = DataFactory.getInstance().createNewObject(id, ITaxFreeCardRangeProperty.class);
    return prop;
  }
  
  //RELATIONSHIP: CHILD List
  @Override
  @Relationship(name="Properties")
  public List<ITaxFreeCardRangeProperty> getProperties() {
    // Creates an empty list on first access so callers never receive null.
    if (_properties == null) {
      _properties = new HistoricalList<ITaxFreeCardRangeProperty>(null);
    }
    return _properties;
  }

  @Override
  public void setProperties(List<ITaxFreeCardRangeProperty> argProperties) {
    // The first call wraps the given list; later calls swap its contents through setCurrentList
    // and keep the same HistoricalList object.
    if (_properties == null) {
      _properties = new HistoricalList<ITaxFreeCardRangeProperty>(argProperties);
    } else {
      _properties.setCurrentList(argProperties);
    }
    
    // For each child: realign its key with this parent without posting child events, give it this
    // record's origin data source if it has none, and register the cascade handler when events are
    // on.
    for (ITaxFreeCardRangeProperty child : _properties) {
      TaxFreeCardRangePropertyModel model = (TaxFreeCardRangePropertyModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setRangeStart_noev(getRangeStart());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        // Only an empty origin is filled; a child that already has its own origin keeps it.
        if (StringUtils.isEmpty(childDao.getOriginDataSource())) {
          if (!StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
            childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
          }
        }
      }
      if (this.postEventsForChanges()) {
        // Registering the cascading handler on the child lets the child's events reach this
        // parent.
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }    
  }
  
  public void addTaxFreeCardRangeProperty(ITaxFreeCardRangeProperty argTaxFreeCardRangeProperty) {
    
    if (_properties == null) {
      _properties = new HistoricalList<ITaxFreeCardRangeProperty>(null);
    }
    
    // Unlike setProperties, this uses the child's event-posting setters, so key changes on the
    // added child can post events.
    argTaxFreeCardRangeProperty.setOrganizationId(getOrganizationId());
    argTaxFreeCardRangeProperty.setRetailLocationId(getRetailLocationId());
    argTaxFreeCardRangeProperty.setWorkstationId(getWorkstationId());
    argTaxFreeCardRangeProperty.setRangeStart(getRangeStart());
    if (argTaxFreeCardRangeProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)argTaxFreeCardRangeProperty).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource())) {
        if (!StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
        }
      }
    }
      
    // The handler is registered before the child joins the list, and ADD_PROPERTIES is posted
    // after it.
    if (this.postEventsForChanges()) {
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argTaxFreeCardRangeProperty));
    }
    _properties.add(argTaxFreeCardRangeProperty);

    if (this.postEventsForChanges()) {
      _events.post(ITaxFreeCardRange.ADD_PROPERTIES, argTaxFreeCardRangeProperty);
    }
  }
  
  public void removeTaxFreeCardRangeProperty(ITaxFreeCardRangeProperty argTaxFreeCardRangeProperty) {
    // Does nothing if the list was never created, so no handler is removed and no event is posted.
    if (_properties != null) {
      if (this.postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argTaxFreeCardRangeProperty));
      }
      _properties.remove(argTaxFreeCardRangeProperty);

      if (this.postEventsForChanges()) {
        _events.post(ITaxFreeCardRange.REMOVE_PROPERTIES, argTaxFreeCardRangeProperty);
      }
    }
  }
  

  @Override
  public Object getValue(String argFieldId) {
    // Only the two relationship field ids are handled here; every other id goes to the base class.
    if ("Properties".equals(argFieldId)) {
      return this.getProperties();
    } else if ("TaxFreeCardRangeExtension".equals(argFieldId)) {
      return _myExtension;
    }
      
    return super.getValue(argFieldId);
  }

  @Override
  public void setValue(String argFieldId, Object argValue) {
    
    if ("Properties".equals(argFieldId)) {
      // Goes through setProperties, so values set by field id also get key alignment, origin
      // copying and handler registration.
      this.setProperties(changeToList(argValue, ITaxFreeCardRangeProperty.class));
    } else if ("TaxFreeCardRangeExtension".equals(argFieldId)) {
      _myExtension = (IDataModel) argValue;
    } else {
      super.setValue(argFieldId, argValue);      
    }
  }
  
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    // Each call replaces the eventor and cascade handler with new ones bound to the given event
    // manager.
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);

    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);    
    _eventCascade = new CascadingHandler(this);

    
    // Only children already loaded into the list get the dependencies; properties added later are
    // not reached by this loop.
    if (_properties != null) {
      for (ITaxFreeCardRangeProperty relationship : _properties) {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }
  }  

  public IDataModel getTaxFreeCardRangeExt() {
    return _myExtension;
  }
  
  public void setTaxFreeCardRangeExt(IDataModel argExt) {
    _myExtension = argExt;
  }  

  @Override
  public void startTransaction() {
    // A call that cycles back here while children are being started returns at once instead of
    // recursing.
    if (true == _alreadyInStart) { return; }
    _alreadyInStart = true;    
    super.startTransaction();
     
    // With no list loaded the savepoint becomes null, so a rollback restores a null list.
    _propertiesSavepoint = _properties;
    
    if (_properties != null) {      
      // The savepoint is a separate HistoricalList, so edits to _properties during the transaction
      // do not change the snapshot.
      _propertiesSavepoint = new HistoricalList<ITaxFreeCardRangeProperty> (_properties);
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).startTransaction();
      }
    }


    _alreadyInStart = false;       
  }
  
  @Override
  public void rollbackChanges() {
    // The base class's rolled-back flag stops a repeated rollback from running twice.
    if (this.isAlreadyRolledBack()) { return; }
    super.rollbackChanges();
    
    // Restores the list saved by startTransaction, or the committed list saved by the last commit,
    // then drops the savepoint.
    _properties = _propertiesSavepoint;    
    _propertiesSavepoint = null;
        
    // Only children in the restored list are rolled back, so a property added after the
    // transaction started is not.
    if (_properties != null) {      
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }    
  }

  @Override
  public void commitTransaction() {
    if (true == _alreadyInCommit) { return; }
    // Guards against re-entry while children are committing.
    _alreadyInCommit = true;
    super.commitTransaction();    
    
    // The committed list becomes the savepoint, and _properties is then replaced by a new copy, so
    // later edits leave the savepoint unchanged.
    _propertiesSavepoint = _properties;
    
    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).commitTransaction();
      }
      _properties = new HistoricalList<ITaxFreeCardRangeProperty>(_properties);      
    } 
    
    _alreadyInCommit = false;
  }  

  private void readObject(ObjectInputStream aStream) throws IOException, ClassNotFoundException {
    // Transient fields get default values here: both guard flags false and the savepoint null.
    aStream.defaultReadObject();

    //no properties to make transient
  }  
}
