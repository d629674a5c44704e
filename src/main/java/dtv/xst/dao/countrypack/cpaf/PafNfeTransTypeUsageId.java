package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite Id implementation class for dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsage.
 * 
 */
public class PafNfeTransTypeUsageId extends AbstractObjectId {
    private static final long serialVersionUID = 339607511L;

    // member variables

    private String _transTypeCode;
    private String _usageTypeCode;
    private String _uf;

    /**
     * Constructs a PafNfeTransTypeUsageId with no data.
     */
    public PafNfeTransTypeUsageId() {
    }

    /**
     * Constructs a PafNfeTransTypeUsageId with specified <i>value</i>.
     *
     * @param argObjectIdValue String
     */
    public PafNfeTransTypeUsageId(String argObjectIdValue) {
        // Goes through setValue, so a null, empty or unparseable string makes this constructor
        // throw DtxException.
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
        // When MANAGE_CASE is set, the code is stored uppercased, so "a" and "A" yield equal ids.
        // Null passes through unchanged.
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
     * Parses an id string of the form organizationId::transTypeCode::usageTypeCode::uf,
     * where the literal "null" stands for a null member.
     */
    public void setValue(String argObjectIdValue) {
        String part = argObjectIdValue;
        // This check sits outside the try, so its exception is not wrapped.
        if (StringUtils.isEmpty(part)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid "
                    + "value must be passed");
        }
        try {
            // String.split drops trailing empty tokens, so "1::A::B::" gives only three tokens and
            // tokens[3] throws. Tokens past the fourth are ignored. An empty middle token, as in
            // "1::::B::C", becomes an empty code rather than null.
            String[] tokens = part.split("::");
            part = tokens[0];
            setOrganizationId(Long.valueOf(part));

            part = tokens[1];
            // Only the exact lowercase "null" becomes a null member, matching what toString
            // writes. "NULL" is kept as a literal code.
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

        } catch (Exception e) {
            // A missing token, a non-numeric organization id or a failing setter all surface as
            // one DtxException carrying the cause.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, e);
        }
    }

    /**
     * Checks for equality between this object and another. PafNfeTransTypeUsageId objects are equal if all of their members are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PafNfeTransTypeUsageId)) {
            return false;
        }

        PafNfeTransTypeUsageId other = (PafNfeTransTypeUsageId)obj;

        // Each member is compared null-safely, and two nulls count as equal.
        return ((((this._organizationId == null) && (other._organizationId == null))
                || ((this._organizationId != null) && this._organizationId.equals(other._organizationId)))
                && (((this._transTypeCode == null) && (other._transTypeCode == null))
                        || ((this._transTypeCode != null) && this._transTypeCode.equals(other._transTypeCode)))
                && (((this._usageTypeCode == null) && (other._usageTypeCode == null))
                        || ((this._usageTypeCode != null) && this._usageTypeCode.equals(other._usageTypeCode)))
                && (((this._uf == null) && (other._uf == null))
                        || ((this._uf != null) && this._uf.equals(other._uf))));
    }

    /**
     * Computes a simple hash code from all of the members of the object
     */
    public int hashCode() {
        // Equal ids always give equal sums. Int overflow just wraps. Swapping values between
        // members leaves the hash unchanged.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
                + (_transTypeCode == null ? 0 : _transTypeCode.hashCode())
                + (_usageTypeCode == null ? 0 : _usageTypeCode.hashCode())
                + (_uf == null ? 0 : _uf.hashCode()));
    }

    /**
     * getDtxTypeName
     */
    public String getDtxTypeName() {
        return "PafNfeTransTypeUsage";
    }

    /**
     * toString returns:
     * -----------------------------------------------------------
     * _organizationId::_transTypeCode::_usageTypeCode::_uf
     * -----------------------------------------------------------
     */
    public String toString() {
        StringBuilder buff = new StringBuilder(48);
        // A null member is appended as "null". For example, organization 1, trans "A", usage null
        // and uf "C" give "1::A::null::C", which setValue parses back to an equal id.
        return buff.append(String.valueOf(_organizationId)).append("::").append(_transTypeCode).append("::")
                .append(_usageTypeCode).append("::").append(_uf).toString();
    }

    /**
     * Validates the object id
     * 
     * @return  - true if the object id is valid; false otherwise
     */
    public boolean validate() {

        // Only the string members are required here. The organization id is not checked.
        if (_transTypeCode == null) {
            return false;
        }

        if (_usageTypeCode == null) {
            return false;
        }

        if (_uf == null) {
            return false;
        }

        return true;
    }
}
