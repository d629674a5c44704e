/*
 * Exposes a FrSalesTotalPropertyDAO through IFrSalesTotalProperty, with primitive long accessors
 * for the seven numeric keys and object types for the other fields. Each setter calls a matching
 * _noev method, which compares the new value with the DAO's and writes through the DAO setter only
 * on a difference, returning whether it wrote. After a write, the eight key setters post an event
 * carrying the new value, but only when an event poster exists and postEventsForChanges allows it;
 * the other setters post none. initDAO installs a new DAO, and setDependencies builds the event
 * poster from the given event manager.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ModelEventor;
import dtv.event.EventManager;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model over a FrSalesTotalPropertyDAO: one property row of the signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0).
 */
public class FrSalesTotalPropertyModel extends AbstractDataModelPropertiesImpl implements IFrSalesTotalProperty {

    private static final long serialVersionUID = 1L;

    @Override
    public void initDAO() {
        setDAO(new FrSalesTotalPropertyDAO());
    }

    /**
     * Casts the inherited _daoImpl on every access. A DAO of any other class set through setDAO
     * raises ClassCastException here.
     */
    private FrSalesTotalPropertyDAO getDAO_() {
        return (FrSalesTotalPropertyDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null DAO field reads as 0L, so callers cannot tell a key that was never set from one
        // set to 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // _events is null until setDependencies runs, so setters called earlier change the DAO
            // without posting. The DAO keeps the new value even when no event goes out.
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotalProperty.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        Long value = Long.valueOf(argOrganizationId);
        // The boxed value is compared with equals, so a DAO field that is still null differs from
        // every long. On a fresh model, setOrganizationId_noev(0) stores 0L and returns true,
        // while a second call with 0 returns false.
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
                _events.post(IFrSalesTotalProperty.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        Long value = Long.valueOf(argRetailLocationId);
        // Same comparison as for the organization id; any long differs from a null field.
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
                _events.post(IFrSalesTotalProperty.SET_WORKSTATIONID, argWorkstationId);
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
    public long getFiscalYear() {
        return (getDAO_().getFiscalYear() != null) ? getDAO_().getFiscalYear().longValue() : 0L;
    }

    @Override
    public void setFiscalYear(long argFiscalYear) {
        if (setFiscalYear_noev(argFiscalYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotalProperty.SET_FISCALYEAR, argFiscalYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setFiscalYear_noev(long argFiscalYear) {
        Long value = Long.valueOf(argFiscalYear);
        // Long.equals compares the numbers, so setting 2024 over a stored 2024 is no change and
        // posts no event.
        if (value == null ? getDAO_().getFiscalYear() == null : value.equals(getDAO_().getFiscalYear())) {
            return false;
        }
        getDAO_().setFiscalYear(value);
        return true;
    }

    @Override
    public long getReferenceYear() {
        return (getDAO_().getReferenceYear() != null) ? getDAO_().getReferenceYear().longValue() : 0L;
    }

    @Override
    public void setReferenceYear(long argReferenceYear) {
        if (setReferenceYear_noev(argReferenceYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotalProperty.SET_REFERENCEYEAR, argReferenceYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceYear_noev(long argReferenceYear) {
        Long value = Long.valueOf(argReferenceYear);
        if (value == null ? getDAO_().getReferenceYear() == null : value.equals(getDAO_().getReferenceYear())) {
            return false;
        }
        getDAO_().setReferenceYear(value);
        return true;
    }

    @Override
    public long getReferenceMonth() {
        return (getDAO_().getReferenceMonth() != null) ? getDAO_().getReferenceMonth().longValue() : 0L;
    }

    @Override
    public void setReferenceMonth(long argReferenceMonth) {
        if (setReferenceMonth_noev(argReferenceMonth)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotalProperty.SET_REFERENCEMONTH, argReferenceMonth);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceMonth_noev(long argReferenceMonth) {
        Long value = Long.valueOf(argReferenceMonth);
        if (value == null ? getDAO_().getReferenceMonth() == null : value.equals(getDAO_().getReferenceMonth())) {
            return false;
        }
        getDAO_().setReferenceMonth(value);
        return true;
    }

    @Override
    public long getReferenceDay() {
        return (getDAO_().getReferenceDay() != null) ? getDAO_().getReferenceDay().longValue() : 0L;
    }

    @Override
    public void setReferenceDay(long argReferenceDay) {
        if (setReferenceDay_noev(argReferenceDay)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotalProperty.SET_REFERENCEDAY, argReferenceDay);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceDay_noev(long argReferenceDay) {
        Long value = Long.valueOf(argReferenceDay);
        // For a day-level row moved to a month total, setting 0 here is a real change that both
        // writes and posts.
        if (value == null ? getDAO_().getReferenceDay() == null : value.equals(getDAO_().getReferenceDay())) {
            return false;
        }
        getDAO_().setReferenceDay(value);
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
                _events.post(IFrSalesTotalProperty.SET_PROPERTYCODE, argPropertyCode);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPropertyCode_noev(String argPropertyCode) {
        String value = argPropertyCode;
        // Strings are compared with equals, so an equal but separate string is no change, and null
        // equals only null.
        if (value == null ? getDAO_().getPropertyCode() == null : value.equals(getDAO_().getPropertyCode())) {
            return false;
        }
        getDAO_().setPropertyCode(value);
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /**
     * Unlike the key setters, this one never posts an event, whatever _noev returns.
     */
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // When the argument is a plain Date, Date.equals compares getTime, so a Date with the same
        // millisecond time as the stored one counts as no change.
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
        // Same null-aware equals comparison as for the property code.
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
        // The outcome of the _noev call is not acted on; as with the other non-key fields, no
        // event is posted.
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
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 differ: setting 1.00 over a
        // stored 1.0 writes it and returns true.
        if (value == null ? getDAO_().getDecimalValue() == null : value.equals(getDAO_().getDecimalValue())) {
            return false;
        }
        getDAO_().setDecimalValue(value);
        return true;
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // _daoImpl has to be set, for example by initDAO, before this call, because the defaults
        // are passed to it.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // The ModelEventor wraps this model and the given event manager. It is the poster the key
        // setters use, and each call here replaces the previous one.
        _events = new ModelEventor(this, argEM);
    }

    @Override
    public String toString() {
        // The id comes from getObjectId of the base class, so the text follows the DAO's current
        // key values.
        return super.toString() + " Id: " + getObjectId();
    }
}
