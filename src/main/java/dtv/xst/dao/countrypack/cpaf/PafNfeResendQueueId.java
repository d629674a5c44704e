package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key class for persistent type PafNfeResendQueue
 */
@SuppressWarnings("all")
public class PafNfeResendQueueId extends AbstractObjectId {
    /**
     * Changing this value makes previously serialized instances of this key fail to deserialize.
     */
    private static final long serialVersionUID = 1890762110;

    private Long _retailLocationId;
    private Long _workstationId;
    private String _chaveNfe;

    /**
     * Default constructor.
     */
    public PafNfeResendQueueId() {
        // default
    }

    /**
     * Constructor initializing the composite id.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public PafNfeResendQueueId(String argObjectIdValue) {
        // Parses the "::" form that toString writes. Null, empty or malformed input throws
        // DtxException.
        setValue(argObjectIdValue);
    }

    /**
     * Gets the retailLocationId attribute.
     * @return Returns the retailLocationId.
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the retailLocationId attribute.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Gets the workstationId attribute.
     * @return Returns the workstationId.
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the workstationId attribute.
     */
    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /**
     * Gets the chaveNfe attribute.
     * @return Returns the chaveNfe.
     */
    public String getChaveNfe() {
        return _chaveNfe;
    }

    /**
     * Sets the chaveNfe attribute.
     */
    public void setChaveNfe(String argChaveNfe) {
        // When the inherited MANAGE_CASE flag is set, the key is stored upper-cased, so ids built
        // from input in different cases compare equal.
        if (argChaveNfe != null && MANAGE_CASE) {
            argChaveNfe = argChaveNfe.toUpperCase();
        }
        _chaveNfe = argChaveNfe;
    }

    /**
     * Sets value of current object for compound id properties.
     * The argument must have apropriate format.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Token order must match toString: organizationId, retailLocationId, workstationId,
            // chaveNfe. split drops trailing empty tokens, so an empty chaveNfe leaves only three
            // tokens and parsing fails.
            String[] tokens = str.split("::");

            str = tokens[0];
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            setWorkstationId(Long.valueOf(str));

            str = tokens[3];
            // toString writes a null chaveNfe as the text "null", so that text always reads back
            // as null.
            if ("null".equals(str)) {
                setChaveNfe(null);
            } else {setChaveNfe(str);}

        } catch(Exception ee) {
            // Too few tokens or a non-numeric id end here, with the original input and the cause
            // attached. This includes "null" in a Long field.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) return true;
        if (!(ob instanceof PafNfeResendQueueId)) return false;
        PafNfeResendQueueId other = (PafNfeResendQueueId)ob;
        return
            (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
            && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId))
            && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId))
            && (_chaveNfe == null && other._chaveNfe == null || _chaveNfe != null && _chaveNfe.equals(other._chaveNfe));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Adds the field hashes, counting null as 0. Equal keys therefore always get equal hashes,
        // as equals requires.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) + (_workstationId == null ? 0 : _workstationId.hashCode()) + (_chaveNfe == null ? 0 : _chaveNfe.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    public String getDtxTypeName() {
        return "PafNfeResendQueue";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(48);
        // Example: organization 1, location 101, workstation 2 and key ABC give "1::101::2::ABC",
        // which setValue reads back.
        return buff.append(String.valueOf(_organizationId)).append("::")
            .append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(_chaveNfe).toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean validate() {
        // Only the fields declared here are checked; organizationId is not examined.
        if (_retailLocationId == null) {
            return false;
        }
        if (_workstationId == null) {
            return false;
        }
        if (_chaveNfe == null) {
            return false;
        }
        return true;
    }

}
