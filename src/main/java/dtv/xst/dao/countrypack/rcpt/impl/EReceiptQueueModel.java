/*
 * Holds one e-receipt queue entry in an EReceiptQueueDAO and exposes its fields through
 * IEReceiptQueue. Each setter delegates to a _noev twin that compares the new value with the DAO's
 * value and writes it only when the two differ. After a change, the setter posts the matching
 * IEReceiptQueue event when an event poster is attached and postEventsForChanges() allows it.
 * initDAO must supply the DAO before any accessor is used, and setDependencies must run before any
 * event can be posted. An extension model, addressed by the field id EReceiptQueueExtension, is
 * kept in the model itself, not in the DAO.
 */
package dtv.xst.dao.countrypack.rcpt.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.rcpt.IEReceiptQueue;

import java.util.Date;
import java.util.Objects;

/**
 * An e-receipt queue entry: wraps its DAO and posts an event for each field that changes.
 */
public class EReceiptQueueModel extends AbstractDataModelImpl implements IEReceiptQueue {
    private static final long serialVersionUID = 1L;

    private IDataModel _myExtension;

    /**
     * Appends the object id to the inherited text.
     */
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Gives the model a new, empty DAO. getDAO_ casts whatever is in _daoImpl, so a DAO of another
     * class makes every accessor throw ClassCastException.
     */
    public void initDAO() {
        setDAO(new EReceiptQueueDAO());
    }

    /**
     * Every accessor reads and writes through this cast of the inherited _daoImpl; with no DAO
     * set, each accessor fails with NullPointerException.
     */
    private EReceiptQueueDAO getDAO_() {
        return (EReceiptQueueDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // The DAO keeps a Long; a null is reported as 0, so this getter cannot tell an unset id
        // from a stored 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId() : 0;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only after the DAO holds the new value, and only when the value
        // changed, _events has been set by setDependencies and postEventsForChanges() returns
        // true.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /**
     * Returns whether the DAO changed. The long is boxed for Objects.equals, so a stored 5 against
     * 5 is no change. A DAO holding null against 0 counts as a change, even though
     * getOrganizationId already reported 0, and the setter then posts an event.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        if (Objects.equals(getDAO_().getOrganizationId(), argOrganizationId)) {
            return false;
        }
        getDAO_().setOrganizationId(argOrganizationId);
        return true;
    }

    @Override
    public long getRetailLocationId() {
        // Same null-to-0 rule as the organization id.
        return (getDAO_().getRetailLocationId() != null) ? getDAO_().getRetailLocationId() : 0;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        if (Objects.equals(getDAO_().getRetailLocationId(), argRetailLocationId)) {
            return false;
        }
        getDAO_().setRetailLocationId(argRetailLocationId);
        return true;
    }

    @Override
    public long getWorkstationId() {
        return (getDAO_().getWorkstationId() != null) ? getDAO_().getWorkstationId() : 0;
    }

    @Override
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }

    public boolean setWorkstationId_noev(long argWorkstationId) {
        if (Objects.equals(getDAO_().getWorkstationId(), argWorkstationId)) {
            return false;
        }
        getDAO_().setWorkstationId(argWorkstationId);
        return true;
    }

    @Override
    public String getQueueId() {
        // Unlike the numeric key ids, the queue id has no default, so a missing value comes back
        // as null.
        return getDAO_().getQueueId();
    }

