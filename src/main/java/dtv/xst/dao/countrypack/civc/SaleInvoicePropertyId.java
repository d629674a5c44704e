package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite key for a SaleInvoiceProperty. It is the organization id held by AbstractObjectId plus
 * the six parts below. toString and setValue share one "::"-joined layout in the same order, so
 * any change to the parts must be made in both, and in equals, hashCode and validate.
 */
public class SaleInvoicePropertyId
    extends AbstractObjectId {

    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = -186625861L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private String _propertyCode;

    /**
     * Default constructor.
     */
    public SaleInvoicePropertyId() {
    }

    /**
     * Constructor taking the serialized form of the {@link DtxId}, as a {@code String}.
     * @param argObjectIdValue the serialized form of the {@link DtxId}, as a {@code String}
     */
    public SaleInvoicePropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    /**
     * Gets the value of the SaleInvoiceProperty's {@code retailLocationId}
     * @return the {@code retailLocationId}
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the value of the SaleInvoiceProperty's {@code retailLocationId}
     * @param argRetailLocationId the BigInt value to set
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Gets the value of the SaleInvoiceProperty's {@code workstationId}
     * @return the {@code workstationId}
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the value of the SaleInvoiceProperty's {@code workstationId}
     * @param argWorkstationId the BigInt value to set
     */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
     * Gets the value of the SaleInvoiceProperty's {@code businessYear}
     * @return the {@code businessYear}
     */
    public Long getBusinessYear() {
        return _businessYear;
    }

    /**
     * Sets the value of the SaleInvoiceProperty's {@code businessYear}
     * @param argBusinessYear the BigInt value to set
     */
    public void setBusinessYear(Long argBusinessYear) {
        _businessYear = argBusinessYear;
    }

    /**
     * Gets the value of the SaleInvoiceProperty's {@code sequenceId}
     * @return the {@code sequenceId}
     */
    public String getSequenceId() {
        return _sequenceId;
    }

    /**
     * Sets the value of the SaleInvoiceProperty's {@code sequenceId}
     * @param argSequenceId the VARCHAR value to set
     */
    public void setSequenceId(String argSequenceId) {
        // With MANAGE_CASE on, the value is stored upper-cased, so "inv" and "INV" give the same
        // key.
        _sequenceId = (argSequenceId != null && MANAGE_CASE) ? argSequenceId.toUpperCase() : argSequenceId;
    }

    /**
     * Gets the value of the SaleInvoiceProperty's {@code sequenceNumber}
     * @return the {@code sequenceNumber}
     */
    public Long getSequenceNumber() {
        return _sequenceNumber;
    }

    /**
     * Sets the value of the SaleInvoiceProperty's {@code sequenceNumber}
     * @param argSequenceNumber the BigInt value to set
     */
    public void setSequenceNumber(Long argSequenceNumber) {
        _sequenceNumber = argSequenceNumber;
    }

    /**
     * Gets the value of the SaleInvoiceProperty's {@code propertyCode}
     * @return the {@code propertyCode}
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the value of the SaleInvoiceProperty's {@code propertyCode}
     * @param argPropertyCode the VARCHAR value to set
     */
    public void setPropertyCode(String argPropertyCode) {
        // Upper-cased under MANAGE_CASE just like the sequence id, so property codes match
        // regardless of input case.
        _propertyCode = (argPropertyCode != null && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * @see dtv.data2.access.AbstractObjectId#setValue(java.lang.String)
     */
    public void setValue(String argObjectIdValue) {
        // Parses seven "::"-separated parts, e.g. "1::101::2::7::INV::42::CODE". Any failure is
        // rethrown as DtxException, and the parts set before the failure stay set.
        String x = argObjectIdValue;
        if (StringUtils.isEmpty(x)) {
            throw new DtxException("argument passed to setValue() is null or empty - "
                    + "a valid value must be passed");
        }
        try {
            // split drops trailing empty strings, so an empty property code gives six tokens and
            // fails as a missing part. A string part that contains "::" shifts the parts after it.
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
            // Only the string parts turn the literal "null" into null; a numeric part of "null"
            // fails in Long.valueOf. A real string value of "null" also comes back as null.
            if ("null".equals(x)) {
                setSequenceId(null);
            } else {
                setSequenceId(x);
            }

            x = tokens[5];
            setSequenceNumber(Long.valueOf(x));
            x = tokens[6];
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
        if (!(obj instanceof SaleInvoicePropertyId)) {
            return false;
        }
        SaleInvoicePropertyId other = (SaleInvoicePropertyId) obj;
        // Each part matches when both sides are null or both are equal; the instanceof check lets
        // a subclass compare equal.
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
                && ((_propertyCode == null && other._propertyCode == null) ||
                    (_propertyCode != null && _propertyCode.equals(other._propertyCode)));
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Sum of the part hashes with null counting as 0, consistent with equals. Parts 1, 101, 2,
        // 7 and 42 with both strings null give 153.
        return (_organizationId == null ? 0 : _organizationId.hashCode())
                + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
                + (_workstationId == null ? 0 : _workstationId.hashCode())
                + (_businessYear == null ? 0 : _businessYear.hashCode())
                + (_sequenceId == null ? 0 : _sequenceId.hashCode())
                + (_sequenceNumber == null ? 0 : _sequenceNumber.hashCode())
                + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * Gets the dtx type name for which this id is an identifier.
     * 
     * 
     * @return dtx type name
     */
    public String getDtxTypeName() {
        return "SaleInvoiceProperty";
    }

    /**
     * Gets the {@code String} representation of the {@link DtxId}.
     * @return the {@code String} representation of the {@link DtxId}
     */
    @Override
    public String toString() {
        // 84 is only an initial capacity.
        StringBuilder buff =  new StringBuilder(84);
        // Null Long parts are written as "null" by String.valueOf; the string parts are appended
        // as they are.
        return buff.append(String.valueOf(_organizationId)).append("::")
            .append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(String.valueOf(_businessYear)).append("::")
            .append(_sequenceId).append("::")
            .append(String.valueOf(_sequenceNumber)).append("::")
            .append(_propertyCode).toString();
    }

    /**
     * This method validates that all required value-containing elements within this id are not null.
     * @return {@code true} if the required value-containing elements within this id are not null;
     *          otherwise, it returns {@code false}.
     */
    public boolean validate() {
        // organizationId is not checked here. All six other parts must be non-null, and empty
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

        if (_propertyCode == null) {
            return false;
        }

        return true;
    }
}
