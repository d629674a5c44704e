package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestinationProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This object holds additional properties for a destination for NFe.
 */
public class PafNfeDestinationPropertyModel
        extends AbstractDataModelPropertiesImpl
        implements IPafNfeDestinationProperty {
    /**
     * Fixed serialization id; changing it stops previously serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = -1588010005L;

    /**
     * Reentrancy guards. They are transient, so a deserialized instance starts with both false.
     */
    private transient boolean _alreadyInStart = false;
    private transient boolean _alreadyInCommit = false;
    private IDataModel _myExtension;

/**
 * {@inheritDoc}
 */
    @Override
    public String toString() {
        // Identifies the row by its object id rather than by listing field values.
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Must run before setDependencies and before any getter or setter, since they all use
     * _daoImpl.
     */
    public void initDAO(){
    	setDAO (new PafNfeDestinationPropertyDAO()); 
    }
    /**
     * Method getDAO_.
     * 
     * @return PafNfeDestinationPropertyDAO
     */
    private PafNfeDestinationPropertyDAO getDAO_() {
        // Throws ClassCastException if a DAO of another type was set.
        return (PafNfeDestinationPropertyDAO) _daoImpl;
    }

    /**
     * Gets the Fiscal Organization Id.
     * 
     * @return long
     */
    @Override
    public long getOrganizationId() {

        // A missing value reads as 0, so callers cannot tell "never set" from 0.
        if (getDAO_().getOrganizationId() != null) {


            return getDAO_().getOrganizationId();
        } else {
            return 0L;
        }
    }

    /**
     * Sets the Fiscal Organization Id.
     * 
     * @param argOrganizationId long
     */
    @Override
    public void setOrganizationId(long argOrganizationId) {

        // Posts an event only when the value actually changed, setDependencies has created
        // _events, and the base class allows change events. Otherwise the DAO is still updated,
        // just silently.
        if (setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges()) {
            _events.post(SET_ORGANIZATIONID, argOrganizationId);
        }
    }

    /**
     * Sets the Fiscal Organization Id.
     * 
     * @param argOrganizationId long
     * @return boolean
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {

        boolean ev_postable = false;
        // The primitive argument is boxed, so it is never null. The first assignment always counts
        // as a change, even when it is 0.
        if (getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null
              //first time this is set
           || (getDAO_().getOrganizationId() != null  
            && !(getDAO_().getOrganizationId().equals(argOrganizationId)))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Retail Location Id.
     * 
     * @return long
     */
    @Override
    public long getRetailLocationId() {

        if (getDAO_().getRetailLocationId() != null) {


            return getDAO_().getRetailLocationId();
        } else {
            return 0L;
        }
    }

    /**
     * Sets the Retail Location Id.
     * 
     * @param argRetailLocationId long
     */
    @Override
    public void setRetailLocationId(long argRetailLocationId) {

        if (setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges()) {
            _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    /**
     * Sets the Retail Location Id.
     * 
     * @param argRetailLocationId long
     * @return boolean
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {

        boolean ev_postable = false;
        // Same rule as setOrganizationId_noev: the first set always counts as a change, and later
        // only a different value does.
        if (getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null
              //first time this is set
           || (getDAO_().getRetailLocationId() != null  
            && !(getDAO_().getRetailLocationId().equals(argRetailLocationId)))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Environment Id.
     * 
     * @return int
     */
    @Override
    public int getEnvironmentId() {

        // A missing value reads as 0.
        if (getDAO_().getEnvironmentId() != null) {


            return getDAO_().getEnvironmentId();
        } else {
            return 0;
        }
    }

    /**
     * Sets the Environment Id.
     * 
     * @param argEnvironmentId int
     */
    @Override
    public void setEnvironmentId(int argEnvironmentId) {

        if (setEnvironmentId_noev(argEnvironmentId) && _events != null && postEventsForChanges()) {
            _events.post(SET_ENVIRONMENTID, argEnvironmentId);
        }
    }

    /**
     * Sets the Environment Id.
     * 
     * @param argEnvironmentId int
     * @return boolean
     */
    public boolean setEnvironmentId_noev(int argEnvironmentId) {

        boolean ev_postable = false;
        // The boxed int is never null, so the first set always counts as a change.
        if (getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null
              //first time this is set
           || (getDAO_().getEnvironmentId() != null  
            && !(getDAO_().getEnvironmentId().equals(argEnvironmentId)))) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Transaction Type.
     * 
     * @return int
     */
    @Override
    public int getTpNf() {

        if (getDAO_().getTpNf() != null) {


            return getDAO_().getTpNf();
        } else {
            return 0;
        }
    }

    /**
     * Sets the Transaction Type.
     * 
     * @param argTpNf int
     */
    @Override
    public void setTpNf(int argTpNf) {

        if (setTpNf_noev(argTpNf) && _events != null && postEventsForChanges()) {
            _events.post(SET_TPNF, argTpNf);
        }
    }

    /**
     * Sets the Transaction Type.
     * 
     * @param argTpNf int
     * @return boolean
     */
    public boolean setTpNf_noev(int argTpNf) {

        boolean ev_postable = false;
        // Same first-set and equal-value rules as setEnvironmentId_noev.
        if (getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null
              //first time this is set
           || (getDAO_().getTpNf() != null  
            && !(getDAO_().getTpNf().equals(argTpNf)))) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Fiscal Series Id.
     * 
     * @return int
     */
    @Override
    public int getSeriesId() {

        if (getDAO_().getSeriesId() != null) {


            return getDAO_().getSeriesId();
        } else {
            return 0;
        }
    }

    /**
     * Sets the Fiscal Series Id.
     * 
     * @param argSeriesId int
     */
    @Override
    public void setSeriesId(int argSeriesId) {

        if (setSeriesId_noev(argSeriesId) && _events != null && postEventsForChanges()) {
            _events.post(SET_SERIESID, argSeriesId);
        }
    }

    /**
     * Sets the Fiscal Series Id.
     * 
     * @param argSeriesId int
     * @return boolean
     */
    public boolean setSeriesId_noev(int argSeriesId) {

        boolean ev_postable = false;
        // Same first-set and equal-value rules as setEnvironmentId_noev.
        if (getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null
              //first time this is set
           || (getDAO_().getSeriesId() != null  
            && !(getDAO_().getSeriesId().equals(argSeriesId)))) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Fiscal Number.
     * 
     * @return int
     */
    @Override
    public int getNnf() {

        if (getDAO_().getNnf() != null) {


            return getDAO_().getNnf();
        } else {
            return 0;
        }
    }

    /**
     * Sets the Fiscal Number.
     * 
     * @param argNnf int
     */
    @Override
    public void setNnf(int argNnf) {

        if (setNnf_noev(argNnf) && _events != null && postEventsForChanges()) {
            _events.post(SET_NNF, argNnf);
        }
    }

    /**
     * Sets the Fiscal Number.
     * 
     * @param argNnf int
     * @return boolean
     */
    public boolean setNnf_noev(int argNnf) {

        boolean ev_postable = false;
        // Same first-set and equal-value rules as setEnvironmentId_noev.
        if (getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null
              //first time this is set
           || (getDAO_().getNnf() != null  
            && !(getDAO_().getNnf().equals(argNnf)))) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Electronic System Model.
     * 
     * @return String
     */
    @Override
    public String getModel() {

        // Unlike the numeric getters, this returns null when unset.
        return getDAO_().getModel();
    }

    /**
     * Sets the Electronic System Model.
     * 
     * @param argModel String
     */
    @Override
    public void setModel(String argModel) {

        if (setModel_noev(argModel) && _events != null && postEventsForChanges()) {
            _events.post(SET_MODEL, argModel);
        }
    }

    /**
     * Sets the Electronic System Model.
     * 
     * @param argModel String
     * @return boolean
     */
    public boolean setModel_noev(String argModel) {

        boolean ev_postable = false;
        // Null to null is no change. Non-null to null counts as a change, because equals(null) is
        // false.
        if (getDAO_().getModel() == null && argModel != null
              //first time this is set
           || (getDAO_().getModel() != null 
            && !(getDAO_().getModel().equals(argModel)))) {
            getDAO_().setModel(argModel);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Additional Property Code.
     * 
     * @return String
     */
    @Override
    public String getPropertyCode() {

        return getDAO_().getPropertyCode();
    }

    /**
     * Sets the Additional Property Code.
     * 
     * @param argPropertyCode String
     */
    @Override
    public void setPropertyCode(String argPropertyCode) {

        if (setPropertyCode_noev(argPropertyCode) && _events != null && postEventsForChanges()) {
            _events.post(SET_PROPERTYCODE, argPropertyCode);
        }
    }

    /**
     * Sets the Additional Property Code.
     * 
     * @param argPropertyCode String
     * @return boolean
     */
    public boolean setPropertyCode_noev(String argPropertyCode) {

        boolean ev_postable = false;
        // Same null rules as setModel_noev: clearing a set value is a change, and null to null is
        // not.
        if (getDAO_().getPropertyCode() == null && argPropertyCode != null
              //first time this is set
           || (getDAO_().getPropertyCode() != null 
            && !(getDAO_().getPropertyCode().equals(argPropertyCode)))) {
            getDAO_().setPropertyCode(argPropertyCode);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Data Type.
     * 
     * @return String
     */
    @Override
    public String getType() {

        return getDAO_().getType();
    }

    /**
     * Sets the Data Type.
     * 
     * @param argType String
     */
    @Override
    public void setType(String argType) {

        if (setType_noev(argType) && _events != null && postEventsForChanges()) {
            _events.post(SET_TYPE, argType);
        }
    }

    /**
     * Sets the Data Type.
     * 
     * @param argType String
     * @return boolean
     */
    public boolean setType_noev(String argType) {

        boolean ev_postable = false;
        // Same null rules as setModel_noev.
        if (getDAO_().getType() == null && argType != null
              //first time this is set
           || (getDAO_().getType() != null 
            && !(getDAO_().getType().equals(argType)))) {
            getDAO_().setType(argType);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the String Value.
     * 
     * @return String
     */
    @Override
    public String getStringValue() {

        return getDAO_().getStringValue();
    }

    /**
     * Sets the String Value.
     * 
     * @param argStringValue String
     */
    @Override
    public void setStringValue(String argStringValue) {

        if (setStringValue_noev(argStringValue) && _events != null && postEventsForChanges()) {
            _events.post(SET_STRINGVALUE, argStringValue);
        }
    }

    /**
     * Sets the String Value.
     * 
     * @param argStringValue String
     * @return boolean
     */
    public boolean setStringValue_noev(String argStringValue) {

        boolean ev_postable = false;
        // String.equals is case-sensitive, so "a" to "A" counts as a change.
        if (getDAO_().getStringValue() == null && argStringValue != null
              //first time this is set
           || (getDAO_().getStringValue() != null 
            && !(getDAO_().getStringValue().equals(argStringValue)))) {
            getDAO_().setStringValue(argStringValue);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Date Value.
     * 
     * @return Date
     */
    @Override
    public Date getDateValue() {

        return getDAO_().getDateValue();
    }

    /**
     * Sets the Date Value.
     * 
     * @param argDateValue Date
     */
    @Override
    public void setDateValue(Date argDateValue) {

        if (setDateValue_noev(argDateValue) && _events != null && postEventsForChanges()) {
            _events.post(SET_DATEVALUE, argDateValue);
        }
    }

    /**
     * Sets the Date Value.
     * 
     * @param argDateValue Date
     * @return boolean
     */
    public boolean setDateValue_noev(Date argDateValue) {

        boolean ev_postable = false;
        // Date.equals compares millisecond instants, so two Date objects for the same instant
        // count as no change.
        if (getDAO_().getDateValue() == null && argDateValue != null
              //first time this is set
           || (getDAO_().getDateValue() != null 
            && !(getDAO_().getDateValue().equals(argDateValue)))) {
            getDAO_().setDateValue(argDateValue);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Decimal Value.
     * 
     * @return BigDecimal
     */
    @Override
    public BigDecimal getDecimalValue() {

        return getDAO_().getDecimalValue();
    }

    /**
     * Sets the Decimal Value.
     * 
     * @param argDecimalValue BigDecimal
     */
    @Override
    public void setDecimalValue(BigDecimal argDecimalValue) {

        if (setDecimalValue_noev(argDecimalValue) && _events != null && postEventsForChanges()) {
            _events.post(SET_DECIMALVALUE, argDecimalValue);
        }
    }

    /**
     * Sets the Decimal Value.
     * 
     * @param argDecimalValue BigDecimal
     * @return boolean
     */
    public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {

        boolean ev_postable = false;
        // BigDecimal.equals also compares scale. Replacing 1.0 with 1.00 counts as a change and
        // posts an event.
        if (getDAO_().getDecimalValue() == null && argDecimalValue != null
              //first time this is set
           || (getDAO_().getDecimalValue() != null 
            && !(getDAO_().getDecimalValue().equals(argDecimalValue)))) {
            getDAO_().setDecimalValue(argDecimalValue);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Create Date.
     * 
     * @return Date
     */
    @Override
    public Date getCreateDate() {

        return getDAO_().getCreateDate();
    }

    /**
     * Sets the Create Date.
     * 
     * @param argCreateDate Date
     */
    @Override
    public void setCreateDate(Date argCreateDate) {

        if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges()) {
            _events.post(SET_CREATEDATE, argCreateDate);
        }
    }

    /**
     * Sets the Create Date.
     * 
     * @param argCreateDate Date
     * @return boolean
     */
    public boolean setCreateDate_noev(Date argCreateDate) {

        boolean ev_postable = false;
        // Same null and instant rules as setDateValue_noev.
        if (getDAO_().getCreateDate() == null && argCreateDate != null
              //first time this is set
           || (getDAO_().getCreateDate() != null 
            && !(getDAO_().getCreateDate().equals(argCreateDate)))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Create User ID.
     * 
     * @return String
     */
    @Override
    public String getCreateUserId() {

        return getDAO_().getCreateUserId();
    }

    /**
     * Sets the Create User ID.
     * 
     * @param argCreateUserId String
     */
    @Override
    public void setCreateUserId(String argCreateUserId) {

        if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges()) {
            _events.post(SET_CREATEUSERID, argCreateUserId);
        }
    }

    /**
     * Sets the Create User ID.
     * 
     * @param argCreateUserId String
     * @return boolean
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {

        boolean ev_postable = false;
        // Same null rules as setModel_noev.
        if (getDAO_().getCreateUserId() == null && argCreateUserId != null
              //first time this is set
           || (getDAO_().getCreateUserId() != null 
            && !(getDAO_().getCreateUserId().equals(argCreateUserId)))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Update Date.
     * 
     * @return Date
     */
    @Override
    public Date getUpdateDate() {

        return getDAO_().getUpdateDate();
    }

    /**
     * Sets the Update Date.
     * 
     * @param argUpdateDate Date
     */
    @Override
    public void setUpdateDate(Date argUpdateDate) {

        if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges()) {
            _events.post(SET_UPDATEDATE, argUpdateDate);
        }
    }

    /**
     * Sets the Update Date.
     * 
     * @param argUpdateDate Date
     * @return boolean
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {

        boolean ev_postable = false;
        // Same null and instant rules as setDateValue_noev.
        if (getDAO_().getUpdateDate() == null && argUpdateDate != null
              //first time this is set
           || (getDAO_().getUpdateDate() != null 
            && !(getDAO_().getUpdateDate().equals(argUpdateDate)))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }

        return ev_postable;
    }
    /**
     * Gets the Update User ID.
     * 
     * @return String
     */
    @Override
    public String getUpdateUserId() {

        return getDAO_().getUpdateUserId();
    }

    /**
     * Sets the Update User ID.
     * 
     * @param argUpdateUserId String
     */
    @Override
    public void setUpdateUserId(String argUpdateUserId) {

        if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges()) {
            _events.post(SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    /**
     * Sets the Update User ID.
     * 
     * @param argUpdateUserId String
     * @return boolean
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {

        boolean ev_postable = false;
        // Same null rules as setModel_noev.
        if (getDAO_().getUpdateUserId() == null && argUpdateUserId != null
              //first time this is set
           || (getDAO_().getUpdateUserId() != null 
            && !(getDAO_().getUpdateUserId().equals(argUpdateUserId)))) {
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
        // The extension is kept on the model itself, not in the DAO, so it is answered here before
        // the base lookup.
        if ("PafNfeDestinationPropertyExtension".equals(argFieldId)) {
            return _myExtension;
        }

    return super.getValue(argFieldId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("PafNfeDestinationPropertyExtension".equals(argFieldId)) {
            // Any value that is not an IDataModel throws ClassCastException here. Null clears the
            // extension.
            _myExtension = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        // Needs _daoImpl already set by initDAO, or this throws NullPointerException.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Setters post events only after this line has run; before it, changes reach the DAO
        // without events.
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startTransaction() {
        // A nested call made while the base start is running returns at once, so one transaction
        // is not started twice.
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;
        super.startTransaction();
        _alreadyInStart = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rollbackChanges() {
        // Returns early so a second rollback does not undo state again.
        if (isAlreadyRolledBack()) {
            return;
        }

        super.rollbackChanges();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void commitTransaction() {
        // A nested call made while the base commit is running returns at once, so one commit does
        // not run twice.
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;
        super.commitTransaction();
        _alreadyInCommit = false;
    }

    /**
     * Restores the default serialized state.
     * 
     * @param argStream ObjectInputStream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream argStream)
        throws IOException, ClassNotFoundException {
        // Only the default fields are read. The transient guards are left at their default false.
        argStream.defaultReadObject();
    }

}
