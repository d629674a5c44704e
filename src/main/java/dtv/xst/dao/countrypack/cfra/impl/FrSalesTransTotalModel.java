/*
 * Wraps a FrSalesTransTotalDAO behind the IFrSalesTransTotal interface and owns two child lists:
 * properties and tax totals. Each public setter calls a matching _noev method. That method writes
 * the DAO only when the new value differs from the stored one. An event is posted only when an
 * event channel exists and postEventsForChanges allows it. A change to any of the five transaction
 * key fields is pushed to every child already loaded, and children added through the list setters
 * or add methods get those keys stamped on them. setDependencies wires the shared persistence
 * defaults and event manager into this model and its children, and startTransaction,
 * rollbackChanges and commitTransaction keep a savepoint of both lists and pass each call down to
 * the children.
 */
package dtv.xst.dao.countrypack.cfra.impl;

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
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotalProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Model over a FrSalesTransTotalDAO: the signed totals of one fiscal transaction with the running totals after it. A change of a key field is pushed down to each loaded child.
 */
public class FrSalesTransTotalModel extends AbstractDataModelWithPropertyImpl<IFrSalesTransTotalProperty> implements IFrSalesTransTotal {

    private static final long serialVersionUID = 1L;

    /**
     * Created lazily by getProperties or setProperties. While it is null, the key setters,
     * setDependencies and the transaction methods find no children to visit.
     */
    private HistoricalList<IFrSalesTransTotalProperty> _properties;
    /**
     * Snapshot taken by startTransaction and put back by rollbackChanges. It is transient, so a
     * deserialized model starts with no savepoint.
     */
    private transient HistoricalList<IFrSalesTransTotalProperty> _propertiesSavepoint;

    /**
     * Tax total children, with the same lazy creation and savepoint handling as _properties.
     */
    private HistoricalList<IFrSalesTransTaxTotal> _salesTransTaxTotal;
    private transient HistoricalList<IFrSalesTransTaxTotal> _salesTransTaxTotalSavepoint;

    /**
     * Installs a fresh DAO. getDAO_ depends on _daoImpl holding exactly this type; any other DAO
     * type makes its cast throw ClassCastException.
     */
    @Override
    public void initDAO() {
        setDAO(new FrSalesTransTotalDAO());
    }

    /**
     * Typed view of the DAO held by the base class, used by every accessor below.
     */
    private FrSalesTransTotalDAO getDAO_() {
        return (FrSalesTransTotalDAO) _daoImpl;
    }

