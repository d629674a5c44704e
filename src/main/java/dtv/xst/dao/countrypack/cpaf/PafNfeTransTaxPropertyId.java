package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * 
 * The composite key object for {@link PafNfeTransTaxProperty}.
 */

public class PafNfeTransTaxPropertyId extends AbstractObjectId {
    /**
     * Changing this value makes ids serialized under the old value unreadable by standard Java
     * deserialization.
     */
    private static final long serialVersionUID = 714711024L;
    /**
     * These five codes and the inherited organization id form the key. equals, hashCode, toString,
     * setValue and validate must list them in the same order.
     */
    private String _transTypeCode;
    private String _uf;
    private String _destUf;
    private String _taxGroupId;
    private String _propertyCode;

    /**
     * Default Constructor
     */
    public PafNfeTransTaxPropertyId() {
        super();
    }

    /**
     * Constructs this from the supplied parameters
     * @param argObjectIdValue 
     */
    public PafNfeTransTaxPropertyId(String argObjectIdValue) {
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
        // With MANAGE_CASE set, each code is stored upper-cased, so differently cased input yields
        // equal ids.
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
     * Returns the propertyCode value 
     * 
     * @return String
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the value for propertyCode 
     * @param argPropertyCode 
     */
    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * Sets this object's value based on a String object.
     */
    public void setValue(String argObjectIdValue) {
        // Expects the organization id and then five codes joined by "::", e.g. "1::A::B::C::D::E".
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // split drops trailing empty tokens, so an empty propertyCode leaves five tokens and
            // reading the sixth fails. A code containing "::" shifts every later token.
            final String[] tokens = str.split("::");
            str = tokens[0];
            // A non-numeric organization token, including "null", fails here.
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            // toString writes a null code as "null", and this maps it back. A code literally equal
            // to "null" therefore comes back as null.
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
            str = tokens[5];
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }
        } catch (Exception ee) {
            // Any failure, including too few tokens, is rethrown as DtxException carrying the
            // whole input.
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
        if (!(ob instanceof PafNfeTransTaxPropertyId)) {
            return false;
        }
        PafNfeTransTaxPropertyId other = (PafNfeTransTaxPropertyId)ob;
        return ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId)))
            && ((_transTypeCode == null && other._transTypeCode == null) || (_transTypeCode != null && _transTypeCode.equals(other._transTypeCode)))
            && ((_uf == null && other._uf == null) || (_uf != null && _uf.equals(other._uf)))
            && ((_destUf == null && other._destUf == null) || (_destUf != null && _destUf.equals(other._destUf)))
            && ((_taxGroupId == null && other._taxGroupId == null) || (_taxGroupId != null && _taxGroupId.equals(other._taxGroupId)))
            && ((_propertyCode == null && other._propertyCode == null) || (_propertyCode != null && _propertyCode.equals(other._propertyCode)));
    }

    /**
     * Returns a hash code for this object. 
     */
    public int hashCode() {
        // Null fields add 0, so ids that are equal under equals always hash alike.
        return (_organizationId == null ? 0 : _organizationId.hashCode())
            + (_transTypeCode == null ? 0 : _transTypeCode.hashCode())
            + (_uf == null ? 0 : _uf.hashCode())
            + (_destUf == null ? 0 : _destUf.hashCode())
            + (_taxGroupId == null ? 0 : _taxGroupId.hashCode())
            + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * Gets the data type name.
     */
    public String getDtxTypeName() {
        return "PafNfeTransTaxProperty";
    }

    /**
     * Returns a String representation in the subsystem's ordinal column order.
     */
    public String toString() {
        final StringBuilder buff = new StringBuilder(72);
        // The order and separator here are the format setValue parses, so change them together.
        return buff.append(String.valueOf(_organizationId))
            .append("::").append(_transTypeCode)
            .append("::").append(_uf)
            .append("::").append(_destUf)
            .append("::").append(_taxGroupId)
            .append("::").append(_propertyCode)
            .toString();
    }

    /**
     * Tells whether or not this oid is filled properly.
     * @return boolean
     */
    public boolean validate() {
        // The organization id is not examined. Any null code marks the key as incomplete.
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
        if (_propertyCode == null) {
            return false;
        }
        return true;
    }

}
