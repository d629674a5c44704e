package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite Id implementation class for dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsageProperty.
 * 
 */
public class PafNfeTransTypeUsagePropertyId extends AbstractObjectId {
    private static final long serialVersionUID = -1017140L;

    // member variables

    private String _transTypeCode;
    private String _usageTypeCode;
    private String _uf;
    private String _propertyCode;

    /**
     * Constructs a PafNfeTransTypeUsagePropertyId with no data.
     */
    public PafNfeTransTypeUsagePropertyId() {
    }

    /**
     * Constructs a PafNfeTransTypeUsagePropertyId with specified <i>value</i>.
     *
     * @param argObjectIdValue String
     */
    public PafNfeTransTypeUsagePropertyId(String argObjectIdValue) {
        // Delegates to setValue, so a null, empty or malformed string throws DtxException here.
        setValue(argObjectIdValue);
    }

    /**
     * Returns the transaction type code.
     */
    public String getTransTypeCode() {
        return _transTypeCode;
    }

    /**
     * Sets the transaction type code.
     *
     * @param argTransTypeCode String
     */
    public void setTransTypeCode(String argTransTypeCode) {
        // With MANAGE_CASE set, the code is stored uppercased, so ids differing only in case
        // compare equal. Null is stored as null.
        _transTypeCode = (argTransTypeCode != null) && MANAGE_CASE ? argTransTypeCode.toUpperCase() : argTransTypeCode;
    }

    /**
     * Returns the usage type code.
     */
    public String getUsageTypeCode() {
        return _usageTypeCode;
    }

    /**
     * Sets the usage type code.
     *
     * @param argUsageTypeCode String
     */
    public void setUsageTypeCode(String argUsageTypeCode) {
        _usageTypeCode =
            (argUsageTypeCode != null) && MANAGE_CASE ? argUsageTypeCode.toUpperCase() : argUsageTypeCode;
    }

    /**
     * Returns the UF.
     */
    public String getUf() {
        return _uf;
    }

    /**
     * Sets the UF.
     *
     * @param argUf String
     */
    public void setUf(String argUf) {
        _uf = (argUf != null) && MANAGE_CASE ? argUf.toUpperCase() : argUf;
    }

    /**
     * Returns the property code.
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the property code.
     *
     * @param argPropertyCode String
     */
    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = (argPropertyCode != null) && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * Parses an id string of the form organizationId::transTypeCode::usageTypeCode::uf::propertyCode,
     * where the literal "null" stands for a null member.
     */
    public void setValue(String argObjectIdValue) {
        String part = argObjectIdValue;
        // This check runs before the try, so a null or empty argument gets this message unwrapped.
        if (StringUtils.isEmpty(part)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid "
                    + "value must be passed");
        }
        try {
            // String.split drops trailing empty tokens, so "1::A::B::C::" gives four tokens and
            // tokens[4] throws. Tokens past the fifth are ignored. An empty middle token, as in
            // "1::A::::C::D", becomes an empty code, not null.
            String[] tokens = part.split("::");
            part = tokens[0];
            setOrganizationId(Long.valueOf(part));

            part = tokens[1];
            // Only the exact lowercase "null" maps to a null member, mirroring toString. "NULL" or
            // "Null" is stored as an ordinary code.
            if ("null".equals(part)) {
                setTransTypeCode(null);
            } else {
                setTransTypeCode(part);
            }

            part = tokens[2];
            if ("null".equals(part)) {
                setUsageTypeCode(null);
            } else {
                setUsageTypeCode(part);
            }

            part = tokens[3];
            if ("null".equals(part)) {
                setUf(null);
            } else {
                setUf(part);
            }

            part = tokens[4];
            if ("null".equals(part)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(part);
            }

        } catch (Exception e) {
            // Index, number-format and setter failures are all rethrown as a single DtxException
            // with the original cause attached.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, e);
        }
    }

    /**
     * Checks for equality between this object and another. PafNfeTransTypeUsagePropertyId objects are equal if all of their members are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PafNfeTransTypeUsagePropertyId)) {
            return false;
        }

        PafNfeTransTypeUsagePropertyId other = (PafNfeTransTypeUsagePropertyId)obj;

        // Members are compared null-safely, and both null counts as a match.
        return ((((this._organizationId == null) && (other._organizationId == null))
                || ((this._organizationId != null) && this._organizationId.equals(other._organizationId)))
                && (((this._transTypeCode == null) && (other._transTypeCode == null))
                        || ((this._transTypeCode != null) && this._transTypeCode.equals(other._transTypeCode)))
                && (((this._usageTypeCode == null) && (other._usageTypeCode == null))
                        || ((this._usageTypeCode != null) && this._usageTypeCode.equals(other._usageTypeCode)))
                && (((this._uf == null) && (other._uf == null))
                        || ((this._uf != null) && this._uf.equals(other._uf)))
                && (((this._propertyCode == null) && (other._propertyCode == null))
                        || ((this._propertyCode != null) && this._propertyCode.equals(other._propertyCode))));
    }

    /**
     * Computes a simple hash code from all of the members of the object
     */
    public int hashCode() {
        // Summing member hashes keeps equal ids hashing alike. Overflow wraps silently, and moving
        // a value from one member to another does not change the sum.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
                + (_transTypeCode == null ? 0 : _transTypeCode.hashCode())
                + (_usageTypeCode == null ? 0 : _usageTypeCode.hashCode())
                + (_uf == null ? 0 : _uf.hashCode())
                + (_propertyCode == null ? 0 : _propertyCode.hashCode()));
    }

    /**
     * getDtxTypeName
     */
    public String getDtxTypeName() {
        return "PafNfeTransTypeUsageProperty";
    }

    /**
     * toString returns:
     * -----------------------------------------------------------
     * _organizationId::_transTypeCode::_usageTypeCode::_uf::_propertyCode
     * -----------------------------------------------------------
     */
    public String toString() {
        StringBuilder buff = new StringBuilder(60);
        // Null members are appended as "null". For example, organization 7, trans "A", usage "B",
        // uf null and property "P" give "7::A::B::null::P", and setValue turns that string back
        // into an equal id.
        return buff.append(String.valueOf(_organizationId)).append("::").append(_transTypeCode).append("::")
                .append(_usageTypeCode).append("::").append(_uf).append("::").append(_propertyCode).toString();
    }

    /**
     * Validates the object id
     * 
     * @return  - true if the object id is valid; false otherwise
     */
    public boolean validate() {

        // All four string members must be non-null. The organization id is not checked here.
        if (_transTypeCode == null) {
            return false;
        }

        if (_usageTypeCode == null) {
            return false;
        }

        if (_uf == null) {
            return false;
        }

        if (_propertyCode == null) {
            return false;
        }

        return true;
    }
}
