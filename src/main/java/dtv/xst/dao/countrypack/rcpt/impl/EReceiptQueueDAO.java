/*
 * Stores the column values of one e-receipt queue entry. Every setter runs the new value and the
 * old one through changed(...) with the field's name, and assigns only when that returns true.
 * Date values are normalised to DtvDate. The four key fields are exposed as an EReceiptQueueId
 * through getObjectId and setObjectId. getValues and setValues turn the fields into a string map
 * and back, using one fixed key and one type code per field. toXmlString wraps the inherited field
 * XML in a dao element tagged with the object state.
 */
package dtv.xst.dao.countrypack.rcpt.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.rcpt.EReceiptQueueId;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The stored fields of an e-receipt queue entry, tracking which of them changed.
 */
public class EReceiptQueueDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = 1L;
    private static final Logger _logger = Logger.getLogger(EReceiptQueueDAO.class);

    /**
     * Every field is boxed or a reference type, so null means "not set". toString and getValues
     * both skip null fields.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _queueId;
    private String _serviceId;
    private String _serviceType;
    private String _requestData;
    /**
     * The three date fields are typed DtvDate, although their getters and setters use
     * java.util.Date. The setters do the conversion.
     */
    private DtvDate _entryDateTime;
    private String _originalTransIdReference;
    private Long _processingWorkstationId;
    private Long _lastAttemptTime;
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;

    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * The assignment depends on changed(...). Setting a field directly, rather than through its
     * setter, bypasses whatever that call records about the named field. Every setter in this
     * class follows the same pattern.
     */
    public void setOrganizationId(final Long argOrganizationId) {
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(final Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(final Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public String getQueueId() {
        return _queueId;
    }

    public void setQueueId(final String argQueueId) {
        if (changed(argQueueId, _queueId, "queueId")) {
            _queueId = argQueueId;
        }
    }

    public String getServiceId() {
        return _serviceId;
    }

    public void setServiceId(final String argServiceId) {
        if (changed(argServiceId, _serviceId, "serviceId")) {
            _serviceId = argServiceId;
        }
    }

    public String getServiceType() {
        return _serviceType;
    }

    public void setServiceType(final String argServiceType) {
        if (changed(argServiceType, _serviceType, "serviceType")) {
            _serviceType = argServiceType;
        }
    }

    public String getRequestData() {
        return _requestData;
    }

    public void setRequestData(final String argRequestData) {
        if (changed(argRequestData, _requestData, "requestData")) {
            _requestData = argRequestData;
        }
    }

    public Date getEntryDateTime() {
        return _entryDateTime;
    }

    public void setEntryDateTime(final Date argEntryDateTime) {
        if (changed(argEntryDateTime, _entryDateTime, "entryDateTime")) {
            // A plain Date is wrapped in a new DtvDate. A value that is already a DtvDate is
            // stored as the same reference, and null stays null. So after a plain Date is passed
            // in, the getter returns a different object than the one given.
            _entryDateTime = (argEntryDateTime != null && !(argEntryDateTime instanceof DtvDate)) ? new DtvDate(argEntryDateTime) : (DtvDate) argEntryDateTime;
        }
    }

    public String getOriginalTransIdReference() {
        return _originalTransIdReference;
    }

    public void setOriginalTransIdReference(final String argOriginalTransIdReference) {
        if (changed(argOriginalTransIdReference, _originalTransIdReference, "originalTransIdReference")) {
            _originalTransIdReference = argOriginalTransIdReference;
        }
    }

    public Long getProcessingWorkstationId() {
        return _processingWorkstationId;
    }

    public void setProcessingWorkstationId(final Long argProcessingWorkstationId) {
        if (changed(argProcessingWorkstationId, _processingWorkstationId, "processingWorkstationId")) {
            _processingWorkstationId = argProcessingWorkstationId;
        }
    }

    public Long getLastAttemptTime() {
        return _lastAttemptTime;
    }

    public void setLastAttemptTime(final Long argLastAttemptTime) {
        if (changed(argLastAttemptTime, _lastAttemptTime, "lastAttemptTime")) {
            _lastAttemptTime = argLastAttemptTime;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(final Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // Same Date-to-DtvDate conversion as setEntryDateTime.
            _createDate = (argCreateDate != null && !(argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
        }
    }

    public String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(final String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    public Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(final Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same Date-to-DtvDate conversion as setEntryDateTime.
            _updateDate = (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
        }
    }

    public String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(final String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    /**
     * Lists only non-null fields as name=value pairs, each followed by a space. The request
     * payload is printed in full, so the result can be long.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a fresh id here, so the key appears in its
        // "org::store::workstation::queue" form. A null key part prints as "null".
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        if (getOrganizationId() != null) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
        if (getRetailLocationId() != null) { buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" "); }
        if (getWorkstationId() != null) { buf.append("workstationId").append("=").append(getWorkstationId()).append(" "); }
        if (getQueueId() != null) { buf.append("queueId").append("=").append(getQueueId()).append(" "); }
        if (getServiceId() != null) { buf.append("serviceId").append("=").append(getServiceId()).append(" "); }
        if (getServiceType() != null) { buf.append("serviceType").append("=").append(getServiceType()).append(" "); }
        if (getRequestData() != null) { buf.append("requestData").append("=").append(getRequestData()).append(" "); }
        if (getEntryDateTime() != null) { buf.append("entryDateTime").append("=").append(getEntryDateTime()).append(" "); }
        if (getOriginalTransIdReference() != null) { buf.append("originalTransIdReference").append("=").append(getOriginalTransIdReference()).append(" "); }
        if (getProcessingWorkstationId() != null) { buf.append("processingWorkstationId").append("=").append(getProcessingWorkstationId()).append(" "); }
        if (getLastAttemptTime() != null) { buf.append("lastAttemptTime").append("=").append(getLastAttemptTime()).append(" "); }
        if (getCreateDate() != null) { buf.append("createDate").append("=").append(getCreateDate()).append(" "); }
        if (getCreateUserId() != null) { buf.append("createUserId").append("=").append(getCreateUserId()).append(" "); }
        if (getUpdateDate() != null) { buf.append("updateDate").append("=").append(getUpdateDate()).append(" "); }
        if (getUpdateUserId() != null) { buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" "); }
        return buf.toString();
    }

    /**
     * Returns a new EReceiptQueueId on each call, filled from the current key fields. Changing the
     * returned id does not change this object; use setObjectId for that.
     */
    public IObjectId getObjectId() {
        EReceiptQueueId id = new EReceiptQueueId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueId(getQueueId());
        return id;
    }

    /**
     * Copies the key through the normal setters, so the changed(...) check applies to each part.
     * An argument of any other IObjectId type fails the cast with a ClassCastException.
     */
    public void setObjectId(IObjectId argObjectId) {
        setOrganizationId(((EReceiptQueueId) argObjectId).getOrganizationId());
        setRetailLocationId(((EReceiptQueueId) argObjectId).getRetailLocationId());
        setWorkstationId(((EReceiptQueueId) argObjectId).getWorkstationId());
        setQueueId(((EReceiptQueueId) argObjectId).getQueueId());
    }

    /**
     * Always returns null.
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * The element name is the same "EReceiptQueue" that EReceiptQueueId.getDtxTypeName returns.
     * The cmd attribute carries getObjectStateString(). The field content comes from the inherited
     * getFieldsAsXml.
     */
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(450);
        buf.append("<").append("dao").append(" name=\"EReceiptQueue\" cmd=\"" + getObjectStateString() + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    public Map<String, String> getValues() {
        // Starts from the map built by the superclass and adds one entry per non-null field. A
        // null field leaves its key absent rather than mapping it to null.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each field keeps one type code, shared by all fields of the same Java kind. The same
            // code must be passed to getFieldValueForXmlString in setValues, or the value will not
            // read back as the type the cast there expects.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(-5, _workstationId));
        }
        if (_queueId != null) {
            values.put("QueueId", DaoUtils.getXmlSafeFieldValue(12, _queueId));
        }
        if (_serviceId != null) {
            values.put("ServiceId", DaoUtils.getXmlSafeFieldValue(12, _serviceId));
        }
        if (_serviceType != null) {
            values.put("ServiceType", DaoUtils.getXmlSafeFieldValue(12, _serviceType));
        }
        if (_requestData != null) {
            values.put("RequestData", DaoUtils.getXmlSafeFieldValue(12, _requestData));
        }
        if (_entryDateTime != null) {
            values.put("EntryDateTime", DaoUtils.getXmlSafeFieldValue(93, _entryDateTime));
        }
        if (_originalTransIdReference != null) {
            values.put("OriginalTransIdReference", DaoUtils.getXmlSafeFieldValue(12, _originalTransIdReference));
        }
        if (_processingWorkstationId != null) {
            values.put("ProcessingWorkstationId", DaoUtils.getXmlSafeFieldValue(-5, _processingWorkstationId));
        }
        if (_lastAttemptTime != null) {
            values.put("LastAttemptTime", DaoUtils.getXmlSafeFieldValue(-5, _lastAttemptTime));
        }
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
        }
        return values;
    }

    public void setValues(Map<String, String> argValues) {
        // The superclass gets the whole map first. The keys are then applied in the map's
        // iteration order through the normal setters, so change tracking applies to each value.
        super.setValues(argValues);
        for (String fieldName : argValues.keySet()) {
            try {
                // Dispatches on String.hashCode() of the key, and each case constant belongs to
                // the key named in its comment. Renaming a key in getValues means recomputing that
                // constant here, or the field will silently stop being restored.
                switch (fieldName.hashCode()) {
                    case -1929035314: // OrganizationId
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName)));
                        break;
                    case 931100979: // RetailLocationId
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName)));
                        break;
                    case 1359501662: // WorkstationId
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName)));
                        break;
                    case -1975141908: // QueueId
                        setQueueId((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    case 1809782416: // ServiceId
                        setServiceId((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    case -260501649: // ServiceType
                        setServiceType((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    case -1477501255: // RequestData
                        setRequestData((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    case 1527331341: // EntryDateTime
                        setEntryDateTime((Date) DaoUtils.getFieldValueForXmlString(93, argValues.get(fieldName)));
                        break;
                    case -1603859271: // OriginalTransIdReference
                        setOriginalTransIdReference((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    case 560290059: // ProcessingWorkstationId
                        setProcessingWorkstationId((Long) DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName)));
                        break;
                    case -647373148: // LastAttemptTime
                        setLastAttemptTime((Long) DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName)));
                        break;
                    case -932773142: // CreateDate
                        setCreateDate((Date) DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName)));
                        break;
                    case 1756062338: // CreateUserId
                        setCreateUserId((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    case 1697049655: // UpdateDate
                        setUpdateDate((Date) DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName)));
                        break;
                    case -719967089: // UpdateUserId
                        setUpdateUserId((String) DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName)));
                        break;
                    // Keys that match no case, including those handled only by the superclass, are
                    // skipped without error.
                    default:
                        break;
                }
            } catch (Exception ee) {
                // Any conversion or cast failure for a field stops the loop. The exception message
                // gives the key, the raw string and this object's toString (payload included), and
                // it keeps the cause.
                throw new DtxException("An exception occurred while setting " + fieldName + " with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }
}
