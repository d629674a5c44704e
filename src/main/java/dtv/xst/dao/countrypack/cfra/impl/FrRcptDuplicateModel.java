/*
 * Exposes a FrRcptDuplicateDAO behind the IFrRcptDuplicate interface and adds change events, a
 * child property list and transaction handling on top of it. Getters read the DAO, and numeric and
 * flag getters turn null into 0 or false. Each public setter delegates to its _noev twin, which
 * compares with equals and writes only on a real change; it then posts an event only when
 * setDependencies has created _events and postEventsForChanges allows it. The four key setters and
 * setProperties copy the keys to every loaded FrRcptDuplicatePropertyModel child.
 * startTransaction, rollbackChanges and commitTransaction keep a savepoint of the child list and
 * pass each call on to the children, so they are meant to be used as a start followed by a commit
 * or a rollback.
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
import dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicateProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Model over a FrRcptDuplicateDAO: one signed reprint (duplicate) of a receipt. A change of a key field is pushed down to each loaded child.
 */
public class FrRcptDuplicateModel extends AbstractDataModelWithPropertyImpl<IFrRcptDuplicateProperty> implements IFrRcptDuplicate {

    private static final long serialVersionUID = 1L;

    /**
     * Created lazily, so null means no list was ever read or set. The key setters,
     * removeFrRcptDuplicateProperty and the transaction methods check for null and skip the
     * children in that case.
     */
    private HistoricalList<IFrRcptDuplicateProperty> _properties;
    /**
     * Snapshot of the child list taken by startTransaction and used by rollbackChanges. Being
     * transient, it is not serialized with the model.
     */
    private transient HistoricalList<IFrRcptDuplicateProperty> _propertiesSavepoint;

    @Override
    public void initDAO() {
        // A fresh DAO starts with every field null, so the numeric getters return 0 and
        // getPostponementFlag returns false until values are set.
        setDAO(new FrRcptDuplicateDAO());
    }

