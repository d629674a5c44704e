/*
 * Copies the central source's copy of this store's retail location record, and of its legal
 * entity, onto the local records, field by field. performWorkImpl first checks that Xcenter is
 * online and that both location records exist. When updateLocation_ is set, it compares the
 * location fields. When both sides name the same legal entity, it compares that entity's fields.
 * getAllValues reads each side through reflective getters over the DAO field names the helper
 * classes expose. getLocalValuesToUpdate keeps only the remote values that differ, and
 * setChangedValues writes them through reflective setters. The store location is persisted once at
 * the end, and only if some setter ran.
 */
package oracle.retail.xstore.countrypack.common.worker;

import dtv.data2.access.DataFactory;
import dtv.data2.access.FieldDataType;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.status.StatusMgr;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.pos.iframework.ILocationFactory;
import dtv.util.ObjectUtils;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.LegalEntityId;
import dtv.xst.dao.loc.RetailLocationId;
import dtv.xst.dao.loc.impl.LegalEntityDAO;
import dtv.xst.dao.loc.impl.RetailLocationDAO;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Designed to update some Location related data from Xcenter.
 */
public class RefreshLocationDataWorker extends AbstractWorker {

    private final static Logger _logger = LogManager.getLogger(RefreshLocationDataWorker.class);
    /**
     * Passed as the data source argument of getObjectByIdNoThrow, so both lookups read the central
     * copy rather than the local one.
     */
    private final static String XCENTER = "RESERVED_CENTRAL";
    //ignore some DAO fields that may not be updated on Xcenter or may conflict on primary
    private final static List<String> IGNOREFIELDS = List.of("CreateUserId","CreateDate", "UpdateUserId", "UpdateDate", "TransientObject", "OrganizationId", "LegalEntityId", "RetailLocationId");

    @Inject
    protected ILocationFactory _locationFactory;
    /**
     * Defaults to false, so location fields are synced only when configured; the legal entity
     * comparison runs either way.
     */
    private boolean updateLocation_ = false;

    public boolean isUpdateLocation() {
        return updateLocation_;
    }

    public void setUpdateLocation(boolean argUpdateLocation) {
        this.updateLocation_ = argUpdateLocation;
    }

    /**
     * Fields in IGNOREFIELDS, fields with no getter and fields whose getter throws are left out of
     * the map (the last only logged at debug). A getter that returns null still adds an entry with
     * a null value.
     */
    protected Map<String, Object> getAllValues(IDataModel argData, Iterable<String> argFields) {
        Map<String, Object> res = new HashMap<>();
        for (String fieldName : argFields) {
            if (!IGNOREFIELDS.contains(fieldName)) {
                try {
                    Optional<Method> getter = ObjectUtils.getGetter(argData.getClass(), fieldName);
                    if (getter.isPresent()) {
                        res.put(fieldName, getter.get().invoke(argData));
                    }
                } catch (Exception ex) {
                    _logger.debug("Field {} not found", fieldName);
                }
            }
        }
        return res;
    }

    /**
     * Only keys present in both maps are compared, and the remote value wins; e.g. store {City:
     * "A", Zip: "1"} against remote {City: "B"} gives {City: "B"}. A field missing from the remote
     * map is never changed.
     */
    protected Map<String, Object> getLocalValuesToUpdate(Map<String, Object> argStoreValues, Map<String, Object> argRemoteValues) {
        Map<String, Object> res = new HashMap<>();
        for (Map.Entry<String, Object> field : argStoreValues.entrySet()) {
            if (argRemoteValues.containsKey(field.getKey())) {
                Object remoteVal = argRemoteValues.get(field.getKey());
                if (!ObjectUtils.equivalent(remoteVal, field.getValue())) {
                    res.put(field.getKey(), remoteVal);
                }
            }
        }
        return res;
    }

    protected ILegalEntity getXcenterLegalEntity(String argLegalEntityId) {
        LegalEntityId id = new LegalEntityId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setLegalEntityId(argLegalEntityId);
        return DataFactory.getObjectByIdNoThrow(id, XCENTER);
    }

    protected IRetailLocation getXcenterLocation() {
        RetailLocationId id = new RetailLocationId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setRetailLocationId((long) _stationState.getRetailLocationId());
        return DataFactory.getObjectByIdNoThrow(id, XCENTER);
    }

