/*
 * A composite key for a PafNfe record: an organization id held by the superclass plus retail
 * location, environment, tpNf, series, nnf and model. toString joins the seven values with "::"
 * and setValue splits such a string back in the same order, so the two must stay in step. equals
 * and hashCode compare all seven fields, with null matching only null, and validate checks that
 * the key's own six fields are set.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafNfeId extends AbstractObjectId{

  private static final long serialVersionUID = -1911936776L;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;

  public PafNfeId () {
    super();
  }

  /**
   * Parses a key string at once through setValue, so a malformed string makes the constructor
   * throw DtxException.
   */
  public PafNfeId(String argObjectIdValue) {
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
    // When the inherited MANAGE_CASE flag is set the model is stored upper-cased, so "nfe" and
    // "NFE" give equal keys; null stays null.
    _model = (argModel != null && MANAGE_CASE) ? argModel.toUpperCase() : argModel;

  }

  public void setValue(String argObjectIdValue) {
    String str = argObjectIdValue;
    // Null or empty input is refused here, before any token is read.
    if (StringUtils.isEmpty(str)) {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }
    try {
      // Example: "1::2::1::0::3::45::NFE" sets the six numbers 1, 2, 1, 0, 3, 45 in order and the
      // model "NFE". Tokens past the seventh are ignored.
      String[] tokens = str.split("::");
      str = tokens[0];
      // A token that is not a number makes Long.valueOf or Integer.valueOf throw, and fewer than
      // seven tokens makes the array index fail; the catch below wraps either case in a
      // DtxException that carries the whole input string.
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
      // toString writes a null model as the text "null", so that word is read back as null rather
      // than stored as a model.
      if ("null".equals(str)) {
        setModel(null);
      } else {
        setModel(str);
      }
    } catch (Exception ee) {
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  @Override
  public boolean equals(Object ob) {
    // Each field matches if both are null or both are equal, the superclass organization id
    // included.
    if (this == ob) {
      return true;
    }
    if (!(ob instanceof PafNfeId)) {
      return false;
    }
    PafNfeId other = (PafNfeId) ob;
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
      || (_model != null && _model.equals(other._model)))

    );
  }
  @Override
  public int hashCode() {
    // Summing the field hashes keeps keys that are equal under equals on the same hash; the sum
    // ignores which field a value sits in.
    return (_organizationId == null ? 0 : _organizationId.hashCode()) +
      (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
      (_environmentId == null ? 0 : _environmentId.hashCode()) +
      (_tpNf == null ? 0 : _tpNf.hashCode()) +
      (_seriesId == null ? 0 : _seriesId.hashCode()) +
      (_nnf == null ? 0 : _nnf.hashCode()) +
      (_model == null ? 0 : _model.hashCode())
    ;
  }
  public String getDtxTypeName() {
    return "PafNfe";
  }
  @Override
  public String toString() {
    // String.valueOf writes a null number as "null", which setValue cannot parse as a number, so
    // only keys whose six numeric fields are all set read back.
    StringBuilder buff = new StringBuilder(84);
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
      .toString();
  }

  public boolean validate() {
    // The organization id is not examined; each of the six fields declared in this class must be
    // non-null.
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
    return true;
  }

}
