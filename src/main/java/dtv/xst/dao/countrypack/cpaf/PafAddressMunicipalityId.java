/*
 * Holds the composite key of a PafAddressMunicipality record, an organization id plus a
 * municipality id, and converts it to and from a "::"-separated string. setValue parses that
 * string into the fields through the setters, toString writes them back in the same order, and
 * equals and hashCode compare the same two fields, so instances work as map or set keys.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafAddressMunicipalityId extends AbstractObjectId {
    private static final long serialVersionUID = -409505829L;
    /**
     * Second key part; stays null until set or parsed, and validate reports false while it is
     * null.
     */
    private Long _municipalityId;

    public PafAddressMunicipalityId() {
    }

    public PafAddressMunicipalityId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getMunicipalityId() {
        return _municipalityId;
    }

    public void setMunicipalityId(Long argMunicipalityId) {
        this._municipalityId = argMunicipalityId;
    }

    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        // Null or empty input is rejected up front with a DtxException, before any splitting is
        // tried.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException(
                    "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Tokens are read by position, organization first and then municipality, so "10::42"
            // gives organization 10 and municipality 42. Tokens past the second are ignored. Too
            // few tokens or non-numeric text throws inside the try and is rewrapped below with the
            // whole input string.
            String[] tokens = str.split("::");

            int i=0;
            str = tokens[i++];
            setOrganizationId(Long.valueOf(str));
            str = tokens[i++];
            setMunicipalityId(Long.valueOf(str));

        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof PafAddressMunicipalityId)) {
            return false;
        }
        PafAddressMunicipalityId other = (PafAddressMunicipalityId) ob;
            return (((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))
                 && ((_municipalityId == null && other._municipalityId == null)
                || (_municipalityId != null && _municipalityId.equals(other._municipalityId))));
    }

    /**
     * Returns a hash code for this PafAddressMunicipalityId.
     */
    @Override
    public int hashCode() {
        // Sums the field hashes with null counted as 0, so equal ids hash equally; organization 1
        // and municipality 2 give 1 + 2 = 3, the same as organization 2 and municipality 1, though
        // equals tells those apart.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
            + (_municipalityId == null ? 0 : _municipalityId.hashCode()));
    }

    public String getDtxTypeName() {
        return "PafAddressMunicipality";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(24);
        // String.valueOf writes a null field as the text null, and setValue has no null case for
        // these numeric tokens.
        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        buff.append(String.valueOf(_municipalityId));

        return buff.toString();
    }

    /**
     * Checks only the field declared in this class; the organization id is not tested here.
     */
    public boolean validate() {
        if (_municipalityId == null) {
            return false;
        }
        return true;
    }
}
