/*
 * Identifies one TSE device configuration by organization, retail location and TSE sequence, and
 * converts that key to and from its "::"-joined string. setValue parses the string form, toString
 * writes it back, and equals and hashCode compare all three parts, treating two nulls as equal.
 */
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of a TSE device configuration: the inherited organization id, the retail location and the
 * TSE sequence. Its string form joins them with "::", for example "1::101::3".
 */
public class DeTseDeviceConfigId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _tseSequence;

    public DeTseDeviceConfigId() {}

    public DeTseDeviceConfigId(String argObjectIdValue) {
        // Because setValue throws on null, empty or malformed input, this constructor never
        // returns a partly parsed id.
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

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // For "1::101::3" the tokens are 1, 101 and 3; a string with fewer than three parts
            // fails on the missing index and a part such as "abc" fails in Long.valueOf, and both
            // are rethrown below as DtxException carrying the input.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setTseSequence(Long.valueOf(tokens[2]));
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
        if (!(ob instanceof DeTseDeviceConfigId)) {
            return false;
        }
        DeTseDeviceConfigId other = (DeTseDeviceConfigId)ob;
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_tseSequence == null && other._tseSequence == null) ||
                (_tseSequence != null && _tseSequence.equals(other._tseSequence)));
    }

    @Override
    public int hashCode() {
        // Summing the parts keeps equal ids on equal hashes, as equals requires; with small values
        // the hash is just the sum, so 1::2::3 and 1::3::2 both hash to 6.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_tseSequence == null ? 0 : _tseSequence.hashCode());
    }

    public String getDtxTypeName() {
        return "DeTseDeviceConfig";
    }

    @Override
    public String toString() {
        // A null part is written as the text "null", for example "1::null::3" when the retail
        // location is unset.
        StringBuilder buff = new StringBuilder(32);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_tseSequence);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _tseSequence != null;
    }
}
