/*
 * Holds one property row of a technical event log entry by passing every field through to a
 * FrTechnicalEventLogPropertyDAO, and converts the DAO's boxed Long keys to primitive longs and
 * back. Each public setter calls its _noev twin, which writes to the DAO only when the new value
 * differs from the stored one and reports whether it did. For the organization, location,
 * workstation, prefix, event number and property code, a write is then announced by posting the
 * matching IFrTechnicalEventLogProperty event through the ModelEventor that setDependencies
 * builds. initDAO must run before any accessor or setDependencies, because all of them reach the
 * row through _daoImpl.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ModelEventor;
import dtv.event.EventManager;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model over a FrTechnicalEventLogPropertyDAO: one property row of one signed entry of the technical event journal.
 */
public class FrTechnicalEventLogPropertyModel extends AbstractDataModelPropertiesImpl implements IFrTechnicalEventLogProperty {

    private static final long serialVersionUID = 1L;

    @Override
    public void initDAO() {
        // Gives the model a new, empty row; getDAO_ relies on _daoImpl being of this exact DAO
        // type.
        setDAO(new FrTechnicalEventLogPropertyDAO());
    }

    private FrTechnicalEventLogPropertyDAO getDAO_() {
        // Every accessor below goes through this cast, which throws ClassCastException if setDAO
        // was given any other DAO type.
        return (FrTechnicalEventLogPropertyDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null column reads as 0, so to a caller an unset organization looks the same as an
        // organization id of 0; the retail location, workstation and event number getters follow
        // the same rule.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // The event is posted only after the DAO value actually changed, only when an eventor
            // has been assigned and only while postEventsForChanges() allows it, so setting the
            // same id twice posts at most one event.
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLogProperty.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // Boxing the primitive lets the comparison below use Long.equals: 5 against a stored 5L is
        // no change, while 5 against a stored null is a change and is written.
        Long value = Long.valueOf(argOrganizationId);
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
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
                _events.post(IFrTechnicalEventLogProperty.SET_RETAILLOCATIONID, argRetailLocationId);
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
                _events.post(IFrTechnicalEventLogProperty.SET_WORKSTATIONID, argWorkstationId);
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
        return true;
    }

    @Override
    public String getPrefix() {
        // Unlike the numeric getters there is no default, so a prefix that was never set comes
        // back as null.
        return getDAO_().getPrefix();
    }

    @Override
    public void setPrefix(String argPrefix) {
        if (setPrefix_noev(argPrefix)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLogProperty.SET_PREFIX, argPrefix);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPrefix_noev(String argPrefix) {
        String value = argPrefix;
        // Both sides null counts as unchanged, so clearing an already null prefix neither writes
        // nor posts, while an empty string against a stored null is a change.
        if (value == null ? getDAO_().getPrefix() == null : value.equals(getDAO_().getPrefix())) {
            return false;
        }
        getDAO_().setPrefix(value);
        return true;
    }

    @Override
    public long getEventNumber() {
        return (getDAO_().getEventNumber() != null) ? getDAO_().getEventNumber().longValue() : 0L;
    }

    @Override
    public void setEventNumber(long argEventNumber) {
        if (setEventNumber_noev(argEventNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLogProperty.SET_EVENTNUMBER, argEventNumber);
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
        return true;
    }

    @Override
    public String getPropertyCode() {
        return getDAO_().getPropertyCode();
    }

    @Override
    public void setPropertyCode(String argPropertyCode) {
        if (setPropertyCode_noev(argPropertyCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrTechnicalEventLogProperty.SET_PROPERTYCODE, argPropertyCode);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPropertyCode_noev(String argPropertyCode) {
        String value = argPropertyCode;
        // String.equals is case-sensitive, so changing only the case of a code, such as "a" to
        // "A", is written and posts SET_PROPERTYCODE.
        if (value == null ? getDAO_().getPropertyCode() == null : value.equals(getDAO_().getPropertyCode())) {
            return false;
        }
        getDAO_().setPropertyCode(value);
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // Only the DAO is written here; for the audit fields, the type and the three value fields
        // no event is posted, unlike the key, prefix and property code setters.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // For a plain java.util.Date argument, equals compares millisecond values, so a Date
        // holding the same instant as the stored one is treated as unchanged and not written.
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
    public String getType() {
        return getDAO_().getType();
    }

    @Override
    public void setType(String argType) {
        if (setType_noev(argType)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setType_noev(String argType) {
        String value = argType;
        if (value == null ? getDAO_().getType() == null : value.equals(getDAO_().getType())) {
            return false;
        }
        getDAO_().setType(value);
        return true;
    }

    @Override
    public String getStringValue() {
        return getDAO_().getStringValue();
    }

    @Override
    public void setStringValue(String argStringValue) {
        if (setStringValue_noev(argStringValue)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setStringValue_noev(String argStringValue) {
        String value = argStringValue;
        if (value == null ? getDAO_().getStringValue() == null : value.equals(getDAO_().getStringValue())) {
            return false;
        }
        getDAO_().setStringValue(value);
        return true;
    }

    @Override
    public Date getDateValue() {
        return getDAO_().getDateValue();
    }

    @Override
    public void setDateValue(Date argDateValue) {
        if (setDateValue_noev(argDateValue)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDateValue_noev(Date argDateValue) {
        Date value = argDateValue;
        if (value == null ? getDAO_().getDateValue() == null : value.equals(getDAO_().getDateValue())) {
            return false;
        }
        getDAO_().setDateValue(value);
        return true;
    }

    @Override
    public BigDecimal getDecimalValue() {
        return getDAO_().getDecimalValue();
    }

    @Override
    public void setDecimalValue(BigDecimal argDecimalValue) {
        if (setDecimalValue_noev(argDecimalValue)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
        BigDecimal value = argDecimalValue;
        // BigDecimal.equals also compares scale, so setting 1.00 over a stored 1.0 counts as a
        // change and is written even though the two are numerically equal.
        if (value == null ? getDAO_().getDecimalValue() == null : value.equals(getDAO_().getDecimalValue())) {
            return false;
        }
        getDAO_().setDecimalValue(value);
        return true;
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // The defaults are handed on to _daoImpl here, so initDAO must already have set the DAO;
        // with a null _daoImpl this line throws before the eventor is built.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Each call builds a new eventor tied to this model and argEM, so events from later setter
        // calls go to the most recently supplied manager.
        _events = new ModelEventor(this, argEM);
    }

    @Override
    public String toString() {
        // Appends the result of getObjectId() to the inherited text, so rows with different keys
        // print differently.
        return super.toString() + " Id: " + getObjectId();
    }
}
