/*
 * Holds the eight-part composite key of a PafNfeDestinationProperty record. The parts are an
 * organization id kept by the parent class, plus retail location, environment, tpNf, series, nnf,
 * model and property code. The key converts to and from a "::"-joined string: toString writes the
 * parts in the same order that setValue reads them, so when every part is present the printed text
 * parses back to an equal id. equals and hashCode cover all eight parts, while validate checks
 * only the seven parts declared in this class.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Every field starts as null, and the no-argument constructor leaves it that way until the setters
 * or setValue fill the fields in.
 */
public class PafNfeDestinationPropertyId extends AbstractObjectId{

  private static final long serialVersionUID = -1588010005L;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private String _propertyCode;

  public PafNfeDestinationPropertyId () {
    super();
  }

  public PafNfeDestinationPropertyId(String argObjectIdValue) {
    // Fills every part at once from the "::" string, so a malformed value makes construction fail
    // with the DtxException thrown by setValue.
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
    // When the inherited MANAGE_CASE flag is set, the model is stored uppercased, so "ab" and "AB"
    // become the same key part and compare equal in equals; null is kept as null.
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
    // Uses the same case rule as setModel: with MANAGE_CASE set the stored code is uppercased, and
    // null stays null.
    _propertyCode = (argPropertyCode != null && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;

  }

  public void setValue(String argObjectIdValue) {
    String str = argObjectIdValue;
    if (StringUtils.isEmpty(str)) {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }
    try {
      // Tokens are read by fixed position, 0 through 7, and any extra tokens are ignored. Because
      // split drops trailing empty strings, a value ending in "::" loses its last part and fails
      // as missing. Example: "1::20::3::1::5::789::ab::code" gives organization 1, location 20,
      // environment 3, tpNf 1, series 5, nnf 789, model "ab" and code "code", uppercased if
      // MANAGE_CASE is set.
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
      // The literal text "null", which toString writes for a null model, maps back to null;
      // numeric tokens get no such case and must parse as numbers.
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
      // Any parse failure, such as a missing token or a non-numeric part, is rethrown with the
      // full input string. Parts set before the failure keep their new values.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  @Override
  public boolean equals(Object ob) {
    if (this == ob) {
      return true;
    }
    if (!(ob instanceof PafNfeDestinationPropertyId)) {
      return false;
    }
    PafNfeDestinationPropertyId other = (PafNfeDestinationPropertyId) ob;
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
    // Adds the hash of each part, counting null as 0, and int overflow simply wraps. Ids that are
    // equal always give equal sums, because equals checks the same eight parts.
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
    return "PafNfeDestinationProperty";
  }
  @Override
  public String toString() {
    // The capacity of 96 is only a starting size, and longer keys grow the builder. String.valueOf
    // writes "null" for a null number, and append writes "null" for a null string.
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
   * Returns false at the first null part among the seven held here; the organization id from the
   * parent class is not checked.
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
