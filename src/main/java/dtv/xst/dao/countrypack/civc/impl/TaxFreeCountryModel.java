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
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountryProperty;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Model over a TaxFreeCountryDAO that also owns the Properties child list. Changes to the key
 * fields (organization, retail location, workstation, ISO3 numeric code) are pushed down to every
 * loaded child, so the children always share this row's key.
 */
public class TaxFreeCountryModel extends AbstractDataModelWithPropertyImpl<ITaxFreeCountryProperty> implements ITaxFreeCountry {
    private static final long serialVersionUID = -1374366977L;

    /**
     * Re-entry guard for startTransaction. It is transient, so it reads false after
     * deserialization.
     */
    private transient boolean _alreadyInStart = false;

    /**
     * Re-entry guard for commitTransaction, which returns at once while a commit on this object is
     * already under way.
     */
    private transient boolean _alreadyInCommit = false;

    private IDataModel _myExtension;

    private HistoricalList<ITaxFreeCountryProperty> _properties;
    /**
     * Holds the list to restore on rollback. It is transient, so a deserialized model starts with
     * none.
     */
    private transient HistoricalList<ITaxFreeCountryProperty> _propertiesSavepoint;

    @Override
    public String toString() {
        return super.toString() + " Id: " + this.getObjectId();
    }

    /** {@inheritDoc} */
    public void initDAO() {
        setDAO(new TaxFreeCountryDAO());
    }

    /*
     * Need to distinguish between the getDAO method inherited from parent and the getDAO
     * method that should be used. That's why the underscore is added.
     */
    private TaxFreeCountryDAO getDAO_() {
        return (TaxFreeCountryDAO)_daoImpl;
    }

