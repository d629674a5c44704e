/*
 * Holds the composite key of a PafNfceQueueTender record, made of five parts: organization id,
 * workstation id, queue sequence, sequence and tender id, carried as a "::"-separated string.
 * setValue parses the parts in that fixed order through the setters, toString writes them in the
 * same order, and equals and hashCode compare all five with nulls matching nulls. validate
 * requires every part declared in this class, but not the organization id.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafNfceQueueTenderId extends AbstractObjectId {
    private static final long serialVersionUID = -1311607402L;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * An Integer, unlike the Long parts, so its token must fit the int range.
     */
    private Integer _sequence;
    private String _tenderId;

    public PafNfceQueueTenderId() {
    }

    public PafNfceQueueTenderId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        this._workstationId = argWorkstationId;
    }

    public Long getQueueSequence() {
        return _queueSequence;
    }

    public void setQueueSequence(Long argQueueSequence) {
        this._queueSequence = argQueueSequence;
    }

    public Integer getSequence() {
        return _sequence;
    }

    public void setSequence(Integer argSequence) {
        this._sequence = argSequence;
    }

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        // When MANAGE_CASE is set, a non-null tender id is stored upper-cased, so ids differing
        // only in case compare equal; null stays null.
        this._tenderId = argTenderId != null && MANAGE_CASE ? argTenderId.toUpperCase() : argTenderId;
    }

    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        // Null or empty input is rejected with a DtxException before any parsing.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException(
                    "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Tokens are read by position: "1::2::3::4::T1" gives organization 1, workstation 2,
            // queue sequence 3, sequence 4 and tender T1. Fewer than five tokens, including a
            // string whose trailing parts are empty and so dropped by split, makes a read throw;
            // that is caught below and rewrapped with the full input.
            String[] tokens = str.split("::");

            int i=0;
            str = tokens[i++];
            setOrganizationId(Long.valueOf(str));
            str = tokens[i++];
            setWorkstationId(Long.valueOf(str));
            str = tokens[i++];
            setQueueSequence(Long.valueOf(str));
            str = tokens[i++];
            // A number past the int range, such as 3000000000, makes Integer.valueOf throw, and
            // the error is rewrapped below.
            setSequence(Integer.valueOf(str));
            str = tokens[i++];
            // The literal text null maps to a null tender id, matching what toString writes for a
            // missing one; the numeric tokens have no such case.
            if ("null".equals(str)) {
                setTenderId(null);
            } else {
                setTenderId(str);
            }

        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof PafNfceQueueTenderId)) {
            return false;
        }
        PafNfceQueueTenderId other = (PafNfceQueueTenderId) ob;
            return (((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))
                 && ((_workstationId == null && other._workstationId == null)
                || (_workstationId != null && _workstationId.equals(other._workstationId)))
                 && ((_queueSequence == null && other._queueSequence == null)
                || (_queueSequence != null && _queueSequence.equals(other._queueSequence)))
                 && ((_sequence == null && other._sequence == null)
                || (_sequence != null && _sequence.equals(other._sequence)))
                 && ((_tenderId == null && other._tenderId == null)
                || (_tenderId != null && _tenderId.equals(other._tenderId))));
    }

    /**
     * Returns a hash code for this PafNfceQueueTenderId.
     */
    @Override
    public int hashCode() {
        // Sums the part hashes with null as 0: for 1, 2, 3, 4 and "T1" that is 1 + 2 + 3 + 4 +
        // 2653 = 2663, and any reordering of the numbers gives the same total.
        return ((_organizationId == null ? 0 : _organizationId.hashCode())
            + (_workstationId == null ? 0 : _workstationId.hashCode())
            + (_queueSequence == null ? 0 : _queueSequence.hashCode())
            + (_sequence == null ? 0 : _sequence.hashCode())
            + (_tenderId == null ? 0 : _tenderId.hashCode()));
    }

    public String getDtxTypeName() {
        return "PafNfceQueueTender";
    }

    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the parts are longer.
        StringBuilder buff = new StringBuilder(60);
        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        buff.append(String.valueOf(_workstationId));
        buff.append("::");
        buff.append(String.valueOf(_queueSequence));
        buff.append("::");
        buff.append(String.valueOf(_sequence));
        buff.append("::");
        // A null tender id appends as the text null, which setValue turns back into null; null
        // numeric parts also print as null but cannot be parsed back.
        buff.append(_tenderId);

        return buff.toString();
    }

    /**
     * All four parts declared here must be non-null; the organization id is not tested here.
     */
    public boolean validate() {
        if (_workstationId == null) {
            return false;
        }
        if (_queueSequence == null) {
            return false;
        }
        if (_sequence == null) {
            return false;
        }
        if (_tenderId == null) {
            return false;
        }
        return true;
    }
}
