/*
 * Composite key for a sale invoice report record: the inherited organization id plus retail
 * location, workstation, business year, sequence id, sequence number and invoice copy number.
 * toString writes these seven parts in that order joined by "::". setValue, which the string
 * constructor also uses, reads them back in the same order, so the two methods must change
 * together. equals and hashCode compare all seven parts, while validate checks only the six
 * declared here.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class SaleInvoiceReportId extends AbstractObjectId {

    private static final long serialVersionUID = -267761254L;

    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private Long _invoiceCopyNumber;

    /**
     * Default constructor for SaleInvoiceReportId.
     */
    public SaleInvoiceReportId() {}

    /**
     * Construct from string representation.
     */
    public SaleInvoiceReportId(String argObjectIdValue) {
        // Any parse failure leaves setValue as a DtxException, so the constructor never returns a
        // partly filled id.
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
        // When the inherited MANAGE_CASE flag is on, the id is stored upper-cased, so "ab" and
        // "AB" become the same key part; null passes through unchanged.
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
     * Translate an object id value.
     */
    public void setValue(String argObjectIdValue) {
        // StringUtils.isEmpty rejects both null and "" before splitting; this check sits outside
        // the try, so its message is not wrapped a second time.
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            String str = argObjectIdValue;
            // Example: "1::20::3::7::S1::45::2" gives seven tokens, taken in order. split drops
            // trailing empty strings, so "1::20::3::7::S1::45::" yields six tokens and tokens[6]
            // throws an index exception; tokens after the seventh are ignored.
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
            // toString prints a null sequence id as the text null, so that token is mapped back to
            // null to keep the round trip exact.
            if ("null".equals(str)) {
                setSequenceId(null);
            } else {
                setSequenceId(str);
            }
            str = tokens[5];
            // Long.valueOf accepts only a decimal long; the text null or any non-number throws
            // NumberFormatException, which the catch below wraps.
            setSequenceNumber(Long.valueOf(str));
            str = tokens[6];
            setInvoiceCopyNumber(Long.valueOf(str));

        } catch (Exception ee) {
            // Each parse or index error is rethrown with the full input and the cause attached;
            // setters that ran before the error keep their new values on this object.
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }


    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof SaleInvoiceReportId)) {
            return false;
        }
        SaleInvoiceReportId other = (SaleInvoiceReportId)ob;
        // A part matches when both sides are null or both are equal; instanceof also admits
        // subclasses.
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
                (_invoiceCopyNumber != null && _invoiceCopyNumber.equals(other._invoiceCopyNumber)));

    }

    @Override
    public int hashCode() {
        // The part hashes are summed, so equal ids give equal sums. Small Longs hash to their own
        // value: organization 1, location 20 and workstation 3 contribute 24.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode()) +
               (_businessYear == null ? 0 : _businessYear.hashCode()) +
               (_sequenceId == null ? 0 : _sequenceId.hashCode()) +
               (_sequenceNumber == null ? 0 : _sequenceNumber.hashCode()) +
               (_invoiceCopyNumber == null ? 0 : _invoiceCopyNumber.hashCode());

    }

    public String getDtxTypeName() {
        return "SaleInvoiceReport";
    }


    @Override
    public String toString() {
        // 84 is only the starting capacity, and the buffer grows if needed; null parts are printed
        // as the text null.
        StringBuilder buff = new StringBuilder(84);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_businessYear).append("::");
        buff.append(_sequenceId).append("::");
        buff.append(_sequenceNumber).append("::");
        buff.append(_invoiceCopyNumber);
        return buff.toString();
    }

    /**
     * Returns false at the first null among the six parts declared here; a default-constructed id
     * fails this check.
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
        return true;
    }
}
