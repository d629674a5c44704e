package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite key for a PafNfeItemProperty row: the organization id kept by the superclass plus the
 * eight fields below. toString and setValue must list the fields in the same order, or an id
 * written by one will not parse in the other.
 */
public class PafNfeItemPropertyId extends AbstractObjectId
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1258996512;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private Integer _sequence;
    private String _propertyCode;

    /**
     * Constructs PafNfeItemPropertyId that has all null or default values.
     */
    public PafNfeItemPropertyId()
    {
    }

    /**
     * Create a PafNfeItemPropertyId from the string passed as the argument.
     */
    public PafNfeItemPropertyId(String argObjectIdValue)
    {
        // Throws DtxException on null, empty or malformed text, so the caller never receives a
        // half-built id.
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
     * Returns the environment_id property of this object.
     *
     * @return Integer representing the environment_id
     */
    public Integer getEnvironmentId()
    {
        return _environmentId;
    }

    /**
     * Sets the environment_id of this object.
     *
     * @param argEnvironmentId a Integer object representing the environment_id to be set to.
     */
    public void setEnvironmentId(Integer argEnvironmentId)
    {
        _environmentId = argEnvironmentId;
    }

    /**
     * Returns the tp_nf property of this object.
     *
     * @return Integer representing the tp_nf
     */
    public Integer getTpNf()
    {
        return _tpNf;
    }

    /**
     * Sets the tp_nf of this object.
     *
     * @param argTpNf a Integer object representing the tp_nf to be set to.
     */
    public void setTpNf(Integer argTpNf)
    {
        _tpNf = argTpNf;
    }

    /**
     * Returns the series_id property of this object.
     *
     * @return Integer representing the series_id
     */
    public Integer getSeriesId()
    {
        return _seriesId;
    }

    /**
     * Sets the series_id of this object.
     *
     * @param argSeriesId a Integer object representing the series_id to be set to.
     */
    public void setSeriesId(Integer argSeriesId)
    {
        _seriesId = argSeriesId;
    }

    /**
     * Returns the nnf property of this object.
     *
     * @return Integer representing the nnf
     */
    public Integer getNnf()
    {
        return _nnf;
    }

    /**
     * Sets the nnf of this object.
     *
     * @param argNnf a Integer object representing the nnf to be set to.
     */
    public void setNnf(Integer argNnf)
    {
        _nnf = argNnf;
    }

    /**
     * Returns the model property of this object.
     *
     * @return String representing the model
     */
    public String getModel()
    {
        return _model;
    }

    /**
     * Sets the model of this object.
     *
     * @param argModel a String object representing the model to be set to.
     */
    public void setModel(String argModel)
    {
        // When MANAGE_CASE is on, the model is stored in upper case, so "ab" and "AB" give the
        // same key. Values parsed by setValue pass through here too.
        _model = ((argModel != null) && MANAGE_CASE) ? argModel.toUpperCase() : argModel;
    }

    /**
     * Returns the sequence property of this object.
     *
     * @return Integer representing the sequence
     */
    public Integer getSequence()
    {
        return _sequence;
    }

    /**
     * Sets the sequence of this object.
     *
     * @param argSequence a Integer object representing the sequence to be set to.
     */
    public void setSequence(Integer argSequence)
    {
        _sequence = argSequence;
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
        // Follows the same upper-case rule as setModel.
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
        // This check runs before any parsing, so the error names the empty input rather than a
        // parse failure.
        if (StringUtils.isEmpty(str))
        {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        // Any failure, such as a missing token or non-numeric text, is rethrown as DtxException.
        // Fields set before the failing token keep their new values.
        try
        {
            // String.split drops trailing empty tokens. An empty property code written as a
            // trailing "::" therefore leaves eight tokens, and reading tokens[8] fails. Text
            // fields must not contain "::", or every later token shifts. Tokens after the ninth
            // are ignored.
            String[] tokens = str.split("::");
            str = tokens[0];
            // Numeric tokens must be digits. toString writes a null number as "null", and valueOf
            // throws on that text.
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setEnvironmentId(Integer.valueOf(str));
            str = tokens[3];
            setTpNf(Integer.valueOf(str));
            str = tokens[4];
            setSeriesId(Integer.valueOf(str));
            str = tokens[5];
            setNnf(Integer.valueOf(str));
            str = tokens[6];
            // toString writes a null model as "null", so that exact lowercase text is always read
            // back as null.
            if ("null".equals(str)) setModel(null);
            else setModel(str);
            str = tokens[7];
            setSequence(Integer.valueOf(str));
            str = tokens[8];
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
     * <code>null</code> and is an <code>PafNfeItemPropertyId</code> object that
     * has the same values as this object.
     *
     * @param ob  the object to compare with.
     * @return  <code>true</code> if the objects are the same;
     *          <code>false</code> otherwise.
     */
    public boolean equals(Object ob)
    {
        if (this == ob) return true;
        // This uses instanceof, so an instance of a subclass with the same values compares equal.
        if (!(ob instanceof PafNfeItemPropertyId)) return false;
        PafNfeItemPropertyId other = (PafNfeItemPropertyId )ob;
        // A field matches when both sides are null or both are equal. The organization id counts
        // here even though validate does not check it.
        return (((_organizationId == null) && (other._organizationId == null)) || ((_organizationId != null) && _organizationId.equals(other._organizationId))) &&
               (((_retailLocationId == null) && (other._retailLocationId == null)) || ((_retailLocationId != null) && _retailLocationId.equals(other._retailLocationId))) &&
               (((_environmentId == null) && (other._environmentId == null)) || ((_environmentId != null) && _environmentId.equals(other._environmentId))) &&
               (((_tpNf == null) && (other._tpNf == null)) || ((_tpNf != null) && _tpNf.equals(other._tpNf))) &&
               (((_seriesId == null) && (other._seriesId == null)) || ((_seriesId != null) && _seriesId.equals(other._seriesId))) &&
               (((_nnf == null) && (other._nnf == null)) || ((_nnf != null) && _nnf.equals(other._nnf))) &&
               (((_model == null) && (other._model == null)) || ((_model != null) && _model.equals(other._model))) &&
               (((_sequence == null) && (other._sequence == null)) || ((_sequence != null) && _sequence.equals(other._sequence))) &&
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
        // This is a plain int sum over the same fields equals uses, so equal ids hash alike;
        // overflow wraps. The sum ignores which field holds a value. With other fields equal,
        // retail location 1 with sequence 2 hashes the same as retail location 2 with sequence 1,
        // because both give 3.
        return ((_organizationId == null) ? 0 : _organizationId.hashCode()) +
               ((_retailLocationId == null) ? 0 : _retailLocationId.hashCode()) +
               ((_environmentId == null) ? 0 : _environmentId.hashCode()) +
               ((_tpNf == null) ? 0 : _tpNf.hashCode()) +
               ((_seriesId == null) ? 0 : _seriesId.hashCode()) +
               ((_nnf == null) ? 0 : _nnf.hashCode()) +
               ((_model == null) ? 0 : _model.hashCode()) +
               ((_sequence == null) ? 0 : _sequence.hashCode()) +
               ((_propertyCode == null) ? 0 : _propertyCode.hashCode());
    }

    /**
     * The type name is the class name without the Id suffix.
     */
    public String getDtxTypeName()
    {
        return "PafNfeItemProperty";
    }

    /**
     * Produces a string representation of the data in this object.  The format
     * is of a concatenated, double colon seperated, String listed below in
     * the order in which their values appear.:<br>
     * <ul>
     *    <li>organization_id</li>
     *    <li>retail_location_id</li>
     *    <li>environment_id</li>
     *    <li>tp_nf</li>
     *    <li>series_id</li>
     *    <li>nnf</li>
     *    <li>model</li>
     *    <li>sequence</li>
     *    <li>property_code</li>
     * </ul>
     */
    public String toString()
    {
        // 108 is only the starting capacity; longer output grows the buffer.
        StringBuilder buff = new StringBuilder(108);
        // Example: org 1, location 101, environment 2, tp_nf 1, series 3, nnf 45, model "M",
        // sequence 7 and code "C" give "1::101::2::1::3::45::M::7::C". Null fields print as
        // "null".
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::").append(String.valueOf(_environmentId)).append("::").append(String.valueOf(_tpNf)).append("::").append(String.valueOf(_seriesId)).append("::").append(String.valueOf(_nnf)).append("::").append(_model).append("::").append(String.valueOf(_sequence)).append("::").append(_propertyCode);
        return buff.toString();
    }

    /**
     * Ensure that this PafNfeItemPropertyId is valid.
     *
     * @return Returns the boolean indicating if it is valid.
     */
    public boolean validate()
    {
        // The organization id is not checked here. Every other key field must be non-null.
        if (_retailLocationId == null) return false;
        if (_environmentId == null) return false;
        if (_tpNf == null) return false;
        if (_seriesId == null) return false;
        if (_nnf == null) return false;
        if (_model == null) return false;
        if (_sequence == null) return false;
        if (_propertyCode == null) return false;
        return true;
    }

}
