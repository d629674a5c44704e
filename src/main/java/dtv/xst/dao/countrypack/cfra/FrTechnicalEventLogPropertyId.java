/*
 * Holds the six-part key of one named property of a technical event log entry and converts it to
 * and from one "::"-separated string. setValue fills the inherited organization id and five own
 * parts, in the order toString prints them. The prefix and the property code are text, and for
 * each of them the text null reads back as null. equals, hashCode and validate share this field
 * set, and validate skips only the organization id.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of one property row of one signed entry of the technical event journal: the inherited organization id, retailLocationId, workstationId, prefix, eventNumber, propertyCode, joined by "::".
 */
public class FrTechnicalEventLogPropertyId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, since the no-argument constructor fills nothing.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    private String _prefix;
    private Long _eventNumber;
    private String _propertyCode;

    public FrTechnicalEventLogPropertyId() {}

    public FrTechnicalEventLogPropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public void setRetailLocationId(long argRetailLocationId) {
        _retailLocationId = Long.valueOf(argRetailLocationId);
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public void setWorkstationId(long argWorkstationId) {
        _workstationId = Long.valueOf(argWorkstationId);
    }

    public String getPrefix() {
        return _prefix;
    }

    public void setPrefix(String argPrefix) {
        _prefix = argPrefix;
    }

    public Long getEventNumber() {
        return _eventNumber;
    }

    public void setEventNumber(Long argEventNumber) {
        _eventNumber = argEventNumber;
    }

    /**
     * Boxed with Long.valueOf, so this overload never leaves the event number null.
     */
    public void setEventNumber(long argEventNumber) {
        _eventNumber = Long.valueOf(argEventNumber);
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    /**
     * Null or empty text fails before parsing. Any later error, such as a short token list or a
     * non-numeric part, is rethrown as a DtxException carrying the input. Parts parsed before the
     * error stay set.
     */
    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // split discards trailing empty tokens, so an empty property code at the end leaves
            // five tokens and tokens[5] fails. Extra tokens are ignored.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
            // The text null becomes a null prefix, the inverse of toString printing a null String
            // as null.
            setPrefix(("null".equals(tokens[3]) ? null : tokens[3]));
            setEventNumber(Long.valueOf(tokens[4]));
            // The same null mapping applies to the property code. A real code spelled null cannot
            // be told apart from a missing one.
            setPropertyCode(("null".equals(tokens[5]) ? null : tokens[5]));
        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }

    /**
     * Any FrTechnicalEventLogPropertyId, subclasses included, whose six parts are pairwise equal
     * matches. The text parts compare by String.equals, and null equals null.
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof FrTechnicalEventLogPropertyId)) {
            return false;
        }
        FrTechnicalEventLogPropertyId other = (FrTechnicalEventLogPropertyId) ob;
        return java.util.Objects.equals(_organizationId, other._organizationId)
            && java.util.Objects.equals(_retailLocationId, other._retailLocationId)
            && java.util.Objects.equals(_workstationId, other._workstationId)
            && java.util.Objects.equals(_prefix, other._prefix)
            && java.util.Objects.equals(_eventNumber, other._eventNumber)
            && java.util.Objects.equals(_propertyCode, other._propertyCode);
    }

    @Override
    public int hashCode() {
        // Hashes the six fields equals checks, so equal ids share a hash.
        return java.util.Objects.hash(_organizationId, _retailLocationId, _workstationId, _prefix, _eventNumber, _propertyCode);
    }

    public String getDtxTypeName() {
        return "FrTechnicalEventLogProperty";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(64);
        // With organization 1, location 101, workstation 2, prefix EV, event 7 and code NOTE, this
        // gives 1::101::2::EV::7::NOTE.
        buff.append(_organizationId).append("::").append(_retailLocationId).append("::").append(_workstationId).append("::").append(_prefix).append("::").append(_eventNumber).append("::").append(_propertyCode);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        // Both text parts must be non-null here, even though setValue can set them to null from
        // the text null.
        return _retailLocationId != null && _workstationId != null && _prefix != null && _eventNumber != null && _propertyCode != null;
    }
}
