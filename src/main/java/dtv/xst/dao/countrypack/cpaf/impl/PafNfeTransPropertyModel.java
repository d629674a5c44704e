package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Model for one custom property of a PAF NF-e transaction. Values are stored in the
 * PafNfeTransPropertyDAO installed by initDAO. Each property has two setters: one that posts a
 * change event, and a _noev variant that only updates the DAO and reports whether anything
 * changed.
 */
public class PafNfeTransPropertyModel extends AbstractDataModelPropertiesImpl
    implements IPafNfeTransProperty {
    /**
     * Fixed so that serialized instances keep deserializing. Changing this value makes streams
     * written with the old value fail to read.
     */
    private static final long serialVersionUID = -28809595L;
    /**
     * Transient guards against re-entering startTransaction and commitTransaction. They are not
     * serialized, so a deserialized model always starts with both false.
     */
    private transient boolean _alreadyInStart = false;
    private transient boolean _alreadyInCommit = false;
    /**
     * Held here rather than in the DAO, and reached only through getValue and setValue with the
     * key "PafNfeTransPropertyExtension".
     */
    private IDataModel _myExtension;

    public PafNfeTransPropertyModel() {
    }

    public String toString() {
        return super.toString() + " Id: " + this.getObjectId();
    }

    /**
     * Instructs the model to initialize its data access object implementation
     *
     */
    public void initDAO() {
        // Must run before any accessor or setDependencies, because they all go through _daoImpl.
        this.setDAO(new PafNfeTransPropertyDAO());
    }


    /**
     * Returns the data access object cast to its concrete type.
     *
     */
    private PafNfeTransPropertyDAO getDAO_() {
        // Throws ClassCastException if another DAO type was installed in place of the one from
        // initDAO.
        return (PafNfeTransPropertyDAO) this._daoImpl;
    }

    /**
     * This carries the organization Id
     *
     */
    public long getOrganizationId() {
        // A null column reads as 0L, so callers cannot tell an unset organization Id from an
        // explicit 0.
        if (this.getDAO_().getOrganizationId() != null) {
            return this.getDAO_().getOrganizationId();
        } else {
            return 0L;
        }
    }

    /**
     * This carries the organization Id
     *
     */
    public void setOrganizationId(long argOrganizationId) {
        // The _noev call comes first so the DAO is updated even when no eventor is attached yet.
        // The event is posted only when the value actually changed, _events exists (set in
        // setDependencies), and postEventsForChanges allows it.
        if (this.setOrganizationId_noev(argOrganizationId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_ORGANIZATIONID, Long.valueOf(argOrganizationId));
        }

    }

    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // The boxed argument is never null, so the first clause reduces to "the stored value is
        // null". Example: with 5 stored, passing 5 returns false and posts nothing. With null
        // stored, passing 5 stores 5L and returns true. Even 0 counts as a change from null,
        // although the getter reports 0 either way.
        if ((this.getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
            || (this.getDAO_().getOrganizationId() != null && !this.getDAO_().getOrganizationId()
            .equals(Long.valueOf(argOrganizationId)))) {
            // Written only when the value differs, so the returned flag exactly reflects a DAO
            // change.
            this.getDAO_().setOrganizationId(Long.valueOf(argOrganizationId));
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Bean accessor getRetailLocationId
     * for property RetailLocationId.
     *
     */
    public long getRetailLocationId() {
        // A null column reads as 0L, the same as an explicit 0.
        if (this.getDAO_().getRetailLocationId() != null) {
            return this.getDAO_().getRetailLocationId();
        } else {
            return 0L;
        }
    }

    /**
     * Bean setter - setRetailLocationId
     * for property RetailLocationId.
     *
     */
    public void setRetailLocationId(long argRetailLocationId) {
        if (this.setRetailLocationId_noev(argRetailLocationId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_RETAILLOCATIONID, Long.valueOf(argRetailLocationId));
        }

    }

    /**
     * Bean setter [noev] - setRetailLocationId
     * for property RetailLocationId without event.
     *
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // A null stored value always counts as a change, because the boxed argument is never null.
        if ((this.getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
            || (this.getDAO_().getRetailLocationId() != null && !this.getDAO_().getRetailLocationId()
            .equals(Long.valueOf(argRetailLocationId)))) {
            this.getDAO_().setRetailLocationId(Long.valueOf(argRetailLocationId));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the environment Id.
     *
     */
    public int getEnvironmentId() {
        // A null column reads as 0.
        if (this.getDAO_().getEnvironmentId() != null) {
            return this.getDAO_().getEnvironmentId();
        } else {
            return 0;
        }
    }

    /**
     * Bean setter - setEnvironmentId
     * for property EnvironmentId.
     *
     */
    public void setEnvironmentId(int argEnvironmentId) {
        if (this.setEnvironmentId_noev(argEnvironmentId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_ENVIRONMENTID, Integer.valueOf(argEnvironmentId));
        }

    }

    /**
     * Bean setter [noev] - setEnvironmentId
     * for property EnvironmentId without event.
     *
     */
    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;
        // Example: with 2 stored, passing 2 returns false. With null stored, any int, including 0,
        // is stored and returns true.
        if ((this.getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null)
            || (this.getDAO_().getEnvironmentId() != null && !this.getDAO_().getEnvironmentId()
            .equals(Integer.valueOf(argEnvironmentId)))) {
            this.getDAO_().setEnvironmentId(Integer.valueOf(argEnvironmentId));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the operation type
     *
     */
    public int getTpNf() {
        // A null column reads as 0.
        if (this.getDAO_().getTpNf() != null) {
            return this.getDAO_().getTpNf();
        } else {
            return 0;
        }
    }

    /**
     * Bean setter - setTpNf
     * for property TpNf.
     *
     */
    public void setTpNf(int argTpNf) {
        if (this.setTpNf_noev(argTpNf) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_TPNF, Integer.valueOf(argTpNf));
        }

    }

    /**
     * Bean setter [noev] - setTpNf
     * for property TpNf without event.
     *
     */
    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;
        if ((this.getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null)
            || (this.getDAO_().getTpNf() != null && !this.getDAO_().getTpNf().equals(Integer.valueOf(argTpNf)))) {
            this.getDAO_().setTpNf(Integer.valueOf(argTpNf));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the series Id.
     *
     */
    public int getSeriesId() {
        // A null column reads as 0.
        if (this.getDAO_().getSeriesId() != null) {
            return this.getDAO_().getSeriesId();
        } else {
            return 0;
        }
    }

    /**
     * Bean setter - setSeriesId
     * for property SeriesId.
     *
     */
    public void setSeriesId(int argSeriesId) {
        if (this.setSeriesId_noev(argSeriesId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_SERIESID, Integer.valueOf(argSeriesId));
        }

    }

    /**
     * Bean setter [noev] - setSeriesId
     * for property SeriesId without event.
     *
     */
    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;
        if ((this.getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null)
            || (this.getDAO_().getSeriesId() != null && !this.getDAO_().getSeriesId().equals(Integer.valueOf(argSeriesId)))) {
            this.getDAO_().setSeriesId(Integer.valueOf(argSeriesId));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the NF-e number.
     *
     */
    public int getNnf() {
        // A null column reads as 0.
        if (this.getDAO_().getNnf() != null) {
            return this.getDAO_().getNnf();
        } else {
            return 0;
        }
    }

    /**
     * Bean setter - setNnf
     * for property Nnf.
     *
     */
    public void setNnf(int argNnf) {
        if (this.setNnf_noev(argNnf) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_NNF, Integer.valueOf(argNnf));
        }

    }

    /**
     * Bean setter [noev] - setNnf
     * for property Nnf without event.
     *
     */
    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;
        if ((this.getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null)
            || (this.getDAO_().getNnf() != null && !this.getDAO_().getNnf().equals(Integer.valueOf(argNnf)))) {
            this.getDAO_().setNnf(Integer.valueOf(argNnf));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the model of the NF-e document.
     *
     */
    public String getModel() {
        // Unlike the numeric getters, object-typed getters return null when unset.
        return this.getDAO_().getModel();
    }

    /**
     * Bean setter - setModel
     * for property Model.
     *
     */
    public void setModel(String argModel) {
        if (this.setModel_noev(argModel) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_MODEL, argModel);
        }

    }

    /**
     * Bean setter [noev] - setModel
     * for property Model without event.
     *
     */
    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;
        // Null-aware comparison. Null to null returns false. A value to null stores null and
        // returns true, because equals(null) is false. Null to a value also stores it and returns
        // true.
        if ((this.getDAO_().getModel() == null && argModel != null)
            || (this.getDAO_().getModel() != null && !this.getDAO_().getModel().equals(argModel))) {
            this.getDAO_().setModel(argModel);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the business date of the transaction.
     *
     */
    public Date getBusinessDate() {
        return this.getDAO_().getBusinessDate();
    }

    /**
     * Bean setter - setBusinessDate
     * for property BusinessDate.
     *
     */
    public void setBusinessDate(Date argBusinessDate) {
        if (this.setBusinessDate_noev(argBusinessDate) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_BUSINESSDATE, argBusinessDate);
        }

    }

    /**
     * Bean setter [noev] - setBusinessDate
     * for property BusinessDate without event.
     *
     */
    public boolean setBusinessDate_noev(Date argBusinessDate) {
        boolean ev_postable = false;
        // Date.equals compares the millisecond instant, so the same moment in a different Date
        // instance is not a change.
        if ((this.getDAO_().getBusinessDate() == null && argBusinessDate != null)
            || (this.getDAO_().getBusinessDate() != null && !this.getDAO_().getBusinessDate().equals(argBusinessDate))) {
            this.getDAO_().setBusinessDate(argBusinessDate);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the workstation of the transaction.
     *
     */
    public long getTransactionWorkstationId() {
        // A null column reads as 0L.
        if (this.getDAO_().getTransactionWorkstationId() != null) {
            return this.getDAO_().getTransactionWorkstationId();
        } else {
            return 0L;
        }
    }

    /**
     * Bean setter - setTransactionWorkstationId
     * for property TransactionWorkstationId.
     *
     */
    public void setTransactionWorkstationId(long argTransactionWorkstationId) {
        if (this.setTransactionWorkstationId_noev(argTransactionWorkstationId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_TRANSACTIONWORKSTATIONID, Long.valueOf(argTransactionWorkstationId));
        }

    }

    /**
     * Bean setter [noev] - setTransactionWorkstationId
     * for property TransactionWorkstationId without event.
     *
     */
    public boolean setTransactionWorkstationId_noev(long argTransactionWorkstationId) {
        boolean ev_postable = false;
        // Passing 0 over a null stored value still stores 0 and returns true.
        if ((this.getDAO_().getTransactionWorkstationId() == null && Long.valueOf(argTransactionWorkstationId) != null)
            || (this.getDAO_().getTransactionWorkstationId() != null && !this.getDAO_().getTransactionWorkstationId()
            .equals(Long.valueOf(argTransactionWorkstationId)))) {
            this.getDAO_().setTransactionWorkstationId(Long.valueOf(argTransactionWorkstationId));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the sequence for transaction reference
     *
     */
    public long getTransactionSequence() {
        // A null column reads as 0L.
        if (this.getDAO_().getTransactionSequence() != null) {
            return this.getDAO_().getTransactionSequence();
        } else {
            return 0L;
        }
    }

    /**
     * Bean setter - setTransactionSequence
     * for property TransactionSequence.
     *
     */
    public void setTransactionSequence(long argTransactionSequence) {
        if (this.setTransactionSequence_noev(argTransactionSequence) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_TRANSACTIONSEQUENCE, Long.valueOf(argTransactionSequence));
        }

    }

    /**
     * Bean setter [noev] - setTransactionSequence
     * for property TransactionSequence without event.
     *
     */
    public boolean setTransactionSequence_noev(long argTransactionSequence) {
        boolean ev_postable = false;
        if ((this.getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null)
            || (this.getDAO_().getTransactionSequence() != null && !this.getDAO_().getTransactionSequence()
            .equals(Long.valueOf(argTransactionSequence)))) {
            this.getDAO_().setTransactionSequence(Long.valueOf(argTransactionSequence));
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the name of the custom property.
     *
     */
    public String getPropertyCode() {
        return this.getDAO_().getPropertyCode();
    }

    /**
     * Bean setter - setPropertyCode
     * for property PropertyCode.
     *
     */
    public void setPropertyCode(String argPropertyCode) {
        if (this.setPropertyCode_noev(argPropertyCode) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_PROPERTYCODE, argPropertyCode);
        }

    }

    /**
     * Bean setter [noev] - setPropertyCode
     * for property PropertyCode without event.
     *
     */
    public boolean setPropertyCode_noev(String argPropertyCode) {
        boolean ev_postable = false;
        // Comparison is case-sensitive, since String.equals is used.
        if ((this.getDAO_().getPropertyCode() == null && argPropertyCode != null)
            || (this.getDAO_().getPropertyCode() != null && !this.getDAO_().getPropertyCode().equals(argPropertyCode))) {
            this.getDAO_().setPropertyCode(argPropertyCode);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the type of the custom property.
     *
     */
    public String getType() {
        return this.getDAO_().getType();
    }

    /**
     * Bean setter - setType
     * for property Type.
     *
     */
    public void setType(String argType) {
        if (this.setType_noev(argType) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_TYPE, argType);
        }

    }

    /**
     * Bean setter [noev] - setType
     * for property Type without event.
     *
     */
    public boolean setType_noev(String argType) {
        boolean ev_postable = false;
        if ((this.getDAO_().getType() == null && argType != null)
            || (this.getDAO_().getType() != null && !this.getDAO_().getType().equals(argType))) {
            this.getDAO_().setType(argType);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the value of the custom property.
     *
     */
    public String getStringValue() {
        return this.getDAO_().getStringValue();
    }

    /**
     * Bean setter - setStringValue
     * for property StringValue.
     *
     */
    public void setStringValue(String argStringValue) {
        if (this.setStringValue_noev(argStringValue) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_STRINGVALUE, argStringValue);
        }

    }

    /**
     * Bean setter [noev] - setStringValue
     * for property StringValue without event.
     *
     */
    public boolean setStringValue_noev(String argStringValue) {
        boolean ev_postable = false;
        if ((this.getDAO_().getStringValue() == null && argStringValue != null)
            || (this.getDAO_().getStringValue() != null && !this.getDAO_().getStringValue().equals(argStringValue))) {
            this.getDAO_().setStringValue(argStringValue);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the value of the custom property.
     *
     */
    public Date getDateValue() {
        return this.getDAO_().getDateValue();
    }

    /**
     * Bean setter - setDateValue
     * for property DateValue.
     *
     */
    public void setDateValue(Date argDateValue) {
        if (this.setDateValue_noev(argDateValue) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_DATEVALUE, argDateValue);
        }

    }

    /**
     * Bean setter [noev] - setDateValue
     * for property DateValue without event.
     *
     */
    public boolean setDateValue_noev(Date argDateValue) {
        boolean ev_postable = false;
        // Same instant means no change, so no write and no event.
        if ((this.getDAO_().getDateValue() == null && argDateValue != null)
            || (this.getDAO_().getDateValue() != null && !this.getDAO_().getDateValue().equals(argDateValue))) {
            this.getDAO_().setDateValue(argDateValue);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the value of the custom property.
     *
     */
    public BigDecimal getDecimalValue() {
        return this.getDAO_().getDecimalValue();
    }

    /**
     * Bean setter - setDecimalValue
     * for property DecimalValue.
     *
     */
    public void setDecimalValue(BigDecimal argDecimalValue) {
        if (this.setDecimalValue_noev(argDecimalValue) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_DECIMALVALUE, argDecimalValue);
        }

    }

    /**
     * Bean setter [noev] - setDecimalValue
     * for property DecimalValue without event.
     *
     */
    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
        boolean ev_postable = false;
        // BigDecimal.equals is scale-sensitive. Changing 1.0 to 1.00 counts as a change, is
        // written, and posts an event, even though compareTo would call the two equal.
        if ((this.getDAO_().getDecimalValue() == null && argDecimalValue != null)
            || (this.getDAO_().getDecimalValue() != null && !this.getDAO_().getDecimalValue().equals(argDecimalValue))) {
            this.getDAO_().setDecimalValue(argDecimalValue);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the date the record was created.
     *
     */
    public Date getCreateDate() {
        return this.getDAO_().getCreateDate();
    }

    /**
     * Bean setter - setCreateDate
     * for property CreateDate.
     *
     */
    public void setCreateDate(Date argCreateDate) {
        if (this.setCreateDate_noev(argCreateDate) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_CREATEDATE, argCreateDate);
        }

    }

    /**
     * Bean setter [noev] - setCreateDate
     * for property CreateDate without event.
     *
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // A null argument over a stored date clears it and returns true.
        if ((this.getDAO_().getCreateDate() == null && argCreateDate != null)
            || (this.getDAO_().getCreateDate() != null && !this.getDAO_().getCreateDate().equals(argCreateDate))) {
            this.getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the user Id that created the record.
     *
     */
    public String getCreateUserId() {
        return this.getDAO_().getCreateUserId();
    }

    /**
     * Bean setter - setCreateUserId
     * for property CreateUserId.
     *
     */
    public void setCreateUserId(String argCreateUserId) {
        if (this.setCreateUserId_noev(argCreateUserId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_CREATEUSERID, argCreateUserId);
        }

    }

    /**
     * Bean setter [noev] - setCreateUserId
     * for property CreateUserId without event.
     *
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((this.getDAO_().getCreateUserId() == null && argCreateUserId != null)
            || (this.getDAO_().getCreateUserId() != null && !this.getDAO_().getCreateUserId().equals(argCreateUserId))) {
            this.getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the date the record was last updated
     *
     */
    public Date getUpdateDate() {
        return this.getDAO_().getUpdateDate();
    }

    /**
     * Bean setter - setUpdateDate
     * for property UpdateDate.
     *
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (this.setUpdateDate_noev(argUpdateDate) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_UPDATEDATE, argUpdateDate);
        }

    }

    /**
     * Bean setter [noev] - setUpdateDate
     * for property UpdateDate without event.
     *
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        // Only a differing instant is written. Setting the same time again posts no event.
        if ((this.getDAO_().getUpdateDate() == null && argUpdateDate != null)
            || (this.getDAO_().getUpdateDate() != null && !this.getDAO_().getUpdateDate().equals(argUpdateDate))) {
            this.getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * This carries the user Id that last updated the record
     *
     */
    public String getUpdateUserId() {
        return this.getDAO_().getUpdateUserId();
    }

    /**
     * Bean setter - setUpdateUserId
     * for property UpdateUserId.
     *
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (this.setUpdateUserId_noev(argUpdateUserId) && this._events != null && this.postEventsForChanges()) {
            this._events.post(IPafNfeTransProperty.SET_UPDATEUSERID, argUpdateUserId);
        }

    }

    /**
     * Bean setter [noev] - setUpdateUserId
     * for property UpdateUserId without event.
     *
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        // Null-aware like the other object setters. Clearing a set value reports a change.
        if ((this.getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
            || (this.getDAO_().getUpdateUserId() != null && !this.getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            this.getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * Bean getter for extension property.
     * Falls back to the superclass if no match.
     *
     */
    public Object getValue(String argFieldId) {
        // Only this exact, case-sensitive key is handled here. Every other field Id goes to the
        // superclass.
        if ("PafNfeTransPropertyExtension".equals(argFieldId)) {
            return this._myExtension;
        } else {
            return super.getValue(argFieldId);
        }
    }

    /**
     * Bean setter for extension property.
     * Falls back to the superclass if no match.
     *
     */
    public void setValue(String argFieldId, Object argValue) {
        if ("PafNfeTransPropertyExtension".equals(argFieldId)) {
            // Throws ClassCastException if the value is not an IDataModel. Null is accepted and
            // clears the extension.
            this._myExtension = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }

    }

    /**
     * Sets the persistence defaults and event manager this model depends on.
     *
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // The same defaults are handed to the DAO, so initDAO must have run first, or _daoImpl is
        // null here.
        this._persistenceDefaults = argPD;
        this._daoImpl.setPersistenceDefaults(argPD);
        this._eventManager = argEM;
        // A new eventor is created on every call. Until this method runs, _events is null and the
        // setters post no events.
        this._events = new ModelEventor(this, argEM);
        this._eventCascade = new CascadingHandler(this);
    }

    /**
     * Instructs a model to start a transaction, if it there is not already one
     * in progress.
     *
     */
    public void startTransaction() {
        // Re-entrant calls made while the superclass is starting the transaction return at once
        // instead of starting it again.
        if (this._alreadyInStart) {
            return;
        }
        this._alreadyInStart = true;
        super.startTransaction();
        this._alreadyInStart = false;
    }

    /**
     * Instructs the model to undo all unsaved changes.
     *
     */
    public void rollbackChanges() {
        // Skips the superclass when it reports this model already rolled back, so repeated
        // rollbacks do nothing.
        if (this.isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
    }

    /**
     * Instructs the model to commit its current transaction. It will return
     * immediately if called repeatedly within the same scope.
     *
     */
    public void commitTransaction() {
        // Re-entrant calls made during the superclass commit return at once, so a cascade back
        // into this model commits only once.
        if (this._alreadyInCommit) {
            return;
        }
        this._alreadyInCommit = true;
        super.commitTransaction();
        this._alreadyInCommit = false;
    }

    /** Restores the default serialized state. */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Only the default form is read. The transient guards get Java's default of false, not
        // their field initializers, which gives the same value here.
        argStream.defaultReadObject();
    }
}