    @Override
    protected void performWorkImpl() throws Exception {
        
        if (!StatusMgr.getInstance().isOnline("Xcenter")) {
            _logger.info("Xcenter not available, skipping Location data update");
            return;
        }

        IRetailLocation xcenterLoc = getXcenterLocation();
        if (xcenterLoc == null) {
            _logger.warn("Cannot find the Location record on Xcenter");
            return;
        }

        IRetailLocation storeLoc = _locationFactory.getStoreById(_stationState.getRetailLocationId());
        if (storeLoc == null) {
            _logger.warn("Cannot find the Location record on Primary");
            return;
        }
        boolean changed = false;
        if (isUpdateLocation()) {
            RetailLocationFieldsHelper rlh = new RetailLocationFieldsHelper();
            Map<String, Object> changedValues = getLocalValuesToUpdate(getAllValues(storeLoc, rlh.getLocFieldNames()), getAllValues(xcenterLoc, rlh.getLocFieldNames()));
            changed = setChangedValues(changedValues, storeLoc);
        }
                
        // If the two records point at different legal entities, the legal entity step is skipped
        // entirely rather than switching the store to the remote entity.
        if (ObjectUtils.equivalent(xcenterLoc.getLegalEntityId(), storeLoc.getLegalEntityId())) {
            ILegalEntity xcenterLegEnt = getXcenterLegalEntity(xcenterLoc.getLegalEntityId());
            if (xcenterLegEnt != null) {
                ILegalEntity storeLegEnt = storeLoc.getLegalEntity();
                // With no local legal entity, a new one keyed by the store's own legal entity ID
                // is attached to the location. Every remote value that differs from this new
                // object's values is then copied onto it.
                if (storeLegEnt == null) {
                    ILegalEntity legalEntity = DataFactory.createObject(ILegalEntity.class);
                    legalEntity.setOrganizationId(ConfigurationMgr.getOrganizationId());
                    legalEntity.setLegalEntityId(storeLoc.getLegalEntityId());
                    storeLegEnt = legalEntity;
                    storeLoc.setLegalEntity(storeLegEnt);
                }
                LegalEntityFieldsHelper leh = new LegalEntityFieldsHelper();
                Map<String, Object> changedValues = getLocalValuesToUpdate(getAllValues(storeLegEnt, leh.getLocFieldNames()), getAllValues(xcenterLegEnt, leh.getLocFieldNames()));
                // setChangedValues sits before the || so it is always evaluated, even when the
                // location step already set changed.
                changed = setChangedValues(changedValues, storeLegEnt) || changed;
            }
        }
        
        if (changed) {
            // This single call covers both steps: the legal entity edited above is the object
            // reached through storeLoc.getLegalEntity or set with setLegalEntity.
            DataFactory.makePersistent(storeLoc);
        }
               
    }

    /**
     * The cast requires argData to be an IDataModelImpl. Each setter is looked up with the class
     * of the DAO's declared field type, so a key the DAO cannot type raises an exception and is
     * skipped. Returns true once any setter has been invoked without throwing.
     */
    protected boolean setChangedValues(Map<String, Object> argValues, IDataModel argData) {
        boolean hasChange = false;
        IDataAccessObject daoObj =((IDataModelImpl)argData).getDAO();
        for (Map.Entry<String, Object> change : argValues.entrySet()) {
            try {
                FieldDataType destType = daoObj.getFieldType(change.getKey());
                Optional<Method> setter = ObjectUtils.getSetter(argData.getClass(), change.getKey(), destType.getClassForType());
                if (setter.isPresent()) {
                    setter.get().invoke(argData, change.getValue());
                    hasChange = true;
                }
            } catch (Exception ex) {
                _logger.debug("Failed to update field {}", change.getKey());
            }
        }
        return hasChange;
    }

    /**
     * Extends the DAO only to reach its field name list through getLocFieldNames; a fresh instance
     * is built for each call to performWorkImpl.
     */
    private class RetailLocationFieldsHelper extends RetailLocationDAO {

        private static final long serialVersionUID = 1L;

        public Iterable<String> getLocFieldNames() {
            return getFieldNames();
        }
    }

    private class LegalEntityFieldsHelper extends LegalEntityDAO {

        private static final long serialVersionUID = 1L;

        public Iterable<String> getLocFieldNames() {
            return getFieldNames();
        }
    }

}
