/*
 * Keeps one sale-invoice cross-reference property row in memory and reads and writes its columns
 * through a DAO, posting a change event for each column that actually changes. Each getter reads
 * the DAO; the long getters turn a null column into 0. Each column has a *_noev method that writes
 * to the DAO only when the new value differs and reports whether it did, and a public setter that
 * then posts the event. initDAO must run before any accessor, and setDependencies before events
 * can be posted. Transient flags keep nested startTransaction and commitTransaction calls from
 * running the base logic twice.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The long getters and setters work on primitives, but the DAO stores boxed values, so null
 * columns are read back as 0. The String, Date and BigDecimal columns pass null through both ways.
 */
public class SaleInvoiceCrossReferencePropertyModel extends AbstractDataModelPropertiesImpl
                                                 implements ISaleInvoiceCrossReferenceProperty {
    
    /**
     * A fixed version number, so serialized models still match this class while its serialized
     * shape stays compatible.
     */
    private static final long serialVersionUID = -1816355258L;
    
    /**
     * True only while startTransaction is running the base logic, so a call back into
     * startTransaction during that time returns at once.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * True only while commitTransaction is running the base logic, so a nested commit on the same
     * model returns at once instead of committing twice.
     */
    private transient boolean _alreadyInCommit = false;

    /**
     * Extension model held outside the DAO, reached only through getValue and setValue with the
     * key "SaleInvoiceCrossReferencePropertyExtension".
     */
    private IDataModel _myExtension;

    @Override
    public String toString() {
        // Adds the object id to the base text, so log lines can tell rows apart.
        return super.toString() +
                " Id: " + getObjectId();
    }

    /**
     * Installs a new, empty DAO; getDAO_ casts to this exact type, so any accessor called before
     * this, or after another DAO type is set, fails.
     */
    public void initDAO() {
        setDAO(new SaleInvoiceCrossReferencePropertyDAO());
    }

    /**
     * Casts the shared _daoImpl field; every accessor in this class goes through it, so a null DAO
     * gives a NullPointerException.
     */
    private SaleInvoiceCrossReferencePropertyDAO getDAO_() {
        return (SaleInvoiceCrossReferencePropertyDAO)_daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // The DAO is read twice, once for the null test and once for the value that is unboxed. An
        // unset column and a stored 0 both return 0, so callers cannot tell them apart.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0;
    }
    
    @Override
    public void setOrganizationId(long argOrganizationId) {    
        // The value is written first and the event comes after. With no _events (setDependencies
        // not yet called) or when postEventsForChanges is false, the DAO still changes but no
        // event is posted.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    public boolean setOrganizationId_noev(long argOrganizationId) {    
        boolean ev_postable = false;
        // The boxed argument is never null, so a null stored value alone makes this true.
        // Otherwise Long.equals compares with the autoboxed argument: stored 5 and argument 5 give
        // false, so there is no write and no event; stored 5 and argument 7 give a write and true.
        if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) ||
                (getDAO_().getOrganizationId() != null &&
                !getDAO_().getOrganizationId().equals(argOrganizationId))) {

            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getRetailLocationId() {
        // Same rule as the organization id: a null column reads as 0.
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        return 0;
    }
    
    @Override
    public void setRetailLocationId(long argRetailLocationId) {    
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                // The event carries the new value, boxed to a Long, as its payload.
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {    
        boolean ev_postable = false;
        if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) ||
                (getDAO_().getRetailLocationId() != null &&
                !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {

            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getWorkstationId() {
        // A null workstation column reads as 0, so 0 is the value to expect before the row is
        // loaded.
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId();
        }
        return 0;
    }
    
    @Override
    public void setWorkstationId(long argWorkstationId) {    
        if (setWorkstationId_noev(argWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }

    public boolean setWorkstationId_noev(long argWorkstationId) {    
        boolean ev_postable = false;
        // A first set on a null column always counts as a change, even when the argument is 0,
        // because the stored value is null rather than 0.
        if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null) ||
                (getDAO_().getWorkstationId() != null &&
                !getDAO_().getWorkstationId().equals(argWorkstationId))) {

            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getBusinessYear() {
        // Unset business years read as 0, not as a current year.
        if (getDAO_().getBusinessYear() != null) {
            return getDAO_().getBusinessYear();
        }
        return 0;
    }
    
    @Override
    public void setBusinessYear(long argBusinessYear) {    
        if (setBusinessYear_noev(argBusinessYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_BUSINESSYEAR, argBusinessYear);
            }
        }
    }

    public boolean setBusinessYear_noev(long argBusinessYear) {    
        boolean ev_postable = false;
        // Stored 2023 and argument 2023 leave the DAO untouched and return false, so
        // setBusinessYear posts nothing.
        if ((getDAO_().getBusinessYear() == null && Long.valueOf(argBusinessYear) != null) ||
                (getDAO_().getBusinessYear() != null &&
                !getDAO_().getBusinessYear().equals(argBusinessYear))) {

            getDAO_().setBusinessYear(argBusinessYear);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getSequenceId() {
        // Returns the DAO value as it is, including null; there is no default as with the long
        // columns.
        return getDAO_().getSequenceId();
    }
    
    @Override
    public void setSequenceId(String argSequenceId) {    
        if (setSequenceId_noev(argSequenceId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_SEQUENCEID, argSequenceId);
            }
        }
    }

    public boolean setSequenceId_noev(String argSequenceId) {    
        boolean ev_postable = false;
        // Both null means no change. Stored "A" and argument null passes the second test, because
        // "A".equals(null) is false, so the column is cleared and true is returned. Stored "A" and
        // argument "A" returns false.
        if ((getDAO_().getSequenceId() == null && argSequenceId != null) ||
                (getDAO_().getSequenceId() != null &&
                !getDAO_().getSequenceId().equals(argSequenceId))) {

            getDAO_().setSequenceId(argSequenceId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getSequenceNumber() {
        // Reads 0 for a null column, like the other long columns.
        if (getDAO_().getSequenceNumber() != null) {
            return getDAO_().getSequenceNumber();
        }
        return 0;
    }
    
    @Override
    public void setSequenceNumber(long argSequenceNumber) {    
        if (setSequenceNumber_noev(argSequenceNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_SEQUENCENUMBER, argSequenceNumber);
            }
        }
    }

    public boolean setSequenceNumber_noev(long argSequenceNumber) {    
        boolean ev_postable = false;
        // Compares the boxed stored number with the argument. Stored 12 and argument 13 writes 13
        // and returns true.
        if ((getDAO_().getSequenceNumber() == null && Long.valueOf(argSequenceNumber) != null) ||
                (getDAO_().getSequenceNumber() != null &&
                !getDAO_().getSequenceNumber().equals(argSequenceNumber))) {

            getDAO_().setSequenceNumber(argSequenceNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getTransRetailLocationId() {
        // The transaction's retail location id is a separate column from getRetailLocationId, with
        // the same null-to-0 rule.
        if (getDAO_().getTransRetailLocationId() != null) {
            return getDAO_().getTransRetailLocationId();
        }
        return 0;
    }
    
    @Override
    public void setTransRetailLocationId(long argTransRetailLocationId) {    
        if (setTransRetailLocationId_noev(argTransRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_TRANSRETAILLOCATIONID, argTransRetailLocationId);
            }
        }
    }

    public boolean setTransRetailLocationId_noev(long argTransRetailLocationId) {    
        boolean ev_postable = false;
        if ((getDAO_().getTransRetailLocationId() == null && Long.valueOf(argTransRetailLocationId) != null) ||
                (getDAO_().getTransRetailLocationId() != null &&
                !getDAO_().getTransRetailLocationId().equals(argTransRetailLocationId))) {

            getDAO_().setTransRetailLocationId(argTransRetailLocationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getTransBusinessDate() {
        // Returns the Date object the DAO gives, with no copy made here.
        return getDAO_().getTransBusinessDate();
    }
    
    @Override
    public void setTransBusinessDate(Date argTransBusinessDate) {    
        if (setTransBusinessDate_noev(argTransBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_TRANSBUSINESSDATE, argTransBusinessDate);
            }
        }
    }

    public boolean setTransBusinessDate_noev(Date argTransBusinessDate) {    
        boolean ev_postable = false;
        // Date.equals compares millisecond instants, so two Date objects for the same instant
        // count as no change, and a Date one millisecond later counts as a change.
        if ((getDAO_().getTransBusinessDate() == null && argTransBusinessDate != null) ||
                (getDAO_().getTransBusinessDate() != null &&
                !getDAO_().getTransBusinessDate().equals(argTransBusinessDate))) {

            getDAO_().setTransBusinessDate(argTransBusinessDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getTransWorkstationId() {
        // A null transaction workstation id is read back as 0.
        if (getDAO_().getTransWorkstationId() != null) {
            return getDAO_().getTransWorkstationId();
        }
        return 0;
    }
    
    @Override
    public void setTransWorkstationId(long argTransWorkstationId) {    
        if (setTransWorkstationId_noev(argTransWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_TRANSWORKSTATIONID, argTransWorkstationId);
            }
        }
    }

    public boolean setTransWorkstationId_noev(long argTransWorkstationId) {    
        boolean ev_postable = false;
        // Same change test as the other long columns: a null column, or a different boxed value,
        // leads to a write.
        if ((getDAO_().getTransWorkstationId() == null && Long.valueOf(argTransWorkstationId) != null) ||
                (getDAO_().getTransWorkstationId() != null &&
                !getDAO_().getTransWorkstationId().equals(argTransWorkstationId))) {

            getDAO_().setTransWorkstationId(argTransWorkstationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getTransactionSequence() {
        // A null transaction sequence reads as 0.
        if (getDAO_().getTransactionSequence() != null) {
            return getDAO_().getTransactionSequence();
        }
        return 0;
    }
    
    @Override
    public void setTransactionSequence(long argTransactionSequence) {    
        if (setTransactionSequence_noev(argTransactionSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
            }
        }
    }

    public boolean setTransactionSequence_noev(long argTransactionSequence) {    
        boolean ev_postable = false;
        // Stored 0 and argument 0 is no change, but a null column with argument 0 is a change.
        if ((getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null) ||
                (getDAO_().getTransactionSequence() != null &&
                !getDAO_().getTransactionSequence().equals(argTransactionSequence))) {

            getDAO_().setTransactionSequence(argTransactionSequence);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getPropertyCode() {
        // Returns the stored code, possibly null.
        return getDAO_().getPropertyCode();
    }
    
    @Override
    public void setPropertyCode(String argPropertyCode) {    
        if (setPropertyCode_noev(argPropertyCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_PROPERTYCODE, argPropertyCode);
            }
        }
    }

    public boolean setPropertyCode_noev(String argPropertyCode) {    
        boolean ev_postable = false;
        // The test is case-sensitive String.equals, so "abc" over "ABC" counts as a change, is
        // written and posts SET_PROPERTYCODE.
        if ((getDAO_().getPropertyCode() == null && argPropertyCode != null) ||
                (getDAO_().getPropertyCode() != null &&
                !getDAO_().getPropertyCode().equals(argPropertyCode))) {

            getDAO_().setPropertyCode(argPropertyCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getType() {
        // Returns the stored type text, possibly null.
        return getDAO_().getType();
    }
    
    @Override
    public void setType(String argType) {    
        if (setType_noev(argType)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_TYPE, argType);
            }
        }
    }

    public boolean setType_noev(String argType) {    
        boolean ev_postable = false;
        // Setting null over a non-null type clears it and returns true, so setType posts SET_TYPE
        // with a null payload.
        if ((getDAO_().getType() == null && argType != null) ||
                (getDAO_().getType() != null &&
                !getDAO_().getType().equals(argType))) {

            getDAO_().setType(argType);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getStringValue() {
        // Returns the stored string value, possibly null.
        return getDAO_().getStringValue();
    }
    
    @Override
    public void setStringValue(String argStringValue) {    
        if (setStringValue_noev(argStringValue)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_STRINGVALUE, argStringValue);
            }
        }
    }

    public boolean setStringValue_noev(String argStringValue) {    
        boolean ev_postable = false;
        // Null over null is no change, and no event is posted.
        if ((getDAO_().getStringValue() == null && argStringValue != null) ||
                (getDAO_().getStringValue() != null &&
                !getDAO_().getStringValue().equals(argStringValue))) {

            getDAO_().setStringValue(argStringValue);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getDateValue() {
        // Returns the DAO's Date object for the date value.
        return getDAO_().getDateValue();
    }
    
    @Override
    public void setDateValue(Date argDateValue) {    
        if (setDateValue_noev(argDateValue)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_DATEVALUE, argDateValue);
            }
        }
    }

    public boolean setDateValue_noev(Date argDateValue) {    
        boolean ev_postable = false;
        // Compares by Date.equals, so only a different instant, or a switch between null and
        // non-null, writes the value.
        if ((getDAO_().getDateValue() == null && argDateValue != null) ||
                (getDAO_().getDateValue() != null &&
                !getDAO_().getDateValue().equals(argDateValue))) {

            getDAO_().setDateValue(argDateValue);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getDecimalValue() {
        // Returns the stored decimal, possibly null.
        return getDAO_().getDecimalValue();
    }
    
    @Override
    public void setDecimalValue(BigDecimal argDecimalValue) {    
        if (setDecimalValue_noev(argDecimalValue)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_DECIMALVALUE, argDecimalValue);
            }
        }
    }

    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {    
        boolean ev_postable = false;
        // BigDecimal.equals also compares scale, so stored 1.0 and argument 1.00 count as a
        // change. The new scale is written and setDecimalValue posts an event even though the
        // amounts are numerically equal.
        if ((getDAO_().getDecimalValue() == null && argDecimalValue != null) ||
                (getDAO_().getDecimalValue() != null &&
                !getDAO_().getDecimalValue().equals(argDecimalValue))) {

            getDAO_().setDecimalValue(argDecimalValue);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDate() {
        // Returns the stored creation date, possibly null.
        return getDAO_().getCreateDate();
    }
    
    @Override
    public void setCreateDate(Date argCreateDate) {    
        if (setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {    
        boolean ev_postable = false;
        // Only a different instant, or a switch between null and non-null, writes the creation
        // date.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) ||
                (getDAO_().getCreateDate() != null &&
                !getDAO_().getCreateDate().equals(argCreateDate))) {

            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId() {
        // Returns the stored creating user id, possibly null.
        return getDAO_().getCreateUserId();
    }
    
    @Override
    public void setCreateUserId(String argCreateUserId) {    
        if (setCreateUserId_noev(argCreateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {    
        boolean ev_postable = false;
        // Exact String.equals test, so a change of case or spacing counts as a change.
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
                (getDAO_().getCreateUserId() != null &&
                !getDAO_().getCreateUserId().equals(argCreateUserId))) {

            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate() {
        // Returns the stored update date, possibly null.
        return getDAO_().getUpdateDate();
    }
    
    @Override
    public void setUpdateDate(Date argUpdateDate) {    
        if (setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {    
        boolean ev_postable = false;
        // Setting the same instant again leaves the DAO alone and posts no SET_UPDATEDATE event.
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
                (getDAO_().getUpdateDate() != null &&
                !getDAO_().getUpdateDate().equals(argUpdateDate))) {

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
        if (setUpdateUserId_noev(argUpdateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(ISaleInvoiceCrossReferenceProperty.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {    
        boolean ev_postable = false;
        // A null argument over a stored id clears it and returns true.
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
                (getDAO_().getUpdateUserId() != null &&
                !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {

            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }


    @Override
    public Object getValue(String argFieldId) {
        // The extension key is answered from the field here; any other id goes to the base class
        // lookup.
        if ("SaleInvoiceCrossReferencePropertyExtension".equals(argFieldId)) {
            return _myExtension;
        }
        else {
            return super.getValue(argFieldId);
        }
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        // The value is cast without a check, so a non-IDataModel object throws ClassCastException,
        // and null clears the extension.
        if ("SaleInvoiceCrossReferencePropertyExtension".equals(argFieldId)) {
            _myExtension = (IDataModel) argValue;
        }
        else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Wires persistence defaults and events into the model. initDAO must run first, because
     * _daoImpl is used directly and a null DAO fails here.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        // The field is assigned before it is passed on, so the DAO gets the same defaults as the
        // model.
        _daoImpl.setPersistenceDefaults(_persistenceDefaults);
        _eventManager = argEM;
        // After this, _events is non-null, so the public setters can post events. The new handlers
        // are bound to this model.
        _events = new ModelEventor(this, _eventManager);
        _eventCascade = new CascadingHandler(this);
    }

    @Override
    public void startTransaction() {
        // Re-entry guard: a nested call made while the base start is running returns without doing
        // anything.
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;
        super.startTransaction();
        // Cleared after the base call, so a later, separate startTransaction runs normally.
        _alreadyInStart = false;
    }
    
    @Override
    public void rollbackChanges() {
        // When the base class reports that this model was already rolled back, a second request
        // does nothing.
        if (this.isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
    }


    @Override
    public void commitTransaction() {
        // Re-entry guard: a commit reached again from inside the base commit returns at once.
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;
        super.commitTransaction();
        _alreadyInCommit = false;
    }

    private void readObject(ObjectInputStream argStream)
        throws IOException, ClassNotFoundException {
        // Default field reading only. The transient guard flags come back as false, the Java
        // default, so a deserialized model starts outside any transaction call.
        argStream.defaultReadObject();
    }
}
