/*
 * Exposes one row of item property data as a data model whose fields live in a
 * PafNfeItemPropertyDAO held in the inherited _daoImpl. Each getter reads the DAO, and the
 * primitive getters turn a null field into 0. Each public setter delegates to its _noev twin,
 * which writes the DAO only when the value differs and reports whether it did. Only then does the
 * setter post the matching SET_ constant through _events, provided setDependencies has built it
 * and postEventsForChanges allows it. The transaction overrides add reentry guards on top of the
 * superclass behaviour.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

public class PafNfeItemPropertyModel extends AbstractDataModelPropertiesImpl 
   implements IPafNfeItemProperty { 
    private static final long serialVersionUID = 1258996512L;

    /**
     * Appends the object id to the inherited text, so two instances of equal content print
     * differently when their ids differ.
     */
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * getDAO_ casts _daoImpl to PafNfeItemPropertyDAO, so every accessor below relies on the DAO
     * installed here; any other DAO type in _daoImpl makes the cast throw ClassCastException.
     */
    public void initDAO() {
        setDAO(new PafNfeItemPropertyDAO());
    }

    private PafNfeItemPropertyDAO getDAO_() {
        return (PafNfeItemPropertyDAO)_daoImpl;
    }

    /**
     * A null DAO field and a stored 0 both come back as 0, so callers cannot tell an unset
     * organization from organization 0.
     */
    public long getOrganizationId() {
        if (getDAO_().getOrganizationId()!=null)
            return getDAO_().getOrganizationId();
        return 0l;
    }

    /**
     * The DAO is updated even when no event can be posted; only the notification depends on
     * _events being non-null and postEventsForChanges returning true.
     */
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_ORGANIZATIONID, argOrganizationId);
    }

    /**
     * Long.valueOf never yields null, so the first branch reduces to "stored value is null".
     * Example: stored null, argument 0 gives a write and true, although getOrganizationId returned
     * 0 before and after. Stored 5, argument 5 gives Long.equals(5L) true, so no write and false.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable=false;
            if ((getDAO_().getOrganizationId() == null && 
              Long.valueOf(argOrganizationId) != null) || 
              (getDAO_().getOrganizationId() != null && 
              !getDAO_().getOrganizationId().equals(argOrganizationId))){
        getDAO_().setOrganizationId(argOrganizationId);
        ev_postable=true;
            }
        return ev_postable;
    }

    /**
     * Same null-to-0 mapping as getOrganizationId.
     */
    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId()!=null)
            return getDAO_().getRetailLocationId();
        return 0l;
    }

    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
    }

    /**
     * Same change test as setOrganizationId_noev: a write happens when the stored value is null or
     * differs from the boxed argument.
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable=false;
            if ((getDAO_().getRetailLocationId() == null && 
              Long.valueOf(argRetailLocationId) != null) || 
              (getDAO_().getRetailLocationId() != null && 
              !getDAO_().getRetailLocationId().equals(argRetailLocationId))){
        getDAO_().setRetailLocationId(argRetailLocationId);
        ev_postable=true;
            }
        return ev_postable;
    }

    public int getEnvironmentId() {
        if (getDAO_().getEnvironmentId()!=null)
            return getDAO_().getEnvironmentId();
        return 0;
    }

    public void setEnvironmentId(int argEnvironmentId) {
        if (setEnvironmentId_noev(argEnvironmentId))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_ENVIRONMENTID, argEnvironmentId);
    }

    /**
     * The int argument is boxed to Integer for equals, so stored 3 and argument 3 compare equal
     * and nothing is written.
     */
    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable=false;
            if ((getDAO_().getEnvironmentId() == null && 
              Integer.valueOf(argEnvironmentId) != null) || 
              (getDAO_().getEnvironmentId() != null && 
              !getDAO_().getEnvironmentId().equals(argEnvironmentId))){
        getDAO_().setEnvironmentId(argEnvironmentId);
        ev_postable=true;
            }
        return ev_postable;
    }

    public int getTpNf() {
        if (getDAO_().getTpNf()!=null)
            return getDAO_().getTpNf();
        return 0;
    }

    public void setTpNf(int argTpNf) {
        if (setTpNf_noev(argTpNf))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_TPNF, argTpNf);
    }

    /**
     * Same null-or-different test as the other numeric _noev setters. A stored null is always
     * replaced, even by 0.
     */
    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable=false;
            if ((getDAO_().getTpNf() == null && 
              Integer.valueOf(argTpNf) != null) || 
              (getDAO_().getTpNf() != null && 
              !getDAO_().getTpNf().equals(argTpNf))){
        getDAO_().setTpNf(argTpNf);
        ev_postable=true;
            }
        return ev_postable;
    }

    public int getSeriesId() {
        if (getDAO_().getSeriesId()!=null)
            return getDAO_().getSeriesId();
        return 0;
    }

    public void setSeriesId(int argSeriesId) {
        if (setSeriesId_noev(argSeriesId))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_SERIESID, argSeriesId);
    }

    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable=false;
            if ((getDAO_().getSeriesId() == null && 
              Integer.valueOf(argSeriesId) != null) || 
              (getDAO_().getSeriesId() != null && 
              !getDAO_().getSeriesId().equals(argSeriesId))){
        getDAO_().setSeriesId(argSeriesId);
        ev_postable=true;
            }
        return ev_postable;
    }

    /**
     * Null maps to 0 here as well, like the other numeric getters.
     */
    public int getNnf() {
        if (getDAO_().getNnf()!=null)
            return getDAO_().getNnf();
        return 0;
    }

    public void setNnf(int argNnf) {
        if (setNnf_noev(argNnf))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_NNF, argNnf);
    }

    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable=false;
            if ((getDAO_().getNnf() == null && 
              Integer.valueOf(argNnf) != null) || 
              (getDAO_().getNnf() != null && 
              !getDAO_().getNnf().equals(argNnf))){
        getDAO_().setNnf(argNnf);
        ev_postable=true;
            }
        return ev_postable;
    }

    public String getModel() {
        return getDAO_().getModel();
    }

    public void setModel(String argModel) {
        if (setModel_noev(argModel))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_MODEL, argModel);
    }

    /**
     * For strings, null is a real value. Stored null with argument null is no change, and stored
     * "A" with argument null writes null and returns true. The comparison is case-sensitive, so
     * "a" replacing "A" counts as a change.
     */
    public boolean setModel_noev(String argModel) {
        boolean ev_postable=false;
            if ((getDAO_().getModel() == null && 
              argModel != null) || 
              (getDAO_().getModel() != null && 
              !getDAO_().getModel().equals(argModel))){
        getDAO_().setModel(argModel);
        ev_postable=true;
            }
        return ev_postable;
    }

    public int getSequence() {
        if (getDAO_().getSequence()!=null)
            return getDAO_().getSequence();
        return 0;
    }

    public void setSequence(int argSequence) {
        if (setSequence_noev(argSequence))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_SEQUENCE, argSequence);
    }

    /**
     * Same pattern as the other numeric _noev setters: stored null or a different boxed value
     * causes a write and a true result.
     */
    public boolean setSequence_noev(int argSequence) {
        boolean ev_postable=false;
            if ((getDAO_().getSequence() == null && 
              Integer.valueOf(argSequence) != null) || 
              (getDAO_().getSequence() != null && 
              !getDAO_().getSequence().equals(argSequence))){
        getDAO_().setSequence(argSequence);
        ev_postable=true;
            }
        return ev_postable;
    }

    public String getPropertyCode() {
        return getDAO_().getPropertyCode();
    }

    public void setPropertyCode(String argPropertyCode) {
        if (setPropertyCode_noev(argPropertyCode))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_PROPERTYCODE, argPropertyCode);
    }

    /**
     * Case-sensitive equality decides the write; a null argument over a non-null code clears the
     * field.
     */
    public boolean setPropertyCode_noev(String argPropertyCode) {
        boolean ev_postable=false;
            if ((getDAO_().getPropertyCode() == null && 
              argPropertyCode != null) || 
              (getDAO_().getPropertyCode() != null && 
              !getDAO_().getPropertyCode().equals(argPropertyCode))){
        getDAO_().setPropertyCode(argPropertyCode);
        ev_postable=true;
            }
        return ev_postable;
    }

    public String getType() {
        return getDAO_().getType();
    }

    public void setType(String argType) {
        if (setType_noev(argType))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_TYPE, argType);
    }

    /**
     * Same null-aware, case-sensitive test as setModel_noev.
     */
    public boolean setType_noev(String argType) {
        boolean ev_postable=false;
            if ((getDAO_().getType() == null && 
              argType != null) || 
              (getDAO_().getType() != null && 
              !getDAO_().getType().equals(argType))){
        getDAO_().setType(argType);
        ev_postable=true;
            }
        return ev_postable;
    }

    public String getStringValue() {
        return getDAO_().getStringValue();
    }

    public void setStringValue(String argStringValue) {
        if (setStringValue_noev(argStringValue))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_STRINGVALUE, argStringValue);
    }

    /**
     * Same null-aware test as the other String fields: an equal string leaves the DAO and events
     * untouched.
     */
    public boolean setStringValue_noev(String argStringValue) {
        boolean ev_postable=false;
            if ((getDAO_().getStringValue() == null && 
              argStringValue != null) || 
              (getDAO_().getStringValue() != null && 
              !getDAO_().getStringValue().equals(argStringValue))){
        getDAO_().setStringValue(argStringValue);
        ev_postable=true;
            }
        return ev_postable;
    }

    public Date getDateValue() {
        return getDAO_().getDateValue();
    }

    public void setDateValue(Date argDateValue) {
        if (setDateValue_noev(argDateValue))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_DATEVALUE, argDateValue);
    }

    /**
     * Date.equals compares the millisecond instant, so a different Date object for the same
     * instant is treated as no change and posts no event.
     */
    public boolean setDateValue_noev(Date argDateValue) {
        boolean ev_postable=false;
            if ((getDAO_().getDateValue() == null && 
              argDateValue != null) || 
              (getDAO_().getDateValue() != null && 
              !getDAO_().getDateValue().equals(argDateValue))){
        getDAO_().setDateValue(argDateValue);
        ev_postable=true;
            }
        return ev_postable;
    }

    public BigDecimal getDecimalValue() {
        return getDAO_().getDecimalValue();
    }

    public void setDecimalValue(BigDecimal argDecimalValue) {
        if (setDecimalValue_noev(argDecimalValue))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_DECIMALVALUE, argDecimalValue);
    }

    /**
     * BigDecimal.equals also compares scale. Stored 1.0 with argument 1.00 is unequal, so the DAO
     * is rewritten and an event posted although the numeric value is the same.
     */
    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
        boolean ev_postable=false;
            if ((getDAO_().getDecimalValue() == null && 
              argDecimalValue != null) || 
              (getDAO_().getDecimalValue() != null && 
              !getDAO_().getDecimalValue().equals(argDecimalValue))){
        getDAO_().setDecimalValue(argDecimalValue);
        ev_postable=true;
            }
        return ev_postable;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_CREATEDATE, argCreateDate);
    }

    /**
     * Same instant-based comparison as setDateValue_noev.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable=false;
            if ((getDAO_().getCreateDate() == null && 
              argCreateDate != null) || 
              (getDAO_().getCreateDate() != null && 
              !getDAO_().getCreateDate().equals(argCreateDate))){
        getDAO_().setCreateDate(argCreateDate);
        ev_postable=true;
            }
        return ev_postable;
    }

    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_CREATEUSERID, argCreateUserId);
    }

    /**
     * Same null-aware String comparison as the other text fields.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable=false;
            if ((getDAO_().getCreateUserId() == null && 
              argCreateUserId != null) || 
              (getDAO_().getCreateUserId() != null && 
              !getDAO_().getCreateUserId().equals(argCreateUserId))){
        getDAO_().setCreateUserId(argCreateUserId);
        ev_postable=true;
            }
        return ev_postable;
    }

    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_UPDATEDATE, argUpdateDate);
    }

    /**
     * Same instant-based Date comparison as setDateValue_noev.
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable=false;
            if ((getDAO_().getUpdateDate() == null && 
              argUpdateDate != null) || 
              (getDAO_().getUpdateDate() != null && 
              !getDAO_().getUpdateDate().equals(argUpdateDate))){
        getDAO_().setUpdateDate(argUpdateDate);
        ev_postable=true;
            }
        return ev_postable;
    }

    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId))
            if (_events!=null && postEventsForChanges())
                _events.post(SET_UPDATEUSERID, argUpdateUserId);
    }

    /**
     * Same null-aware String comparison as the other text fields.
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable=false;
            if ((getDAO_().getUpdateUserId() == null && 
              argUpdateUserId != null) || 
              (getDAO_().getUpdateUserId() != null && 
              !getDAO_().getUpdateUserId().equals(argUpdateUserId))){
        getDAO_().setUpdateUserId(argUpdateUserId);
        ev_postable=true;
            }
        return ev_postable;
    }

    /**
     * The extension key is answered from _myExtension on this model rather than from the DAO; any
     * other field id goes to the superclass.
     */
    public Object getValue(String argFieldId) {
        if ("PafNfeItemPropertyExtension".equals(argFieldId))
            return _myExtension;
        return super.getValue(argFieldId);
    }

    /**
     * argValue is cast to IDataModel, so a value of another type under the extension key throws
     * ClassCastException. Null clears the extension. This path bypasses the _noev change test and
     * posts no event.
     */
    public void setValue(String argFieldId, Object argValue) {
        if ("PafNfeItemPropertyExtension".equals(argFieldId))
            _myExtension = (IDataModel)argValue;
        else super.setValue(argFieldId, argValue);
    }

    /**
     * Reachable only through the extension key of getValue and setValue.
     */
    private IDataModel _myExtension;

    public void setDependencies(IPersistenceDefaults argPD,
     EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade= new CascadingHandler(this);
    }

    /**
     * Being transient, the flag is false again after deserialization. While super.startTransaction
     * runs, a nested call on this model returns at once instead of starting again.
     */
    transient private boolean _alreadyInStart = false;
    public void startTransaction() {
        if (_alreadyInStart)
            return;
        _alreadyInStart = true;
        super.startTransaction();
        _alreadyInStart = false;
    }

    /**
     * Once isAlreadyRolledBack reports true, further calls do nothing, so repeated rollbacks reach
     * the superclass only while it reports false.
     */
    public void rollbackChanges() {
        if (isAlreadyRolledBack())
            return;
        super.rollbackChanges();
    }

    /**
     * Same reentry guard as _alreadyInStart. A commitTransaction reached from inside
     * super.commitTransaction on this model returns immediately.
     */
    transient private boolean _alreadyInCommit = false;
    public void commitTransaction() {
        if (_alreadyInCommit)
            return;
        _alreadyInCommit = true;
        super.commitTransaction();
        _alreadyInCommit = false;
    }

    /**
     * Only the default field restore runs. The transient reentry flags therefore come back false,
     * and _daoImpl and the other fields are whatever default serialization restores.
     */
    private void readObject(ObjectInputStream argStream)
     throws IOException, java.lang.ClassNotFoundException {
        argStream.defaultReadObject();
    }}
