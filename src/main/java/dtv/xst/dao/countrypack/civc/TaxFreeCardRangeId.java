/*
 * Composite key for a tax-free card range: the inherited organization id, retail location,
 * workstation and a range start string. toString joins the four parts with "::" in that order, and
 * setValue parses that same layout, which is also how the string constructor builds an instance.
 * equals and hashCode use all four parts, while validate checks the three declared here. The range
 * start is upper-cased on set when the inherited MANAGE_CASE flag is on.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TaxFreeCardRangeId extends AbstractObjectId {

    private static final long serialVersionUID = 473005366L;

    private Long _retailLocationId;
    private Long _workstationId;
    private String _rangeStart;

    /**
     * Default constructor for TaxFreeCardRangeId.
     */
    public TaxFreeCardRangeId() {}

    /**
     * Construct from string representation.
     */
    public TaxFreeCardRangeId(String argObjectIdValue) {
        // Delegates to setValue, so an empty or malformed string throws DtxException from the
        // constructor.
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
     * Returns the value for RangeStart.
     */
    public String getRangeStart() {
        return _rangeStart;
    }

    /**
     * Sets the value for RangeStart.
     */
    public void setRangeStart(String argRangeStart) {
        // When MANAGE_CASE is on, the range start is stored upper-cased so its comparison ignores
        // letter case; null is kept.
        _rangeStart = argRangeStart != null && MANAGE_CASE ?
            argRangeStart.toUpperCase() : argRangeStart;
    }


    /**
     * Translate an object id value.
     */
    public void setValue(String argObjectIdValue) {
        // Rejects null or "" with a plain message before any parsing.
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            String str = argObjectIdValue;
            // Example: "1::20::3::A100" sets organization 1, location 20, workstation 3 and range
            // start A100. Fewer than four tokens, including a trailing empty range start that
            // split drops, ends in an index error.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setWorkstationId(Long.valueOf(str));
            str = tokens[3];
            // Reverses the text null that toString writes for a null range start.
            if ("null".equals(str)) {
                setRangeStart(null);
            } else {
                setRangeStart(str);
            }

        } catch (Exception ee) {
            // All parse errors are wrapped with the input string; fields already set stay changed.
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }


    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof TaxFreeCardRangeId)) {
            return false;
        }
        TaxFreeCardRangeId other = (TaxFreeCardRangeId)ob;
        // Each part is equal when both values are null or both are equal.
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_workstationId == null && other._workstationId == null) ||
                (_workstationId != null && _workstationId.equals(other._workstationId))) &&
               ((_rangeStart == null && other._rangeStart == null) ||
                (_rangeStart != null && _rangeStart.equals(other._rangeStart)));

    }

    @Override
    public int hashCode() {
        // The part hashes are summed; for example organization 1, location 20 and workstation 3
        // add 24 to the range start's hash.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode()) +
               (_rangeStart == null ? 0 : _rangeStart.hashCode());

    }

    public String getDtxTypeName() {
        return "TaxFreeCardRange";
    }


    @Override
    public String toString() {
        // 48 is only a starting capacity for the four joined parts.
        StringBuilder buff = new StringBuilder(48);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_rangeStart);
        return buff.toString();
    }

    /**
     * A null retail location, workstation or range start makes this return false; the organization
     * id is not checked here.
     */
    public boolean validate() {
        if (_retailLocationId == null) {
           return false;
        }
        if (_workstationId == null) {
           return false;
        }
        if (_rangeStart == null) {
           return false;
        }
        return true;
    }
}
