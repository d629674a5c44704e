package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

/**
 * Composite key for a SaleInvoiceCrossReferenceProperty. It is the organization id held by
 * AbstractObjectId plus the ten parts below. toString and setValue share one "::"-joined layout in
 * the same field order. A part that is added, removed or moved must be changed in both, and in
 * equals, hashCode and validate.
 */
public class SaleInvoiceCrossReferencePropertyId
    extends AbstractObjectId {

    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = -1816355258L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private Long _transRetailLocationId;
    private DtvDate _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transactionSequence;
    private String _propertyCode;

    /**
     * Default constructor.
     */
    public SaleInvoiceCrossReferencePropertyId() {
    }

    /**
     * Constructor taking the serialized form of the {@link DtxId}, as a {@code String}.
     * @param argObjectIdValue the serialized form of the {@link DtxId}, as a {@code String}
     */
    public SaleInvoiceCrossReferencePropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code retailLocationId}
     * @return the {@code retailLocationId}
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code retailLocationId}
     * @param argRetailLocationId the BigInt value to set
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code workstationId}
     * @return the {@code workstationId}
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code workstationId}
     * @param argWorkstationId the BigInt value to set
     */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code businessYear}
     * @return the {@code businessYear}
     */
    public Long getBusinessYear() {
        return _businessYear;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code businessYear}
     * @param argBusinessYear the BigInt value to set
     */
    public void setBusinessYear(Long argBusinessYear) {
        _businessYear = argBusinessYear;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code sequenceId}
     * @return the {@code sequenceId}
     */
    public String getSequenceId() {
        return _sequenceId;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code sequenceId}
     * @param argSequenceId the VARCHAR value to set
     */
    public void setSequenceId(String argSequenceId) {
        // With MANAGE_CASE on, the value is stored upper-cased, so "inv" and "INV" give the same
        // key. equals itself compares case-sensitively.
        _sequenceId = (argSequenceId != null && MANAGE_CASE) ? argSequenceId.toUpperCase() : argSequenceId;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code sequenceNumber}
     * @return the {@code sequenceNumber}
     */
    public Long getSequenceNumber() {
        return _sequenceNumber;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code sequenceNumber}
     * @param argSequenceNumber the BigInt value to set
     */
    public void setSequenceNumber(Long argSequenceNumber) {
        _sequenceNumber = argSequenceNumber;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code transRetailLocationId}
     * @return the {@code transRetailLocationId}
     */
    public Long getTransRetailLocationId() {
        return _transRetailLocationId;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code transRetailLocationId}
     * @param argTransRetailLocationId the BigInt value to set
     */
    public void setTransRetailLocationId(Long argTransRetailLocationId) {
        _transRetailLocationId = argTransRetailLocationId;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code transBusinessDate}
     * @return the {@code transBusinessDate}
     */
    public Date getTransBusinessDate() {
        // Returns the stored DtvDate itself, so changing it also changes this key and its hash.
        return _transBusinessDate;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code transBusinessDate}
     * @param argTransBusinessDate the TIMESTAMP value to set
     */
    public void setTransBusinessDate(Date argTransBusinessDate) {
        // A plain Date is wrapped in a new DtvDate. A DtvDate is kept as the same instance, not
        // copied. null stays null.
        _transBusinessDate = (argTransBusinessDate != null && !(argTransBusinessDate instanceof DtvDate)) ? new DtvDate(argTransBusinessDate) : (DtvDate) argTransBusinessDate;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code transWorkstationId}
     * @return the {@code transWorkstationId}
     */
    public Long getTransWorkstationId() {
        return _transWorkstationId;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code transWorkstationId}
     * @param argTransWorkstationId the BigInt value to set
     */
    public void setTransWorkstationId(Long argTransWorkstationId) {
        _transWorkstationId = argTransWorkstationId;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code transactionSequence}
     * @return the {@code transactionSequence}
     */
    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code transactionSequence}
     * @param argTransactionSequence the BigInt value to set
     */
    public void setTransactionSequence(Long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }

    /**
     * Gets the value of the SaleInvoiceCrossReferenceProperty's {@code propertyCode}
     * @return the {@code propertyCode}
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the value of the SaleInvoiceCrossReferenceProperty's {@code propertyCode}
     * @param argPropertyCode the VARCHAR value to set
     */
    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = (argPropertyCode != null && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * @see dtv.data2.access.AbstractObjectId#setValue(java.lang.String)
     */
    public void setValue(String argObjectIdValue) {
        // Parses the toString layout of eleven "::"-separated parts, e.g.
        // "1::101::2::7::INV::42::101::null::2::9::CODE". Any failure is rethrown as DtxException,
        // and the parts set before the failure stay set.
        String x = argObjectIdValue;
        if (StringUtils.isEmpty(x)) {
            throw new DtxException("argument passed to setValue() is null or empty - "
                    + "a valid value must be passed");
        }
        try {
            // split drops trailing empty strings, so an empty last part gives fewer tokens and
            // fails as a missing part. A string part that contains "::" shifts every later part.
            String[] tokens = x.split("::");
            x = tokens[0];
            setOrganizationId(Long.valueOf(x));
            x = tokens[1];
            setRetailLocationId(Long.valueOf(x));
            x = tokens[2];
            setWorkstationId(Long.valueOf(x));
            x = tokens[3];
            setBusinessYear(Long.valueOf(x));
            x = tokens[4];
            // Only the string parts and the date turn the literal "null" back into null; a numeric
            // part of "null" fails in Long.valueOf. A real string value of "null" also comes back
            // as null.
            if ("null".equals(x)) {
                setSequenceId(null);
            } else {
                setSequenceId(x);
            }

            x = tokens[5];
            setSequenceNumber(Long.valueOf(x));
            x = tokens[6];
            setTransRetailLocationId(Long.valueOf(x));
            x = tokens[7];
            if ("null".equals(x)) {
                setTransBusinessDate(null);
            } else {
                // The setter keeps this DtvDate instance, so setting its time through the field
                // below reaches the stored date. The number must be the getTimeSerializable value
                // that toString writes.
                setTransBusinessDate(new DtvDate());
                _transBusinessDate.setTimeFromSerialization(Long.parseLong(x));
            }

            x = tokens[8];
            setTransWorkstationId(Long.valueOf(x));
            x = tokens[9];
            setTransactionSequence(Long.valueOf(x));
            x = tokens[10];
            if ("null".equals(x)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(x);
            }

        } catch (Exception ex) {
            // Throw a runtime exception
            throw new DtxException("An exception occured while parsing object id string: "
                    + argObjectIdValue, ex);
        }
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleInvoiceCrossReferencePropertyId)) {
            return false;
        }
        SaleInvoiceCrossReferencePropertyId other = (SaleInvoiceCrossReferencePropertyId) obj;
        // Each part matches when both sides are null or both are equal. Because the check is
        // instanceof, a subclass instance can compare equal to this class.
        return ((_organizationId == null && other._organizationId == null) ||
                    (_organizationId != null && _organizationId.equals(other._organizationId)))
                && ((_retailLocationId == null && other._retailLocationId == null) ||
                    (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId)))
                && ((_workstationId == null && other._workstationId == null) ||
                    (_workstationId != null && _workstationId.equals(other._workstationId)))
                && ((_businessYear == null && other._businessYear == null) ||
                    (_businessYear != null && _businessYear.equals(other._businessYear)))
                && ((_sequenceId == null && other._sequenceId == null) ||
                    (_sequenceId != null && _sequenceId.equals(other._sequenceId)))
                && ((_sequenceNumber == null && other._sequenceNumber == null) ||
                    (_sequenceNumber != null && _sequenceNumber.equals(other._sequenceNumber)))
                && ((_transRetailLocationId == null && other._transRetailLocationId == null) ||
                    (_transRetailLocationId != null && _transRetailLocationId.equals(other._transRetailLocationId)))
                && ((_transBusinessDate == null && other._transBusinessDate == null) ||
                    (_transBusinessDate != null && _transBusinessDate.equals(other._transBusinessDate)))
                && ((_transWorkstationId == null && other._transWorkstationId == null) ||
                    (_transWorkstationId != null && _transWorkstationId.equals(other._transWorkstationId)))
                && ((_transactionSequence == null && other._transactionSequence == null) ||
                    (_transactionSequence != null && _transactionSequence.equals(other._transactionSequence)))
                && ((_propertyCode == null && other._propertyCode == null) ||
                    (_propertyCode != null && _propertyCode.equals(other._propertyCode)));
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Sum of the part hashes with null counting as 0, which keeps it consistent with equals.
        // Small Long values hash to themselves: parts 1, 101, 2, 7 and 42 with everything else
        // null give 153.
        return (_organizationId == null ? 0 : _organizationId.hashCode())
                + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
                + (_workstationId == null ? 0 : _workstationId.hashCode())
                + (_businessYear == null ? 0 : _businessYear.hashCode())
                + (_sequenceId == null ? 0 : _sequenceId.hashCode())
                + (_sequenceNumber == null ? 0 : _sequenceNumber.hashCode())
                + (_transRetailLocationId == null ? 0 : _transRetailLocationId.hashCode())
                + (_transBusinessDate == null ? 0 : _transBusinessDate.hashCode())
                + (_transWorkstationId == null ? 0 : _transWorkstationId.hashCode())
                + (_transactionSequence == null ? 0 : _transactionSequence.hashCode())
                + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * Gets the dtx type name for which this id is an identifier.
     * 
     * 
     * @return dtx type name
     */
    public String getDtxTypeName() {
        return "SaleInvoiceCrossReferenceProperty";
    }

    /**
     * Gets the {@code String} representation of the {@link DtxId}.
     * @return the {@code String} representation of the {@link DtxId}
     */
    @Override
    public String toString() {
        // 132 is only an initial capacity; longer keys still build.
        StringBuilder buff =  new StringBuilder(132);
        // Null Long parts are written as "null" by String.valueOf, and the date as its
        // serializable long.
        return buff.append(String.valueOf(_organizationId)).append("::")
            .append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(String.valueOf(_businessYear)).append("::")
            .append(_sequenceId).append("::")
            .append(String.valueOf(_sequenceNumber)).append("::")
            .append(String.valueOf(_transRetailLocationId)).append("::")
            .append(((_transBusinessDate == null) ? "null" : String.valueOf(_transBusinessDate.getTimeSerializable()))).append("::")
            .append(String.valueOf(_transWorkstationId)).append("::")
            .append(String.valueOf(_transactionSequence)).append("::")
            .append(_propertyCode).toString();
    }

    /**
     * This method validates that all required value-containing elements within this id are not null.
     * @return {@code true} if the required value-containing elements within this id are not null;
     *          otherwise, it returns {@code false}.
     */
    public boolean validate() {
        // organizationId is not checked here. All ten other parts must be non-null, and empty
        // strings pass.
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

        if (_transRetailLocationId == null) {
            return false;
        }

        if (_transBusinessDate == null) {
            return false;
        }

        if (_transWorkstationId == null) {
            return false;
        }

        if (_transactionSequence == null) {
            return false;
        }

        if (_propertyCode == null) {
            return false;
        }

        return true;
    }
}
