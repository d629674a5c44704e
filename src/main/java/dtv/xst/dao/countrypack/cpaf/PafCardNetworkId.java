/*
 * Holds the composite key of a PafCardNetwork record, an organization id and a network name,
 * carried as a "::"-separated string. setValue and toString use the same token order, so a string
 * from toString with a non-null organization parses back into an equal id. equals and hashCode
 * compare both fields, treating two nulls as a match.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafCardNetworkId extends AbstractObjectId {
    private static final long serialVersionUID = -118232759L;
    private String _networkName;

    public PafCardNetworkId() {
    }

    public PafCardNetworkId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public String getNetworkName() {
        return _networkName;
    }

    public void setNetworkName(String argNetworkName) {
        // When MANAGE_CASE is set, a non-null name is stored upper-cased, so ids that differ only
        // in case compare equal; null is kept as null.
        this._networkName = argNetworkName != null && MANAGE_CASE ? argNetworkName.toUpperCase() : argNetworkName;
    }

    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        // Null or empty input is rejected with a DtxException before parsing starts.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException(
                    "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // For example "7::NET1" gives organization 7 and network NET1. A missing second token
            // or a non-numeric organization throws inside the try and is rewrapped below; any
            // tokens after the second are ignored.
            String[] tokens = str.split("::");

            int i=0;
            str = tokens[i++];
            setOrganizationId(Long.valueOf(str));
            str = tokens[i++];
            // The text null, as toString writes for a missing name, becomes a null name instead of
            // the string itself.
            if ("null".equals(str)) {
                setNetworkName(null);
            } else {
                setNetworkName(str);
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
        if (!(ob instanceof PafCardNetworkId)) {
            return false;
        }
        PafCardNetworkId other = (PafCardNetworkId) ob;
            return (((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))
                 && ((_networkName == null && other._networkName == null)
                || (_networkName != null && _networkName.equals(other._networkName))));
    }

    /**
     * Returns a hash code for this PafCardNetworkId.
     */
    @Override
    public int hashCode() {
        // Null fields add 0, so the hash agrees with equals.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
            + (_networkName == null ? 0 : _networkName.hashCode()));
    }

    public String getDtxTypeName() {
        return "PafCardNetwork";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(24);
        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        // A null name appends as the text null, which setValue maps back to null.
        buff.append(_networkName);

        return buff.toString();
    }

    /**
     * Only the network name is checked; the organization id is not tested here.
     */
    public boolean validate() {
        if (_networkName == null) {
            return false;
        }
        return true;
    }
}
