package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of the inherited organization id plus retail location, environment, tpNf, series, nnf, model
 * and sequence. toString and setValue use this order, joined by "::".
 */
public class PafNfeItemId extends AbstractObjectId{

  /**
   * Kept fixed; a change stops earlier serialized instances from deserializing.
   */
  private static final long serialVersionUID = -1166025685L;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private Integer _sequence;

  public PafNfeItemId () {
    super();
  }

  /**
   * Parses the toString form and throws DtxException on null, empty or malformed input.
   */
  public PafNfeItemId(String argObjectIdValue) {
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
    // MANAGE_CASE decides whether the model is upper-cased; equals sees only the stored form.
    _model = (argModel != null && MANAGE_CASE) ? argModel.toUpperCase() : argModel;

  }
  /**
   * Returns the Integer value.
   *
   * @return Integer
   */
  public Integer getSequence() {
    return _sequence;
  }
  /**
   * Sets the Integer value.
   *
   * @param argSequence The Sequence to set
   */
  public void setSequence(Integer argSequence) {
    _sequence = argSequence;
  }

  public void setValue(String argObjectIdValue) {
    String str = argObjectIdValue;
    if (StringUtils.isEmpty(str)) {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }
    try {
      // Example: "1::101::1::1::1::500::55::3" sets sequence 3. Missing tokens cause an index
      // error; extra ones are ignored.
      String[] tokens = str.split("::");
      str = tokens[0];
      // Setters run token by token, so a failure leaves earlier fields already changed.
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
      // Only the model maps "null" back to null; every other token must be a number.
      if ("null".equals(str)) {
        setModel(null);
      } else {
        setModel(str);
      }
      str = tokens[7];
      // A sequence token of "null" fails Integer.valueOf and ends in DtxException.
      setSequence(Integer.valueOf(str));
    } catch (Exception ee) {
      // Wraps any parse failure, with the input text in the message.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  @Override
  public boolean equals(Object ob) {
    if (this == ob) {
      return true;
    }
    if (!(ob instanceof PafNfeItemId)) {
      return false;
    }
    PafNfeItemId other = (PafNfeItemId) ob;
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
      ((_sequence == null && other._sequence == null)
      || (_sequence != null && _sequence.equals(other._sequence)))

    );
  }
  @Override
  public int hashCode() {
    // Sum of field hashes, with null as 0; equals and hashCode cover the same eight fields. Values
    // moved between fields, such as nnf 3 with sequence 5 versus nnf 5 with sequence 3, give the
    // same hash.
    return (_organizationId == null ? 0 : _organizationId.hashCode()) +
      (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
      (_environmentId == null ? 0 : _environmentId.hashCode()) +
      (_tpNf == null ? 0 : _tpNf.hashCode()) +
      (_seriesId == null ? 0 : _seriesId.hashCode()) +
      (_nnf == null ? 0 : _nnf.hashCode()) +
      (_model == null ? 0 : _model.hashCode()) + 
      (_sequence == null ? 0 : _sequence.hashCode())
    ;
  }
  public String getDtxTypeName() {
    return "PafNfeItem";
  }
  @Override
  public String toString() {
    // Starting capacity only.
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
      .append(String.valueOf(_sequence))
      .toString();
  }

  /**
   * The organization id is not checked; all seven fields declared here must be non-null.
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
    if (_sequence == null) {
      return false;
    }
    return true;
  }

}
