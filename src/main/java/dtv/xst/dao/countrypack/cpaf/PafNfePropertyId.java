package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Composite key for a PafNfeProperty row: the superclass organization id plus seven fields. It
 * matches PafNfeItemPropertyId without the sequence, so the two string forms differ by one token.
 */
public class PafNfePropertyId extends AbstractObjectId
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5632749;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private String _propertyCode;

    /**
     * Constructs PafNfePropertyId that has all null or default values.
     */
    public PafNfePropertyId()
    {
    }

    /**
     * Create a PafNfePropertyId from the string passed as the argument.
     */
    public PafNfePropertyId(String argObjectIdValue)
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
        // When MANAGE_CASE is on, the model is stored in upper case. Values parsed by setValue are
        // changed the same way.
        _model = ((argModel != null) && MANAGE_CASE) ? argModel.toUpperCase() : argModel;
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
        // This check runs before parsing, so the error names the empty input.
        if (StringUtils.isEmpty(str))
        {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        // Any parse failure becomes a DtxException. Fields assigned before the failing token keep
        // their new values.
        try
        {
            // Eight tokens are expected, in toString order. split drops a trailing empty token, so
            // an empty property code leaves seven tokens and parsing fails. "::" inside the model
            // or code shifts the later tokens. Extra tokens are ignored.
            String[] tokens = str.split("::");
            str = tokens[0];
            // A numeric token of "null", which toString writes for a null number, makes valueOf
            // throw.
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
            // The lowercase text "null" written by toString for a null model is read back as null.
            if ("null".equals(str)) setModel(null);
            else setModel(str);
            str = tokens[7];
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
     * <code>null</code> and is an <code>PafNfePropertyId</code> object that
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
        if (!(ob instanceof PafNfePropertyId)) return false;
        PafNfePropertyId other = (PafNfePropertyId )ob;
        // Null-safe match per field, including the organization id that validate skips.
        return (((_organizationId == null) && (other._organizationId == null)) || ((_organizationId != null) && _organizationId.equals(other._organizationId))) &&
               (((_retailLocationId == null) && (other._retailLocationId == null)) || ((_retailLocationId != null) && _retailLocationId.equals(other._retailLocationId))) &&
               (((_environmentId == null) && (other._environmentId == null)) || ((_environmentId != null) && _environmentId.equals(other._environmentId))) &&
               (((_tpNf == null) && (other._tpNf == null)) || ((_tpNf != null) && _tpNf.equals(other._tpNf))) &&
               (((_seriesId == null) && (other._seriesId == null)) || ((_seriesId != null) && _seriesId.equals(other._seriesId))) &&
               (((_nnf == null) && (other._nnf == null)) || ((_nnf != null) && _nnf.equals(other._nnf))) &&
               (((_model == null) && (other._model == null)) || ((_model != null) && _model.equals(other._model))) &&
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
        // This is an int sum over the fields equals compares, so equal ids hash alike; overflow
        // wraps. Values moved between fields of the same type give the same sum: series 3 with nnf
        // 4 hashes like series 4 with nnf 3.
        return ((_organizationId == null) ? 0 : _organizationId.hashCode()) +
               ((_retailLocationId == null) ? 0 : _retailLocationId.hashCode()) +
               ((_environmentId == null) ? 0 : _environmentId.hashCode()) +
               ((_tpNf == null) ? 0 : _tpNf.hashCode()) +
               ((_seriesId == null) ? 0 : _seriesId.hashCode()) +
               ((_nnf == null) ? 0 : _nnf.hashCode()) +
               ((_model == null) ? 0 : _model.hashCode()) +
               ((_propertyCode == null) ? 0 : _propertyCode.hashCode());
    }

    /**
     * The type name is the class name without the Id suffix.
     */
    public String getDtxTypeName()
    {
        return "PafNfeProperty";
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
     *    <li>property_code</li>
     * </ul>
     */
    public String toString()
    {
        // 96 is a starting capacity, not a limit.
        StringBuilder buff = new StringBuilder(96);
        // Example: org 1, location 101, environment 2, tp_nf 1, series 3, nnf 45, model "M" and
        // code "C" give "1::101::2::1::3::45::M::C".
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::").append(String.valueOf(_environmentId)).append("::").append(String.valueOf(_tpNf)).append("::").append(String.valueOf(_seriesId)).append("::").append(String.valueOf(_nnf)).append("::").append(_model).append("::").append(_propertyCode);
        return buff.toString();
    }

    /**
     * Ensure that this PafNfePropertyId is valid.
     *
     * @return Returns the boolean indicating if it is valid.
     */
    public boolean validate()
    {
        // The organization id is not checked. All seven fields below must be non-null.
        if (_retailLocationId == null) return false;
        if (_environmentId == null) return false;
        if (_tpNf == null) return false;
        if (_seriesId == null) return false;
        if (_nnf == null) return false;
        if (_model == null) return false;
        if (_propertyCode == null) return false;
        return true;
    }

}
