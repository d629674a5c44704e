/*
 * Holds one TSE device configuration row as boxed fields, where null means the column has no
 * value. Each setter assigns only after the inherited changed check accepts the new value, and the
 * date setters turn plain Dates into DtvDate. getObjectId and setObjectId map the three key fields
 * to and from a DeTseDeviceConfigId, while getValues and setValues convert the whole row to and
 * from a name-to-text map, using the same field names and SQL types in both directions so that one
 * can rebuild what the other wrote.
 */
package dtv.xst.dao.countrypack.cger.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * The row of cger_tse_device: one TSE device configuration of a store, one field a column. A setter that changes a field marks a
 * clean row as updated.
 */
public class DeTseDeviceConfigDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Long _tseSequence;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _tseName;
    private String _tseType;
    private String _tseConfig;
    private String _tseSerialNumber;
    /**
     * Status codes are stored as free text; nothing in this class checks them against a list of
     * allowed codes.
     */
    private String _tseStatus;
    private String _tseInitializationStatus;
    /**
     * The PIN, PUK, time PIN and shared key are stored and emitted exactly as given; no encryption
     * or decryption happens in this class.
     */
    private String _tseAdminPin;
    private String _tseAdminPuk;
    private String _tseTimePin;
    private String _tseSharedKey;
    private String _tseSignatureAlgo;
    private String _tseDateFormat;
    private String _tseProcessDataEncoding;
    private String _tsePublicKey;
    private Date _tseCertificateExpiryDate;
    /**
     * Boxed so that an unset flag (null, and then left out of getValues) can be told apart from
     * false.
     */
    private Boolean _voidFlag;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        // Assignment is guarded by the inherited changed check, so a call it does not accept
        // leaves the field as it was.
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

    public Long getTseSequence() {
        return _tseSequence;
    }

    public void setTseSequence(Long argTseSequence) {
        if (changed(argTseSequence, _tseSequence, "tseSequence")) {
            _tseSequence = argTseSequence;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // The check compares the value as passed; after that a plain Date is wrapped in a new
            // DtvDate while a DtvDate or null is stored as given, so the field only ever holds
            // null or a DtvDate.
            _createDate = (argCreateDate == null || argCreateDate instanceof DtvDate) ? argCreateDate : new DtvDate(argCreateDate);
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
            // Same rule as setCreateDate: after the change check, a plain Date is stored as a new
            // DtvDate.
            _updateDate = (argUpdateDate == null || argUpdateDate instanceof DtvDate) ? argUpdateDate : new DtvDate(argUpdateDate);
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

    public String getTseName() {
        return _tseName;
    }

    public void setTseName(String argTseName) {
        if (changed(argTseName, _tseName, "tseName")) {
            _tseName = argTseName;
        }
    }

    public String getTseType() {
        return _tseType;
    }

    public void setTseType(String argTseType) {
        if (changed(argTseType, _tseType, "tseType")) {
            _tseType = argTseType;
        }
    }

    public String getTseConfig() {
        return _tseConfig;
    }

    public void setTseConfig(String argTseConfig) {
        if (changed(argTseConfig, _tseConfig, "tseConfig")) {
            _tseConfig = argTseConfig;
        }
    }

    public String getTseSerialNumber() {
        return _tseSerialNumber;
    }

    public void setTseSerialNumber(String argTseSerialNumber) {
        if (changed(argTseSerialNumber, _tseSerialNumber, "tseSerialNumber")) {
            _tseSerialNumber = argTseSerialNumber;
        }
    }

    public String getTseStatus() {
        return _tseStatus;
    }

    public void setTseStatus(String argTseStatus) {
        if (changed(argTseStatus, _tseStatus, "tseStatus")) {
            _tseStatus = argTseStatus;
        }
    }

    public String getTseInitializationStatus() {
        return _tseInitializationStatus;
    }

    public void setTseInitializationStatus(String argTseInitializationStatus) {
        if (changed(argTseInitializationStatus, _tseInitializationStatus, "tseInitializationStatus")) {
            _tseInitializationStatus = argTseInitializationStatus;
        }
    }

    public String getTseAdminPin() {
        return _tseAdminPin;
    }

    public void setTseAdminPin(String argTseAdminPin) {
        if (changed(argTseAdminPin, _tseAdminPin, "tseAdminPin")) {
            _tseAdminPin = argTseAdminPin;
        }
    }

    public String getTseAdminPuk() {
        return _tseAdminPuk;
    }

    public void setTseAdminPuk(String argTseAdminPuk) {
        if (changed(argTseAdminPuk, _tseAdminPuk, "tseAdminPuk")) {
            _tseAdminPuk = argTseAdminPuk;
        }
    }

    public String getTseTimePin() {
        return _tseTimePin;
    }

    public void setTseTimePin(String argTseTimePin) {
        if (changed(argTseTimePin, _tseTimePin, "tseTimePin")) {
            _tseTimePin = argTseTimePin;
        }
    }

    public String getTseSharedKey() {
        return _tseSharedKey;
    }

    public void setTseSharedKey(String argTseSharedKey) {
        if (changed(argTseSharedKey, _tseSharedKey, "tseSharedKey")) {
            _tseSharedKey = argTseSharedKey;
        }
    }

    public String getTseSignatureAlgo() {
        return _tseSignatureAlgo;
    }

    public void setTseSignatureAlgo(String argTseSignatureAlgo) {
        if (changed(argTseSignatureAlgo, _tseSignatureAlgo, "tseSignatureAlgo")) {
            _tseSignatureAlgo = argTseSignatureAlgo;
        }
    }

    public String getTseDateFormat() {
        return _tseDateFormat;
    }

    public void setTseDateFormat(String argTseDateFormat) {
        if (changed(argTseDateFormat, _tseDateFormat, "tseDateFormat")) {
            _tseDateFormat = argTseDateFormat;
        }
    }

    public String getTseProcessDataEncoding() {
        return _tseProcessDataEncoding;
    }

    public void setTseProcessDataEncoding(String argTseProcessDataEncoding) {
        if (changed(argTseProcessDataEncoding, _tseProcessDataEncoding, "tseProcessDataEncoding")) {
            _tseProcessDataEncoding = argTseProcessDataEncoding;
        }
    }

    public String getTsePublicKey() {
        return _tsePublicKey;
    }

    public void setTsePublicKey(String argTsePublicKey) {
        if (changed(argTsePublicKey, _tsePublicKey, "tsePublicKey")) {
            _tsePublicKey = argTsePublicKey;
        }
    }

    public Date getTseCertificateExpiryDate() {
        return _tseCertificateExpiryDate;
    }

    public void setTseCertificateExpiryDate(Date argTseCertificateExpiryDate) {
        if (changed(argTseCertificateExpiryDate, _tseCertificateExpiryDate, "tseCertificateExpiryDate")) {
            // Same rule as the other date setters, so the expiry date is null or a DtvDate.
            _tseCertificateExpiryDate = (argTseCertificateExpiryDate == null || argTseCertificateExpiryDate instanceof DtvDate) ? argTseCertificateExpiryDate : new DtvDate(argTseCertificateExpiryDate);
        }
    }

    /**
     * Returns the boxed flag, which stays null on a row whose flag was never set.
     */
    public Boolean getVoidFlag() {
        return _voidFlag;
    }

    public void setVoidFlag(Boolean argVoidFlag) {
        if (changed(argVoidFlag, _voidFlag, "voidFlag")) {
            _voidFlag = argVoidFlag;
        }
    }

    @Override
    public IObjectId getObjectId() {
        // A new id is built from the current key fields on each call, so an id already handed out
        // does not follow later changes to this row's keys.
        DeTseDeviceConfigId id = new DeTseDeviceConfigId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setTseSequence(getTseSequence());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The cast throws ClassCastException for any other id type, and a null argument fails on
        // the first getter; each key part goes through its setter, so only parts that differ are
        // assigned.
        DeTseDeviceConfigId id = (DeTseDeviceConfigId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setRetailLocationId(id.getRetailLocationId());
        setTseSequence(id.getTseSequence());
    }

    @Override
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(512);
        // The state string becomes the cmd attribute and getFieldsAsXml writes the body, giving a
        // single <dao name="DeTseDeviceConfig" ...> element.
        buf.append("<dao name=\"DeTseDeviceConfig\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the inherited map and adds one entry for each non-null field, named after
        // the field with a capital first letter; null fields are left out instead of being written
        // as empty, so setValues on the result leaves those fields untouched.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each value is turned into text by its java.sql.Types code: BIGINT for the three
            // keys, TIMESTAMP for the dates, VARCHAR for the strings and BIT for the flag,
            // matching the types setValues parses with.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _retailLocationId));
        }
        if (_tseSequence != null) {
            values.put("TseSequence", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _tseSequence));
        }
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.TIMESTAMP, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.TIMESTAMP, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _updateUserId));
        }
        if (_tseName != null) {
            values.put("TseName", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseName));
        }
        if (_tseType != null) {
            values.put("TseType", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseType));
        }
        if (_tseConfig != null) {
            values.put("TseConfig", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseConfig));
        }
        if (_tseSerialNumber != null) {
            values.put("TseSerialNumber", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseSerialNumber));
        }
        if (_tseStatus != null) {
            values.put("TseStatus", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseStatus));
        }
        if (_tseInitializationStatus != null) {
            values.put("TseInitializationStatus", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseInitializationStatus));
        }
        if (_tseAdminPin != null) {
            values.put("TseAdminPin", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseAdminPin));
        }
        if (_tseAdminPuk != null) {
            values.put("TseAdminPuk", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseAdminPuk));
        }
        if (_tseTimePin != null) {
            values.put("TseTimePin", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseTimePin));
        }
        if (_tseSharedKey != null) {
            values.put("TseSharedKey", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseSharedKey));
        }
        if (_tseSignatureAlgo != null) {
            values.put("TseSignatureAlgo", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseSignatureAlgo));
        }
        if (_tseDateFormat != null) {
            values.put("TseDateFormat", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseDateFormat));
        }
        if (_tseProcessDataEncoding != null) {
            values.put("TseProcessDataEncoding", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tseProcessDataEncoding));
        }
        if (_tsePublicKey != null) {
            values.put("TsePublicKey", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tsePublicKey));
        }
        if (_tseCertificateExpiryDate != null) {
            values.put("TseCertificateExpiryDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.TIMESTAMP, _tseCertificateExpiryDate));
        }
        if (_voidFlag != null) {
            // Because only null is skipped, a false flag is still written as a BIT value.
            values.put("VoidFlag", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIT, _voidFlag));
        }
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // Inherited values are applied first; then each known key is parsed with the same SQL type
        // getValues used and passed to its setter, so incoming values go through the same change
        // checks and date wrapping as direct calls.
        super.setValues(argValues);
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                switch (field.getKey()) {
                    case "OrganizationId":
                        // The cast expects DaoUtils to return a Long for BIGINT; any other result
                        // type throws ClassCastException, which the catch below wraps.
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "TseSequence":
                        setTseSequence((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "CreateDate":
                        // A TIMESTAMP result is cast to Date and then wrapped by setCreateDate
                        // into a DtvDate if it is not one already.
                        setCreateDate((Date) DaoUtils.getFieldValueForXmlString(java.sql.Types.TIMESTAMP, field.getValue()));
                        break;
                    case "CreateUserId":
                        setCreateUserId((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "UpdateDate":
                        setUpdateDate((Date) DaoUtils.getFieldValueForXmlString(java.sql.Types.TIMESTAMP, field.getValue()));
                        break;
                    case "UpdateUserId":
                        setUpdateUserId((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseName":
                        setTseName((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseType":
                        setTseType((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseConfig":
                        setTseConfig((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseSerialNumber":
                        setTseSerialNumber((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseStatus":
                        setTseStatus((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseInitializationStatus":
                        setTseInitializationStatus((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseAdminPin":
                        setTseAdminPin((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseAdminPuk":
                        setTseAdminPuk((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseTimePin":
                        setTseTimePin((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseSharedKey":
                        setTseSharedKey((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseSignatureAlgo":
                        setTseSignatureAlgo((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseDateFormat":
                        setTseDateFormat((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseProcessDataEncoding":
                        setTseProcessDataEncoding((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TsePublicKey":
                        setTsePublicKey((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "TseCertificateExpiryDate":
                        setTseCertificateExpiryDate((Date) DaoUtils.getFieldValueForXmlString(java.sql.Types.TIMESTAMP, field.getValue()));
                        break;
                    case "VoidFlag":
                        // BIT text is cast to Boolean, so the flag read back keeps the value
                        // getValues wrote for it.
                        setVoidFlag((Boolean) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIT, field.getValue()));
                        break;
                    default:
                        // Unknown keys, including ones the inherited setValues may already have
                        // handled, are ignored here instead of raising an error.
                        break;
                }
            }
            catch (Exception ex) {
                // The first failing entry ends the loop, so entries handled before it in the map's
                // iteration order stay applied and later ones are not set.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " to " + field.getValue() + " on: " + this, ex);
            }
        }
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toString() {
        // Adds the key in its "::" form, for example " Id: 1::101::3", after the inherited text.
        return super.toString() + " Id: " + getObjectId();
    }
}
