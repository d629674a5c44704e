/*
 * Holds the composite key of a PafNfceQueueTenderProperty record. The key has six parts: the
 * organization id kept by the AbstractObjectId superclass, plus workstation id, queue sequence,
 * sequence, tender id and property code. toString writes the key as text in the form
 * org::workstation::queueSequence::sequence::tenderId::propertyCode. setValue, also reached
 * through the String constructor, reads that text back through the setters, so parsed string parts
 * get the same upper-casing as directly set ones. equals and hashCode both cover all six parts,
 * and validate checks only the five parts declared here.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

// ----------------------------------------------------------------------------
/**
 * Primary key class for PafNfceQueueTenderProperty instances.
 */
// ----------------------------------------------------------------------------
public class PafNfceQueueTenderPropertyId extends AbstractObjectId {

    /**
    * Serial version UID.
    */
    private static final long serialVersionUID = -1353793141L;

    /**
    * Primary key component "_workstationId".
    */
    private Long _workstationId;

    /**
    * Primary key component "_queueSequence".
    */
    private Long _queueSequence;

    /**
    * Primary key component "_sequence".
    */
    private Integer _sequence;

    /**
    * Primary key component "_tenderId".
    */
    private String _tenderId;

    /**
    * Primary key component "_propertyCode".
    */
    private String _propertyCode;

    // ------------------------------------------------------------------------
    /**
     * Constructs an empty instance.
     */
    // ------------------------------------------------------------------------

    public PafNfceQueueTenderPropertyId() {

    }

    // ------------------------------------------------------------------------
    /**
     * Constructs an instance from a String containing the object id value.
     *
     * @param argObjectIdValue - This object id's value stored in a String
     */
    // ------------------------------------------------------------------------

    public PafNfceQueueTenderPropertyId(String argObjectIdValue) {
        // Delegates to setValue, so a string that StringUtils.isEmpty reports empty, or a
        // malformed one, makes construction itself fail with a DtxException.
        this.setValue(argObjectIdValue);
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public Long getQueueSequence() {
        return _queueSequence;
    }

    public void setQueueSequence(Long argQueueSequence) {
        _queueSequence = argQueueSequence;
    }

    public Integer getSequence() {
        return _sequence;
    }

    public void setSequence(Integer argSequence) {
        _sequence = argSequence;
    }

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        if (argTenderId != null
                && AbstractObjectId.MANAGE_CASE) {
            // When the shared MANAGE_CASE flag from AbstractObjectId is on, the tender id is
            // stored upper-cased, so ids set with "cash" and "CASH" become equal in equals and
            // hashCode; a null is kept as null.
            argTenderId = argTenderId.toUpperCase();
        }

        _tenderId = argTenderId;
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        if (argPropertyCode != null
                && AbstractObjectId.MANAGE_CASE) {
            // Same case rule as the tender id: with MANAGE_CASE on, "abc" is stored and later
            // returned as "ABC".
            argPropertyCode = argPropertyCode.toUpperCase();
        }

        _propertyCode = argPropertyCode;
    }

