/*
 * Composite key for a property row that belongs to a sale invoice report. It holds the inherited
 * organization id, the report's six key parts, and a property code. toString joins the eight parts
 * in this order with "::", and setValue parses that same order back, so any change to the order
 * must be made in both methods. equals and hashCode use all eight parts; validate checks the seven
 * declared here. When the inherited MANAGE_CASE flag is on, the string parts are upper-cased on
 * set.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class SaleInvoiceReportPropertyId extends AbstractObjectId {

    private static final long serialVersionUID = -1014738545L;

    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private Long _invoiceCopyNumber;
    private String _propertyCode;

    /**
     * Default constructor for SaleInvoiceReportPropertyId.
     */
    public SaleInvoiceReportPropertyId() {}

    /**
     * Construct from string representation.
     */
    public SaleInvoiceReportPropertyId(String argObjectIdValue) {
        // Fills every part from the "::" string. A bad input throws DtxException, so no partly
        // built instance reaches the caller.
        setValue(argObjectIdValue);
    }

    /**
     * Returns the value for RetailLocationId.
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the value for RetailLocationId.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Returns the value for WorkstationId.
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the value for WorkstationId.
     */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
     * Returns the value for BusinessYear.
     */
    public Long getBusinessYear() {
        return _businessYear;
    }

    /**
     * Sets the value for BusinessYear.
     */
    public void setBusinessYear(Long argBusinessYear) {
        _businessYear = argBusinessYear;
    }

    /**
     * Returns the value for SequenceId.
     */
    public String getSequenceId() {
        return _sequenceId;
    }

    /**
     * Sets the value for SequenceId.
     */
    public void setSequenceId(String argSequenceId) {
        // With MANAGE_CASE on, the stored value is upper-cased, so lookups that differ only in
        // letter case give equal ids; a null argument is kept as null.
        _sequenceId = argSequenceId != null && MANAGE_CASE ?
            argSequenceId.toUpperCase() : argSequenceId;
    }

    /**
     * Returns the value for SequenceNumber.
     */
    public Long getSequenceNumber() {
        return _sequenceNumber;
    }

    /**
     * Sets the value for SequenceNumber.
     */
    public void setSequenceNumber(Long argSequenceNumber) {
        _sequenceNumber = argSequenceNumber;
    }

    /**
     * Returns the value for InvoiceCopyNumber.
     */
    public Long getInvoiceCopyNumber() {
        return _invoiceCopyNumber;
    }

    /**
     * Sets the value for InvoiceCopyNumber.
     */
    public void setInvoiceCopyNumber(Long argInvoiceCopyNumber) {
        _invoiceCopyNumber = argInvoiceCopyNumber;
    }

    /**
     * Returns the value for PropertyCode.
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the value for PropertyCode.
     */
    public void setPropertyCode(String argPropertyCode) {
        // Gets the same case handling as the sequence id, so the two string parts compare under
        // the same rule.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ?
            argPropertyCode.toUpperCase() : argPropertyCode;
    }


    /**
     * Translate an object id value.
     */
    public void setValue(String argObjectIdValue) {
        // null and "" are rejected here, before the try, with their own message rather than the
        // wrapped parse error.
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            String str = argObjectIdValue;
            // Example: "1::20::3::7::S1::45::2::P1" gives eight tokens, and the last one sets the
            // property code to P1. Because split drops trailing empty strings, an empty property
            // code at the end leaves only seven tokens, and tokens[7] then fails.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setWorkstationId(Long.valueOf(str));
            str = tokens[3];
            setBusinessYear(Long.valueOf(str));
            str = tokens[4];
            // The text null is what toString writes for a null sequence id, so here it becomes
            // null again.
            if ("null".equals(str)) {
                setSequenceId(null);
            } else {
                setSequenceId(str);
            }
            str = tokens[5];
            // Numeric tokens must be decimal longs; the text null or letters throw
            // NumberFormatException, which the catch wraps.
            setSequenceNumber(Long.valueOf(str));
            str = tokens[6];
            setInvoiceCopyNumber(Long.valueOf(str));
            str = tokens[7];
            // The text null written by toString for a null property code is read back as null, not
            // stored as a four-letter code.
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }

        } catch (Exception ee) {
            // Wraps every failure together with the whole input string. Setters that ran before
            // the failing token have already changed this object.
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }


    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof SaleInvoiceReportPropertyId)) {
            return false;
        }
        SaleInvoiceReportPropertyId other = (SaleInvoiceReportPropertyId)ob;
        // Parts are compared one by one, and two nulls count as equal; comparison stops at the
        // first mismatch.
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_workstationId == null && other._workstationId == null) ||
                (_workstationId != null && _workstationId.equals(other._workstationId))) &&
               ((_businessYear == null && other._businessYear == null) ||
                (_businessYear != null && _businessYear.equals(other._businessYear))) &&
               ((_sequenceId == null && other._sequenceId == null) ||
                (_sequenceId != null && _sequenceId.equals(other._sequenceId))) &&
               ((_sequenceNumber == null && other._sequenceNumber == null) ||
                (_sequenceNumber != null && _sequenceNumber.equals(other._sequenceNumber))) &&
               ((_invoiceCopyNumber == null && other._invoiceCopyNumber == null) ||
                (_invoiceCopyNumber != null && _invoiceCopyNumber.equals(other._invoiceCopyNumber))) &&
               ((_propertyCode == null && other._propertyCode == null) ||
                (_propertyCode != null && _propertyCode.equals(other._propertyCode)));

    }

    @Override
    public int hashCode() {
        // The eight part hashes are summed, which stays consistent with equals because both use
        // the same parts. Order is lost, so swapped numeric values give the same sum.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode()) +
               (_businessYear == null ? 0 : _businessYear.hashCode()) +
               (_sequenceId == null ? 0 : _sequenceId.hashCode()) +
               (_sequenceNumber == null ? 0 : _sequenceNumber.hashCode()) +
               (_invoiceCopyNumber == null ? 0 : _invoiceCopyNumber.hashCode()) +
               (_propertyCode == null ? 0 : _propertyCode.hashCode());

    }

    /**
     * Type name constant for this key; it does not depend on any field.
     */
    public String getDtxTypeName() {
        return "SaleInvoiceReportProperty";
    }


    @Override
    public String toString() {
        // The initial capacity of 96 is only a size hint. Null parts appear as the text null.
        StringBuilder buff = new StringBuilder(96);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_businessYear).append("::");
        buff.append(_sequenceId).append("::");
        buff.append(_sequenceNumber).append("::");
        buff.append(_invoiceCopyNumber).append("::");
        buff.append(_propertyCode);
        return buff.toString();
    }

    /**
     * Checks the seven parts declared in this class in order and returns false at the first null;
     * the inherited organization id is not checked.
     */
    public boolean validate() {
        if (_retailLocationId == null) {
           return false;
        }
        if (_workstationId == null) {
           return false;
        }
        if (_businessYear == null) {
           return false;
        }
        if (_sequenceId == null) {
           return false;
        }
        if (_sequenceNumber == null) {
           return false;
        }
        if (_invoiceCopyNumber == null) {
           return false;
        }
        if (_propertyCode == null) {
           return false;
        }
        return true;
    }
}