    /**
     * The DAO keeps a nullable Long, and an unset value reads as 0 here, so unset and 0 cannot be
     * told apart through this getter. The other long getters follow the same rule.
     */
    @Override
    public long getOrganizationId() {
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    /**
     * Posts SET_ORGANIZATIONID only when three things hold: the value really changed, _events has
     * been created by setDependencies, and postEventsForChanges is true. Setting the value already
     * stored writes nothing and posts nothing.
     */
    @Override
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        Long value = Long.valueOf(argOrganizationId);
        // The argument is compared with the DAO's Long by equals. For example, with null stored
        // and 5 passed in, they are unequal and the write goes ahead; with 5 stored and 5 passed
        // in, the method returns false at once.
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
        // Cascades the new key to each child already loaded. It calls the children's _noev
        // setters, so no child events fire, and casts each child to its concrete model class. A
        // list that was never loaded stays null and is skipped.
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((FrSalesTransTotalPropertyModel) child).setOrganizationId_noev(argOrganizationId);
            }
        }
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((FrSalesTransTaxTotalModel) child).setOrganizationId_noev(argOrganizationId);
            }
        }
        // Reports a change even when the child list was empty or absent; the return value reflects
        // only this record's DAO.
        return true;
    }

    /**
     * Read like getOrganizationId: a null in the DAO reads as 0.
     */
    @Override
    public long getTransRetailLocationId() {
        return (getDAO_().getTransRetailLocationId() != null) ? getDAO_().getTransRetailLocationId().longValue() : 0L;
    }

    @Override
    public void setTransRetailLocationId(long argTransRetailLocationId) {
        // Same change test and event rule as setOrganizationId, with SET_TRANSRETAILLOCATIONID as
        // the event.
        if (setTransRetailLocationId_noev(argTransRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_TRANSRETAILLOCATIONID, argTransRetailLocationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTransRetailLocationId_noev(long argTransRetailLocationId) {
        Long value = Long.valueOf(argTransRetailLocationId);
        if (value == null ? getDAO_().getTransRetailLocationId() == null : value.equals(getDAO_().getTransRetailLocationId())) {
            return false;
        }
        getDAO_().setTransRetailLocationId(value);
        // Keeps each loaded child's copy of this key equal to the parent's, the same way as the
        // organization id.
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((FrSalesTransTotalPropertyModel) child).setTransRetailLocationId_noev(argTransRetailLocationId);
            }
        }
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((FrSalesTransTaxTotalModel) child).setTransRetailLocationId_noev(argTransRetailLocationId);
            }
        }
        return true;
    }

    /**
     * Returns the stored Date as is, which may be null; no default is put in its place.
     */
    @Override
    public Date getTransBusinessDate() {
        return getDAO_().getTransBusinessDate();
    }

    @Override
    public void setTransBusinessDate(Date argTransBusinessDate) {
        if (setTransBusinessDate_noev(argTransBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_TRANSBUSINESSDATE, argTransBusinessDate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTransBusinessDate_noev(Date argTransBusinessDate) {
        Date value = argTransBusinessDate;
        // Dates compare by Date.equals, that is, by exact millisecond instant. Passing null when
        // null is stored is no change. Passing null over a stored date counts as a change, and the
        // null is cascaded to the children.
        if (value == null ? getDAO_().getTransBusinessDate() == null : value.equals(getDAO_().getTransBusinessDate())) {
            return false;
        }
        getDAO_().setTransBusinessDate(value);
        // Cascades the date through the children's _noev setters, exactly like the numeric key
        // fields.
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((FrSalesTransTotalPropertyModel) child).setTransBusinessDate_noev(argTransBusinessDate);
            }
        }
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((FrSalesTransTaxTotalModel) child).setTransBusinessDate_noev(argTransBusinessDate);
            }
        }
        return true;
    }

    /**
     * Unset reads as 0, like the other long keys.
     */
    @Override
    public long getTransWorkstationId() {
        return (getDAO_().getTransWorkstationId() != null) ? getDAO_().getTransWorkstationId().longValue() : 0L;
    }

    @Override
    public void setTransWorkstationId(long argTransWorkstationId) {
        if (setTransWorkstationId_noev(argTransWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_TRANSWORKSTATIONID, argTransWorkstationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTransWorkstationId_noev(long argTransWorkstationId) {
        Long value = Long.valueOf(argTransWorkstationId);
        if (value == null ? getDAO_().getTransWorkstationId() == null : value.equals(getDAO_().getTransWorkstationId())) {
            return false;
        }
        getDAO_().setTransWorkstationId(value);
        // The workstation key is cascaded the same way, so parent and children stay aligned on all
        // five trans-prefixed keys.
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((FrSalesTransTotalPropertyModel) child).setTransWorkstationId_noev(argTransWorkstationId);
            }
        }
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((FrSalesTransTaxTotalModel) child).setTransWorkstationId_noev(argTransWorkstationId);
            }
        }
        return true;
    }

    /**
     * Unset reads as 0, like the other long keys.
     */
    @Override
    public long getTransTransactionSequence() {
        return (getDAO_().getTransTransactionSequence() != null) ? getDAO_().getTransTransactionSequence().longValue() : 0L;
    }

    @Override
    public void setTransTransactionSequence(long argTransTransactionSequence) {
        if (setTransTransactionSequence_noev(argTransTransactionSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_TRANSTRANSACTIONSEQUENCE, argTransTransactionSequence);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTransTransactionSequence_noev(long argTransTransactionSequence) {
        Long value = Long.valueOf(argTransTransactionSequence);
        if (value == null ? getDAO_().getTransTransactionSequence() == null : value.equals(getDAO_().getTransTransactionSequence())) {
            return false;
        }
        getDAO_().setTransTransactionSequence(value);
        // Last of the cascaded keys. The non-trans location and workstation fields further down
        // are not cascaded.
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((FrSalesTransTotalPropertyModel) child).setTransTransactionSequence_noev(argTransTransactionSequence);
            }
        }
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((FrSalesTransTaxTotalModel) child).setTransTransactionSequence_noev(argTransTransactionSequence);
            }
        }
        return true;
    }

    /**
     * The create and update audit fields below carry no interface override, and their setters post
     * no event.
     */
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // The if has no body: a changed create date is written to the DAO by the _noev call, and
        // nothing else happens.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // Null matches only a stored null. Any other date is compared with equals before the
        // write.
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
        // As with the create date, the change is written and no event is posted.
        if (setCreateUserId_noev(argCreateUserId)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        String value = argCreateUserId;
        // Strings compare by equals, so case or whitespace differences count as a change.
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
        // Written to the DAO only; no event.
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
        // Written to the DAO only; no event.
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

    /**
     * Unlike the trans-prefixed keys, this location belongs to this record alone. Its _noev setter
     * writes only this DAO and does not touch the children.
     */
    @Override
    public long getRetailLocationId() {
        return (getDAO_().getRetailLocationId() != null) ? getDAO_().getRetailLocationId().longValue() : 0L;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_RETAILLOCATIONID, argRetailLocationId);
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
        // No cascade follows this write, so children keep whatever value they hold for this field.
        return true;
    }

    /**
     * A per-record field like getRetailLocationId: 0 when unset, and not pushed to children.
     */
    @Override
    public long getWorkstationId() {
        return (getDAO_().getWorkstationId() != null) ? getDAO_().getWorkstationId().longValue() : 0L;
    }

    @Override
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_WORKSTATIONID, argWorkstationId);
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

    /**
     * Year, month and day are held as three separate longs, each reading 0 when unset. Nothing
     * here checks their ranges, so any long passed in is stored as given.
     */
    @Override
    public long getReferenceYear() {
        return (getDAO_().getReferenceYear() != null) ? getDAO_().getReferenceYear().longValue() : 0L;
    }

    @Override
    public void setReferenceYear(long argReferenceYear) {
        if (setReferenceYear_noev(argReferenceYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_REFERENCEYEAR, argReferenceYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceYear_noev(long argReferenceYear) {
        Long value = Long.valueOf(argReferenceYear);
        // A plain change test and write with no cascade; the month and day setters below work the
        // same way.
        if (value == null ? getDAO_().getReferenceYear() == null : value.equals(getDAO_().getReferenceYear())) {
            return false;
        }
        getDAO_().setReferenceYear(value);
        return true;
    }

    @Override
    public long getReferenceMonth() {
        return (getDAO_().getReferenceMonth() != null) ? getDAO_().getReferenceMonth().longValue() : 0L;
    }

    @Override
    public void setReferenceMonth(long argReferenceMonth) {
        if (setReferenceMonth_noev(argReferenceMonth)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_REFERENCEMONTH, argReferenceMonth);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceMonth_noev(long argReferenceMonth) {
        Long value = Long.valueOf(argReferenceMonth);
        if (value == null ? getDAO_().getReferenceMonth() == null : value.equals(getDAO_().getReferenceMonth())) {
            return false;
        }
        getDAO_().setReferenceMonth(value);
        return true;
    }

    @Override
    public long getReferenceDay() {
        return (getDAO_().getReferenceDay() != null) ? getDAO_().getReferenceDay().longValue() : 0L;
    }

    @Override
    public void setReferenceDay(long argReferenceDay) {
        if (setReferenceDay_noev(argReferenceDay)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_REFERENCEDAY, argReferenceDay);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceDay_noev(long argReferenceDay) {
        Long value = Long.valueOf(argReferenceDay);
        if (value == null ? getDAO_().getReferenceDay() == null : value.equals(getDAO_().getReferenceDay())) {
            return false;
        }
        getDAO_().setReferenceDay(value);
        return true;
    }

    /**
     * Returned as stored, null included.
     */
    @Override
    public String getDocumentNumber() {
        return getDAO_().getDocumentNumber();
    }

    @Override
    public void setDocumentNumber(String argDocumentNumber) {
        if (setDocumentNumber_noev(argDocumentNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_DOCUMENTNUMBER, argDocumentNumber);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDocumentNumber_noev(String argDocumentNumber) {
        String value = argDocumentNumber;
        if (value == null ? getDAO_().getDocumentNumber() == null : value.equals(getDAO_().getDocumentNumber())) {
            return false;
        }
        getDAO_().setDocumentNumber(value);
        return true;
    }

    /**
     * Amounts are held as BigDecimal and returned without rounding or defaulting, so null comes
     * back when nothing was set.
     */
    @Override
    public BigDecimal getSalesOnlyTotal() {
        return getDAO_().getSalesOnlyTotal();
    }

    @Override
    public void setSalesOnlyTotal(BigDecimal argSalesOnlyTotal) {
        if (setSalesOnlyTotal_noev(argSalesOnlyTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_SALESONLYTOTAL, argSalesOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSalesOnlyTotal_noev(BigDecimal argSalesOnlyTotal) {
        BigDecimal value = argSalesOnlyTotal;
        // BigDecimal.equals also compares scale. With 10.0 stored, passing 10.00 is unequal, so
        // the DAO is rewritten and SET_SALESONLYTOTAL is posted although the amount is the same.
        // compareTo, not equals, is what treats the two as equal amounts.
        if (value == null ? getDAO_().getSalesOnlyTotal() == null : value.equals(getDAO_().getSalesOnlyTotal())) {
            return false;
        }
        getDAO_().setSalesOnlyTotal(value);
        return true;
    }

    @Override
    public BigDecimal getReturnsOnlyTotal() {
        return getDAO_().getReturnsOnlyTotal();
    }

    @Override
    public void setReturnsOnlyTotal(BigDecimal argReturnsOnlyTotal) {
        if (setReturnsOnlyTotal_noev(argReturnsOnlyTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_RETURNSONLYTOTAL, argReturnsOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReturnsOnlyTotal_noev(BigDecimal argReturnsOnlyTotal) {
        BigDecimal value = argReturnsOnlyTotal;
        // Uses the same scale-sensitive change test as the sales-only total.
        if (value == null ? getDAO_().getReturnsOnlyTotal() == null : value.equals(getDAO_().getReturnsOnlyTotal())) {
            return false;
        }
        getDAO_().setReturnsOnlyTotal(value);
        return true;
    }

    @Override
    public BigDecimal getDailySalesTotal() {
        return getDAO_().getDailySalesTotal();
    }

    @Override
    public void setDailySalesTotal(BigDecimal argDailySalesTotal) {
        if (setDailySalesTotal_noev(argDailySalesTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_DAILYSALESTOTAL, argDailySalesTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDailySalesTotal_noev(BigDecimal argDailySalesTotal) {
        BigDecimal value = argDailySalesTotal;
        // Uses the same scale-sensitive change test; the value is stored as given, and nothing
        // here derives it from other totals.
        if (value == null ? getDAO_().getDailySalesTotal() == null : value.equals(getDAO_().getDailySalesTotal())) {
            return false;
        }
        getDAO_().setDailySalesTotal(value);
        return true;
    }

    @Override
    public BigDecimal getPerpetualGrandTotal() {
        return getDAO_().getPerpetualGrandTotal();
    }

    @Override
    public void setPerpetualGrandTotal(BigDecimal argPerpetualGrandTotal) {
        if (setPerpetualGrandTotal_noev(argPerpetualGrandTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_PERPETUALGRANDTOTAL, argPerpetualGrandTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPerpetualGrandTotal_noev(BigDecimal argPerpetualGrandTotal) {
        BigDecimal value = argPerpetualGrandTotal;
        // Uses the same scale-sensitive change test; nothing in this class adds transactions into
        // this total.
        if (value == null ? getDAO_().getPerpetualGrandTotal() == null : value.equals(getDAO_().getPerpetualGrandTotal())) {
            return false;
        }
        getDAO_().setPerpetualGrandTotal(value);
        return true;
    }

    @Override
    public BigDecimal getRealPerpetualGrandTotal() {
        return getDAO_().getRealPerpetualGrandTotal();
    }

    @Override
    public void setRealPerpetualGrandTotal(BigDecimal argRealPerpetualGrandTotal) {
        if (setRealPerpetualGrandTotal_noev(argRealPerpetualGrandTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_REALPERPETUALGRANDTOTAL, argRealPerpetualGrandTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setRealPerpetualGrandTotal_noev(BigDecimal argRealPerpetualGrandTotal) {
        BigDecimal value = argRealPerpetualGrandTotal;
        // Uses the same scale-sensitive change test as the other amount fields.
        if (value == null ? getDAO_().getRealPerpetualGrandTotal() == null : value.equals(getDAO_().getRealPerpetualGrandTotal())) {
            return false;
        }
        getDAO_().setRealPerpetualGrandTotal(value);
        return true;
    }

    /**
     * Returned as stored, may be null.
     */
    @Override
    public Date getTimeStamp() {
        return getDAO_().getTimeStamp();
    }

    @Override
    public void setTimeStamp(Date argTimeStamp) {
        if (setTimeStamp_noev(argTimeStamp)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_TIMESTAMP, argTimeStamp);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTimeStamp_noev(Date argTimeStamp) {
        Date value = argTimeStamp;
        if (value == null ? getDAO_().getTimeStamp() == null : value.equals(getDAO_().getTimeStamp())) {
            return false;
        }
        getDAO_().setTimeStamp(value);
        return true;
    }

    /**
     * Signature, signature source and signature version are plain stored values. Nothing in this
     * class computes a signature or checks it against the totals.
     */
    @Override
    public String getSignature() {
        return getDAO_().getSignature();
    }

    @Override
    public void setSignature(String argSignature) {
        if (setSignature_noev(argSignature)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_SIGNATURE, argSignature);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignature_noev(String argSignature) {
        String value = argSignature;
        if (value == null ? getDAO_().getSignature() == null : value.equals(getDAO_().getSignature())) {
            return false;
        }
        getDAO_().setSignature(value);
        return true;
    }

    @Override
    public String getSignatureSource() {
        return getDAO_().getSignatureSource();
    }

    @Override
    public void setSignatureSource(String argSignatureSource) {
        if (setSignatureSource_noev(argSignatureSource)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_SIGNATURESOURCE, argSignatureSource);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignatureSource_noev(String argSignatureSource) {
        String value = argSignatureSource;
        if (value == null ? getDAO_().getSignatureSource() == null : value.equals(getDAO_().getSignatureSource())) {
            return false;
        }
        getDAO_().setSignatureSource(value);
        return true;
    }

    /**
     * An unset version reads as 0.
     */
    @Override
    public long getSignatureVersion() {
        return (getDAO_().getSignatureVersion() != null) ? getDAO_().getSignatureVersion().longValue() : 0L;
    }

    @Override
    public void setSignatureVersion(long argSignatureVersion) {
        if (setSignatureVersion_noev(argSignatureVersion)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_SIGNATUREVERSION, argSignatureVersion);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignatureVersion_noev(long argSignatureVersion) {
        Long value = Long.valueOf(argSignatureVersion);
        if (value == null ? getDAO_().getSignatureVersion() == null : value.equals(getDAO_().getSignatureVersion())) {
            return false;
        }
        getDAO_().setSignatureVersion(value);
        return true;
    }

    /**
     * A null flag in the DAO reads as false.
     */
    @Override
    public boolean getPostponementFlag() {
        return (getDAO_().getPostponementFlag() != null) ? getDAO_().getPostponementFlag().booleanValue() : false;
    }

    @Override
    public void setPostponementFlag(boolean argPostponementFlag) {
        if (setPostponementFlag_noev(argPostponementFlag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.SET_POSTPONEMENTFLAG, argPostponementFlag);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPostponementFlag_noev(boolean argPostponementFlag) {
        Boolean value = Boolean.valueOf(argPostponementFlag);
        // Boolean.valueOf yields the shared TRUE or FALSE, which is compared by equals with the
        // DAO's Boolean. With null stored, passing false still counts as a change and writes
        // FALSE.
        if (value == null ? getDAO_().getPostponementFlag() == null : value.equals(getDAO_().getPostponementFlag())) {
            return false;
        }
        getDAO_().setPostponementFlag(value);
        return true;
    }

    /**
     * Builds the id for a new property row from this record's trans location, business date,
     * workstation and sequence, with the given name as the property code. The DataFactory
     * singleton then creates the object for that id. The id receives only the fields set in this
     * method.
     */
    @Override
    protected IFrSalesTransTotalProperty newProperty(String argPropertyName) {
        FrSalesTransTotalPropertyId id = new FrSalesTransTotalPropertyId();
        id.setTransRetailLocationId(getTransRetailLocationId());
        id.setTransBusinessDate(getTransBusinessDate());
        id.setTransWorkstationId(getTransWorkstationId());
        id.setTransTransactionSequence(getTransTransactionSequence());
        id.setPropertyCode(argPropertyName);
        return DataFactory.getInstance().createNewObject(id, IFrSalesTransTotalProperty.class);
    }

    /**
     * Creates an empty list on the first call, so callers never get null. The list returned is the
     * live field, so adding to it directly skips the key stamping, handler registration and event
     * posting done by addFrSalesTransTotalProperty.
     */
    @Override
    @Relationship(name = "Properties")
    public List<IFrSalesTransTotalProperty> getProperties() {
        if (_properties == null) {
            _properties = new HistoricalList<IFrSalesTransTotalProperty>(null);
        }
        return _properties;
    }

    /**
     * Installs the given list as the current one: a new HistoricalList the first time,
     * setCurrentList on later calls. Each child then gets this record's five keys through its
     * _noev setters, so no child events fire while the list is set.
     */
    @Override
    public void setProperties(List<IFrSalesTransTotalProperty> argProperties) {
        if (_properties == null) {
            _properties = new HistoricalList<IFrSalesTransTotalProperty>(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        for (IFrSalesTransTotalProperty child : _properties) {
            FrSalesTransTotalPropertyModel model = (FrSalesTransTotalPropertyModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setTransRetailLocationId_noev(getTransRetailLocationId());
            model.setTransBusinessDate_noev(getTransBusinessDate());
            model.setTransWorkstationId_noev(getTransWorkstationId());
            model.setTransTransactionSequence_noev(getTransTransactionSequence());
            IDataAccessObject childDao = model.getDAO();
            // The origin data source is handed down only when the child has none and the parent
            // has one. A child that already names a source keeps it.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            // A child is registered with the cascade handler only while events are enabled.
            // Children set while events are off are not registered by this call.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Uses the child's event-posting setters, so the child may post its own set events while its
     * keys are overwritten with this record's.
     */
    public void addFrSalesTransTotalProperty(IFrSalesTransTotalProperty argFrSalesTransTotalProperty) {
        argFrSalesTransTotalProperty.setOrganizationId(getOrganizationId());
        argFrSalesTransTotalProperty.setTransRetailLocationId(getTransRetailLocationId());
        argFrSalesTransTotalProperty.setTransBusinessDate(getTransBusinessDate());
        argFrSalesTransTotalProperty.setTransWorkstationId(getTransWorkstationId());
        argFrSalesTransTotalProperty.setTransTransactionSequence(getTransTransactionSequence());
        if (postEventsForChanges()) {
            // When events are enabled, the handler is registered before the child joins the list,
            // and ADD_PROPERTIES is posted only after the add, so listeners find the child already
            // in the list.
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argFrSalesTransTotalProperty));
        }
        // getProperties makes sure the list exists before the add.
        getProperties().add(argFrSalesTransTotalProperty);
        if (postEventsForChanges()) {
            _events.post(IFrSalesTransTotal.ADD_PROPERTIES, argFrSalesTransTotalProperty);
        }
    }

    /**
     * Does nothing while the list was never created. Otherwise it deregisters the handler, removes
     * the child and posts REMOVE_PROPERTIES. The post happens even when the object was not in the
     * list, because the result of remove is not checked.
     */
    public void removeFrSalesTransTotalProperty(IFrSalesTransTotalProperty argFrSalesTransTotalProperty) {
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argFrSalesTransTotalProperty));
            }
            _properties.remove(argFrSalesTransTotalProperty);
            if (postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.REMOVE_PROPERTIES, argFrSalesTransTotalProperty);
            }
        }
    }

    /**
     * Created lazily like getProperties. Adding to this live list directly bypasses
     * addFrSalesTransTaxTotal's key stamping and events.
     */
    @Override
    @Relationship(name = "SalesTransTaxTotal")
    public List<IFrSalesTransTaxTotal> getSalesTransTaxTotal() {
        if (_salesTransTaxTotal == null) {
            _salesTransTaxTotal = new HistoricalList<IFrSalesTransTaxTotal>(null);
        }
        return _salesTransTaxTotal;
    }

    /**
     * Works the same way as setProperties: installs the list, stamps the five keys through _noev,
     * inherits the origin data source only when the child has none, and registers a handler per
     * child while events are enabled.
     */
    @Override
    public void setSalesTransTaxTotal(List<IFrSalesTransTaxTotal> argSalesTransTaxTotal) {
        if (_salesTransTaxTotal == null) {
            _salesTransTaxTotal = new HistoricalList<IFrSalesTransTaxTotal>(argSalesTransTaxTotal);
        }
        else {
            _salesTransTaxTotal.setCurrentList(argSalesTransTaxTotal);
        }
        for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
            FrSalesTransTaxTotalModel model = (FrSalesTransTaxTotalModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setTransRetailLocationId_noev(getTransRetailLocationId());
            model.setTransBusinessDate_noev(getTransBusinessDate());
            model.setTransWorkstationId_noev(getTransWorkstationId());
            model.setTransTransactionSequence_noev(getTransTransactionSequence());
            IDataAccessObject childDao = model.getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Overwrites the child's keys with this record's through its event-posting setters. It then
     * registers the handler and adds the child, and only then posts ADD_SALESTRANSTAXTOTAL.
     */
    @Override
    public void addFrSalesTransTaxTotal(IFrSalesTransTaxTotal argFrSalesTransTaxTotal) {
        argFrSalesTransTaxTotal.setOrganizationId(getOrganizationId());
        argFrSalesTransTaxTotal.setTransRetailLocationId(getTransRetailLocationId());
        argFrSalesTransTaxTotal.setTransBusinessDate(getTransBusinessDate());
        argFrSalesTransTaxTotal.setTransWorkstationId(getTransWorkstationId());
        argFrSalesTransTaxTotal.setTransTransactionSequence(getTransTransactionSequence());
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argFrSalesTransTaxTotal));
        }
        getSalesTransTaxTotal().add(argFrSalesTransTaxTotal);
        if (postEventsForChanges()) {
            _events.post(IFrSalesTransTotal.ADD_SALESTRANSTAXTOTAL, argFrSalesTransTaxTotal);
        }
    }

    /**
     * Skipped entirely while the list is null. Otherwise REMOVE_SALESTRANSTAXTOTAL is posted
     * whether or not the object was present.
     */
    @Override
    public void removeFrSalesTransTaxTotal(IFrSalesTransTaxTotal argFrSalesTransTaxTotal) {
        if (_salesTransTaxTotal != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argFrSalesTransTaxTotal));
            }
            _salesTransTaxTotal.remove(argFrSalesTransTaxTotal);
            if (postEventsForChanges()) {
                _events.post(IFrSalesTransTotal.REMOVE_SALESTRANSTAXTOTAL, argFrSalesTransTaxTotal);
            }
        }
    }

    /**
     * The two relationship names map to their lists, and reading one creates an empty list on
     * first access. Any other field id goes to the base class.
     */
    @Override
    public Object getValue(String argFieldId) {
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        if ("SalesTransTaxTotal".equals(argFieldId)) {
            return getSalesTransTaxTotal();
        }
        return super.getValue(argFieldId);
    }

    /**
     * changeToList adapts the raw value to a typed list, and the full setter then runs, so the
     * children get the keys and handlers. Returning early keeps the base class from handling these
     * names.
     */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            setProperties(changeToList(argValue, IFrSalesTransTotalProperty.class));
            return;
        }
        if ("SalesTransTaxTotal".equals(argFieldId)) {
            setSalesTransTaxTotal(changeToList(argValue, IFrSalesTransTaxTotal.class));
            return;
        }
        super.setValue(argFieldId, argValue);
    }

    /**
     * Must run before any change event can be posted, because the field setters skip posting while
     * _events is null.
     */
    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Each call builds a new ModelEventor and CascadingHandler, replacing any that existed
        // before.
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // The same defaults and event manager are handed to every child already loaded. Children
        // added later get none from this call.
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
    }

    /**
     * The base class starts its own transaction first. Each list is then saved as a new
     * HistoricalList built from the current one, and every child starts its own transaction.
     */
    @Override
    public void startTransaction() {
        super.startTransaction();
        // A list that is null now leaves a null savepoint. A later rollback restores that null.
        _propertiesSavepoint = (_properties == null) ? null : new HistoricalList<IFrSalesTransTotalProperty>(_properties);
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((IDataModel) child).startTransaction();
            }
        }
        _salesTransTaxTotalSavepoint = (_salesTransTaxTotal == null) ? null : new HistoricalList<IFrSalesTransTaxTotal>(_salesTransTaxTotal);
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((IDataModel) child).startTransaction();
            }
        }
    }

    /**
     * isAlreadyRolledBack guards against restoring twice. Each list is replaced by its savepoint,
     * so without a prior startTransaction, or after a commit, the list becomes null. Only children
     * in the restored lists are rolled back; a child added after startTransaction and dropped by
     * the restore is not.
     */
    @Override
    public void rollbackChanges() {
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        _properties = _propertiesSavepoint;
        // The savepoint is cleared so a second rollback cannot reuse it.
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((IDataModel) child).rollbackChanges();
            }
        }
        _salesTransTaxTotal = _salesTransTaxTotalSavepoint;
        _salesTransTaxTotalSavepoint = null;
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((IDataModel) child).rollbackChanges();
            }
        }
    }

    /**
     * The base class commits first. For each list the savepoint is then cleared, every child
     * commits, and the list is rebuilt as a new HistoricalList from itself. A rollbackChanges that
     * follows without a new startTransaction sets both lists to null.
     */
    @Override
    public void commitTransaction() {
        super.commitTransaction();
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrSalesTransTotalProperty child : _properties) {
                ((IDataModel) child).commitTransaction();
            }
            // Rebuilt only after all children have committed.
            _properties = new HistoricalList<IFrSalesTransTotalProperty>(_properties);
        }
        _salesTransTaxTotalSavepoint = null;
        if (_salesTransTaxTotal != null) {
            for (IFrSalesTransTaxTotal child : _salesTransTaxTotal) {
                ((IDataModel) child).commitTransaction();
            }
            _salesTransTaxTotal = new HistoricalList<IFrSalesTransTaxTotal>(_salesTransTaxTotal);
        }
    }

    /**
     * Adds the object id from the base class to the inherited text.
     */
    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }
}
