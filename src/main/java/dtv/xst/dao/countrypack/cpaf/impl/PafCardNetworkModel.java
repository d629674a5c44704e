/*
 * Wraps a PafCardNetworkDAO, held in _daoImpl, and exposes its columns through getters and
 * setters, keeping a list of child property models in step with it. Each public setter calls a
 * _noev variant, which writes the DAO only when the new value differs and reports whether it did;
 * the setter then posts a change event if an eventor exists and postEventsForChanges allows it.
 * Changes to the key fields, organization id and network name, are pushed to every loaded child so
 * the child keys match the parent. The transaction methods save, restore or replace the child list
 * and cascade the same call to each child. setDependencies creates _events, _eventManager and
 * _eventCascade, so events are posted only once it has run.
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
import dtv.xst.dao.countrypack.cpaf.IPafCardNetwork;
import dtv.xst.dao.countrypack.cpaf.IPafCardNetworkProperty;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.List;

/**
 *  Generated implementation of the data model {@link dtv.xst.dao.countrypack.cpaf.IPafCardNetwork}.
 */
public class PafCardNetworkModel
  extends AbstractDataModelWithPropertyImpl<IPafCardNetworkProperty>
  implements 
    IPafCardNetwork
{

private static final long serialVersionUID = -118232759L;
  /**
   * Re-entry guards for startTransaction and commitTransaction, so a cascade that calls back into
   * this model returns at once. They are transient, so a deserialized instance starts with both
   * false.
   */
  transient private boolean _alreadyInStart = false;
  transient private boolean _alreadyInCommit = false;
  /**
   * Set only through setValue("PafCardNetworkExtension") or setPafCardNetworkExt; never persisted
   * through the DAO here.
   */
  private IDataModel _myExtension;
  /**
   * Created lazily, so it is null until getProperties, setProperties or addPafCardNetworkProperty
   * runs; each key loop checks for null first.
   */
  private HistoricalList<IPafCardNetworkProperty> _properties;
  /**
   * Copy of the child list taken at startTransaction and used by rollbackChanges; transient, so it
   * is not serialized.
   */
  transient private HistoricalList<IPafCardNetworkProperty> _propertiesSavepoint;

   @Override
  public String toString() {
      // Appends the id built by the inherited getObjectId to the superclass text.
      return super.toString() + " Id: " + getObjectId();
  }
/**
 * Creates an instance of PafCardNetwork and populates the field values with their defaults.
 */

    @Override
    public void initDAO() {
         setDAO(new PafCardNetworkDAO());
    }

  /**
  * Gets this object's persisted state.
  */
  private PafCardNetworkDAO getDAO_() {
    // Cast throws ClassCastException if setDAO was given any other DAO type.
    return (PafCardNetworkDAO) _daoImpl;
  }

  /**
  * Getter for the value of the IPafCardNetwork:OrganizationId persisted state.
  */
  @Override
  public long getOrganizationId() {
         // The DAO stores a nullable Long; a null id is reported as 0, so callers cannot tell an
         // unset id from an id of 0.
         if(getDAO_().getOrganizationId() != null) return getDAO_().getOrganizationId();
         return 0L;
  }

  /**
  * Setter for the value of the organizationId persisted state.
  */
  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The event carries the new value and is posted only when the _noev call reports an actual
    // change.
    if(setOrganizationId_noev(argOrganizationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_ORGANIZATIONID, argOrganizationId);
      }
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The autoboxed argument is never null, so a null stored id always counts as a change.
    // Example: stored null, argument 5 gives a write and true; stored 5, argument 5 gives equals
    // true, so nothing is written and false is returned.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
          getDAO_().setOrganizationId(argOrganizationId);
          ev_postable = true;    
          // update properties
          if (_properties != null) {
            // Children are updated through their _noev setter, so only the parent posts an event;
            // each child must be a PafCardNetworkPropertyModel or the cast fails.
            for (IPafCardNetworkProperty obj: _properties) {
                ((PafCardNetworkPropertyModel) obj).setOrganizationId_noev(argOrganizationId);
                
              }           
          }
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:NetworkName persisted state.
  */
  @Override
  public String getNetworkName() {
    return getDAO_().getNetworkName();
  }

  /**
  * Setter for the value of the networkName persisted state.
  */
  @Override
  public void setNetworkName(String argNetworkName) {
    if(setNetworkName_noev(argNetworkName)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_NETWORKNAME, argNetworkName);
      }
    }
  }

  public boolean setNetworkName_noev(String argNetworkName) {
    boolean ev_postable = false;
    // Null-safe comparison: null to "A" and "A" to null both count as changes, because
    // equals(null) is false, while null to null and "A" to "A" do not.
    if ((getDAO_().getNetworkName() == null && argNetworkName != null) || (getDAO_().getNetworkName() != null && !getDAO_().getNetworkName().equals(argNetworkName))) {
          getDAO_().setNetworkName(argNetworkName);
          ev_postable = true;    
          // update properties
          if (_properties != null) {
            // Keeps each child's network name equal to the parent's, as the organization id loop
            // does.
            for (IPafCardNetworkProperty obj: _properties) {
                ((PafCardNetworkPropertyModel) obj).setNetworkName_noev(argNetworkName);
                
              }           
          }
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:CreateDate persisted state.
  */
  @Override
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  /**
  * Setter for the value of the createDate persisted state.
  */
  @Override
  public void setCreateDate(Date argCreateDate) {
    if(setCreateDate_noev(argCreateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_CREATEDATE, argCreateDate);
      }
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Date.equals compares millisecond values, so a different Date object holding the same instant
    // is no change; audit fields are not pushed to children.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
          getDAO_().setCreateDate(argCreateDate);
          ev_postable = true;    
        
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:CreateUserId persisted state.
  */
  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  /**
  * Setter for the value of the createUserId persisted state.
  */
  @Override
  public void setCreateUserId(String argCreateUserId) {
    if(setCreateUserId_noev(argCreateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
          getDAO_().setCreateUserId(argCreateUserId);
          ev_postable = true;    
        
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:UpdateDate persisted state.
  */
  @Override
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /**
  * Setter for the value of the updateDate persisted state.
  */
  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if(setUpdateDate_noev(argUpdateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
          getDAO_().setUpdateDate(argUpdateDate);
          ev_postable = true;    
        
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:UpdateUserId persisted state.
  */
  @Override
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  /**
  * Setter for the value of the updateUserId persisted state.
  */
  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if(setUpdateUserId_noev(argUpdateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
          getDAO_().setUpdateUserId(argUpdateUserId);
          ev_postable = true;    
        
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:NetworkId persisted state.
  */
  @Override
  public String getNetworkId() {
    return getDAO_().getNetworkId();
  }

  /**
  * Setter for the value of the networkId persisted state.
  */
  @Override
  public void setNetworkId(String argNetworkId) {
    if(setNetworkId_noev(argNetworkId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_NETWORKID, argNetworkId);
      }
    }
  }

  public boolean setNetworkId_noev(String argNetworkId) {
    boolean ev_postable = false;
    if ((getDAO_().getNetworkId() == null && argNetworkId != null) || (getDAO_().getNetworkId() != null && !getDAO_().getNetworkId().equals(argNetworkId))) {
          getDAO_().setNetworkId(argNetworkId);
          ev_postable = true;    
        
    }
        
    return ev_postable;
  }

  /**
  * Getter for the value of the IPafCardNetwork:TaxId persisted state.
  */
  @Override
  public String getTaxId() {
    return getDAO_().getTaxId();
  }

  /**
  * Setter for the value of the taxId persisted state.
  */
  @Override
  public void setTaxId(String argTaxId) {
    if(setTaxId_noev(argTaxId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafCardNetwork.SET_TAXID, argTaxId);
      }
    }
  }

  public boolean setTaxId_noev(String argTaxId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxId() == null && argTaxId != null) || (getDAO_().getTaxId() != null && !getDAO_().getTaxId().equals(argTaxId))) {
          getDAO_().setTaxId(argTaxId);
          ev_postable = true;    
        
    }
        
    return ev_postable;
  }

  /**
   * Creates a new property object keyed by this network's name and the given property code.
   */
  @Override
  protected IPafCardNetworkProperty newProperty(String argPropertyName) {
    // The id gets the network name and property code only; the organization id is applied later,
    // for example when the property is added through addPafCardNetworkProperty.
    PafCardNetworkPropertyId id = new PafCardNetworkPropertyId();
    id.setNetworkName(getNetworkName());
    id.setPropertyCode(argPropertyName);
    IPafCardNetworkProperty prop =
      DataFactory.getInstance().createNewObject(id, IPafCardNetworkProperty.class); 
    return prop; 
  } 

  /**
  * Getter for the value of the PafCardNetwork:Properties relationship.
  */
  @Override
  @Relationship(name="Properties")
  public List<IPafCardNetworkProperty> getProperties() {
    // Returns an empty list rather than null, and that same instance is kept, so later adds go
    // into the list the caller holds.
    if (_properties == null) {
      _properties = new HistoricalList<IPafCardNetworkProperty>(null);
    }
    return _properties;
  }

  /**
  * Setter for the value of the properties persisted state.
  */  
  @Override
  public void setProperties(List<IPafCardNetworkProperty> argProperties) {
    // The first call wraps the given list; later calls keep the existing HistoricalList instance
    // and replace its current contents.
    if (_properties == null) {
      _properties = new HistoricalList<IPafCardNetworkProperty>(argProperties);
    } else {
      _properties.setCurrentList(argProperties);
    }

    for (IPafCardNetworkProperty obj: _properties) {
      PafCardNetworkPropertyModel model = (PafCardNetworkPropertyModel) obj;
                                  
      // Keys come from the parent through _noev setters, so no child events fire; an unset parent
      // organization id is copied as 0.
      model.setOrganizationId_noev(getOrganizationId());
      model.setNetworkName_noev(getNetworkName());

      if (obj instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)obj).getDAO();
        // The parent's origin data source is copied only when the child has none and the parent
        // has one, so a child's own source is never overwritten.
        if(StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())){            
            childDao.setOriginDataSource(getDAO().getOriginDataSource());      
        }
      }
      // The cascading handler is registered only while events are enabled, so child events reach
      // this model.
      if (postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade, obj);
      }
    }
  }

  /**
   * This is a specialized list setter to add a single member to the List.
   * @param argPafCardNetworkProperty
   */
  @Override
  public void addPafCardNetworkProperty(IPafCardNetworkProperty argPafCardNetworkProperty) {
    if (_properties == null) {
      _properties = new HistoricalList<IPafCardNetworkProperty>(null);
    }
                                    // Unlike setProperties, these are the child's public setters,
                                    // so the child may post its own change events.
                                    argPafCardNetworkProperty.setOrganizationId(getOrganizationId());
                                    argPafCardNetworkProperty.setNetworkName(getNetworkName());

    if (argPafCardNetworkProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)argPafCardNetworkProperty).getDAO();
      if(StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())){            
        childDao.setOriginDataSource(getDAO().getOriginDataSource());      
      }
    }
    if (postEventsForChanges()) {
      // The handler is registered before the add and the ADD_PROPERTIES event is posted after it,
      // so listeners see the child already in the list.
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafCardNetworkProperty));
    }

    _properties.add(argPafCardNetworkProperty);

    if (postEventsForChanges()) {
      _events.post(IPafCardNetwork.ADD_PROPERTIES, argPafCardNetworkProperty);  
    }
  }

  /**
   * Removal method for PafCardNetworkProperty entry
   * @param argPafCardNetworkProperty
   */
  @Override
  public void removePafCardNetworkProperty(IPafCardNetworkProperty argPafCardNetworkProperty) {
    if (_properties != null) {
      if (postEventsForChanges()) {
        // Deregistration uses a new EventDescriptor for the same child, matching the one built at
        // registration.
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafCardNetworkProperty)); 
      }      
      _properties.remove(argPafCardNetworkProperty);
      if (postEventsForChanges()) {
        // Posted after the remove call whenever events are enabled; the result of remove is not
        // checked.
        _events.post(IPafCardNetwork.REMOVE_PROPERTIES, argPafCardNetworkProperty);  
      }
    }
  }

  @Override
  public Object getValue(String argFieldId) {
    // Only these two ids are handled here; every other id goes to the superclass.
    if ("Properties".equals(argFieldId)) {
      return getProperties();
    }
    if ("PafCardNetworkExtension".equals(argFieldId)) {
      return _myExtension;
    }

    return super.getValue(argFieldId);
  }

  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("Properties".equals(argFieldId)) {
      // changeToList turns the supplied value into a list of IPafCardNetworkProperty before the
      // normal setter runs, so keys and handlers are applied.
      setProperties( changeToList(argValue, IPafCardNetworkProperty.class));
    } else  if ("PafCardNetworkExtension".equals(argFieldId)) {
      _myExtension = (IDataModel) argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * Sets the dependencies for this object and its properties.
   *
   * @param argPD  The new IPersistenceDefaults.
   * @param argEM  The new EventManager.
   */
  @Override
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM){
    _persistenceDefaults = argPD;
    // _daoImpl must already be set, as initDAO does, before this call.
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);

    if (_properties != null) {
      // Children get the same defaults and event manager; each must be an IDataModelImpl for the
      // cast.
      for (IPafCardNetworkProperty relationship: _properties) {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }
  }

  /**
   * Getter that returns an instance of the data model's extension.
   *
   * @return IDataModel
   */
  @Override
  public IDataModel getPafCardNetworkExt() {
    return _myExtension;
  }

  /**
   * Setter for the persisted state of the PafCardNetworkExt.
   *
   * @param  argExt Instance of the IDataModel
   */
  @Override
  public void setPafCardNetworkExt(IDataModel argExt) {
      _myExtension = argExt;
  }

  /**
  * @see IUnitOfWork.startTransaction
  */
  @Override
  public void startTransaction() {
    // Returns at once on re-entry, so a cycle through children cannot recurse forever.
    if (_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;
    
    super.startTransaction();
    // If no list exists the savepoint stays null; otherwise it becomes a separate copy, so later
    // adds and removes on _properties do not change it.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      _propertiesSavepoint = new HistoricalList<IPafCardNetworkProperty>(_properties);
      // Each child starts its own transaction after the copy is taken.
      for (IPafCardNetworkProperty obj: _properties) {
        ((IDataModel) obj).startTransaction();
      }
    }  

    _alreadyInStart = false;
  }

  /**
  * @see IUnitOfWork.rollbackChanges
  */
  @Override
  public void rollbackChanges() {
    // Skips the work if the superclass reports this model as already rolled back.
    if (isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
      
    // Restores the saved list. Example: start with [A], add B, roll back; _properties becomes [A]
    // again and only A is rolled back, because B is no longer in the list.
    _properties = _propertiesSavepoint;
    
    if (_propertiesSavepoint != null) {
      // Cleared after use so the restored list is no longer held as a savepoint.
      _propertiesSavepoint = null;
    }
    
    if (_properties != null) {  
      // Runs after the restore, so only children in the restored list are rolled back.
      for (IPafCardNetworkProperty prop : _properties) {
        ((IDataModel) prop).rollbackChanges();
      }      
    }  
  }

  /**
  * @see IUnitOfWork.commitTransaction
  */
  @Override
  public void commitTransaction() {
    if (_alreadyInCommit) {
      return;
    }
    _alreadyInCommit = true;
    
    super.commitTransaction();
    // The committed list becomes the savepoint before a fresh copy replaces _properties below.
    _propertiesSavepoint = _properties;
    
    if (_properties != null) {
      // Children commit before the copy is made, so the copy holds committed children.
      for (IPafCardNetworkProperty obj: _properties) {
        ((IDataModel) obj).commitTransaction();
      }
      // A new HistoricalList over the same children, so edits after the commit go to a new
      // instance and leave the savepoint as it was.
      _properties = new HistoricalList<IPafCardNetworkProperty>(_properties);
    }  

    _alreadyInCommit = false;
  }


  /**
   * Restores the default serialized state.
   */
  private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
      // Only default field reading; transient guards return as false and the savepoint as null.
      argStream.defaultReadObject();
  }
}
