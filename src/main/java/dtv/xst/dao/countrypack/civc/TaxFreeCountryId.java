/*
 * Composite key for a tax-free country entry: the inherited organization id, retail location,
 * workstation and an Iso3NumCode string. toString joins the four parts with "::", and setValue,
 * which the string constructor also uses, parses that layout back in the same order. equals and
 * hashCode compare all four parts, and validate checks the three declared here. The code string is
 * upper-cased on set when the inherited MANAGE_CASE flag is on.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TaxFreeCountryId extends AbstractObjectId {

    private static final long serialVersionUID = -1374366977L;

    private Long _retailLocationId;
    private Long _workstationId;
    private String _iso3NumCode;

    /**
     * Default constructor for TaxFreeCountryId.
     */
    public TaxFreeCountryId() {}

    /**
     * Construct from string representation.
     */
    public TaxFreeCountryId(String argObjectIdValue) {
        // Goes through setValue, so an empty or malformed string throws DtxException and no
        // instance is returned.
        setValue(argObjectIdValue);
    }

    /**
     * Returns the value for RetailLocationId.
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the value for RetailLocationId.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Returns the value for WorkstationId.
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the value for WorkstationId.
     */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
     * Returns the value for Iso3NumCode.
     */
    public String getIso3NumCode() {
        return _iso3NumCode;
    }

    /**
     * Sets the value for Iso3NumCode.
     */
    public void setIso3NumCode(String argIso3NumCode) {
        // Upper-cases a non-null code when MANAGE_CASE is on, so it matches in any letter case; a
        // null code is kept as null.
        _iso3NumCode = argIso3NumCode != null && MANAGE_CASE ?
            argIso3NumCode.toUpperCase() : argIso3NumCode;
    }


    /**
     * Translate an object id value.
     */
    public void setValue(String argObjectIdValue) {
        // Null or "" is refused before parsing, with its own message.
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            String str = argObjectIdValue;
            // Example: "1::20::3::X9" gives organization 1, location 20, workstation 3 and code
            // X9. Any tokens after the fourth are ignored, and fewer than four tokens throw an
            // index error.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setWorkstationId(Long.valueOf(str));
            str = tokens[3];
            // The text null is how toString prints a null code, so it is read back as null.
            if ("null".equals(str)) {
                setIso3NumCode(null);
            } else {
                setIso3NumCode(str);
            }

        } catch (Exception ee) {
            // Wraps number-format and index errors together with the input; any fields set before
            // the error stay changed.
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }


    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof TaxFreeCountryId)) {
            return false;
        }
        TaxFreeCountryId other = (TaxFreeCountryId)ob;
        // All four parts must match, and a pair of nulls counts as a match.
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_workstationId == null && other._workstationId == null) ||
                (_workstationId != null && _workstationId.equals(other._workstationId))) &&
               ((_iso3NumCode == null && other._iso3NumCode == null) ||
                (_iso3NumCode != null && _iso3NumCode.equals(other._iso3NumCode)));

    }

    @Override
    public int hashCode() {
        // The part hashes are summed: organization 1, location 20 and workstation 3 add 24 to the
        // code's hash.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode()) +
               (_iso3NumCode == null ? 0 : _iso3NumCode.hashCode());

    }

    public String getDtxTypeName() {
        return "TaxFreeCountry";
    }


    @Override
    public String toString() {
        // 48 is only a starting size; nulls print as the text null.
        StringBuilder buff = new StringBuilder(48);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_iso3NumCode);
        return buff.toString();
    }

    /**
     * Returns false if the retail location, workstation or code is null; the organization id is
     * not part of this check.
     */
    public boolean validate() {
        if (_retailLocationId == null) {
           return false;
        }
        if (_workstationId == null) {
           return false;
        }
        if (_iso3NumCode == null) {
           return false;
        }
        return true;
    }
}
