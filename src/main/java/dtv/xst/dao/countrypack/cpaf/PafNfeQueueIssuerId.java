package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key implementation for PafNfeQueueIssuer.
 *
 */
public class PafNfeQueueIssuerId extends AbstractObjectId {

    /**
     * Changing this value stops instances of this key that were serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = 2053987090L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;

    /**
    * Default constructor
    */
    public PafNfeQueueIssuerId() {
        super();
    }

    /**
    * Constructor takes String value for ObjectId and sets the value. String
    * is parsed for the fields of this object id.
    */
    public PafNfeQueueIssuerId(String argObjectIdValue) {
        super();
        // Bad input throws DtxException here, so this constructor only ever returns a key whose
        // four fields were parsed.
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
            // At least four tokens are needed, and any extra ones are ignored. A missing token
            // causes an index error and an empty or non-numeric token a NumberFormatException.
            // Both are rethrown as DtxException. Fields assigned before the failing token keep
            // their new values.
            String[] tokens = str.split("::");
            str = tokens[0];
            // The text "null", which toString writes for an unset field, is not a number and is
            // rejected here.
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            setWorkstationId(Long.valueOf(str));

            str = tokens[3];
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
        if (!(ob instanceof PafNfeQueueIssuerId)) return false;
        PafNfeQueueIssuerId other = (PafNfeQueueIssuerId) ob;
        // A field matches when both sides are null or both hold equal values. The organization id
        // from the superclass is part of the comparison.
        return (this._organizationId == null && other._organizationId == null || this._organizationId != null && this._organizationId.equals(other._organizationId)) && (this._retailLocationId == null && other._retailLocationId == null || this._retailLocationId != null && this._retailLocationId.equals(other._retailLocationId)) && (this._workstationId == null && other._workstationId == null || this._workstationId != null && this._workstationId.equals(other._workstationId)) && (this._queueSequence == null && other._queueSequence == null || this._queueSequence != null && this._queueSequence.equals(other._queueSequence));
    }

    /**
    * Overrides super.hashCode()
    */
    public int hashCode() {
        // This is a plain sum of the field hashes, with null counting as 0, so it stays consistent
        // with equals. A small non-negative Long hashes to its own value, so 1::2::3::4 and
        // 4::3::2::1 both hash to 10.
        return 
            ((this._organizationId == null) ? 0 : this._organizationId.hashCode()) + 
            ((this._retailLocationId == null) ? 0 : this._retailLocationId.hashCode()) + 
            ((this._workstationId == null) ? 0 : this._workstationId.hashCode()) + 
            ((this._queueSequence == null) ? 0 : this._queueSequence.hashCode());
    }

    /**
    * Returns the DTX type name of the object to which this id applies.
    */
    public String getDtxTypeName() {
        return "PafNfeQueueIssuer";
    }

    /**
    * Gets string version of id value. Format is field1::field2::field3, etc. in the
    * order of the key fields.
    */
    public String toString() {
        // 48 is only the starting capacity; the builder grows for longer values. Fields are
        // written in the same order and with the same separator that setValue reads.
        StringBuilder buff = new StringBuilder(48);
        return buff.append(String.valueOf(this._organizationId)).append("::").append(String.valueOf(this._retailLocationId)).append("::").append(String.valueOf(this._workstationId)).append("::").append(String.valueOf(this._queueSequence)).toString();
    }

    /**
    * Validates that the key fields other than the organization id are not null.
    */
    public boolean validate() {
        if (this._retailLocationId == null) { return false; }
        if (this._workstationId == null) { return false; }
        if (this._queueSequence == null) { return false; }
        return true;
    }

}
