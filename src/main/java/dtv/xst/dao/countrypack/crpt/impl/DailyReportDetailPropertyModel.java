package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetailProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Data model for a Daily Report Detail Property.
 */
@SuppressWarnings({"restriction"})
public class DailyReportDetailPropertyModel extends AbstractDataModelPropertiesImpl implements IDailyReportDetailProperty {

    // Keep this value fixed so that serialized instances stay readable after the class changes.
    private static final long serialVersionUID = -1110648013L;

    // These two flags only mark a start or commit already in progress on this thread of calls.
    // Being transient, they are false again after deserialization.
    private transient boolean _alreadyInStart = false;
    private transient boolean _alreadyInCommit = false;

    // This field is not transient, so the extension is serialized together with the model.
    private IDataModel _myExtension;

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The object id is appended so log lines can tell instances with the same base description
        // apart.
        return super.toString() + " Id: " + getObjectId();
    }

     /** Sets up the DAO backing this model. */
    public void initDAO() {
         // initDAO must run before any accessor and before setDependencies. Every getter and
         // setter reaches the DAO through getDAO_, and setDependencies dereferences _daoImpl.
         setDAO(new DailyReportDetailPropertyDAO());
    }

     /** Return the DailyReportDetailPropertyDAO. */
     private DailyReportDetailPropertyDAO getDAO_() {
         // If setDAO was given any other DAO type, every accessor fails here with a
         // ClassCastException.
         return (DailyReportDetailPropertyDAO)_daoImpl;
     }

    /** {@inheritDoc} */
     @Override
    public long getOrganizationId() {

        // A null id in the DAO reads as 0, so this getter cannot tell an unset id from one set to
        // 0. The other long and int getters behave the same way.
        long returnValue = 0L;

        // gets the DAO's value
        if (getDAO_().getOrganizationId() != null) returnValue = getDAO_().getOrganizationId();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setOrganizationId(long argOrganizationId) {
         // An event is posted only when all three hold: the value actually changed,
         // setDependencies has created _events, and postEventsForChanges allows it. The DAO is
         // updated on every change whether or not an event goes out. The posted value is the boxed
         // argument, not the previous value.
         if (setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_ORGANIZATIONID, argOrganizationId);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setOrganizationId_noev(long argOrganizationId) {

         // A null value in the DAO always counts as a change, because Long.valueOf never returns
         // null. On a fresh record, setting 0 writes 0 and returns true, even though
         // getOrganizationId already read 0. When the DAO holds a value, Long.equals compares the
         // boxed numbers, so an equal id returns false and nothing is written. The same rule
         // applies to every long setter below.
         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId)!= null) ||
             (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
             getDAO_().setOrganizationId(argOrganizationId);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public long getRetailLocationId() {

        long returnValue = 0L;

        // gets the DAO's value
        if (getDAO_().getRetailLocationId() != null) returnValue = getDAO_().getRetailLocationId();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setRetailLocationId(long argRetailLocationId) {
         if (setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_RETAILLOCATIONID, argRetailLocationId);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setRetailLocationId_noev(long argRetailLocationId) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId)!= null) ||
             (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
             getDAO_().setRetailLocationId(argRetailLocationId);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public long getWorkstationId() {

        long returnValue = 0L;

        // gets the DAO's value
        if (getDAO_().getWorkstationId() != null) returnValue = getDAO_().getWorkstationId();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setWorkstationId(long argWorkstationId) {
         if (setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_WORKSTATIONID, argWorkstationId);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setWorkstationId_noev(long argWorkstationId) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId)!= null) ||
             (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
             getDAO_().setWorkstationId(argWorkstationId);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public Date getBusinessDate() {

        Date returnValue = null;

        // gets the DAO's value
        if (getDAO_().getBusinessDate() != null) returnValue = getDAO_().getBusinessDate();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setBusinessDate(Date argBusinessDate) {
         if (setBusinessDate_noev(argBusinessDate) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_BUSINESSDATE, argBusinessDate);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setBusinessDate_noev(Date argBusinessDate) {

         // Date.equals compares the millisecond instants, so a different Date object holding the
         // same time is not a change. Passing null over a stored date writes null and returns
         // true; passing null over null returns false.
         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getBusinessDate() == null && argBusinessDate!= null) ||
             (getDAO_().getBusinessDate() != null && !getDAO_().getBusinessDate().equals(argBusinessDate))) {
             getDAO_().setBusinessDate(argBusinessDate);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public long getTransactionSequence() {

        long returnValue = 0L;

        // gets the DAO's value
        if (getDAO_().getTransactionSequence() != null) returnValue = getDAO_().getTransactionSequence();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setTransactionSequence(long argTransactionSequence) {
         if (setTransactionSequence_noev(argTransactionSequence) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setTransactionSequence_noev(long argTransactionSequence) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence)!= null) ||
             (getDAO_().getTransactionSequence() != null && !getDAO_().getTransactionSequence().equals(argTransactionSequence))) {
             getDAO_().setTransactionSequence(argTransactionSequence);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public long getRefWorkstationId() {

        long returnValue = 0L;

        // gets the DAO's value
        if (getDAO_().getRefWorkstationId() != null) returnValue = getDAO_().getRefWorkstationId();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setRefWorkstationId(long argRefWorkstationId) {
         if (setRefWorkstationId_noev(argRefWorkstationId) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_REFWORKSTATIONID, argRefWorkstationId);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setRefWorkstationId_noev(long argRefWorkstationId) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getRefWorkstationId() == null && Long.valueOf(argRefWorkstationId)!= null) ||
             (getDAO_().getRefWorkstationId() != null && !getDAO_().getRefWorkstationId().equals(argRefWorkstationId))) {
             getDAO_().setRefWorkstationId(argRefWorkstationId);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public String getRecordType() {

        String returnValue = null;

        // gets the DAO's value
        if (getDAO_().getRecordType() != null) returnValue = getDAO_().getRecordType();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setRecordType(String argRecordType) {
         if (setRecordType_noev(argRecordType) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_RECORDTYPE, argRecordType);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setRecordType_noev(String argRecordType) {

         // The String comparison is exact and case-sensitive, so "A" over "a" counts as a change.
         // Null over a stored string writes null and returns true.
         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getRecordType() == null && argRecordType!= null) ||
             (getDAO_().getRecordType() != null && !getDAO_().getRecordType().equals(argRecordType))) {
             getDAO_().setRecordType(argRecordType);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public int getSequence() {

        int returnValue = 0;

        // gets the DAO's value
        if (getDAO_().getSequence() != null) returnValue = getDAO_().getSequence();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setSequence(int argSequence) {
         if (setSequence_noev(argSequence) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_SEQUENCE, argSequence);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setSequence_noev(int argSequence) {

         // The Integer field follows the same rule as the long fields. A null sequence in the DAO
         // is always overwritten, even by 0, and the method then returns true.
         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getSequence() == null && Integer.valueOf(argSequence)!= null) ||
             (getDAO_().getSequence() != null && !getDAO_().getSequence().equals(argSequence))) {
             getDAO_().setSequence(argSequence);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public String getPropertyCode() {

        String returnValue = null;

        // gets the DAO's value
        if (getDAO_().getPropertyCode() != null) returnValue = getDAO_().getPropertyCode();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setPropertyCode(String argPropertyCode) {
         if (setPropertyCode_noev(argPropertyCode) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_PROPERTYCODE, argPropertyCode);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setPropertyCode_noev(String argPropertyCode) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getPropertyCode() == null && argPropertyCode!= null) ||
             (getDAO_().getPropertyCode() != null && !getDAO_().getPropertyCode().equals(argPropertyCode))) {
             getDAO_().setPropertyCode(argPropertyCode);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public String getType() {

        String returnValue = null;

        // gets the DAO's value
        if (getDAO_().getType() != null) returnValue = getDAO_().getType();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setType(String argType) {
         if (setType_noev(argType) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_TYPE, argType);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setType_noev(String argType) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getType() == null && argType!= null) ||
             (getDAO_().getType() != null && !getDAO_().getType().equals(argType))) {
             getDAO_().setType(argType);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public String getStringValue() {

        String returnValue = null;

        // gets the DAO's value
        if (getDAO_().getStringValue() != null) returnValue = getDAO_().getStringValue();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setStringValue(String argStringValue) {
         if (setStringValue_noev(argStringValue) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_STRINGVALUE, argStringValue);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setStringValue_noev(String argStringValue) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getStringValue() == null && argStringValue!= null) ||
             (getDAO_().getStringValue() != null && !getDAO_().getStringValue().equals(argStringValue))) {
             getDAO_().setStringValue(argStringValue);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public Date getDateValue() {

        Date returnValue = null;

        // gets the DAO's value
        if (getDAO_().getDateValue() != null) returnValue = getDAO_().getDateValue();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setDateValue(Date argDateValue) {
         if (setDateValue_noev(argDateValue) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_DATEVALUE, argDateValue);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setDateValue_noev(Date argDateValue) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getDateValue() == null && argDateValue!= null) ||
             (getDAO_().getDateValue() != null && !getDAO_().getDateValue().equals(argDateValue))) {
             getDAO_().setDateValue(argDateValue);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public BigDecimal getDecimalValue() {

        BigDecimal returnValue = null;

        // gets the DAO's value
        if (getDAO_().getDecimalValue() != null) returnValue = getDAO_().getDecimalValue();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setDecimalValue(BigDecimal argDecimalValue) {
         if (setDecimalValue_noev(argDecimalValue) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_DECIMALVALUE, argDecimalValue);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {

         // BigDecimal.equals also compares scale, so replacing 1.0 with 1.00 counts as a change.
         // The DAO is written and an event can be posted, although compareTo would call the two
         // values equal.
         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getDecimalValue() == null && argDecimalValue!= null) ||
             (getDAO_().getDecimalValue() != null && !getDAO_().getDecimalValue().equals(argDecimalValue))) {
             getDAO_().setDecimalValue(argDecimalValue);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public Date getCreateDate() {

        Date returnValue = null;

        // gets the DAO's value
        if (getDAO_().getCreateDate() != null) returnValue = getDAO_().getCreateDate();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setCreateDate(Date argCreateDate) {
         if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_CREATEDATE, argCreateDate);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setCreateDate_noev(Date argCreateDate) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getCreateDate() == null && argCreateDate!= null) ||
             (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
             getDAO_().setCreateDate(argCreateDate);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public String getCreateUserId() {

        String returnValue = null;

        // gets the DAO's value
        if (getDAO_().getCreateUserId() != null) returnValue = getDAO_().getCreateUserId();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setCreateUserId(String argCreateUserId) {
         if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_CREATEUSERID, argCreateUserId);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setCreateUserId_noev(String argCreateUserId) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getCreateUserId() == null && argCreateUserId!= null) ||
             (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
             getDAO_().setCreateUserId(argCreateUserId);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public Date getUpdateDate() {

        Date returnValue = null;

        // gets the DAO's value
        if (getDAO_().getUpdateDate() != null) returnValue = getDAO_().getUpdateDate();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setUpdateDate(Date argUpdateDate) {
         if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_UPDATEDATE, argUpdateDate);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setUpdateDate_noev(Date argUpdateDate) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getUpdateDate() == null && argUpdateDate!= null) ||
             (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
             getDAO_().setUpdateDate(argUpdateDate);
             ev_postable = true;
         }

         return ev_postable;
     }

    /**
     * {@inheritDoc}
     */
     @Override
    public String getUpdateUserId() {

        String returnValue = null;

        // gets the DAO's value
        if (getDAO_().getUpdateUserId() != null) returnValue = getDAO_().getUpdateUserId();

        return returnValue;
    }

     /**
      * {@inheritDoc}
      */
     @Override
     public void setUpdateUserId(String argUpdateUserId) {
         if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges()) {
             _events.post(IDailyReportDetailProperty.SET_UPDATEUSERID, argUpdateUserId);
         }
     }

     /**
      * Sets the value without posting an event.
      */
     public boolean setUpdateUserId_noev(String argUpdateUserId) {

         boolean ev_postable = false;

         // checks the DAO and sets the value if either is different
         if ((getDAO_().getUpdateUserId() == null && argUpdateUserId!= null) ||
             (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
             getDAO_().setUpdateUserId(argUpdateUserId);
             ev_postable = true;
         }

         return ev_postable;
     }

     /**
      * {@inheritDoc}
      */
     @Override
    public Object getValue(String argFieldId) {
         // The extension is held on the model itself, not in the DAO. Any other field id falls
         // through to the superclass.
         if ("DailyReportDetailPropertyExtension".equals(argFieldId)) return  _myExtension;

        return super.getValue(argFieldId);
    }

     /**
      * {@inheritDoc}
      */
     @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("DailyReportDetailPropertyExtension".equals(argFieldId)) {
            // A value that is not an IDataModel throws a ClassCastException here. Null is accepted
            // and clears the extension.
            _myExtension = (IDataModel)argValue;
        }
        else super.setValue(argFieldId, argValue);
    }

    /**
     * Set model dependencies.
     *
     * @param argPD IPersistenceDefaults object
     * @param argEM EventManager object
     */
    @SuppressWarnings("javadoc")
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        // This line needs _daoImpl already set, so initDAO has to be called before
        // setDependencies.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Setters check _events for null. Before this line runs, changes still reach the DAO but
        // no events are posted.
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startTransaction() {
        // This is a guard against re-entry. If super.startTransaction calls back into this model,
        // the nested call returns at once instead of starting a second time. The flag is
        // transient, so a deserialized model starts with it false.
        if (_alreadyInStart) return;

        _alreadyInStart = true;
        super.startTransaction();
        _alreadyInStart = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rollbackChanges() {
        // When isAlreadyRolledBack reports true, the call returns without reaching
        // super.rollbackChanges, so a repeated rollback does nothing.
        if (isAlreadyRolledBack()) return;

        super.rollbackChanges();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void commitTransaction() {
        // This re-entry guard matches the one in startTransaction. A commit that calls back into
        // this model while super.commitTransaction is running returns immediately instead of
        // committing twice.
        if (_alreadyInCommit) return;

        _alreadyInCommit = true;
        super.commitTransaction();
        _alreadyInCommit = false;
    }

    /**
     * Restores the object's fields from the stream using default de-serialization.
     *
     * @param argStream the stream to read data from in order to restore the object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    @SuppressWarnings({ "javadoc" })
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Only default field restoration happens here. setDependencies is not called, so event and
        // persistence wiring is not rebuilt by this method.
        argStream.defaultReadObject();
    }
}
