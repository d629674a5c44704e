/*
 * Holds one cfra_tech_event_log row as nullable fields and converts it to and from the framework's
 * string map and XML forms. Each setter passes the new value, the old value and the field name to
 * the inherited changed check, and assigns only when that returns true; the date setters also wrap
 * plain dates as DtvDate. Organization, retail location, workstation, prefix and event number make
 * up the FrTechnicalEventLogId that getObjectId builds and setObjectId unpacks. getValues writes
 * each non-null field under the same key and SQL type that setValues reads it back with.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_tech_event_log: one signed entry of the technical event journal, one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrTechnicalEventLogDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The first five fields form the object id; the rest are plain columns.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _prefix;
    private Long _eventNumber;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Date _businessDate;
    private Long _eventCode;
    private String _description;
    private String _informations;
    private String _operatorCode;
    private Date _timeStamp;
    private String _uniqueId;
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    private Boolean _postponementFlag;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        // changed sees the old value before the assignment; assigning first would make it compare
        // the new value with itself.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public String getPrefix() {
        return _prefix;
    }

    public void setPrefix(String argPrefix) {
        // Part of the object id, so changing it changes what getObjectId returns.
        if (changed(argPrefix, _prefix, "prefix")) {
            _prefix = argPrefix;
        }
    }

    public Long getEventNumber() {
        return _eventNumber;
    }

    public void setEventNumber(Long argEventNumber) {
        if (changed(argEventNumber, _eventNumber, "eventNumber")) {
            _eventNumber = argEventNumber;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A plain Date or a subclass such as java.sql.Timestamp is replaced by a new DtvDate
            // built from it, a DtvDate is kept as the same object, and null stays null.
            _createDate = (argCreateDate != null && !(argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : argCreateDate;
        }
    }

    public String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    public Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same DtvDate wrapping as createDate; the change check still sees the caller's
            // unwrapped argument.
            _updateDate = (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : argUpdateDate;
        }
    }

    public String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    public Date getBusinessDate() {
        return _businessDate;
    }

    public void setBusinessDate(Date argBusinessDate) {
        if (changed(argBusinessDate, _businessDate, "businessDate")) {
            // Same DtvDate wrapping as createDate.
            _businessDate = (argBusinessDate != null && !(argBusinessDate instanceof DtvDate)) ? new DtvDate(argBusinessDate) : argBusinessDate;
        }
    }

    public Long getEventCode() {
        return _eventCode;
    }

    public void setEventCode(Long argEventCode) {
        if (changed(argEventCode, _eventCode, "eventCode")) {
            _eventCode = argEventCode;
        }
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String argDescription) {
        if (changed(argDescription, _description, "description")) {
            _description = argDescription;
        }
    }

    public String getInformations() {
        return _informations;
    }

    public void setInformations(String argInformations) {
        if (changed(argInformations, _informations, "informations")) {
            _informations = argInformations;
        }
    }

    public String getOperatorCode() {
        return _operatorCode;
    }

    public void setOperatorCode(String argOperatorCode) {
        if (changed(argOperatorCode, _operatorCode, "operatorCode")) {
            _operatorCode = argOperatorCode;
        }
    }

    public Date getTimeStamp() {
        return _timeStamp;
    }

    public void setTimeStamp(Date argTimeStamp) {
        if (changed(argTimeStamp, _timeStamp, "timeStamp")) {
            // Same DtvDate wrapping as createDate.
            _timeStamp = (argTimeStamp != null && !(argTimeStamp instanceof DtvDate)) ? new DtvDate(argTimeStamp) : argTimeStamp;
        }
    }

    public String getUniqueId() {
        return _uniqueId;
    }

    public void setUniqueId(String argUniqueId) {
        if (changed(argUniqueId, _uniqueId, "uniqueId")) {
            _uniqueId = argUniqueId;
        }
    }

    public String getSignature() {
        return _signature;
    }

    public void setSignature(String argSignature) {
        if (changed(argSignature, _signature, "signature")) {
            _signature = argSignature;
        }
    }

    public String getSignatureSource() {
        return _signatureSource;
    }

    public void setSignatureSource(String argSignatureSource) {
        if (changed(argSignatureSource, _signatureSource, "signatureSource")) {
            _signatureSource = argSignatureSource;
        }
    }

    public Long getSignatureVersion() {
        return _signatureVersion;
    }

    public void setSignatureVersion(Long argSignatureVersion) {
        if (changed(argSignatureVersion, _signatureVersion, "signatureVersion")) {
            _signatureVersion = argSignatureVersion;
        }
    }

    public Boolean getPostponementFlag() {
        return _postponementFlag;
    }

    /**
     * A Boolean rather than a boolean, so null stays distinct from false and is left out of
     * getValues.
     */
    public void setPostponementFlag(Boolean argPostponementFlag) {
        if (changed(argPostponementFlag, _postponementFlag, "postponementFlag")) {
            _postponementFlag = argPostponementFlag;
        }
    }

    @Override
    public IObjectId getObjectId() {
        // Built fresh on each call from the current key fields; a null key field is passed to the
        // id as null.
        FrTechnicalEventLogId id = new FrTechnicalEventLogId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setPrefix(getPrefix());
        id.setEventNumber(getEventNumber());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // Any other IObjectId type throws ClassCastException; the values go through the normal
        // setters, so each passes the change check like any other edit.
        FrTechnicalEventLogId id = (FrTechnicalEventLogId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setRetailLocationId(id.getRetailLocationId());
        setWorkstationId(id.getWorkstationId());
        setPrefix(id.getPrefix());
        setEventNumber(id.getEventNumber());
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        // 512 is only the starting capacity; longer field text makes the builder grow.
        StringBuilder buf = new StringBuilder(512);
        // The cmd attribute carries getObjectStateString(), so the XML records the row's state
        // next to its fields.
        buf.append("<dao name=\"FrTechnicalEventLog\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the base class's map and adds this row's fields to it.
        Map<String, String> values = super.getValues();
        // Null fields get no entry from this method, so a reader cannot tell an unset field from
        // one left out.
        if (_organizationId != null) {
            // Longs go as BIGINT, dates as TIMESTAMP, strings as VARCHAR and the flag as BIT;
            // setValues must read each key back with the same type code.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_prefix != null) {
            values.put("Prefix", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _prefix));
        }
        if (_eventNumber != null) {
            values.put("EventNumber", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _eventNumber));
        }
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }
        if (_businessDate != null) {
            values.put("BusinessDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _businessDate));
        }
        if (_eventCode != null) {
            values.put("EventCode", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _eventCode));
        }
        if (_description != null) {
            values.put("Description", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _description));
        }
        if (_informations != null) {
            values.put("Informations", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _informations));
        }
        if (_operatorCode != null) {
            values.put("OperatorCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _operatorCode));
        }
        if (_timeStamp != null) {
            values.put("TimeStamp", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _timeStamp));
        }
        if (_uniqueId != null) {
            values.put("UniqueId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _uniqueId));
        }
        if (_signature != null) {
            values.put("Signature", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signature));
        }
        if (_signatureSource != null) {
            values.put("SignatureSource", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signatureSource));
        }
        if (_signatureVersion != null) {
            values.put("SignatureVersion", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _signatureVersion));
        }
        if (_postponementFlag != null) {
            values.put("PostponementFlag", DaoUtils.getXmlSafeFieldValue(Types.BIT, _postponementFlag));
        }
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // Base fields are applied first, then each entry is matched against this class's keys.
        super.setValues(argValues);
        // Entries are applied in the map's iteration order; a field whose key is absent from the
        // map keeps its current value.
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                switch (field.getKey()) {
                    case "OrganizationId":
                        // The cast must match the object the BIGINT conversion yields; a mismatch
                        // throws ClassCastException, which the catch below wraps.
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "WorkstationId":
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "Prefix":
                        setPrefix((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "EventNumber":
                        setEventNumber((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "CreateDate":
                        // Goes through setCreateDate, so a parsed date that is not a DtvDate is
                        // wrapped like any other.
                        setCreateDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "CreateUserId":
                        setCreateUserId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "UpdateDate":
                        setUpdateDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "UpdateUserId":
                        setUpdateUserId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "BusinessDate":
                        setBusinessDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "EventCode":
                        setEventCode((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "Description":
                        setDescription((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "Informations":
                        setInformations((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "OperatorCode":
                        setOperatorCode((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "TimeStamp":
                        setTimeStamp((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "UniqueId":
                        setUniqueId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "Signature":
                        setSignature((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SignatureSource":
                        setSignatureSource((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SignatureVersion":
                        setSignatureVersion((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "PostponementFlag":
                        // The BIT conversion must yield a Boolean for this cast to succeed.
                        setPostponementFlag((Boolean) DaoUtils.getFieldValueForXmlString(Types.BIT, field.getValue()));
                        break;
                    // Keys for other fields, including any the base class handled, are ignored
                    // here.
                    default:
                        break;
                }
            }
            catch (Exception ee) {
                // Any failure stops the loop: entries applied before it stay set, later ones are
                // skipped, and the message names the key and raw value, such as an EventCode text
                // that cannot be read as BIGINT.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // Appends the id from getObjectId after the base text.
        return super.toString() + " Id: " + getObjectId();
    }
}
