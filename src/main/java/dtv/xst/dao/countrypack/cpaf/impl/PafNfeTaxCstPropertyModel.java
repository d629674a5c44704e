/*
 * Exposes a PafNfeTaxCstPropertyDAO through the IPafNfeTaxCstProperty interface. The DAO's
 * nullable Long organization id becomes a primitive long, and every other value is passed through
 * as the DAO holds it. initDAO creates the backing DAO, and setDependencies must follow before any
 * event can be posted, since each public setter checks _events for null first. Change detection
 * compares against the value the DAO currently stores, so DAO-side case conversion affects whether
 * a later set counts as a change. startTransaction and commitTransaction each guard against
 * re-entry on the same instance, and an optional extension model is kept under one field id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCstProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model view over PafNfeTaxCstPropertyDAO. Each property has a setter that may post an event and
 * a _noev variant that only writes the DAO and returns whether the value changed.
 */
public class PafNfeTaxCstPropertyModel extends AbstractDataModelPropertiesImpl implements IPafNfeTaxCstProperty {

  private static final long serialVersionUID = 1307009638L;

  @Override
  public String toString() {
    // Shows only the key, not the field values that the DAO's own toString lists.
    return super.toString() + " Id: " + getObjectId();
  }

  public void initDAO() {
    // Installs a fresh, empty DAO, replacing any previous one. setDependencies dereferences
    // _daoImpl, so this must run first.
    setDAO(new PafNfeTaxCstPropertyDAO());
  }

  private PafNfeTaxCstPropertyDAO getDAO_() {
    // Casts the inherited _daoImpl to this DAO type. If setDAO was given another DAO type this
    // throws ClassCastException, and before initDAO the callers' getter calls throw
    // NullPointerException.
    return ((PafNfeTaxCstPropertyDAO) _daoImpl);
  }

