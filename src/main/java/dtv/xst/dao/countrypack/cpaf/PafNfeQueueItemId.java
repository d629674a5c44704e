package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key implementation for PafNfeQueueItem.
 *
 */
public class PafNfeQueueItemId extends AbstractObjectId {

    /**
     * Changing this value stops instances of this key that were serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = -842553940L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private Integer _sequence;

    /**
    * Default constructor
    */
    public PafNfeQueueItemId() {
        super();
    }

    /**
    * Constructor takes String value for ObjectId and sets the value. String
    * is parsed for the fields of this object id.
    */
    public PafNfeQueueItemId(String argObjectIdValue) {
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
            // Five tokens are needed: four Longs followed by one Integer. Extra tokens are
            // ignored. A missing, empty or non-numeric token ends up as DtxException. Fields set
            // before the failure keep their new values.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            setWorkstationId(Long.valueOf(str));

            str = tokens[3];
            setQueueSequence(Long.valueOf(str));

            str = tokens[4];
            // Integer.valueOf rejects anything outside the int range, for example "2147483648",
            // even though the preceding tokens accept long values.
            setSequence(Integer.valueOf(str));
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
        if (!(ob instanceof PafNfeQueueItemId)) return false;
        PafNfeQueueItemId other = (PafNfeQueueItemId) ob;
        // A field matches when both sides are null or both are equal. A Long and an Integer
        // holding the same number are never equal, so field types must stay as declared.
        return (this._organizationId == null && other._organizationId == null || this._organizationId != null && this._organizationId.equals(other._organizationId)) && (this._retailLocationId == null && other._retailLocationId == null || this._retailLocationId != null && this._retailLocationId.equals(other._retailLocationId)) && (this._workstationId == null && other._workstationId == null || this._workstationId != null && this._workstationId.equals(other._workstationId)) && (this._queueSequence == null && other._queueSequence == null || this._queueSequence != null && this._queueSequence.equals(other._queueSequence)) && (this._sequence == null && other._sequence == null || this._sequence != null && this._sequence.equals(other._sequence));
    }

    /**
    * Overrides super.hashCode()
    */
    public int hashCode() {
        // This is a sum of field hashes, with null counting as 0. Both Long and Integer hash small
        // non-negative values to themselves, so queue sequence 5 with sequence 1 and queue
        // sequence 1 with sequence 5 produce the same hash.
        return 
            ((this._organizationId == null) ? 0 : this._organizationId.hashCode()) + 
            ((this._retailLocationId == null) ? 0 : this._retailLocationId.hashCode()) + 
            ((this._workstationId == null) ? 0 : this._workstationId.hashCode()) + 
            ((this._queueSequence == null) ? 0 : this._queueSequence.hashCode()) + 
            ((this._sequence == null) ? 0 : this._sequence.hashCode());
    }

    /**
    * Returns the DTX type name of the object to which this id applies.
    */
    public String getDtxTypeName() {
        return "PafNfeQueueItem";
    }

    /**
    * Gets string version of id value. Format is field1::field2::field3, etc. in the
    * order of the key fields.
    */
    public String toString() {
        StringBuilder buff = new StringBuilder(60);
        // The output follows the token order setValue expects. An unset field prints as "null",
        // which setValue then cannot parse.
        return buff.append(String.valueOf(this._organizationId)).append("::").append(String.valueOf(this._retailLocationId)).append("::").append(String.valueOf(this._workstationId)).append("::").append(String.valueOf(this._queueSequence)).append("::").append(String.valueOf(this._sequence)).toString();
    }

    /**
    * Validates that the key fields other than the organization id are not null.
    */
    public boolean validate() {
        if (this._retailLocationId == null) { return false; }
        if (this._workstationId == null) { return false; }
        if (this._queueSequence == null) { return false; }
        if (this._sequence == null) { return false; }
        return true;
    }

}
