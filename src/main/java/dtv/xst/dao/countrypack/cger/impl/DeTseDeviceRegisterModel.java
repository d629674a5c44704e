/*
 * Exposes one stored record (organization, retail location and workstation ids, a TSE sequence, a
 * void flag and create/update audit values) as typed properties backed by a
 * DeTseDeviceRegisterDAO. Each public setter delegates to its _noev twin, which compares the new
 * value with the DAO's value and writes only on a difference. For the id, sequence and void-flag
 * fields, the public setter then posts a change event through the shared _events eventor; the
 * audit setters post none. Getters for numeric and boolean fields read a null DAO value as 0 or
 * false. setDependencies must run before any event can be posted, because it creates the eventor
 * that the setters test.
 */
package dtv.xst.dao.countrypack.cger.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model over a DeTseDeviceRegisterDAO: the TSE registration of one workstation.
 */
public class DeTseDeviceRegisterModel extends AbstractDataModelImpl implements IDeTseDeviceRegister {

    private static final long serialVersionUID = 1L;

    /**
     * Creates the DAO instance that getDAO_ later casts; every accessor below reads and writes
     * through it.
     */
    @Override
    public void initDAO() {
        setDAO(new DeTseDeviceRegisterDAO());
    }

    /**
     * Casts the inherited DAO reference, so a DAO of any other class placed on this model makes
     * every accessor throw ClassCastException.
     */
    private DeTseDeviceRegisterDAO getDAO_() {
        return (DeTseDeviceRegisterDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null in the DAO reads as 0, so this getter cannot tell an unset id from a stored 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // An event is posted only when three things hold: the value really changed, the eventor
        // exists, and postEventsForChanges() allows it. For example, setting 7 over a stored 7
        // writes and posts nothing.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceRegister.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        Long value = Long.valueOf(argOrganizationId);
        // Compares boxed values with equals, so a stored null and a new 0 count as different.
        // getOrganizationId() reads 0 from null, yet setOrganizationId(0) still writes 0 and posts
        // an event.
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
                _events.post(IDeTseDeviceRegister.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        Long value = Long.valueOf(argRetailLocationId);
        // Same boxed comparison as the organization id; a change is decided against the DAO's
        // Long, which may be null.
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
                _events.post(IDeTseDeviceRegister.SET_WORKSTATIONID, argWorkstationId);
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

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // Updates the DAO only through the _noev twin; unlike the id setters, no event is posted
        // for the create and update audit fields.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // Date.equals compares the millisecond instants, so a different Date object holding the
        // same instant is treated as unchanged and not written.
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
        // String.equals is case-sensitive, so "abc" over a stored "ABC" counts as a change.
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
    public long getTseSequence() {
        // Same null-to-0 rule as the id getters; a sequence that was never set reads as 0.
        return (getDAO_().getTseSequence() != null) ? getDAO_().getTseSequence().longValue() : 0L;
    }

    @Override
    public void setTseSequence(long argTseSequence) {
        if (setTseSequence_noev(argTseSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceRegister.SET_TSESEQUENCE, argTseSequence);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTseSequence_noev(long argTseSequence) {
        Long value = Long.valueOf(argTseSequence);
        if (value == null ? getDAO_().getTseSequence() == null : value.equals(getDAO_().getTseSequence())) {
            return false;
        }
        getDAO_().setTseSequence(value);
        return true;
    }

    @Override
    public boolean getVoidFlag() {
        // A null flag reads as false, so an unset flag and an explicit false look the same here.
        return (getDAO_().getVoidFlag() != null) ? getDAO_().getVoidFlag().booleanValue() : false;
    }

    @Override
    public void setVoidFlag(boolean argVoidFlag) {
        if (setVoidFlag_noev(argVoidFlag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IDeTseDeviceRegister.SET_VOIDFLAG, argVoidFlag);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setVoidFlag_noev(boolean argVoidFlag) {
        Boolean value = Boolean.valueOf(argVoidFlag);
        // The boolean is boxed and compared with equals against the DAO's Boolean; a stored null
        // differs from both true and false, so the first set always writes.
        if (value == null ? getDAO_().getVoidFlag() == null : value.equals(getDAO_().getVoidFlag())) {
            return false;
        }
        getDAO_().setVoidFlag(value);
        return true;
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        // Hands the same defaults to the DAO, so the model and its DAO share one configuration.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // The setters test _events for null before posting, so no change event is sent until this
        // line has run.
        _events = new ModelEventor(this, argEM);
        // The cascading handler is built over this model and replaces any earlier one when
        // dependencies are set again.
        _eventCascade = new CascadingHandler(this);
    }

    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }
}
