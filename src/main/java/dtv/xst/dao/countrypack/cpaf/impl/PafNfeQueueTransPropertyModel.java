package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Data model implementation which delegates data storage and persistence operations to a PafNfeQueueTransPropertyDAO.
 */
@SuppressWarnings("serial")
public class PafNfeQueueTransPropertyModel extends AbstractDataModelPropertiesImpl implements IPafNfeQueueTransProperty  {
    /**
     * Fixed serial version so that instances serialized earlier still deserialize after the class
     * is recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1840561700L;

    /**
     * Re-entry guards for startTransaction and commitTransaction. They are transient, so a
     * deserialized model starts with both false.
     */
    private transient boolean _alreadyInStart = false;
    private transient boolean _alreadyInCommit = false;
    /**
     * The extension model is held here, not in the DAO. It is reached only through getValue and
     * setValue with the field ID "PafNfeQueueTransPropertyExtension". It is not transient, so it
     * is serialized along with this model.
     */
    private IDataModel _myExtension;

    /**
     * Returns a string representation of this object.
     *
     * @return a string representation of this object.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Identifies the instance by its object ID, placed after the superclass text.
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Sets a default instance of PafNfeQueueTransPropertyDAO.
     */
    public void initDAO() {
        // Must run before setDependencies, which passes the persistence defaults on to the DAO
        // held in _daoImpl.
        setDAO(new PafNfeQueueTransPropertyDAO());
    }

    /**
     * Returns the DAO impl object cast to the appropriate type.
     *
     * @return the DAO impl object cast to the appropriate type.
     */
    private PafNfeQueueTransPropertyDAO getDAO_() {
        // Every accessor goes through this cast. If setDAO was given a DAO of another type, the
        // first access fails here with ClassCastException.
        return (PafNfeQueueTransPropertyDAO) _daoImpl;
    }

