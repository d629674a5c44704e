/*
 * Wraps a DailyReportHeaderDAO, held in the inherited _daoImpl, as a data model for one daily
 * report header and its child properties. Each column has a getter and two setters: the _noev
 * setter writes the DAO only when the value differs and reports whether it did, and the public
 * setter posts a change event only when that report is true and events are enabled. The key
 * columns (organization, retail location, workstation, business date, transaction sequence) are
 * pushed into every child property model so that each child keeps the header's key. Children live
 * in a HistoricalList that startTransaction copies, rollbackChanges restores and commitTransaction
 * re-bases, and each of these calls is passed on to every child. _events and _eventCascade are
 * created only in setDependencies, so event posting and child cascading depend on that call.
 */
package dtv.xst.dao.countrypack.crpt.impl;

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
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderPropertyId;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeader;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeaderProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DailyReportHeaderModel extends AbstractDataModelWithPropertyImpl<IDailyReportHeaderProperty> implements IDailyReportHeader {

    private static final long serialVersionUID = -536641158L;

    /**
     * Re-entry guard for startTransaction, for the case where a child cascades the call back to
     * this header; it is transient, so a deserialized model starts with it false.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, working the same way as _alreadyInStart.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Extension model, reachable through get/setDailyReportHeaderExt and through the
     * "DailyReportHeaderExtension" field id in getValue/setValue.
     */
    private IDataModel _myExtension;
    /**
     * Child property models; this stays null until getProperties, setProperties or
     * addDailyReportHeaderProperty creates it, so code that reads it directly checks for null.
     */
    private HistoricalList<IDailyReportHeaderProperty> _properties;
    /**
     * Copy of the child list taken by startTransaction and put back by rollbackChanges; it is
     * transient, so it is not serialized.
     */
    private transient HistoricalList<IDailyReportHeaderProperty> _propertiesSavepoint;

    public String toString() {
        return super.toString() + " Id: " + this.getObjectId();
    }

    public void initDAO() {
        this.setDAO(new DailyReportHeaderDAO() );
    }


    /**
     * Cast of the inherited DAO, which initDAO sets to a DailyReportHeaderDAO; any other DAO type
     * makes every accessor fail with ClassCastException.
     */
    private DailyReportHeaderDAO getDAO_ () {
        return (DailyReportHeaderDAO)this._daoImpl;
    }

    /**
     * A null key in the DAO is reported as 0, so callers cannot tell an unset id from an id of 0.
     */
    public long getOrganizationId () {
        if (this.getDAO_().getOrganizationId() != null) {
            return this.getDAO_().getOrganizationId();
        }
        return 0;
    }

    public void setOrganizationId (long argOrganizationId) {
        // The _noev call runs first and writes the value even when no event is posted; the event
        // fires only if the value changed, _events exists and postEventsForChanges allows it.
        if ( this.setOrganizationId_noev(argOrganizationId) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_ORGANIZATIONID, argOrganizationId);
        }

    }

    public boolean setOrganizationId_noev (long argOrganizationId) {
        boolean ev_postable = false;
        // Long.valueOf of a primitive is never null, so this reduces to "the DAO is null or
        // differs": with 5 stored, passing 5 returns false and leaves everything alone, while
        // passing 7 stores 7, updates the children and returns true.
        if (( this.getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)  || (this.getDAO_().getOrganizationId() != null && !this.getDAO_().getOrganizationId().equals(argOrganizationId)) ) {
            this.getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // Children get the new key through their _noev setters, so they post no events of
            // their own; each child must be a DailyReportHeaderPropertyModel or the cast fails.
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((DailyReportHeaderPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        return ev_postable;
    }

    public long getRetailLocationId () {
        // Same null-to-0 mapping as getOrganizationId.
        if (this.getDAO_().getRetailLocationId() != null) {
            return this.getDAO_().getRetailLocationId();
        }
        return 0;
    }

    public void setRetailLocationId (long argRetailLocationId) {
        if ( this.setRetailLocationId_noev(argRetailLocationId) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_RETAILLOCATIONID, argRetailLocationId);
        }

    }

    public boolean setRetailLocationId_noev (long argRetailLocationId) {
        boolean ev_postable = false;
        // Same compare, store and cascade as setOrganizationId_noev, applied to the retail
        // location key.
        if (( this.getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)  || (this.getDAO_().getRetailLocationId() != null && !this.getDAO_().getRetailLocationId().equals(argRetailLocationId)) ) {
            this.getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((DailyReportHeaderPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
                }
            }
        }
        return ev_postable;
    }

    public long getWorkstationId () {
        if (this.getDAO_().getWorkstationId() != null) {
            return this.getDAO_().getWorkstationId();
        }
        return 0;
    }

    public void setWorkstationId (long argWorkstationId) {
        if ( this.setWorkstationId_noev(argWorkstationId) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_WORKSTATIONID, argWorkstationId);
        }

    }

    public boolean setWorkstationId_noev (long argWorkstationId) {
        boolean ev_postable = false;
        // Same compare, store and cascade as setOrganizationId_noev, applied to the workstation
        // key.
        if (( this.getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)  || (this.getDAO_().getWorkstationId() != null && !this.getDAO_().getWorkstationId().equals(argWorkstationId)) ) {
            this.getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((DailyReportHeaderPropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
                }
            }
        }
        return ev_postable;
    }

    public Date getBusinessDate () {
        return this.getDAO_().getBusinessDate();
    }

    public void setBusinessDate (Date argBusinessDate) {
        if ( this.setBusinessDate_noev(argBusinessDate) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_BUSINESSDATE, argBusinessDate);
        }

    }

    public boolean setBusinessDate_noev (Date argBusinessDate) {
        boolean ev_postable = false;
        // Uses Date.equals, so only an exact millisecond match counts as unchanged; unlike the
        // long keys, passing null when a date is stored counts as a change and clears it on the
        // header and on every child.
        if (( this.getDAO_().getBusinessDate() == null && argBusinessDate != null)  || (this.getDAO_().getBusinessDate() != null && !this.getDAO_().getBusinessDate().equals(argBusinessDate)) ) {
            this.getDAO_().setBusinessDate (argBusinessDate);
            ev_postable = true;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((DailyReportHeaderPropertyModel)it.next()).setBusinessDate_noev(argBusinessDate);
                }
            }
        }
        return ev_postable;
    }

    public long getTransactionSequence () {
        if (this.getDAO_().getTransactionSequence() != null) {
            return this.getDAO_().getTransactionSequence();
        }
        return 0;
    }

    public void setTransactionSequence (long argTransactionSequence) {
        if ( this.setTransactionSequence_noev(argTransactionSequence) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
        }

    }

    public boolean setTransactionSequence_noev (long argTransactionSequence) {
        boolean ev_postable = false;
        // Same compare, store and cascade as setOrganizationId_noev, applied to the transaction
        // sequence key.
        if (( this.getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null)  || (this.getDAO_().getTransactionSequence() != null && !this.getDAO_().getTransactionSequence().equals(argTransactionSequence)) ) {
            this.getDAO_().setTransactionSequence(argTransactionSequence);
            ev_postable = true;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((DailyReportHeaderPropertyModel)it.next()).setTransactionSequence_noev(argTransactionSequence);
                }
            }
        }
        return ev_postable;
    }

    public Date getCreateDate () {
        return this.getDAO_().getCreateDate();
    }

    public void setCreateDate (Date argCreateDate) {
        if ( this.setCreateDate_noev(argCreateDate) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_CREATEDATE, argCreateDate);
        }

    }

    public boolean setCreateDate_noev (Date argCreateDate) {
        boolean ev_postable = false;
        // Audit columns are not part of the child key, so this and the other create/update setters
        // change only the header DAO.
        if (( this.getDAO_().getCreateDate() == null && argCreateDate != null)  || (this.getDAO_().getCreateDate() != null && !this.getDAO_().getCreateDate().equals(argCreateDate)) ) {
            this.getDAO_().setCreateDate (argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    public String getCreateUserId () {
        return this.getDAO_().getCreateUserId();
    }

    public void setCreateUserId (String argCreateUserId) {
        if ( this.setCreateUserId_noev(argCreateUserId) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_CREATEUSERID, argCreateUserId);
        }

    }

    public boolean setCreateUserId_noev (String argCreateUserId) {
        boolean ev_postable = false;
        if (( this.getDAO_().getCreateUserId() == null && argCreateUserId != null)  || (this.getDAO_().getCreateUserId() != null && !this.getDAO_().getCreateUserId().equals(argCreateUserId)) ) {
            this.getDAO_().setCreateUserId (argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    public Date getUpdateDate () {
        return this.getDAO_().getUpdateDate();
    }

    public void setUpdateDate (Date argUpdateDate) {
        if ( this.setUpdateDate_noev(argUpdateDate) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_UPDATEDATE, argUpdateDate);
        }

    }

    public boolean setUpdateDate_noev (Date argUpdateDate) {
        boolean ev_postable = false;
        if (( this.getDAO_().getUpdateDate() == null && argUpdateDate != null)  || (this.getDAO_().getUpdateDate() != null && !this.getDAO_().getUpdateDate().equals(argUpdateDate)) ) {
            this.getDAO_().setUpdateDate (argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    public String getUpdateUserId () {
        return this.getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId (String argUpdateUserId) {
        if ( this.setUpdateUserId_noev(argUpdateUserId) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_UPDATEUSERID, argUpdateUserId);
        }

    }

    public boolean setUpdateUserId_noev (String argUpdateUserId) {
        boolean ev_postable = false;
        if (( this.getDAO_().getUpdateUserId() == null && argUpdateUserId != null)  || (this.getDAO_().getUpdateUserId() != null && !this.getDAO_().getUpdateUserId().equals(argUpdateUserId)) ) {
            this.getDAO_().setUpdateUserId (argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    public long getReportId () {
        if (this.getDAO_().getReportId() != null) {
            return this.getDAO_().getReportId();
        }
        return 0;
    }

    public void setReportId (long argReportId) {
        if ( this.setReportId_noev(argReportId) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_REPORTID, argReportId);
        }

    }

    public boolean setReportId_noev (long argReportId) {
        boolean ev_postable = false;
        // The report id is stored only on the header and is not cascaded, because it is not one of
        // the keys copied to the children.
        if (( this.getDAO_().getReportId() == null && Long.valueOf(argReportId) != null)  || (this.getDAO_().getReportId() != null && !this.getDAO_().getReportId().equals(argReportId)) ) {
            this.getDAO_().setReportId(argReportId);
            ev_postable = true;
        }
        return ev_postable;
    }

    public Object getReportData () {
        return (Object) this.getDAO_().getReportData();
    }

    public void setReportData (Object argReportData) {
        if ( this.setReportData_noev(argReportData) && _events != null &&  this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.SET_REPORTDATA, argReportData);
        }

    }

    public boolean setReportData_noev (Object argReportData) {
        boolean ev_postable = false;
        // The change test uses the stored object's equals, so an equal but distinct object is not
        // treated as a change and posts no event.
        if (( this.getDAO_().getReportData() == null && argReportData != null)  || (this.getDAO_().getReportData() != null && !this.getDAO_().getReportData().equals(argReportData)) ) {
            this.getDAO_().setReportData(argReportData);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    protected IDailyReportHeaderProperty newProperty(String argPropertyName) {

        // The id for a new property copies the header's location, workstation, date and sequence
        // and uses the property name as its code; DataFactory then builds the property model from
        // that id.
        DailyReportHeaderPropertyId id = new DailyReportHeaderPropertyId();

        id.setRetailLocationId(this.getRetailLocationId());

        id.setWorkstationId(this.getWorkstationId());

        id.setBusinessDate(this.getBusinessDate());

        id.setTransactionSequence(this.getTransactionSequence());
        id.setPropertyCode(argPropertyName);

        IDailyReportHeaderProperty prop =DataFactory.getInstance().createNewObject(id, IDailyReportHeaderProperty.class);
        return prop;
    }

    @Override
    @Relationship(name = "Properties")
    public List<IDailyReportHeaderProperty> getProperties() {

        // The list is created on first access, so callers of getProperties never receive null.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IDailyReportHeaderProperty> argProperties) {

        // The first call wraps the given list in a new HistoricalList; later calls keep the
        // existing HistoricalList and swap its current contents through setCurrentList.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // Each incoming child is re-stamped with this header's key through the _noev setters, so a
        // list loaded or built elsewhere ends up matching this header without firing child events.
        for (IDailyReportHeaderProperty child : _properties) {
            DailyReportHeaderPropertyModel model = (DailyReportHeaderPropertyModel)child;
            model.setOrganizationId_noev(this.getOrganizationId());
            model.setRetailLocationId_noev(this.getRetailLocationId());
            model.setWorkstationId_noev(this.getWorkstationId());
            model.setBusinessDate_noev(this.getBusinessDate());
            model.setTransactionSequence_noev(this.getTransactionSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                // A child takes the header's origin data source only when its own is empty and the
                // header's is not, so a child's non-empty source is never overwritten.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
                }
            }
            // When events are enabled, a change on the child cascades to this header through
            // _eventCascade; that handler is null until setDependencies has run.
            if ( this.postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    @Override
     public void addDailyReportHeaderProperty(IDailyReportHeaderProperty argDailyReportHeaderProperty) {

        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        // Unlike setProperties, this uses the child's public setters, so the child may post its
        // own change events; the keys are set before the child joins the list.
        argDailyReportHeaderProperty.setOrganizationId(this.getOrganizationId());
        argDailyReportHeaderProperty.setRetailLocationId(this.getRetailLocationId());
        argDailyReportHeaderProperty.setWorkstationId(this.getWorkstationId());
        argDailyReportHeaderProperty.setBusinessDate(this.getBusinessDate());
        argDailyReportHeaderProperty.setTransactionSequence(this.getTransactionSequence());
        if (argDailyReportHeaderProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argDailyReportHeaderProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(this.getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
            }
        }
        // The cascade handler is registered before the child is added and ADD_PROPERTIES is posted
        // after, so listeners see the child already in the list.
        if ( this.postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argDailyReportHeaderProperty));
        }
        _properties.add(argDailyReportHeaderProperty);
        if ( this.postEventsForChanges()) {
            _events.post(IDailyReportHeader.ADD_PROPERTIES, argDailyReportHeaderProperty);
        }
    }

    @Override
    public void removeDailyReportHeaderProperty(IDailyReportHeaderProperty argDailyReportHeaderProperty) {

        // Does nothing when no list has been created yet; when events are enabled, the cascade
        // handler is removed before the child leaves the list.
        if (_properties != null) {
            if ( this.postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argDailyReportHeaderProperty));
            }

            _properties.remove(argDailyReportHeaderProperty);
            if ( this.postEventsForChanges()) {
                _events.post(IDailyReportHeader.REMOVE_PROPERTIES, argDailyReportHeaderProperty);
            }
        }
    }

    @Override
    public Object getValue(String argFieldId) {

        // Only these two field ids are handled here, and every other id goes to the superclass;
        // "Properties" goes through getProperties, so it is never null.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        else if ("DailyReportHeaderExtension".equals(argFieldId)) {
            return _myExtension;
        }
        else {
            return super.getValue(argFieldId);
        }
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {

        if ("Properties".equals(argFieldId)) {
            // The value is first converted to a list of properties, then goes through
            // setProperties, so the children are re-stamped with this header's key as well.
            setProperties(changeToList(argValue, IDailyReportHeaderProperty.class));
        }
        else if ("DailyReportHeaderExtension".equals(argFieldId)) {
            _myExtension = (IDataModel)argValue;
        }
        else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Installs the persistence defaults and event manager, builds the event poster and cascade
     * handler that the setters and the add/remove methods use, and passes the same dependencies to
     * every existing child.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {

        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM) ;
        _eventCascade = new CascadingHandler(this);

        if (_properties != null) {
            for (IDailyReportHeaderProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }

    public IDataModel getDailyReportHeaderExt() {
        return _myExtension;
    }

    public void setDailyReportHeaderExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    /**
     * The guard returns at once on re-entry; the superclass saves its state first, then the
     * savepoint takes a separate copy of the list so that later adds and removes do not change it,
     * and each child then starts its own transaction.
     */
    public void startTransaction() {
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;
        super.startTransaction();
        // When there is no list, the savepoint is set to null here and stays null.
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

    /**
     * Returns early when already rolled back; otherwise the list is put back from the savepoint
     * and each restored child is rolled back. With no savepoint, _properties becomes null and
     * getProperties later creates an empty list.
     */
    public void rollbackChanges() {
        if (this.isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
                ((IDataModel)it.next()).rollbackChanges();
            }
        }

    }

    /**
     * The guard returns at once on re-entry; each child commits, and then _properties is rebuilt
     * as a new HistoricalList from the committed contents, while the savepoint keeps the list
     * object as it stood before that rebuild.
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
            while (it.hasNext()) {
                ((IDataModel)it.next()).commitTransaction();
            }
            _properties = new HistoricalList(_properties);
        }
        _alreadyInCommit = false;
    }

    /**
     * Only default deserialization is done, so this class's transient fields come back at their
     * defaults: the guards are false and the savepoint is null.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {

        argStream.defaultReadObject();
    }
}
