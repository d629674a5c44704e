/*
 * Presents one sales total row: each getter reads the wrapped FrSalesTotalDAO, turning a null
 * number into 0 and a null flag into false. Each setter writes through a _noev method that reports
 * whether the value changed, and posts an event only when it did. Two child lists, properties and
 * sales tax totals, share the parent's seven key fields; the key setters, setProperties,
 * setSalesTaxTotal and the add methods copy that key into the children. setDependencies wires the
 * event manager into this model and its loaded children. startTransaction snapshots both lists,
 * rollbackChanges restores them and commitTransaction drops the snapshots, each step also
 * forwarded to every child in the list.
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
import dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Model over a FrSalesTotalDAO: the signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0). A change of a key field is pushed down to each loaded child.
 */
public class FrSalesTotalModel extends AbstractDataModelWithPropertyImpl<IFrSalesTotalProperty> implements IFrSalesTotal {

    private static final long serialVersionUID = 1L;

    /**
     * Loaded property children. The field stays null until getProperties or setProperties creates
     * it, and while it is null the key setters have no property children to update.
     */
    private HistoricalList<IFrSalesTotalProperty> _properties;
    /**
     * The snapshot taken by startTransaction and put back by rollbackChanges; it is transient, so
     * it is not serialized with the model.
     */
    private transient HistoricalList<IFrSalesTotalProperty> _propertiesSavepoint;

    /**
     * Sales tax total children, kept and snapshotted the same way as _properties.
     */
    private HistoricalList<IFrSalesTaxTotal> _salesTaxTotal;
    private transient HistoricalList<IFrSalesTaxTotal> _salesTaxTotalSavepoint;

    @Override
    public void initDAO() {
        // Gives the model a new FrSalesTotalDAO, which getDAO_ later casts _daoImpl back to.
        setDAO(new FrSalesTotalDAO());
    }

