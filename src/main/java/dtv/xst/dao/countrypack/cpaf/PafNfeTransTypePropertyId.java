package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * 
 * The composite key object for {@link PafNfeTransTypeProperty}.
 */

public class PafNfeTransTypePropertyId extends AbstractObjectId {
    /**
     * Changing this value makes ids serialized under the old value unreadable by standard Java
     * deserialization.
     */
    private static final long serialVersionUID = 1996990431L;
    /**
     * These two codes and the inherited organization id form the key, listed in the same order by
     * every method below.
     */
    private String _transTypeCode;
    private String _propertyCode;

    /**
     * Default Constructor
     */
    public PafNfeTransTypePropertyId() {
        super();
    }

    /**
     * Constructs this from the supplied parameters
     * @param argObjectIdValue 
     */
    public PafNfeTransTypePropertyId(String argObjectIdValue) {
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
        // With MANAGE_CASE set, codes are stored upper-cased, so differently cased input compares
        // equal.
        _transTypeCode = argTransTypeCode != null && MANAGE_CASE ? argTransTypeCode.toUpperCase() : argTransTypeCode;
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
        // Expects "orgId::typeCode::propertyCode", e.g. "1::A::B".
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // split drops trailing empty tokens, so an empty propertyCode leaves two tokens and
            // reading the third fails. A code containing "::" shifts the next one.
            final String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            // The "null" text that toString writes for a null code maps back to null, so a literal
            // "null" code does not survive.
            if ("null".equals(str)) {
                setTransTypeCode(null);
            } else {
                setTransTypeCode(str);
            }
            str = tokens[2];
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }
        } catch (Exception ee) {
            // Any parse failure is rethrown as DtxException carrying the whole input string.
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
        if (!(ob instanceof PafNfeTransTypePropertyId)) {
            return false;
        }
        PafNfeTransTypePropertyId other = (PafNfeTransTypePropertyId)ob;
        return ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId)))
            && ((_transTypeCode == null && other._transTypeCode == null) || (_transTypeCode != null && _transTypeCode.equals(other._transTypeCode)))
            && ((_propertyCode == null && other._propertyCode == null) || (_propertyCode != null && _propertyCode.equals(other._propertyCode)));
    }

    /**
     * Returns a hash code for this object. 
     */
    public int hashCode() {
        return (_organizationId == null ? 0 : _organizationId.hashCode())
            + (_transTypeCode == null ? 0 : _transTypeCode.hashCode())
            + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * Gets the data type name.
     */
    public String getDtxTypeName() {
        return "PafNfeTransTypeProperty";
    }

    /**
     * Returns a String representation in the subsystem's ordinal column order.
     */
    public String toString() {
        final StringBuilder buff = new StringBuilder(36);
        // The field order and separator must match setValue.
        return buff.append(String.valueOf(_organizationId))
            .append("::").append(_transTypeCode)
            .append("::").append(_propertyCode)
            .toString();
    }

    /**
     * Tells whether or not this oid is filled properly.
     * @return boolean
     */
    public boolean validate() {
        // The organization id is not checked. Either code being null marks the key as incomplete.
        if (_transTypeCode == null) {
            return false;
        }
        if (_propertyCode == null) {
            return false;
        }
        return true;
    }

}
