/*
 * Keeps a set of typed values (long keys, a string sequence id, a property code and type, string,
 * date and decimal values, plus create and update audit fields) in a SaleInvoiceReportPropertyDAO
 * and exposes them as getters and setters. Each public setter calls its _noev twin, which writes
 * to the DAO only when the value differs and reports whether it wrote; the setter then posts a
 * change event through _events. initDAO must run before any accessor, and setDependencies must run
 * before events can be posted. Re-entrant start and commit calls are ignored via transient flags,
 * and an extension model is held in memory under a fixed field id.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceReportProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This class represents the 'Sale Invoice Report Property' business object.
 */
public class SaleInvoiceReportPropertyModel extends AbstractDataModelPropertiesImpl
                                   implements ISaleInvoiceReportProperty {

  private static final long serialVersionUID = -1014738545L;

  /**
   * True only while super.startTransaction() is running; being transient, it comes back as false
   * after deserialization rather than keeping a stale value.
   */
  private transient boolean _alreadyInStart = false;
  /**
   * Same guard as _alreadyInStart, but for commitTransaction().
   */
  private transient boolean _alreadyInCommit = false;

  @Override
  public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  public void initDAO() {
    // Every accessor reaches the data through getDAO_(), so this DAO must be installed before any
    // get or set call.
    setDAO(new SaleInvoiceReportPropertyDAO());
  }

  private SaleInvoiceReportPropertyDAO getDAO_() {
    // Casts the inherited DAO reference; if setDAO was given some other DAO type, every accessor
    // fails with a ClassCastException.
    return (SaleInvoiceReportPropertyDAO) _daoImpl;
  }

  @Override
  public long getOrganizationId() {
    // A null in the DAO is reported as 0, so callers cannot tell an unset id from an id of 0.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId();
    }
    return 0L;
  }

  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The event is posted only if the value actually changed, _events has been created by
    // setDependencies, and postEventsForChanges() allows it; otherwise the change is applied
    // silently.
    if (setOrganizationId_noev(argOrganizationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_ORGANIZATIONID, argOrganizationId);
      }
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // Since && binds tighter than ||, and Long.valueOf never returns null, this reduces to "DAO is
    // null, or DAO differs". Example: DAO holds 5 and the argument is 5, so equals on the
    // autoboxed 5 is true and nothing is written; DAO null and argument 0, so 0 is written and
    // true is returned.
    if ((getDAO_().getOrganizationId() == null) &&
          (Long.valueOf(argOrganizationId) != null) ||
          ((getDAO_().getOrganizationId() != null) &&
          (!getDAO_().getOrganizationId().equals(argOrganizationId)))) {
      getDAO_().setOrganizationId(argOrganizationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId();
    }
    return 0L;
  }

  @Override
  public void setRetailLocationId(long argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
      }
    }
  }

  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    // Same change test as setOrganizationId_noev: a null stored id always takes the new value.
    if ((getDAO_().getRetailLocationId() == null) &&
          (Long.valueOf(argRetailLocationId) != null) ||
          ((getDAO_().getRetailLocationId() != null) &&
          (!getDAO_().getRetailLocationId().equals(argRetailLocationId)))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public long getWorkstationId() {
    if (getDAO_().getWorkstationId() != null) {
      return getDAO_().getWorkstationId();
    }
    return 0L;
  }

  @Override
  public void setWorkstationId(long argWorkstationId) {
    if (setWorkstationId_noev(argWorkstationId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_WORKSTATIONID, argWorkstationId);
      }
    }
  }

  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    // Same change test; a stored null is replaced even by 0, which the getter would already have
    // shown as 0.
    if ((getDAO_().getWorkstationId() == null) &&
          (Long.valueOf(argWorkstationId) != null) ||
          ((getDAO_().getWorkstationId() != null) &&
          (!getDAO_().getWorkstationId().equals(argWorkstationId)))) {
      getDAO_().setWorkstationId(argWorkstationId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public long getBusinessYear() {
    if (getDAO_().getBusinessYear() != null) {
      return getDAO_().getBusinessYear();
    }
    return 0L;
  }

  @Override
  public void setBusinessYear(long argBusinessYear) {
    if (setBusinessYear_noev(argBusinessYear)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_BUSINESSYEAR, argBusinessYear);
      }
    }
  }

  public boolean setBusinessYear_noev(long argBusinessYear) {
    boolean ev_postable = false;
    // Same null-or-different test as the other long fields.
    if ((getDAO_().getBusinessYear() == null) &&
          (Long.valueOf(argBusinessYear) != null) ||
          ((getDAO_().getBusinessYear() != null) &&
          (!getDAO_().getBusinessYear().equals(argBusinessYear)))) {
      getDAO_().setBusinessYear(argBusinessYear);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getSequenceId() {
    // Unlike the long getters, string values are returned as stored and may be null.
    return getDAO_().getSequenceId();
  }

  @Override
  public void setSequenceId(String argSequenceId) {
    if (setSequenceId_noev(argSequenceId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_SEQUENCEID, argSequenceId);
      }
    }
  }

  public boolean setSequenceId_noev(String argSequenceId) {
    boolean ev_postable = false;
    // Nulls are handled on both sides. Example: DAO "A" and argument null, so "A".equals(null) is
    // false, null is written and true returned; both null writes nothing.
    if ((getDAO_().getSequenceId() == null) &&
          (argSequenceId != null) ||
          ((getDAO_().getSequenceId() != null) &&
          (!getDAO_().getSequenceId().equals(argSequenceId)))) {
      getDAO_().setSequenceId(argSequenceId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public long getSequenceNumber() {
    if (getDAO_().getSequenceNumber() != null) {
      return getDAO_().getSequenceNumber();
    }
    return 0L;
  }

  @Override
  public void setSequenceNumber(long argSequenceNumber) {
    if (setSequenceNumber_noev(argSequenceNumber)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_SEQUENCENUMBER, argSequenceNumber);
      }
    }
  }

  public boolean setSequenceNumber_noev(long argSequenceNumber) {
    boolean ev_postable = false;
    // Same null-or-different test as the other long fields.
    if ((getDAO_().getSequenceNumber() == null) &&
          (Long.valueOf(argSequenceNumber) != null) ||
          ((getDAO_().getSequenceNumber() != null) &&
          (!getDAO_().getSequenceNumber().equals(argSequenceNumber)))) {
      getDAO_().setSequenceNumber(argSequenceNumber);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public long getInvoiceCopyNumber() {
    if (getDAO_().getInvoiceCopyNumber() != null) {
      return getDAO_().getInvoiceCopyNumber();
    }
    return 0L;
  }

  @Override
  public void setInvoiceCopyNumber(long argInvoiceCopyNumber) {
    if (setInvoiceCopyNumber_noev(argInvoiceCopyNumber)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_INVOICECOPYNUMBER, argInvoiceCopyNumber);
      }
    }
  }

  public boolean setInvoiceCopyNumber_noev(long argInvoiceCopyNumber) {
    boolean ev_postable = false;
    // Same null-or-different test as the other long fields.
    if ((getDAO_().getInvoiceCopyNumber() == null) &&
          (Long.valueOf(argInvoiceCopyNumber) != null) ||
          ((getDAO_().getInvoiceCopyNumber() != null) &&
          (!getDAO_().getInvoiceCopyNumber().equals(argInvoiceCopyNumber)))) {
      getDAO_().setInvoiceCopyNumber(argInvoiceCopyNumber);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getPropertyCode() {
    return getDAO_().getPropertyCode();
  }

  @Override
  public void setPropertyCode(String argPropertyCode) {
    if (setPropertyCode_noev(argPropertyCode)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_PROPERTYCODE, argPropertyCode);
      }
    }
  }

  public boolean setPropertyCode_noev(String argPropertyCode) {
    boolean ev_postable = false;
    // Same null-aware comparison as setSequenceId_noev, so passing null clears a stored code.
    if ((getDAO_().getPropertyCode() == null) &&
          (argPropertyCode != null) ||
          ((getDAO_().getPropertyCode() != null) &&
          (!getDAO_().getPropertyCode().equals(argPropertyCode)))) {
      getDAO_().setPropertyCode(argPropertyCode);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getType() {
    return getDAO_().getType();
  }

  @Override
  public void setType(String argType) {
    if (setType_noev(argType)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_TYPE, argType);
      }
    }
  }

  public boolean setType_noev(String argType) {
    boolean ev_postable = false;
    // Same null-aware comparison; equal strings leave the DAO untouched and post no event.
    if ((getDAO_().getType() == null) &&
          (argType != null) ||
          ((getDAO_().getType() != null) &&
          (!getDAO_().getType().equals(argType)))) {
      getDAO_().setType(argType);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getStringValue() {
    return getDAO_().getStringValue();
  }

  @Override
  public void setStringValue(String argStringValue) {
    if (setStringValue_noev(argStringValue)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_STRINGVALUE, argStringValue);
      }
    }
  }

  public boolean setStringValue_noev(String argStringValue) {
    boolean ev_postable = false;
    // Same null-aware comparison as the other string fields.
    if ((getDAO_().getStringValue() == null) &&
          (argStringValue != null) ||
          ((getDAO_().getStringValue() != null) &&
          (!getDAO_().getStringValue().equals(argStringValue)))) {
      getDAO_().setStringValue(argStringValue);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public Date getDateValue() {
    return getDAO_().getDateValue();
  }

  @Override
  public void setDateValue(Date argDateValue) {
    if (setDateValue_noev(argDateValue)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_DATEVALUE, argDateValue);
      }
    }
  }

  public boolean setDateValue_noev(Date argDateValue) {
    boolean ev_postable = false;
    // Date.equals compares millisecond instants, so an equal instant held in a different Date
    // object counts as unchanged.
    if ((getDAO_().getDateValue() == null) &&
          (argDateValue != null) ||
          ((getDAO_().getDateValue() != null) &&
          (!getDAO_().getDateValue().equals(argDateValue)))) {
      getDAO_().setDateValue(argDateValue);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public BigDecimal getDecimalValue() {
    return getDAO_().getDecimalValue();
  }

  @Override
  public void setDecimalValue(BigDecimal argDecimalValue) {
    if (setDecimalValue_noev(argDecimalValue)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_DECIMALVALUE, argDecimalValue);
      }
    }
  }

  public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
    boolean ev_postable = false;
    // BigDecimal.equals also compares scale. Example: stored 1.0 and argument 1.00 are not equal,
    // so the DAO is rewritten and an event is posted even though the numbers match.
    if ((getDAO_().getDecimalValue() == null) &&
          (argDecimalValue != null) ||
          ((getDAO_().getDecimalValue() != null) &&
          (!getDAO_().getDecimalValue().equals(argDecimalValue)))) {
      getDAO_().setDecimalValue(argDecimalValue);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  @Override
  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_CREATEDATE, argCreateDate);
      }
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Null-aware Date comparison, as in setDateValue_noev.
    if ((getDAO_().getCreateDate() == null) &&
          (argCreateDate != null) ||
          ((getDAO_().getCreateDate() != null) &&
          (!getDAO_().getCreateDate().equals(argCreateDate)))) {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  @Override
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // Null-aware string comparison, as for the other string fields.
    if ((getDAO_().getCreateUserId() == null) &&
          (argCreateUserId != null) ||
          ((getDAO_().getCreateUserId() != null) &&
          (!getDAO_().getCreateUserId().equals(argCreateUserId)))) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    // Null-aware Date comparison, as in setDateValue_noev.
    if ((getDAO_().getUpdateDate() == null) &&
          (argUpdateDate != null) ||
          ((getDAO_().getUpdateDate() != null) &&
          (!getDAO_().getUpdateDate().equals(argUpdateDate)))) {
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
      if ((_events != null) && postEventsForChanges()) {
        _events.post(SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    // Null-aware string comparison, as for the other string fields.
    if ((getDAO_().getUpdateUserId() == null) &&
          (argUpdateUserId != null) ||
          ((getDAO_().getUpdateUserId() != null) &&
          (!getDAO_().getUpdateUserId().equals(argUpdateUserId)))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * Held only on the model, not in the DAO, and reached only through getValue/setValue under the
   * extension field id.
   */
  private IDataModel _myExtension;

  @Override
  public Object getValue(String argFieldId) {
    // The extension id is checked first; every other id goes to the superclass.
    if ("SaleInvoiceReportPropertyExtension".equals(argFieldId)) {
      return _myExtension;
    }
    return super.getValue(argFieldId);
  }

  @Override
  public void setValue(String argFieldId, Object argValue) {
    // Any non-null value that is not an IDataModel fails with a ClassCastException here; null
    // clears the extension.
    if ("SaleInvoiceReportPropertyExtension".equals(argFieldId)) {
      // this is a model extension reference
      _myExtension = (IDataModel) argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        // Uses _daoImpl, so initDAO must already have run or this call fails.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Setters check _events for null before posting, so they post nothing until this runs; an
        // event cascade handler is also built for this model.
        _events = new ModelEventor(this, _eventManager);
        _eventCascade = new CascadingHandler(this);
    }

  @Override
  public void startTransaction() {
    // guard against re-entering while a start is already in progress
    if (_alreadyInStart) {
       return;
    }
    // If super.startTransaction() throws, the flag is not reset, and later calls on this instance
    // return at once.
    _alreadyInStart = true;
    super.startTransaction();
    _alreadyInStart = false;
  }

  @Override
  public void rollbackChanges() {
    // A second rollback on an already rolled-back model returns without calling the superclass.
    if (isAlreadyRolledBack()) {
        return;
    }
    super.rollbackChanges();
  }

  @Override
  public void commitTransaction() {

    // A nested commit that comes back while one is in progress is ignored, so
    // super.commitTransaction() is not re-entered.
    if (_alreadyInCommit) {
        return;
    }
    _alreadyInCommit = true;
    // If this throws, _alreadyInCommit stays true and later commits on this instance return
    // without doing anything.
    super.commitTransaction();
    _alreadyInCommit = false;
  }

  private void readObject(ObjectInputStream argStream)
                    throws IOException, ClassNotFoundException {
    // Restores only the non-transient state; both guard flags come back as false, the default for
    // transient fields.
    argStream.defaultReadObject();
  }

}
