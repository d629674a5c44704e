/*
 * Converts an invoice reprint key between its fields and one "::"-joined string. setValue fills
 * the inherited organization id and the fields below from such a string, and toString writes the
 * same four fields in the same order, so a string from toString parses back to an equal id while
 * the numeric fields are set. equals and hashCode use all four fields, while validate leaves out
 * the organization id.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of one signed reprint (duplicate) of an invoice: the inherited organization id, retailLocationId, workstationId, reprintId, joined by "::".
 */
public class FrInvoiceDuplicateId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _workstationId;
    private String _reprintId;

    public FrInvoiceDuplicateId() {}

    /**
     * Parses through setValue, so a malformed string makes construction throw DtxException.
     */
    public FrInvoiceDuplicateId(String argObjectIdValue) {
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

    public String getReprintId() {
        return _reprintId;
    }

    public void setReprintId(String argReprintId) {
        _reprintId = argReprintId;
    }

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // split drops trailing empty tokens, so "1::2::3::" yields three tokens and fails, and
            // any tokens after the fourth are ignored.
            String[] tokens = argObjectIdValue.split("::");
            // Fields are set one by one, so a failure leaves earlier fields changed: "1::2::x::R"
            // sets organization and retail location before failing.
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
            // The literal "null" maps back to a null reprint id, which is what toString writes for
            // one.
            setReprintId(("null".equals(tokens[3]) ? null : tokens[3]));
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
        if (!(ob instanceof FrInvoiceDuplicateId)) {
            return false;
        }
        FrInvoiceDuplicateId other = (FrInvoiceDuplicateId) ob;
        return java.util.Objects.equals(_organizationId, other._organizationId)
            && java.util.Objects.equals(_retailLocationId, other._retailLocationId)
            && java.util.Objects.equals(_workstationId, other._workstationId)
            && java.util.Objects.equals(_reprintId, other._reprintId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(_organizationId, _retailLocationId, _workstationId, _reprintId);
    }

    public String getDtxTypeName() {
        return "FrInvoiceDuplicate";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(64);
        // A null field is written as "null": organization 1, location 101, workstation 3 and no
        // reprint id give "1::101::3::null".
        buff.append(_organizationId).append("::").append(_retailLocationId).append("::").append(_workstationId).append("::").append(_reprintId);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _workstationId != null && _reprintId != null;
    }
}
