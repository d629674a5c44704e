/*
 * Wraps a PafNfeTaxCstDAO so callers read and change one tax CST record through getters and
 * setters. It also keeps a list of child property models whose key fields follow the parent's.
 * Each public setter calls its _noev twin, which writes to the DAO only when the value differs and
 * reports whether it did. A SET_ event is then posted only if there is an event poster and
 * postEventsForChanges() is true. The getters read through getDAO_(), so a DAO must be in place
 * first, as initDAO() provides. setDependencies() supplies the event manager and cascade handler
 * the child-list methods use, and the transaction methods keep a savepoint copy of the child list.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCstProperty;

import java.util.Iterator;
import java.util.List;

/**
 *  Provides a light connection to database storage system via the generated DAO.
 * Provides rudimentary identity and model services.
 */
public class PafNfeTaxCstModel extends AbstractDataModelWithPropertyImpl<IPafNfeTaxCstProperty>
    implements IPafNfeTaxCst {

  private static final long serialVersionUID = 733684081L;

  /**
   * Re-entrancy guards set while startTransaction or commitTransaction runs, so a nested call on
   * the same model returns at once; being transient, they come back false after deserialization.
   */
  private transient boolean _alreadyInStart = false;
  private transient boolean _alreadyInCommit = false;
  /**
   * Extension model, reachable both through the Ext accessors and as the PafNfeTaxCstExtension
   * field of getValue/setValue.
   */
  private IDataModel _myExtension;
  /**
   * Child property list; it stays null until it is first read, set or added to, so every method
   * that iterates it checks for null first.
   */
  private HistoricalList<IPafNfeTaxCstProperty> _properties;
  /**
   * Copy of the child list taken at startTransaction and restored by rollbackChanges; transient,
   * so it is not serialized.
   */
  private transient HistoricalList<IPafNfeTaxCstProperty> _propertiesSavepoint;

  /**
   *  Provides the model with a reasonable name.
   *
   * @return String
   */
  @Override
  public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   *  Lets the model know what DAO it will use.
   */
  public void initDAO() {
    // Installs a new, empty PafNfeTaxCstDAO as this model's data holder.
    setDAO(new dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO());
  }

  private dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO getDAO_() {
    // Casts the inherited _daoImpl to the concrete DAO type; a DAO of any other type makes this
    // throw ClassCastException.
    return (dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO)_daoImpl;
  }

  @Override
  public long getOrganizationId() {
    // The DAO holds a boxed Long, so an unset id reads as 0 here instead of failing on unboxing.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId();
    }
    return 0L;
  }

  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The event fires only when the _noev call reports a real change, so setting the same id twice
    // yields a single SET_ORGANIZATIONID event.
    if (this.setOrganizationId_noev(argOrganizationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_ORGANIZATIONID, argOrganizationId);
        }
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // Compares against the stored id. For example, stored 5 and argument 5 leaves the DAO and the
    // children untouched and returns false, while stored null or 4 writes 5 and returns true.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
         || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
      getDAO_().setOrganizationId(argOrganizationId);
        ev_postable = true;
      // Children are re-keyed through their _noev setters, so the parent's change posts no
      // per-child events; a list that was never loaded is skipped.
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeTaxCstPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
      }
    return ev_postable;
  }

  @Override
  public String getTransTypeCode() {
    return getDAO_().getTransTypeCode();
  }

  @Override
  public void setTransTypeCode(String argTransTypeCode) {
    if (this.setTransTypeCode_noev(argTransTypeCode)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_TRANSTYPECODE, argTransTypeCode);
        }
    }
  }

  public boolean setTransTypeCode_noev(String argTransTypeCode) {
    boolean ev_postable = false;
    // Null-safe comparison: null to "A" counts as a change, while null to null and "A" to "A" do
    // not. "A" to null writes null into the DAO and into every loaded child.
    if ((getDAO_().getTransTypeCode() == null && argTransTypeCode != null)
         || (getDAO_().getTransTypeCode() != null && !getDAO_().getTransTypeCode().equals(argTransTypeCode))) {
      getDAO_().setTransTypeCode(argTransTypeCode);
        ev_postable = true;
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeTaxCstPropertyModel)it.next()).setTransTypeCode_noev(argTransTypeCode);
        }
      }
      }
    return ev_postable;
  }

  @Override
  public String getTaxLocationId() {
    return getDAO_().getTaxLocationId();
  }

  @Override
  public void setTaxLocationId(String argTaxLocationId) {
    if (this.setTaxLocationId_noev(argTaxLocationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_TAXLOCATIONID, argTaxLocationId);
        }
    }
  }

  public boolean setTaxLocationId_noev(String argTaxLocationId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxLocationId() == null && argTaxLocationId != null)
         || (getDAO_().getTaxLocationId() != null && !getDAO_().getTaxLocationId().equals(argTaxLocationId))) {
      getDAO_().setTaxLocationId(argTaxLocationId);
        ev_postable = true;
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeTaxCstPropertyModel)it.next()).setTaxLocationId_noev(argTaxLocationId);
        }
      }
      }
    return ev_postable;
  }

  @Override
  public String getTaxGroupId() {
    return getDAO_().getTaxGroupId();
  }

  @Override
  public void setTaxGroupId(String argTaxGroupId) {
    if (this.setTaxGroupId_noev(argTaxGroupId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_TAXGROUPID, argTaxGroupId);
        }
    }
  }

  public boolean setTaxGroupId_noev(String argTaxGroupId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxGroupId() == null && argTaxGroupId != null)
         || (getDAO_().getTaxGroupId() != null && !getDAO_().getTaxGroupId().equals(argTaxGroupId))) {
      getDAO_().setTaxGroupId(argTaxGroupId);
        ev_postable = true;
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeTaxCstPropertyModel)it.next()).setTaxGroupId_noev(argTaxGroupId);
        }
      }
      }
    return ev_postable;
  }

  @Override
  public String getTaxAuthorityId() {
    return getDAO_().getTaxAuthorityId();
  }

  @Override
  public void setTaxAuthorityId(String argTaxAuthorityId) {
    if (this.setTaxAuthorityId_noev(argTaxAuthorityId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_TAXAUTHORITYID, argTaxAuthorityId);
        }
    }
  }

  public boolean setTaxAuthorityId_noev(String argTaxAuthorityId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxAuthorityId() == null && argTaxAuthorityId != null)
         || (getDAO_().getTaxAuthorityId() != null && !getDAO_().getTaxAuthorityId().equals(argTaxAuthorityId))) {
      getDAO_().setTaxAuthorityId(argTaxAuthorityId);
        ev_postable = true;
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeTaxCstPropertyModel)it.next()).setTaxAuthorityId_noev(argTaxAuthorityId);
        }
      }
      }
    return ev_postable;
  }

  @Override
  public java.util.Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  @Override
  public void setCreateDate(java.util.Date argCreateDate) {
    if (this.setCreateDate_noev(argCreateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_CREATEDATE, argCreateDate);
        }
    }
  }

  public boolean setCreateDate_noev(java.util.Date argCreateDate) {
    boolean ev_postable = false;
    // The creation date is not part of the child key, so unlike the key setters this one changes
    // only this record's DAO and never touches the children.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)
         || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
      getDAO_().setCreateDate(argCreateDate);
        ev_postable = true;
      }
    return ev_postable;
  }

  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  @Override
  public void setCreateUserId(String argCreateUserId) {
    if (this.setCreateUserId_noev(argCreateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_CREATEUSERID, argCreateUserId);
        }
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
         || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
      getDAO_().setCreateUserId(argCreateUserId);
        ev_postable = true;
      }
    return ev_postable;
  }

  @Override
  public java.util.Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  @Override
  public void setUpdateDate(java.util.Date argUpdateDate) {
    if (this.setUpdateDate_noev(argUpdateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_UPDATEDATE, argUpdateDate);
        }
    }
  }

  public boolean setUpdateDate_noev(java.util.Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
         || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
      getDAO_().setUpdateDate(argUpdateDate);
        ev_postable = true;
      }
    return ev_postable;
  }

  @Override
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if (this.setUpdateUserId_noev(argUpdateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_UPDATEUSERID, argUpdateUserId);
        }
    }
  }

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
  public String getCst() {
    return getDAO_().getCst();
  }

  @Override
  public void setCst(String argCst) {
    if (this.setCst_noev(argCst)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.SET_CST, argCst);
        }
    }
  }

  /**
   * CST is likewise a non-key field, and a change updates only this DAO.
   */
  public boolean setCst_noev(String argCst) {
    boolean ev_postable = false;
    if ((getDAO_().getCst() == null && argCst != null)
         || (getDAO_().getCst() != null && !getDAO_().getCst().equals(argCst))) {
      getDAO_().setCst(argCst);
        ev_postable = true;
      }
    return ev_postable;
  }

  /**
   * @see dtv.data2.access.impl.AbstractDataModelWithPropertyImpl#newProperty(java.lang.String)
   * @param argPropertyName
   * @return IPafNfeTaxCstProperty
   */
  @Override
  protected IPafNfeTaxCstProperty newProperty(String argPropertyName) {
    // Builds the child's key from this record's transaction type, tax location, tax group and tax
    // authority plus the given property name, then has DataFactory create a new property object
    // for that key.
    dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId id = new dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId();
    id.setTransTypeCode(this.getTransTypeCode());
    id.setTaxLocationId(this.getTaxLocationId());
    id.setTaxGroupId(this.getTaxGroupId());
    id.setTaxAuthorityId(this.getTaxAuthorityId());
    id.setPropertyCode(argPropertyName);
    IPafNfeTaxCstProperty prop = dtv.data2.access.DataFactory.getInstance().createNewObject(id, IPafNfeTaxCstProperty.class);
    return prop;
  }

  /**
   *  Optional list of additional properties.
   *
   * @return List <IPafNfeTaxCstProperty>
   */
  @Override
  @Relationship(name = "Properties")
  public List<IPafNfeTaxCstProperty> getProperties() {
    // Creates an empty history-tracking list on first access, so callers always get a non-null
    // list that later additions go into.
    if (_properties == null) {
      _properties = new HistoricalList(null);
    }
    return _properties;
  }

  @Override
  public void setProperties(List<IPafNfeTaxCstProperty> argProperties) {
    // On the first call, the given list is wrapped in a new HistoricalList. After that, the
    // existing list object is kept and only its current contents are replaced.
    if (_properties == null) {
      _properties = new HistoricalList(argProperties);
    }
    else  {
      _properties.setCurrentList(argProperties);
    }
    // Each incoming child takes this record's five key values through _noev setters, so loading a
    // list fires no child SET_ events.
    for (IPafNfeTaxCstProperty child : _properties) {
      PafNfeTaxCstPropertyModel model = (PafNfeTaxCstPropertyModel)child;
        model.setOrganizationId_noev(getOrganizationId());
        model.setTransTypeCode_noev(getTransTypeCode());
        model.setTaxLocationId_noev(getTaxLocationId());
        model.setTaxGroupId_noev(getTaxGroupId());
        model.setTaxAuthorityId_noev(getTaxAuthorityId());
      if (child instanceof IDataModelImpl) {
        dtv.data2.access.IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        // A child with no origin data source inherits the parent's when the parent has one; a
        // child that already carries a data source keeps it.
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(this
          .getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
        }
      }
      // The cascade handler is registered for each child only while events are on.
      if (this.postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }
  }

  @Override
  public void addPafNfeTaxCstProperty(IPafNfeTaxCstProperty argPafNfeTaxCstProperty) {
    if (_properties == null) {
      _properties = new HistoricalList(null);
    }
    // Unlike setProperties, this uses the child's public setters, so the child may post its own
    // SET_ event for each key field that actually changes.
    argPafNfeTaxCstProperty.setOrganizationId(this.getOrganizationId());
    argPafNfeTaxCstProperty.setTransTypeCode(this.getTransTypeCode());
    argPafNfeTaxCstProperty.setTaxLocationId(this.getTaxLocationId());
    argPafNfeTaxCstProperty.setTaxGroupId(this.getTaxGroupId());
    argPafNfeTaxCstProperty.setTaxAuthorityId(this.getTaxAuthorityId());
    if (argPafNfeTaxCstProperty instanceof IDataModelImpl) {
      dtv.data2.access.IDataAccessObject childDao = ((IDataModelImpl)argPafNfeTaxCstProperty).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(this
        .getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
      }
    }
    // The handler is registered before the child joins the list, and ADD_PROPERTIES is posted
    // after, so listeners receive the event once the child is already in the list.
    if (this.postEventsForChanges()) {
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeTaxCstProperty));
    }
    _properties.add(argPafNfeTaxCstProperty);
    if (this.postEventsForChanges()) {
      _events.post(IPafNfeTaxCst.ADD_PROPERTIES, argPafNfeTaxCstProperty);
    }
  }

  @Override
  public void removePafNfeTaxCstProperty(IPafNfeTaxCstProperty argPafNfeTaxCstProperty) {
    // Does nothing when the list was never created. Removing a child that is not in the list still
    // deregisters it and, with events on, still posts REMOVE_PROPERTIES.
    if (_properties != null) {
      if (this.postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeTaxCstProperty));
      }
      _properties.remove(argPafNfeTaxCstProperty);
      if (this.postEventsForChanges()) {
        _events.post(IPafNfeTaxCst.REMOVE_PROPERTIES, argPafNfeTaxCstProperty);
      }
    }
  }

  /**
   * @param argFieldId
   * @return Object
   */
  @Override
  public Object getValue(String argFieldId) {
    // The relationship and extension names are served from this class's own fields, and any other
    // field id falls through to the base class.
    if ("Properties".equals(argFieldId)) {
      return getProperties();
    } else if ("PafNfeTaxCstExtension".equals(argFieldId)) {
      return _myExtension;
    } else {
      return super.getValue(argFieldId);
    }
  }

  /**
   * @param argFieldId
   * @param argValue
   */
  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("Properties".equals(argFieldId)) {
      // changeToList turns the incoming value into a typed list, and setProperties then re-keys
      // each child to this record.
      setProperties(this.<IPafNfeTaxCstProperty>changeToList(argValue, IPafNfeTaxCstProperty.class));
    } else if ("PafNfeTaxCstExtension".equals(argFieldId)) {
      _myExtension = (IDataModel)argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   *  Returns the extension model attached to this object.
   * @return IDataModel
   */
  @Override
  public IDataModel getPafNfeTaxCstExt() {
    return _myExtension;
  }

  @Override
  public void setPafNfeTaxCstExt(IDataModel argExt) {
    _myExtension = argExt;
  }

  /**
   * Stores the persistence defaults and event manager in this model and its DAO. It then builds
   * the event poster and cascade handler that the setters and list methods use. The same
   * dependencies are passed to every loaded child, each of which must implement IDataModelImpl or
   * the cast throws.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    _persistenceDefaults = argPD;
    this._daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);
    if (_properties != null) {
      for (IPafNfeTaxCstProperty relationship : _properties) {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }
  }

  @Override
  public void startTransaction() {
    // A nested call made while this one is running returns at once instead of snapshotting and
    // starting the children again.
    if (_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;
    super.startTransaction();
    // The savepoint is null when there is no list. Otherwise it is the separate copy made next, so
    // later edits to _properties do not change it. Children start their own transactions after the
    // snapshot.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      _propertiesSavepoint = new HistoricalList(_properties);
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).startTransaction();
      }
    }
    _alreadyInStart = false;
  }

  @Override
  public void rollbackChanges() {
    // Returns at once when this model has already been rolled back.
    if (this.isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
    // Restores the list captured at startTransaction, clears the savepoint and rolls back each
    // child in the restored list. For example, a property added after startTransaction is dropped
    // from the list and is not itself rolled back.
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;
    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }
  }

  @Override
  public void commitTransaction() {
    if (_alreadyInCommit) {
      return;
    }
    _alreadyInCommit = true;
    super.commitTransaction();
    // The committed list becomes the savepoint. After each child commits, _properties is replaced
    // by a fresh copy, so later edits build a new history apart from the savepoint.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).commitTransaction();
      }
      _properties = new HistoricalList(_properties);
    }
    _alreadyInCommit = false;
  }

  /**
   * Performs only default deserialization, so the transient guards come back false and the
   * savepoint null.
   */
  private void readObject(java.io.ObjectInputStream argStream) throws java.io.IOException, java.lang.ClassNotFoundException {
    argStream.defaultReadObject();
  }
}
