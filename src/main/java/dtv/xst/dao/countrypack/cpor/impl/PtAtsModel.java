/*
 * Exposes one cpor_ats row through IPtAts, keeping all values in a PtAtsDAO and posting change
 * events. initDAO supplies the DAO that every accessor reaches through getDAO_. setDependencies
 * passes that DAO its persistence defaults, so it must run after initDAO; until it runs no events
 * are posted. Each public setter calls its _noev twin, which compares the argument with the DAO's
 * current value and writes through the DAO setter only on a difference; the setter then posts its
 * IPtAts event when events are wired and postEventsForChanges allows it.
 */
package dtv.xst.dao.countrypack.cpor.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpor.IPtAts;
import java.util.Date;

/**
 * Model over a PtAtsDAO: the ATS validation code of one document series.
 */
public class PtAtsModel extends AbstractDataModelImpl implements IPtAts {

    private static final long serialVersionUID = 1L;

    @Override
    public void initDAO() {
        setDAO(new PtAtsDAO());
    }

    private PtAtsDAO getDAO_() {
        // Casts the base class's DAO, so that DAO must be a PtAtsDAO or every accessor throws.
        return (PtAtsDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null key part reads as 0, so here an unset organization id looks the same as an id of
        // 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            // The event follows only an actual change in the DAO, so setting the same value twice
            // posts once.
            if (_events != null && postEventsForChanges()) {
                _events.post(IPtAts.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // Long.valueOf never returns null, so for the numeric fields only the equals branch of
        // this check is reached.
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
                _events.post(IPtAts.SET_RETAILLOCATIONID, argRetailLocationId);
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
                _events.post(IPtAts.SET_WORKSTATIONID, argWorkstationId);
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
    public String getSequenceId() {
        return getDAO_().getSequenceId();
    }

    @Override
    public void setSequenceId(String argSequenceId) {
        if (setSequenceId_noev(argSequenceId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPtAts.SET_SEQUENCEID, argSequenceId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSequenceId_noev(String argSequenceId) {
        String value = argSequenceId;
        // Compares with the stored value, which the DAO may already have upper-cased under
        // MANAGE_CASE; then setting "a" over a stored "A" still reaches the DAO setter and returns
        // true.
        if (value == null ? getDAO_().getSequenceId() == null : value.equals(getDAO_().getSequenceId())) {
            return false;
        }
        getDAO_().setSequenceId(value);
        return true;
    }

    @Override
    public String getSeries() {
        return getDAO_().getSeries();
    }

    @Override
    public void setSeries(String argSeries) {
        if (setSeries_noev(argSeries)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPtAts.SET_SERIES, argSeries);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSeries_noev(String argSeries) {
        String value = argSeries;
        if (value == null ? getDAO_().getSeries() == null : value.equals(getDAO_().getSeries())) {
            return false;
        }
        getDAO_().setSeries(value);
        return true;
    }

    @Override
    public long getYear() {
        // As with the other numeric parts, a year that was never set reads as 0.
        return (getDAO_().getYear() != null) ? getDAO_().getYear().longValue() : 0L;
    }

    @Override
    public void setYear(long argYear) {
        if (setYear_noev(argYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPtAts.SET_YEAR, argYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setYear_noev(long argYear) {
        Long value = Long.valueOf(argYear);
        if (value == null ? getDAO_().getYear() == null : value.equals(getDAO_().getYear())) {
            return false;
        }
        getDAO_().setYear(value);
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // The four audit setters only delegate; unlike the key and ATS setters, they post no event
        // even when the value changed.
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
    public String getAts() {
        return getDAO_().getAts();
    }

    @Override
    public void setAts(String argAts) {
        if (setAts_noev(argAts)) {
            if (_events != null && postEventsForChanges()) {
                // An ATS change is announced under IPtAts.SET_ATS, with the new code as the event
                // value.
                _events.post(IPtAts.SET_ATS, argAts);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setAts_noev(String argAts) {
        String value = argAts;
        if (value == null ? getDAO_().getAts() == null : value.equals(getDAO_().getAts())) {
            return false;
        }
        getDAO_().setAts(value);
        return true;
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Each call replaces the ModelEventor and CascadingHandler with new ones bound to this
        // model and the given event manager.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
    }

    @Override
    public String toString() {
        // Appends the object id reported by the base class to the base text.
        return super.toString() + " Id: " + getObjectId();
    }
}