    private FrRcptDuplicateDAO getDAO_() {
        // Casts the shared _daoImpl on each call; a DAO of another type would throw
        // ClassCastException here.
        return (FrRcptDuplicateDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // A null id reads as 0L, so callers cannot tell an unset id from an id of 0.
        return (getDAO_().getOrganizationId() != null) ? getDAO_().getOrganizationId().longValue() : 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // Every event-posting setter follows this pattern. Nothing is posted when the value is
        // unchanged, or when setDependencies has not yet run and _events is still null.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // The primitive is boxed so it can be compared with the DAO's Long through equals. For
        // example, with the DAO holding 5 and an argument of 5, equals is true and the method
        // returns false without writing. With the DAO holding null, equals(null) is false, so 5 is
        // written and true is returned.
        Long value = Long.valueOf(argOrganizationId);
        if (value == null ? getDAO_().getOrganizationId() == null : value.equals(getDAO_().getOrganizationId())) {
            return false;
        }
        getDAO_().setOrganizationId(value);
        // Only children already loaded are updated. They are updated through their own _noev
        // setters, so the children post no events of their own for the key change.
        if (_properties != null) {
            for (IFrRcptDuplicateProperty child : _properties) {
                ((FrRcptDuplicatePropertyModel) child).setOrganizationId_noev(argOrganizationId);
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
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_RETAILLOCATIONID, argRetailLocationId);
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
            for (IFrRcptDuplicateProperty child : _properties) {
                ((FrRcptDuplicatePropertyModel) child).setRetailLocationId_noev(argRetailLocationId);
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
                _events.post(IFrRcptDuplicate.SET_WORKSTATIONID, argWorkstationId);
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
            for (IFrRcptDuplicateProperty child : _properties) {
                ((FrRcptDuplicatePropertyModel) child).setWorkstationId_noev(argWorkstationId);
            }
        }
        return true;
    }

    @Override
    public String getReprintId() {
        // Unlike the numeric keys, the reprint id has no default and may be null.
        return getDAO_().getReprintId();
    }

    @Override
    public void setReprintId(String argReprintId) {
        if (setReprintId_noev(argReprintId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_REPRINTID, argReprintId);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReprintId_noev(String argReprintId) {
        String value = argReprintId;
        // With a null argument the first branch applies: the call returns false only if the DAO
        // value is also null, and otherwise writes null. With a non-null argument, String.equals
        // decides.
        if (value == null ? getDAO_().getReprintId() == null : value.equals(getDAO_().getReprintId())) {
            return false;
        }
        getDAO_().setReprintId(value);
        if (_properties != null) {
            for (IFrRcptDuplicateProperty child : _properties) {
                ((FrRcptDuplicatePropertyModel) child).setReprintId_noev(argReprintId);
            }
        }
        return true;
    }

    /**
     * The create and update audit fields are not part of IFrRcptDuplicate. Their setters post no
     * event, so a change to them reaches the DAO without notifying listeners.
     */
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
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
    public Date getBusinessDate() {
        return getDAO_().getBusinessDate();
    }

    @Override
    public void setBusinessDate(Date argBusinessDate) {
        if (setBusinessDate_noev(argBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_BUSINESSDATE, argBusinessDate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setBusinessDate_noev(Date argBusinessDate) {
        Date value = argBusinessDate;
        if (value == null ? getDAO_().getBusinessDate() == null : value.equals(getDAO_().getBusinessDate())) {
            return false;
        }
        getDAO_().setBusinessDate(value);
        return true;
    }

    @Override
    public String getDocNumber() {
        return getDAO_().getDocNumber();
    }

    @Override
    public void setDocNumber(String argDocNumber) {
        if (setDocNumber_noev(argDocNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_DOCNUMBER, argDocNumber);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDocNumber_noev(String argDocNumber) {
        String value = argDocNumber;
        if (value == null ? getDAO_().getDocNumber() == null : value.equals(getDAO_().getDocNumber())) {
            return false;
        }
        getDAO_().setDocNumber(value);
        return true;
    }

    @Override
    public String getDocumentType() {
        return getDAO_().getDocumentType();
    }

    @Override
    public void setDocumentType(String argDocumentType) {
        if (setDocumentType_noev(argDocumentType)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_DOCUMENTTYPE, argDocumentType);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setDocumentType_noev(String argDocumentType) {
        String value = argDocumentType;
        if (value == null ? getDAO_().getDocumentType() == null : value.equals(getDAO_().getDocumentType())) {
            return false;
        }
        getDAO_().setDocumentType(value);
        return true;
    }

    @Override
    public String getOperatorCode() {
        return getDAO_().getOperatorCode();
    }

    @Override
    public void setOperatorCode(String argOperatorCode) {
        if (setOperatorCode_noev(argOperatorCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_OPERATORCODE, argOperatorCode);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setOperatorCode_noev(String argOperatorCode) {
        String value = argOperatorCode;
        if (value == null ? getDAO_().getOperatorCode() == null : value.equals(getDAO_().getOperatorCode())) {
            return false;
        }
        getDAO_().setOperatorCode(value);
        return true;
    }

    @Override
    public Date getReprintDate() {
        return getDAO_().getReprintDate();
    }

    @Override
    public void setReprintDate(Date argReprintDate) {
        if (setReprintDate_noev(argReprintDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_REPRINTDATE, argReprintDate);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReprintDate_noev(Date argReprintDate) {
        Date value = argReprintDate;
        if (value == null ? getDAO_().getReprintDate() == null : value.equals(getDAO_().getReprintDate())) {
            return false;
        }
        getDAO_().setReprintDate(value);
        return true;
    }

    @Override
    public long getReprintNumber() {
        // A null reprint number reads as 0L.
        return (getDAO_().getReprintNumber() != null) ? getDAO_().getReprintNumber().longValue() : 0L;
    }

    @Override
    public void setReprintNumber(long argReprintNumber) {
        if (setReprintNumber_noev(argReprintNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_REPRINTNUMBER, argReprintNumber);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setReprintNumber_noev(long argReprintNumber) {
        Long value = Long.valueOf(argReprintNumber);
        if (value == null ? getDAO_().getReprintNumber() == null : value.equals(getDAO_().getReprintNumber())) {
            return false;
        }
        getDAO_().setReprintNumber(value);
        return true;
    }

    @Override
    public int getAmountLines() {
        // A null amount_lines reads as 0, in int rather than long range, because the DAO holds it
        // as Integer.
        return (getDAO_().getAmountLines() != null) ? getDAO_().getAmountLines().intValue() : 0;
    }

    @Override
    public void setAmountLines(int argAmountLines) {
        if (setAmountLines_noev(argAmountLines)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_AMOUNTLINES, argAmountLines);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setAmountLines_noev(int argAmountLines) {
        Integer value = Integer.valueOf(argAmountLines);
        if (value == null ? getDAO_().getAmountLines() == null : value.equals(getDAO_().getAmountLines())) {
            return false;
        }
        getDAO_().setAmountLines(value);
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
                _events.post(IFrRcptDuplicate.SET_TRANSRETAILLOCATIONID, argTransRetailLocationId);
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
        return getDAO_().getTransBusinessDate();
    }

    @Override
    public void setTransBusinessDate(Date argTransBusinessDate) {
        if (setTransBusinessDate_noev(argTransBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_TRANSBUSINESSDATE, argTransBusinessDate);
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
                _events.post(IFrRcptDuplicate.SET_TRANSWORKSTATIONID, argTransWorkstationId);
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
                _events.post(IFrRcptDuplicate.SET_TRANSTRANSACTIONSEQUENCE, argTransTransactionSequence);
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
    public String getSignature() {
        return getDAO_().getSignature();
    }

    @Override
    public void setSignature(String argSignature) {
        if (setSignature_noev(argSignature)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_SIGNATURE, argSignature);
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
                _events.post(IFrRcptDuplicate.SET_SIGNATURESOURCE, argSignatureSource);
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
        return (getDAO_().getSignatureVersion() != null) ? getDAO_().getSignatureVersion().longValue() : 0L;
    }

    @Override
    public void setSignatureVersion(long argSignatureVersion) {
        if (setSignatureVersion_noev(argSignatureVersion)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_SIGNATUREVERSION, argSignatureVersion);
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
        // A null flag reads as false, so an unset flag and a false flag look the same to callers.
        return (getDAO_().getPostponementFlag() != null) ? getDAO_().getPostponementFlag().booleanValue() : false;
    }

    @Override
    public void setPostponementFlag(boolean argPostponementFlag) {
        if (setPostponementFlag_noev(argPostponementFlag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.SET_POSTPONEMENTFLAG, argPostponementFlag);
            }
        }
    }

    /** Sets the field without posting an event; true when it changed. */
    public boolean setPostponementFlag_noev(boolean argPostponementFlag) {
        Boolean value = Boolean.valueOf(argPostponementFlag);
        // Boolean.valueOf gives the canonical TRUE or FALSE, and equals compares it with the DAO's
        // Boolean. A null DAO value never equals it, so the first set of false on a fresh DAO
        // still writes and returns true.
        if (value == null ? getDAO_().getPostponementFlag() == null : value.equals(getDAO_().getPostponementFlag())) {
            return false;
        }
        getDAO_().setPostponementFlag(value);
        return true;
    }

    @Override
    protected IFrRcptDuplicateProperty newProperty(String argPropertyName) {
        // The child id takes this model's current retail location, workstation and reprint id plus
        // the property name as its code. Those values are read at creation time, so later key
        // changes reach the child only through the key setters' cascade.
        FrRcptDuplicatePropertyId id = new FrRcptDuplicatePropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setReprintId(getReprintId());
        id.setPropertyCode(argPropertyName);
        return DataFactory.getInstance().createNewObject(id, IFrRcptDuplicateProperty.class);
    }

    @Override
    @Relationship(name = "Properties")
    public List<IFrRcptDuplicateProperty> getProperties() {
        // A missing list is replaced by an empty HistoricalList, so callers always get a non-null
        // list. It is the live list, so adding to it directly skips the key copy, handler
        // registration and ADD_PROPERTIES event that addFrRcptDuplicateProperty performs.
        if (_properties == null) {
            _properties = new HistoricalList<IFrRcptDuplicateProperty>(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IFrRcptDuplicateProperty> argProperties) {
        // The first call wraps the given list in a new HistoricalList. Later calls swap the
        // current contents through setCurrentList on the existing HistoricalList instead of
        // replacing it.
        if (_properties == null) {
            _properties = new HistoricalList<IFrRcptDuplicateProperty>(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // Each child, new or old, is given this model's four keys through its _noev setters, so no
        // child events fire. Each child must be a FrRcptDuplicatePropertyModel, or the cast fails.
        for (IFrRcptDuplicateProperty child : _properties) {
            FrRcptDuplicatePropertyModel model = (FrRcptDuplicatePropertyModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setReprintId_noev(getReprintId());
            IDataAccessObject childDao = model.getDAO();
            // A child inherits the origin data source only when it has none of its own and this
            // model has one. For example, a child with an empty source under a parent with a set
            // source takes the parent's, while a child that already has a source keeps it.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
            // Children are hooked into the cascading handler only when events are on. This relies
            // on setDependencies having set _eventManager and _eventCascade.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    public void addFrRcptDuplicateProperty(IFrRcptDuplicateProperty argFrRcptDuplicateProperty) {
        // The keys are set through the child's public setters, which may post the child's own
        // events, before the child is added to the list.
        argFrRcptDuplicateProperty.setOrganizationId(getOrganizationId());
        argFrRcptDuplicateProperty.setRetailLocationId(getRetailLocationId());
        argFrRcptDuplicateProperty.setWorkstationId(getWorkstationId());
        argFrRcptDuplicateProperty.setReprintId(getReprintId());
        // The cascade handler is registered before the child joins the list, and ADD_PROPERTIES is
        // posted after it, so listeners see the list already containing the child.
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argFrRcptDuplicateProperty));
        }
        getProperties().add(argFrRcptDuplicateProperty);
        if (postEventsForChanges()) {
            _events.post(IFrRcptDuplicate.ADD_PROPERTIES, argFrRcptDuplicateProperty);
        }
    }

    public void removeFrRcptDuplicateProperty(IFrRcptDuplicateProperty argFrRcptDuplicateProperty) {
        // When the list was never created this does nothing: no deregistration, removal or event.
        // Otherwise the handler is removed first, then the child, and REMOVE_PROPERTIES is posted
        // last.
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argFrRcptDuplicateProperty));
            }
            _properties.remove(argFrRcptDuplicateProperty);
            if (postEventsForChanges()) {
                _events.post(IFrRcptDuplicate.REMOVE_PROPERTIES, argFrRcptDuplicateProperty);
            }
        }
    }

    @Override
    public Object getValue(String argFieldId) {
        // Only the Properties field id is handled here; every other id goes to the superclass.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // changeToList converts the value into a typed list. Passing it through setProperties
            // means the keys and origin source are copied to the children just as in a direct
            // call.
            setProperties(changeToList(argValue, IFrRcptDuplicateProperty.class));
            return;
        }
        super.setValue(argFieldId, argValue);
    }

    @Override
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Until this runs, _events is null and the setters post nothing. It builds a new
        // ModelEventor and CascadingHandler for this model, then passes the same defaults and
        // manager to every loaded child.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties != null) {
            for (IFrRcptDuplicateProperty child : _properties) {
                ((IDataModelImpl) child).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public void startTransaction() {
        super.startTransaction();
        // The snapshot is a new HistoricalList copied from the current list, or null when no list
        // exists. Each child then starts its own transaction so it can roll back on its own.
        _propertiesSavepoint = (_properties == null) ? null : new HistoricalList<IFrRcptDuplicateProperty>(_properties);
        if (_properties != null) {
            for (IFrRcptDuplicateProperty child : _properties) {
                ((IDataModel) child).startTransaction();
            }
        }
    }

    @Override
    public void rollbackChanges() {
        // A second rollback returns at once, which protects the restored list from being
        // overwritten by the now-null savepoint.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // The savepoint list is restored before the children are rolled back, so only children
        // present at startTransaction are rolled back. A null savepoint leaves _properties null.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrRcptDuplicateProperty child : _properties) {
                ((IDataModel) child).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
        // The savepoint is dropped before the children commit, so the pre-transaction list is
        // discarded even if a child commit throws.
        super.commitTransaction();
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IFrRcptDuplicateProperty child : _properties) {
                ((IDataModel) child).commitTransaction();
            }
            // After the children commit, the list is rewrapped in a new HistoricalList built from
            // the current one.
            _properties = new HistoricalList<IFrRcptDuplicateProperty>(_properties);
        }
    }

    @Override
    public String toString() {
        // The object id is appended so log output shows which duplicate row the model is for.
        return super.toString() + " Id: " + getObjectId();
    }
}
