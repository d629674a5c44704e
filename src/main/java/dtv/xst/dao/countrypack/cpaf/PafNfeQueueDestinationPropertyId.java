package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite key for a PafNfeQueueDestinationProperty row: the PafNfeQueueDestinationId fields plus
 * a property code, which is the one text part.
 */
public class PafNfeQueueDestinationPropertyId extends AbstractObjectId
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -387528630;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private String _propertyCode;

    /**
     * Constructs PafNfeQueueDestinationPropertyId that has all null or default values.
     */
    public PafNfeQueueDestinationPropertyId()
    {
    }

    /**
     * Create a PafNfeQueueDestinationPropertyId from the string passed as the argument.
     */
    public PafNfeQueueDestinationPropertyId(String argObjectIdValue)
    {
        // Throws DtxException on null, empty or malformed text.
        setValue(argObjectIdValue);
    }

    /**
     * Returns the retail_location_id property of this object.
     *
     * @return Long representing the retail_location_id
     */
    public Long getRetailLocationId()
    {
        return _retailLocationId;
    }

    /**
     * Sets the retail_location_id of this object.
     *
     * @param argRetailLocationId a Long object representing the retail_location_id to be set to.
     */
    public void setRetailLocationId(Long argRetailLocationId)
    {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Returns the workstation_id property of this object.
     *
     * @return Long representing the workstation_id
     */
    public Long getWorkstationId()
    {
        return _workstationId;
    }

    /**
     * Sets the workstation_id of this object.
     *
     * @param argWorkstationId a Long object representing the workstation_id to be set to.
     */
    public void setWorkstationId(Long argWorkstationId)
    {
        _workstationId = argWorkstationId;
    }

    /**
     * Returns the queue_sequence property of this object.
     *
     * @return Long representing the queue_sequence
     */
    public Long getQueueSequence()
    {
        return _queueSequence;
    }

    /**
     * Sets the queue_sequence of this object.
     *
     * @param argQueueSequence a Long object representing the queue_sequence to be set to.
     */
    public void setQueueSequence(Long argQueueSequence)
    {
        _queueSequence = argQueueSequence;
    }

    /**
     * Returns the property_code property of this object.
     *
     * @return String representing the property_code
     */
    public String getPropertyCode()
    {
        return _propertyCode;
    }

    /**
     * Sets the property_code of this object.
     *
     * @param argPropertyCode a String object representing the property_code to be set to.
     */
    public void setPropertyCode(String argPropertyCode)
    {
        // When MANAGE_CASE is on, the code is stored in upper case, so "ab" and "AB" give the same
        // key. Values parsed by setValue are changed too.
        _propertyCode = ((argPropertyCode != null) && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * This method populates this id from the string passed as the argument.
     * The format of the string is described by the toString() method of this
     * class.
     */
    public void setValue(String argObjectIdValue)
    {
        String str = argObjectIdValue;
        // This check runs before parsing, so the error names the empty input.
        if (StringUtils.isEmpty(str))
        {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        // Any parse failure becomes a DtxException. Fields set before the failing token keep their
        // new values.
        try
        {
            // Five tokens are expected, in toString order. split drops a trailing empty token, so
            // an empty property code leaves four tokens and parsing fails. A "::" inside the code
            // splits it, and only its first piece is kept.
            String[] tokens = str.split("::");
            str = tokens[0];
            // The numeric tokens must be digits; a "null" token makes valueOf throw.
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setWorkstationId(Long.valueOf(str));
            str = tokens[3];
            setQueueSequence(Long.valueOf(str));
            str = tokens[4];
            // The lowercase text "null" written by toString for a null code is read back as null.
            if ("null".equals(str)) setPropertyCode(null);
            else setPropertyCode(str);
        }
        catch (Exception ee)
        {
            throw new DtxException("An exception occured while parsing object id string: "+ argObjectIdValue, ee);
        }
    }

    /**
     * Compares this object to the specified object.  The result is
     * <code>true</code> if and only if the argument is not
     * <code>null</code> and is an <code>PafNfeQueueDestinationPropertyId</code> object that
     * has the same values as this object.
     *
     * @param ob  the object to compare with.
     * @return  <code>true</code> if the objects are the same;
     *          <code>false</code> otherwise.
     */
    public boolean equals(Object ob)
    {
        if (this == ob) return true;
        // This uses instanceof, so a subclass instance with the same values compares equal.
        if (!(ob instanceof PafNfeQueueDestinationPropertyId)) return false;
        PafNfeQueueDestinationPropertyId other = (PafNfeQueueDestinationPropertyId )ob;
        // Null-safe match per field, including the organization id that validate skips.
        return (((_organizationId == null) && (other._organizationId == null)) || ((_organizationId != null) && _organizationId.equals(other._organizationId))) &&
               (((_retailLocationId == null) && (other._retailLocationId == null)) || ((_retailLocationId != null) && _retailLocationId.equals(other._retailLocationId))) &&
               (((_workstationId == null) && (other._workstationId == null)) || ((_workstationId != null) && _workstationId.equals(other._workstationId))) &&
               (((_queueSequence == null) && (other._queueSequence == null)) || ((_queueSequence != null) && _queueSequence.equals(other._queueSequence))) &&
               (((_propertyCode == null) && (other._propertyCode == null)) || ((_propertyCode != null) && _propertyCode.equals(other._propertyCode)));
    }

    /**
     * Overridden so that the hashcode of this class is a function
     * of the hash codes of this classes components.
     *
     * @return A hash code value for this object.
     */
    public int hashCode()
    {
        // This is an int sum over the fields equals compares; overflow wraps. Swapping workstation
        // 2 and sequence 5 gives the same sum.
        return ((_organizationId == null) ? 0 : _organizationId.hashCode()) +
               ((_retailLocationId == null) ? 0 : _retailLocationId.hashCode()) +
               ((_workstationId == null) ? 0 : _workstationId.hashCode()) +
               ((_queueSequence == null) ? 0 : _queueSequence.hashCode()) +
               ((_propertyCode == null) ? 0 : _propertyCode.hashCode());
    }

    /**
     * The type name is the class name without the Id suffix.
     */
    public String getDtxTypeName()
    {
        return "PafNfeQueueDestinationProperty";
    }

    /**
     * Produces a string representation of the data in this object.  The format
     * is of a concatenated, double colon seperated, String listed below in
     * the order in which their values appear.:<br>
     * <ul>
     *    <li>organization_id</li>
     *    <li>retail_location_id</li>
     *    <li>workstation_id</li>
     *    <li>queue_sequence</li>
     *    <li>property_code</li>
     * </ul>
     */
    public String toString()
    {
        // 60 is only the initial capacity.
        StringBuilder buff = new StringBuilder(60);
        // Example: org 1, location 101, workstation 2, sequence 5 and code "C" give
        // "1::101::2::5::C".
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::").append(String.valueOf(_workstationId)).append("::").append(String.valueOf(_queueSequence)).append("::").append(_propertyCode);
        return buff.toString();
    }

    /**
     * Ensure that this PafNfeQueueDestinationPropertyId is valid.
     *
     * @return Returns the boolean indicating if it is valid.
     */
    public boolean validate()
    {
        // The organization id is not checked. The other four fields must be non-null.
        if (_retailLocationId == null) return false;
        if (_workstationId == null) return false;
        if (_queueSequence == null) return false;
        if (_propertyCode == null) return false;
        return true;
    }

}
