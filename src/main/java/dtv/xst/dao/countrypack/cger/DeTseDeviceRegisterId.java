/*
 * Identifies one workstation's TSE registration by organization, retail location and workstation,
 * and converts that key to and from its "::"-joined string. Its parsing, equality, hashing and
 * validation follow the same rules as DeTseDeviceConfigId with the workstation id in place of the
 * TSE sequence, so the TSE sequence is not part of this key and two registrations of the same
 * workstation on different sequences have the same id.
 */
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of a workstation's TSE registration: the inherited organization id, the retail location and
 * the workstation, for example "1::101::2".
 */
public class DeTseDeviceRegisterId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _workstationId;

    public DeTseDeviceRegisterId() {}

    public DeTseDeviceRegisterId(String argObjectIdValue) {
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

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // For "1::101::2" the workstation is 2; fewer than three parts or a non-numeric part
            // such as "abc" ends in the DtxException below, which names the input.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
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
        if (!(ob instanceof DeTseDeviceRegisterId)) {
            return false;
        }
        DeTseDeviceRegisterId other = (DeTseDeviceRegisterId)ob;
        // Each pair of parts matches when both are null or both hold equal values, so an id with
        // an unset workstation equals only another id with an unset workstation.
        return ((_organizationId == null && other._organizationId == null) ||
                (_organizationId != null && _organizationId.equals(other._organizationId))) &&
               ((_retailLocationId == null && other._retailLocationId == null) ||
                (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
               ((_workstationId == null && other._workstationId == null) ||
                (_workstationId != null && _workstationId.equals(other._workstationId)));
    }

    @Override
    public int hashCode() {
        // Summing the parts keeps equal ids on equal hashes; with small values the hash is just
        // the sum, so 1::101::2 hashes to 104.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) +
               (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
               (_workstationId == null ? 0 : _workstationId.hashCode());
    }

    public String getDtxTypeName() {
        return "DeTseDeviceRegister";
    }

    @Override
    public String toString() {
        // A null part is written as the text "null", for example "1::101::null" when the
        // workstation is unset.
        StringBuilder buff = new StringBuilder(32);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _workstationId != null;
    }
}
