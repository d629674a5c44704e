/*
 * Holds the eight-part composite key of a PafNfeIssuerProperty record. The parts are the parent's
 * organization id, then retail location, environment, tpNf, series, nnf, model and property code.
 * The text form joins the parts with "::": toString emits them in the order setValue consumes
 * them, so a fully populated id parses back from its own text to an equal id. equals and hashCode
 * use all eight parts, while validate covers only the seven fields declared here.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Fields are null after the no-argument constructor and are filled through the setters or
 * setValue.
 */
public class PafNfeIssuerPropertyId extends AbstractObjectId{

  private static final long serialVersionUID = -935604538L;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private String _propertyCode;

  public PafNfeIssuerPropertyId () {
    super();
  }

  public PafNfeIssuerPropertyId(String argObjectIdValue) {
    // Parses the full "::" key at construction, so bad input surfaces as the DtxException raised
    // by setValue.
    setValue(argObjectIdValue);
  }

  /**
   * Returns the Long value.
   *
   * @return Long
   */
  public Long getRetailLocationId() {
    return _retailLocationId;
  }
  /**
   * Sets the Long value.
   *
   * @param argRetailLocationId The RetailLocationId to set
   */
  public void setRetailLocationId(Long argRetailLocationId) {
    _retailLocationId = argRetailLocationId;
  }
  /**
   * Returns the Integer value.
   *
   * @return Integer
   */
  public Integer getEnvironmentId() {
    return _environmentId;
  }
  /**
   * Sets the Integer value.
   *
   * @param argEnvironmentId The EnvironmentId to set
   */
  public void setEnvironmentId(Integer argEnvironmentId) {
    _environmentId = argEnvironmentId;
  }
  /**
   * Returns the Integer value.
   *
   * @return Integer
   */
  public Integer getTpNf() {
    return _tpNf;
  }
  /**
   * Sets the Integer value.
   *
   * @param argTpNf The TpNf to set
   */
  public void setTpNf(Integer argTpNf) {
    _tpNf = argTpNf;
  }
  /**
   * Returns the Integer value.
   *
   * @return Integer
   */
  public Integer getSeriesId() {
    return _seriesId;
  }
  /**
   * Sets the Integer value.
   *
   * @param argSeriesId The SeriesId to set
   */
  public void setSeriesId(Integer argSeriesId) {
    _seriesId = argSeriesId;
  }
  /**
   * Returns the Integer value.
   *
   * @return Integer
   */
  public Integer getNnf() {
    return _nnf;
  }
  /**
   * Sets the Integer value.
   *
   * @param argNnf The Nnf to set
   */
  public void setNnf(Integer argNnf) {
    _nnf = argNnf;
  }
  /**
   * Returns the String value.
   *
   * @return String
   */
  public String getModel() {
    return _model;
  }
  /**
   * Sets the String value.
   *
   * @param argModel The Model to set
   */
  public void setModel(String argModel) {
    // When the inherited MANAGE_CASE flag is on, the model is uppercased before it is stored,
    // which makes model case irrelevant to equals and hashCode. A null model is stored unchanged.
    _model = (argModel != null && MANAGE_CASE) ? argModel.toUpperCase() : argModel;

  }
  /**
   * Returns the String value.
   *
   * @return String
   */
  public String getPropertyCode() {
    return _propertyCode;
  }
  /**
   * Sets the String value.
   *
   * @param argPropertyCode The PropertyCode to set
   */
  public void setPropertyCode(String argPropertyCode) {
    // Applies the same case rule as setModel to the property code: uppercased under MANAGE_CASE,
    // with null kept as null.
    _propertyCode = (argPropertyCode != null && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;

  }

  public void setValue(String argObjectIdValue) {
    String str = argObjectIdValue;
    if (StringUtils.isEmpty(str)) {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }
    try {
      // Reads fixed positions 0 to 7 and ignores any tokens beyond them. Example:
      // "1::7::2::1::9::300::m1::p1" sets organization 1, location 7, environment 2, tpNf 1,
      // series 9, nnf 300, model "m1" and code "p1". split drops trailing empty strings, so a
      // blank final code leaves only seven tokens and the read of position 7 fails.
      String[] tokens = str.split("::");
      str = tokens[0];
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
      // The text "null", as written by toString for a null model, is read back as null; the
      // numeric positions have no such mapping.
      if ("null".equals(str)) {
        setModel(null);
      } else {
        setModel(str);
      }
      str = tokens[7];
      if ("null".equals(str)) {
        setPropertyCode(null);
      } else {
        setPropertyCode(str);
      }
    } catch (Exception ee) {
      // Rethrows every parse error, whether a missing position or a non-numeric value, together
      // with the original string. Parts assigned before the error keep their new values.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  @Override
  public boolean equals(Object ob) {
    if (this == ob) {
      return true;
    }
    if (!(ob instanceof PafNfeIssuerPropertyId)) {
      return false;
    }
    PafNfeIssuerPropertyId other = (PafNfeIssuerPropertyId) ob;
    // Each field matches if both are null or both are equal.
    return (((_organizationId == null && other._organizationId == null)
      || (_organizationId != null && _organizationId.equals(other._organizationId))) &&
      ((_retailLocationId == null && other._retailLocationId == null)
      || (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
      ((_environmentId == null && other._environmentId == null)
      || (_environmentId != null && _environmentId.equals(other._environmentId))) &&
      ((_tpNf == null && other._tpNf == null)
      || (_tpNf != null && _tpNf.equals(other._tpNf))) &&
      ((_seriesId == null && other._seriesId == null)
      || (_seriesId != null && _seriesId.equals(other._seriesId))) &&
      ((_nnf == null && other._nnf == null)
      || (_nnf != null && _nnf.equals(other._nnf))) &&
      ((_model == null && other._model == null)
      || (_model != null && _model.equals(other._model))) && 
      ((_propertyCode == null && other._propertyCode == null)
      || (_propertyCode != null && _propertyCode.equals(other._propertyCode)))

    );
  }
  @Override
  public int hashCode() {
    // Totals the part hashes, using 0 for null, and overflow wraps. Equal ids always hash alike
    // because equals compares the same eight parts.
    return (_organizationId == null ? 0 : _organizationId.hashCode()) +
      (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
      (_environmentId == null ? 0 : _environmentId.hashCode()) +
      (_tpNf == null ? 0 : _tpNf.hashCode()) +
      (_seriesId == null ? 0 : _seriesId.hashCode()) +
      (_nnf == null ? 0 : _nnf.hashCode()) +
      (_model == null ? 0 : _model.hashCode()) + 
      (_propertyCode == null ? 0 : _propertyCode.hashCode())
    ;
  }
  public String getDtxTypeName() {
    return "PafNfeIssuerProperty";
  }
  @Override
  public String toString() {
    // The capacity of 96 is only a starting size for the builder. Null numeric parts are printed
    // as "null" by String.valueOf, and null strings are appended as "null".
    StringBuilder buff = new StringBuilder(96);
    return  buff
      .append(String.valueOf(_organizationId))
      .append("::")
      .append(String.valueOf(_retailLocationId))
      .append("::")
      .append(String.valueOf(_environmentId))
      .append("::")
      .append(String.valueOf(_tpNf))
      .append("::")
      .append(String.valueOf(_seriesId))
      .append("::")
      .append(String.valueOf(_nnf))
      .append("::")
      .append(_model)
      .append("::")
      .append(_propertyCode)
      .toString();
  }

  /**
   * Fails at the first null among the seven fields declared here; the organization id inherited
   * from the parent class is left unchecked.
   */
  public boolean validate() {
    if (_retailLocationId == null) {
      return false;
    }
    if (_environmentId == null) {
      return false;
    }
    if (_tpNf == null) {
      return false;
    }
    if (_seriesId == null) {
      return false;
    }
    if (_nnf == null) {
      return false;
    }
    if (_model == null) {
      return false;
    }
    if (_propertyCode == null) {
      return false;
    }
    return true;
  }

}
