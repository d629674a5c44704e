/*
 * Holds one sale invoice property record in a SaleInvoicePropertyDAO and exposes its id fields,
 * typed values (string, date, decimal) and create/update audit fields. Every getter reads through
 * to the DAO that initDAO installs. Every public setter first calls its _noev twin, which writes
 * to the DAO only when the value differs and reports whether it did; only then does the setter
 * post a field-specific event through the ModelEventor built in setDependencies. A separate
 * extension model is kept outside the DAO and reached through getValue and setValue by name.
 * Transaction start and commit ignore re-entrant calls, and rollback is skipped once the model
 * reports it is already rolled back.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

public class SaleInvoicePropertyModel extends AbstractDataModelPropertiesImpl implements ISaleInvoiceProperty {
  private static final long serialVersionUID = -186625861;

  /**
   * Re-entry guard for startTransaction. Being transient, it is not serialized and reads back as
   * false after deserialization.
   */
  private transient boolean _alreadyInStart = false;

  /**
   * Re-entry guard for commitTransaction, with the same transient behaviour as the start guard.
   */
  private transient boolean _alreadyInCommit = false;

  /**
   * Not transient, so default serialization writes the extension model together with this one. It
   * is stored here rather than in the DAO.
   */
  private IDataModel _myExtension;

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Appends the object id to the superclass text so log lines can tell instances apart.
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   * {@inheritDoc}
   */
  public void initDAO() {
    // Each call passes a new, empty DAO to setDAO, so any values held by the previous DAO are no
    // longer reached through this model's getters.
    setDAO(new SaleInvoicePropertyDAO());
  }

  private SaleInvoicePropertyDAO getDAO_() {
    // Casts the superclass's DAO field. If a DAO of another type were installed, every accessor
    // would throw ClassCastException, and before any DAO is set they would throw
    // NullPointerException.
    return (SaleInvoicePropertyDAO)_daoImpl;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getOrganizationId() {
    // The DAO keeps a nullable Long, but this interface returns a primitive, so an unset id reads
    // as 0L and cannot be told apart from a stored 0.
    if(getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId();
    }
    else {
      return 0L;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOrganizationId(long argOrganizationId) {
    // Events are posted only when the value really changed, when setDependencies has already run
    // (otherwise _events is null), and when postEventsForChanges allows it. Before dependencies
    // are set, the DAO is still updated silently.
    if(setOrganizationId_noev(argOrganizationId)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_ORGANIZATIONID, (argOrganizationId));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The left branch fires whenever the DAO holds null, because a boxed long is never null; the
    // right branch compares the boxed argument with equals. Example: DAO holds 5 and the argument
    // is 5, so nothing is written and false is returned; with an argument of 7, 7 is written and
    // true is returned.
    if(getDAO_().getOrganizationId() == null && (Long.valueOf(argOrganizationId)) != null || getDAO_().getOrganizationId() != null && !(getDAO_().getOrganizationId().equals(argOrganizationId))) {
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
    if(getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId();
    }
    else {
      return 0L;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRetailLocationId(long argRetailLocationId) {
    if(setRetailLocationId_noev(argRetailLocationId)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_RETAILLOCATIONID, (argRetailLocationId));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    // Same change test as the organization id: any argument counts as a change while the stored
    // value is null.
    if(getDAO_().getRetailLocationId() == null && (Long.valueOf(argRetailLocationId)) != null || getDAO_().getRetailLocationId() != null && !(getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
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
    // As with the other long ids, a null in the DAO reads as 0L.
    if(getDAO_().getWorkstationId() != null) {
      return getDAO_().getWorkstationId();
    }
    else {
      return 0L;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWorkstationId(long argWorkstationId) {
    if(setWorkstationId_noev(argWorkstationId)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_WORKSTATIONID, (argWorkstationId));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    if(getDAO_().getWorkstationId() == null && (Long.valueOf(argWorkstationId)) != null || getDAO_().getWorkstationId() != null && !(getDAO_().getWorkstationId().equals(argWorkstationId))) {
      getDAO_().setWorkstationId(argWorkstationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getBusinessYear() {
    if(getDAO_().getBusinessYear() != null) {
      return getDAO_().getBusinessYear();
    }
    else {
      return 0L;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBusinessYear(long argBusinessYear) {
    if(setBusinessYear_noev(argBusinessYear)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_BUSINESSYEAR, (argBusinessYear));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setBusinessYear_noev(long argBusinessYear) {
    boolean ev_postable = false;
    // Long.equals on the autoboxed argument compares numeric value, so re-setting the same year
    // neither writes nor posts an event.
    if(getDAO_().getBusinessYear() == null && (Long.valueOf(argBusinessYear)) != null || getDAO_().getBusinessYear() != null && !(getDAO_().getBusinessYear().equals(argBusinessYear))) {
      getDAO_().setBusinessYear(argBusinessYear);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSequenceId() {
    // Unlike the long getters, this returns the DAO value unchanged, so an unset sequence id comes
    // back as null.
    return getDAO_().getSequenceId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSequenceId(String argSequenceId) {
    if(setSequenceId_noev(argSequenceId)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_SEQUENCEID, (argSequenceId));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setSequenceId_noev(String argSequenceId) {
    boolean ev_postable = false;
    // Null is a real value here: stored "A" with a null argument writes null and returns true,
    // while stored null with a null argument returns false and writes nothing.
    if(getDAO_().getSequenceId() == null && argSequenceId != null || getDAO_().getSequenceId() != null && !(getDAO_().getSequenceId().equals(argSequenceId))) {
      getDAO_().setSequenceId(argSequenceId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getSequenceNumber() {
    if(getDAO_().getSequenceNumber() != null) {
      return getDAO_().getSequenceNumber();
    }
    else {
      return 0L;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSequenceNumber(long argSequenceNumber) {
    if(setSequenceNumber_noev(argSequenceNumber)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_SEQUENCENUMBER, (argSequenceNumber));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setSequenceNumber_noev(long argSequenceNumber) {
    boolean ev_postable = false;
    // Example: a fresh DAO holds null, so setting 0 still counts as a change and is written, even
    // though getSequenceNumber already read 0 before the call.
    if(getDAO_().getSequenceNumber() == null && (Long.valueOf(argSequenceNumber)) != null || getDAO_().getSequenceNumber() != null && !(getDAO_().getSequenceNumber().equals(argSequenceNumber))) {
      getDAO_().setSequenceNumber(argSequenceNumber);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPropertyCode() {
    return getDAO_().getPropertyCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPropertyCode(String argPropertyCode) {
    if(setPropertyCode_noev(argPropertyCode)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_PROPERTYCODE, (argPropertyCode));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setPropertyCode_noev(String argPropertyCode) {
    boolean ev_postable = false;
    // The comparison is case-sensitive String.equals, so changing only the letter case of the code
    // counts as a change and posts an event.
    if(getDAO_().getPropertyCode() == null && argPropertyCode != null || getDAO_().getPropertyCode() != null && !(getDAO_().getPropertyCode().equals(argPropertyCode))) {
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
    return getDAO_().getType();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setType(String argType) {
    if(setType_noev(argType)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_TYPE, (argType));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setType_noev(String argType) {
    boolean ev_postable = false;
    // Same null-aware string comparison as the other text fields. The event payload is the new
    // value, which may be null.
    if(getDAO_().getType() == null && argType != null || getDAO_().getType() != null && !(getDAO_().getType().equals(argType))) {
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
    return getDAO_().getStringValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStringValue(String argStringValue) {
    if(setStringValue_noev(argStringValue)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_STRINGVALUE, (argStringValue));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setStringValue_noev(String argStringValue) {
    boolean ev_postable = false;
    // An empty string and null are different here. Switching between them writes to the DAO and
    // returns true.
    if(getDAO_().getStringValue() == null && argStringValue != null || getDAO_().getStringValue() != null && !(getDAO_().getStringValue().equals(argStringValue))) {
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
    return getDAO_().getDateValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateValue(Date argDateValue) {
    if(setDateValue_noev(argDateValue)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_DATEVALUE, (argDateValue));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setDateValue_noev(Date argDateValue) {
    boolean ev_postable = false;
    // Date.equals compares millisecond instants, so two distinct Date objects for the same instant
    // count as no change, and the existing object stays in the DAO.
    if(getDAO_().getDateValue() == null && argDateValue != null || getDAO_().getDateValue() != null && !(getDAO_().getDateValue().equals(argDateValue))) {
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
    return getDAO_().getDecimalValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDecimalValue(BigDecimal argDecimalValue) {
    if(setDecimalValue_noev(argDecimalValue)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_DECIMALVALUE, (argDecimalValue));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
    boolean ev_postable = false;
    // BigDecimal.equals also compares scale: stored 1.0 with an argument of 1.00 counts as a
    // change and is written, even though compareTo would call them equal.
    if(getDAO_().getDecimalValue() == null && argDecimalValue != null || getDAO_().getDecimalValue() != null && !(getDAO_().getDecimalValue().equals(argDecimalValue))) {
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
    return getDAO_().getCreateDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreateDate(Date argCreateDate) {
    if(setCreateDate_noev(argCreateDate)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_CREATEDATE, (argCreateDate));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // The audit dates and user ids follow the same compare-then-write rule, so re-setting an
    // identical creation date posts no event.
    if(getDAO_().getCreateDate() == null && argCreateDate != null || getDAO_().getCreateDate() != null && !(getDAO_().getCreateDate().equals(argCreateDate))) {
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
    return getDAO_().getCreateUserId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreateUserId(String argCreateUserId) {
    if(setCreateUserId_noev(argCreateUserId)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_CREATEUSERID, (argCreateUserId));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // Null-aware comparison, as with the other string fields.
    if(getDAO_().getCreateUserId() == null && argCreateUserId != null || getDAO_().getCreateUserId() != null && !(getDAO_().getCreateUserId().equals(argCreateUserId))) {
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
    return getDAO_().getUpdateDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if(setUpdateDate_noev(argUpdateDate)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_UPDATEDATE, (argUpdateDate));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    // Only a different instant triggers a write and the SET_UPDATEDATE event.
    if(getDAO_().getUpdateDate() == null && argUpdateDate != null || getDAO_().getUpdateDate() != null && !(getDAO_().getUpdateDate().equals(argUpdateDate))) {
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
    return getDAO_().getUpdateUserId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if(setUpdateUserId_noev(argUpdateUserId)) {
      if(_events != null && postEventsForChanges()) {
        _events.post(ISaleInvoiceProperty.SET_UPDATEUSERID, (argUpdateUserId));
      }
    }
  }

  /**
   * Set value without posting an event.
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    // Setting the same user id again returns false, so the caller posts no event.
    if(getDAO_().getUpdateUserId() == null && argUpdateUserId != null || getDAO_().getUpdateUserId() != null && !(getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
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
    // Only this exact, case-sensitive name reaches the extension field. Every other id is resolved
    // by the superclass.
    if("SaleInvoicePropertyExtension".equals(argFieldId)) {
      return _myExtension;
    }
    else {
      return super.getValue(argFieldId);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setValue(String argFieldId, Object argValue) {
    if("SaleInvoicePropertyExtension".equals(argFieldId)) {
      // The cast lets null through, clearing the extension, but a non-null value that is not an
      // IDataModel throws ClassCastException before the field is changed.
      _myExtension = (IDataModel)argValue;
    }
    else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * Set necessary dependencies for this Model, IPersistenceDefaults and an EventManager.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    // The DAO must already be installed, because the next step calls it and would otherwise throw
    // NullPointerException.
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    // A new ModelEventor replaces any earlier one, so events from the setters go to the manager
    // passed in the latest call.
    _events = new ModelEventor(this, argEM);
    // The cascade handler is rebuilt around this model each time dependencies are set.
    _eventCascade = new CascadingHandler(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startTransaction() {
    // A nested call made while the superclass start is still running returns at once, so the start
    // logic runs only once per outer call.
    if(_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;
    // The flag is raised before this call and cleared after it, which bounds the span during which
    // nested calls are ignored.
    super.startTransaction();
    _alreadyInStart = false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void rollbackChanges() {
    // Once the model reports it is already rolled back, repeat calls do nothing, so the superclass
    // rollback runs at most once until that state changes.
    if(isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void commitTransaction() {
    // Works like the start guard: a commit triggered from inside the superclass commit returns
    // without committing twice.
    if(_alreadyInCommit) {
      return;
    }
    _alreadyInCommit = true;
    super.commitTransaction();
    _alreadyInCommit = false;
  }

  private void readObject(final ObjectInputStream argStream) throws IOException,
      ClassNotFoundException {
    // Only default deserialization happens here. The transient guards come back false, and the
    // event fields receive no new values here, so setDependencies must be called again before
    // setters post events.
    argStream.defaultReadObject();
  }

}
