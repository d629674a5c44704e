/*
 * Holds one cpor_ats row in memory as eleven fields: six key parts, the create and update audit
 * values and the ATS code. Each setter stores its value only when the inherited changed check for
 * the named field passes. The DAO hands out its key as a fresh PtAtsId built from the current
 * fields. getValues and setValues turn the fields into, and back from, a map of XML-safe strings
 * keyed by column-style names, which toXmlString wraps in a dao element; both methods must use the
 * same key names for a round trip to work.
 */
package dtv.xst.dao.countrypack.cpor.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpor.PtAtsId;

import java.util.Date;
import java.util.Map;

/**
 * The row of cpor_ats: the ATS validation code of one document series, one field a column. A setter that
 * changes a field marks a clean row as updated.
 */
public class PtAtsDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Key parts, in the order PtAtsId and the table adapter use them.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _sequenceId;
    private String _series;
    private Long _year;
    /**
     * Audit fields; once set through the setters, the dates hold either null or a DtvDate.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * The ATS code itself, the only field outside the key and the audit values.
     */
    private String _ats;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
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

    public String getSequenceId() {
        return _sequenceId;
    }

    public void setSequenceId(String argSequenceId) {
        // The change check receives the argument as given, while the field keeps the upper-cased
        // form when MANAGE_CASE is set, so "inv" is stored as "INV".
        if (changed(argSequenceId, _sequenceId, "sequenceId")) {
            _sequenceId = (argSequenceId != null && MANAGE_CASE) ? argSequenceId.toUpperCase() : argSequenceId;
        }
    }

    public String getSeries() {
        return _series;
    }

    public void setSeries(String argSeries) {
        if (changed(argSeries, _series, "series")) {
            _series = (argSeries != null && MANAGE_CASE) ? argSeries.toUpperCase() : argSeries;
        }
    }

    public Long getYear() {
        return _year;
    }

    public void setYear(Long argYear) {
        if (changed(argYear, _year, "year")) {
            _year = argYear;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A plain Date is wrapped in a DtvDate, so getCreateDate returns a DtvDate or null; a
            // value that is already a DtvDate is kept as the same object.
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

    public String getAts() {
        return _ats;
    }

    public void setAts(String argAts) {
        if (changed(argAts, _ats, "ats")) {
            _ats = argAts;
        }
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id on every call, so changing the returned id does not touch this DAO; the
        // id's own setters apply the MANAGE_CASE rule again.
        PtAtsId id = new PtAtsId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setSequenceId(getSequenceId());
        id.setSeries(getSeries());
        id.setYear(getYear());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The argument must be a PtAtsId, or the cast throws ClassCastException. Each part goes
        // through this DAO's setter, so the change check applies field by field.
        setOrganizationId(((PtAtsId) argObjectId).getOrganizationId());
        setRetailLocationId(((PtAtsId) argObjectId).getRetailLocationId());
        setWorkstationId(((PtAtsId) argObjectId).getWorkstationId());
        setSequenceId(((PtAtsId) argObjectId).getSequenceId());
        setSeries(((PtAtsId) argObjectId).getSeries());
        setYear(((PtAtsId) argObjectId).getYear());
    }

    @Override
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(256);
        // The cmd attribute takes the object state string from the base class; the fields follow
        // in the order getValues put them into the map.
        buf.append("<dao name=\"PtAts\" cmd=\"").append(getObjectStateString()).append("\">");
        for (Map.Entry<String, String> value : getValues().entrySet()) {
            buf.append("<field name=\"").append(value.getKey()).append("\" value=\"").append(value.getValue()).append("\"/>");
        }
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from whatever the base class puts in the map, then adds one entry per non-null
        // field. A null field is left out rather than written as empty, so on the way back
        // setValues leaves that field untouched.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each value is rendered by its SQL type: BIGINT for the numbers, VARCHAR for text and
            // TIMESTAMP for the dates; setValues must read each key back with the same type.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _workstationId));
        }
        if (_sequenceId != null) {
            values.put("SequenceId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _sequenceId));
        }
        if (_series != null) {
            values.put("Series", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _series));
        }
        if (_year != null) {
            values.put("Year", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _year));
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
        if (_ats != null) {
            values.put("Ats", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _ats));
        }
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The base class handles its own keys first. The loop then converts each entry from its
        // string form by the matching SQL type and calls the setter, so the same change check
        // applies as for direct calls.
        super.setValues(argValues);
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                switch (field.getKey()) {
                    case "OrganizationId":
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "WorkstationId":
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "SequenceId":
                        setSequenceId((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "Series":
                        setSeries((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    case "Year":
                        setYear((Long) DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, field.getValue()));
                        break;
                    case "CreateDate":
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
                    case "Ats":
                        setAts((String) DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, field.getValue()));
                        break;
                    // Any key other than the eleven above is skipped, so extra entries in the map
                    // cause no error.
                    default:
                        break;
                }
            }
            catch (Exception ex) {
                // The first failing entry stops the loop, and entries handled before it stay
                // applied. The message names the key, the raw value and this DAO together with its
                // id.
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
        // Appends the key built by getObjectId, for example " Id: 1::101::2::INVOICE::A::2024".
        return super.toString() + " Id: " + getObjectId();
    }
}
