/*
 * Holds the composite key of a PafCardNetworkProperty record: organization id, network name and
 * property code, carried as a "::"-separated string. setValue fills the fields from the tokens in
 * that order, toString writes them in the same order, and equals and hashCode compare all three
 * with nulls matching nulls. Both string parts go through setters that may upper-case them, so
 * parsing and direct setting store the same form.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafCardNetworkPropertyId extends AbstractObjectId {
    private static final long serialVersionUID = -1356410306L;
    private String _networkName;
    private String _propertyCode;

    public PafCardNetworkPropertyId() {
    }

    public PafCardNetworkPropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public String getNetworkName() {
        return _networkName;
    }

    public void setNetworkName(String argNetworkName) {
        // When MANAGE_CASE is set, a non-null name is stored upper-cased; null stays null.
        this._networkName = argNetworkName != null && MANAGE_CASE ? argNetworkName.toUpperCase() : argNetworkName;
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        // Same case rule as the network name, applied to the property code.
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
            // Tokens are read by position, so "7::NET1::CODE" gives organization 7, network NET1
            // and code CODE. Because split drops trailing empty strings, "7::NET1::" has only two
            // tokens and the third read throws, which is caught below along with any non-numeric
            // organization.
            String[] tokens = str.split("::");

            int i=0;
            str = tokens[i++];
            setOrganizationId(Long.valueOf(str));
            str = tokens[i++];
            // The literal text null maps to a null name, matching what toString writes for a
            // missing one.
            if ("null".equals(str)) {
                setNetworkName(null);
            } else {
                setNetworkName(str);
            }
            str = tokens[i++];
            // Same null-text rule for the property code.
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
        if (!(ob instanceof PafCardNetworkPropertyId)) {
            return false;
        }
        PafCardNetworkPropertyId other = (PafCardNetworkPropertyId) ob;
            return (((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))
                 && ((_networkName == null && other._networkName == null)
                || (_networkName != null && _networkName.equals(other._networkName)))
                 && ((_propertyCode == null && other._propertyCode == null)
                || (_propertyCode != null && _propertyCode.equals(other._propertyCode))));
    }

    /**
     * Returns a hash code for this PafCardNetworkPropertyId.
     */
    @Override
    public int hashCode() {
        // Each null field adds 0, so ids that are equal under equals always hash equally.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
            + (_networkName == null ? 0 : _networkName.hashCode())
            + (_propertyCode == null ? 0 : _propertyCode.hashCode()));
    }

    public String getDtxTypeName() {
        return "PafCardNetworkProperty";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(36);
        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        // Null string parts append as the text null, which setValue reads back as null.
        buff.append(_networkName);
        buff.append("::");
        buff.append(_propertyCode);

        return buff.toString();
    }

    /**
     * Both string parts must be present; the organization id is not tested here.
     */
    public boolean validate() {
        if (_networkName == null) {
            return false;
        }
        if (_propertyCode == null) {
            return false;
        }
        return true;
    }
}
