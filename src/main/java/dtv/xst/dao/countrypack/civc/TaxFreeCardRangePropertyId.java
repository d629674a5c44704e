/*
 * Composite key for a property of a tax-free card range. It holds the inherited organization id,
 * retail location, workstation, range start and property code. toString joins the five parts with
 * "::" in this order, and setValue splits a string in that layout back into the fields, so the two
 * methods must stay aligned. equals and hashCode cover all five parts; validate covers the four
 * declared here. When MANAGE_CASE is on, both string parts are upper-cased as they are set.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TaxFreeCardRangePropertyId extends AbstractObjectId {

    private static final long serialVersionUID = -730060501L;

    private Long _retailLocationId;
    private Long _workstationId;
    private String _rangeStart;
    private String _propertyCode;

    /**
     * Default constructor for TaxFreeCardRangePropertyId.
     */
    public TaxFreeCardRangePropertyId() {}

    /**
     * Construct from string representation.
     */
    public TaxFreeCardRangePropertyId(String argObjectIdValue) {
        // Parses the "::" string through setValue; a bad input throws DtxException instead of
        // returning an instance.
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
        // With MANAGE_CASE on, the value is upper-cased so keys that differ only in letter case
        // match; null stays null.
        _rangeStart = argRangeStart != null && MANAGE_CASE ?
            argRangeStart.toUpperCase() : argRangeStart;
    }

    /**
     * Returns the value for PropertyCode.
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the value for PropertyCode.
     */
    public void setPropertyCode(String argPropertyCode) {
        // Uses the same case handling as the range start.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ?
            argPropertyCode.toUpperCase() : argPropertyCode;
    }


    /**
     * Translate an object id value.
     */
    public void setValue(String argObjectIdValue) {
        // Empty or null input fails here, outside the try, so its message is not wrapped.
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            String str = argObjectIdValue;
            // Example: "1::20::3::A100::P1" fills the five parts in order. Only the first three
            // tokens are parsed as numbers. A missing fifth token, or an empty one that split
            // drops at the end, throws an index error.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setWorkstationId(Long.valueOf(str));
            str = tokens[3];
            // toString writes a null range start as the text null, which is turned back into null
            // here.
            if ("null".equals(str)) {
                setRangeStart(null);
            } else {
                setRangeStart(str);
            }
            str = tokens[4];
            // Same round-trip rule for the property code.
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }

        } catch (Exception ee) {
            // Any parse or index failure becomes a DtxException carrying the input string; earlier
            // setters have already updated this object.
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }


    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof TaxFreeCardRangePropertyId)) {
            return false;
        }
        TaxFreeCardRangePropertyId other = (TaxFreeCardRangePropertyId)ob;
        // Null-safe comparison of all five parts; two nulls match.
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_workstationId == null && other._workstationId == null) ||
                (_workstationId != null && _workstationId.equals(other._workstationId))) &&
               ((_rangeStart == null && other._rangeStart == null) ||
                (_rangeStart != null && _rangeStart.equals(other._rangeStart))) &&
               ((_propertyCode == null && other._propertyCode == null) ||
                (_propertyCode != null && _propertyCode.equals(other._propertyCode)));

    }

    @Override
    public int hashCode() {
        // A sum of the five part hashes; ids that are equal under equals always produce the same
        // sum.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode()) +
               (_rangeStart == null ? 0 : _rangeStart.hashCode()) +
               (_propertyCode == null ? 0 : _propertyCode.hashCode());

    }

    public String getDtxTypeName() {
        return "TaxFreeCardRangeProperty";
    }


    @Override
    public String toString() {
        // 60 is an initial capacity; null parts are printed as the text null.
        StringBuilder buff = new StringBuilder(60);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_rangeStart).append("::");
        buff.append(_propertyCode);
        return buff.toString();
    }

    /**
     * Returns false on the first null among the four declared parts; a default-constructed id
     * fails.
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
        if (_propertyCode == null) {
           return false;
        }
        return true;
    }
}
