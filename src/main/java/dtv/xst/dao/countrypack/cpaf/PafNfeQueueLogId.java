package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key implementation for PafNfeQueueLog.
 *
 */
public class PafNfeQueueLogId extends AbstractObjectId {

    /**
     * Changing this value stops instances of this key that were serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = -165723765L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Integer _sequence;
    private Long _queueSequence;

    /**
    * Default constructor
    */
    public PafNfeQueueLogId() {
        super();
    }

    /**
    * Constructor takes String value for ObjectId and sets the value. String
    * is parsed for the fields of this object id.
    */
    public PafNfeQueueLogId(String argObjectIdValue) {
        super();
        // Null, empty or malformed input throws DtxException out of this constructor.
        setValue(argObjectIdValue);
    }

    /**
    * Getter for RetailLocationId
    */
    public Long getRetailLocationId() {
        return _retailLocationId; 
    }

    /**
    * Setter for RetailLocationId
    */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
    * Getter for WorkstationId
    */
    public Long getWorkstationId() {
        return _workstationId; 
    }

    /**
    * Setter for WorkstationId
    */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
    * Getter for Sequence
    */
    public Integer getSequence() {
        return _sequence; 
    }

    /**
    * Setter for Sequence
    */
    public void setSequence(Integer argSequence) {
        _sequence = argSequence;
    }

    /**
    * Getter for QueueSequence
    */
    public Long getQueueSequence() {
        return _queueSequence; 
    }

    /**
    * Setter for QueueSequence
    */
    public void setQueueSequence(Long argQueueSequence) {
        _queueSequence = argQueueSequence;
    }

    /**
    * Sets the object id value from a string. Format of string is field 1::field 2::field 3, 
    * etc. in the order of the key fields. If the string does not contain
    * the values in the expected format, a DtxException is thrown.
    */
    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        String str = argObjectIdValue;

        try {
            // Five tokens are needed, and extra ones are ignored. Failures from missing or
            // non-numeric tokens are rethrown as DtxException. Fields set before the failure keep
            // their new values.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            setWorkstationId(Long.valueOf(str));

            str = tokens[3];
            // In this key the Integer sequence comes before the queue sequence, unlike the item
            // keys, where the queue sequence comes first. A string built by one of those keys does
            // not parse correctly here. For example, "1::2::3::4::5" gives sequence 4 and queue
            // sequence 5.
            setSequence(Integer.valueOf(str));

            str = tokens[4];
            setQueueSequence(Long.valueOf(str));
        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
    * Standard equals() method enforces equals based on class type and field contents.
    * Does not call super.equals().
    */
    public boolean equals(Object ob) {
        if (this == ob) return true;
        if (!(ob instanceof PafNfeQueueLogId)) return false;
        PafNfeQueueLogId other = (PafNfeQueueLogId) ob;
        // A field matches when both sides are null or both are equal, and the organization id is
        // included. The check uses instanceof, so a subclass instance can compare equal.
        return (this._organizationId == null && other._organizationId == null || this._organizationId != null && this._organizationId.equals(other._organizationId)) && (this._retailLocationId == null && other._retailLocationId == null || this._retailLocationId != null && this._retailLocationId.equals(other._retailLocationId)) && (this._workstationId == null && other._workstationId == null || this._workstationId != null && this._workstationId.equals(other._workstationId)) && (this._sequence == null && other._sequence == null || this._sequence != null && this._sequence.equals(other._sequence)) && (this._queueSequence == null && other._queueSequence == null || this._queueSequence != null && this._queueSequence.equals(other._queueSequence));
    }

    /**
    * Overrides super.hashCode()
    */
    public int hashCode() {
        // This is a sum of field hashes, with null counting as 0. Because addition ignores order,
        // the swapped position of sequence and queue sequence does not change the hash.
        return 
            ((this._organizationId == null) ? 0 : this._organizationId.hashCode()) + 
            ((this._retailLocationId == null) ? 0 : this._retailLocationId.hashCode()) + 
            ((this._workstationId == null) ? 0 : this._workstationId.hashCode()) + 
            ((this._sequence == null) ? 0 : this._sequence.hashCode()) + 
            ((this._queueSequence == null) ? 0 : this._queueSequence.hashCode());
    }

    /**
    * Returns the DTX type name of the object to which this id applies.
    */
    public String getDtxTypeName() {
        return "PafNfeQueueLog";
    }

    /**
    * Gets string version of id value. Format is field1::field2::field3, etc. in the
    * order of the key fields.
    */
    public String toString() {
        StringBuilder buff = new StringBuilder(60);
        // Sequence is written before queue sequence, in the same order setValue reads. An unset
        // field prints as "null", which setValue rejects.
        return buff.append(String.valueOf(this._organizationId)).append("::").append(String.valueOf(this._retailLocationId)).append("::").append(String.valueOf(this._workstationId)).append("::").append(String.valueOf(this._sequence)).append("::").append(String.valueOf(this._queueSequence)).toString();
    }

    /**
    * Validates that the key fields other than the organization id are not null.
    */
    public boolean validate() {
        if (this._retailLocationId == null) { return false; }
        if (this._workstationId == null) { return false; }
        if (this._sequence == null) { return false; }
        if (this._queueSequence == null) { return false; }
        return true;
    }

}
