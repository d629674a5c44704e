/*
 * Identifies one property row of a TSE device configuration by the configuration's organization,
 * retail location and TSE sequence plus a property code, and converts that key to and from its
 * "::"-joined string. setValue reads the four parts, setPropertyCode may upper-case the code, and
 * equals, hashCode and toString cover all four parts, treating two nulls as equal.
 */
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of a TSE device configuration property: the configuration's keys plus the property code, for
 * example "1::101::3::TSE_SESSION_NUMBER".
 */
public class DeTseDeviceConfigPropertyId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _tseSequence;
    private String _propertyCode;

    public DeTseDeviceConfigPropertyId() {}

    public DeTseDeviceConfigPropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public Long getTseSequence() {
        return _tseSequence;
    }

    public void setTseSequence(Long argTseSequence) {
        _tseSequence = argTseSequence;
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        // When the inherited MANAGE_CASE is true the code is stored upper-cased, so
        // "tse_session_number" becomes "TSE_SESSION_NUMBER" and ids built from either spelling
        // compare equal; a null code is stored as null.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ?
            argPropertyCode.toUpperCase() : argPropertyCode;
    }

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // String.split drops trailing empty parts, so "1::101::3::" yields only three tokens;
            // reading tokens[3] then fails and the input is reported as a DtxException, the same
            // as for a bad number such as "x" in any of the first three parts.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setTseSequence(Long.valueOf(tokens[2]));
            // The literal "null" maps to a null code, matching what toString writes for null.
            setPropertyCode("null".equals(tokens[3]) ? null : tokens[3]);
        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof DeTseDeviceConfigPropertyId)) {
            return false;
        }
        DeTseDeviceConfigPropertyId other = (DeTseDeviceConfigPropertyId)ob;
        // The code is compared with case-sensitive equals, so when MANAGE_CASE is off "Tse" and
        // "TSE" give two different ids.
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_tseSequence == null && other._tseSequence == null) ||
                (_tseSequence != null && _tseSequence.equals(other._tseSequence))) &&
               ((_propertyCode == null && other._propertyCode == null) ||
                (_propertyCode != null && _propertyCode.equals(other._propertyCode)));
    }

    @Override
    public int hashCode() {
        // Each part adds its hash, so equal ids always share a hash; a null part adds 0.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_tseSequence == null ? 0 : _tseSequence.hashCode()) +
               (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    public String getDtxTypeName() {
        return "DeTseDeviceConfigProperty";
    }

    @Override
    public String toString() {
        // For organization 1, location 101, sequence 3 and code X this yields "1::101::3::X",
        // which setValue parses back into an equal id.
        StringBuilder buff = new StringBuilder(48);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_tseSequence).append("::");
        buff.append(_propertyCode);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _tseSequence != null && _propertyCode != null;
    }
}
