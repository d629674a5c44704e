/*
 * Identifies one cpor_ats row by six key parts and converts between that key and its "::"-joined
 * text form. setValue splits the text and feeds each token through the setters. toString joins the
 * fields back in the same order. equals and hashCode both range over the same six fields. The
 * sequence id and series setters upper-case their input when MANAGE_CASE is set, so in that mode
 * ids built from "a" and "A" compare equal.
 */
package dtv.xst.dao.countrypack.cpor;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of an ATS code: the inherited organization id, the retail location, the workstation, the
 * sequence id, the series and the year, for example "1::101::2::INVOICE::A::2024".
 */
public class PtAtsId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    /**
     * The organization id is the inherited _organizationId, which equals, hashCode and toString
     * read directly; the five fields here complete the key.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    private String _sequenceId;
    private String _series;
    private Long _year;

    public PtAtsId() {}

    public PtAtsId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public String getSequenceId() {
        return _sequenceId;
    }

    public void setSequenceId(String argSequenceId) {
        // Upper-casing happens on the way in, so getSequenceId returns the stored form, not the
        // argument; setValue and the ids built by the DAO and the table adapter all pass through
        // here.
        _sequenceId = argSequenceId != null && MANAGE_CASE ? argSequenceId.toUpperCase() : argSequenceId;
    }

    public String getSeries() {
        return _series;
    }

    public void setSeries(String argSeries) {
        _series = argSeries != null && MANAGE_CASE ? argSeries.toUpperCase() : argSeries;
    }

    public Long getYear() {
        return _year;
    }

    public void setYear(Long argYear) {
        _year = argYear;
    }

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Tokens are taken by position, so "1::101::2::INVOICE::A::2024" gives a year of 2024.
            // With fewer than six tokens the index access throws and is rewrapped below; tokens
            // past the sixth are ignored.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
            // The literal "null" maps to a null code, matching what toString writes for null.
            setSequenceId("null".equals(tokens[3]) ? null : tokens[3]);
            setSeries("null".equals(tokens[4]) ? null : tokens[4]);
            // Unlike the two text parts, a number token of "null" makes Long.valueOf throw, which
            // surfaces as the DtxException below.
            setYear(Long.valueOf(tokens[5]));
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
        if (!(ob instanceof PtAtsId)) {
            return false;
        }
        PtAtsId other = (PtAtsId)ob;
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_workstationId == null && other._workstationId == null) ||
                (_workstationId != null && _workstationId.equals(other._workstationId))) &&
               ((_sequenceId == null && other._sequenceId == null) ||
                (_sequenceId != null && _sequenceId.equals(other._sequenceId))) &&
               ((_series == null && other._series == null) ||
                (_series != null && _series.equals(other._series))) &&
               ((_year == null && other._year == null) ||
                (_year != null && _year.equals(other._year)));
    }

    @Override
    public int hashCode() {
        // Sums the parts' hashes, a null counting 0; for the example key this is 1 + 101 + 2 +
        // "INVOICE".hashCode() + 65 + 2024. Swapping two numeric values gives the same sum, and
        // equals still tells those ids apart.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode()) +
               (_sequenceId == null ? 0 : _sequenceId.hashCode()) +
               (_series == null ? 0 : _series.hashCode()) +
               (_year == null ? 0 : _year.hashCode());
    }

    public String getDtxTypeName() {
        // Same type name that PtAtsDAO writes as the dao name in its XML form.
        return "PtAts";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(64);
        // StringBuilder.append writes a null part as the text "null".
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_sequenceId).append("::");
        buff.append(_series).append("::");
        buff.append(_year);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _workstationId != null && _sequenceId != null && _series != null
            && _year != null;
    }
}
