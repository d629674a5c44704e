/*
 * Exposes one tax-rate total row through the IFrSalesTaxTotal interface by delegating every field
 * to the FrSalesTaxTotalDAO that initDAO installs. Each public setter first calls its matching
 * _noev method, which writes to the DAO only when the new value differs by equals() and returns
 * whether it did. The interface setters then post a change event, but only when a change happened,
 * an eventor exists and postEventsForChanges() allows it; the four audit setters never post.
 * setDependencies builds the ModelEventor used for posting, so until it runs, changes are written
 * but no events go out. The long getters report a null DAO field as 0, while the Date, String and
 * BigDecimal getters return null as is.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ModelEventor;
import dtv.event.EventManager;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model over a FrSalesTaxTotalDAO: the part of a period's totals at one tax rate.
 */
public class FrSalesTaxTotalModel extends AbstractDataModelImpl implements IFrSalesTaxTotal {

    private static final long serialVersionUID = 1L;

    /**
     * Installs a new FrSalesTaxTotalDAO as _daoImpl. It must run before setDependencies or any
     * accessor, because those dereference _daoImpl through getDAO_.
     */
    @Override
    public void initDAO() {
        setDAO(new FrSalesTaxTotalDAO());
    }

    /**
     * Casts _daoImpl on every call, so a DAO of another type placed there through setDAO makes
     * each accessor throw ClassCastException.
     */
    private FrSalesTaxTotalDAO getDAO_() {
        return (FrSalesTaxTotalDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null organization id reads as 0, so a result of 0 does not tell an unset field from a
        // stored 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // Because the _noev call returns false for an equal value, setting the same id twice posts
        // at most one event.
        if (setOrganizationId_noev(argOrganizationId)) {
            // postEventsForChanges() can suppress the event even when _events exists; the DAO has
            // already been written by then either way.
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        Long value = Long.valueOf(argOrganizationId);
        // Example: with the DAO field null, getOrganizationId() reports 0, yet calling this with 0
        // compares Long 0 with null, finds them unequal, stores 0 and returns true, so the setter
        // posts an event.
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
        // Same flow as the organization id: write through the _noev method, then post
        // SET_RETAILLOCATIONID only on a real change.
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_RETAILLOCATIONID, argRetailLocationId);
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
                _events.post(IFrSalesTaxTotal.SET_WORKSTATIONID, argWorkstationId);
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
    public long getFiscalYear() {
        return (getDAO_().getFiscalYear() != null) ? getDAO_().getFiscalYear().longValue() : 0L;
    }

    @Override
    public void setFiscalYear(long argFiscalYear) {
        if (setFiscalYear_noev(argFiscalYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_FISCALYEAR, argFiscalYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setFiscalYear_noev(long argFiscalYear) {
        Long value = Long.valueOf(argFiscalYear);
        if (value == null ? getDAO_().getFiscalYear() == null : value.equals(getDAO_().getFiscalYear())) {
            return false;
        }
        getDAO_().setFiscalYear(value);
        return true;
    }

    @Override
    public long getReferenceYear() {
        return (getDAO_().getReferenceYear() != null) ? getDAO_().getReferenceYear().longValue() : 0L;
    }

    @Override
    public void setReferenceYear(long argReferenceYear) {
        if (setReferenceYear_noev(argReferenceYear)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_REFERENCEYEAR, argReferenceYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceYear_noev(long argReferenceYear) {
        Long value = Long.valueOf(argReferenceYear);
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
                _events.post(IFrSalesTaxTotal.SET_REFERENCEMONTH, argReferenceMonth);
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
                _events.post(IFrSalesTaxTotal.SET_REFERENCEDAY, argReferenceDay);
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

    @Override
    public long getTaxRate() {
        // The rate is held as a whole Long, so it is read back as a long, with 0 for an unset
        // rate.
        return (getDAO_().getTaxRate() != null) ? getDAO_().getTaxRate().longValue() : 0L;
    }

    @Override
    public void setTaxRate(long argTaxRate) {
        if (setTaxRate_noev(argTaxRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_TAXRATE, argTaxRate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTaxRate_noev(long argTaxRate) {
        Long value = Long.valueOf(argTaxRate);
        // Long.equals compares values, so passing 20 when 20 is stored returns false and
        // setTaxRate posts nothing.
        if (value == null ? getDAO_().getTaxRate() == null : value.equals(getDAO_().getTaxRate())) {
            return false;
        }
        getDAO_().setTaxRate(value);
        return true;
    }

    public Date getCreateDate() {
        // Returns the DAO's Date object itself, or null, with no 0-style default.
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // Writes through setCreateDate_noev and posts no event, whether or not the value changed.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // When the argument is a plain java.util.Date, equals compares millisecond times, so a
        // different Date object with the same time counts as no change.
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
        // String.equals is case-sensitive, so "abc" over a stored "ABC" is a change and is
        // written.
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
        // Like the other audit setters, this one only writes the DAO and posts no event.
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
    public BigDecimal getSalesTotal() {
        // BigDecimal totals come back exactly as the DAO holds them, null included.
        return getDAO_().getSalesTotal();
    }

    @Override
    public void setSalesTotal(BigDecimal argSalesTotal) {
        if (setSalesTotal_noev(argSalesTotal)) {
            if (_events != null && postEventsForChanges()) {
                // The event carries the new value, which may be null when a stored total was
                // cleared.
                _events.post(IFrSalesTaxTotal.SET_SALESTOTAL, argSalesTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSalesTotal_noev(BigDecimal argSalesTotal) {
        BigDecimal value = argSalesTotal;
        // BigDecimal.equals also compares scale: 10.0 against a stored 10.00 is unequal, so the
        // DAO is rewritten and an event is posted even though the amounts are numerically equal.
        if (value == null ? getDAO_().getSalesTotal() == null : value.equals(getDAO_().getSalesTotal())) {
            return false;
        }
        getDAO_().setSalesTotal(value);
        return true;
    }

    @Override
    public BigDecimal getGrandTotal() {
        return getDAO_().getGrandTotal();
    }

    @Override
    public void setGrandTotal(BigDecimal argGrandTotal) {
        if (setGrandTotal_noev(argGrandTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_GRANDTOTAL, argGrandTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setGrandTotal_noev(BigDecimal argGrandTotal) {
        BigDecimal value = argGrandTotal;
        // With null passed and null stored this returns false; null passed over a stored amount
        // returns true and stores null.
        if (value == null ? getDAO_().getGrandTotal() == null : value.equals(getDAO_().getGrandTotal())) {
            return false;
        }
        getDAO_().setGrandTotal(value);
        return true;
    }

    @Override
    public BigDecimal getSalesOnlyTotal() {
        return getDAO_().getSalesOnlyTotal();
    }

    @Override
    public void setSalesOnlyTotal(BigDecimal argSalesOnlyTotal) {
        if (setSalesOnlyTotal_noev(argSalesOnlyTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTaxTotal.SET_SALESONLYTOTAL, argSalesOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSalesOnlyTotal_noev(BigDecimal argSalesOnlyTotal) {
        BigDecimal value = argSalesOnlyTotal;
        // Same scale-sensitive comparison as the sales total.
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
                _events.post(IFrSalesTaxTotal.SET_RETURNSONLYTOTAL, argReturnsOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReturnsOnlyTotal_noev(BigDecimal argReturnsOnlyTotal) {
        BigDecimal value = argReturnsOnlyTotal;
        // Same scale-sensitive comparison as the sales total.
        if (value == null ? getDAO_().getReturnsOnlyTotal() == null : value.equals(getDAO_().getReturnsOnlyTotal())) {
            return false;
        }
        getDAO_().setReturnsOnlyTotal(value);
        return true;
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
    }

    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }
}
