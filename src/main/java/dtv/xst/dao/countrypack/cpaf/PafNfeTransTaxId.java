package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * 
 * The composite key object for {@link PafNfeTransTax}.
 */

public class PafNfeTransTaxId extends AbstractObjectId {
    /**
     * Changing this value makes ids serialized under the old value unreadable by standard Java
     * deserialization.
     */
    private static final long serialVersionUID = -2015328005L;
    /**
     * These four codes and the inherited organization id form the key. Every method below lists
     * them in the same order.
     */
    private String _transTypeCode;
    private String _uf;
    private String _destUf;
    private String _taxGroupId;

    /**
     * Default Constructor
     */
    public PafNfeTransTaxId() {
        super();
    }

    /**
     * Constructs this from the supplied parameters
     * @param argObjectIdValue 
     */
    public PafNfeTransTaxId(String argObjectIdValue) {
        super();
        setValue(argObjectIdValue);
    }

    /**
     * Returns the transTypeCode value 
     * 
     * @return String
     */
    public String getTransTypeCode() {
        return _transTypeCode;
    }

    /**
     * Sets the value for transTypeCode 
     * @param argTransTypeCode 
     */
    public void setTransTypeCode(String argTransTypeCode) {
        // With MANAGE_CASE set, each code is stored upper-cased, so ids built from differently
        // cased input compare equal.
        _transTypeCode = argTransTypeCode != null && MANAGE_CASE ? argTransTypeCode.toUpperCase() : argTransTypeCode;
    }

    /**
     * Returns the uf value 
     * 
     * @return String
     */
    public String getUf() {
        return _uf;
    }

    /**
     * Sets the value for uf 
     * @param argUf 
     */
    public void setUf(String argUf) {
        _uf = argUf != null && MANAGE_CASE ? argUf.toUpperCase() : argUf;
    }

    /**
     * Returns the destUf value 
     * 
     * @return String
     */
    public String getDestUf() {
        return _destUf;
    }

    /**
     * Sets the value for destUf 
     * @param argDestUf 
     */
    public void setDestUf(String argDestUf) {
        _destUf = argDestUf != null && MANAGE_CASE ? argDestUf.toUpperCase() : argDestUf;
    }

    /**
     * Returns the taxGroupId value 
     * 
     * @return String
     */
    public String getTaxGroupId() {
        return _taxGroupId;
    }

    /**
     * Sets the value for taxGroupId 
     * @param argTaxGroupId 
     */
    public void setTaxGroupId(String argTaxGroupId) {
        _taxGroupId = argTaxGroupId != null && MANAGE_CASE ? argTaxGroupId.toUpperCase() : argTaxGroupId;
    }

    /**
     * Sets this object's value based on a String object.
     */
    public void setValue(String argObjectIdValue) {
        // Expects the organization id and then four codes joined by "::", e.g. "1::A::B::C::D".
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // split drops trailing empty tokens, so an empty taxGroupId leaves too few tokens and
            // parsing fails. A code containing "::" shifts the rest.
            final String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            // The text "null" that toString writes for a null code maps back to null, so a code
            // literally equal to "null" does not round-trip.
            if ("null".equals(str)) {
                setTransTypeCode(null);
            } else {
                setTransTypeCode(str);
            }
            str = tokens[2];
            if ("null".equals(str)) {
                setUf(null);
            } else {
                setUf(str);
            }
            str = tokens[3];
            if ("null".equals(str)) {
                setDestUf(null);
            } else {
                setDestUf(str);
            }
            str = tokens[4];
            if ("null".equals(str)) {
                setTaxGroupId(null);
            } else {
                setTaxGroupId(str);
            }
        } catch (Exception ee) {
            // Any parse failure is rethrown as DtxException with the full input string.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * Returns true if each member's value is equivalent. 
     */
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof PafNfeTransTaxId)) {
            return false;
        }
        PafNfeTransTaxId other = (PafNfeTransTaxId)ob;
        return ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId)))
            && ((_transTypeCode == null && other._transTypeCode == null) || (_transTypeCode != null && _transTypeCode.equals(other._transTypeCode)))
            && ((_uf == null && other._uf == null) || (_uf != null && _uf.equals(other._uf)))
            && ((_destUf == null && other._destUf == null) || (_destUf != null && _destUf.equals(other._destUf)))
            && ((_taxGroupId == null && other._taxGroupId == null) || (_taxGroupId != null && _taxGroupId.equals(other._taxGroupId)));
    }

    /**
     * Returns a hash code for this object. 
     */
    public int hashCode() {
        // Null fields add 0, and the sum stays consistent with equals.
        return (_organizationId == null ? 0 : _organizationId.hashCode())
            + (_transTypeCode == null ? 0 : _transTypeCode.hashCode())
            + (_uf == null ? 0 : _uf.hashCode())
            + (_destUf == null ? 0 : _destUf.hashCode())
            + (_taxGroupId == null ? 0 : _taxGroupId.hashCode());
    }

    /**
     * Gets the data type name.
     */
    public String getDtxTypeName() {
        return "PafNfeTransTax";
    }

    /**
     * Returns a String representation in the subsystem's ordinal column order.
     */
    public String toString() {
        final StringBuilder buff = new StringBuilder(60);
        // The field order and "::" separator here must match what setValue reads.
        return buff.append(String.valueOf(_organizationId))
            .append("::").append(_transTypeCode)
            .append("::").append(_uf)
            .append("::").append(_destUf)
            .append("::").append(_taxGroupId)
            .toString();
    }

    /**
     * Tells whether or not this oid is filled properly.
     * @return boolean
     */
    public boolean validate() {
        // The organization id is not checked. Any null code marks the key as incomplete.
        if (_transTypeCode == null) {
            return false;
        }
        if (_uf == null) {
            return false;
        }
        if (_destUf == null) {
            return false;
        }
        if (_taxGroupId == null) {
            return false;
        }
        return true;
    }

}
