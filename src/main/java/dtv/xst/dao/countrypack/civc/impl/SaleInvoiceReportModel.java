/*
 * Holds one invoice report record in memory and keeps its list of property children in step with
 * it. Each scalar value lives in a SaleInvoiceReportDAO reached through getDAO_(). Setters first
 * write through a _noev method that says whether the value changed, and only then post a model
 * event. The report's key values (organization, location, workstation, business year, sequence id
 * and number, copy number) are pushed down into every property child whenever they change, or when
 * children are set or added. Transactions keep a savepoint copy of the property list so that
 * rollbackChanges can restore it, and each call also cascades to every child.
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
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceReport;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceReportProperty;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SaleInvoiceReportModel extends AbstractDataModelWithPropertyImpl<ISaleInvoiceReportProperty>
        implements
        ISaleInvoiceReport {
    private static final long serialVersionUID = -267761254L;

    /**
     * Back-reference to the owning invoice, held only through setParentInvoice/getParentInvoice
     * and not used by any other method here.
     */
    private ISaleInvoice _parentInvoice;
    /**
     * Re-entrancy guard for startTransaction, so that a cascade that loops back to this model
     * during the call returns at once. It is transient, so it comes back false after
     * deserialization.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entrancy guard for commitTransaction, with the same role and lifetime as _alreadyInStart.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Optional extension model, reachable through getSaleInvoiceReportExt and through the
     * "SaleInvoiceReportExtension" field id in getValue/setValue.
     */
    private IDataModel _myExtension;
    /**
     * Current property children. The field stays null until a getter, setter or add creates it, so
     * every loop over it checks for null first.
     */
    private HistoricalList<ISaleInvoiceReportProperty> _properties;
    /**
     * Copy of _properties taken at startTransaction and restored by rollbackChanges. It is
     * transient, so it is null after deserialization.
     */
    private transient HistoricalList<ISaleInvoiceReportProperty> _propertiesSavepoint;

    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    public void initDAO() {
        setDAO(new SaleInvoiceReportDAO());
    }

    private SaleInvoiceReportDAO getDAO_() {
        return (SaleInvoiceReportDAO)_daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null DAO value is reported as 0L, so callers cannot tell an unset id from a zero id.
        // The same holds for every long getter below.
        if(getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        else {
            return 0L;
        }
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only when the value really changed, an eventor has been set up by
        // setDependencies, and postEventsForChanges() allows it. For example, calling
        // setOrganizationId(5) twice posts one event.
        if(setOrganizationId_noev(argOrganizationId) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_ORGANIZATIONID,argOrganizationId);
        }
    }

    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // When the DAO value is null, any argument counts as a change, because the boxed argument
        // is never null. Otherwise the stored and new values are compared with equals. Example:
        // stored 7, argument 7 means no write and false is returned; stored 7, argument 8 means
        // write and true.
        if((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;

            // The new key is copied into each child through its _noev setter, so children change
            // silently and only this model's event is posted.
            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setOrganizationId_noev(
                            argOrganizationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getRetailLocationId() {
        if(getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        else {
            return 0L;
        }
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if(setRetailLocationId_noev(argRetailLocationId) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_RETAILLOCATIONID,argRetailLocationId);
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Same change test as for the organization id. The new location is then cascaded silently
        // to the children.
        if((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;

            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setRetailLocationId_noev(
                            argRetailLocationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getWorkstationId() {
        if(getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId();
        }
        else {
            return 0L;
        }
    }

    @Override
    public void setWorkstationId(long argWorkstationId) {
        if(setWorkstationId_noev(argWorkstationId) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_WORKSTATIONID,argWorkstationId);
        }
    }

    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        if((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null) || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;

            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setWorkstationId_noev(
                            argWorkstationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getBusinessYear() {
        if(getDAO_().getBusinessYear() != null) {
            return getDAO_().getBusinessYear();
        }
        else {
            return 0L;
        }
    }

    @Override
    public void setBusinessYear(long argBusinessYear) {
        if(setBusinessYear_noev(argBusinessYear) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_BUSINESSYEAR,argBusinessYear);
        }
    }

    public boolean setBusinessYear_noev(long argBusinessYear) {
        boolean ev_postable = false;
        if((getDAO_().getBusinessYear() == null && Long.valueOf(argBusinessYear) != null) || (getDAO_().getBusinessYear() != null && !getDAO_().getBusinessYear().equals(argBusinessYear))) {
            getDAO_().setBusinessYear(argBusinessYear);
            ev_postable = true;

            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setBusinessYear_noev(
                            argBusinessYear);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public String getSequenceId() {
        // Returns the raw DAO value, so unlike the long getters this can be null.
        return getDAO_().getSequenceId();
    }

    @Override
    public void setSequenceId(String argSequenceId) {
        if(setSequenceId_noev(argSequenceId) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_SEQUENCEID,argSequenceId);
        }
    }

    public boolean setSequenceId_noev(String argSequenceId) {
        boolean ev_postable = false;
        // Null-aware compare: null to "A" is a change, "A" to null is a change (equals(null) is
        // false), and null to null is not.
        if((getDAO_().getSequenceId() == null && argSequenceId != null) || (getDAO_().getSequenceId() != null && !getDAO_().getSequenceId().equals(argSequenceId))) {
            getDAO_().setSequenceId(argSequenceId);
            ev_postable = true;

            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setSequenceId_noev(
                            argSequenceId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getSequenceNumber() {
        if(getDAO_().getSequenceNumber() != null) {
            return getDAO_().getSequenceNumber();
        }
        else {
            return 0L;
        }
    }

    @Override
    public void setSequenceNumber(long argSequenceNumber) {
        if(setSequenceNumber_noev(argSequenceNumber) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_SEQUENCENUMBER,argSequenceNumber);
        }
    }

    public boolean setSequenceNumber_noev(long argSequenceNumber) {
        boolean ev_postable = false;
        // Same rule as for the other long keys: a stored null always counts as a change, and the
        // children take the new number silently.
        if((getDAO_().getSequenceNumber() == null && Long.valueOf(argSequenceNumber) != null) || (getDAO_().getSequenceNumber() != null && !getDAO_().getSequenceNumber().equals(argSequenceNumber))) {
            getDAO_().setSequenceNumber(argSequenceNumber);
            ev_postable = true;

            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setSequenceNumber_noev(
                            argSequenceNumber);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getInvoiceCopyNumber() {
        if(getDAO_().getInvoiceCopyNumber() != null) {
            return getDAO_().getInvoiceCopyNumber();
        }
        else {
            return 0L;
        }
    }

    @Override
    public void setInvoiceCopyNumber(long argInvoiceCopyNumber) {
        if(setInvoiceCopyNumber_noev(argInvoiceCopyNumber) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_INVOICECOPYNUMBER,argInvoiceCopyNumber);
        }
    }

    public boolean setInvoiceCopyNumber_noev(long argInvoiceCopyNumber) {
        boolean ev_postable = false;
        if((getDAO_().getInvoiceCopyNumber() == null && Long.valueOf(argInvoiceCopyNumber) != null) || (getDAO_().getInvoiceCopyNumber() != null && !getDAO_().getInvoiceCopyNumber().equals(argInvoiceCopyNumber))) {
            getDAO_().setInvoiceCopyNumber(argInvoiceCopyNumber);
            ev_postable = true;

            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((SaleInvoiceReportPropertyModel)it.next()).setInvoiceCopyNumber_noev(
                            argInvoiceCopyNumber);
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
        if(setCreateDate_noev(argCreateDate) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_CREATEDATE,argCreateDate);
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Audit and data fields such as this one change only this model. They are not cascaded to
        // the property children, unlike the key fields above.
        if((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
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
        if(setCreateUserId_noev(argCreateUserId) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_CREATEUSERID,argCreateUserId);
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if(setUpdateDate_noev(argUpdateDate) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_UPDATEDATE,argUpdateDate);
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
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
        if(setUpdateUserId_noev(argUpdateUserId) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_UPDATEUSERID,argUpdateUserId);
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Object getInvoiceData() {
        return getDAO_().getInvoiceData();
    }

    @Override
    public void setInvoiceData(Object argInvoiceData) {
        if(setInvoiceData_noev(argInvoiceData) && (_events != null && postEventsForChanges())) {
            _events.post(ISaleInvoiceReport.SET_INVOICEDATA,argInvoiceData);
        }
    }

    public boolean setInvoiceData_noev(Object argInvoiceData) {
        boolean ev_postable = false;
        // The payload is compared with its own equals, so for types without value equality any new
        // instance counts as a change.
        if((getDAO_().getInvoiceData() == null && argInvoiceData != null) || (getDAO_().getInvoiceData() != null && !getDAO_().getInvoiceData().equals(argInvoiceData))) {
            getDAO_().setInvoiceData(argInvoiceData);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Builds the child key from this report's current key getters (unset values become 0L) plus
     * the given property code. DataFactory then creates the new property object for that key.
     */
    protected ISaleInvoiceReportProperty newProperty(String argPropertyName) {
        SaleInvoiceReportPropertyId id = new SaleInvoiceReportPropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setBusinessYear(getBusinessYear());
        id.setSequenceId(getSequenceId());
        id.setSequenceNumber(getSequenceNumber());
        id.setInvoiceCopyNumber(getInvoiceCopyNumber());
        id.setPropertyCode(argPropertyName);
    
        ISaleInvoiceReportProperty prop = DataFactory.getInstance().createNewObject(id, ISaleInvoiceReportProperty.class);
        return prop;
    }

    @Relationship(name = "Properties")
    public List<ISaleInvoiceReportProperty> getProperties() {
        // Created lazily with no backing list, so callers always get a non-null list they can add
        // to.
        if(_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties;
    }

    public void setProperties(List<ISaleInvoiceReportProperty> argProperties) {
        // The first call wraps the given list. Later calls replace the current contents of the
        // existing HistoricalList, leaving the list object itself in place.
        if(_properties == null) {
            _properties = new HistoricalList(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }

        // Each incoming child is re-keyed to this report through the silent _noev setters, so
        // loading children posts no per-field events.
        for(ISaleInvoiceReportProperty child : _properties) {
            SaleInvoiceReportPropertyModel model = (SaleInvoiceReportPropertyModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setBusinessYear_noev(getBusinessYear());
            model.setSequenceId_noev(getSequenceId());
            model.setSequenceNumber_noev(getSequenceNumber());
            model.setInvoiceCopyNumber_noev(getInvoiceCopyNumber());

            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                // A child takes on the parent's origin data source only when its own is empty and
                // the parent's is not. A child that already has a source keeps it.
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }

            // The cascade handler is registered only when events are enabled, so a model without
            // dependencies set gets no registrations here.
            if(postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade,child);
            }
        }
    }

    /**
     * Appends one property after keying it to this report. Unlike setProperties, this uses the
     * child's public setters, which may post events on the child.
     */
    public void addSaleInvoiceReportProperty(ISaleInvoiceReportProperty argSaleInvoiceReportProperty) {
        if(_properties == null) {
            _properties = new HistoricalList(null);
        }
        // Keys are set before the child enters the list, so the list never holds a child with
        // stale parent keys.
        argSaleInvoiceReportProperty.setOrganizationId(getOrganizationId());
        argSaleInvoiceReportProperty.setRetailLocationId(getRetailLocationId());
        argSaleInvoiceReportProperty.setWorkstationId(getWorkstationId());
        argSaleInvoiceReportProperty.setBusinessYear(getBusinessYear());
        argSaleInvoiceReportProperty.setSequenceId(getSequenceId());
        argSaleInvoiceReportProperty.setSequenceNumber(getSequenceNumber());
        argSaleInvoiceReportProperty.setInvoiceCopyNumber(getInvoiceCopyNumber());

        if (argSaleInvoiceReportProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argSaleInvoiceReportProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }

        // The handler is registered before the add and the ADD_PROPERTIES event is posted after
        // it, so listeners see the child already in the list.
        if(postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade,new EventDescriptor(argSaleInvoiceReportProperty));
        }

        _properties.add(argSaleInvoiceReportProperty);
        if(postEventsForChanges()) {
            _events.post(ISaleInvoiceReport.ADD_PROPERTIES, argSaleInvoiceReportProperty);
        }
    }

    public void removeSaleInvoiceReportProperty(ISaleInvoiceReportProperty argSaleInvoiceReportProperty) {
        // Does nothing when no list was ever created.
        if(_properties != null) {
            if(postEventsForChanges()) {
                // The handler is deregistered before removal, mirroring the order used in
                // addSaleInvoiceReportProperty.
                _eventManager.deregisterEventHandler(_eventCascade,new EventDescriptor(argSaleInvoiceReportProperty));
            }

            _properties.remove(argSaleInvoiceReportProperty);
            if(postEventsForChanges()) {
                _events.post(ISaleInvoiceReport.REMOVE_PROPERTIES, argSaleInvoiceReportProperty);
            }
        }
    }

    public void setParentInvoice(ISaleInvoice argParentInvoice) {
        _parentInvoice = argParentInvoice;
    }

    public ISaleInvoice getParentInvoice() {
        return _parentInvoice;
    }

    public Object getValue(String argFieldId) {
        // Two field ids are served here and every other id goes to the superclass. For example,
        // "Properties" returns the lazily created list.
        if("Properties".equals(argFieldId)) {
            return getProperties();
        }
        else if("SaleInvoiceReportExtension".equals(argFieldId)) {
            return _myExtension;
        }
        else {
            return super.getValue(argFieldId);
        }
    }

    public void setValue(String argFieldId, Object argValue) {
        if("Properties".equals(argFieldId)) {
            // The value is converted with changeToList and passed through setProperties, so the
            // children are re-keyed and registered as they would be on a direct call.
            setProperties(changeToList(argValue, ISaleInvoiceReportProperty.class));
        }
        else if("SaleInvoiceReportExtension".equals(argFieldId)) {
            _myExtension = (IDataModel)argValue;
        }
        else {
            super.setValue(argFieldId,argValue);
        }
    }

    /**
     * Must run before events can be posted, because _events, _eventManager and _eventCascade are
     * all created or set here. It also passes the same defaults and manager to every existing
     * child.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this,argEM);
        _eventCascade = new CascadingHandler(this);

        if(_properties != null) {
            for(ISaleInvoiceReportProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD,argEM);
            }
        }
    }

    public IDataModel getSaleInvoiceReportExt() {
        return _myExtension;
    }

    public void setSaleInvoiceReportExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    /**
     * The guard flag stops re-entry while children start their own transactions. The superclass
     * call runs before the savepoint is taken.
     */
    public void startTransaction() {
        if(_alreadyInStart) {
            return;
        }

        _alreadyInStart = true;
        super.startTransaction();

        // When the list is null the savepoint is null too. Otherwise it is a separate
        // HistoricalList, so later adds and removes on _properties do not reach it.
        _propertiesSavepoint = _properties;
        if(_properties != null) {
            _propertiesSavepoint = new HistoricalList(_properties);
            Iterator it = _properties.iterator();
            while(it.hasNext()) {
                ((IDataModel)it.next()).startTransaction();
            }
        }

        _alreadyInStart = false;
    }

    /**
     * Skipped when isAlreadyRolledBack() reports true.
     */
    public void rollbackChanges() {
        if(isAlreadyRolledBack()) {
            return;
        }

        super.rollbackChanges();

        // The list is restored from the savepoint and the savepoint is cleared. The restored
        // children then roll back themselves. If no transaction was started, _properties becomes
        // null.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if(_properties != null) {
            Iterator it = _properties.iterator();
            while(it.hasNext()) {
                ((IDataModel)it.next()).rollbackChanges();
            }
        }
    }

    /**
     * The re-entry guard works as in startTransaction. The superclass commits first, then each
     * child.
     */
    public void commitTransaction() {
        if(_alreadyInCommit) {
            return;
        }

        _alreadyInCommit = true;
        super.commitTransaction();

        // The savepoint keeps the committed list object, while _properties is then replaced by a
        // new HistoricalList over it. The two no longer share one list instance.
        _propertiesSavepoint = _properties;
        if(_properties != null) {
            Iterator it = _properties.iterator();
            while(it.hasNext()) {
                ((IDataModel)it.next()).commitTransaction();
            }

            _properties = new HistoricalList(_properties);
        }

        _alreadyInCommit = false;
    }


    /**
     * Only the default field reading is done. Transient fields come back with default values: both
     * guards false and the savepoint null.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();
    }
}
