/*
 * Holds the sixteen column values of one cfra_sales_total_p row in boxed fields, each with a
 * getter and a setter that assigns only when the inherited changed check returns true. The eight
 * key fields (organization, retail location, workstation, fiscal year, reference year, month, day
 * and property code) are copied into a new FrSalesTotalPropertyId by getObjectId and read back
 * from one by setObjectId. getValues and setValues turn the fields into a map of XML-safe strings
 * and back, passing each column's JDBC type to DaoUtils. toXmlString wraps the field XML in a dao
 * element carrying the object state. The three date setters wrap plain Dates in DtvDate, so a
 * stored date is never a bare Date.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_sales_total_p: one property row of the signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0), one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrSalesTotalPropertyDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * First of the eight key fields; getObjectId and the adapter's where clause use them in the
     * order declared here, ending with _propertyCode.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _fiscalYear;
    /**
     * The reference year, month and day are the key fields that pick the period. Per the class
     * rule, a 0 in them marks a wider period, not a missing value, so 0L and null are not
     * interchangeable here.
     */
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    private String _propertyCode;
    /**
     * The create pair is written on insert only; the adapter's UPDATE statement sets neither
     * create_date nor create_user_id.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * These four value columns and the update audit pair are the only columns the adapter's UPDATE
     * statement writes.
     */
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        // changed receives the new value, the current value and the field name. The field is
        // assigned only when it returns true, and every setter in this class follows the same
        // pattern.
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

    public Long getFiscalYear() {
        return _fiscalYear;
    }

    public void setFiscalYear(Long argFiscalYear) {
        if (changed(argFiscalYear, _fiscalYear, "fiscalYear")) {
            _fiscalYear = argFiscalYear;
        }
    }

    public Long getReferenceYear() {
        return _referenceYear;
    }

    public void setReferenceYear(Long argReferenceYear) {
        if (changed(argReferenceYear, _referenceYear, "referenceYear")) {
            _referenceYear = argReferenceYear;
        }
    }

    public Long getReferenceMonth() {
        return _referenceMonth;
    }

    public void setReferenceMonth(Long argReferenceMonth) {
        if (changed(argReferenceMonth, _referenceMonth, "referenceMonth")) {
            _referenceMonth = argReferenceMonth;
        }
    }

    public Long getReferenceDay() {
        return _referenceDay;
    }

    public void setReferenceDay(Long argReferenceDay) {
        if (changed(argReferenceDay, _referenceDay, "referenceDay")) {
            _referenceDay = argReferenceDay;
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
            // A non-null Date that is not already a DtvDate is wrapped in a new DtvDate. A DtvDate
            // or null is stored as passed, so in that case the caller's object itself is kept.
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
            // Same DtvDate wrapping as for the create date.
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
            // Same DtvDate wrapping; the value column gets the same date type as the audit
            // columns.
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
        // A new id is built on every call from the key getters. Changing the returned id therefore
        // leaves this row unchanged, and null keys stay null in the id.
        FrSalesTotalPropertyId id = new FrSalesTotalPropertyId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setFiscalYear(getFiscalYear());
        id.setReferenceYear(getReferenceYear());
        id.setReferenceMonth(getReferenceMonth());
        id.setReferenceDay(getReferenceDay());
        id.setPropertyCode(getPropertyCode());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The cast throws ClassCastException for any other id type, and a null id fails on the
        // first getter. Each key goes through its setter, so the change check runs just as it does
        // for direct setter calls.
        FrSalesTotalPropertyId id = (FrSalesTotalPropertyId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setRetailLocationId(id.getRetailLocationId());
        setWorkstationId(id.getWorkstationId());
        setFiscalYear(id.getFiscalYear());
        setReferenceYear(id.getReferenceYear());
        setReferenceMonth(id.getReferenceMonth());
        setReferenceDay(id.getReferenceDay());
        setPropertyCode(id.getPropertyCode());
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        // 512 is only the starting capacity of the buffer; longer field XML grows it.
        StringBuilder buf = new StringBuilder(512);
        // getObjectStateString supplies the cmd attribute, so the XML records the row's state
        // alongside its fields.
        buf.append("<dao name=\"FrSalesTotalProperty\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the superclass map and adds one entry for each non-null field. A null field
        // is left out instead of being stored as an empty string, so feeding the map back to
        // setValues leaves that field as it was.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Keys are the field names with a capital first letter. The JDBC type used here must
            // match the one setValues uses for the same key, or the round trip converts to the
            // wrong Java type.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_fiscalYear != null) {
            values.put("FiscalYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _fiscalYear));
        }
        if (_referenceYear != null) {
            values.put("ReferenceYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _referenceYear));
        }
        if (_referenceMonth != null) {
            values.put("ReferenceMonth", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _referenceMonth));
        }
        if (_referenceDay != null) {
            values.put("ReferenceDay", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _referenceDay));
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
        // super.setValues receives the whole map first. This loop then checks every entry, and
        // keys not named in the switch are skipped.
        super.setValues(argValues);
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                switch (field.getKey()) {
                    case "OrganizationId":
                        // The cast assumes that the BIGINT conversion yields a Long. A
                        // ClassCastException or a parse failure is caught below.
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "WorkstationId":
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "FiscalYear":
                        setFiscalYear((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReferenceYear":
                        setReferenceYear((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReferenceMonth":
                        setReferenceMonth((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReferenceDay":
                        setReferenceDay((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "PropertyCode":
                        // Key fields set here go through the same setters as ordinary fields, so
                        // loading a map can change this row's id.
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
                        // DECIMAL converts to BigDecimal, the type the decimal value setter takes.
                        setDecimalValue((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    // Unknown keys, including any handled only by the superclass, are ignored.
                    default:
                        break;
                }
            }
            catch (Exception ee) {
                // Any failure while converting or setting is rethrown as DtxException. The message
                // gives the key, the raw string and this row, and the cause is kept. Building the
                // message calls toString, which reads the key fields.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // The id is rebuilt on each call, so the text shows the current key values. For example,
        // it changes after setReferenceDay.
        return super.toString() + " Id: " + getObjectId();
    }
}
