/*
 * Gives typed access to a FrSalesTransTaxTotalDAO. Getters turn the DAO's nullable Long keys into
 * primitive long, reading null as 0, and each setter compares against the DAO value before
 * writing. Every setter has a _noev twin that writes to the DAO and reports whether the value
 * differed. The public setter posts an event with the new value only when it differed, _events is
 * set and postEventsForChanges allows it, and the four audit fields post no events. initDAO or an
 * equivalent setDAO must come before any accessor, because each accessor reads _daoImpl.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.ModelEventor;
import dtv.event.EventManager;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model over a FrSalesTransTaxTotalDAO: the part of a transaction's totals at one tax rate.
 */
public class FrSalesTransTaxTotalModel extends AbstractDataModelImpl implements IFrSalesTransTaxTotal {

    private static final long serialVersionUID = 1L;

    @Override
    public void initDAO() {
        setDAO(new FrSalesTransTaxTotalDAO());
    }

    /**
     * Casts the inherited DAO to this type on every access, so a DAO of another class fails here.
     */
    private FrSalesTransTaxTotalDAO getDAO_() {
        return (FrSalesTransTaxTotalDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null key reads as 0, so a DAO with no organization yet returns 0L, the same value as a
        // stored 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // Posts only when _noev reports a change, _events has been set and postEventsForChanges
        // returns true. Setting the current value again posts nothing.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // The primitive is boxed so it can be compared with the DAO's Long through equals. Passing
        // 5L when 5 is stored returns false and leaves the DAO untouched.
        Long value = Long.valueOf(argOrganizationId);
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
        return true;
    }

    @Override
    public long getTransRetailLocationId() {
        return (getDAO_().getTransRetailLocationId() != null) ? getDAO_().getTransRetailLocationId().longValue() : 0L;
    }

    @Override
    public void setTransRetailLocationId(long argTransRetailLocationId) {
        if (setTransRetailLocationId_noev(argTransRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_TRANSRETAILLOCATIONID, argTransRetailLocationId);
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
        return true;
    }

    @Override
    public Date getTransBusinessDate() {
        // Returns the DAO's own DtvDate instance or null, not a copy.
        return getDAO_().getTransBusinessDate();
    }

    @Override
    public void setTransBusinessDate(Date argTransBusinessDate) {
        if (setTransBusinessDate_noev(argTransBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_TRANSBUSINESSDATE, argTransBusinessDate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTransBusinessDate_noev(Date argTransBusinessDate) {
        Date value = argTransBusinessDate;
        if (value == null ? getDAO_().getTransBusinessDate() == null : value.equals(getDAO_().getTransBusinessDate())) {
            return false;
        }
        getDAO_().setTransBusinessDate(value);
        return true;
    }

    @Override
    public long getTransWorkstationId() {
        return (getDAO_().getTransWorkstationId() != null) ? getDAO_().getTransWorkstationId().longValue() : 0L;
    }

    @Override
    public void setTransWorkstationId(long argTransWorkstationId) {
        if (setTransWorkstationId_noev(argTransWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_TRANSWORKSTATIONID, argTransWorkstationId);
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
        return true;
    }

    @Override
    public long getTransTransactionSequence() {
        return (getDAO_().getTransTransactionSequence() != null) ? getDAO_().getTransTransactionSequence().longValue() : 0L;
    }

    @Override
    public void setTransTransactionSequence(long argTransTransactionSequence) {
        if (setTransTransactionSequence_noev(argTransTransactionSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_TRANSTRANSACTIONSEQUENCE, argTransTransactionSequence);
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
        return true;
    }

    @Override
    public long getTaxRate() {
        // Reads a missing tax rate as 0L, just as it reads a stored rate of 0.
        return (getDAO_().getTaxRate() != null) ? getDAO_().getTaxRate().longValue() : 0L;
    }

    @Override
    public void setTaxRate(long argTaxRate) {
        if (setTaxRate_noev(argTaxRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_TAXRATE, argTaxRate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTaxRate_noev(long argTaxRate) {
        Long value = Long.valueOf(argTaxRate);
        if (value == null ? getDAO_().getTaxRate() == null : value.equals(getDAO_().getTaxRate())) {
            return false;
        }
        getDAO_().setTaxRate(value);
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // Only the DAO is written, and no event is posted for createDate. The same holds for the
        // other three audit setters below.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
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
    public BigDecimal getSalesOnlyTotal() {
        return getDAO_().getSalesOnlyTotal();
    }

    @Override
    public void setSalesOnlyTotal(BigDecimal argSalesOnlyTotal) {
        if (setSalesOnlyTotal_noev(argSalesOnlyTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTransTaxTotal.SET_SALESONLYTOTAL, argSalesOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSalesOnlyTotal_noev(BigDecimal argSalesOnlyTotal) {
        BigDecimal value = argSalesOnlyTotal;
        // BigDecimal.equals compares scale as well as value, so setting 1.00 over a stored 1.0
        // counts as a change: the DAO is updated and an event is posted.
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
                _events.post(IFrSalesTransTaxTotal.SET_RETURNSONLYTOTAL, argReturnsOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReturnsOnlyTotal_noev(BigDecimal argReturnsOnlyTotal) {
        BigDecimal value = argReturnsOnlyTotal;
        if (value == null ? getDAO_().getReturnsOnlyTotal() == null : value.equals(getDAO_().getReturnsOnlyTotal())) {
            return false;
        }
        getDAO_().setReturnsOnlyTotal(value);
        return true;
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Passes the persistence defaults on to the DAO, so _daoImpl must already exist, as it
        // does after initDAO. The ModelEventor built here is what the setters post through, and
        // until _events is set they post nothing.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
    }

    @Override
    public String toString() {
        // Appends the row key from getObjectId to the base text.
        return super.toString() + " Id: " + getObjectId();
    }
}
