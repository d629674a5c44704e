/*
 * Holds one sale invoice report record as a data access object: seven key values, creation and
 * update dates and user ids, and an untyped invoice payload. Each setter stores its value only
 * when the inherited changed(...) check passes. getObjectId and setObjectId move the seven key
 * values to and from a SaleInvoiceReportId. getValues and setValues turn every field into a string
 * map and back through DaoUtils, using one numeric type code per field that both directions must
 * share. toString and toXmlString render the current values for logs and XML output.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Each setter routes its assignment through the inherited changed(...) call, so fields should be
 * written through setters rather than directly.
 */
public class SaleInvoiceReportDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = -267761254L;

    private static final Logger _logger = Logger.getLogger(SaleInvoiceReportDAO.class);

    /**
     * First of the seven key values that getObjectId copies into a SaleInvoiceReportId; the other
     * six are the retail location, workstation, business year, sequence id, sequence number and
     * invoice copy number fields.
     */
    private Long _organizationId;

    private Long _retailLocationId;

    private Long _workstationId;

    private Long _businessYear;

    /**
     * May hold an upper-cased copy of what was passed in, depending on MANAGE_CASE in
     * setSequenceId.
     */
    private String _sequenceId;

    private Long _sequenceNumber;

    private Long _invoiceCopyNumber;

    /**
     * Always null or a DtvDate, even when the setter is given a plain Date, because setCreateDate
     * wraps other Date types.
     */
    private DtvDate _createDate;

    private String _createUserId;

    private DtvDate _updateDate;

    private String _updateUserId;

    /**
     * Untyped payload; getValues and setValues convert it with type code -4, unlike the codes used
     * for the numeric, string and date fields.
     */
    private Object _invoiceData;

    /**
     * Method getter for OrganizationId.
     *
     * @return The current value of OrganizationId
     */
    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Method setter for OrganizationId.
     *
     * @param argOrganizationId The new value for organizationId
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The field is assigned only when changed(...) returns true for the new value, the old
        // value and the field name; otherwise the call leaves the object untouched.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    /**
     * Method getter for RetailLocationId.
     *
     * @return The current value of RetailLocationId
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Method setter for RetailLocationId.
     *
     * @param argRetailLocationId The new value for retailLocationId
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    /**
     * Method getter for WorkstationId.
     *
     * @return The current value of WorkstationId
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Method setter for WorkstationId.
     *
     * @param argWorkstationId The new value for workstationId
     */
    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    /**
     * Method getter for BusinessYear.
     *
     * @return The current value of BusinessYear
     */
    public Long getBusinessYear() {
        return _businessYear;
    }

    /**
     * Method setter for BusinessYear.
     *
     * @param argBusinessYear The new value for businessYear
     */
    public void setBusinessYear(Long argBusinessYear) {
        if (changed(argBusinessYear, _businessYear, "businessYear")) {
            _businessYear = argBusinessYear;
        }
    }

    /**
     * Method getter for SequenceId.
     *
     * @return The current value of SequenceId
     */
    public String getSequenceId() {
        return _sequenceId;
    }

    /**
     * Method setter for SequenceId.
     *
     * @param argSequenceId The new value for sequenceId
     */
    public void setSequenceId(String argSequenceId) {
        if (changed(argSequenceId, _sequenceId, "sequenceId")) {
            // A non-null id is upper-cased only while MANAGE_CASE is true, so "ab1" is stored as
            // "AB1"; null is stored as null in either case.
            _sequenceId = ((argSequenceId != null) && MANAGE_CASE) ? argSequenceId.toUpperCase()
                    : argSequenceId;
        }
    }

    /**
     * Method getter for SequenceNumber.
     *
     * @return The current value of SequenceNumber
     */
    public Long getSequenceNumber() {
        return _sequenceNumber;
    }

    /**
     * Method setter for SequenceNumber.
     *
     * @param argSequenceNumber The new value for sequenceNumber
     */
    public void setSequenceNumber(Long argSequenceNumber) {
        if (changed(argSequenceNumber, _sequenceNumber, "sequenceNumber")) {
            _sequenceNumber = argSequenceNumber;
        }
    }

    /**
     * Method getter for InvoiceCopyNumber.
     *
     * @return The current value of InvoiceCopyNumber
     */
    public Long getInvoiceCopyNumber() {
        return _invoiceCopyNumber;
    }

    /**
     * Method setter for InvoiceCopyNumber.
     *
     * @param argInvoiceCopyNumber The new value for invoiceCopyNumber
     */
    public void setInvoiceCopyNumber(Long argInvoiceCopyNumber) {
        if (changed(argInvoiceCopyNumber, _invoiceCopyNumber, "invoiceCopyNumber")) {
            _invoiceCopyNumber = argInvoiceCopyNumber;
        }
    }

    /**
     * Returns the stored DtvDate under its Date type, which may be a wrapper that setCreateDate
     * built rather than the object the caller passed in.
     */
    public Date getCreateDate() {
        return _createDate;
    }

    /**
     * Method setter for CreateDate.
     *
     * @param argCreateDate The new value for createDate
     */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // Three cases: null stays null, a DtvDate is kept as the same object, and any other
            // Date is wrapped in a new DtvDate.
            _createDate = ((argCreateDate != null) && !(argCreateDate instanceof DtvDate))
                    ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
        }
    }

    /**
     * Method getter for CreateUserId.
     *
     * @return The current value of CreateUserId
     */
    public String getCreateUserId() {
        return _createUserId;
    }

    /**
     * Method setter for CreateUserId.
     *
     * @param argCreateUserId The new value for createUserId
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    /**
     * Returns the stored DtvDate under its Date type, as getCreateDate does.
     */
    public Date getUpdateDate() {
        return _updateDate;
    }

    /**
     * Method setter for UpdateDate.
     *
     * @param argUpdateDate The new value for updateDate
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same three cases as setCreateDate: null stays null, a DtvDate is kept, and any other
            // Date is wrapped.
            _updateDate = ((argUpdateDate != null) && !(argUpdateDate instanceof DtvDate))
                    ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
        }
    }

    /**
     * Method getter for UpdateUserId.
     *
     * @return The current value of UpdateUserId
     */
    public String getUpdateUserId() {
        return _updateUserId;
    }

    /**
     * Method setter for UpdateUserId.
     *
     * @param argUpdateUserId The new value for updateUserId
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    /**
     * Method getter for InvoiceData.
     *
     * @return The current value of InvoiceData
     */
    public Object getInvoiceData() {
        return _invoiceData;
    }

    /**
     * Method setter for InvoiceData.
     *
     * @param argInvoiceData The new value for invoiceData
     */
    public void setInvoiceData(Object argInvoiceData) {
        // The value is stored as given, with no conversion or copy, so later changes to a mutable
        // payload show through this object.
        if (changed(argInvoiceData, _invoiceData, "invoiceData")) {
            _invoiceData = argInvoiceData;
        }
    }

    /**
     * Method toString.
     *
     * @return String
     */
    @Override
    public String toString() {
        // 512 is only the starting capacity; the builder grows if the values need more room.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new id object on every call, so each toString call creates one.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
                .append(" Values: ");

        // Fields that are null are left out entirely. For example, with only organizationId set to
        // 1, the text after "Values: " is "organizationId=1 ".
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=")
                    .append(getOrganizationId()).append(" ");
        }

        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=")
                    .append(getRetailLocationId()).append(" ");
        }

        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=")
                    .append(getWorkstationId()).append(" ");
        }

        if (getBusinessYear() != null) {
            buf.append("businessYear").append("=").append(getBusinessYear())
                    .append(" ");
        }

        if (getSequenceId() != null) {
            buf.append("sequenceId").append("=").append(getSequenceId())
                    .append(" ");
        }

        if (getSequenceNumber() != null) {
            buf.append("sequenceNumber").append("=")
                    .append(getSequenceNumber()).append(" ");
        }

        if (getInvoiceCopyNumber() != null) {
            buf.append("invoiceCopyNumber").append("=")
                    .append(getInvoiceCopyNumber()).append(" ");
        }

        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate())
                    .append(" ");
        }

        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId())
                    .append(" ");
        }

        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate())
                    .append(" ");
        }

        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId())
                    .append(" ");
        }

        // The payload is appended through its own string form, so an array or other object without
        // a readable toString shows only its default text.
        if (getInvoiceData() != null) {
            buf.append("invoiceData").append("=").append(getInvoiceData())
                    .append(" ");
        }

        return buf.toString();
    }

    /**
     * Method getObjectId.
     *
     * @return IObjectId
     */
    public IObjectId getObjectId() {
        // A new id is built on every call. Changing the returned id through its setters does not
        // alter this object's fields.
        SaleInvoiceReportId id = new SaleInvoiceReportId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setBusinessYear(getBusinessYear());
        id.setSequenceId(getSequenceId());
        id.setSequenceNumber(getSequenceNumber());
        id.setInvoiceCopyNumber(getInvoiceCopyNumber());
        return id;
    }

    /**
     * Method setObjectId.
     *
     * @param argObjectId IObjectId
     */
    public void setObjectId(IObjectId argObjectId) {
        // The argument must be a SaleInvoiceReportId or the cast throws ClassCastException. Values
        // go through the setters, so the changed(...) check and sequence id upper-casing still
        // apply, and null key parts are copied as null.
        setOrganizationId(((SaleInvoiceReportId)argObjectId).getOrganizationId());
        setRetailLocationId(((SaleInvoiceReportId)argObjectId).getRetailLocationId());
        setWorkstationId(((SaleInvoiceReportId)argObjectId).getWorkstationId());
        setBusinessYear(((SaleInvoiceReportId)argObjectId).getBusinessYear());
        setSequenceId(((SaleInvoiceReportId)argObjectId).getSequenceId());
        setSequenceNumber(((SaleInvoiceReportId)argObjectId).getSequenceNumber());
        setInvoiceCopyNumber(((SaleInvoiceReportId)argObjectId)
                .getInvoiceCopyNumber());
    }

    /**
     * Always returns null.
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * Method toXmlString.
     *
     * @return String
     */
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(600);

        // The element is named "dao" and carries a fixed name attribute plus a cmd attribute taken
        // from getObjectStateString.
        buf.append("<").append("dao").append(" name=\"SaleInvoiceReport\" cmd=\""
                + getObjectStateString() + "\">");

        // Output this object's fields
        getFieldsAsXml(buf);

        // Closes the element opened above, around whatever getFieldsAsXml wrote into the same
        // buffer.
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Method getValues.
     *
     * @return Map<String, String>
     */
    @Override
    public Map<String, String> getValues() {
        // Call the base class's method first
        Map<String, String> values = super.getValues();

        // Fields that are null get no entry, so a missing key in the map means null rather than an
        // empty string. The keys start with a capital letter, unlike the names used in toString.
        if (_organizationId != null) {
            // The type code given here must match the one setValues uses for the same field, or a
            // value written by this map will not convert back.
            values.put("OrganizationId",
                    DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
        }

        if (_retailLocationId != null) {
            values.put("RetailLocationId",
                    DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
        }

        if (_workstationId != null) {
            values.put("WorkstationId",
                    DaoUtils.getXmlSafeFieldValue(-5, _workstationId));
        }

        if (_businessYear != null) {
            values.put("BusinessYear",
                    DaoUtils.getXmlSafeFieldValue(-5, _businessYear));
        }

        // The string fields use type code 12, while the numeric key fields use -5.
        if (_sequenceId != null) {
            values.put("SequenceId",
                    DaoUtils.getXmlSafeFieldValue(12, _sequenceId));
        }

        if (_sequenceNumber != null) {
            values.put("SequenceNumber",
                    DaoUtils.getXmlSafeFieldValue(-5, _sequenceNumber));
        }

        if (_invoiceCopyNumber != null) {
            values.put("InvoiceCopyNumber",
                    DaoUtils.getXmlSafeFieldValue(-5, _invoiceCopyNumber));
        }

        // Both date fields are passed as their stored DtvDate with type code 91; setValues reads
        // them back with the same code.
        if (_createDate != null) {
            values.put("CreateDate",
                    DaoUtils.getXmlSafeFieldValue(91, _createDate));
        }

        if (_createUserId != null) {
            values.put("CreateUserId",
                    DaoUtils.getXmlSafeFieldValue(12, _createUserId));
        }

        if (_updateDate != null) {
            values.put("UpdateDate",
                    DaoUtils.getXmlSafeFieldValue(91, _updateDate));
        }

        if (_updateUserId != null) {
            values.put("UpdateUserId",
                    DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
        }

        // The payload uses type code -4, and setValues converts it back with the same code.
        if (_invoiceData != null) {
            values.put("InvoiceData",
                    DaoUtils.getXmlSafeFieldValue(-4, _invoiceData));
        }

        // Returns the map built by the superclass with this class's entries added, so its keys sit
        // beside any the superclass put there.
        return values;
    }

    /**
     * Method setValues.
     *
     * @param argValues Map<String, String>
     */
    @Override
    public void setValues(Map<String, String> argValues) {
        // Call the base class's method first
        super.setValues(argValues);

        // Field names are matched by their hash codes
        Set<String> fieldNames = argValues.keySet();

        // Every key is visited, including ones the superclass has already handled. Keys that match
        // no case below fall through the switch and are ignored.
        for (String fieldName : fieldNames) {
            // Keys are matched only by their hashCode value. Each case below is identified by the
            // setter it calls, and there is no default branch.
            switch (fieldName.hashCode()) {
                // This hash routes to setOrganizationId.
                case -1929035314:

                    try {
                        // Converts the raw string with the same type code that getValues used for
                        // this field.
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                                argValues.get(fieldName));
                        // If the converted value is not a Long, the cast throws
                        // ClassCastException, which the catch below wraps like any other failure.
                        setOrganizationId((Long) value);
                    } catch (Exception ee) {
                        // Any failure is rethrown as a DtxException that keeps the original as its
                        // cause. The message holds the raw string, this object's toString output
                        // and the cause's text.
                        throw new DtxException(
                                "An exception occurred while calling setOrganizationId() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    // Without the break, control would fall into the next case and call another
                    // setter with this key's value.
                    break;

                // This hash routes to setRetailLocationId.
                case 931100979:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                                argValues.get(fieldName));
                        setRetailLocationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setRetailLocationId() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setWorkstationId.
                case 1359501662:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                                argValues.get(fieldName));
                        setWorkstationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setWorkstationId() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setBusinessYear.
                case -508284867:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                                argValues.get(fieldName));
                        setBusinessYear((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setBusinessYear() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setSequenceId.
                case 1828942044:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                                argValues.get(fieldName));
                        // Goes through setSequenceId, so a loaded id is upper-cased whenever
                        // MANAGE_CASE is true.
                        setSequenceId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setSequenceId() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setSequenceNumber.
                case 1938978442:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                                argValues.get(fieldName));
                        setSequenceNumber((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setSequenceNumber() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setInvoiceCopyNumber.
                case 185488907:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5,
                                argValues.get(fieldName));
                        setInvoiceCopyNumber((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setInvoiceCopyNumber() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setCreateDate.
                case -932773142:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(91,
                                argValues.get(fieldName));
                        // setCreateDate wraps the converted Date in a DtvDate if it is not one
                        // already.
                        setCreateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCreateDate() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setCreateUserId.
                case 1756062338:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                                argValues.get(fieldName));
                        setCreateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCreateUserId() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setUpdateDate.
                case 1697049655:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(91,
                                argValues.get(fieldName));
                        // setUpdateDate wraps the converted Date in a DtvDate if it is not one
                        // already.
                        setUpdateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setUpdateDate() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setUpdateUserId.
                case -719967089:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12,
                                argValues.get(fieldName));
                        setUpdateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setUpdateUserId() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    break;

                // This hash routes to setInvoiceData.
                case 805367895:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-4,
                                argValues.get(fieldName));
                        // No cast is needed because the field is typed Object, so any converted
                        // value is accepted as is.
                        setInvoiceData(value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setInvoiceData() with "
                                        + argValues.get(fieldName) + " on: " + this
                                        + " " + ee.toString(), ee);
                    }

                    // Ends the last case; the loop then moves on to the next key.
                    break;
            }
        }
    }
}
