/*
 * Wraps a persistence DAO for a resend-queue record keyed by organization, retail location,
 * workstation and chave NFe, and keeps a list of child property records. Each public setter calls
 * a matching _noev method. That method writes to the DAO only when the value changes, and the
 * public setter then posts a change event if events are wired up and enabled. Key changes are
 * pushed into every loaded child, so parent and children share one key. The transaction methods
 * save, restore and replace the child list alongside the base class state, and recurse into each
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueueProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueuePropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PafNfeResendQueueModel extends AbstractDataModelWithPropertyImpl<IPafNfeResendQueueProperty> implements IPafNfeResendQueue {
    private static final long serialVersionUID = 1890762110L;
    /**
     * Re-entry guard: set while startTransaction runs, so a call that cycles back to this model
     * returns at once instead of recursing.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, set and cleared the same way as _alreadyInStart.
     */
    private transient boolean _alreadyInCommit = false;
    private IDataModel _myExtension;
    /**
     * Child property records. This stays null until the list is first read, set or added to.
     */
    private HistoricalList<IPafNfeResendQueueProperty> _properties;
    /**
     * Copy of the child list taken by startTransaction and restored by rollbackChanges. It is
     * transient, so it is never serialized.
     */
    private transient HistoricalList<IPafNfeResendQueueProperty> _propertiesSavepoint;
    
    public PafNfeResendQueueModel() {
        super();
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return super.toString()+" Id: "+getObjectId();
    }
    /**
     * Must run before any accessor, because every getter and setter reaches the stored values
     * through getDAO_.
     */
    public void initDAO() {
        setDAO(new PafNfeResendQueueDAO());
    }
    /**
     * Assumes _daoImpl holds the PafNfeResendQueueDAO installed by initDAO.
     */
    private PafNfeResendQueueDAO getDAO_() {
        return (PafNfeResendQueueDAO)_daoImpl;
    }
    
    public long getOrganizationId() {
        // A null stored id reads as 0, so callers cannot tell an unset id from zero.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0l;
    }
    public void setOrganizationId(long argOrganizationId) {
        // Posts SET_ORGANIZATIONID only when the value really changed and setDependencies has
        // created _events.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }
    
    /**
     * Returns true when the DAO was written. The boxed argument is never null, so the test reduces
     * to: stored value is null, or stored value differs. With a stored 5, an argument of 5 returns
     * false and leaves the children alone; an argument of 7 writes 7 and pushes 7 silently into
     * every loaded child.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        if (getDAO_().getOrganizationId() == null && (Long)argOrganizationId != null
         || getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // Children carry the parent key, so each loaded child is updated without events.
            // Children not yet in the list get the key later, from setProperties or
            // addPafNfeResendQueueProperty.
            if (_properties != null) {
              Iterator it = _properties.iterator();
              while(it.hasNext()) {
                ((PafNfeResendQueuePropertyModel)it.next()).setOrganizationId_noev( argOrganizationId);
              }
            }
        }
        return ev_postable;
    }
    
    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        return 0l;
    }
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }
    
    /**
     * Uses the same change test and child cascade as setOrganizationId_noev, for the retail
     * location key.
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        if (getDAO_().getRetailLocationId() == null && (Long)argRetailLocationId != null
         || getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId)) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if (_properties != null) {
              Iterator it = _properties.iterator();
              while(it.hasNext()) {
                ((PafNfeResendQueuePropertyModel)it.next()).setRetailLocationId_noev( argRetailLocationId);
              }
            }
        }
        return ev_postable;
    }
    
    public long getWorkstationId() {
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId();
        }
        return 0l;
    }
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }
    
    /**
     * Uses the same change test and child cascade as setOrganizationId_noev, for the workstation
     * key.
     */
    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        if (getDAO_().getWorkstationId() == null && (Long)argWorkstationId != null
         || getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId)) {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            if (_properties != null) {
              Iterator it = _properties.iterator();
              while(it.hasNext()) {
                ((PafNfeResendQueuePropertyModel)it.next()).setWorkstationId_noev( argWorkstationId);
              }
            }
        }
        return ev_postable;
    }
    
    public String getChaveNfe() {
        return getDAO_().getChaveNfe();
    }
    public void setChaveNfe(String argChaveNfe) {
        if (setChaveNfe_noev(argChaveNfe)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_CHAVENFE, argChaveNfe);
            }
        }
    }
    
    /**
     * Key field. A new, different string, or null replacing a value, is written and pushed into
     * every loaded child. An equal string leaves the DAO untouched and returns false.
     */
    public boolean setChaveNfe_noev(String argChaveNfe) {
        boolean ev_postable = false;
        if (getDAO_().getChaveNfe() == null && argChaveNfe != null
         || getDAO_().getChaveNfe() != null && !getDAO_().getChaveNfe().equals(argChaveNfe)) {
            getDAO_().setChaveNfe(argChaveNfe);
            ev_postable = true;
            if (_properties != null) {
              Iterator it = _properties.iterator();
              while(it.hasNext()) {
                ((PafNfeResendQueuePropertyModel)it.next()).setChaveNfe_noev( argChaveNfe);
              }
            }
        }
        return ev_postable;
    }
    
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_CREATEDATE, argCreateDate);
            }
        }
    }
    
    /**
     * Audit and data fields such as this one are not part of the child key, so nothing is pushed
     * into the children.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if (getDAO_().getCreateDate() == null && argCreateDate != null
         || getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)) {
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
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }
    
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if (getDAO_().getCreateUserId() == null && argCreateUserId != null
         || getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }
    
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }
    
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if (getDAO_().getUpdateDate() == null && argUpdateDate != null
         || getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)) {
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
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }
    
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if (getDAO_().getUpdateUserId() == null && argUpdateUserId != null
         || getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }
    
    public int getCopies() {
        // A null copy count reads as 0.
        if (getDAO_().getCopies() != null) {
            return getDAO_().getCopies();
        }
        return 0;
    }
    public void setCopies(int argCopies) {
        if (setCopies_noev(argCopies)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_COPIES, argCopies);
            }
        }
    }
    
    public boolean setCopies_noev(int argCopies) {
        boolean ev_postable = false;
        // As with the long keys, the boxed argument is never null. When the stored count is null,
        // any first value, even 0, counts as a change.
        if (getDAO_().getCopies() == null && (Integer)argCopies != null
         || getDAO_().getCopies() != null && !getDAO_().getCopies().equals(argCopies)) {
            getDAO_().setCopies(argCopies);
            ev_postable = true;
        }
        return ev_postable;
    }
    
    public String getRequestingUser() {
        return getDAO_().getRequestingUser();
    }
    public void setRequestingUser(String argRequestingUser) {
        if (setRequestingUser_noev(argRequestingUser)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_REQUESTINGUSER, argRequestingUser);
            }
        }
    }
    
    public boolean setRequestingUser_noev(String argRequestingUser) {
        boolean ev_postable = false;
        if (getDAO_().getRequestingUser() == null && argRequestingUser != null
         || getDAO_().getRequestingUser() != null && !getDAO_().getRequestingUser().equals(argRequestingUser)) {
            getDAO_().setRequestingUser(argRequestingUser);
            ev_postable = true;
        }
        return ev_postable;
    }
    
    public String getEmailAddress() {
        return getDAO_().getEmailAddress();
    }
    public void setEmailAddress(String argEmailAddress) {
        if (setEmailAddress_noev(argEmailAddress)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.SET_EMAILADDRESS, argEmailAddress);
            }
        }
    }
    
    public boolean setEmailAddress_noev(String argEmailAddress) {
        boolean ev_postable = false;
        if (getDAO_().getEmailAddress() == null && argEmailAddress != null
         || getDAO_().getEmailAddress() != null && !getDAO_().getEmailAddress().equals(argEmailAddress)) {
            getDAO_().setEmailAddress(argEmailAddress);
            ev_postable = true;
        }
        return ev_postable;
    }
    
    /**
     * Builds a child id from the current retail location, workstation and chave NFe plus the
     * property name, then asks DataFactory to create the child. This method does not add the child
     * to _properties itself.
     */
    protected IPafNfeResendQueueProperty newProperty(String argPropertyName) {
        PafNfeResendQueuePropertyId id = new PafNfeResendQueuePropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setChaveNfe(getChaveNfe());
        id.setPropertyCode(argPropertyName);
        IPafNfeResendQueueProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeResendQueueProperty.class);
        return prop;
    }
    @Relationship(name = "Properties")
    public List<IPafNfeResendQueueProperty> getProperties() {
        // Creates an empty list on first access, so callers always get a live, non-null list.
        // Edits made through that list post no add or remove events.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties;
    }
    public void setProperties(List<IPafNfeResendQueueProperty> argProperties) {
        // The first call wraps the given list. Later calls swap the contents of the existing
        // HistoricalList through setCurrentList instead of building a new one.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // Cascade the parent's key fields to each child
        for (IPafNfeResendQueueProperty child : _properties) {
            // Every element must be a PafNfeResendQueuePropertyModel, or this cast throws.
            PafNfeResendQueuePropertyModel model = (PafNfeResendQueuePropertyModel)child;
            // The _noev setters are used here, so loading a list of children posts no change
            // events.
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setChaveNfe_noev(getChaveNfe());
            if (child instanceof IDataModelImpl) {
              IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
              // A child with no origin data source takes the parent's. A child that already has
              // one keeps it.
              if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
              }
            }
            // Registers this model's cascade handler for the child, but only when change events
            // are enabled.
            if (postEventsForChanges()) {
              _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }
    public void addPafNfeResendQueueProperty(IPafNfeResendQueueProperty argPafNfeResendQueueProperty) {
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        // Cascade the parent's key fields to the child
        argPafNfeResendQueueProperty.setOrganizationId(getOrganizationId());
        argPafNfeResendQueueProperty.setRetailLocationId(getRetailLocationId());
        argPafNfeResendQueueProperty.setWorkstationId(getWorkstationId());
        argPafNfeResendQueueProperty.setChaveNfe(getChaveNfe());
        if (argPafNfeResendQueueProperty instanceof IDataModelImpl) {
          IDataAccessObject childDao = ((IDataModelImpl)argPafNfeResendQueueProperty).getDAO();
          if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
            childDao.setOriginDataSource(getDAO().getOriginDataSource());
          }
        }
        if (postEventsForChanges()) {
          _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeResendQueueProperty));
        }
        // The child is in the list before ADD_PROPERTIES is posted, so listeners see it there.
        _properties.add(argPafNfeResendQueueProperty);
        if (postEventsForChanges()) {
            _events.post(IPafNfeResendQueue.ADD_PROPERTIES, argPafNfeResendQueueProperty);
        }
    }
    public void removePafNfeResendQueueProperty(IPafNfeResendQueueProperty argPafNfeResendQueueProperty) {
        // Does nothing when no child list exists. Otherwise the handler is deregistered and
        // REMOVE_PROPERTIES is posted after the remove call, whatever that call did.
        if (_properties != null) {
            if (postEventsForChanges()) {
              _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeResendQueueProperty));
            }
            _properties.remove(argPafNfeResendQueueProperty);
            if (postEventsForChanges()) {
                _events.post(IPafNfeResendQueue.REMOVE_PROPERTIES, argPafNfeResendQueueProperty);
            }
        }
    }
    
    /**
     * Handles the relationship id and the extension id here, and defers every other field id to
     * the base class.
     */
    public Object getValue(String argFieldId) {
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        if ("PafNfeResendQueueExtension".equals(argFieldId)) {
            return _myExtension;
        }
        return super.getValue(argFieldId);
    }
    @SuppressWarnings("unchecked")
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // changeToList converts the raw value to a typed list. setProperties then pushes the
            // parent key into each child.
            setProperties(changeToList(argValue, IPafNfeResendQueueProperty.class));
        }
        else if ("PafNfeResendQueueExtension".equals(argFieldId)) {
            _myExtension = (IDataModel)argValue;
        }
        else {
            super.setValue(argFieldId, argValue);
        }
    }
    /**
     * Until this runs, _events is null and the field setters post nothing. It also passes the same
     * defaults and event manager to every loaded child.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties != null) {
            for (IPafNfeResendQueueProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }
    public IDataModel getPafNfeResendQueueExt() {
        return _myExtension;
    }
    public void setPafNfeResendQueueExt(IDataModel argExt) {
        _myExtension = argExt;
    }
    
    /**
     * Starts the base transaction first, then copies the child list so later adds and removes can
     * be undone, then starts a transaction on each child.
     */
    public void startTransaction() {
      if (_alreadyInStart) {
        return;
      }
      _alreadyInStart = true;
      super.startTransaction();
      // With no children the savepoint stays null, and a later rollback restores null.
      _propertiesSavepoint = _properties;
      if (_properties != null) {
          _propertiesSavepoint = new HistoricalList(_properties);
          Iterator it = _properties.iterator();
          while(it.hasNext())
          {
          ((IDataModel)it.next())
          .startTransaction();
          }
      }
      _alreadyInStart = false;
    }
    
    /**
     * Restores the child list saved by startTransaction and rolls back each restored child. The
     * savepoint is cleared after use.
     */
    public void rollbackChanges() {
      if (isAlreadyRolledBack()) {
        return;
      }
      super.rollbackChanges();
      _properties = _propertiesSavepoint;
      _propertiesSavepoint = null;
        if (_properties != null) {
          Iterator it = _properties.iterator();
          while(it.hasNext())
          {
          ((IDataModel)it.next())
          .rollbackChanges();
          }
      }
    }
    /**
     * Commits the base state and each child, then rewraps the children in a new HistoricalList.
     * Later edits then land on a new list object while _propertiesSavepoint keeps the committed
     * one.
     */
    public void commitTransaction() {
      if (_alreadyInCommit) {
        return;
      }
      _alreadyInCommit = true;
      super.commitTransaction();
      _propertiesSavepoint = _properties;
      if (_properties != null) {
          Iterator it = _properties.iterator();
          while(it.hasNext())
          {
          ((IDataModel)it.next())
          .commitTransaction();
          }
          _properties = new HistoricalList(_properties);
      }
      _alreadyInCommit = false;
    }
    /**
     * Uses only default deserialization, so the transient flags come back false and the savepoint
     * comes back null.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();
    }
}
