package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * 
 * The composite key object for {@link PafNfeTransType}.
 */

public class PafNfeTransTypeId extends AbstractObjectId {
    /**
     * Changing this value makes ids serialized under the old value unreadable by standard Java
     * deserialization.
     */
    private static final long serialVersionUID = 1949364202L;
    private String _transTypeCode;

    /**
     * Default Constructor
     */
    public PafNfeTransTypeId() {
        super();
    }

    /**
     * Constructs this from the supplied parameters
     * @param argObjectIdValue 
     */
    public PafNfeTransTypeId(String argObjectIdValue) {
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
        // With MANAGE_CASE set the code is stored upper-cased, so "x" and "X" give equal ids.
        _transTypeCode = argTransTypeCode != null && MANAGE_CASE ? argTransTypeCode.toUpperCase() : argTransTypeCode;
    }

    /**
     * Sets this object's value based on a String object.
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Expects "orgId::code", e.g. "1::A". An empty code is dropped by split, which leaves
            // one token, so reading the second fails.
            final String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            // The "null" text written by toString maps back to null. A code literally equal to
            // "null" cannot round-trip.
            if ("null".equals(str)) {
                setTransTypeCode(null);
            } else {
                setTransTypeCode(str);
            }
        } catch (Exception ee) {
            // Any parse failure is rethrown as DtxException with the full input.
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
        if (!(ob instanceof PafNfeTransTypeId)) {
            return false;
        }
        PafNfeTransTypeId other = (PafNfeTransTypeId)ob;
        return ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId)))
            && ((_transTypeCode == null && other._transTypeCode == null) || (_transTypeCode != null && _transTypeCode.equals(other._transTypeCode)));
    }

    /**
     * Returns a hash code for this object. 
     */
    public int hashCode() {
        return (_organizationId == null ? 0 : _organizationId.hashCode())
            + (_transTypeCode == null ? 0 : _transTypeCode.hashCode());
    }

    /**
     * Gets the data type name.
     */
    public String getDtxTypeName() {
        return "PafNfeTransType";
    }

    /**
     * Returns a String representation in the subsystem's ordinal column order.
     */
    public String toString() {
        final StringBuilder buff = new StringBuilder(24);
        // This format is what setValue reads back.
        return buff.append(String.valueOf(_organizationId))
            .append("::").append(_transTypeCode)
            .toString();
    }

    /**
     * Tells whether or not this oid is filled properly.
     * @return boolean
     */
    public boolean validate() {
        // Only the code is checked, not the organization id.
        if (_transTypeCode == null) {
            return false;
        }
        return true;
    }

}