    private FrSalesTotalDAO getDAO_() {
        // Casts the inherited _daoImpl, so any other DAO type set on the model makes every
        // accessor throw ClassCastException.
        return (FrSalesTotalDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A key never set reads as 0; for example, a fresh model reports organization 0 while the
        // DAO holds null.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only when the value changed, _events exists and postEventsForChanges
        // allows it, so setting the current value again posts nothing.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // Long.valueOf never yields null, so the test is an equals against the DAO value. Storing
        // 0 into a null field therefore counts as a change and writes an explicit 0.
        Long value = Long.valueOf(argOrganizationId);
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
        // Children receive the new key through their _noev methods, so they post no events of
        // their own. Only lists that already exist are walked.
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setOrganizationId_noev(argOrganizationId);
            }
        }
        // Each element must be a FrSalesTaxTotalModel, or the cast throws ClassCastException.
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setOrganizationId_noev(argOrganizationId);
            }
        }
        return true;
    }

    @Override
    public long getRetailLocationId() {
        return (getDAO_().getRetailLocationId() != null) ? getDAO_().getRetailLocationId().longValue() : 0L;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        // With two loaded properties and one tax total, a new retail location updates all three
        // children and then posts a single SET_RETAILLOCATIONID for the parent.
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_RETAILLOCATIONID, argRetailLocationId);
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
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setRetailLocationId_noev(argRetailLocationId);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setRetailLocationId_noev(argRetailLocationId);
            }
        }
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
                _events.post(IFrSalesTotal.SET_WORKSTATIONID, argWorkstationId);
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
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setWorkstationId_noev(argWorkstationId);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setWorkstationId_noev(argWorkstationId);
            }
        }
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
                _events.post(IFrSalesTotal.SET_FISCALYEAR, argFiscalYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setFiscalYear_noev(long argFiscalYear) {
        // Example: a fiscal year of 2 changed to 3 writes 3 to the DAO and to each loaded child,
        // then returns true, so setFiscalYear posts SET_FISCALYEAR once.
        Long value = Long.valueOf(argFiscalYear);
        if (value == null ? getDAO_().getFiscalYear() == null : value.equals(getDAO_().getFiscalYear())) {
            return false;
        }
        getDAO_().setFiscalYear(value);
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setFiscalYear_noev(argFiscalYear);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setFiscalYear_noev(argFiscalYear);
            }
        }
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
                _events.post(IFrSalesTotal.SET_REFERENCEYEAR, argReferenceYear);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceYear_noev(long argReferenceYear) {
        Long value = Long.valueOf(argReferenceYear);
        // Passing the value already stored, such as 7 over 7, returns false at once and touches
        // neither the DAO nor the children.
        if (value == null ? getDAO_().getReferenceYear() == null : value.equals(getDAO_().getReferenceYear())) {
            return false;
        }
        getDAO_().setReferenceYear(value);
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setReferenceYear_noev(argReferenceYear);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setReferenceYear_noev(argReferenceYear);
            }
        }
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
                _events.post(IFrSalesTotal.SET_REFERENCEMONTH, argReferenceMonth);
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
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setReferenceMonth_noev(argReferenceMonth);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setReferenceMonth_noev(argReferenceMonth);
            }
        }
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
                _events.post(IFrSalesTotal.SET_REFERENCEDAY, argReferenceDay);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReferenceDay_noev(long argReferenceDay) {
        Long value = Long.valueOf(argReferenceDay);
        if (value == null ? getDAO_().getReferenceDay() == null : value.equals(getDAO_().getReferenceDay())) {
            return false;
        }
        // Reference day is one of the seven columns in the adapter's WHERE_OBJECT, so changing it
        // changes the row key, and the children follow it below.
        getDAO_().setReferenceDay(value);
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((FrSalesTotalPropertyModel) child).setReferenceDay_noev(argReferenceDay);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((FrSalesTaxTotalModel) child).setReferenceDay_noev(argReferenceDay);
            }
        }
        return true;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        // No event is posted for creation date even when it changes; the new value only reaches
        // the DAO.
        if (setCreateDate_noev(argCreateDate)) {
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setCreateDate_noev(Date argCreateDate) {
        Date value = argCreateDate;
        // A null-safe comparison: null against a null DAO value is no change, and any other
        // mismatch is written through.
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
        // Audit fields are not part of the key, so nothing here reaches the children.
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
    public long getFiscalMonth() {
        return (getDAO_().getFiscalMonth() != null) ? getDAO_().getFiscalMonth().longValue() : 0L;
    }

    @Override
    public void setFiscalMonth(long argFiscalMonth) {
        if (setFiscalMonth_noev(argFiscalMonth)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_FISCALMONTH, argFiscalMonth);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setFiscalMonth_noev(long argFiscalMonth) {
        // Fiscal month is not one of the key columns, so unlike fiscal year it is stored on this
        // DAO only and not copied to children.
        Long value = Long.valueOf(argFiscalMonth);
        if (value == null ? getDAO_().getFiscalMonth() == null : value.equals(getDAO_().getFiscalMonth())) {
            return false;
        }
        getDAO_().setFiscalMonth(value);
        return true;
    }

    @Override
    public String getStatusCode() {
        return getDAO_().getStatusCode();
    }

    @Override
    public void setStatusCode(String argStatusCode) {
        // Null is accepted: setting null over a non-null code writes null and posts SET_STATUSCODE
        // with a null argument.
        if (setStatusCode_noev(argStatusCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_STATUSCODE, argStatusCode);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setStatusCode_noev(String argStatusCode) {
        String value = argStatusCode;
        if (value == null ? getDAO_().getStatusCode() == null : value.equals(getDAO_().getStatusCode())) {
            return false;
        }
        getDAO_().setStatusCode(value);
        return true;
    }

    @Override
    public BigDecimal getSalesTotal() {
        return getDAO_().getSalesTotal();
    }

    @Override
    public void setSalesTotal(BigDecimal argSalesTotal) {
        if (setSalesTotal_noev(argSalesTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_SALESTOTAL, argSalesTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSalesTotal_noev(BigDecimal argSalesTotal) {
        BigDecimal value = argSalesTotal;
        // BigDecimal.equals also compares scale, so replacing 10.0 with 10.00 counts as a change
        // and posts SET_SALESTOTAL even though the amount is equal.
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
                _events.post(IFrSalesTotal.SET_GRANDTOTAL, argGrandTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setGrandTotal_noev(BigDecimal argGrandTotal) {
        BigDecimal value = argGrandTotal;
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
                _events.post(IFrSalesTotal.SET_SALESONLYTOTAL, argSalesOnlyTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSalesOnlyTotal_noev(BigDecimal argSalesOnlyTotal) {
        BigDecimal value = argSalesOnlyTotal;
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
                _events.post(IFrSalesTotal.SET_RETURNSONLYTOTAL, argReturnsOnlyTotal);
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
    public BigDecimal getPerpetualGrandTotal() {
        return getDAO_().getPerpetualGrandTotal();
    }

    @Override
    public void setPerpetualGrandTotal(BigDecimal argPerpetualGrandTotal) {
        if (setPerpetualGrandTotal_noev(argPerpetualGrandTotal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_PERPETUALGRANDTOTAL, argPerpetualGrandTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPerpetualGrandTotal_noev(BigDecimal argPerpetualGrandTotal) {
        BigDecimal value = argPerpetualGrandTotal;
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
                _events.post(IFrSalesTotal.SET_REALPERPETUALGRANDTOTAL, argRealPerpetualGrandTotal);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setRealPerpetualGrandTotal_noev(BigDecimal argRealPerpetualGrandTotal) {
        BigDecimal value = argRealPerpetualGrandTotal;
        if (value == null ? getDAO_().getRealPerpetualGrandTotal() == null : value.equals(getDAO_().getRealPerpetualGrandTotal())) {
            return false;
        }
        getDAO_().setRealPerpetualGrandTotal(value);
        return true;
    }

    @Override
    public Date getTimeStamp() {
        return getDAO_().getTimeStamp();
    }

    @Override
    public void setTimeStamp(Date argTimeStamp) {
        if (setTimeStamp_noev(argTimeStamp)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_TIMESTAMP, argTimeStamp);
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

    @Override
    public String getSignature() {
        return getDAO_().getSignature();
    }

    @Override
    public void setSignature(String argSignature) {
        if (setSignature_noev(argSignature)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_SIGNATURE, argSignature);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setSignature_noev(String argSignature) {
        String value = argSignature;
        // Strings are compared with equals, so a value that differs only in letter case is a
        // change.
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
                _events.post(IFrSalesTotal.SET_SIGNATURESOURCE, argSignatureSource);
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

    @Override
    public long getSignatureVersion() {
        // A null signature version reads as 0, as the key getters do.
        return (getDAO_().getSignatureVersion() != null) ? getDAO_().getSignatureVersion().longValue() : 0L;
    }

    @Override
    public void setSignatureVersion(long argSignatureVersion) {
        if (setSignatureVersion_noev(argSignatureVersion)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_SIGNATUREVERSION, argSignatureVersion);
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

    @Override
    public boolean getPostponementFlag() {
        // A null flag reads as false.
        return (getDAO_().getPostponementFlag() != null) ? getDAO_().getPostponementFlag().booleanValue() : false;
    }

    @Override
    public void setPostponementFlag(boolean argPostponementFlag) {
        if (setPostponementFlag_noev(argPostponementFlag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_POSTPONEMENTFLAG, argPostponementFlag);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPostponementFlag_noev(boolean argPostponementFlag) {
        Boolean value = Boolean.valueOf(argPostponementFlag);
        // Setting false over a null flag stores Boolean.FALSE and returns true, so an event is
        // posted although getPostponementFlag returned false both before and after.
        if (value == null ? getDAO_().getPostponementFlag() == null : value.equals(getDAO_().getPostponementFlag())) {
            return false;
        }
        getDAO_().setPostponementFlag(value);
        return true;
    }

    @Override
    public String getTotalsFile() {
        return getDAO_().getTotalsFile();
    }

    @Override
    public void setTotalsFile(String argTotalsFile) {
        if (setTotalsFile_noev(argTotalsFile)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_TOTALSFILE, argTotalsFile);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTotalsFile_noev(String argTotalsFile) {
        String value = argTotalsFile;
        if (value == null ? getDAO_().getTotalsFile() == null : value.equals(getDAO_().getTotalsFile())) {
            return false;
        }
        getDAO_().setTotalsFile(value);
        return true;
    }

    @Override
    public String getTotalsFileSignature() {
        return getDAO_().getTotalsFileSignature();
    }

    @Override
    public void setTotalsFileSignature(String argTotalsFileSignature) {
        if (setTotalsFileSignature_noev(argTotalsFileSignature)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrSalesTotal.SET_TOTALSFILESIGNATURE, argTotalsFileSignature);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setTotalsFileSignature_noev(String argTotalsFileSignature) {
        String value = argTotalsFileSignature;
        if (value == null ? getDAO_().getTotalsFileSignature() == null : value.equals(getDAO_().getTotalsFileSignature())) {
            return false;
        }
        getDAO_().setTotalsFileSignature(value);
        return true;
    }

    @Override
    protected IFrSalesTotalProperty newProperty(String argPropertyName) {
        // The child key takes this model's retail location, workstation, fiscal year and reference
        // fields plus the given property code, and DataFactory creates the new property for that
        // key.
        FrSalesTotalPropertyId id = new FrSalesTotalPropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setFiscalYear(getFiscalYear());
        id.setReferenceYear(getReferenceYear());
        id.setReferenceMonth(getReferenceMonth());
        id.setReferenceDay(getReferenceDay());
        id.setPropertyCode(argPropertyName);
        return DataFactory.getInstance().createNewObject(id, IFrSalesTotalProperty.class);
    }

    @Override
    @Relationship(name = "Properties")
    public List<IFrSalesTotalProperty> getProperties() {
        // The list is created lazily and empty, so callers always get a list; from then on the key
        // setters also update its members.
        if (_properties == null) {
            _properties = new HistoricalList<IFrSalesTotalProperty>(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IFrSalesTotalProperty> argProperties) {
        // The first call wraps the given list. Later calls keep the same HistoricalList object and
        // replace its contents through setCurrentList.
        if (_properties == null) {
            _properties = new HistoricalList<IFrSalesTotalProperty>(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // Each child is forced onto the parent's seven key values without child events, so a list
        // gathered under another key ends up matching this row.
        for (IFrSalesTotalProperty child : _properties) {
            FrSalesTotalPropertyModel model = (FrSalesTotalPropertyModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setFiscalYear_noev(getFiscalYear());
            model.setReferenceYear_noev(getReferenceYear());
            model.setReferenceMonth_noev(getReferenceMonth());
            model.setReferenceDay_noev(getReferenceDay());
            IDataAccessObject childDao = model.getDAO();
            // A child with no origin data source takes the parent's. A child that has its own
            // keeps it, and a parent with none changes nothing.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            // Here the cascading handler is registered on the child object itself, whereas
            // addFrSalesTotalProperty registers it through an EventDescriptor.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    public void addFrSalesTotalProperty(IFrSalesTotalProperty argFrSalesTotalProperty) {
        // Unlike setProperties, this goes through the child's interface setters rather than its
        // _noev methods.
        argFrSalesTotalProperty.setOrganizationId(getOrganizationId());
        argFrSalesTotalProperty.setRetailLocationId(getRetailLocationId());
        argFrSalesTotalProperty.setWorkstationId(getWorkstationId());
        argFrSalesTotalProperty.setFiscalYear(getFiscalYear());
        argFrSalesTotalProperty.setReferenceYear(getReferenceYear());
        argFrSalesTotalProperty.setReferenceMonth(getReferenceMonth());
        argFrSalesTotalProperty.setReferenceDay(getReferenceDay());
        // The handler is registered before the child is added and ADD_PROPERTIES is posted after,
        // so listeners see the child already in the list.
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argFrSalesTotalProperty));
        }
        // getProperties creates the list if needed, so adding to a model with no properties works.
        getProperties().add(argFrSalesTotalProperty);
        if (postEventsForChanges()) {
            _events.post(IFrSalesTotal.ADD_PROPERTIES, argFrSalesTotalProperty);
        }
    }

    public void removeFrSalesTotalProperty(IFrSalesTotalProperty argFrSalesTotalProperty) {
        // Does nothing if the list was never created. Otherwise the handler is deregistered, the
        // child removed and REMOVE_PROPERTIES posted, whether or not the child was in the list.
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argFrSalesTotalProperty));
            }
            _properties.remove(argFrSalesTotalProperty);
            if (postEventsForChanges()) {
                _events.post(IFrSalesTotal.REMOVE_PROPERTIES, argFrSalesTotalProperty);
            }
        }
    }

    @Override
    @Relationship(name = "SalesTaxTotal")
    public List<IFrSalesTaxTotal> getSalesTaxTotal() {
        // Created lazily and empty, like the property list.
        if (_salesTaxTotal == null) {
            _salesTaxTotal = new HistoricalList<IFrSalesTaxTotal>(null);
        }
        return _salesTaxTotal;
    }

    @Override
    public void setSalesTaxTotal(List<IFrSalesTaxTotal> argSalesTaxTotal) {
        if (_salesTaxTotal == null) {
            _salesTaxTotal = new HistoricalList<IFrSalesTaxTotal>(argSalesTaxTotal);
        }
        else {
            _salesTaxTotal.setCurrentList(argSalesTaxTotal);
        }
        // The same key and origin copying as for properties, applied to each FrSalesTaxTotalModel.
        for (IFrSalesTaxTotal child : _salesTaxTotal) {
            FrSalesTaxTotalModel model = (FrSalesTaxTotalModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setFiscalYear_noev(getFiscalYear());
            model.setReferenceYear_noev(getReferenceYear());
            model.setReferenceMonth_noev(getReferenceMonth());
            model.setReferenceDay_noev(getReferenceDay());
            IDataAccessObject childDao = model.getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    @Override
    public void addFrSalesTaxTotal(IFrSalesTaxTotal argFrSalesTaxTotal) {
        // The key is copied before the child joins the list, so a tax total added to a model with
        // fiscal year 3 gets fiscal year 3 whatever it held.
        argFrSalesTaxTotal.setOrganizationId(getOrganizationId());
        argFrSalesTaxTotal.setRetailLocationId(getRetailLocationId());
        argFrSalesTaxTotal.setWorkstationId(getWorkstationId());
        argFrSalesTaxTotal.setFiscalYear(getFiscalYear());
        argFrSalesTaxTotal.setReferenceYear(getReferenceYear());
        argFrSalesTaxTotal.setReferenceMonth(getReferenceMonth());
        argFrSalesTaxTotal.setReferenceDay(getReferenceDay());
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argFrSalesTaxTotal));
        }
        // getSalesTaxTotal creates the list if needed before the add.
        getSalesTaxTotal().add(argFrSalesTaxTotal);
        if (postEventsForChanges()) {
            _events.post(IFrSalesTotal.ADD_SALESTAXTOTAL, argFrSalesTaxTotal);
        }
    }

    @Override
    public void removeFrSalesTaxTotal(IFrSalesTaxTotal argFrSalesTaxTotal) {
        // When no tax total list exists yet, nothing happens, not even the event.
        if (_salesTaxTotal != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argFrSalesTaxTotal));
            }
            _salesTaxTotal.remove(argFrSalesTaxTotal);
            if (postEventsForChanges()) {
                _events.post(IFrSalesTotal.REMOVE_SALESTAXTOTAL, argFrSalesTaxTotal);
            }
        }
    }

    @Override
    public Object getValue(String argFieldId) {
        // The two relationship names used in the @Relationship annotations are answered here, and
        // any other field id goes to the superclass.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        if ("SalesTaxTotal".equals(argFieldId)) {
            return getSalesTaxTotal();
        }
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // changeToList turns the raw value into a typed list, and setProperties then applies
            // its usual key copying and handler registration.
            setProperties(changeToList(argValue, IFrSalesTotalProperty.class));
            return;
        }
        if ("SalesTaxTotal".equals(argFieldId)) {
            setSalesTaxTotal(changeToList(argValue, IFrSalesTaxTotal.class));
            return;
        }
        super.setValue(argFieldId, argValue);
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Stores the defaults and the event manager and builds a new ModelEventor and
        // CascadingHandler for this model. The setters and the add and remove methods use these to
        // post and cascade events.
        _persistenceDefaults = argPD;
        // The DAO gets the same persistence defaults as the model.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // The same defaults and event manager are passed to each child already loaded, and each
        // child must implement IDataModelImpl for the cast.
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public void startTransaction() {
        super.startTransaction();
        // The savepoint is a copy of the list, so later adds and removes on _properties leave it
        // unchanged; a null list gives a null savepoint.
        _propertiesSavepoint = (_properties == null) ? null : new HistoricalList<IFrSalesTotalProperty>(_properties);
        if (_properties != null) {
            // Children start their own transactions so their field changes can be rolled back too.
            for (IFrSalesTotalProperty child : _properties) {
                ((IDataModel) child).startTransaction();
            }
        }
        // Tax totals get the same snapshot and child transactions as properties.
        _salesTaxTotalSavepoint = (_salesTaxTotal == null) ? null : new HistoricalList<IFrSalesTaxTotal>(_salesTaxTotal);
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((IDataModel) child).startTransaction();
            }
        }
    }

    @Override
    public void rollbackChanges() {
        // Returns at once when isAlreadyRolledBack reports true, so the restore below is skipped
        // in that case.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // The list goes back to the savepoint copy; if no startTransaction came first, the
        // savepoint is null and the list becomes null. Only children in the restored list are
        // rolled back.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((IDataModel) child).rollbackChanges();
            }
        }
        // Tax totals are restored the same way, and their savepoint is cleared after use.
        _salesTaxTotal = _salesTaxTotalSavepoint;
        _salesTaxTotalSavepoint = null;
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((IDataModel) child).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
        super.commitTransaction();
        // Once committed, the savepoint is no longer needed, so a later rollbackChanges has no
        // property snapshot to restore until startTransaction runs again.
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrSalesTotalProperty child : _properties) {
                ((IDataModel) child).commitTransaction();
            }
            // After each child commits, the list is replaced by a new HistoricalList built from
            // its current contents.
            _properties = new HistoricalList<IFrSalesTotalProperty>(_properties);
        }
        _salesTaxTotalSavepoint = null;
        if (_salesTaxTotal != null) {
            for (IFrSalesTaxTotal child : _salesTaxTotal) {
                ((IDataModel) child).commitTransaction();
            }
            // Tax totals are rewrapped in the same way after their children commit.
            _salesTaxTotal = new HistoricalList<IFrSalesTaxTotal>(_salesTaxTotal);
        }
    }

    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }
}
