/*
 * Holds one property record whose column values live in a PafNfePropertyDAO, created by initDAO
 * and reached through the cast in getDAO_. Each getter reads straight from that DAO, and the
 * numeric getters turn a null column into zero. Each public setter hands off to its _noev twin,
 * which writes the DAO only when the value really differs and reports whether it did. The public
 * setter then posts the matching SET_ event through _events, which setDependencies builds from the
 * EventManager. An extension model rides alongside in _myExtension under the
 * "PafNfePropertyExtension" field id, and the transaction overrides block reentrant calls.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * PafNfeProperty (model class).
 */
@SuppressWarnings("deprecation")
public class PafNfePropertyModel extends AbstractDataModelPropertiesImpl implements IPafNfeProperty {

    /**
     * Base serial version uid.
     */
    private static final long serialVersionUID = 5632749L;

    /**
     * Track if are we already inside of startTransaction so that we can prevent recursive execution.
     */
    private transient boolean _alreadyInStart = false;


    /**
     * Track if are we already inside of commitTransaction so that we can prevent recursive execution.
     */
    private transient boolean _alreadyInCommit = false;

    /**
     * Holder member for extensions.
     */
    private IDataModel _myExtension;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // Adds the object id to the inherited text so log lines can tell records of this type
        // apart.
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * {@inheritDoc}
     */
    public void initDAO() {

        // A fresh, empty DAO is installed here, and getDAO_ casts _daoImpl to this type. This must
        // run before any getter, setter or setDependencies, because each of them dereferences
        // _daoImpl.
        setDAO(new PafNfePropertyDAO());

    }

