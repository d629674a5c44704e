package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key implementation for PafNfeQueueIssuerProperty.
 *
 */
public class PafNfeQueueIssuerPropertyId extends AbstractObjectId {

    /**
     * Changing this value stops instances of this key that were serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = 1180330759L;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private String _propertyCode;

    /**
    * Default constructor
    */
    public PafNfeQueueIssuerPropertyId() {
        super();
    }

    /**
    * Constructor takes String value for ObjectId and sets the value. String
    * is parsed for the fields of this object id.
    */
    public PafNfeQueueIssuerPropertyId(String argObjectIdValue) {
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
    * Getter for PropertyCode
    */
    public String getPropertyCode() {
        return _propertyCode; 
    }

    /**
    * Setter for PropertyCode
    */
    public void setPropertyCode(String argPropertyCode) {
        // When MANAGE_CASE is set, codes are stored upper-cased, so "abc" and "ABC" give equal
        // keys with equal hashes. A null code is stored as null. toUpperCase follows the default
        // locale.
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
            // At least five tokens are needed, and extra ones are ignored. A missing or
            // non-numeric token ends up as DtxException. Fields assigned before the failing token
            // keep their new values.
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
            // The token "null" maps back to a null code, which matches toString writing a null
            // code as "null". A code that is literally "null" therefore comes back as null. A code
            // containing "::" is split, and only the part before its first separator is read.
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
        if (!(ob instanceof PafNfeQueueIssuerPropertyId)) return false;
        PafNfeQueueIssuerPropertyId other = (PafNfeQueueIssuerPropertyId) ob;
        // Each field matches when both sides are null or both are equal. The code is compared
        // case-sensitively, so only MANAGE_CASE makes case irrelevant.
        return (this._organizationId == null && other._organizationId == null || this._organizationId != null && this._organizationId.equals(other._organizationId)) && (this._retailLocationId == null && other._retailLocationId == null || this._retailLocationId != null && this._retailLocationId.equals(other._retailLocationId)) && (this._workstationId == null && other._workstationId == null || this._workstationId != null && this._workstationId.equals(other._workstationId)) && (this._queueSequence == null && other._queueSequence == null || this._queueSequence != null && this._queueSequence.equals(other._queueSequence)) && (this._propertyCode == null && other._propertyCode == null || this._propertyCode != null && this._propertyCode.equals(other._propertyCode));
    }

    /**
    * Overrides super.hashCode()
    */
    public int hashCode() {
        // This is a sum of field hashes, with null counting as 0. Keys whose numeric fields are
        // swapped, such as 1::2::3::4 and 4::3::2::1 with the same code, collide.
        return 
            ((this._organizationId == null) ? 0 : this._organizationId.hashCode()) + 
            ((this._retailLocationId == null) ? 0 : this._retailLocationId.hashCode()) + 
            ((this._workstationId == null) ? 0 : this._workstationId.hashCode()) + 
            ((this._queueSequence == null) ? 0 : this._queueSequence.hashCode()) + 
            ((this._propertyCode == null) ? 0 : this._propertyCode.hashCode());
    }

    /**
    * Returns the DTX type name of the object to which this id applies.
    */
    public String getDtxTypeName() {
        return "PafNfeQueueIssuerProperty";
    }

    /**
    * Gets string version of id value. Format is field1::field2::field3, etc. in the
    * order of the key fields.
    */
    public String toString() {
        StringBuilder buff = new StringBuilder(60);
        // The code is appended directly, and a null code appears as "null", which setValue turns
        // back into null. 60 is only the starting capacity.
        return buff.append(String.valueOf(this._organizationId)).append("::").append(String.valueOf(this._retailLocationId)).append("::").append(String.valueOf(this._workstationId)).append("::").append(String.valueOf(this._queueSequence)).append("::").append(this._propertyCode).toString();
    }

    /**
    * Validates that the key fields other than the organization id are not null.
    */
    public boolean validate() {
        if (this._retailLocationId == null) { return false; }
        if (this._workstationId == null) { return false; }
        if (this._queueSequence == null) { return false; }
        if (this._propertyCode == null) { return false; }
        return true;
    }

}