    /** {@inheritDoc} */
    @Override
    public long getOrganizationId() {
        // A null id in the DAO is reported as 0, so callers cannot tell an unset id from id 0.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId().longValue();
        }
        return 0L;
    }

    /** {@inheritDoc} */
    @Override
    public void setOrganizationId(long argOrganizationId) {
        // An event is posted only when the value really changed and event posting is enabled. A
        // repeat set with the same value is silent.
        if (setOrganizationId_noev(argOrganizationId)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#ORGANIZATIONID ORGANIZATIONID} field to
     * the passed value without firing any events.
     * @param argOrganizationId the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;

        // While the stored id is null, any argument counts as a change, including 0. So the first
        // set always stores a value and reports true.
        if((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
           || (getDAO_().getOrganizationId() != null && ! getDAO_().getOrganizationId().equals(argOrganizationId)))
        {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // The new key goes to every loaded child through its _noev setter, so children post no
            // events of their own. If the list was never created, nothing cascades.
            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((TaxFreeCountryPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId().longValue();
        }
        return 0L;
    }

    /** {@inheritDoc} */
    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#RETAILLOCATIONID RETAILLOCATIONID} field to
     * the passed value without firing any events.
     * @param argRetailLocationId the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;

        if((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
           || (getDAO_().getRetailLocationId() != null && ! getDAO_().getRetailLocationId().equals(argRetailLocationId)))
        {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((TaxFreeCountryPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
                }
            }
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public long getWorkstationId() {
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId().longValue();
        }
        return 0L;
    }

    /** {@inheritDoc} */
    @Override
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#WORKSTATIONID WORKSTATIONID} field to
     * the passed value without firing any events.
     * @param argWorkstationId the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;

        if((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)
           || (getDAO_().getWorkstationId() != null && ! getDAO_().getWorkstationId().equals(argWorkstationId)))
        {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((TaxFreeCountryPropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
                }
            }
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getIso3NumCode() {
        return getDAO_().getIso3NumCode();
    }

    /** {@inheritDoc} */
    @Override
    public void setIso3NumCode(String argIso3NumCode) {
        if (setIso3NumCode_noev(argIso3NumCode)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_ISO3NUMCODE, argIso3NumCode);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#ISO3NUMCODE ISO3NUMCODE} field to
     * the passed value without firing any events.
     * @param argIso3NumCode the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setIso3NumCode_noev(String argIso3NumCode) {
        boolean ev_postable = false;

        if((getDAO_().getIso3NumCode() == null && argIso3NumCode != null)
           || (getDAO_().getIso3NumCode() != null && ! getDAO_().getIso3NumCode().equals(argIso3NumCode)))
        {
            getDAO_().setIso3NumCode(argIso3NumCode);
            ev_postable = true;
            // The ISO3 numeric code is part of the children's key, so it cascades like the id
            // fields. The audit fields and the descriptive fields below do not cascade.
            if(_properties != null) {
                Iterator it = _properties.iterator();
                while(it.hasNext()) {
                    ((TaxFreeCountryPropertyModel)it.next()).setIso3NumCode_noev(argIso3NumCode);
                }
            }
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /** {@inheritDoc} */
    @Override
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#CREATEDATE CREATEDATE} field to
     * the passed value without firing any events.
     * @param argCreateDate the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;

        if((getDAO_().getCreateDate() == null && argCreateDate != null)
           || (getDAO_().getCreateDate() != null && ! getDAO_().getCreateDate().equals(argCreateDate)))
        {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    /** {@inheritDoc} */
    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#CREATEUSERID CREATEUSERID} field to
     * the passed value without firing any events.
     * @param argCreateUserId the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;

        if((getDAO_().getCreateUserId() == null && argCreateUserId != null)
           || (getDAO_().getCreateUserId() != null && ! getDAO_().getCreateUserId().equals(argCreateUserId)))
        {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    /** {@inheritDoc} */
    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#UPDATEDATE UPDATEDATE} field to
     * the passed value without firing any events.
     * @param argUpdateDate the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;

        if((getDAO_().getUpdateDate() == null && argUpdateDate != null)
           || (getDAO_().getUpdateDate() != null && ! getDAO_().getUpdateDate().equals(argUpdateDate)))
        {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    /** {@inheritDoc} */
    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#UPDATEUSERID UPDATEUSERID} field to
     * the passed value without firing any events.
     * @param argUpdateUserId the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;

        if((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
           || (getDAO_().getUpdateUserId() != null && ! getDAO_().getUpdateUserId().equals(argUpdateUserId)))
        {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getIso2AlphaCode() {
        return getDAO_().getIso2AlphaCode();
    }

    /** {@inheritDoc} */
    @Override
    public void setIso2AlphaCode(String argIso2AlphaCode) {
        if (setIso2AlphaCode_noev(argIso2AlphaCode)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_ISO2ALPHACODE, argIso2AlphaCode);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#ISO2ALPHACODE ISO2ALPHACODE} field to
     * the passed value without firing any events.
     * @param argIso2AlphaCode the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setIso2AlphaCode_noev(String argIso2AlphaCode) {
        boolean ev_postable = false;

        if((getDAO_().getIso2AlphaCode() == null && argIso2AlphaCode != null)
           || (getDAO_().getIso2AlphaCode() != null && ! getDAO_().getIso2AlphaCode().equals(argIso2AlphaCode)))
        {
            getDAO_().setIso2AlphaCode(argIso2AlphaCode);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return getDAO_().getName();
    }

    /** {@inheritDoc} */
    @Override
    public void setName(String argName) {
        if (setName_noev(argName)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_NAME, argName);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#NAME NAME} field to
     * the passed value without firing any events.
     * @param argName the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setName_noev(String argName) {
        boolean ev_postable = false;

        if((getDAO_().getName() == null && argName != null)
           || (getDAO_().getName() != null && ! getDAO_().getName().equals(argName)))
        {
            getDAO_().setName(argName);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getPhonePrefix() {
        return getDAO_().getPhonePrefix();
    }

    /** {@inheritDoc} */
    @Override
    public void setPhonePrefix(String argPhonePrefix) {
        if (setPhonePrefix_noev(argPhonePrefix)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_PHONEPREFIX, argPhonePrefix);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#PHONEPREFIX PHONEPREFIX} field to
     * the passed value without firing any events.
     * @param argPhonePrefix the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setPhonePrefix_noev(String argPhonePrefix) {
        boolean ev_postable = false;

        if((getDAO_().getPhonePrefix() == null && argPhonePrefix != null)
           || (getDAO_().getPhonePrefix() != null && ! getDAO_().getPhonePrefix().equals(argPhonePrefix)))
        {
            getDAO_().setPhonePrefix(argPhonePrefix);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public String getPassportCode() {
        return getDAO_().getPassportCode();
    }

    /** {@inheritDoc} */
    @Override
    public void setPassportCode(String argPassportCode) {
        if (setPassportCode_noev(argPassportCode)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_PASSPORTCODE, argPassportCode);
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#PASSPORTCODE PASSPORTCODE} field to
     * the passed value without firing any events.
     * @param argPassportCode the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setPassportCode_noev(String argPassportCode) {
        boolean ev_postable = false;

        if((getDAO_().getPassportCode() == null && argPassportCode != null)
           || (getDAO_().getPassportCode() != null && ! getDAO_().getPassportCode().equals(argPassportCode)))
        {
            getDAO_().setPassportCode(argPassportCode);
            ev_postable = true;
        }

        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public boolean getBlockedFlag() {
        // A null flag in the DAO reads as false.
        if(getDAO_().getBlockedFlag() != null) {
            return getDAO_().getBlockedFlag();
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void setBlockedFlag(boolean argBlockedFlag) {
        if (setBlockedFlag_noev(argBlockedFlag)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_BLOCKEDFLAG, Boolean.valueOf(argBlockedFlag));
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#BLOCKEDFLAG BLOCKEDFLAG} field to
     * the passed value without firing any events.
     * @param argBlockedFlag the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setBlockedFlag_noev(boolean argBlockedFlag) {
        boolean ev_postable = false;

        // While the stored flag is null, both true and false count as a change. So setting false
        // on a fresh record stores false and posts an event.
        if((getDAO_().getBlockedFlag() == null && Boolean.valueOf(argBlockedFlag) != null)
           || (getDAO_().getBlockedFlag() != null && ! getDAO_().getBlockedFlag().equals(argBlockedFlag))) {
            getDAO_().setBlockedFlag(argBlockedFlag);
            ev_postable = true;
        }
        return ev_postable;
    }

    /** {@inheritDoc} */
    @Override
    public boolean getVoidFlag() {
        if(getDAO_().getVoidFlag() != null) {
            return getDAO_().getVoidFlag();
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void setVoidFlag(boolean argVoidFlag) {
        if (setVoidFlag_noev(argVoidFlag)) {
            if(_events != null && postEventsForChanges()) {
                _events.post(ITaxFreeCountry.SET_VOIDFLAG, Boolean.valueOf(argVoidFlag));
            }
        }
    }

    /**
     * This method will set the { link ITaxFreeCountry#VOIDFLAG VOIDFLAG} field to
     * the passed value without firing any events.
     * @param argVoidFlag the new value.
     * @return 'true' if the value was changed.
     */
    public boolean setVoidFlag_noev(boolean argVoidFlag) {
        boolean ev_postable = false;

        if((getDAO_().getVoidFlag() == null && Boolean.valueOf(argVoidFlag) != null)
           || (getDAO_().getVoidFlag() != null && ! getDAO_().getVoidFlag().equals(argVoidFlag))) {
            getDAO_().setVoidFlag(argVoidFlag);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Create a new property object for the defined ( using the super ) model.
     * @return ITaxFreeCountryProperty object created.
     */
    @Override
    protected ITaxFreeCountryProperty newProperty(String argPropertyName) {
        // The child id is built from this model's current key. Set the key fields before creating
        // properties, or the child gets 0 or null parts.
        TaxFreeCountryPropertyId id = new TaxFreeCountryPropertyId();

        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setIso3NumCode(getIso3NumCode());
        id.setPropertyCode(argPropertyName);

        // The object comes from the DataFactory rather than a constructor, so the configured
        // implementation for the interface is used.
        ITaxFreeCountryProperty prop = DataFactory.getInstance().createNewObject(id, ITaxFreeCountryProperty.class);
        return prop;
    }

    /** {@inheritDoc} */
    @Override
    @Relationship(name="Properties")
    public List<ITaxFreeCountryProperty> getProperties() {
        // Created lazily and empty, so this getter never returns null.
        if(_properties == null) {
            _properties = new HistoricalList<ITaxFreeCountryProperty>(null);
        }
        return _properties;
    }

    /** {@inheritDoc} */
    @Override
    public void setProperties(List<ITaxFreeCountryProperty> argProperties) {
        // On an existing list, setCurrentList replaces the contents while keeping the
        // HistoricalList instance, so the list's own history stays with it.
        if(_properties == null) {
            _properties = new HistoricalList<ITaxFreeCountryProperty>(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        
        // Each incoming child is forced onto this parent's key without events.
        for(ITaxFreeCountryProperty child:_properties) {
            TaxFreeCountryPropertyModel model=(TaxFreeCountryPropertyModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setIso3NumCode_noev(getIso3NumCode());
            if(child instanceof IDataModelImpl) {
                IDataAccessObject childDao=((IDataModelImpl)child).getDAO();
                // The child's origin data source is copied only when the child has none and the
                // parent has one. A child's own non-empty value is kept.
                if(StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            
            // Children are wired into the event cascade only when this model posts events.
            if(postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void addTaxFreeCountryProperty(ITaxFreeCountryProperty argTaxFreeCountryProperty) {
        if(_properties == null) {
            _properties = new HistoricalList<ITaxFreeCountryProperty>(null);
        }

        // Here the child's event-posting setters are used, unlike setProperties, so the child
        // itself may post change events for the key fields.
        argTaxFreeCountryProperty.setOrganizationId(getOrganizationId());
        argTaxFreeCountryProperty.setRetailLocationId(getRetailLocationId());
        argTaxFreeCountryProperty.setWorkstationId(getWorkstationId());
        argTaxFreeCountryProperty.setIso3NumCode(getIso3NumCode());
        if(argTaxFreeCountryProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao=((IDataModelImpl)argTaxFreeCountryProperty).getDAO();
            if(StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        
        // The cascade handler is registered before the child joins the list, and ADD_PROPERTIES is
        // posted only after the add.
        if(postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argTaxFreeCountryProperty));
        }
        
        _properties.add(argTaxFreeCountryProperty);
        
        if(postEventsForChanges()) {
            _events.post(ITaxFreeCountry.ADD_PROPERTIES, argTaxFreeCountryProperty);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void removeTaxFreeCountryProperty(ITaxFreeCountryProperty argTaxFreeCountryProperty) {
        // If the list was never created there is nothing to remove, and no event is posted.
        if(_properties != null) {
            if(postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argTaxFreeCountryProperty));
            }
            
            _properties.remove(argTaxFreeCountryProperty);
            
            if(postEventsForChanges()) {
                _events.post(ITaxFreeCountry.REMOVE_PROPERTIES, argTaxFreeCountryProperty);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue(String argFieldId) {
        // "Properties" and "TaxFreeCountryExtension" are handled here. All other field ids go to
        // the superclass.
        if("Properties".equals(argFieldId)) {
            return getProperties();
        }

        if("TaxFreeCountryExtension".equals(argFieldId)) {
            return _myExtension;
        }

        return super.getValue(argFieldId);
    }

    /** {@inheritDoc} */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if("Properties".equals(argFieldId)) {
            // The value is converted to a typed list first, then applied through setProperties, so
            // key cascading and event wiring still happen.
            setProperties(changeToList(argValue, ITaxFreeCountryProperty.class));
        }
        else if("TaxFreeCountryExtension".equals(argFieldId)) {
            _myExtension = (IDataModel)argValue;
        }
        else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Update dependencies for relationship tree.
     * @param argPD  The { @link IPersistenceDefaults} for the IDataModel.
     * @param argEM  The { @link EventManager} for the IDataModel.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // A fresh eventor and cascading handler are built for the new EventManager. The same
        // defaults and manager are then passed down to every loaded child.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);

        if (_properties != null) {
            for (Iterator relIter = _properties.iterator(); relIter.hasNext();) {
                IDataModelImpl reta = (IDataModelImpl) relIter.next();
                reta.setDependencies(argPD, argEM);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public IDataModel getTaxFreeCountryExt() {
        return _myExtension;
    }

    /** {@inheritDoc} */
    @Override
    public void setTaxFreeCountryExt(IDataModel argExt) {
        _myExtension = argExt;
    }    

    /** {@inheritDoc} */
    @Override
    public void startTransaction() {
        // Returns at once when the call re-enters this object while its own start is still
        // running, so the children are not started twice.
        if(_alreadyInStart) {
            return;   
        }
        
        _alreadyInStart = true;
        
        super.startTransaction();
        // The savepoint is a copy of the list, not the list itself. Later adds and removes
        // therefore leave it intact. When the list is null, the savepoint is null too.
        _propertiesSavepoint = _properties;
        if(_properties != null) {
            _propertiesSavepoint = new HistoricalList<ITaxFreeCountryProperty>(_properties);
            Iterator it = _properties.iterator();
            while(it.hasNext()) {
                ((IDataModel)it.next()).startTransaction();
            }
        }
        
        _alreadyInStart = false;
    }

    /** {@inheritDoc} */
    @Override
    public void rollbackChanges() {
        // Does nothing a second time once this model has already been rolled back.
        if(isAlreadyRolledBack()) {
            return;
        }
        
        super.rollbackChanges();
        // The list reference goes back to the savepoint copy, and only children in that restored
        // list are rolled back. Children added since the start are dropped without being rolled
        // back.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if(_properties != null) {
            Iterator it = _properties.iterator();
            while(it.hasNext()) {
                ((IDataModel)it.next()).rollbackChanges();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void commitTransaction() {
        // Returns at once when the call re-enters this object while its own commit is still
        // running.
        if(_alreadyInCommit) {
            return;   
        }
        
        _alreadyInCommit = true;

        super.commitTransaction();
        // After the commit the savepoint holds the committed list.
        _propertiesSavepoint = _properties;
        if(_properties != null) {
            Iterator it = _properties.iterator();
            while(it.hasNext()) {
                ((IDataModel)it.next()).commitTransaction();
            }
            // Work continues on a new copy, so changes after the commit do not reach the list held
            // as the savepoint.
            _properties = new HistoricalList<ITaxFreeCountryProperty>(_properties);
        }
        _alreadyInCommit = false;
    }

    /**
     * Only default deserialization happens here. The transient guards come back false and the
     * savepoint null, and setDependencies must be called again before events are used.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();
    }
}
