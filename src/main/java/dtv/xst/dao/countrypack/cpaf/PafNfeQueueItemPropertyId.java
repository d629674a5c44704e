package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key implementation for PafNfeQueueItemProperty.
 *
 */
public class PafNfeQueueItemPropertyId extends AbstractObjectId {

    /**
     * Changing this value stops instances of this key that were serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = -1728742495L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private Integer _sequence;
    private String _propertyCode;

    /**
    * Default constructor
    */
    public PafNfeQueueItemPropertyId() {
        super();
    }

    /**
    * Constructor takes String value for ObjectId and sets the value. String
    * is parsed for the fields of this object id.
    */
    public PafNfeQueueItemPropertyId(String argObjectIdValue) {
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
    * Getter for PropertyCode
    */
    public String getPropertyCode() {
        return _propertyCode; 
    }

    /**
    * Setter for PropertyCode
    */
    public void setPropertyCode(String argPropertyCode) {
        // When MANAGE_CASE is set, codes are upper-cased before storage, so keys differing only in
        // code case compare equal and hash alike. A null code stays null. toUpperCase follows the
        // default locale.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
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
            // Six tokens are needed: four Longs, one Integer and the property code. Extra tokens
            // are ignored. Any parse or index failure is rethrown as DtxException, and fields set
            // before it keep their new values.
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
            // Values outside the int range are rejected here, even though the earlier Long tokens
            // accept them.
            setSequence(Integer.valueOf(str));

            str = tokens[5];
            // The token "null" becomes a null code, mirroring how toString writes one. A code that
            // is literally "null" therefore does not survive the round trip as text. For a code
            // containing "::", only the part before its first separator is read.
            if ("null".equals(str)) {
            setPropertyCode(null);
            } else 
                setPropertyCode(str);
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
        if (!(ob instanceof PafNfeQueueItemPropertyId)) return false;
        PafNfeQueueItemPropertyId other = (PafNfeQueueItemPropertyId) ob;
        // Null on both sides counts as a match. The property code comparison is case-sensitive
        // unless MANAGE_CASE normalized it on the way in.
        return (this._organizationId == null && other._organizationId == null || this._organizationId != null && this._organizationId.equals(other._organizationId)) && (this._retailLocationId == null && other._retailLocationId == null || this._retailLocationId != null && this._retailLocationId.equals(other._retailLocationId)) && (this._workstationId == null && other._workstationId == null || this._workstationId != null && this._workstationId.equals(other._workstationId)) && (this._queueSequence == null && other._queueSequence == null || this._queueSequence != null && this._queueSequence.equals(other._queueSequence)) && (this._sequence == null && other._sequence == null || this._sequence != null && this._sequence.equals(other._sequence)) && (this._propertyCode == null && other._propertyCode == null || this._propertyCode != null && this._propertyCode.equals(other._propertyCode));
    }

    /**
    * Overrides super.hashCode()
    */
    public int hashCode() {
        // This is a sum of field hashes, with null counting as 0. Integer overflow wraps silently,
        // which is harmless for a hash. Keys that differ only by swapped numbers collide.
        return 
            ((this._organizationId == null) ? 0 : this._organizationId.hashCode()) + 
            ((this._retailLocationId == null) ? 0 : this._retailLocationId.hashCode()) + 
            ((this._workstationId == null) ? 0 : this._workstationId.hashCode()) + 
            ((this._queueSequence == null) ? 0 : this._queueSequence.hashCode()) + 
            ((this._sequence == null) ? 0 : this._sequence.hashCode()) + 
            ((this._propertyCode == null) ? 0 : this._propertyCode.hashCode());
    }

    /**
    * Returns the DTX type name of the object to which this id applies.
    */
    public String getDtxTypeName() {
        return "PafNfeQueueItemProperty";
    }

    /**
    * Gets string version of id value. Format is field1::field2::field3, etc. in the
    * order of the key fields.
    */
    public String toString() {
        StringBuilder buff = new StringBuilder(72);
        // The code is appended without String.valueOf, but a null code still prints as "null",
        // which setValue reads back as null. 72 is only the starting capacity.
        return buff.append(String.valueOf(this._organizationId)).append("::").append(String.valueOf(this._retailLocationId)).append("::").append(String.valueOf(this._workstationId)).append("::").append(String.valueOf(this._queueSequence)).append("::").append(String.valueOf(this._sequence)).append("::").append(this._propertyCode).toString();
    }

    /**
    * Validates that the key fields other than the organization id are not null.
    */
    public boolean validate() {
        if (this._retailLocationId == null) { return false; }
        if (this._workstationId == null) { return false; }
        if (this._queueSequence == null) { return false; }
        if (this._sequence == null) { return false; }
        if (this._propertyCode == null) { return false; }
        return true;
    }

}
