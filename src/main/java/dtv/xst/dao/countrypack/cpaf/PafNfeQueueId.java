package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite key for a PafNfeQueue row: the superclass organization id, retail location,
 * workstation and queue sequence. All parts are numbers.
 */
public class PafNfeQueueId extends AbstractObjectId
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1779639559;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;

    /**
     * Constructs PafNfeQueueId that has all null or default values.
     */
    public PafNfeQueueId()
    {
    }

    /**
     * Create a PafNfeQueueId from the string passed as the argument.
     */
    public PafNfeQueueId(String argObjectIdValue)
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
        // A missing or non-numeric token becomes a DtxException. Fields set before the failure
        // keep their new values.
        try
        {
            // Four numeric tokens are expected, in toString order; extra tokens are ignored. A
            // "null" token written for a null field fails to parse.
            String[] tokens = str.split("::");
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setWorkstationId(Long.valueOf(str));
            str = tokens[3];
            setQueueSequence(Long.valueOf(str));
        }
        catch (Exception ee)
        {
            throw new DtxException("An exception occured while parsing object id string: "+ argObjectIdValue, ee);
        }
    }

    /**
     * Compares this object to the specified object.  The result is
     * <code>true</code> if and only if the argument is not
     * <code>null</code> and is an <code>PafNfeQueueId</code> object that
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
        if (!(ob instanceof PafNfeQueueId)) return false;
        PafNfeQueueId other = (PafNfeQueueId )ob;
        // Null-safe match per field, including the organization id that validate skips.
        return (((_organizationId == null) && (other._organizationId == null)) || ((_organizationId != null) && _organizationId.equals(other._organizationId))) &&
               (((_retailLocationId == null) && (other._retailLocationId == null)) || ((_retailLocationId != null) && _retailLocationId.equals(other._retailLocationId))) &&
               (((_workstationId == null) && (other._workstationId == null)) || ((_workstationId != null) && _workstationId.equals(other._workstationId))) &&
               (((_queueSequence == null) && (other._queueSequence == null)) || ((_queueSequence != null) && _queueSequence.equals(other._queueSequence)));
    }

    /**
     * Overridden so that the hashcode of this class is a function
     * of the hash codes of this classes components.
     *
     * @return A hash code value for this object.
     */
    public int hashCode()
    {
        // This is an int sum over the same fields as equals; overflow wraps. Workstation 2 with
        // sequence 5 hashes like workstation 5 with sequence 2.
        return ((_organizationId == null) ? 0 : _organizationId.hashCode()) +
               ((_retailLocationId == null) ? 0 : _retailLocationId.hashCode()) +
               ((_workstationId == null) ? 0 : _workstationId.hashCode()) +
               ((_queueSequence == null) ? 0 : _queueSequence.hashCode());
    }

    /**
     * The type name is the class name without the Id suffix.
     */
    public String getDtxTypeName()
    {
        return "PafNfeQueue";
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
     * </ul>
     */
    public String toString()
    {
        // 48 is only the initial capacity.
        StringBuilder buff = new StringBuilder(48);
        // Example: org 1, location 101, workstation 2 and sequence 5 give "1::101::2::5".
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::").append(String.valueOf(_workstationId)).append("::").append(String.valueOf(_queueSequence));
        return buff.toString();
    }

    /**
     * Ensure that this PafNfeQueueId is valid.
     *
     * @return Returns the boolean indicating if it is valid.
     */
    public boolean validate()
    {
        // The organization id is not checked here.
        if (_retailLocationId == null) return false;
        if (_workstationId == null) return false;
        if (_queueSequence == null) return false;
        return true;
    }

}
