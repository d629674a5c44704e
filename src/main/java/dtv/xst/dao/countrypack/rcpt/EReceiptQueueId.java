/*
 * Holds the four-part key of an e-receipt queue entry and converts it to and from the text form
 * "org::store::workstation::queue". Equality and hashing both use that text form, so two ids match
 * exactly when all four parts print the same.
 */
package dtv.xst.dao.countrypack.rcpt;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * The key of an e-receipt queue entry: organization, store, workstation and queue id.
 */
public class EReceiptQueueId extends AbstractObjectId {
    private static final long serialVersionUID = 1L;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _queueId;

    public EReceiptQueueId() {}

    /**
     * Parses the text form right away through setValue, so a malformed string fails at
     * construction.
     */
    public EReceiptQueueId(String argObjectIdValue) {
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

    public String getQueueId() {
        return _queueId;
    }

    public void setQueueId(String argQueueId) {
        _queueId = argQueueId;
    }

    public void setValue(String argObjectIdValue) {
        // Input that StringUtils.isEmpty reports as empty is rejected before any parsing is
        // attempted.
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // For example, "1::101::3::Q42" gives organization 1, store 101, workstation 3 and
            // queue "Q42". Tokens after the fourth are ignored. Fewer than four tokens, or a
            // number that does not parse, raises an exception that the catch below rewraps.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
            // The literal "null" becomes a real null because toString prints a null queue id that
            // way. Only the queue id round-trips like this: Long.valueOf("null") throws.
            setQueueId("null".equals(tokens[3]) ? null : tokens[3]);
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
        if (!(ob instanceof EReceiptQueueId)) {
            return false;
        }
        // Comparing printed forms means any key part that changes after the id is put into a
        // hashed collection moves it to a different bucket.
        return toString().equals(ob.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    public String getDtxTypeName() {
        return "EReceiptQueue";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(48);
        buff.append(_organizationId).append("::");
        buff.append(_retailLocationId).append("::");
        buff.append(_workstationId).append("::");
        buff.append(_queueId);
        return buff.toString();
    }

    /**
     * Checks only the three parts declared in this class; the organization id is not checked.
     */
    public boolean validate() {
        return _retailLocationId != null && _workstationId != null && _queueId != null;
    }
}
