/*
 * Presents a FrTechnicalEventLogDAO as an IFrTechnicalEventLog with typed accessors and a list of
 * property children. Each public setter calls its _noev twin, which compares the new value with
 * the DAO, writes only on a difference and returns whether it did; the setter then posts the
 * matching event only if setDependencies has created the event poster and postEventsForChanges()
 * allows it. Numeric and flag getters turn a null DAO value into 0 or false. setProperties,
 * addFrTechnicalEventLogProperty and newProperty copy this entry's key values onto children, and
 * startTransaction, rollbackChanges and commitTransaction snapshot the child list and pass the
 * same call on to each child.
 */
package dtv.xst.dao.countrypack.cfra.impl;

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
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Model over a FrTechnicalEventLogDAO: one signed entry of the technical event journal. A change of a key field is pushed down to each loaded child.
 */
public class FrTechnicalEventLogModel extends AbstractDataModelWithPropertyImpl<IFrTechnicalEventLogProperty> implements IFrTechnicalEventLog {

    private static final long serialVersionUID = 1L;

    /**
     * Child property models, created on the first getProperties or setProperties call; while this
     * is null, key changes have no children to reach and the transaction methods skip the child
     * step.
     */
    private HistoricalList<IFrTechnicalEventLogProperty> _properties;
    /**
     * Copy of the child list taken at startTransaction, put back by rollbackChanges and cleared by
     * commitTransaction; it is transient, so it is not serialized with the model.
     */
    private transient HistoricalList<IFrTechnicalEventLogProperty> _propertiesSavepoint;

    @Override
    public void initDAO() {
        // Gives the model a fresh, empty DAO; every accessor below reads and writes through it.
        setDAO(new FrTechnicalEventLogDAO());
    }

