/*
 * Wraps a DeTseDeviceConfigDAO behind the IDeTseDeviceConfig interface and owns the list of its
 * property children. Each public setter calls a _noev variant that writes the DAO only when the
 * value differs, then posts a change event when an event source exists and postEventsForChanges()
 * allows. The three key setters also copy a new key to every loaded child. setDependencies must
 * run before any setter can post, because it creates the eventor and cascade handler.
 * startTransaction, rollbackChanges and commitTransaction snapshot, restore or drop the child list
 * and forward the same call to each child.
 */
package dtv.xst.dao.countrypack.cger.impl;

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
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Model over a DeTseDeviceConfigDAO: one TSE device configuration of a store. It owns the Properties child list; a change of a key
 * field is pushed down to each loaded child.
 */
public class DeTseDeviceConfigModel extends AbstractDataModelWithPropertyImpl<IDeTseDeviceConfigProperty> implements IDeTseDeviceConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Created lazily by getProperties or setProperties. It stays null until then, and the key
     * setters skip the cascade while it is null.
     */
    private HistoricalList<IDeTseDeviceConfigProperty> _properties;
    /**
     * Copy of the child list taken by startTransaction. It is transient, so it is not serialized
     * and is null after deserialization.
     */
    private transient HistoricalList<IDeTseDeviceConfigProperty> _propertiesSavepoint;

    @Override
    public void initDAO() {
        setDAO(new DeTseDeviceConfigDAO());
    }

    /**
     * Every accessor goes through this cast of the shared _daoImpl, whose DAO initDAO creates.
     */
    private DeTseDeviceConfigDAO getDAO_() {
        return (DeTseDeviceConfigDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null key in the DAO reads as 0, so a caller cannot tell an unset key from 0 here.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // An event is posted only when the value changed. Before setDependencies runs, _events is
        // null and nothing is posted.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        Long value = Long.valueOf(argOrganizationId);
        // Long.valueOf never returns null, so the equals branch always decides. Setting 5 when the
        // DAO holds 5 returns false with no write and no cascade, while a DAO holding null or 6
        // gets written.
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
            // Pushes the new key to each loaded child through its _noev setter, so the children
            // change without posting events of their own.
            if (_properties != null) {
                for (IDeTseDeviceConfigProperty child : _properties) {
                    ((DeTseDeviceConfigPropertyModel) child).setOrganizationId_noev(argOrganizationId);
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
                _events.post(IDeTseDeviceConfig.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        Long value = Long.valueOf(argRetailLocationId);
        // Works like setOrganizationId_noev, cascading rtl_loc_id to the children.
        if (value == null ? getDAO_().getRetailLocationId() == null : value.equals(getDAO_().getRetailLocationId())) {
            return false;
        }
        getDAO_().setRetailLocationId(value);
            if (_properties != null) {
                for (IDeTseDeviceConfigProperty child : _properties) {
                    ((DeTseDeviceConfigPropertyModel) child).setRetailLocationId_noev(argRetailLocationId);
                }
            }
        return true;
    }

    @Override
    public long getTseSequence() {
        return (getDAO_().getTseSequence() != null) ? getDAO_().getTseSequence().longValue() : 0L;
    }

    @Override
    public void setTseSequence(long argTseSequence) {
        if (setTseSequence_noev(argTseSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSESEQUENCE, argTseSequence);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseSequence_noev(long argTseSequence) {
        Long value = Long.valueOf(argTseSequence);
        // Same compare, write and cascade as the other key setters, here for tse_seq.
        if (value == null ? getDAO_().getTseSequence() == null : value.equals(getDAO_().getTseSequence())) {
            return false;
        }
        getDAO_().setTseSequence(value);
            if (_properties != null) {
                for (IDeTseDeviceConfigProperty child : _properties) {
                    ((DeTseDeviceConfigPropertyModel) child).setTseSequence_noev(argTseSequence);
                }
            }
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /**
     * Audit fields: these setters change the DAO but post no event, as the empty if body shows.
     */
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // Null is accepted: null over null returns false, and null over a set date clears it.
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

    /**
     * Like setCreateDate, this posts no event on a change.
     */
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
    public String getTseName() {
        return getDAO_().getTseName();
    }

    @Override
    public void setTseName(String argTseName) {
        if (setTseName_noev(argTseName)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSENAME, argTseName);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseName_noev(String argTseName) {
        String value = argTseName;
        // Strings compare with equals, so an identical value, or null over null, is not a change
        // and posts nothing.
        if (value == null ? getDAO_().getTseName() == null : value.equals(getDAO_().getTseName())) {
            return false;
        }
        getDAO_().setTseName(value);
        return true;
    }

    @Override
    public String getTseType() {
        return getDAO_().getTseType();
    }

    @Override
    public void setTseType(String argTseType) {
        if (setTseType_noev(argTseType)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSETYPE, argTseType);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseType_noev(String argTseType) {
        String value = argTseType;
        if (value == null ? getDAO_().getTseType() == null : value.equals(getDAO_().getTseType())) {
            return false;
        }
        getDAO_().setTseType(value);
        return true;
    }

    @Override
    public String getTseConfig() {
        return getDAO_().getTseConfig();
    }

    @Override
    public void setTseConfig(String argTseConfig) {
        if (setTseConfig_noev(argTseConfig)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSECONFIG, argTseConfig);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseConfig_noev(String argTseConfig) {
        String value = argTseConfig;
        if (value == null ? getDAO_().getTseConfig() == null : value.equals(getDAO_().getTseConfig())) {
            return false;
        }
        getDAO_().setTseConfig(value);
        return true;
    }

    @Override
    public String getTseSerialNumber() {
        return getDAO_().getTseSerialNumber();
    }

    @Override
    public void setTseSerialNumber(String argTseSerialNumber) {
        if (setTseSerialNumber_noev(argTseSerialNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSESERIALNUMBER, argTseSerialNumber);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseSerialNumber_noev(String argTseSerialNumber) {
        String value = argTseSerialNumber;
        if (value == null ? getDAO_().getTseSerialNumber() == null : value.equals(getDAO_().getTseSerialNumber())) {
            return false;
        }
        getDAO_().setTseSerialNumber(value);
        return true;
    }

    @Override
    public String getTseStatus() {
        return getDAO_().getTseStatus();
    }

    @Override
    public void setTseStatus(String argTseStatus) {
        if (setTseStatus_noev(argTseStatus)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSESTATUS, argTseStatus);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseStatus_noev(String argTseStatus) {
        String value = argTseStatus;
        if (value == null ? getDAO_().getTseStatus() == null : value.equals(getDAO_().getTseStatus())) {
            return false;
        }
        getDAO_().setTseStatus(value);
        return true;
    }

    @Override
    public String getTseInitializationStatus() {
        return getDAO_().getTseInitializationStatus();
    }

    @Override
    public void setTseInitializationStatus(String argTseInitializationStatus) {
        if (setTseInitializationStatus_noev(argTseInitializationStatus)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSEINITIALIZATIONSTATUS, argTseInitializationStatus);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseInitializationStatus_noev(String argTseInitializationStatus) {
        String value = argTseInitializationStatus;
        if (value == null ? getDAO_().getTseInitializationStatus() == null : value.equals(getDAO_().getTseInitializationStatus())) {
            return false;
        }
        getDAO_().setTseInitializationStatus(value);
        return true;
    }

    @Override
    public String getTseAdminPin() {
        return getDAO_().getTseAdminPin();
    }

    @Override
    public void setTseAdminPin(String argTseAdminPin) {
        // PIN and PUK values follow the same path as any other string field: stored as given and
        // posted as the event value.
        if (setTseAdminPin_noev(argTseAdminPin)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSEADMINPIN, argTseAdminPin);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseAdminPin_noev(String argTseAdminPin) {
        String value = argTseAdminPin;
        if (value == null ? getDAO_().getTseAdminPin() == null : value.equals(getDAO_().getTseAdminPin())) {
            return false;
        }
        getDAO_().setTseAdminPin(value);
        return true;
    }

    @Override
    public String getTseAdminPuk() {
        return getDAO_().getTseAdminPuk();
    }

    @Override
    public void setTseAdminPuk(String argTseAdminPuk) {
        if (setTseAdminPuk_noev(argTseAdminPuk)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSEADMINPUK, argTseAdminPuk);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseAdminPuk_noev(String argTseAdminPuk) {
        String value = argTseAdminPuk;
        if (value == null ? getDAO_().getTseAdminPuk() == null : value.equals(getDAO_().getTseAdminPuk())) {
            return false;
        }
        getDAO_().setTseAdminPuk(value);
        return true;
    }

    @Override
    public String getTseTimePin() {
        return getDAO_().getTseTimePin();
    }

    @Override
    public void setTseTimePin(String argTseTimePin) {
        if (setTseTimePin_noev(argTseTimePin)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSETIMEPIN, argTseTimePin);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseTimePin_noev(String argTseTimePin) {
        String value = argTseTimePin;
        if (value == null ? getDAO_().getTseTimePin() == null : value.equals(getDAO_().getTseTimePin())) {
            return false;
        }
        getDAO_().setTseTimePin(value);
        return true;
    }

    @Override
    public String getTseSharedKey() {
        return getDAO_().getTseSharedKey();
    }

    @Override
    public void setTseSharedKey(String argTseSharedKey) {
        if (setTseSharedKey_noev(argTseSharedKey)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSESHAREDKEY, argTseSharedKey);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseSharedKey_noev(String argTseSharedKey) {
        // The value is compared and stored exactly as passed, with no trimming or other change.
        String value = argTseSharedKey;
        if (value == null ? getDAO_().getTseSharedKey() == null : value.equals(getDAO_().getTseSharedKey())) {
            return false;
        }
        getDAO_().setTseSharedKey(value);
        return true;
    }

    @Override
    public String getTseSignatureAlgo() {
        return getDAO_().getTseSignatureAlgo();
    }

    @Override
    public void setTseSignatureAlgo(String argTseSignatureAlgo) {
        if (setTseSignatureAlgo_noev(argTseSignatureAlgo)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSESIGNATUREALGO, argTseSignatureAlgo);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseSignatureAlgo_noev(String argTseSignatureAlgo) {
        String value = argTseSignatureAlgo;
        if (value == null ? getDAO_().getTseSignatureAlgo() == null : value.equals(getDAO_().getTseSignatureAlgo())) {
            return false;
        }
        getDAO_().setTseSignatureAlgo(value);
        return true;
    }

    @Override
    public String getTseDateFormat() {
        return getDAO_().getTseDateFormat();
    }

    @Override
    public void setTseDateFormat(String argTseDateFormat) {
        if (setTseDateFormat_noev(argTseDateFormat)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSEDATEFORMAT, argTseDateFormat);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseDateFormat_noev(String argTseDateFormat) {
        String value = argTseDateFormat;
        if (value == null ? getDAO_().getTseDateFormat() == null : value.equals(getDAO_().getTseDateFormat())) {
            return false;
        }
        getDAO_().setTseDateFormat(value);
        return true;
    }

    @Override
    public String getTseProcessDataEncoding() {
        return getDAO_().getTseProcessDataEncoding();
    }

    @Override
    public void setTseProcessDataEncoding(String argTseProcessDataEncoding) {
        if (setTseProcessDataEncoding_noev(argTseProcessDataEncoding)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSEPROCESSDATAENCODING, argTseProcessDataEncoding);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseProcessDataEncoding_noev(String argTseProcessDataEncoding) {
        String value = argTseProcessDataEncoding;
        if (value == null ? getDAO_().getTseProcessDataEncoding() == null : value.equals(getDAO_().getTseProcessDataEncoding())) {
            return false;
        }
        getDAO_().setTseProcessDataEncoding(value);
        return true;
    }

    @Override
    public String getTsePublicKey() {
        return getDAO_().getTsePublicKey();
    }

    @Override
    public void setTsePublicKey(String argTsePublicKey) {
        if (setTsePublicKey_noev(argTsePublicKey)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSEPUBLICKEY, argTsePublicKey);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTsePublicKey_noev(String argTsePublicKey) {
        String value = argTsePublicKey;
        if (value == null ? getDAO_().getTsePublicKey() == null : value.equals(getDAO_().getTsePublicKey())) {
            return false;
        }
        getDAO_().setTsePublicKey(value);
        return true;
    }

    @Override
    public Date getTseCertificateExpiryDate() {
        return getDAO_().getTseCertificateExpiryDate();
    }

    @Override
    public void setTseCertificateExpiryDate(Date argTseCertificateExpiryDate) {
        if (setTseCertificateExpiryDate_noev(argTseCertificateExpiryDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_TSECERTIFICATEEXPIRYDATE, argTseCertificateExpiryDate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseCertificateExpiryDate_noev(Date argTseCertificateExpiryDate) {
        Date value = argTseCertificateExpiryDate;
        if (value == null ? getDAO_().getTseCertificateExpiryDate() == null : value.equals(getDAO_().getTseCertificateExpiryDate())) {
            return false;
        }
        getDAO_().setTseCertificateExpiryDate(value);
        return true;
    }

    @Override
    public boolean getVoidFlag() {
        // A null flag in the DAO reads as false.
        return (getDAO_().getVoidFlag() != null) ? getDAO_().getVoidFlag().booleanValue() : false;
    }

    @Override
    public void setVoidFlag(boolean argVoidFlag) {
        if (setVoidFlag_noev(argVoidFlag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.SET_VOIDFLAG, argVoidFlag);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setVoidFlag_noev(boolean argVoidFlag) {
        Boolean value = Boolean.valueOf(argVoidFlag);
        // The flag is boxed so it can be compared with the DAO's Boolean. A DAO holding null
        // differs from both true and false, so the first set always writes.
        if (value == null ? getDAO_().getVoidFlag() == null : value.equals(getDAO_().getVoidFlag())) {
            return false;
        }
        getDAO_().setVoidFlag(value);
        return true;
    }

    @Override
    protected IDeTseDeviceConfigProperty newProperty(String argPropertyName) {
        // The id takes the retail location and TSE sequence from this model and the property code
        // from the name; DataFactory then creates the child object for that id.
        DeTseDeviceConfigPropertyId id = new DeTseDeviceConfigPropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setTseSequence(getTseSequence());
        id.setPropertyCode(argPropertyName);
        return DataFactory.getInstance().createNewObject(id, IDeTseDeviceConfigProperty.class);
    }

    @Override
    @Relationship(name = "Properties")
    public List<IDeTseDeviceConfigProperty> getProperties() {
        // Creates an empty list on first use, so callers always get a non-null list to read or add
        // to.
        if (_properties == null) {
            _properties = new HistoricalList<IDeTseDeviceConfigProperty>(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IDeTseDeviceConfigProperty> argProperties) {
        // The first call wraps the given list, and later calls replace the contents of the
        // existing HistoricalList instead of swapping the object.
        if (_properties == null) {
            _properties = new HistoricalList<IDeTseDeviceConfigProperty>(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // Each child is set to this model's three key values without events, so a child list
        // loaded from elsewhere matches the parent keys.
        for (IDeTseDeviceConfigProperty child : _properties) {
            DeTseDeviceConfigPropertyModel model = (DeTseDeviceConfigPropertyModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setTseSequence_noev(getTseSequence());
            IDataAccessObject childDao = model.getDAO();
            // Copies the parent's origin data source only to a child that has none, and only when
            // the parent has one, so a child keeps its own value.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            // Registers the cascade handler for each child, with the child as the source, and only
            // when events are enabled.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    public void addDeTseDeviceConfigProperty(IDeTseDeviceConfigProperty argProperty) {
        // Keys are set through the child's public setters, which may post the child's own events,
        // before the child is registered and added.
        argProperty.setOrganizationId(getOrganizationId());
        argProperty.setRetailLocationId(getRetailLocationId());
        argProperty.setTseSequence(getTseSequence());
        // The handler is registered before the add and ADD_PROPERTIES is posted after it, both
        // only when postEventsForChanges() is true.
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argProperty));
        }
        // getProperties creates the list first if none exists.
        getProperties().add(argProperty);
        if (postEventsForChanges()) {
            _events.post(IDeTseDeviceConfig.ADD_PROPERTIES, argProperty);
        }
    }

    public void removeDeTseDeviceConfigProperty(IDeTseDeviceConfigProperty argProperty) {
        // When no list was ever created, nothing happens, not even an event.
        if (_properties != null) {
            // The handler is deregistered before the remove and REMOVE_PROPERTIES is posted after
            // it, both only when events are enabled.
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argProperty));
            }
            _properties.remove(argProperty);
            if (postEventsForChanges()) {
                _events.post(IDeTseDeviceConfig.REMOVE_PROPERTIES, argProperty);
            }
        }
    }

    @Override
    public Object getValue(String argFieldId) {
        // The field id Properties is served by this model, and any other id goes to the
        // superclass.
        return "Properties".equals(argFieldId) ? getProperties() : super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // changeToList turns the value into a list of property children, and setProperties
            // then applies the key cascade to them.
            setProperties(changeToList(argValue, IDeTseDeviceConfigProperty.class));
        }
        else {
            super.setValue(argFieldId, argValue);
        }
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Stores the defaults and event manager, then builds a new ModelEventor and
        // CascadingHandler; only after this can the setters post events.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // Loaded children get the same defaults and event manager, while children added later are
        // not reached from here.
        if (_properties != null) {
            for (IDeTseDeviceConfigProperty child : _properties) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public void startTransaction() {
        super.startTransaction();
        // The snapshot is a new HistoricalList holding the current children, so later adds and
        // removes on _properties leave it unchanged; a null list gives a null snapshot.
        _propertiesSavepoint = (_properties == null) ? null : new HistoricalList<IDeTseDeviceConfigProperty>(_properties);
        if (_properties != null) {
            // Each child starts its own transaction so that its field changes can be rolled back
            // too.
            for (IDeTseDeviceConfigProperty child : _properties) {
                ((IDataModel) child).startTransaction();
            }
        }
    }

    @Override
    public void rollbackChanges() {
        // Returns at once if the model was already rolled back, so repeated rollbacks do nothing.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // Restores the list from the snapshot, so children added since startTransaction drop out
        // and removed ones return. If the list was null at startTransaction, it becomes null
        // again.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        // Rolls back the children in the restored list, which are those present at
        // startTransaction.
        if (_properties != null) {
            for (IDeTseDeviceConfigProperty child : _properties) {
                ((IDataModel) child).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
        super.commitTransaction();
        // The snapshot is dropped before the children commit.
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IDeTseDeviceConfigProperty child : _properties) {
                ((IDataModel) child).commitTransaction();
            }
            // Rewraps the committed children in a new HistoricalList, using the same constructor
            // that getProperties and setProperties use for a first list.
            _properties = new HistoricalList<IDeTseDeviceConfigProperty>(_properties);
        }
    }

    @Override
    public String toString() {
        // Appends the three-part id that getObjectId builds.
        return super.toString() + " Id: " + getObjectId();
    }
}