  @Override
  public long getOrganizationId() {
    // A null DAO value reads as 0, so callers cannot tell an unset organization id from a stored
    // 0.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId();
    }
    return 0;
  }

  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The DAO is written whenever the value changed, but the event goes out only if _events exists
    // and postEventsForChanges() allows it.
    if (setOrganizationId_noev(argOrganizationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ORGANIZATIONID, argOrganizationId);
      }
    }
  }

  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // When the DAO holds null, any argument counts as a change, including 0, because Long.valueOf
    // never returns null. So setOrganizationId(0) on a fresh model stores 0L and returns true,
    // while getOrganizationId returned 0 both before and after.
    if ((getDAO_().getOrganizationId() == null) && (Long.valueOf(argOrganizationId) != null)) {
      ev_postable = true;
    } else if ((getDAO_().getOrganizationId() != null) && !getDAO_().getOrganizationId().equals(argOrganizationId)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setOrganizationId(argOrganizationId);
    }
    return ev_postable;
  }

  @Override
  public String getTransTypeCode() {
    return getDAO_().getTransTypeCode();
  }

  @Override
  public void setTransTypeCode(String argTransTypeCode) {
    if (setTransTypeCode_noev(argTransTypeCode)) {
      if (_events != null && postEventsForChanges()) {
        // The event carries the argument as passed, not the possibly upper-cased value the DAO
        // stored.
        _events.post(SET_TRANSTYPECODE, argTransTypeCode);
      }
    }
  }

  public boolean setTransTypeCode_noev(String argTransTypeCode) {
    boolean ev_postable = false;
    // Shared null rule for the string, date and decimal setters: null to null is no change, null
    // to a value or a value to null is a change, and otherwise equals decides. For example, a
    // stored "AB" with a null argument writes null and returns true.
    if ((getDAO_().getTransTypeCode() == null) && (argTransTypeCode != null)) {
      ev_postable = true;
    } else if ((getDAO_().getTransTypeCode() != null) && !getDAO_().getTransTypeCode().equals(argTransTypeCode)) {
      ev_postable = true;
    }

    if (ev_postable) {
      // The DAO may upper-case the value when MANAGE_CASE is on. After setting "ab" the stored
      // value is "AB", so a second setTransTypeCode("ab") compares "AB" with "ab", returns true
      // again and posts another event.
      getDAO_().setTransTypeCode(argTransTypeCode);
    }
    return ev_postable;
  }

  @Override
  public String getTaxLocationId() {
    return getDAO_().getTaxLocationId();
  }

  @Override
  public void setTaxLocationId(String argTaxLocationId) {
    if (setTaxLocationId_noev(argTaxLocationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXLOCATIONID, argTaxLocationId);
      }
    }
  }

  public boolean setTaxLocationId_noev(String argTaxLocationId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxLocationId() == null) && (argTaxLocationId != null)) {
      ev_postable = true;
    } else if ((getDAO_().getTaxLocationId() != null) && !getDAO_().getTaxLocationId().equals(argTaxLocationId)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setTaxLocationId(argTaxLocationId);
    }
    return ev_postable;
  }

  @Override
  public String getTaxGroupId() {
    return getDAO_().getTaxGroupId();
  }

  @Override
  public void setTaxGroupId(String argTaxGroupId) {
    if (setTaxGroupId_noev(argTaxGroupId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXGROUPID, argTaxGroupId);
      }
    }
  }

  public boolean setTaxGroupId_noev(String argTaxGroupId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxGroupId() == null) && (argTaxGroupId != null)) {
      ev_postable = true;
    } else if ((getDAO_().getTaxGroupId() != null) && !getDAO_().getTaxGroupId().equals(argTaxGroupId)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setTaxGroupId(argTaxGroupId);
    }
    return ev_postable;
  }

  @Override
  public String getTaxAuthorityId() {
    return getDAO_().getTaxAuthorityId();
  }

  @Override
  public void setTaxAuthorityId(String argTaxAuthorityId) {
    if (setTaxAuthorityId_noev(argTaxAuthorityId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXAUTHORITYID, argTaxAuthorityId);
      }
    }
  }

  public boolean setTaxAuthorityId_noev(String argTaxAuthorityId) {
    boolean ev_postable = false;
    if ((getDAO_().getTaxAuthorityId() == null) && (argTaxAuthorityId != null)) {
      ev_postable = true;
    } else if ((getDAO_().getTaxAuthorityId() != null) && !getDAO_().getTaxAuthorityId().equals(argTaxAuthorityId)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setTaxAuthorityId(argTaxAuthorityId);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_PROPERTYCODE, argPropertyCode);
      }
    }
  }

  public boolean setPropertyCode_noev(String argPropertyCode) {
    boolean ev_postable = false;
    if ((getDAO_().getPropertyCode() == null) && (argPropertyCode != null)) {
      ev_postable = true;
    } else if ((getDAO_().getPropertyCode() != null) && !getDAO_().getPropertyCode().equals(argPropertyCode)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setPropertyCode(argPropertyCode);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TYPE, argType);
      }
    }
  }

  public boolean setType_noev(String argType) {
    boolean ev_postable = false;
    if ((getDAO_().getType() == null) && (argType != null)) {
      ev_postable = true;
    } else if ((getDAO_().getType() != null) && !getDAO_().getType().equals(argType)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setType(argType);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_STRINGVALUE, argStringValue);
      }
    }
  }

  public boolean setStringValue_noev(String argStringValue) {
    boolean ev_postable = false;
    if ((getDAO_().getStringValue() == null) && (argStringValue != null)) {
      ev_postable = true;
    } else if ((getDAO_().getStringValue() != null) && !getDAO_().getStringValue().equals(argStringValue)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setStringValue(argStringValue);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_DATEVALUE, argDateValue);
      }
    }
  }

  public boolean setDateValue_noev(Date argDateValue) {
    boolean ev_postable = false;
    if ((getDAO_().getDateValue() == null) && (argDateValue != null)) {
      ev_postable = true;
    } else if ((getDAO_().getDateValue() != null) && !getDAO_().getDateValue().equals(argDateValue)) {
      ev_postable = true;
    }

    if (ev_postable) {
      // The DAO stores a plain Date wrapped in a new DtvDate, so later comparisons here run
      // against that DtvDate.
      getDAO_().setDateValue(argDateValue);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_DECIMALVALUE, argDecimalValue);
      }
    }
  }

  public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
    boolean ev_postable = false;
    if ((getDAO_().getDecimalValue() == null) && (argDecimalValue != null)) {
      ev_postable = true;
    } else if ((getDAO_().getDecimalValue() != null) && !getDAO_().getDecimalValue().equals(argDecimalValue)) {
      // BigDecimal.equals also compares scale, so a stored 1.5 and an argument of 1.50 count as a
      // change and the new value is written.
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setDecimalValue(argDecimalValue);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CREATEDATE, argCreateDate);
      }
    }
  }

  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateDate() == null) && (argCreateDate != null)) {
      ev_postable = true;
    } else if ((getDAO_().getCreateDate() != null) && !getDAO_().getCreateDate().equals(argCreateDate)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setCreateDate(argCreateDate);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null) && (argCreateUserId != null)) {
      ev_postable = true;
    } else if ((getDAO_().getCreateUserId() != null) && !getDAO_().getCreateUserId().equals(argCreateUserId)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setCreateUserId(argCreateUserId);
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
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null) && (argUpdateDate != null)) {
      ev_postable = true;
    } else if ((getDAO_().getUpdateDate() != null) && !getDAO_().getUpdateDate().equals(argUpdateDate)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setUpdateDate(argUpdateDate);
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
        _events.post(SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null) && (argUpdateUserId != null)) {
      ev_postable = true;
    } else if ((getDAO_().getUpdateUserId() != null) && !getDAO_().getUpdateUserId().equals(argUpdateUserId)) {
      ev_postable = true;
    }

    if (ev_postable) {
      getDAO_().setUpdateUserId(argUpdateUserId);
    }
    return ev_postable;
  }

  @Override
  public Object getValue(String argFieldId) {
    // The extension model is kept in this class under its own field id rather than in the DAO;
    // every other id goes to the superclass lookup.
    if ("PafNfeTaxCstPropertyExtension".equals(argFieldId)) {
      return _myExtension;
    }
    return super.getValue(argFieldId);
  }

  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("PafNfeTaxCstPropertyExtension".equals(argFieldId)) {
      // The value is cast to IDataModel, so any other non-null type throws ClassCastException;
      // null clears the extension.
      _myExtension = (IDataModel) argValue;
    }
    else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * Extension model attached through setValue; it is null until set.
   */
  private IDataModel _myExtension;

  /**
   * Passes the persistence defaults to both this model and its DAO, and builds the event poster
   * and cascade handler on the given manager. _daoImpl is dereferenced, so initDAO must come
   * first. Calling this again replaces the previous ModelEventor and CascadingHandler.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);
  }

  /**
   * Transient, so a deserialized model starts with this flag false.
   */
  private transient boolean _alreadyInStart = false;

  @Override
  public void startTransaction() {
    // Re-entry guard: if super.startTransaction() leads back to this method on the same instance,
    // the inner call returns without doing anything.
    if (_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;
    super.startTransaction();
    // Reached only if super.startTransaction() returns normally. If it throws, the flag stays true
    // and later calls on this instance return at once.
    _alreadyInStart = false;
  }

  @Override
  public void rollbackChanges() {
    // Returns at once while isAlreadyRolledBack() reports true, so the superclass rollback is not
    // repeated.
    if (isAlreadyRolledBack()) {
      return;
    }
    super.rollbackChanges();
  }

  private transient boolean _alreadyInCommit = false;

  @Override
  public void commitTransaction() {
    // Same re-entry guard as startTransaction but with its own flag, so a commit started during a
    // start is not blocked.
    if (_alreadyInCommit) {
      return;
    }
    _alreadyInCommit = true;
    super.commitTransaction();
    _alreadyInCommit = false;
  }

  private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
    // Restores only the non-transient state, so both re-entry flags come back false after
    // deserialization.
    argStream.defaultReadObject();
  }

}