    @Override
    public void setQueueId(String argQueueId) {
        // The event carries the new value itself, which may be null.
        if (setQueueId_noev(argQueueId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_QUEUEID, argQueueId);
            }
        }
    }

    public boolean setQueueId_noev(String argQueueId) {
        // Objects.equals treats two nulls as equal, so setting null on an unset queue id changes
        // nothing and posts nothing; setting null over a value clears it.
        if (Objects.equals(getDAO_().getQueueId(), argQueueId)) {
            return false;
        }
        getDAO_().setQueueId(argQueueId);
        return true;
    }

    @Override
    public String getServiceId() {
        return getDAO_().getServiceId();
    }

    @Override
    public void setServiceId(String argServiceId) {
        if (setServiceId_noev(argServiceId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_SERVICEID, argServiceId);
            }
        }
    }

    public boolean setServiceId_noev(String argServiceId) {
        if (Objects.equals(getDAO_().getServiceId(), argServiceId)) {
            return false;
        }
        getDAO_().setServiceId(argServiceId);
        return true;
    }

    @Override
    public String getServiceType() {
        return getDAO_().getServiceType();
    }

    @Override
    public void setServiceType(String argServiceType) {
        if (setServiceType_noev(argServiceType)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_SERVICETYPE, argServiceType);
            }
        }
    }

    public boolean setServiceType_noev(String argServiceType) {
        if (Objects.equals(getDAO_().getServiceType(), argServiceType)) {
            return false;
        }
        getDAO_().setServiceType(argServiceType);
        return true;
    }

    @Override
    public String getRequestData() {
        return getDAO_().getRequestData();
    }

    @Override
    public void setRequestData(String argRequestData) {
        if (setRequestData_noev(argRequestData)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_REQUESTDATA, argRequestData);
            }
        }
    }

    public boolean setRequestData_noev(String argRequestData) {
        // The comparison uses String.equals, so an equal but distinct string leaves the DAO
        // untouched and posts no event.
        if (Objects.equals(getDAO_().getRequestData(), argRequestData)) {
            return false;
        }
        getDAO_().setRequestData(argRequestData);
        return true;
    }

    @Override
    public Date getEntryDateTime() {
        return getDAO_().getEntryDateTime();
    }

    @Override
    public void setEntryDateTime(Date argEntryDateTime) {
        if (setEntryDateTime_noev(argEntryDateTime)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_ENTRYDATETIME, argEntryDateTime);
            }
        }
    }

    public boolean setEntryDateTime_noev(Date argEntryDateTime) {
        // Objects.equals calls equals on the value already in the DAO, which is a DtvDate after a
        // database load, so that class's equals decides whether a change is seen.
        if (Objects.equals(getDAO_().getEntryDateTime(), argEntryDateTime)) {
            return false;
        }
        getDAO_().setEntryDateTime(argEntryDateTime);
        return true;
    }

    @Override
    public String getOriginalTransIdReference() {
        return getDAO_().getOriginalTransIdReference();
    }

    @Override
    public void setOriginalTransIdReference(String argOriginalTransIdReference) {
        if (setOriginalTransIdReference_noev(argOriginalTransIdReference)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_ORIGINALTRANSIDREFERENCE, argOriginalTransIdReference);
            }
        }
    }

    public boolean setOriginalTransIdReference_noev(String argOriginalTransIdReference) {
        if (Objects.equals(getDAO_().getOriginalTransIdReference(), argOriginalTransIdReference)) {
            return false;
        }
        getDAO_().setOriginalTransIdReference(argOriginalTransIdReference);
        return true;
    }

    @Override
    public Long getProcessingWorkstationId() {
        // Unlike the three key ids, this Long is passed through as is, so null means unset.
        return getDAO_().getProcessingWorkstationId();
    }

    @Override
    public void setProcessingWorkstationId(Long argProcessingWorkstationId) {
        if (setProcessingWorkstationId_noev(argProcessingWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_PROCESSINGWORKSTATIONID, argProcessingWorkstationId);
            }
        }
    }

    /**
     * Both sides are Long, so null against null is no change and a null argument clears a stored
     * id.
     */
    public boolean setProcessingWorkstationId_noev(Long argProcessingWorkstationId) {
        if (Objects.equals(getDAO_().getProcessingWorkstationId(), argProcessingWorkstationId)) {
            return false;
        }
        getDAO_().setProcessingWorkstationId(argProcessingWorkstationId);
        return true;
    }

    @Override
    public Long getLastAttemptTime() {
        // A plain Long, not a Date, and it may be null.
        return getDAO_().getLastAttemptTime();
    }

    @Override
    public void setLastAttemptTime(Long argLastAttemptTime) {
        if (setLastAttemptTime_noev(argLastAttemptTime)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_LASTATTEMPTTIME, argLastAttemptTime);
            }
        }
    }

    public boolean setLastAttemptTime_noev(Long argLastAttemptTime) {
        if (Objects.equals(getDAO_().getLastAttemptTime(), argLastAttemptTime)) {
            return false;
        }
        getDAO_().setLastAttemptTime(argLastAttemptTime);
        return true;
    }

    @Override
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    @Override
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {
        if (Objects.equals(getDAO_().getCreateDate(), argCreateDate)) {
            return false;
        }
        getDAO_().setCreateDate(argCreateDate);
        return true;
    }

    @Override
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        if (Objects.equals(getDAO_().getCreateUserId(), argCreateUserId)) {
            return false;
        }
        getDAO_().setCreateUserId(argCreateUserId);
        return true;
    }

    @Override
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        if (Objects.equals(getDAO_().getUpdateDate(), argUpdateDate)) {
            return false;
        }
        getDAO_().setUpdateDate(argUpdateDate);
        return true;
    }

    @Override
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IEReceiptQueue.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        if (Objects.equals(getDAO_().getUpdateUserId(), argUpdateUserId)) {
            return false;
        }
        getDAO_().setUpdateUserId(argUpdateUserId);
        return true;
    }

    @Override
    public Object getValue(String argFieldId) {
        // The id EReceiptQueueExtension is answered from _myExtension; every other id goes to the
        // inherited lookup.
        if ("EReceiptQueueExtension".equals(argFieldId)) {
            return _myExtension;
        }
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        // A value that is not an IDataModel throws ClassCastException; null clears the extension.
        // No event is posted.
        if ("EReceiptQueueExtension".equals(argFieldId)) {
            _myExtension = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Passes the persistence defaults to both the model and its DAO, so initDAO must have run
     * first. It then replaces the event manager, the event poster used by every setter and the
     * cascading handler, so calling it again discards the earlier poster.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
    }

    /**
     * Same field that getValue returns for EReceiptQueueExtension.
     */
    public IDataModel getEReceiptQueueExt() {
        return _myExtension;
    }

    /**
     * Sets the extension directly, without the cast that setValue applies.
     */
    public void setEReceiptQueueExt(IDataModel argExt) {
        _myExtension = argExt;
    }
}
