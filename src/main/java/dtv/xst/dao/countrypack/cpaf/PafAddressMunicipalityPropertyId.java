/*
 * Holds the composite key of a PafAddressMunicipalityProperty record: organization id,
 * municipality id and property code, carried as a "::"-separated string. setValue parses the three
 * tokens in that order through the setters, toString writes them in the same order, and equals,
 * hashCode and validate all work over these same fields. The property code may be upper-cased on
 * the way in, which changes what counts as an equal id.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafAddressMunicipalityPropertyId extends AbstractObjectId {
    private static final long serialVersionUID = -1410619696L;
    private Long _municipalityId;
    private String _propertyCode;

    public PafAddressMunicipalityPropertyId() {
    }

    public PafAddressMunicipalityPropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getMunicipalityId() {
        return _municipalityId;
    }

    public void setMunicipalityId(Long argMunicipalityId) {
        this._municipalityId = argMunicipalityId;
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        // When MANAGE_CASE is set, a non-null code is stored upper-cased, so "abc" and "ABC"
        // produce equal ids; null passes through unchanged.
        this._propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        // Null or empty input is rejected with a DtxException before the split.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException(
                    "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Tokens are read by position. String.split drops trailing empty strings, so "1::2::"
            // yields only two tokens and the third read throws; that, or a non-numeric id, is
            // caught below and rewrapped with the full input.
            String[] tokens = str.split("::");

            int i=0;
            str = tokens[i++];
            setOrganizationId(Long.valueOf(str));
            str = tokens[i++];
            setMunicipalityId(Long.valueOf(str));
            str = tokens[i++];
            // The literal text null, which toString writes for a missing code, maps back to a null
            // code rather than the four-letter string.
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }

        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof PafAddressMunicipalityPropertyId)) {
            return false;
        }
        PafAddressMunicipalityPropertyId other = (PafAddressMunicipalityPropertyId) ob;
            return (((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))
                 && ((_municipalityId == null && other._municipalityId == null)
                || (_municipalityId != null && _municipalityId.equals(other._municipalityId)))
                 && ((_propertyCode == null && other._propertyCode == null)
                || (_propertyCode != null && _propertyCode.equals(other._propertyCode))));
    }

    /**
     * Returns a hash code for this PafAddressMunicipalityPropertyId.
     */
    @Override
    public int hashCode() {
        // Null fields count as 0 in the sum, keeping the hash consistent with equals; organization
        // 1, municipality 2 and a null code give 3.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
            + (_municipalityId == null ? 0 : _municipalityId.hashCode())
            + (_propertyCode == null ? 0 : _propertyCode.hashCode()));
    }

    public String getDtxTypeName() {
        return "PafAddressMunicipalityProperty";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(36);
        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        buff.append(String.valueOf(_municipalityId));
        buff.append("::");
        // Appending a null String writes the text null, which setValue turns back into a null
        // code.
        buff.append(_propertyCode);

        return buff.toString();
    }

    /**
     * Only the municipality id and property code are checked; the organization id is not tested
     * here.
     */
    public boolean validate() {
        if (_municipalityId == null) {
            return false;
        }
        if (_propertyCode == null) {
            return false;
        }
        return true;
    }
}
