/*
 * Keeps one sale invoice record in memory. Its scalar fields are read from and written to a
 * SaleInvoiceDAO, and it holds three child collections: cross references, reports and properties.
 * Each public setter calls a matching _noev method, which writes to the DAO only when the value
 * differs. The change event is posted only when that write happened, an event poster exists and
 * postEventsForChanges() is true. The six key fields (organization, retail location, workstation,
 * business year, sequence id and sequence number) are pushed down to every loaded child so parent
 * and children carry the same key. startTransaction, commitTransaction and rollbackChanges save,
 * keep or restore the child lists and pass the same call on to each child.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceReport;
import dtv.xst.dao.countrypack.civc.SaleInvoicePropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The Class SaleInvoiceModel.
 */
public class SaleInvoiceModel
    extends AbstractDataModelWithPropertyImpl<ISaleInvoiceProperty>
  implements ISaleInvoice {
  private static final long serialVersionUID = 918435014L;
  /**
   * Set while startTransaction runs, so a nested call on the same object returns at once instead
   * of recursing. It is transient, so it comes back false after deserialization.
   */
  private transient boolean _alreadyInStart = false;
  /**
   * Same re-entry guard as _alreadyInStart, but for commitTransaction.
   */
  private transient boolean _alreadyInCommit = false;

  /**
   * Extension model that is stored and returned unchanged through getSaleInvoiceExt,
   * setSaleInvoiceExt and the "SaleInvoiceExtension" value key; this class never looks inside it.
   */
  private IDataModel _myExtension;
  /**
   * Live list of cross-reference children. It stays null until a getter, setter or adder creates
   * it, and commitTransaction and rollbackChanges replace it as a whole.
   */
  private HistoricalList<ISaleInvoiceCrossReference> _invoiceTransactions;
  /**
   * List saved by startTransaction and restored by rollbackChanges. It is transient, so a
   * deserialized model has no savepoint until the next startTransaction.
   */
  private transient HistoricalList<ISaleInvoiceCrossReference> _invoiceTransactionsSavepoint;

  /**
   * Live list of report children, with the same lazy creation and transaction handling as
   * _invoiceTransactions.
   */
  private HistoricalList<ISaleInvoiceReport> _invoiceReports;
  /**
   * Report savepoint, paired with _invoiceReports in the same way as the cross-reference
   * savepoint.
   */
  private transient HistoricalList<ISaleInvoiceReport> _invoiceReportsSavepoint;

  /**
   * Live list of property children. It is created lazily and is also the list that newProperty
   * objects are meant to join through addSaleInvoiceProperty.
   */
  private HistoricalList<ISaleInvoiceProperty> _properties;
  /**
   * Property savepoint, taken in startTransaction and consumed by rollbackChanges.
   */
  private transient HistoricalList<ISaleInvoiceProperty> _propertiesSavepoint;

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Appends the object id to the base description, so log lines can tell invoices apart.
    return super.toString() + " Id: " + getObjectId();
  }

  public void initDAO() {
    // Installs a new SaleInvoiceDAO. Every accessor below goes through getDAO_(), which casts the
    // DAO field to that type, so they all depend on a SaleInvoiceDAO being in place.
    setDAO(new SaleInvoiceDAO());
  }

  private SaleInvoiceDAO getDAO_() {
    // Casts _daoImpl to SaleInvoiceDAO; a DAO of any other type makes this throw
    // ClassCastException.
    return (SaleInvoiceDAO)_daoImpl;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getOrganizationId() {
    // The DAO holds a boxed Long, so an unset column reads back as 0 here and callers cannot tell
    // unset from zero.
    if (getDAO_().getOrganizationId() != null)
      return getDAO_().getOrganizationId();
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOrganizationId(long argOrganizationId) {
    // The event is posted only when the _noev call reports a real change, _events has been created
    // (setDependencies does this) and postEventsForChanges() allows it. Setting 7 twice in a row
    // therefore posts once.
    if (setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges())
      _events.post(SET_ORGANIZATIONID, argOrganizationId);
  }

  /**
   * Writes without posting an event and returns whether the stored value changed. For example,
   * stored 5 and argument 5 gives equals true, so nothing is written, false is returned and no
   * child is touched. Stored null and argument 0 writes 0 and returns true.
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // getOrganizationId() on the DAO returns a Long; equals boxes the long argument to Long, so
    // the comparison is by numeric value, not identity.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
        || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
      getDAO_().setOrganizationId(argOrganizationId);
      ev_postable = true;
      // Cascades the new key to each loaded child through the child's own _noev setter, so
      // children change silently and only this parent posts an event. Each child must be the
      // concrete model class or the cast throws ClassCastException.
      if (_invoiceTransactions != null)
        for (ISaleInvoiceCrossReference children : _invoiceTransactions)
          ((SaleInvoiceCrossReferenceModel)children).setOrganizationId_noev(argOrganizationId);
      if (_invoiceReports != null)
        for (ISaleInvoiceReport children : _invoiceReports)
          ((SaleInvoiceReportModel)children).setOrganizationId_noev(argOrganizationId);
      if (_properties != null)
        for (ISaleInvoiceProperty children : _properties)
          ((SaleInvoicePropertyModel)children).setOrganizationId_noev(argOrganizationId);
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRetailLocationId() {
    // An unset location reads as 0, the same convention as the organization id.
    if (getDAO_().getRetailLocationId() != null)
      return getDAO_().getRetailLocationId();
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRetailLocationId(long argRetailLocationId) {
    // Posts SET_RETAILLOCATIONID only on a real change, under the same three conditions as the
    // other setters.
    if (setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges())
      _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
  }

  /**
   * Same write-then-cascade pattern as setOrganizationId_noev; every loaded child in all three
   * lists gets the new location so child keys stay aligned with the parent.
   */
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
        || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId()
            .equals(argRetailLocationId))) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
      if (_invoiceTransactions != null)
        for (ISaleInvoiceCrossReference children : _invoiceTransactions)
          ((SaleInvoiceCrossReferenceModel)children).setRetailLocationId_noev(argRetailLocationId);
      if (_invoiceReports != null)
        for (ISaleInvoiceReport children : _invoiceReports)
          ((SaleInvoiceReportModel)children).setRetailLocationId_noev(argRetailLocationId);
      if (_properties != null)
        for (ISaleInvoiceProperty children : _properties)
          ((SaleInvoicePropertyModel)children).setRetailLocationId_noev(argRetailLocationId);
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getWorkstationId() {
    // An unset workstation reads as 0.
    if (getDAO_().getWorkstationId() != null)
      return getDAO_().getWorkstationId();
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWorkstationId(long argWorkstationId) {
    if (setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges())
      _events.post(SET_WORKSTATIONID, argWorkstationId);
  }

  /**
   * Changes the workstation part of the key and cascades it silently to all three child lists.
   */
  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)
        || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(
            argWorkstationId))) {
      getDAO_().setWorkstationId(argWorkstationId);
      ev_postable = true;
      if (_invoiceTransactions != null)
        for (ISaleInvoiceCrossReference children : _invoiceTransactions)
          ((SaleInvoiceCrossReferenceModel)children).setWorkstationId_noev(argWorkstationId);
      if (_invoiceReports != null)
        for (ISaleInvoiceReport children : _invoiceReports)
          ((SaleInvoiceReportModel)children).setWorkstationId_noev(argWorkstationId);
      if (_properties != null)
        for (ISaleInvoiceProperty children : _properties)
          ((SaleInvoicePropertyModel)children).setWorkstationId_noev(argWorkstationId);
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getBusinessYear() {
    // An unset business year reads as 0.
    if (getDAO_().getBusinessYear() != null)
      return getDAO_().getBusinessYear();
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBusinessYear(long argBusinessYear) {
    if (setBusinessYear_noev(argBusinessYear) && _events != null && postEventsForChanges())
      _events.post(SET_BUSINESSYEAR, argBusinessYear);
  }

  /**
   * The business year is part of the shared key, so a change here is pushed to every loaded child.
   */
  public boolean setBusinessYear_noev(long argBusinessYear) {
    boolean ev_postable = false;
    if ((getDAO_().getBusinessYear() == null && Long.valueOf(argBusinessYear) != null)
        || (getDAO_().getBusinessYear() != null && !getDAO_().getBusinessYear()
            .equals(argBusinessYear))) {
      getDAO_().setBusinessYear(argBusinessYear);
      ev_postable = true;
      if (_invoiceTransactions != null)
        for (ISaleInvoiceCrossReference children : _invoiceTransactions)
          ((SaleInvoiceCrossReferenceModel)children).setBusinessYear_noev(argBusinessYear);
      if (_invoiceReports != null)
        for (ISaleInvoiceReport children : _invoiceReports)
          ((SaleInvoiceReportModel)children).setBusinessYear_noev(argBusinessYear);
      if (_properties != null)
        for (ISaleInvoiceProperty children : _properties)
          ((SaleInvoicePropertyModel)children).setBusinessYear_noev(argBusinessYear);
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSequenceId() {
    // Unlike the numeric key getters there is no default: an unset sequence id comes back as null.
    return getDAO_().getSequenceId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSequenceId(String argSequenceId) {
    if (setSequenceId_noev(argSequenceId) && _events != null && postEventsForChanges())
      _events.post(SET_SEQUENCEID, argSequenceId);
  }

  /**
   * String comparison uses equals, so "A" and "a" count as different and trigger a write and
   * cascade. A null argument replaces a set value with null and cascades that null to the
   * children.
   */
  public boolean setSequenceId_noev(String argSequenceId) {
    boolean ev_postable = false;
    if ((getDAO_().getSequenceId() == null && argSequenceId != null)
        || (getDAO_().getSequenceId() != null && !getDAO_().getSequenceId().equals(argSequenceId))) {
      getDAO_().setSequenceId(argSequenceId);
      ev_postable = true;
      if (_invoiceTransactions != null)
        for (ISaleInvoiceCrossReference children : _invoiceTransactions)
          ((SaleInvoiceCrossReferenceModel)children).setSequenceId_noev(argSequenceId);
      if (_invoiceReports != null)
        for (ISaleInvoiceReport children : _invoiceReports)
          ((SaleInvoiceReportModel)children).setSequenceId_noev(argSequenceId);
      if (_properties != null)
        for (ISaleInvoiceProperty children : _properties)
          ((SaleInvoicePropertyModel)children).setSequenceId_noev(argSequenceId);
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getSequenceNumber() {
    // An unset sequence number reads as 0.
    if (getDAO_().getSequenceNumber() != null)
      return getDAO_().getSequenceNumber();
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSequenceNumber(long argSequenceNumber) {
    if (setSequenceNumber_noev(argSequenceNumber) && _events != null && postEventsForChanges())
      _events.post(SET_SEQUENCENUMBER, argSequenceNumber);
  }

  /**
   * Last of the six key fields; it cascades to children like the others.
   */
  public boolean setSequenceNumber_noev(long argSequenceNumber) {
    boolean ev_postable = false;
    if ((getDAO_().getSequenceNumber() == null && Long.valueOf(argSequenceNumber) != null)
        || (getDAO_().getSequenceNumber() != null && !getDAO_().getSequenceNumber().equals(
            argSequenceNumber))) {
      getDAO_().setSequenceNumber(argSequenceNumber);
      ev_postable = true;
      if (_invoiceTransactions != null)
        for (ISaleInvoiceCrossReference children : _invoiceTransactions)
          ((SaleInvoiceCrossReferenceModel)children).setSequenceNumber_noev(argSequenceNumber);
      if (_invoiceReports != null)
        for (ISaleInvoiceReport children : _invoiceReports)
          ((SaleInvoiceReportModel)children).setSequenceNumber_noev(argSequenceNumber);
      if (_properties != null)
        for (ISaleInvoiceProperty children : _properties)
          ((SaleInvoicePropertyModel)children).setSequenceNumber_noev(argSequenceNumber);
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCreateDate() {
    // Returns whatever Date object the DAO holds.
    return getDAO_().getCreateDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges())
      _events.post(SET_CREATEDATE, argCreateDate);
  }

  /**
   * Audit and descriptive fields such as this one are written only on this invoice; unlike the six
   * key fields, nothing is cascaded to children.
   */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Date.equals compares millisecond values, so two Date objects for the same instant count as
    // unchanged.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)
        || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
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
    if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges())
      _events.post(SET_CREATEUSERID, argCreateUserId);
  }

  /**
   * Audit user id, compared with String.equals, not cascaded.
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
        || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(
            argCreateUserId))) {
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
    if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges())
      _events.post(SET_UPDATEDATE, argUpdateDate);
  }

  /**
   * Update timestamp; changed only when the millisecond value differs.
   */
  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
        || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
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
    if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges())
      _events.post(SET_UPDATEUSERID, argUpdateUserId);
  }

  /**
   * Update user id, written only on this invoice.
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
        || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(
            argUpdateUserId))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getInvoiceType() {
    return getDAO_().getInvoiceType();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setInvoiceType(String argInvoiceType) {
    if (setInvoiceType_noev(argInvoiceType) && _events != null && postEventsForChanges())
      _events.post(SET_INVOICETYPE, argInvoiceType);
  }

  /**
   * Invoice type string; a case-only difference still counts as a change.
   */
  public boolean setInvoiceType_noev(String argInvoiceType) {
    boolean ev_postable = false;
    if ((getDAO_().getInvoiceType() == null && argInvoiceType != null)
        || (getDAO_().getInvoiceType() != null && !getDAO_().getInvoiceType().equals(argInvoiceType))) {
      getDAO_().setInvoiceType(argInvoiceType);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getInvoiceDate() {
    return getDAO_().getInvoiceDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setInvoiceDate(Date argInvoiceDate) {
    if (setInvoiceDate_noev(argInvoiceDate) && _events != null && postEventsForChanges())
      _events.post(SET_INVOICEDATE, argInvoiceDate);
  }

  /**
   * Invoice date; not part of the shared key, so it is not pushed to children.
   */
  public boolean setInvoiceDate_noev(Date argInvoiceDate) {
    boolean ev_postable = false;
    if ((getDAO_().getInvoiceDate() == null && argInvoiceDate != null)
        || (getDAO_().getInvoiceDate() != null && !getDAO_().getInvoiceDate().equals(
            argInvoiceDate))) {
      getDAO_().setInvoiceDate(argInvoiceDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getBusinessDate() {
    return getDAO_().getBusinessDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBusinessDate(Date argBusinessDate) {
    if (setBusinessDate_noev(argBusinessDate) && _events != null && postEventsForChanges())
      _events.post(SET_BUSINESSDATE, argBusinessDate);
  }

  /**
   * Business date; not cascaded, unlike the business year.
   */
  public boolean setBusinessDate_noev(Date argBusinessDate) {
    boolean ev_postable = false;
    if ((getDAO_().getBusinessDate() == null && argBusinessDate != null)
        || (getDAO_().getBusinessDate() != null && !getDAO_().getBusinessDate().equals(
            argBusinessDate))) {
      getDAO_().setBusinessDate(argBusinessDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getVoidFlag() {
    // A null flag in the DAO reads as false, so an unset flag and an explicit false look the same
    // to callers.
    if (getDAO_().getVoidFlag() != null)
      return getDAO_().getVoidFlag();
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVoidFlag(boolean argVoidFlag) {
    if (setVoidFlag_noev(argVoidFlag) && _events != null && postEventsForChanges())
      _events.post(SET_VOIDFLAG, argVoidFlag);
  }

  /**
   * Boolean.equals against the boxed argument. Stored false and argument false writes nothing;
   * stored null and argument false writes false and returns true.
   */
  public boolean setVoidFlag_noev(boolean argVoidFlag) {
    boolean ev_postable = false;
    if ((getDAO_().getVoidFlag() == null && Boolean.valueOf(argVoidFlag) != null)
        || (getDAO_().getVoidFlag() != null && !getDAO_().getVoidFlag().equals(argVoidFlag))) {
      getDAO_().setVoidFlag(argVoidFlag);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getPartyId() {
    // An unset party id reads as 0.
    if (getDAO_().getPartyId() != null)
      return getDAO_().getPartyId();
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPartyId(long argPartyId) {
    if (setPartyId_noev(argPartyId) && _events != null && postEventsForChanges())
      _events.post(SET_PARTYID, argPartyId);
  }

  /**
   * Party id is stored only on this invoice, not cascaded.
   */
  public boolean setPartyId_noev(long argPartyId) {
    boolean ev_postable = false;
    if ((getDAO_().getPartyId() == null && Long.valueOf(argPartyId) != null)
        || (getDAO_().getPartyId() != null && !getDAO_().getPartyId().equals(argPartyId))) {
      getDAO_().setPartyId(argPartyId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExternalInvoiceId() {
    return getDAO_().getExternalInvoiceId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExternalInvoiceId(String argExternalInvoiceId) {
    if (setExternalInvoiceId_noev(argExternalInvoiceId) && _events != null
        && postEventsForChanges())
      _events.post(SET_EXTERNALINVOICEID, argExternalInvoiceId);
  }

  /**
   * External invoice id; null is stored as-is, with no default.
   */
  public boolean setExternalInvoiceId_noev(String argExternalInvoiceId) {
    boolean ev_postable = false;
    if ((getDAO_().getExternalInvoiceId() == null && argExternalInvoiceId != null)
        || (getDAO_().getExternalInvoiceId() != null && !getDAO_().getExternalInvoiceId().equals(
            argExternalInvoiceId))) {
      getDAO_().setExternalInvoiceId(argExternalInvoiceId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExternalInvoiceBarcode() {
    return getDAO_().getExternalInvoiceBarcode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExternalInvoiceBarcode(String argExternalInvoiceBarcode) {
    if (setExternalInvoiceBarcode_noev(argExternalInvoiceBarcode) && _events != null
        && postEventsForChanges())
      _events.post(SET_EXTERNALINVOICEBARCODE, argExternalInvoiceBarcode);
  }

  /**
   * External barcode string, compared with equals.
   */
  public boolean setExternalInvoiceBarcode_noev(String argExternalInvoiceBarcode) {
    boolean ev_postable = false;
    if ((getDAO_().getExternalInvoiceBarcode() == null && argExternalInvoiceBarcode != null)
        || (getDAO_().getExternalInvoiceBarcode() != null && !getDAO_()
            .getExternalInvoiceBarcode().equals(argExternalInvoiceBarcode))) {
      getDAO_().setExternalInvoiceBarcode(argExternalInvoiceBarcode);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BigDecimal getGrossAmount() {
    // Returns the DAO's BigDecimal as held, possibly null.
    return getDAO_().getGrossAmount();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setGrossAmount(BigDecimal argGrossAmount) {
    if (setGrossAmount_noev(argGrossAmount) && _events != null && postEventsForChanges())
      _events.post(SET_GROSSAMOUNT, argGrossAmount);
  }

  /**
   * BigDecimal.equals also compares scale. Stored 1.0 and argument 1.00 therefore count as a
   * change, so the value is written and an event is posted even though the amounts are numerically
   * equal.
   */
  public boolean setGrossAmount_noev(BigDecimal argGrossAmount) {
    boolean ev_postable = false;
    if ((getDAO_().getGrossAmount() == null && argGrossAmount != null)
        || (getDAO_().getGrossAmount() != null && !getDAO_().getGrossAmount().equals(argGrossAmount))) {
      getDAO_().setGrossAmount(argGrossAmount);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BigDecimal getRefundAmount() {
    return getDAO_().getRefundAmount();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRefundAmount(BigDecimal argRefundAmount) {
    if (setRefundAmount_noev(argRefundAmount) && _events != null && postEventsForChanges())
      _events.post(SET_REFUNDAMOUNT, argRefundAmount);
  }

  /**
   * Refund amount follows the same scale-sensitive comparison as the gross amount.
   */
  public boolean setRefundAmount_noev(BigDecimal argRefundAmount) {
    boolean ev_postable = false;
    if ((getDAO_().getRefundAmount() == null && argRefundAmount != null)
        || (getDAO_().getRefundAmount() != null && !getDAO_().getRefundAmount().equals(argRefundAmount))) {
      getDAO_().setRefundAmount(argRefundAmount);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected ISaleInvoiceProperty newProperty(String argPropertyName) {
    // Builds the key for a new property from this invoice's current location, workstation,
    // business year, sequence id and sequence number, plus the given name as property code. The
    // key fields should be set before properties are created, or the new key carries 0 or null
    // values.
    SaleInvoicePropertyId id = new SaleInvoicePropertyId();
    id.setRetailLocationId(getRetailLocationId());
    id.setWorkstationId(getWorkstationId());
    id.setBusinessYear(getBusinessYear());
    id.setSequenceId(getSequenceId());
    id.setSequenceNumber(getSequenceNumber());

    id.setPropertyCode(argPropertyName);
    // DataFactory creates the property for that id; the property is not added to _properties here.
    ISaleInvoiceProperty prop = DataFactory.getInstance().createNewObject(id,
        ISaleInvoiceProperty.class);
    return prop;
  }

  /**
   * InvoiceTransactions
   * @return
   */
  @Relationship(name = "InvoiceTransactions")
  @Override
  public List<ISaleInvoiceCrossReference> getInvoiceTransactions() {
    // Created lazily so a caller can add straight to the returned list; reading the relationship
    // is enough to make the field non-null.
    if (_invoiceTransactions == null)
      _invoiceTransactions = new HistoricalList<ISaleInvoiceCrossReference>(null);
    return _invoiceTransactions;
  }

  /**
   * InvoiceTransactions
   * @param argInvoiceTransactions
   */
  @Override
  public void setInvoiceTransactions(List<ISaleInvoiceCrossReference> argInvoiceTransactions) {
    // The first call wraps the given list in a new HistoricalList; later calls hand it to
    // setCurrentList on the existing HistoricalList instead of replacing the object.
    if (_invoiceTransactions == null)
      _invoiceTransactions = new HistoricalList<ISaleInvoiceCrossReference>(argInvoiceTransactions);
    else
      _invoiceTransactions.setCurrentList(argInvoiceTransactions);

    // Every child is pointed at this invoice before its keys are copied.
    for (ISaleInvoiceCrossReference child : _invoiceTransactions)
      child.setParentInvoice(this);
    // Uses the children's _noev setters, so a bulk set posts no per-field events on the children;
    // the casts need the concrete model class.
    for (ISaleInvoiceCrossReference child : _invoiceTransactions) {
      SaleInvoiceCrossReferenceModel model = (SaleInvoiceCrossReferenceModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setBusinessYear_noev(getBusinessYear());
      model.setSequenceId_noev(getSequenceId());
      model.setSequenceNumber_noev(getSequenceNumber());
      // The origin data source is copied only when the child has none and the parent has one. For
      // example, parent "X" with child "" gives the child "X", while a child already holding "Y"
      // keeps "Y".
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource())
            && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
      // Registers this invoice's cascading handler for the child so the child's events reach it;
      // this is skipped when postEventsForChanges() is false.
      if (postEventsForChanges())
        _eventManager.registerEventHandler(_eventCascade, child);
    }
  }

  /**
   * InvoiceTransactions
   * @param argSaleInvoiceCrossReference
   */
  @Override
  public void addSaleInvoiceCrossReference(ISaleInvoiceCrossReference argSaleInvoiceCrossReference) {
    // Unlike setInvoiceTransactions, this path uses the child's public setters, so each key that
    // actually changes on the child may post that child's own event.
    argSaleInvoiceCrossReference.setParentInvoice(this);
    if (_invoiceTransactions == null)
      _invoiceTransactions = new HistoricalList<ISaleInvoiceCrossReference>(null);
    argSaleInvoiceCrossReference.setOrganizationId(getOrganizationId());
    argSaleInvoiceCrossReference.setRetailLocationId(getRetailLocationId());
    argSaleInvoiceCrossReference.setWorkstationId(getWorkstationId());
    argSaleInvoiceCrossReference.setBusinessYear(getBusinessYear());
    argSaleInvoiceCrossReference.setSequenceId(getSequenceId());
    argSaleInvoiceCrossReference.setSequenceNumber(getSequenceNumber());
    if (argSaleInvoiceCrossReference instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)argSaleInvoiceCrossReference).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource())
          && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
    }

    // The handler is registered before the child joins the list, and ADD_INVOICETRANSACTIONS is
    // posted only after the add, so listeners see the child already in the list.
    if (postEventsForChanges())
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(
          argSaleInvoiceCrossReference));

    _invoiceTransactions.add(argSaleInvoiceCrossReference);

    if (postEventsForChanges())
      _events.post(ADD_INVOICETRANSACTIONS, argSaleInvoiceCrossReference);
  }

  /**
   * InvoiceTransactions
   * @param argSaleInvoiceCrossReference
   */
  @Override
  public void removeSaleInvoiceCrossReference(
                                              ISaleInvoiceCrossReference argSaleInvoiceCrossReference) {
    // When the list was never created there is nothing to remove, and no event is posted.
    if (_invoiceTransactions != null) {
      if (postEventsForChanges())
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
            argSaleInvoiceCrossReference));

      // List.remove matches by equals and drops only the first match; after that the child's
      // parent link is cleared.
      _invoiceTransactions.remove(argSaleInvoiceCrossReference);
      argSaleInvoiceCrossReference.setParentInvoice(null);

      if (postEventsForChanges())
        _events.post(REMOVE_INVOICETRANSACTIONS, argSaleInvoiceCrossReference);
    }
  }

  /**
   * InvoiceReports
   * @return
   */
  @Relationship(name = "InvoiceReports")
  @Override
  public List<ISaleInvoiceReport> getInvoiceReports() {
    // Lazy creation, the same as for the cross-reference relationship.
    if (_invoiceReports == null)
      _invoiceReports = new HistoricalList<ISaleInvoiceReport>(null);
    return _invoiceReports;
  }

  /**
   * InvoiceReports
   * @param argInvoiceReports
   */
  @Override
  public void setInvoiceReports(List<ISaleInvoiceReport> argInvoiceReports) {
    // Either wraps the new list or swaps the current contents of the existing HistoricalList.
    if (_invoiceReports == null)
      _invoiceReports = new HistoricalList<ISaleInvoiceReport>(argInvoiceReports);
    else
      _invoiceReports.setCurrentList(argInvoiceReports);

    for (ISaleInvoiceReport child : _invoiceReports)
      child.setParentInvoice(this);
    // Children receive the parent's keys silently, inherit the origin data source when theirs is
    // empty, and get the cascade handler registered.
    for (ISaleInvoiceReport child : _invoiceReports) {
      SaleInvoiceReportModel model = (SaleInvoiceReportModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setBusinessYear_noev(getBusinessYear());
      model.setSequenceId_noev(getSequenceId());
      model.setSequenceNumber_noev(getSequenceNumber());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource())
            && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
      if (postEventsForChanges())
        _eventManager.registerEventHandler(_eventCascade, child);
    }
  }

  /**
   * InvoiceReports
   * @param argSaleInvoiceReport
   */
  @Override
  public void addSaleInvoiceReport(ISaleInvoiceReport argSaleInvoiceReport) {
    // The parent is set first, then keys are copied with event-posting setters, then the data
    // source is inherited if missing.
    argSaleInvoiceReport.setParentInvoice(this);
    if (_invoiceReports == null)
      _invoiceReports = new HistoricalList<ISaleInvoiceReport>(null);
    argSaleInvoiceReport.setOrganizationId(getOrganizationId());
    argSaleInvoiceReport.setRetailLocationId(getRetailLocationId());
    argSaleInvoiceReport.setWorkstationId(getWorkstationId());
    argSaleInvoiceReport.setBusinessYear(getBusinessYear());
    argSaleInvoiceReport.setSequenceId(getSequenceId());
    argSaleInvoiceReport.setSequenceNumber(getSequenceNumber());
    if (argSaleInvoiceReport instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)argSaleInvoiceReport).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource())
          && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
    }

    // The handler is registered before the add; ADD_INVOICEREPORTS follows the add.
    if (postEventsForChanges())
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argSaleInvoiceReport));

    _invoiceReports.add(argSaleInvoiceReport);

    if (postEventsForChanges())
      _events.post(ADD_INVOICEREPORTS, argSaleInvoiceReport);
  }

  /**
   * InvoiceReports
   * @param argSaleInvoiceReport
   */
  @Override
  public void removeSaleInvoiceReport(ISaleInvoiceReport argSaleInvoiceReport) {
    // Does nothing if the report list was never created. Otherwise it deregisters the handler,
    // removes the first equal element, clears the parent and posts REMOVE_INVOICEREPORTS.
    if (_invoiceReports != null) {
      if (postEventsForChanges())
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
            argSaleInvoiceReport));

      _invoiceReports.remove(argSaleInvoiceReport);
      argSaleInvoiceReport.setParentInvoice(null);

      if (postEventsForChanges())
        _events.post(REMOVE_INVOICEREPORTS, argSaleInvoiceReport);
    }
  }

  /**
   * Properties
   * @return
   */
  @Relationship(name = "Properties")
  @Override
  public List<ISaleInvoiceProperty> getProperties() {
    // Lazy creation of the property list.
    if (_properties == null)
      _properties = new HistoricalList<ISaleInvoiceProperty>(null);
    return _properties;
  }

  /**
   * Properties
   * @param argProperties
   */
  @Override
  public void setProperties(List<ISaleInvoiceProperty> argProperties) {
    // Either wraps the new list or swaps the contents of the existing HistoricalList.
    if (_properties == null)
      _properties = new HistoricalList<ISaleInvoiceProperty>(argProperties);
    else
      _properties.setCurrentList(argProperties);

    // Each property gets the six key fields through _noev setters, the parent's origin data source
    // when it has none, and the cascade handler.
    for (ISaleInvoiceProperty child : _properties) {
      SaleInvoicePropertyModel model = (SaleInvoicePropertyModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setBusinessYear_noev(getBusinessYear());
      model.setSequenceId_noev(getSequenceId());
      model.setSequenceNumber_noev(getSequenceNumber());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource())
            && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
      if (postEventsForChanges())
        _eventManager.registerEventHandler(_eventCascade, child);
    }
  }

  /**
   * Properties
   * @param argSaleInvoiceProperty
   */
  @Override
  public void addSaleInvoiceProperty(ISaleInvoiceProperty argSaleInvoiceProperty) {
    // Makes sure the list exists before the key copying below, so the later add cannot hit a null
    // list.
    if (_properties == null)
      _properties = new HistoricalList<ISaleInvoiceProperty>(null);
    argSaleInvoiceProperty.setOrganizationId(getOrganizationId());
    argSaleInvoiceProperty.setRetailLocationId(getRetailLocationId());
    argSaleInvoiceProperty.setWorkstationId(getWorkstationId());
    argSaleInvoiceProperty.setBusinessYear(getBusinessYear());
    argSaleInvoiceProperty.setSequenceId(getSequenceId());
    argSaleInvoiceProperty.setSequenceNumber(getSequenceNumber());
    if (argSaleInvoiceProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)argSaleInvoiceProperty).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource())
          && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
    }

    // The handler is registered before the add, and ADD_PROPERTIES is posted after it.
    if (postEventsForChanges())
      _eventManager
          .registerEventHandler(_eventCascade, new EventDescriptor(argSaleInvoiceProperty));

    _properties.add(argSaleInvoiceProperty);

    if (postEventsForChanges())
      _events.post(ADD_PROPERTIES, argSaleInvoiceProperty);
  }

  /**
   * Properties
   * @param argSaleInvoiceProperty
   */
  @Override
  public void removeSaleInvoiceProperty(ISaleInvoiceProperty argSaleInvoiceProperty) {
    // Does nothing when no property list exists; otherwise it deregisters the handler, removes the
    // first equal element and posts REMOVE_PROPERTIES.
    if (_properties != null) {
      if (postEventsForChanges())
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
            argSaleInvoiceProperty));

      _properties.remove(argSaleInvoiceProperty);

      if (postEventsForChanges())
        _events.post(REMOVE_PROPERTIES, argSaleInvoiceProperty);
    }
  }

  /**
   * value list
   * @param argFieldId
   * @return
   */
  @Override
  public Object getValue(String argFieldId) {
    // Relationship names go to the lazy getters, so reading one by name also creates its list. Any
    // other field id falls through to the base class.
    if ("InvoiceTransactions".equals(argFieldId))
      return getInvoiceTransactions();

    if ("InvoiceReports".equals(argFieldId))
      return getInvoiceReports();

    if ("Properties".equals(argFieldId))
      return getProperties();

    if ("SaleInvoiceExtension".equals(argFieldId))
      return _myExtension;

    return super.getValue(argFieldId);
  }

  /**
   * value list
   * @param argFieldId
   * @param argValue
   */
  @Override
  public void setValue(String argFieldId, Object argValue) {
    // Values are turned into typed lists by changeToList and routed through the full setters, so
    // keys, data source and handlers are applied just as for a direct call.
    if ("InvoiceTransactions".equals(argFieldId))
      setInvoiceTransactions(changeToList(argValue, ISaleInvoiceCrossReference.class));
    else if ("InvoiceReports".equals(argFieldId))
      setInvoiceReports(changeToList(argValue, ISaleInvoiceReport.class));
    else if ("Properties".equals(argFieldId))
      setProperties(changeToList(argValue, ISaleInvoiceProperty.class));
    else if ("SaleInvoiceExtension".equals(argFieldId))
      _myExtension = (IDataModel)argValue;
    else
      super.setValue(argFieldId, argValue);
  }

  /**
   * Wires in the persistence defaults and event manager, builds a new ModelEventor and
   * CascadingHandler for this invoice, then passes the same dependencies to every loaded child.
   * Until this runs, _events may be null and the field setters post nothing.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);

    if (_invoiceTransactions != null) {
      for (ISaleInvoiceCrossReference relationship : _invoiceTransactions) {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }

    if (_invoiceReports != null) {
      for (ISaleInvoiceReport relationship : _invoiceReports) {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }

    if (_properties != null) {
      for (ISaleInvoiceProperty relationship : _properties) {
        ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
      }
    }
  }

  /**
   * extension class
   * @return
   */
  @Override
  public IDataModel getSaleInvoiceExt() {
    // Returns the extension model as stored, possibly null.
    return _myExtension;
  }

  /**
   * extension class
   * @param argExt
   */
  @Override
  public void setSaleInvoiceExt(IDataModel argExt) {
    // Stores the extension without posting an event and without touching the DAO.
    _myExtension = argExt;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startTransaction() {
    // Re-entry guard, so a second call made while a start is already in progress returns at once.
    if (_alreadyInStart)
      return;
    _alreadyInStart = true;

    // The base class starts first, then each relationship wraps its current list in a new
    // HistoricalList held as the savepoint. A null list leaves the savepoint null.
    super.startTransaction();
    _invoiceTransactionsSavepoint = _invoiceTransactions;
    if (_invoiceTransactions != null) {
      _invoiceTransactionsSavepoint = new HistoricalList<ISaleInvoiceCrossReference>(
          _invoiceTransactions);
      // Every child currently in the list starts its own transaction.
      for (IDataModel obj : _invoiceTransactions)
        obj.startTransaction();
    }
    _invoiceReportsSavepoint = _invoiceReports;
    if (_invoiceReports != null) {
      _invoiceReportsSavepoint = new HistoricalList<ISaleInvoiceReport>(_invoiceReports);
      for (IDataModel obj : _invoiceReports)
        obj.startTransaction();
    }
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      _propertiesSavepoint = new HistoricalList<ISaleInvoiceProperty>(_properties);
      for (IDataModel obj : _properties)
        obj.startTransaction();
    }

    // Cleared at the end so the next separate startTransaction runs normally.
    _alreadyInStart = false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void rollbackChanges() {
    // The base class tracks whether a rollback has already happened; if so, the lists are left as
    // they are.
    if (isAlreadyRolledBack())
      return;

    // The invoice's own fields roll back first, then each list is replaced by its savepoint and
    // the savepoint is cleared. A rollback without a prior start therefore sets the list to null.
    super.rollbackChanges();
    _invoiceTransactions = _invoiceTransactionsSavepoint;
    _invoiceTransactionsSavepoint = null;
    // Only children in the restored list are rolled back; a child added after startTransaction is
    // not in that list and is not called.
    if (_invoiceTransactions != null)
      for (IDataModel obj : _invoiceTransactions)
        obj.rollbackChanges();
    _invoiceReports = _invoiceReportsSavepoint;
    _invoiceReportsSavepoint = null;
    if (_invoiceReports != null)
      for (IDataModel obj : _invoiceReports)
        obj.rollbackChanges();
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;
    if (_properties != null)
      for (IDataModel obj : _properties)
        obj.rollbackChanges();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void commitTransaction() {
    // Re-entry guard for commit, the mirror of the one in startTransaction.
    if (_alreadyInCommit)
      return;
    _alreadyInCommit = true;

    super.commitTransaction();
    // The committed list becomes the savepoint, and each child commits. The live field is then
    // wrapped in a new HistoricalList, so a later rollback returns to the committed list.
    _invoiceTransactionsSavepoint = _invoiceTransactions;
    if (_invoiceTransactions != null) {
      for (IDataModel obj : _invoiceTransactions)
        obj.commitTransaction();

      _invoiceTransactions = new HistoricalList<ISaleInvoiceCrossReference>(_invoiceTransactions);
    }
    // Same commit sequence for reports.
    _invoiceReportsSavepoint = _invoiceReports;
    if (_invoiceReports != null) {
      for (IDataModel obj : _invoiceReports)
        obj.commitTransaction();

      _invoiceReports = new HistoricalList<ISaleInvoiceReport>(_invoiceReports);
    }
    // Same commit sequence for properties.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      for (IDataModel obj : _properties)
        obj.commitTransaction();

      _properties = new HistoricalList<ISaleInvoiceProperty>(_properties);
    }

    // Cleared so later commits are not skipped.
    _alreadyInCommit = false;
  }

  private void readObject(ObjectInputStream argStream) throws IOException,
      ClassNotFoundException {
    // Restores the non-transient fields; the transient guard flags come back false and the
    // savepoints null.
    argStream.defaultReadObject();

  }

  @Override
  public String getDataSource() {
    // Reports the DAO's origin data source, which is also the value that the child-setting methods
    // copy into children that lack one.
    return getDAO().getOriginDataSource();
  }
}
