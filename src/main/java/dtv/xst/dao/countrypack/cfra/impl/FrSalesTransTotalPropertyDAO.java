/*
 * Holds one cfra_sales_trans_total_p row in memory as fourteen nullable fields: a six-part key
 * (organization, retail location, business date, workstation, transaction sequence, property
 * code), create and update audit fields, and a type with string, date and decimal value slots.
 * Every setter passes the new value, the old value and the field name to the inherited changed
 * check, and assigns only when it returns true. Date setters store DtvDate instances. getObjectId
 * and setObjectId move the six key fields to and from a FrSalesTransTotalPropertyId, while
 * getValues and setValues move all fields to and from a string map keyed by the capitalized field
 * name.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_sales_trans_total_p: one property row of the signed totals of one fiscal transaction with the running totals after it, one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrSalesTransTotalPropertyDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Key fields come first, through _propertyCode, then the audit fields, then the typed value
     * slots; all start as null.
     */
    private Long _organizationId;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
    private String _propertyCode;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * _type sits beside three value slots, and nothing here ties a type to one slot, since each
     * value setter accepts its value on its own.
     */
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        // The change check runs before the assignment, so it still sees the old value next to the
        // new one; the field keeps its old value whenever the check returns false.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public Long getTransRetailLocationId() {
        return _transRetailLocationId;
    }

    public void setTransRetailLocationId(Long argTransRetailLocationId) {
        if (changed(argTransRetailLocationId, _transRetailLocationId, "transRetailLocationId")) {
            _transRetailLocationId = argTransRetailLocationId;
        }
    }

    public Date getTransBusinessDate() {
        return _transBusinessDate;
    }

    public void setTransBusinessDate(Date argTransBusinessDate) {
        if (changed(argTransBusinessDate, _transBusinessDate, "transBusinessDate")) {
            // Any non-null Date that is not already a DtvDate, such as a java.util.Date or
            // java.sql.Timestamp, is wrapped in a new DtvDate; a DtvDate or null is stored as
            // given, so the getter can hand back the caller's own object.
            _transBusinessDate = (argTransBusinessDate != null && !(argTransBusinessDate instanceof DtvDate)) ? new DtvDate(argTransBusinessDate) : argTransBusinessDate;
        }
    }

    public Long getTransWorkstationId() {
        return _transWorkstationId;
    }

    public void setTransWorkstationId(Long argTransWorkstationId) {
        if (changed(argTransWorkstationId, _transWorkstationId, "transWorkstationId")) {
            _transWorkstationId = argTransWorkstationId;
        }
    }

    public Long getTransTransactionSequence() {
        return _transTransactionSequence;
    }

    public void setTransTransactionSequence(Long argTransTransactionSequence) {
        if (changed(argTransTransactionSequence, _transTransactionSequence, "transTransactionSequence")) {
            _transTransactionSequence = argTransTransactionSequence;
        }
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        if (changed(argPropertyCode, _propertyCode, "propertyCode")) {
            _propertyCode = argPropertyCode;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // The same DtvDate wrapping as the business date setter applies here, and to the
            // update date and date value setters below.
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

    public String getType() {
        return _type;
    }

    public void setType(String argType) {
        if (changed(argType, _type, "type")) {
            _type = argType;
        }
    }

    public String getStringValue() {
        return _stringValue;
    }

    public void setStringValue(String argStringValue) {
        if (changed(argStringValue, _stringValue, "stringValue")) {
            _stringValue = argStringValue;
        }
    }

    public Date getDateValue() {
        return _dateValue;
    }

    public void setDateValue(Date argDateValue) {
        if (changed(argDateValue, _dateValue, "dateValue")) {
            _dateValue = (argDateValue != null && !(argDateValue instanceof DtvDate)) ? new DtvDate(argDateValue) : argDateValue;
        }
    }

    public BigDecimal getDecimalValue() {
        return _decimalValue;
    }

    public void setDecimalValue(BigDecimal argDecimalValue) {
        if (changed(argDecimalValue, _decimalValue, "decimalValue")) {
            _decimalValue = argDecimalValue;
        }
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id on each call from the six key fields only; audit and value fields are
        // not copied into it, and editing the returned id does not touch this DAO.
        FrSalesTransTotalPropertyId id = new FrSalesTransTotalPropertyId();
        id.setOrganizationId(getOrganizationId());
        id.setTransRetailLocationId(getTransRetailLocationId());
        id.setTransBusinessDate(getTransBusinessDate());
        id.setTransWorkstationId(getTransWorkstationId());
        id.setTransTransactionSequence(getTransTransactionSequence());
        id.setPropertyCode(getPropertyCode());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The cast throws ClassCastException for any other id type. Each key goes through its
        // setter, so the change check runs and the business date gets the DtvDate wrapping.
        FrSalesTransTotalPropertyId id = (FrSalesTransTotalPropertyId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setTransRetailLocationId(id.getTransRetailLocationId());
        setTransBusinessDate(id.getTransBusinessDate());
        setTransWorkstationId(id.getTransWorkstationId());
        setTransTransactionSequence(id.getTransTransactionSequence());
        setPropertyCode(id.getPropertyCode());
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        // Produces <dao name="FrSalesTransTotalProperty" cmd="..."> with the cmd value from
        // getObjectStateString, then whatever getFieldsAsXml appends, then the closing </dao> tag.
        StringBuilder buf = new StringBuilder(512);
        buf.append("<dao name=\"FrSalesTransTotalProperty\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the map that super.getValues returns and adds one entry per non-null field,
        // so a null field has no key at all. Each value is converted by DaoUtils with its column's
        // java.sql.Types code: BIGINT for the Long ids, TIMESTAMP for the four dates, VARCHAR for
        // the strings and DECIMAL for _decimalValue.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_transRetailLocationId != null) {
            values.put("TransRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transRetailLocationId));
        }
        if (_transBusinessDate != null) {
            values.put("TransBusinessDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _transBusinessDate));
        }
        if (_transWorkstationId != null) {
            values.put("TransWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transWorkstationId));
        }
        if (_transTransactionSequence != null) {
            values.put("TransTransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transTransactionSequence));
        }
        if (_propertyCode != null) {
            values.put("PropertyCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _propertyCode));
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
        if (_type != null) {
            values.put("Type", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _type));
        }
        if (_stringValue != null) {
            values.put("StringValue", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _stringValue));
        }
        if (_dateValue != null) {
            values.put("DateValue", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _dateValue));
        }
        if (_decimalValue != null) {
            values.put("DecimalValue", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _decimalValue));
        }
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The superclass receives the whole map first. The loop then acts only on the fourteen
        // keys named in the switch and passes over every other key, including any the superclass
        // used.
        super.setValues(argValues);
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                // Each case parses the string with the same Types code that getValues uses for
                // that key and casts the result to the field's Java type before calling the
                // setter, so the change check and DtvDate wrapping apply here too.
                switch (field.getKey()) {
                    case "OrganizationId":
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "TransRetailLocationId":
                        setTransRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "TransBusinessDate":
                        setTransBusinessDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "TransWorkstationId":
                        setTransWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "TransTransactionSequence":
                        setTransTransactionSequence((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "PropertyCode":
                        setPropertyCode((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "CreateDate":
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
                    case "Type":
                        setType((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "StringValue":
                        setStringValue((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "DateValue":
                        setDateValue((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "DecimalValue":
                        setDecimalValue((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    default:
                        break;
                }
            }
            catch (Exception ee) {
                // A parse error or failed cast stops the loop at that key, and entries already
                // handled stay applied. The message names the key, the raw value and this DAO;
                // toString adds its key id to the message.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // Calls getObjectId, so each call builds a new id object from the current key fields.
        return super.toString() + " Id: " + getObjectId();
    }
}
