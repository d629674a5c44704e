/*
 * Wraps a DAO that holds one response record's fields, and keeps a list of child property records
 * in step with that record's key values. Each field has a `_noev` setter that writes to the DAO
 * only when the value differs and reports whether it did. The public setter then posts a change
 * event, but only once `setDependencies` has created the event poster. Whenever a key field
 * changes, or children are attached, the organization, retail location, workstation, queue
 * sequence and session values are copied down to every child property. The transaction methods
 * snapshot, restore or accept the property list and forward the same call to each child.
 */
package dtv.xst.dao.countrypack.csat.impl;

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
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;
import dtv.xst.dao.countrypack.csat.IPafSatResponseProperty;
import dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Field values live in the DAO installed by `initDAO`; this class only holds the child list, its
 * savepoint, the parent link and an extension model.
 */
public class PafSatResponseModel extends AbstractDataModelWithPropertyImpl<IPafSatResponseProperty>
        implements IPafSatResponse {

    /**
     * Plain back-reference set by the owner; none of the transaction or dependency methods here
     * read or change it.
     */
    private IPafNfeQueue _parent;
    /**
     * Re-entry guard for `startTransaction`, so a cascade that loops back to this object returns
     * at once instead of snapshotting twice.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for `commitTransaction`, working the same way as the start guard.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Exposed through `getValue` and `setValue` under the field id `PafSatResponseExtension`, and
     * through the `Ext` accessor pair.
     */
    private IDataModel _myExtension;

    /**
     * Created lazily by `getProperties`, `setProperties` or `addPafSatResponseProperty`, and stays
     * null until one of them runs, which the key setters and transaction methods check for.
     */
    private HistoricalList<IPafSatResponseProperty> _properties;
    /**
     * Holds the list to restore on rollback; it is transient, so it comes back null after
     * deserialization.
     */
    private transient HistoricalList<IPafSatResponseProperty> _propertiesSavepoint;

        private static final long serialVersionUID = -95817070L;



    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }
    /**
     * Must run before any getter or setter, because `getDAO_` casts `_daoImpl` and every field
     * access goes through it.
     */
    public void initDAO() {
        setDAO(new PafSatResponseDAO());
    }
    /**
     * The cast throws `ClassCastException` if a DAO of another type was installed with `setDAO`.
     */
    private PafSatResponseDAO getDAO_() {
        return(PafSatResponseDAO)_daoImpl;
    }

    /**
     * An unset (null) DAO value reads as 0, so a stored 0 and a missing id look the same to
     * callers.
     */
    public long getOrganizationId() {
        if(getDAO_().getOrganizationId()!= null) {
            return getDAO_().getOrganizationId();
        } else {
            return 0L;
        }
    }

    /**
     * An event is posted only when three things hold: the `_noev` call reports a real change,
     * `_events` exists (it is created in `setDependencies`), and `postEventsForChanges` returns
     * true.
     */
    public void setOrganizationId(long argOrganizationId) {
        if(setOrganizationId_noev(argOrganizationId) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_ORGANIZATIONID, argOrganizationId);
            }
    }
    /**
     * Returns true only when the stored value changes. For example, with 5 stored, passing 5
     * returns false and nothing is written; passing 7 writes 7 and pushes it to each child
     * property.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // Boxing a primitive never gives null, so the first clause is true exactly when the DAO
        // value is still null.
        if (((getDAO_().getOrganizationId() == null && (Long)argOrganizationId != null))
                || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals((Long)argOrganizationId))) {            
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
                            // Children are updated through their own `_noev` setters, so they post
                            // no events of their own; the cast assumes every list entry is a
                            // `PafSatResponsePropertyModel`.
                            if(_properties != null) {
                       Iterator it = _properties.iterator();
                       while(it.hasNext()) {
                          ((PafSatResponsePropertyModel)it.next())
                             .setOrganizationId_noev(argOrganizationId);
                       }
                    }
        }
        return ev_postable;
    }

    public long getRetailLocationId() {
        if(getDAO_().getRetailLocationId()!= null) {
            return getDAO_().getRetailLocationId();
        } else {
            return 0L;
        }
    }

    public void setRetailLocationId(long argRetailLocationId) {
        if(setRetailLocationId_noev(argRetailLocationId) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
            }
    }
    /**
     * Follows the organization id pattern: it writes only on a real change and then copies the new
     * retail location id to every child property.
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        if (((getDAO_().getRetailLocationId() == null && (Long)argRetailLocationId != null))
                || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals((Long)argRetailLocationId))) {            
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
                            if(_properties != null) {
                       Iterator it = _properties.iterator();
                       while(it.hasNext()) {
                          ((PafSatResponsePropertyModel)it.next())
                             .setRetailLocationId_noev(argRetailLocationId);
                       }
                    }
        }
        return ev_postable;
    }

    public long getWorkstationId() {
        if(getDAO_().getWorkstationId()!= null) {
            return getDAO_().getWorkstationId();
        } else {
            return 0L;
        }
    }

    public void setWorkstationId(long argWorkstationId) {
        if(setWorkstationId_noev(argWorkstationId) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_WORKSTATIONID, argWorkstationId);
            }
    }
    /**
     * Changing the workstation id also rewrites that key on each child property, so children keep
     * matching their parent.
     */
    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        if (((getDAO_().getWorkstationId() == null && (Long)argWorkstationId != null))
                || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals((Long)argWorkstationId))) {            
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
                            if(_properties != null) {
                       Iterator it = _properties.iterator();
                       while(it.hasNext()) {
                          ((PafSatResponsePropertyModel)it.next())
                             .setWorkstationId_noev(argWorkstationId);
                       }
                    }
        }
        return ev_postable;
    }

    public long getQueueSequence() {
        if(getDAO_().getQueueSequence()!= null) {
            return getDAO_().getQueueSequence();
        } else {
            return 0L;
        }
    }

    public void setQueueSequence(long argQueueSequence) {
        if(setQueueSequence_noev(argQueueSequence) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_QUEUESEQUENCE, argQueueSequence);
            }
    }
    /**
     * The queue sequence is one of the five keys copied down to the children; an unchanged value
     * skips both the DAO write and the cascade.
     */
    public boolean setQueueSequence_noev(long argQueueSequence) {
        boolean ev_postable = false;
        if (((getDAO_().getQueueSequence() == null && (Long)argQueueSequence != null))
                || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence().equals((Long)argQueueSequence))) {            
            getDAO_().setQueueSequence(argQueueSequence);
            ev_postable = true;
                            if(_properties != null) {
                       Iterator it = _properties.iterator();
                       while(it.hasNext()) {
                          ((PafSatResponsePropertyModel)it.next())
                             .setQueueSequence_noev(argQueueSequence);
                       }
                    }
        }
        return ev_postable;
    }

    /**
     * A null session id in the DAO reads as 0.
     */
    public int getSessionId() {
        if(getDAO_().getSessionId()!= null) {
            return getDAO_().getSessionId();
        } else {
            return 0;
        }
    }

    public void setSessionId(int argSessionId) {
        if(setSessionId_noev(argSessionId) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_SESSIONID, argSessionId);
            }
    }
    /**
     * The same compare, write and cascade steps as the long keys, with the `int` boxed to
     * `Integer` for the equality test.
     */
    public boolean setSessionId_noev(int argSessionId) {
        boolean ev_postable = false;
        if (((getDAO_().getSessionId() == null && (Integer)argSessionId != null))
                || (getDAO_().getSessionId() != null && !getDAO_().getSessionId().equals((Integer)argSessionId))) {            
            getDAO_().setSessionId(argSessionId);
            ev_postable = true;
                            if(_properties != null) {
                       Iterator it = _properties.iterator();
                       while(it.hasNext()) {
                          ((PafSatResponsePropertyModel)it.next())
                             .setSessionId_noev(argSessionId);
                       }
                    }
        }
        return ev_postable;
    }

    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        if(setCreateDate_noev(argCreateDate) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_CREATEDATE, argCreateDate);
            }
    }
    /**
     * Non-key fields are not cascaded to children. `Date.equals` compares millisecond time, so a
     * different `Date` object for the same instant counts as no change.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if (((getDAO_().getCreateDate() == null && argCreateDate != null))
                || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {            
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    public void setCreateUserId(String argCreateUserId) {
        if(setCreateUserId_noev(argCreateUserId) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_CREATEUSERID, argCreateUserId);
            }
    }
    /**
     * Uses `String.equals`. Passing null when a value is stored takes the second clause and writes
     * null, and it returns true.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if (((getDAO_().getCreateUserId() == null && argCreateUserId != null))
                || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {            
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    public void setUpdateDate(Date argUpdateDate) {
        if(setUpdateDate_noev(argUpdateDate) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_UPDATEDATE, argUpdateDate);
            }
    }
    /**
     * Same null-aware comparison as the create date; only the DAO is updated.
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if (((getDAO_().getUpdateDate() == null && argUpdateDate != null))
                || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {            
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if(setUpdateUserId_noev(argUpdateUserId) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_UPDATEUSERID, argUpdateUserId);
            }
    }
    /**
     * Writes only on a real change, so setting the same user id again posts no event.
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if (((getDAO_().getUpdateUserId() == null && argUpdateUserId != null))
                || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {            
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getCodeSate() {
        return getDAO_().getCodeSate();
    }

    public void setCodeSate(String argCodeSate) {
        if(setCodeSate_noev(argCodeSate) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_CODESATE, argCodeSate);
            }
    }
    /**
     * A plain string field with the usual compare-then-write step; it has no child cascade.
     */
    public boolean setCodeSate_noev(String argCodeSate) {
        boolean ev_postable = false;
        if (((getDAO_().getCodeSate() == null && argCodeSate != null))
                || (getDAO_().getCodeSate() != null && !getDAO_().getCodeSate().equals(argCodeSate))) {            
            getDAO_().setCodeSate(argCodeSate);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getMessageSate() {
        return getDAO_().getMessageSate();
    }

    public void setMessageSate(String argMessageSate) {
        if(setMessageSate_noev(argMessageSate) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_MESSAGESATE, argMessageSate);
            }
    }
    /**
     * Returns false when the new text equals the stored text, which suppresses the event in
     * `setMessageSate`.
     */
    public boolean setMessageSate_noev(String argMessageSate) {
        boolean ev_postable = false;
        if (((getDAO_().getMessageSate() == null && argMessageSate != null))
                || (getDAO_().getMessageSate() != null && !getDAO_().getMessageSate().equals(argMessageSate))) {            
            getDAO_().setMessageSate(argMessageSate);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getCodeAlert() {
        return getDAO_().getCodeAlert();
    }

    public void setCodeAlert(String argCodeAlert) {
        if(setCodeAlert_noev(argCodeAlert) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_CODEALERT, argCodeAlert);
            }
    }
    /**
     * Same change check as the other string fields; null to null is treated as no change.
     */
    public boolean setCodeAlert_noev(String argCodeAlert) {
        boolean ev_postable = false;
        if (((getDAO_().getCodeAlert() == null && argCodeAlert != null))
                || (getDAO_().getCodeAlert() != null && !getDAO_().getCodeAlert().equals(argCodeAlert))) {            
            getDAO_().setCodeAlert(argCodeAlert);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getMessageAlert() {
        return getDAO_().getMessageAlert();
    }

    public void setMessageAlert(String argMessageAlert) {
        if(setMessageAlert_noev(argMessageAlert) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_MESSAGEALERT, argMessageAlert);
            }
    }
    /**
     * Writes the new text to the DAO only if it differs from the current value.
     */
    public boolean setMessageAlert_noev(String argMessageAlert) {
        boolean ev_postable = false;
        if (((getDAO_().getMessageAlert() == null && argMessageAlert != null))
                || (getDAO_().getMessageAlert() != null && !getDAO_().getMessageAlert().equals(argMessageAlert))) {            
            getDAO_().setMessageAlert(argMessageAlert);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getXmlString() {
        return getDAO_().getXmlString();
    }

    public void setXmlString(String argXmlString) {
        if(setXmlString_noev(argXmlString) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_XMLSTRING, argXmlString);
            }
    }
    /**
     * The whole string is compared with `equals` before writing, so an unchanged value costs only
     * one comparison.
     */
    public boolean setXmlString_noev(String argXmlString) {
        boolean ev_postable = false;
        if (((getDAO_().getXmlString() == null && argXmlString != null))
                || (getDAO_().getXmlString() != null && !getDAO_().getXmlString().equals(argXmlString))) {            
            getDAO_().setXmlString(argXmlString);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public Date getTimeStamp() {
        return getDAO_().getTimeStamp();
    }

    public void setTimeStamp(Date argTimeStamp) {
        if(setTimeStamp_noev(argTimeStamp) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_TIMESTAMP, argTimeStamp);
            }
    }
    /**
     * The `Date` comparison is by instant, as with the create date.
     */
    public boolean setTimeStamp_noev(Date argTimeStamp) {
        boolean ev_postable = false;
        if (((getDAO_().getTimeStamp() == null && argTimeStamp != null))
                || (getDAO_().getTimeStamp() != null && !getDAO_().getTimeStamp().equals(argTimeStamp))) {            
            getDAO_().setTimeStamp(argTimeStamp);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getChave() {
        return getDAO_().getChave();
    }

    public void setChave(String argChave) {
        if(setChave_noev(argChave) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_CHAVE, argChave);
            }
    }
    /**
     * A string field with no cascade; it returns whether the DAO value changed.
     */
    public boolean setChave_noev(String argChave) {
        boolean ev_postable = false;
        if (((getDAO_().getChave() == null && argChave != null))
                || (getDAO_().getChave() != null && !getDAO_().getChave().equals(argChave))) {            
            getDAO_().setChave(argChave);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public BigDecimal getTotalAmount() {
        return getDAO_().getTotalAmount();
    }

    public void setTotalAmount(BigDecimal argTotalAmount) {
        if(setTotalAmount_noev(argTotalAmount) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_TOTALAMOUNT, argTotalAmount);
            }
    }
    /**
     * `BigDecimal.equals` also compares scale, so replacing 1.0 with 1.00 counts as a change and
     * posts an event even though the amounts are numerically equal.
     */
    public boolean setTotalAmount_noev(BigDecimal argTotalAmount) {
        boolean ev_postable = false;
        if (((getDAO_().getTotalAmount() == null && argTotalAmount != null))
                || (getDAO_().getTotalAmount() != null && !getDAO_().getTotalAmount().equals(argTotalAmount))) {            
            getDAO_().setTotalAmount(argTotalAmount);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getCpfCnpjValue() {
        return getDAO_().getCpfCnpjValue();
    }

    public void setCpfCnpjValue(String argCpfCnpjValue) {
        if(setCpfCnpjValue_noev(argCpfCnpjValue) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_CPFCNPJVALUE, argCpfCnpjValue);
            }
    }
    /**
     * Compare-then-write on a string, with no effect on child properties.
     */
    public boolean setCpfCnpjValue_noev(String argCpfCnpjValue) {
        boolean ev_postable = false;
        if (((getDAO_().getCpfCnpjValue() == null && argCpfCnpjValue != null))
                || (getDAO_().getCpfCnpjValue() != null && !getDAO_().getCpfCnpjValue().equals(argCpfCnpjValue))) {            
            getDAO_().setCpfCnpjValue(argCpfCnpjValue);
            ev_postable = true;
                    }
        return ev_postable;
    }

    public String getSignatureQRCODE() {
        return getDAO_().getSignatureQRCODE();
    }

    public void setSignatureQRCODE(String argSignatureQRCODE) {
        if(setSignatureQRCODE_noev(argSignatureQRCODE) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_SIGNATUREQRCODE, argSignatureQRCODE);
            }
    }
    /**
     * Writes the new value only when it differs from the stored one.
     */
    public boolean setSignatureQRCODE_noev(String argSignatureQRCODE) {
        boolean ev_postable = false;
        if (((getDAO_().getSignatureQRCODE() == null && argSignatureQRCODE != null))
                || (getDAO_().getSignatureQRCODE() != null && !getDAO_().getSignatureQRCODE().equals(argSignatureQRCODE))) {            
            getDAO_().setSignatureQRCODE(argSignatureQRCODE);
            ev_postable = true;
                    }
        return ev_postable;
    }

    /**
     * A null flag in the DAO reads as false.
     */
    public boolean getSuccess() {
        if(getDAO_().getSuccess()!= null) {
            return getDAO_().getSuccess();
        } else {
            return false;
        }
    }

    public void setSuccess(boolean argSuccess) {
        if(setSuccess_noev(argSuccess) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_SUCCESS, argSuccess);
            }
    }
    /**
     * The boxed argument is never null, so the first clause fires only when the stored flag is
     * null. Setting false on a null flag therefore writes false and returns true.
     */
    public boolean setSuccess_noev(boolean argSuccess) {
        boolean ev_postable = false;
        if (((getDAO_().getSuccess() == null && (Boolean)argSuccess != null))
                || (getDAO_().getSuccess() != null && !getDAO_().getSuccess().equals((Boolean)argSuccess))) {            
            getDAO_().setSuccess(argSuccess);
            ev_postable = true;
                    }
        return ev_postable;
    }

    /**
     * Like the success flag, a missing value reads as false.
     */
    public boolean getTimeout() {
        if(getDAO_().getTimeout()!= null) {
            return getDAO_().getTimeout();
        } else {
            return false;
        }
    }

    public void setTimeout(boolean argTimeout) {
        if(setTimeout_noev(argTimeout) && _events != null
                    && postEventsForChanges()) {
                _events.post(SET_TIMEOUT, argTimeout);
            }
    }
    /**
     * Same boxed-boolean change test as the success flag; it has no child cascade.
     */
    public boolean setTimeout_noev(boolean argTimeout) {
        boolean ev_postable = false;
        if (((getDAO_().getTimeout() == null && (Boolean)argTimeout != null))
                || (getDAO_().getTimeout() != null && !getDAO_().getTimeout().equals((Boolean)argTimeout))) {            
            getDAO_().setTimeout(argTimeout);
            ev_postable = true;
                    }
        return ev_postable;
    }




 
    
    /**
     * Builds a key from this record's retail location, workstation, queue sequence and session
     * plus the given property code, and asks `DataFactory` for a new object with that key. The
     * result is not added to the list here.
     */
    protected IPafSatResponseProperty newProperty(String argPropertyName) {
        PafSatResponsePropertyId id = new PafSatResponsePropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        id.setSessionId(getSessionId());
        id.setPropertyCode(argPropertyName);
        IPafSatResponseProperty prop = DataFactory.getInstance().createNewObject(id, IPafSatResponseProperty.class);
        return prop;
     }

    /**
     * Creates an empty list on first call, so callers never get null. The returned object is the
     * live list, so changes to it bypass the add and remove events.
     */
    @Relationship(name="Properties")
    public List<IPafSatResponseProperty> getProperties() {
        if (_properties == null) {_properties = new HistoricalList<IPafSatResponseProperty>(null);}
        return _properties;
    }
    /**
     * The first call wraps the given list; later calls swap its contents through `setCurrentList`,
     * keeping the same `HistoricalList` object. Each child then receives this record's five keys
     * without events.
     */
    public void setProperties(List<IPafSatResponseProperty> argProperties) {
        if (_properties == null) {
            _properties = new HistoricalList<IPafSatResponseProperty>(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        for (IPafSatResponseProperty child : _properties) {
            PafSatResponsePropertyModel model = (PafSatResponsePropertyModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            model.setSessionId_noev(getSessionId());
            // Only children that expose a DAO get the origin data source, and only when the child
            // has none and this record has one.
            if(child instanceof IDataModelImpl) {
                        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                        if(StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                            childDao.setOriginDataSource(getDAO().getOriginDataSource());
                        }
                    }
            // Cascading handlers are registered only when change events are on; otherwise children
            // are attached silently.
            if(postEventsForChanges()) {
                                _eventManager.registerEventHandler(_eventCascade, child);
                    }
        }
    }

    /**
     * Unlike `setProperties`, this uses the child's public setters, so the child itself may post
     * change events for the copied keys.
     */
    public void addPafSatResponseProperty(IPafSatResponseProperty argPafSatResponseProperty) {
       if (_properties == null) {
           _properties = new HistoricalList<IPafSatResponseProperty>(null);
       }
                                                                                    argPafSatResponseProperty.setOrganizationId(getOrganizationId());
                    argPafSatResponseProperty.setRetailLocationId(getRetailLocationId());
                    argPafSatResponseProperty.setWorkstationId(getWorkstationId());
                    argPafSatResponseProperty.setQueueSequence(getQueueSequence());
                    argPafSatResponseProperty.setSessionId(getSessionId());
                                        if(argPafSatResponseProperty instanceof IDataModelImpl) {
                        IDataAccessObject childDao = ((IDataModelImpl)argPafSatResponseProperty).getDAO();
                        if(StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                            childDao.setOriginDataSource(getDAO().getOriginDataSource());
                        }
                    }
       // Registers the cascade handler before the child joins the list, then posts
       // `ADD_PROPERTIES` after it has been added.
       if(postEventsForChanges()) {
                        _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafSatResponseProperty));
            }
      _properties.add(argPafSatResponseProperty);
      if(postEventsForChanges()) {
                            _events.post(ADD_PROPERTIES, argPafSatResponseProperty);
      }
    }
    /**
     * Does nothing if no list was ever created. The handler is deregistered before removal, and
     * `REMOVE_PROPERTIES` is posted whether or not the item was in the list.
     */
    public void removePafSatResponseProperty(IPafSatResponseProperty argPafSatResponseProperty) {
       if (_properties != null) {
           if(postEventsForChanges()) {
                        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafSatResponseProperty));
            }
           _properties.remove(argPafSatResponseProperty);
           if(postEventsForChanges()) {
                        _events.post(REMOVE_PROPERTIES, argPafSatResponseProperty);
           }
       }
    }

    public void setParent(IPafNfeQueue argParent) {
        _parent = argParent;
    }
   public IPafNfeQueue getParent() {
       return _parent;
    }

    /**
     * Only the property list and the extension are handled here; every other field id goes to the
     * superclass lookup.
     */
    public Object getValue(String argFieldId) {
        if("Properties".equals(argFieldId)) return getProperties();

        if("PafSatResponseExtension".equals(argFieldId)) return _myExtension;

        return super.getValue(argFieldId);
    }
    /**
     * `changeToList` converts the value before it goes through `setProperties`, so children still
     * receive the key values. The extension value is cast to `IDataModel` and throws
     * `ClassCastException` for any other type.
     */
    public void setValue(String argFieldId, Object argValue) {
    	if("Properties".equals(argFieldId))
    		setProperties(changeToList(argValue, IPafSatResponseProperty.class));
    	else if("PafSatResponseExtension".equals(argFieldId))
    		_myExtension = (IDataModel)argValue;
    	else
    		super.setValue(argFieldId, argValue);
    }
    /**
     * Replaces the event poster and cascade handler with new ones bound to the given manager, then
     * passes the same defaults and manager to each child already in the list.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties != null) {
           for (IPafSatResponseProperty relationship : _properties) {
              ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
           }
        }
     }

    public IDataModel getPafSatResponseExt() {
    	return _myExtension;
    }
    
    public void setPafSatResponseExt(IDataModel argExt) {
    	_myExtension = argExt;
    }
    
    /**
     * The guard flag is set before calling the superclass and the children, so a call that loops
     * back through a child returns at once.
     */
    public void startTransaction() {
        if (_alreadyInStart) return;
        _alreadyInStart = true;
        super.startTransaction();

        // When there is no list the savepoint stays null. Otherwise it becomes a copy, so later
        // adds or removes on the live list do not alter what a rollback restores.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            _propertiesSavepoint = new HistoricalList<IPafSatResponseProperty>(_properties);
            Iterator it = _properties.iterator();
            while (it.hasNext()){
               ((IDataModel)it.next()).startTransaction();
            }
        }
        _alreadyInStart = false;
    }
    /**
     * The superclass check `isAlreadyRolledBack` stops repeat rollbacks. The live list is then
     * replaced by the savepoint taken at start.
     */
    public void rollbackChanges() {
        if (isAlreadyRolledBack()) {return;}
        super.rollbackChanges();

        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        // Rolls back each child in the restored list. Children removed since the start are rolled
        // back; children added after it are not in this list and are skipped.
        if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()){
               ((IDataModel)it.next()).rollbackChanges();
            }
        }
    }
    /**
     * Re-entry guard, the same as in `startTransaction`.
     */
    public void commitTransaction() {
        if (_alreadyInCommit) {return;};
        _alreadyInCommit = true;
        super.commitTransaction();

        // Points the savepoint at the current list object before the children commit; a fresh copy
        // then becomes the live list.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()){
               ((IDataModel)it.next()).commitTransaction();
            }
            // After the commit the live list is a new `HistoricalList`, so the savepoint and the
            // live list are different objects.
            _properties = new HistoricalList<IPafSatResponseProperty>(_properties);
        }
        _alreadyInCommit = false;
    }

    /**
     * Only the default read runs. The transient guard flags come back false and the savepoint
     * comes back null; event wiring is restored only by a later `setDependencies` call.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();}


 }
