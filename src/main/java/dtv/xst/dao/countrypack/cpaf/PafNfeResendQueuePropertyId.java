/*
 * Holds the composite key of a PafNfeResendQueueProperty record and converts it to and from a
 * "::"-separated string. The key is the inherited organization id plus a retail location, a
 * workstation, a chaveNfe and a property code. toString writes the parts in a fixed order, and
 * setValue splits such a string and parses the tokens back in that same order, so the two methods
 * must change together. equals and hashCode cover the same five parts, which lets keys work in
 * hash-based collections; validate reports whether the four parts declared here are set.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key class for persistent type PafNfeResendQueueProperty
 */
@SuppressWarnings("all")
public class PafNfeResendQueuePropertyId extends AbstractObjectId {
    private static final long serialVersionUID = -419651213;

    /**
     * Key parts beyond the inherited organization id; each stays null until set, and validate
     * needs all four.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    private String _chaveNfe;
    private String _propertyCode;

    /**
     * Default constructor.
     */
    public PafNfeResendQueuePropertyId() {
        // default
    }

    /**
     * Constructor initializing the composite id.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public PafNfeResendQueuePropertyId(String argObjectIdValue) {
        // Parses the string at once, so a malformed value makes construction fail with the
        // DtxException raised by setValue.
        setValue(argObjectIdValue);
    }

    /**
     * Gets the retailLocationId attribute.
     * @return Returns the retailLocationId.
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the retailLocationId attribute.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Gets the workstationId attribute.
     * @return Returns the workstationId.
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the workstationId attribute.
     */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
     * Gets the chaveNfe attribute.
     * @return Returns the chaveNfe.
     */
    public String getChaveNfe() {
        return _chaveNfe;
    }

    /**
     * Sets the chaveNfe attribute.
     */
    public void setChaveNfe(String argChaveNfe) {
        // Upper-cases only when the inherited MANAGE_CASE flag is on, so "abc" and "ABC" then give
        // equal keys under the case-sensitive equals; null passes through unchanged.
        if (argChaveNfe != null && MANAGE_CASE) {
            argChaveNfe = argChaveNfe.toUpperCase();
        }
        _chaveNfe = argChaveNfe;
    }

    /**
     * Gets the propertyCode attribute.
     * @return Returns the propertyCode.
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the propertyCode attribute.
     */
    public void setPropertyCode(String argPropertyCode) {
        // Same rule as chaveNfe: upper-cased only when MANAGE_CASE is on, null kept as null.
        if (argPropertyCode != null && MANAGE_CASE) {
            argPropertyCode = argPropertyCode.toUpperCase();
        }
        _propertyCode = argPropertyCode;
    }

    /**
     * Sets value of current object for compound id properties.
     * The argument must have apropriate format.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        // Input flagged by StringUtils.isEmpty is rejected before any token is read.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // split drops trailing empty tokens, so "1::2::3::" yields three tokens and tokens[3]
            // throws, which the catch below turns into a DtxException; tokens after the fifth are
            // ignored.
            String[] tokens = str.split("::");

            str = tokens[0];
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            setWorkstationId(Long.valueOf(str));

            str = tokens[3];
            // The literal "null" maps back to a null field, which matches how toString writes a
            // null string part.
            if ("null".equals(str)) {
                setChaveNfe(null);
            } else {setChaveNfe(str);}

            str = tokens[4];
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {setPropertyCode(str);}

        } catch(Exception ee) {
            // Any parse or index failure, such as Long.valueOf("x") or too few tokens, is rethrown
            // with the input string and the original cause. Parts assigned before the failing
            // token stay set.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) return true;
        if (!(ob instanceof PafNfeResendQueuePropertyId)) return false;
        PafNfeResendQueuePropertyId other = (PafNfeResendQueuePropertyId)ob;
        // Each part matches when both sides are null or both are equal by equals; strings compare
        // case-sensitively, and instanceof lets a subclass instance compare equal.
        return
            (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
            && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId))
            && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId))
            && (_chaveNfe == null && other._chaveNfe == null || _chaveNfe != null && _chaveNfe.equals(other._chaveNfe))
            && (_propertyCode == null && other._propertyCode == null || _propertyCode != null && _propertyCode.equals(other._propertyCode));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Plain sum of the part hashes, with null counting 0. For org 1, location 2, workstation 3
        // and both codes null the result is 1+2+3 = 6. Swapped values hash alike, but equals still
        // tells them apart.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) + (_workstationId == null ? 0 : _workstationId.hashCode()) + (_chaveNfe == null ? 0 : _chaveNfe.hashCode()) + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    public String getDtxTypeName() {
        return "PafNfeResendQueueProperty";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 60 is only the starting capacity; the builder grows for longer keys.
        StringBuilder buff = new StringBuilder(60);
        // A null numeric part prints as "null", and setValue cannot parse that back through
        // Long.valueOf, so only keys whose numeric parts are set round-trip.
        return buff.append(String.valueOf(_organizationId)).append("::")
            .append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(_chaveNfe).append("::")
            .append(_propertyCode).toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean validate() {
        // The organization id is not among the checks; only the four parts declared in this class
        // must be non-null.
        if (_retailLocationId == null) {
            return false;
        }
        if (_workstationId == null) {
            return false;
        }
        if (_chaveNfe == null) {
            return false;
        }
        if (_propertyCode == null) {
            return false;
        }
        return true;
    }

}