    // ------------------------------------------------------------------------
    /**
     * Parses a String containing this object id's components and adds the
     * primary key components to an object instance.
     */
    // ------------------------------------------------------------------------

    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        // Empty input is rejected before any parsing, with a DtxException that has no wrapped
        // cause.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        // Any failure in this block, such as too few tokens or a number that will not parse, is
        // rethrown as a DtxException carrying the whole input string. Components set before the
        // failure keep their new values.
        try {
            // split the input string along the delimiter tokens
            String[] tokens = str.split("::");

            // Tokens are read by fixed position in the order toString writes them.
            // "1::20::300::4::CASH::CODE" sets organization 1, workstation 20, queue sequence 300,
            // sequence 4, "CASH" and "CODE". A component that itself contains "::" would shift
            // every later token.
            str = tokens[0];
            this.setOrganizationId(Long.valueOf(str));

            str = tokens[1];

            // Numeric tokens must be plain integers; the text "null", which toString writes for an
            // unset number, makes valueOf throw and ends the parse.
            this.setWorkstationId(Long.valueOf(str));

            str = tokens[2];

            this.setQueueSequence(Long.valueOf(str));

            str = tokens[3];

            this.setSequence(Integer.valueOf(str));

            str = tokens[4];
            // For string components only, the literal token "null" becomes a null field, undoing
            // toString, which writes a null string as "null".
            if ("null".equals(str)) {
                this.setTenderId(null);
            } else {
                this.setTenderId(str);
            }

            // String.split drops trailing empty tokens, so input ending in "::" with no property
            // code yields five tokens, and this index fails into the catch.
            str = tokens[5];
            if ("null".equals(str)) {
                this.setPropertyCode(null);
            } else {
                this.setPropertyCode(str);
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

        if (!(ob instanceof PafNfceQueueTenderPropertyId)) {
            return false;
        }

        // Each component, starting with the inherited organization id, is compared null-safely:
        // two nulls match, a null and a value do not, otherwise equals decides. The first mismatch
        // returns false.
        PafNfceQueueTenderPropertyId other = (PafNfceQueueTenderPropertyId)ob;

        //
        // Compare the organizationId
        //
        if (!((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))) {
            return false;
        }

        //
        // Compare _workstationId
        //
        if (!((_workstationId == null && other._workstationId == null)
                || (_workstationId != null && _workstationId.equals(other._workstationId)))) {
            return false;
        }

        //
        // Compare _queueSequence
        //
        if (!((_queueSequence == null && other._queueSequence == null)
                || (_queueSequence != null && _queueSequence.equals(other._queueSequence)))) {
            return false;
        }

        //
        // Compare _sequence
        //
        if (!((_sequence == null && other._sequence == null)
                || (_sequence != null && _sequence.equals(other._sequence)))) {
            return false;
        }

        //
        // Compare _tenderId
        //
        if (!((_tenderId == null && other._tenderId == null)
                || (_tenderId != null && _tenderId.equals(other._tenderId)))) {
            return false;
        }

        //
        // Compare _propertyCode
        //
        if (!((_propertyCode == null && other._propertyCode == null)
                || (_propertyCode != null && _propertyCode.equals(other._propertyCode)))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of all six components, with null counting as 0, so equal ids always hash
        // alike. The sum ignores which field holds a value: workstation 1 with queue sequence 2
        // and workstation 2 with queue sequence 1 both give 1 + 2 = 3, and only equals separates
        // them.
        int result = 0;

        result += _organizationId == null ? 0 : _organizationId.hashCode();
        result += _workstationId == null ? 0 : _workstationId.hashCode();
        result += _queueSequence == null ? 0 : _queueSequence.hashCode();
        result += _sequence == null ? 0 : _sequence.hashCode();
        result += _tenderId == null ? 0 : _tenderId.hashCode();
        result += _propertyCode == null ? 0 : _propertyCode.hashCode();

        return result;
    }

    public String getDtxTypeName() {
        return "PafNfceQueueTenderProperty";
    }

    // ------------------------------------------------------------------------
    /**
     * Generate and return a String representation composed of this object
     * id's primary key components.
     */
    // ------------------------------------------------------------------------

    @Override
    public String toString() {
        // 72 is only a starting capacity; the builder grows as needed.
        StringBuilder buff = new StringBuilder(72);

        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        buff.append(String.valueOf(_workstationId));
        buff.append("::");
        buff.append(String.valueOf(_queueSequence));
        buff.append("::");
        buff.append(String.valueOf(_sequence));
        buff.append("::");
        buff.append(_tenderId);
        buff.append("::");
        buff.append(_propertyCode);

        return buff.toString();
    }

    //-------------------------------------------------------------------------
    /**
     * Evaluate the non-null columns in a composite primary key to determine if
     * its value is valid.
     *
     * @return true if the primary key of the object has been set to valid values
     */
    //-------------------------------------------------------------------------
    public boolean validate() {
        //
        // Evaluate the primary key columns
        //
        if (_workstationId == null) {
            // The organization id is not examined here; the method returns false at the first null
            // among the five components declared in this class.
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

        if (_propertyCode == null) {
            return false;
        }

        return true;
    }
}