    /**
     * Returns the OrganizationId value from the wrapped DAO.
     *
     * @return the OrganizationId value from the wrapped DAO.
     */
    @Override
    public long getOrganizationId() {
        // A null ID in the DAO reads as 0, so callers cannot tell an unset ID from one set to 0.
        // The other long getters follow the same rule.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId().longValue();
        } else {
            return  (long) 0;
        }
    }

    /**
     * Sets the OrganizationId value in the wrapped DAO.
     *
     * @param   argOrganizationId OrganizationId value
     */
    @Override
    public void setOrganizationId(long argOrganizationId) {
        // Writes through the _noev variant. It posts SET_ORGANIZATIONID only when the value
        // actually changed, setDependencies has attached an event manager, and
        // postEventsForChanges() allows it. Setting the same value twice posts one event.
        boolean ev_setProperty = setOrganizationId_noev(argOrganizationId); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_ORGANIZATIONID, Long.valueOf(argOrganizationId));
            }
        }
    }

    /**
     * Sets the OrganizationId value in the wrapped DAO without posting an event.
     * @param   argOrganizationId OrganizationId value
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // Returns true only when the DAO was written. While the DAO holds null, any argument
        // counts as a change, 0 included, because Long.valueOf never yields null. Otherwise the
        // stored value is compared by equals with the boxed argument: stored 5 and argument 5
        // leaves the DAO untouched and returns false.
        boolean ev_postable = false;
        if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the RetailLocationId value from the wrapped DAO.
     *
     * @return the RetailLocationId value from the wrapped DAO.
     */
    @Override
    public long getRetailLocationId() {
        // A null value reads as 0, as for the organization ID.
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId().longValue();
        } else {
            return  (long) 0;
        }
    }

    /**
     * Sets the RetailLocationId value in the wrapped DAO.
     *
     * @param   argRetailLocationId RetailLocationId value
     */
    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        // Same event rules as setOrganizationId; no event is posted without a change.
        boolean ev_setProperty = setRetailLocationId_noev(argRetailLocationId); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_RETAILLOCATIONID, Long.valueOf(argRetailLocationId));
            }
        }
    }

    /**
     * Sets the RetailLocationId value in the wrapped DAO without posting an event.
     * @param   argRetailLocationId RetailLocationId value
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Same change test as setOrganizationId_noev: a stored null always takes the argument,
        // even 0.
        if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the WorkstationId value from the wrapped DAO.
     *
     * @return the WorkstationId value from the wrapped DAO.
     */
    @Override
    public long getWorkstationId() {
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId().longValue();
        } else {
            return  (long) 0;
        }
    }

    /**
     * Sets the WorkstationId value in the wrapped DAO.
     *
     * @param   argWorkstationId WorkstationId value
     */
    @Override
    public void setWorkstationId(long argWorkstationId) {
        boolean ev_setProperty = setWorkstationId_noev(argWorkstationId); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_WORKSTATIONID, Long.valueOf(argWorkstationId));
            }
        }
    }

    /**
     * Sets the WorkstationId value in the wrapped DAO without posting an event.
     * @param   argWorkstationId WorkstationId value
     */
    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null) || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the QueueSequence value from the wrapped DAO.
     *
     * @return the QueueSequence value from the wrapped DAO.
     */
    @Override
    public long getQueueSequence() {
        // A null queue sequence reads as 0, which cannot be told apart from a stored 0.
        if (getDAO_().getQueueSequence() != null) {
            return getDAO_().getQueueSequence().longValue();
        } else {
            return  (long) 0;
        }
    }

    /**
     * Sets the QueueSequence value in the wrapped DAO.
     *
     * @param   argQueueSequence QueueSequence value
     */
    @Override
    public void setQueueSequence(long argQueueSequence) {
        // Same event rules as setOrganizationId.
        boolean ev_setProperty = setQueueSequence_noev(argQueueSequence); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_QUEUESEQUENCE, Long.valueOf(argQueueSequence));
            }
        }
    }

    /**
     * Sets the QueueSequence value in the wrapped DAO without posting an event.
     * @param   argQueueSequence QueueSequence value
     */
    public boolean setQueueSequence_noev(long argQueueSequence) {
        boolean ev_postable = false;
        if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null) || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence().equals(argQueueSequence))) {
            getDAO_().setQueueSequence(argQueueSequence);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the BusinessDate value from the wrapped DAO.
     *
     * @return the BusinessDate value from the wrapped DAO.
     */
    @Override
    public Date getBusinessDate() {
        // Returns the DAO's Date unchanged, null included. Date fields get no default the way the
        // long fields get 0.
        return getDAO_().getBusinessDate();
    }

    /**
     * Sets the BusinessDate value in the wrapped DAO.
     *
     * @param   argBusinessDate BusinessDate value
     */
    @Override
    public void setBusinessDate(Date argBusinessDate) {
        boolean ev_setProperty = setBusinessDate_noev(argBusinessDate); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_BUSINESSDATE, argBusinessDate);
            }
        }
    }

    /**
     * Sets the BusinessDate value in the wrapped DAO without posting an event.
     * @param   argBusinessDate BusinessDate value
     */
    public boolean setBusinessDate_noev(Date argBusinessDate) {
        boolean ev_postable = false;
        // Dates compare by millisecond value, so a different Date instance holding the same time
        // is not a change and posts no event. Setting null over a stored date is a change; null
        // over null is not.
        if ((getDAO_().getBusinessDate() == null && argBusinessDate != null) || (getDAO_().getBusinessDate() != null && !getDAO_().getBusinessDate().equals(argBusinessDate))) {
            getDAO_().setBusinessDate(argBusinessDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the TransactionWorkstationId value from the wrapped DAO.
     *
     * @return the TransactionWorkstationId value from the wrapped DAO.
     */
    @Override
    public long getTransactionWorkstationId() {
        // The transaction workstation and sequence IDs also read null as 0.
        if (getDAO_().getTransactionWorkstationId() != null) {
            return getDAO_().getTransactionWorkstationId().longValue();
        } else {
            return  (long) 0;
        }
    }

    /**
     * Sets the TransactionWorkstationId value in the wrapped DAO.
     *
     * @param   argTransactionWorkstationId TransactionWorkstationId value
     */
    @Override
    public void setTransactionWorkstationId(long argTransactionWorkstationId) {
        boolean ev_setProperty = setTransactionWorkstationId_noev(argTransactionWorkstationId); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_TRANSACTIONWORKSTATIONID, Long.valueOf(argTransactionWorkstationId));
            }
        }
    }

    /**
     * Sets the TransactionWorkstationId value in the wrapped DAO without posting an event.
     * @param   argTransactionWorkstationId TransactionWorkstationId value
     */
    public boolean setTransactionWorkstationId_noev(long argTransactionWorkstationId) {
        boolean ev_postable = false;
        if ((getDAO_().getTransactionWorkstationId() == null && Long.valueOf(argTransactionWorkstationId) != null) || (getDAO_().getTransactionWorkstationId() != null && !getDAO_().getTransactionWorkstationId().equals(argTransactionWorkstationId))) {
            getDAO_().setTransactionWorkstationId(argTransactionWorkstationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the TransactionSequence value from the wrapped DAO.
     *
     * @return the TransactionSequence value from the wrapped DAO.
     */
    @Override
    public long getTransactionSequence() {
        if (getDAO_().getTransactionSequence() != null) {
            return getDAO_().getTransactionSequence().longValue();
        } else {
            return  (long) 0;
        }
    }

    /**
     * Sets the TransactionSequence value in the wrapped DAO.
     *
     * @param   argTransactionSequence TransactionSequence value
     */
    @Override
    public void setTransactionSequence(long argTransactionSequence) {
        boolean ev_setProperty = setTransactionSequence_noev(argTransactionSequence); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_TRANSACTIONSEQUENCE, Long.valueOf(argTransactionSequence));
            }
        }
    }

    /**
     * Sets the TransactionSequence value in the wrapped DAO without posting an event.
     * @param   argTransactionSequence TransactionSequence value
     */
    public boolean setTransactionSequence_noev(long argTransactionSequence) {
        boolean ev_postable = false;
        if ((getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null) || (getDAO_().getTransactionSequence() != null && !getDAO_().getTransactionSequence().equals(argTransactionSequence))) {
            getDAO_().setTransactionSequence(argTransactionSequence);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the Property_Code value from the wrapped DAO.
     *
     * @return the Property_Code value from the wrapped DAO.
     */
    @Override
    public String getPropertyCode() {
        return getDAO_().getPropertyCode();
    }

    /**
     * Sets the Property_Code value in the wrapped DAO.
     *
     * @param   argPropertyCode Property_Code value
     */
    @Override
    public void setPropertyCode(String argPropertyCode) {
        // The event carries the new string, which may be null when a stored value is cleared.
        boolean ev_setProperty = setPropertyCode_noev(argPropertyCode); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_PROPERTYCODE, argPropertyCode);
            }
        }
    }

    /**
     * Sets the Property_Code value in the wrapped DAO without posting an event.
     * @param   argPropertyCode Property_Code value
     */
    public boolean setPropertyCode_noev(String argPropertyCode) {
        boolean ev_postable = false;
        // Strings compare with String.equals, so a change of letter case alone, such as "abc" to
        // "ABC", counts as a change and posts an event.
        if ((getDAO_().getPropertyCode() == null && argPropertyCode != null) || (getDAO_().getPropertyCode() != null && !getDAO_().getPropertyCode().equals(argPropertyCode))) {
            getDAO_().setPropertyCode(argPropertyCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the Type value from the wrapped DAO.
     *
     * @return the Type value from the wrapped DAO.
     */
    @Override
    public String getType() {
        return getDAO_().getType();
    }

    /**
     * Sets the Type value in the wrapped DAO.
     *
     * @param   argType Type value
     */
    @Override
    public void setType(String argType) {
        boolean ev_setProperty = setType_noev(argType); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_TYPE, argType);
            }
        }
    }

    /**
     * Sets the Type value in the wrapped DAO without posting an event.
     * @param   argType Type value
     */
    public boolean setType_noev(String argType) {
        boolean ev_postable = false;
        if ((getDAO_().getType() == null && argType != null) || (getDAO_().getType() != null && !getDAO_().getType().equals(argType))) {
            getDAO_().setType(argType);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the StringValue value from the wrapped DAO.
     *
     * @return the StringValue value from the wrapped DAO.
     */
    @Override
    public String getStringValue() {
        return getDAO_().getStringValue();
    }

    /**
     * Sets the StringValue value in the wrapped DAO.
     *
     * @param   argStringValue StringValue value
     */
    @Override
    public void setStringValue(String argStringValue) {
        boolean ev_setProperty = setStringValue_noev(argStringValue); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_STRINGVALUE, argStringValue);
            }
        }
    }

    /**
     * Sets the StringValue value in the wrapped DAO without posting an event.
     * @param   argStringValue StringValue value
     */
    public boolean setStringValue_noev(String argStringValue) {
        boolean ev_postable = false;
        if ((getDAO_().getStringValue() == null && argStringValue != null) || (getDAO_().getStringValue() != null && !getDAO_().getStringValue().equals(argStringValue))) {
            getDAO_().setStringValue(argStringValue);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the DateValue value from the wrapped DAO.
     *
     * @return the DateValue value from the wrapped DAO.
     */
    @Override
    public Date getDateValue() {
        return getDAO_().getDateValue();
    }

    /**
     * Sets the DateValue value in the wrapped DAO.
     *
     * @param   argDateValue DateValue value
     */
    @Override
    public void setDateValue(Date argDateValue) {
        boolean ev_setProperty = setDateValue_noev(argDateValue); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_DATEVALUE, argDateValue);
            }
        }
    }

    /**
     * Sets the DateValue value in the wrapped DAO without posting an event.
     * @param   argDateValue DateValue value
     */
    public boolean setDateValue_noev(Date argDateValue) {
        boolean ev_postable = false;
        if ((getDAO_().getDateValue() == null && argDateValue != null) || (getDAO_().getDateValue() != null && !getDAO_().getDateValue().equals(argDateValue))) {
            getDAO_().setDateValue(argDateValue);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the DecimalValue value from the wrapped DAO.
     *
     * @return the DecimalValue value from the wrapped DAO.
     */
    @Override
    public BigDecimal getDecimalValue() {
        return getDAO_().getDecimalValue();
    }

    /**
     * Sets the DecimalValue value in the wrapped DAO.
     *
     * @param   argDecimalValue DecimalValue value
     */
    @Override
    public void setDecimalValue(BigDecimal argDecimalValue) {
        boolean ev_setProperty = setDecimalValue_noev(argDecimalValue); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_DECIMALVALUE, argDecimalValue);
            }
        }
    }

    /**
     * Sets the DecimalValue value in the wrapped DAO without posting an event.
     * @param   argDecimalValue DecimalValue value
     */
    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
        boolean ev_postable = false;
        // BigDecimal.equals also compares scale. Replacing 1.0 with 1.00 therefore counts as a
        // change: it writes the DAO and posts SET_DECIMALVALUE even though the numbers are equal.
        if ((getDAO_().getDecimalValue() == null && argDecimalValue != null) || (getDAO_().getDecimalValue() != null && !getDAO_().getDecimalValue().equals(argDecimalValue))) {
            getDAO_().setDecimalValue(argDecimalValue);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the CreateDate value from the wrapped DAO.
     *
     * @return the CreateDate value from the wrapped DAO.
     */
    @Override
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /**
     * Sets the CreateDate value in the wrapped DAO.
     *
     * @param   argCreateDate CreateDate value
     */
    @Override
    public void setCreateDate(Date argCreateDate) {
        boolean ev_setProperty = setCreateDate_noev(argCreateDate); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_CREATEDATE, argCreateDate);
            }
        }
    }

    /**
     * Sets the CreateDate value in the wrapped DAO without posting an event.
     * @param   argCreateDate CreateDate value
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the CreateUserId value from the wrapped DAO.
     *
     * @return the CreateUserId value from the wrapped DAO.
     */
    @Override
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    /**
     * Sets the CreateUserId value in the wrapped DAO.
     *
     * @param   argCreateUserId CreateUserId value
     */
    @Override
    public void setCreateUserId(String argCreateUserId) {
        boolean ev_setProperty = setCreateUserId_noev(argCreateUserId); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    /**
     * Sets the CreateUserId value in the wrapped DAO without posting an event.
     * @param   argCreateUserId CreateUserId value
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the UpdateDate value from the wrapped DAO.
     *
     * @return the UpdateDate value from the wrapped DAO.
     */
    @Override
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    /**
     * Sets the UpdateDate value in the wrapped DAO.
     *
     * @param   argUpdateDate UpdateDate value
     */
    @Override
    public void setUpdateDate(Date argUpdateDate) {
        boolean ev_setProperty = setUpdateDate_noev(argUpdateDate); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    /**
     * Sets the UpdateDate value in the wrapped DAO without posting an event.
     * @param   argUpdateDate UpdateDate value
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the UpdateUserId value from the wrapped DAO.
     *
     * @return the UpdateUserId value from the wrapped DAO.
     */
    @Override
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    /**
     * Sets the UpdateUserId value in the wrapped DAO.
     *
     * @param   argUpdateUserId UpdateUserId value
     */
    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        boolean ev_setProperty = setUpdateUserId_noev(argUpdateUserId); 
        if (ev_setProperty) {
            if ((_events != null) && postEventsForChanges()) {
                _events.post(SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    /**
     * Sets the UpdateUserId value in the wrapped DAO without posting an event.
     * @param   argUpdateUserId UpdateUserId value
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the value for the field ID specified; the extension field is held by this model.
     *
     * @param   argFieldId  the fieldId of the field for which to return the corresponding value.
     */
    @Override
    public Object getValue(String argFieldId) {
        // The extension field is answered from this model; every other field ID goes to the
        // superclass.
        if ("PafNfeQueueTransPropertyExtension".equals(argFieldId)) {
            return _myExtension;
        }

        return super.getValue(argFieldId);
    }

    /**
     * Sets the value for the field ID specified; the extension field is held by this model.
     *
     * @param   argFieldId  the fieldId of the field for which to set the value.
     */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("PafNfeQueueTransPropertyExtension".equals(argFieldId)) {
            // A value that is not an IDataModel throws ClassCastException here and leaves the
            // extension unchanged. Null is accepted and clears it.
            _myExtension = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Sets the persistence defaults and event manager, and creates the event helpers for this model.
     * @param   argPD   the persistence defaults object
     * @param   argEM   the event manager object
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Requires _daoImpl to be set first, for example by initDAO, or the next line throws
        // NullPointerException.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Until this runs, _events is null, so every setter changes the DAO without posting
        // anything.
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
    }

    /**
     * Invokes the super method and uses an instance flag to avoid recursion.
     */
    @Override
    public void startTransaction() {
        // A nested call made while the superclass start is in progress on this instance returns at
        // once, so the start logic runs once per outer call.
        if (_alreadyInStart) {
            return;
        }

        // The flag is set before the super call so that any re-entrant call during it sees true.
        _alreadyInStart = true;
        super.startTransaction();
        _alreadyInStart = false;
    }

    /**
     * Invokes the super method unless the changes have already been rolled back.
     */
    @Override
    public void rollbackChanges() {
        // A repeat rollback is skipped once the superclass reports that the changes are already
        // rolled back.
        if (isAlreadyRolledBack()) {
            return;
        }

        super.rollbackChanges();
    }

    /**
     * Invokes the super method and uses an instance flag to avoid recursion.
     */
    @Override
    public void commitTransaction() {
        // A nested commit during the superclass commit returns at once, the same guard as in
        // startTransaction.
        if (_alreadyInCommit) {
            return;
        }

        _alreadyInCommit = true;
        super.commitTransaction();
        _alreadyInCommit = false;
    }

    /**
     * Causes standard initialization to occur when model is deserialized.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Only the default restoration runs. The transient guard flags come back false, and
        // _myExtension is read back with the model.
        argStream.defaultReadObject();
    }
}