    /**
     * Returns the underlying DAO cast to its concrete type.
     */
    private PafNfePropertyDAO getDAO_() {

        // Throws ClassCastException if _daoImpl holds a DAO of another type.
        return (PafNfePropertyDAO) _daoImpl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getOrganizationId() {
        // The DAO stores a nullable Long, while this getter returns a primitive. An unset column
        // therefore reads as 0L, and callers cannot tell it from a stored zero.
        if (getDAO_().getOrganizationId() != null) {
            // Unboxes the DAO's Long into the primitive return value; the null check above keeps
            // this from throwing.
            return getDAO_().getOrganizationId();
        } else {
            return 0L;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrganizationId (long argOrganizationId) {
       // An event is posted only when three things hold: the value changed, setDependencies has
       // already created _events, and postEventsForChanges() allows it. A call made before
       // setDependencies still updates the DAO but posts nothing.
       if (this.setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges()) {
            _events.post(SET_ORGANIZATIONID, argOrganizationId);
        }
    }

    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // The boxed argument is never null, so a null DAO value always counts as a change.
        // Otherwise the autoboxed Long is compared by equals. For example, if the DAO holds 5 and
        // the argument is 5, nothing is written and false is returned; an argument of 7 writes 7
        // and returns true.
        if (getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null || getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
        }

        // True only when the DAO was written. The public setter relies on this flag alone to
        // decide whether to fire SET_ORGANIZATIONID.
        return ev_postable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getRetailLocationId() {
        // Same null-to-zero mapping as the organization id: an unset location reads as 0L.
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        } else {
            return 0L;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRetailLocationId (long argRetailLocationId) {
       // Same gating as the other setters: the DAO changed, _events exists and
       // postEventsForChanges() is true.
       if (this.setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges()) {
            _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Follows the same rule as setOrganizationId_noev: a null DAO value is always replaced,
        // and otherwise equals on the boxed Long decides.
        if (getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null || getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId)) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getEnvironmentId() {
        // An int-typed column: a null in the DAO comes back as 0.
        if (getDAO_().getEnvironmentId() != null) {
            return getDAO_().getEnvironmentId();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnvironmentId (int argEnvironmentId) {
       if (this.setEnvironmentId_noev(argEnvironmentId) && _events != null && postEventsForChanges()) {
            _events.post(SET_ENVIRONMENTID, argEnvironmentId);
        }
    }

    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;
        // The int is boxed to Integer before equals, so 3 against a stored Integer 3 compares
        // equal, and no write or event happens.
        if (getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null || getDAO_().getEnvironmentId() != null && !getDAO_().getEnvironmentId().equals(argEnvironmentId)) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getTpNf() {
        // Null in the DAO is reported as 0, the same as a stored zero.
        if (getDAO_().getTpNf() != null) {
            return getDAO_().getTpNf();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTpNf (int argTpNf) {
       if (this.setTpNf_noev(argTpNf) && _events != null && postEventsForChanges()) {
            _events.post(SET_TPNF, argTpNf);
        }
    }

    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;
        // Uses the same changed-only rule, so repeated calls with one value post at most one
        // SET_TPNF event.
        if (getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null || getDAO_().getTpNf() != null && !getDAO_().getTpNf().equals(argTpNf)) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSeriesId() {
        // Null in the DAO is reported as 0.
        if (getDAO_().getSeriesId() != null) {
            return getDAO_().getSeriesId();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSeriesId (int argSeriesId) {
       if (this.setSeriesId_noev(argSeriesId) && _events != null && postEventsForChanges()) {
            _events.post(SET_SERIESID, argSeriesId);
        }
    }

    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;
        // A null stored series id is always overwritten; otherwise the boxed Integer equality
        // check decides.
        if (getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null || getDAO_().getSeriesId() != null && !getDAO_().getSeriesId().equals(argSeriesId)) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getNnf() {
        // Null in the DAO is reported as 0.
        if (getDAO_().getNnf() != null) {
            return getDAO_().getNnf();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNnf (int argNnf) {
       if (this.setNnf_noev(argNnf) && _events != null && postEventsForChanges()) {
            _events.post(SET_NNF, argNnf);
        }
    }

    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;
        // Only a differing value reaches the DAO and makes the setter fire SET_NNF.
        if (getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null || getDAO_().getNnf() != null && !getDAO_().getNnf().equals(argNnf)) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;
        }

        return ev_postable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getModel() {
        // Object-typed getters pass the DAO value through untouched, so null means unset.
        return getDAO_().getModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setModel (String argModel) {
       if (this.setModel_noev(argModel) && _events != null && postEventsForChanges()) {
            _events.post(SET_MODEL, argModel);
        }
    }

    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;
        // Handles null in both directions. Both null gives no change. A null argument over a
        // stored value gives true, because equals(null) is false, so the DAO is cleared and
        // SET_MODEL is posted with a null payload.
        if (getDAO_().getModel() == null && argModel != null || getDAO_().getModel() != null && !getDAO_().getModel().equals(argModel)) {
            getDAO_().setModel(argModel);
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
    public void setPropertyCode (String argPropertyCode) {
       if (this.setPropertyCode_noev(argPropertyCode) && _events != null && postEventsForChanges()) {
            _events.post(SET_PROPERTYCODE, argPropertyCode);
        }
    }

    public boolean setPropertyCode_noev(String argPropertyCode) {
        boolean ev_postable = false;
        // Same null-aware comparison as setModel_noev. String.equals is case-sensitive, so "a"
        // versus "A" is a change.
        if (getDAO_().getPropertyCode() == null && argPropertyCode != null || getDAO_().getPropertyCode() != null && !getDAO_().getPropertyCode().equals(argPropertyCode)) {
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
    public void setType (String argType) {
       if (this.setType_noev(argType) && _events != null && postEventsForChanges()) {
            _events.post(SET_TYPE, argType);
        }
    }

    public boolean setType_noev(String argType) {
        boolean ev_postable = false;
        // Same rule as the other String setters: a null argument can clear a stored type and still
        // counts as a change.
        if (getDAO_().getType() == null && argType != null || getDAO_().getType() != null && !getDAO_().getType().equals(argType)) {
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
    public void setStringValue (String argStringValue) {
       if (this.setStringValue_noev(argStringValue) && _events != null && postEventsForChanges()) {
            _events.post(SET_STRINGVALUE, argStringValue);
        }
    }

    public boolean setStringValue_noev(String argStringValue) {
        boolean ev_postable = false;
        // Same null-aware change check; an empty string and null are different values here.
        if (getDAO_().getStringValue() == null && argStringValue != null || getDAO_().getStringValue() != null && !getDAO_().getStringValue().equals(argStringValue)) {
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
    public void setDateValue (Date argDateValue) {
       if (this.setDateValue_noev(argDateValue) && _events != null && postEventsForChanges()) {
            _events.post(SET_DATEVALUE, argDateValue);
        }
    }

    public boolean setDateValue_noev(Date argDateValue) {
        boolean ev_postable = false;
        // Date.equals compares millisecond instants. Two Date objects for the same moment give no
        // write, while a difference of even one millisecond is a change.
        if (getDAO_().getDateValue() == null && argDateValue != null || getDAO_().getDateValue() != null && !getDAO_().getDateValue().equals(argDateValue)) {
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
    public void setDecimalValue (BigDecimal argDecimalValue) {
       if (this.setDecimalValue_noev(argDecimalValue) && _events != null && postEventsForChanges()) {
            _events.post(SET_DECIMALVALUE, argDecimalValue);
        }
    }

    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
        boolean ev_postable = false;
        // BigDecimal.equals also compares scale, so a stored 1.0 replaced by 1.00 counts as a
        // change: the DAO is written and SET_DECIMALVALUE is posted, although the numbers are
        // equal.
        if (getDAO_().getDecimalValue() == null && argDecimalValue != null || getDAO_().getDecimalValue() != null && !getDAO_().getDecimalValue().equals(argDecimalValue)) {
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
    public void setCreateDate (Date argCreateDate) {
       if (this.setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges()) {
            _events.post(SET_CREATEDATE, argCreateDate);
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Same Date comparison as setDateValue_noev; the audit field takes no special handling
        // here.
        if (getDAO_().getCreateDate() == null && argCreateDate != null || getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)) {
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
    public void setCreateUserId (String argCreateUserId) {
       if (this.setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges()) {
            _events.post(SET_CREATEUSERID, argCreateUserId);
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        // A plain null-aware String comparison, like the other String setters.
        if (getDAO_().getCreateUserId() == null && argCreateUserId != null || getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)) {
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
    public void setUpdateDate (Date argUpdateDate) {
       if (this.setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges()) {
            _events.post(SET_UPDATEDATE, argUpdateDate);
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        // Same millisecond Date comparison; setting an identical instant posts nothing.
        if (getDAO_().getUpdateDate() == null && argUpdateDate != null || getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)) {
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
    public void setUpdateUserId (String argUpdateUserId) {
       if (this.setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges()) {
            _events.post(SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        // Null-aware String comparison; a null argument clears a stored user id and posts the
        // event.
        if (getDAO_().getUpdateUserId() == null && argUpdateUserId != null || getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)) {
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

        // The extension is kept in this class rather than the DAO, so this id is answered here,
        // even when the field is null. Every other id goes to the base class.
        if ("PafNfePropertyExtension".equals(argFieldId)) {
            return this._myExtension;
        }

        return super.getValue(argFieldId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("PafNfePropertyExtension".equals(argFieldId)) {
            // A value that is not an IDataModel throws ClassCastException, and null clears the
            // extension. This path posts no event.
            this._myExtension = (IDataModel) argValue;
        }
        else {
           super.setValue(argFieldId, argValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("hiding")
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Must run after initDAO, because the next line passes the defaults into _daoImpl.
        this._persistenceDefaults = argPD;
        this._daoImpl.setPersistenceDefaults(argPD);
        this._eventManager = argEM;
        // _events starts to exist only here, so setters called earlier post no events.
        this._events = new ModelEventor(this, argEM);
        // Builds a new cascading handler that refers back to this model, replacing any handler
        // from an earlier call.
        this._eventCascade = new CascadingHandler(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startTransaction() {
        // A nested call made while the base startTransaction is running returns at once, so the
        // base logic runs only once per outer call.
        if (this._alreadyInStart) { return; }
        this._alreadyInStart = true;
        super.startTransaction();

        // Clears the guard so that a later, separate transaction can start.
        this._alreadyInStart = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rollbackChanges() {
        // Skips the base rollback when isAlreadyRolledBack() reports it has already been done.
        if (this.isAlreadyRolledBack()) { return; }
        super.rollbackChanges();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void commitTransaction() {
        // Same reentrancy guard as startTransaction, so a nested commit does nothing.
        if (this._alreadyInCommit) { return; }
        this._alreadyInCommit = true;
        super.commitTransaction();

        // Resets the guard so that the next commit runs normally.
        this._alreadyInCommit = false;
    }

   private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Restores the non-transient fields, including _myExtension. The two transient guard flags
        // are not in the stream and come back as false.
        argStream.defaultReadObject();
    }
}