    /**
     * Every accessor goes through this cast, so _daoImpl must be a FrTechnicalEventLogDAO, as
     * initDAO sets it.
     */
    private FrTechnicalEventLogDAO getDAO_() {
        return (FrTechnicalEventLogDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null DAO value reads as 0, so a new entry and one with organization id 0 look the same
        // here; setOrganizationId(0) on a null field still counts as a change, because Long 0 does
        // not equal null, and it writes 0 to the DAO.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // _events stays null until setDependencies runs, so setters called before that update
            // the DAO and children but post nothing.
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        Long value = Long.valueOf(argOrganizationId);
        // Setting the value already held returns false with no DAO write and no child update; for
        // example, with 7 stored, setOrganizationId_noev(7) returns false and setOrganizationId
        // posts no event.
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
        // Children are updated through their own _noev setters, so they change silently and only
        // the parent's setter posts an event.
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((FrTechnicalEventLogPropertyModel) child).setOrganizationId_noev(argOrganizationId);
            }
        }
        return true;
    }

    @Override
    public long getRetailLocationId() {
        return (getDAO_().getRetailLocationId() != null) ? getDAO_().getRetailLocationId().longValue() : 0L;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        Long value = Long.valueOf(argRetailLocationId);
        if (value == null ? getDAO_().getRetailLocationId() == null : value.equals(getDAO_().getRetailLocationId())) {
            return false;
        }
        getDAO_().setRetailLocationId(value);
        // As with the organization id, a new retail location reaches only children already in
        // _properties; a child added later gets it from addFrTechnicalEventLogProperty or
        // setProperties instead.
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((FrTechnicalEventLogPropertyModel) child).setRetailLocationId_noev(argRetailLocationId);
            }
        }
        return true;
    }

    @Override
    public long getWorkstationId() {
        return (getDAO_().getWorkstationId() != null) ? getDAO_().getWorkstationId().longValue() : 0L;
    }

    @Override
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setWorkstationId_noev(long argWorkstationId) {
        Long value = Long.valueOf(argWorkstationId);
        if (value == null ? getDAO_().getWorkstationId() == null : value.equals(getDAO_().getWorkstationId())) {
            return false;
        }
        getDAO_().setWorkstationId(value);
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((FrTechnicalEventLogPropertyModel) child).setWorkstationId_noev(argWorkstationId);
            }
        }
        return true;
    }

    @Override
    public String getPrefix() {
        // Unlike the numeric key getters, this returns the prefix as stored, so it may be null.
        return getDAO_().getPrefix();
    }

    @Override
    public void setPrefix(String argPrefix) {
        if (setPrefix_noev(argPrefix)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_PREFIX, argPrefix);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPrefix_noev(String argPrefix) {
        String value = argPrefix;
        // The comparison is null-safe: setting null over a null prefix is no change, while setting
        // an empty string over null is one.
        if (value == null ? getDAO_().getPrefix() == null : value.equals(getDAO_().getPrefix())) {
            return false;
        }
        getDAO_().setPrefix(value);
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((FrTechnicalEventLogPropertyModel) child).setPrefix_noev(argPrefix);
            }
        }
        return true;
    }

    @Override
    public long getEventNumber() {
        // Like the other key numbers, the event number reads as 0 when the DAO holds null, and
        // that 0 is what setProperties and newProperty copy into children.
        return (getDAO_().getEventNumber() != null) ? getDAO_().getEventNumber().longValue() : 0L;
    }

    @Override
    public void setEventNumber(long argEventNumber) {
        if (setEventNumber_noev(argEventNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_EVENTNUMBER, argEventNumber);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setEventNumber_noev(long argEventNumber) {
        Long value = Long.valueOf(argEventNumber);
        if (value == null ? getDAO_().getEventNumber() == null : value.equals(getDAO_().getEventNumber())) {
            return false;
        }
        getDAO_().setEventNumber(value);
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((FrTechnicalEventLogPropertyModel) child).setEventNumber_noev(argEventNumber);
            }
        }
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // The result of the _noev call is ignored, so this setter behaves the same whether or not
        // the value changed.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        if (value == null ? getDAO_().getCreateDate() == null : value.equals(getDAO_().getCreateDate())) {
            return false;
        }
        getDAO_().setCreateDate(value);
        return true;
    }

    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        String value = argCreateUserId;
        if (value == null ? getDAO_().getCreateUserId() == null : value.equals(getDAO_().getCreateUserId())) {
            return false;
        }
        getDAO_().setCreateUserId(value);
        return true;
    }

    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        Date value = argUpdateDate;
        if (value == null ? getDAO_().getUpdateDate() == null : value.equals(getDAO_().getUpdateDate())) {
            return false;
        }
        getDAO_().setUpdateDate(value);
        return true;
    }

    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        String value = argUpdateUserId;
        if (value == null ? getDAO_().getUpdateUserId() == null : value.equals(getDAO_().getUpdateUserId())) {
            return false;
        }
        getDAO_().setUpdateUserId(value);
        return true;
    }

    @Override
    public Date getBusinessDate() {
        return getDAO_().getBusinessDate();
    }

    @Override
    public void setBusinessDate(Date argBusinessDate) {
        if (setBusinessDate_noev(argBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                // The event carries the Date passed in, which is null when the business date is
                // cleared.
                _events.post(IFrTechnicalEventLog.SET_BUSINESSDATE, argBusinessDate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setBusinessDate_noev(Date argBusinessDate) {
        Date value = argBusinessDate;
        if (value == null ? getDAO_().getBusinessDate() == null : value.equals(getDAO_().getBusinessDate())) {
            return false;
        }
        getDAO_().setBusinessDate(value);
        return true;
    }

    @Override
    public long getEventCode() {
        // As with the other numeric fields, a null event code reads as 0L; signature version below
        // follows the same rule.
        return (getDAO_().getEventCode() != null) ? getDAO_().getEventCode().longValue() : 0L;
    }

    @Override
    public void setEventCode(long argEventCode) {
        if (setEventCode_noev(argEventCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_EVENTCODE, argEventCode);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setEventCode_noev(long argEventCode) {
        Long value = Long.valueOf(argEventCode);
        if (value == null ? getDAO_().getEventCode() == null : value.equals(getDAO_().getEventCode())) {
            return false;
        }
        getDAO_().setEventCode(value);
        return true;
    }

    @Override
    public String getDescription() {
        return getDAO_().getDescription();
    }

    @Override
    public void setDescription(String argDescription) {
        if (setDescription_noev(argDescription)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_DESCRIPTION, argDescription);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDescription_noev(String argDescription) {
        String value = argDescription;
        if (value == null ? getDAO_().getDescription() == null : value.equals(getDAO_().getDescription())) {
            return false;
        }
        getDAO_().setDescription(value);
        return true;
    }

    @Override
    public String getInformations() {
        return getDAO_().getInformations();
    }

    @Override
    public void setInformations(String argInformations) {
        if (setInformations_noev(argInformations)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_INFORMATIONS, argInformations);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setInformations_noev(String argInformations) {
        String value = argInformations;
        if (value == null ? getDAO_().getInformations() == null : value.equals(getDAO_().getInformations())) {
            return false;
        }
        getDAO_().setInformations(value);
        return true;
    }

    @Override
    public String getOperatorCode() {
        return getDAO_().getOperatorCode();
    }

    @Override
    public void setOperatorCode(String argOperatorCode) {
        if (setOperatorCode_noev(argOperatorCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_OPERATORCODE, argOperatorCode);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOperatorCode_noev(String argOperatorCode) {
        String value = argOperatorCode;
        if (value == null ? getDAO_().getOperatorCode() == null : value.equals(getDAO_().getOperatorCode())) {
            return false;
        }
        getDAO_().setOperatorCode(value);
        return true;
    }

    @Override
    public Date getTimeStamp() {
        return getDAO_().getTimeStamp();
    }

    @Override
    public void setTimeStamp(Date argTimeStamp) {
        if (setTimeStamp_noev(argTimeStamp)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_TIMESTAMP, argTimeStamp);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTimeStamp_noev(Date argTimeStamp) {
        Date value = argTimeStamp;
        if (value == null ? getDAO_().getTimeStamp() == null : value.equals(getDAO_().getTimeStamp())) {
            return false;
        }
        getDAO_().setTimeStamp(value);
        return true;
    }

    @Override
    public String getUniqueId() {
        return getDAO_().getUniqueId();
    }

    @Override
    public void setUniqueId(String argUniqueId) {
        if (setUniqueId_noev(argUniqueId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_UNIQUEID, argUniqueId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setUniqueId_noev(String argUniqueId) {
        String value = argUniqueId;
        if (value == null ? getDAO_().getUniqueId() == null : value.equals(getDAO_().getUniqueId())) {
            return false;
        }
        getDAO_().setUniqueId(value);
        return true;
    }

    @Override
    public String getSignature() {
        return getDAO_().getSignature();
    }

    @Override
    public void setSignature(String argSignature) {
        if (setSignature_noev(argSignature)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_SIGNATURE, argSignature);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignature_noev(String argSignature) {
        String value = argSignature;
        if (value == null ? getDAO_().getSignature() == null : value.equals(getDAO_().getSignature())) {
            return false;
        }
        getDAO_().setSignature(value);
        return true;
    }

    @Override
    public String getSignatureSource() {
        return getDAO_().getSignatureSource();
    }

    @Override
    public void setSignatureSource(String argSignatureSource) {
        if (setSignatureSource_noev(argSignatureSource)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_SIGNATURESOURCE, argSignatureSource);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignatureSource_noev(String argSignatureSource) {
        String value = argSignatureSource;
        if (value == null ? getDAO_().getSignatureSource() == null : value.equals(getDAO_().getSignatureSource())) {
            return false;
        }
        getDAO_().setSignatureSource(value);
        return true;
    }

    @Override
    public long getSignatureVersion() {
        return (getDAO_().getSignatureVersion() != null) ? getDAO_().getSignatureVersion().longValue() : 0L;
    }

    @Override
    public void setSignatureVersion(long argSignatureVersion) {
        if (setSignatureVersion_noev(argSignatureVersion)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_SIGNATUREVERSION, argSignatureVersion);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignatureVersion_noev(long argSignatureVersion) {
        Long value = Long.valueOf(argSignatureVersion);
        if (value == null ? getDAO_().getSignatureVersion() == null : value.equals(getDAO_().getSignatureVersion())) {
            return false;
        }
        getDAO_().setSignatureVersion(value);
        return true;
    }

    @Override
    public boolean getPostponementFlag() {
        // A null flag reads as false, the same as a stored false; setPostponementFlag(false) on a
        // null flag still writes Boolean.FALSE, since FALSE does not equal null.
        return (getDAO_().getPostponementFlag() != null) ? getDAO_().getPostponementFlag().booleanValue() : false;
    }

    @Override
    public void setPostponementFlag(boolean argPostponementFlag) {
        if (setPostponementFlag_noev(argPostponementFlag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.SET_POSTPONEMENTFLAG, argPostponementFlag);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPostponementFlag_noev(boolean argPostponementFlag) {
        // Boolean.valueOf returns one of the two shared Boolean instances, so the DAO ends up
        // holding TRUE, FALSE or, if never set, null.
        Boolean value = Boolean.valueOf(argPostponementFlag);
        if (value == null ? getDAO_().getPostponementFlag() == null : value.equals(getDAO_().getPostponementFlag())) {
            return false;
        }
        getDAO_().setPostponementFlag(value);
        return true;
    }

    @Override
    protected IFrTechnicalEventLogProperty newProperty(String argPropertyName) {
        FrTechnicalEventLogPropertyId id = new FrTechnicalEventLogPropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setPrefix(getPrefix());
        id.setEventNumber(getEventNumber());
        id.setPropertyCode(argPropertyName);
        return DataFactory.getInstance().createNewObject(id, IFrTechnicalEventLogProperty.class);
    }

    @Override
    @Relationship(name = "Properties")
    public List<IFrTechnicalEventLogProperty> getProperties() {
        // The list is created empty on the first read, so callers always get a list, and anything
        // they add to it is kept.
        if (_properties == null) {
            _properties = new HistoricalList<IFrTechnicalEventLogProperty>(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IFrTechnicalEventLogProperty> argProperties) {
        // The first call wraps the given list in a new HistoricalList; later calls replace the
        // contents of the existing one through setCurrentList, keeping the same list object.
        if (_properties == null) {
            _properties = new HistoricalList<IFrTechnicalEventLogProperty>(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // Each child in the new list gets this entry's five key values through its _noev setters,
        // so a child loaded with other key values is matched to its parent without posting events.
        for (IFrTechnicalEventLogProperty child : _properties) {
            FrTechnicalEventLogPropertyModel model = (FrTechnicalEventLogPropertyModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setPrefix_noev(getPrefix());
            model.setEventNumber_noev(getEventNumber());
            IDataAccessObject childDao = model.getDAO();
            // A child with no origin data source inherits the parent's; a child that already has
            // one keeps it, and nothing is copied when the parent has none.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            // The cascading handler is registered for each child only when change events are on.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    public void addFrTechnicalEventLogProperty(IFrTechnicalEventLogProperty argFrTechnicalEventLogProperty) {
        // Uses the child's public setters, so the child may post its own key events, unlike
        // setProperties, which uses the _noev setters.
        argFrTechnicalEventLogProperty.setOrganizationId(getOrganizationId());
        argFrTechnicalEventLogProperty.setRetailLocationId(getRetailLocationId());
        argFrTechnicalEventLogProperty.setWorkstationId(getWorkstationId());
        argFrTechnicalEventLogProperty.setPrefix(getPrefix());
        argFrTechnicalEventLogProperty.setEventNumber(getEventNumber());
        if (postEventsForChanges()) {
            // The handler is registered before the child joins the list, and ADD_PROPERTIES is
            // posted only afterwards, so listeners already find the child in getProperties().
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argFrTechnicalEventLogProperty));
        }
        // getProperties first creates the list if none exists.
        getProperties().add(argFrTechnicalEventLogProperty);
        if (postEventsForChanges()) {
            _events.post(IFrTechnicalEventLog.ADD_PROPERTIES, argFrTechnicalEventLogProperty);
        }
    }

    public void removeFrTechnicalEventLogProperty(IFrTechnicalEventLogProperty argFrTechnicalEventLogProperty) {
        // With no list loaded there is nothing to remove, so no handler is deregistered and no
        // event is posted.
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argFrTechnicalEventLogProperty));
            }
            _properties.remove(argFrTechnicalEventLogProperty);
            if (postEventsForChanges()) {
                _events.post(IFrTechnicalEventLog.REMOVE_PROPERTIES, argFrTechnicalEventLogProperty);
            }
        }
    }

    @Override
    public Object getValue(String argFieldId) {
        // The Properties relationship is handled here; every other field id falls through to the
        // superclass.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // changeToList turns the incoming value into a typed list, which then goes through
            // setProperties, so the children receive the key values and handler registration done
            // there.
            setProperties(changeToList(argValue, IFrTechnicalEventLogProperty.class));
            return;
        }
        super.setValue(argFieldId, argValue);
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Stores the persistence defaults and event manager, passes the defaults to the DAO, and
        // builds the event poster and cascading handler used by the setters and child methods; the
        // same dependencies are then passed to each loaded child.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public void startTransaction() {
        // The superclass transaction starts first; the savepoint is a new HistoricalList built
        // from the current one, so later adds and removes on _properties do not change it.
        super.startTransaction();
        _propertiesSavepoint = (_properties == null) ? null : new HistoricalList<IFrTechnicalEventLogProperty>(_properties);
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((IDataModel) child).startTransaction();
            }
        }
    }

    @Override
    public void rollbackChanges() {
        // A second rollback returns at once, so the savepoint, already cleared by the first
        // rollback, is not applied again.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // Puts back the list object saved at startTransaction, or null if there was none, and then
        // rolls back each child in that restored list.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((IDataModel) child).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
        // Commits the superclass state, drops the savepoint and commits each child; the list is
        // then replaced by a new HistoricalList built from the committed children.
        super.commitTransaction();
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrTechnicalEventLogProperty child : _properties) {
                ((IDataModel) child).commitTransaction();
            }
            _properties = new HistoricalList<IFrTechnicalEventLogProperty>(_properties);
        }
    }

    @Override
    public String toString() {
        // Appends the object id to the superclass text, so log output shows which log entry the
        // model holds.
        return super.toString() + " Id: " + getObjectId();
    }
}
