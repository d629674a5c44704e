/*
 * Carries the field values of one tender record: twenty-two nullable fields, nine of which
 * (organizationId through tenderId) form the key that getObjectId copies into a PafNfceTenderId
 * and that setObjectId copies back. Each setter assigns only after the inherited changed(...)
 * check returns true, and two string key fields are upper-cased when MANAGE_CASE is set. getValues
 * encodes each non-null field into a name-to-string map through DaoUtils with a java.sql.Types
 * code, and setValues decodes the same names back through the setters, so the two must keep
 * matching keys and type codes. toString and toXmlString render the current state as text and as
 * one XML element.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfceTenderId;

import java.sql.Types;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class PafNfceTenderDAO
    extends
    AbstractDAOImpl {

  /**
   * Fixed so that Java serialization stays compatible while the serialized fields stay the same;
   * changing it makes instances serialized before the change unreadable.
   */
  private static final long serialVersionUID = -402049565L;

  /**
   * logger - Use for logging (Log4j)
   */
  private static final Logger _logger = Logger.getLogger(PafNfceTenderDAO.class);

  /**
   * The nine fields from here through _tenderId form the record key: getObjectId copies exactly
   * these into a PafNfceTenderId and setObjectId writes exactly these back, so adding or removing
   * a key column means changing both methods along with this field list.
   */
  private Long _organizationId;
  private Long _retailLocationId;
  private Integer _environmentId;
  private Integer _tpNf;
  private Integer _seriesId;
  private Integer _nnf;
  private String _model;
  private Integer _sequence;
  private String _tenderId;
  /**
   * Audit fields. Both dates are held as DtvDate even though their setters accept any
   * java.util.Date, because the setters wrap a plain Date in a new DtvDate before storing it.
   */
  private DtvDate _createDate;
  private String _createUserId;
  private DtvDate _updateDate;
  private String _updateUserId;
  /**
   * Held as BigDecimal and encoded with Types.DECIMAL in getValues and decoded with the same code
   * in setValues, so this class itself adds no binary floating-point rounding.
   */
  private java.math.BigDecimal _amount;
  /**
   * The fields from here on are not part of the key: changing them leaves the result of
   * getObjectId unchanged.
   */
  private String _fiscalTenderId;
  private String _cardNetworkId;
  private String _cardTaxId;
  private String _cardAuthNumber;
  private String _cardType;
  private String _cardTraceNumber;
  private String _cardIntegrationMode;
  private Integer _cardInstallments;

  /**
   * Returns the value of the organizationId field.
   * 
   * @return java.lang.Long
   */
  public java.lang.Long getOrganizationId() {
    return _organizationId;
  }

  /**
   * Sets the value of the organizationId field.
   * 
   * @param argOrganizationId
   *          java.lang.Long
   */
  public void setOrganizationId(java.lang.Long argOrganizationId) {
    // The field is replaced only when the inherited changed(new, old, name) check returns true;
    // when it returns false the old value stays. Every setter in this class follows the same
    // pattern, handing the base class the new value, the current value and the field name.
    if (changed(argOrganizationId, _organizationId, "organizationId")) {
      _organizationId = argOrganizationId;
    }
  }

  /**
   * Returns the value of the retailLocationId field.
   * 
   * @return java.lang.Long
   */
  public java.lang.Long getRetailLocationId() {
    return _retailLocationId;
  }

  /**
   * Sets the value of the retailLocationId field.
   * 
   * @param argRetailLocationId
   *          java.lang.Long
   */
  public void setRetailLocationId(java.lang.Long argRetailLocationId) {
    // Key field: a new value here changes the id that getObjectId builds on its next call.
    if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
      _retailLocationId = argRetailLocationId;
    }
  }

  /**
   * Returns the value of the environmentId field.
   * 
   * @return java.lang.Integer
   */
  public java.lang.Integer getEnvironmentId() {
    return _environmentId;
  }

  /**
   * Sets the value of the environmentId field.
   * 
   * @param argEnvironmentId
   *          java.lang.Integer
   */
  public void setEnvironmentId(java.lang.Integer argEnvironmentId) {
    if (changed(argEnvironmentId, _environmentId, "environmentId")) {
      _environmentId = argEnvironmentId;
    }
  }

  /**
   * Returns the value of the tpNf field.
   * 
   * @return java.lang.Integer
   */
  public java.lang.Integer getTpNf() {
    return _tpNf;
  }

  /**
   * Sets the value of the tpNf field.
   * 
   * @param argTpNf
   *          java.lang.Integer
   */
  public void setTpNf(java.lang.Integer argTpNf) {
    if (changed(argTpNf, _tpNf, "tpNf")) {
      _tpNf = argTpNf;
    }
  }

  /**
   * Returns the value of the seriesId field.
   * 
   * @return java.lang.Integer
   */
  public java.lang.Integer getSeriesId() {
    return _seriesId;
  }

  /**
   * Sets the value of the seriesId field.
   * 
   * @param argSeriesId
   *          java.lang.Integer
   */
  public void setSeriesId(java.lang.Integer argSeriesId) {
    if (changed(argSeriesId, _seriesId, "seriesId")) {
      _seriesId = argSeriesId;
    }
  }

  /**
   * Returns the value of the nnf field.
   * 
   * @return java.lang.Integer
   */
  public java.lang.Integer getNnf() {
    return _nnf;
  }

  /**
   * Sets the value of the nnf field.
   * 
   * @param argNnf
   *          java.lang.Integer
   */
  public void setNnf(java.lang.Integer argNnf) {
    if (changed(argNnf, _nnf, "nnf")) {
      _nnf = argNnf;
    }
  }

  /**
   * Returns the value of the model field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getModel() {
    return _model;
  }

  /**
   * Sets the value of the model field.
   * 
   * @param argModel
   *          java.lang.String
   */
  public void setModel(java.lang.String argModel) {
    if (changed(argModel, _model, "model")) {
      // When MANAGE_CASE is true and the argument is non-null, the upper-cased argument is stored,
      // e.g. "ab1" becomes "AB1"; null is stored as null. The changed check sees the argument as
      // given, before upper-casing, so it compares "ab1" against a stored "AB1".
      _model = argModel != null && MANAGE_CASE ? argModel.toUpperCase() : argModel;
    }
  }

  /**
   * Returns the value of the sequence field.
   * 
   * @return java.lang.Integer
   */
  public java.lang.Integer getSequence() {
    return _sequence;
  }

  /**
   * Sets the value of the sequence field.
   * 
   * @param argSequence
   *          java.lang.Integer
   */
  public void setSequence(java.lang.Integer argSequence) {
    if (changed(argSequence, _sequence, "sequence")) {
      _sequence = argSequence;
    }
  }

  /**
   * Returns the value of the tenderId field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getTenderId() {
    return _tenderId;
  }

  /**
   * Sets the value of the tenderId field.
   * 
   * @param argTenderId
   *          java.lang.String
   */
  public void setTenderId(java.lang.String argTenderId) {
    if (changed(argTenderId, _tenderId, "tenderId")) {
      // Same upper-casing rule as setModel: with MANAGE_CASE true, "cash" is stored as "CASH".
      // Because tenderId is a key field, the stored case is also what getObjectId puts into the
      // id.
      _tenderId = argTenderId != null && MANAGE_CASE ? argTenderId.toUpperCase() : argTenderId;
    }
  }

  /**
   * Returns the value of the createDate field.
   * 
   * @return java.util.Date
   */
  public java.util.Date getCreateDate() {
    // Returns the stored DtvDate typed as java.util.Date; it is the object held in the field, so
    // mutating it changes this record's value without going through setCreateDate.
    return _createDate;
  }

  /**
   * Sets the value of the createDate field.
   * 
   * @param argCreateDate
   *          java.util.Date
   */
  public void setCreateDate(java.util.Date argCreateDate) {
    if (changed(argCreateDate, _createDate, "createDate")) {
      // A plain Date is wrapped in a new DtvDate built from it; a value that already is a DtvDate
      // is stored as that same object, shared with the caller, and null stays null.
      _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(
          argCreateDate) : (DtvDate) argCreateDate;
    }
  }

  /**
   * Returns the value of the createUserId field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCreateUserId() {
    return _createUserId;
  }

  /**
   * Sets the value of the createUserId field.
   * 
   * @param argCreateUserId
   *          java.lang.String
   */
  public void setCreateUserId(java.lang.String argCreateUserId) {
    if (changed(argCreateUserId, _createUserId, "createUserId")) {
      _createUserId = argCreateUserId;
    }
  }

  /**
   * Returns the value of the updateDate field.
   * 
   * @return java.util.Date
   */
  public java.util.Date getUpdateDate() {
    return _updateDate;
  }

  /**
   * Sets the value of the updateDate field.
   * 
   * @param argUpdateDate
   *          java.util.Date
   */
  public void setUpdateDate(java.util.Date argUpdateDate) {
    if (changed(argUpdateDate, _updateDate, "updateDate")) {
      // Same conversion as setCreateDate: plain Dates are wrapped in a new DtvDate, while DtvDate
      // instances and null are stored as given.
      _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(
          argUpdateDate) : (DtvDate) argUpdateDate;
    }
  }

  /**
   * Returns the value of the updateUserId field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getUpdateUserId() {
    return _updateUserId;
  }

  /**
   * Sets the value of the updateUserId field.
   * 
   * @param argUpdateUserId
   *          java.lang.String
   */
  public void setUpdateUserId(java.lang.String argUpdateUserId) {
    if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
      _updateUserId = argUpdateUserId;
    }
  }

  /**
   * Returns the value of the amount field.
   * 
   * @return java.math.BigDecimal
   */
  public java.math.BigDecimal getAmount() {
    return _amount;
  }

  /**
   * Sets the value of the amount field.
   * 
   * @param argAmount
   *          java.math.BigDecimal
   */
  public void setAmount(java.math.BigDecimal argAmount) {
    if (changed(argAmount, _amount, "amount")) {
      // The BigDecimal given is stored as that same object, with no rounding or change of scale.
      _amount = argAmount;
    }
  }

  /**
   * Returns the value of the fiscalTenderId field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getFiscalTenderId() {
    return _fiscalTenderId;
  }

  /**
   * Sets the value of the fiscalTenderId field.
   * 
   * @param argFiscalTenderId
   *          java.lang.String
   */
  public void setFiscalTenderId(java.lang.String argFiscalTenderId) {
    if (changed(argFiscalTenderId, _fiscalTenderId, "fiscalTenderId")) {
      _fiscalTenderId = argFiscalTenderId;
    }
  }

  /**
   * Returns the value of the cardNetworkId field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCardNetworkId() {
    return _cardNetworkId;
  }

  /**
   * Sets the value of the cardNetworkId field.
   * 
   * @param argCardNetworkId
   *          java.lang.String
   */
  public void setCardNetworkId(java.lang.String argCardNetworkId) {
    if (changed(argCardNetworkId, _cardNetworkId, "cardNetworkId")) {
      _cardNetworkId = argCardNetworkId;
    }
  }

  /**
   * Returns the value of the cardTaxId field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCardTaxId() {
    return _cardTaxId;
  }

  /**
   * Sets the value of the cardTaxId field.
   * 
   * @param argCardTaxId
   *          java.lang.String
   */
  public void setCardTaxId(java.lang.String argCardTaxId) {
    if (changed(argCardTaxId, _cardTaxId, "cardTaxId")) {
      _cardTaxId = argCardTaxId;
    }
  }

  /**
   * Returns the value of the cardAuthNumber field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCardAuthNumber() {
    return _cardAuthNumber;
  }

  /**
   * Sets the value of the cardAuthNumber field.
   * 
   * @param argCardAuthNumber
   *          java.lang.String
   */
  public void setCardAuthNumber(java.lang.String argCardAuthNumber) {
    if (changed(argCardAuthNumber, _cardAuthNumber, "cardAuthNumber")) {
      _cardAuthNumber = argCardAuthNumber;
    }
  }

  /**
   * Returns the value of the cardType field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCardType() {
    return _cardType;
  }

  /**
   * Sets the value of the cardType field.
   * 
   * @param argCardType
   *          java.lang.String
   */
  public void setCardType(java.lang.String argCardType) {
    if (changed(argCardType, _cardType, "cardType")) {
      _cardType = argCardType;
    }
  }

  /**
   * Returns the value of the cardTraceNumber field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCardTraceNumber() {
    return _cardTraceNumber;
  }

  /**
   * Sets the value of the cardTraceNumber field.
   * 
   * @param argCardTraceNumber
   *          java.lang.String
   */
  public void setCardTraceNumber(java.lang.String argCardTraceNumber) {
    if (changed(argCardTraceNumber, _cardTraceNumber, "cardTraceNumber")) {
      _cardTraceNumber = argCardTraceNumber;
    }
  }

  /**
   * Returns the value of the cardIntegrationMode field.
   * 
   * @return java.lang.String
   */
  public java.lang.String getCardIntegrationMode() {
    return _cardIntegrationMode;
  }

  /**
   * Sets the value of the cardIntegrationMode field.
   * 
   * @param argCardIntegrationMode
   *          java.lang.String
   */
  public void setCardIntegrationMode(java.lang.String argCardIntegrationMode) {
    if (changed(argCardIntegrationMode, _cardIntegrationMode, "cardIntegrationMode")) {
      _cardIntegrationMode = argCardIntegrationMode;
    }
  }

  /**
   * Returns the value of the cardInstallments field.
   * 
   * @return java.lang.Integer
   */
  public java.lang.Integer getCardInstallments() {
    return _cardInstallments;
  }

  /**
   * Sets the value of the cardInstallments field.
   * 
   * @param argCardInstallments
   *          java.lang.Integer
   */
  public void setCardInstallments(java.lang.Integer argCardInstallments) {
    if (changed(argCardInstallments, _cardInstallments, "cardInstallments")) {
      _cardInstallments = argCardInstallments;
    }
  }

  /**
   * Returns a String with all values
   * 
   * @return java.lang.String
   */
  public String toString() {
    // Starts with the base class's string, then the object id, then name=value pairs only for
    // non-null fields, each followed by a space. For example, with only organizationId 1 and
    // tenderId "CASH" set, the text ends in "Values: organizationId=1 tenderId=CASH " with a
    // trailing space; with every field null it ends at "Values: ".
    StringBuilder buf = new StringBuilder(512);
    // getObjectId builds a fresh PafNfceTenderId on each call, so the id shown reflects the key
    // fields as they are at this moment, even if they were just changed.
    buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
    if (getOrganizationId() != null) {
      buf.append("organizationId").append("=")
          .append(getOrganizationId()).append(" ");
    }
    if (getRetailLocationId() != null) {
      buf.append("retailLocationId").append("=")
          .append(getRetailLocationId()).append(" ");
    }
    if (getEnvironmentId() != null) {
      buf.append("environmentId").append("=")
          .append(getEnvironmentId()).append(" ");
    }
    if (getTpNf() != null) {
      buf.append("tpNf").append("=")
          .append(getTpNf()).append(" ");
    }
    if (getSeriesId() != null) {
      buf.append("seriesId").append("=")
          .append(getSeriesId()).append(" ");
    }
    if (getNnf() != null) {
      buf.append("nnf").append("=")
          .append(getNnf()).append(" ");
    }
    if (getModel() != null) {
      buf.append("model").append("=")
          .append(getModel()).append(" ");
    }
    if (getSequence() != null) {
      buf.append("sequence").append("=")
          .append(getSequence()).append(" ");
    }
    if (getTenderId() != null) {
      buf.append("tenderId").append("=")
          .append(getTenderId()).append(" ");
    }
    // Dates go through StringBuilder.append(Object), so their text is whatever the stored
    // DtvDate's toString yields.
    if (getCreateDate() != null) {
      buf.append("createDate").append("=")
          .append(getCreateDate()).append(" ");
    }
    if (getCreateUserId() != null) {
      buf.append("createUserId").append("=")
          .append(getCreateUserId()).append(" ");
    }
    if (getUpdateDate() != null) {
      buf.append("updateDate").append("=")
          .append(getUpdateDate()).append(" ");
    }
    if (getUpdateUserId() != null) {
      buf.append("updateUserId").append("=")
          .append(getUpdateUserId()).append(" ");
    }
    if (getAmount() != null) {
      buf.append("amount").append("=")
          .append(getAmount()).append(" ");
    }
    if (getFiscalTenderId() != null) {
      buf.append("fiscalTenderId").append("=")
          .append(getFiscalTenderId()).append(" ");
    }
    if (getCardNetworkId() != null) {
      buf.append("cardNetworkId").append("=")
          .append(getCardNetworkId()).append(" ");
    }
    if (getCardTaxId() != null) {
      buf.append("cardTaxId").append("=")
          .append(getCardTaxId()).append(" ");
    }
    if (getCardAuthNumber() != null) {
      buf.append("cardAuthNumber").append("=")
          .append(getCardAuthNumber()).append(" ");
    }
    if (getCardType() != null) {
      buf.append("cardType").append("=")
          .append(getCardType()).append(" ");
    }
    if (getCardTraceNumber() != null) {
      buf.append("cardTraceNumber").append("=")
          .append(getCardTraceNumber()).append(" ");
    }
    if (getCardIntegrationMode() != null) {
      buf.append("cardIntegrationMode").append("=")
          .append(getCardIntegrationMode()).append(" ");
    }
    if (getCardInstallments() != null) {
      buf.append("cardInstallments").append("=")
          .append(getCardInstallments()).append(" ");
    }
    return buf.toString();
  }

  /**
   * Builds a new PafNfceTenderId from the nine key fields each time it is called; null key fields
   * are copied as null, so a record with no key set still gets an id object, whose fields are all
   * null. Model and tender id arrive already upper-cased if MANAGE_CASE applied when they were
   * set.
   */
  public dtv.data2.access.IObjectId getObjectId() {
    PafNfceTenderId id = new PafNfceTenderId();
    id.setOrganizationId(getOrganizationId());
    id.setRetailLocationId(getRetailLocationId());
    id.setEnvironmentId(getEnvironmentId());
    id.setTpNf(getTpNf());
    id.setSeriesId(getSeriesId());
    id.setNnf(getNnf());
    id.setModel(getModel());
    id.setSequence(getSequence());
    id.setTenderId(getTenderId());
    return id;
  }

  /**
   * Expects a PafNfceTenderId: any other IObjectId type fails with ClassCastException at the first
   * cast, and a null id fails with NullPointerException, both before any field is set. Each key
   * field goes through its normal setter, so the changed check and the upper-casing of model and
   * tender id apply here too.
   */
  public void setObjectId(dtv.data2.access.IObjectId id) {
    setOrganizationId(((PafNfceTenderId) id).getOrganizationId());
    setRetailLocationId(((PafNfceTenderId) id).getRetailLocationId());
    setEnvironmentId(((PafNfceTenderId) id).getEnvironmentId());
    setTpNf(((PafNfceTenderId) id).getTpNf());
    setSeriesId(((PafNfceTenderId) id).getSeriesId());
    setNnf(((PafNfceTenderId) id).getNnf());
    setModel(((PafNfceTenderId) id).getModel());
    setSequence(((PafNfceTenderId) id).getSequence());
    setTenderId(((PafNfceTenderId) id).getTenderId());
  }

  /**
   * Gets the value of the implementingClass property
   * 
   * @return String
   */

  public String getImplementingClass() {
    return null;
  }

  /**
   * Returns an XML string for the object
   * 
   * @return String
   */
  public String toXmlString() {
    // Produces one dao element whose name attribute is fixed to PafNfceTender and whose cmd
    // attribute is the inherited getObjectStateString() value. 1100 is only the starting capacity;
    // the builder grows if the content is longer.
    StringBuilder buf = new StringBuilder(1100);
    buf.append("<").append("dao").append(" name=\"PafNfceTender\" cmd=\"" + getObjectStateString()
        + "\">");

    // Field content is written by the inherited getFieldsAsXml into this same builder, so the call
    // has to stay between the opening and closing tags.
    getFieldsAsXml(buf);

    buf.append("</").append("dao").append(">");
    return buf.toString();
  }

  /**
   * Returns map with name and encoded value of fields
   * 
   */
  public java.util.Map<String, String> getValues() {

    // Starts from the map returned by the base class and adds to it; keys are the field names with
    // an upper-case first letter, and these exact strings are what setValues switches on.
    Map<String, String> values = super.getValues();

    // Null fields get no entry at all rather than an empty value; when such a map is applied to
    // another record through setValues, an absent key leaves that record's field as it was instead
    // of clearing it.
    if (_organizationId != null) {
      // Each value is encoded by DaoUtils according to a java.sql.Types code matching the field's
      // Java type: BIGINT for Long, INTEGER for Integer, VARCHAR for String, DATE for both dates
      // and DECIMAL for the amount. setValues decodes each key with the same code.
      values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
    }
    if (_retailLocationId != null) {
      values.put("RetailLocationId", DaoUtils
          .getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
    }
    if (_environmentId != null) {
      values.put("EnvironmentId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _environmentId));
    }
    if (_tpNf != null) {
      values.put("TpNf", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _tpNf));
    }
    if (_seriesId != null) {
      values.put("SeriesId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _seriesId));
    }
    if (_nnf != null) {
      values.put("Nnf", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _nnf));
    }
    if (_model != null) {
      values.put("Model", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _model));
    }
    if (_sequence != null) {
      values.put("Sequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _sequence));
    }
    if (_tenderId != null) {
      values.put("TenderId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _tenderId));
    }
    if (_createDate != null) {
      values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
    }
    if (_createUserId != null) {
      values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
    }
    if (_updateDate != null) {
      values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
    }
    if (_updateUserId != null) {
      values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
    }
    if (_amount != null) {
      values.put("Amount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _amount));
    }
    if (_fiscalTenderId != null) {
      values.put("FiscalTenderId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _fiscalTenderId));
    }
    if (_cardNetworkId != null) {
      values.put("CardNetworkId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cardNetworkId));
    }
    if (_cardTaxId != null) {
      values.put("CardTaxId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cardTaxId));
    }
    if (_cardAuthNumber != null) {
      values.put("CardAuthNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cardAuthNumber));
    }
    if (_cardType != null) {
      values.put("CardType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cardType));
    }
    if (_cardTraceNumber != null) {
      values.put("CardTraceNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cardTraceNumber));
    }
    if (_cardIntegrationMode != null) {
      values.put("CardIntegrationMode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cardIntegrationMode));
    }
    if (_cardInstallments != null) {
      values.put("CardInstallments", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _cardInstallments));
    }
    // Returns the same map instance obtained from super.getValues(), now with this class's entries
    // added.
    return values;
  }

  /**
   * Set field values based on a list of encoded field name/values. The values must be escaped/
   * encoded.
   * 
   * @param values
   * 
   */
  @SuppressWarnings("unchecked")
  public void setValues(java.util.Map<String, String> values) {

    // The base class reads the map first, then every key is examined here; keys this class does
    // not know fall through the switch, which has no default branch, and are ignored, so the map
    // can also hold the entries produced by super.getValues.
    super.setValues(values);
    // Setters run in the map's key order; none of the setters here reads another field, so that
    // order does not change which values end up stored.
    Set keys = values.keySet();
    for (Object argKey : keys) {
      // A null key in the map fails here with NullPointerException from toString().
      String fieldName = argKey.toString();

      // The switch on a String compares with equals, so matching is case-sensitive:
      // "organizationId" would not match "OrganizationId" and would be skipped.
      switch (fieldName) {
        case "OrganizationId":
          try {
            // Decoding and the cast both sit inside the try: if DaoUtils cannot parse the string,
            // or returns something that is not a Long, the exception is wrapped in a DtxException
            // whose message carries the raw string, this record's toString and the cause. The loop
            // stops at that key, leaving fields set from earlier keys in place.
            Object val = DaoUtils.getFieldValueForXmlString(Types.BIGINT, values
                .get(fieldName));
            setOrganizationId((java.lang.Long) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setOrganizationId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "RetailLocationId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.BIGINT, values
                .get(fieldName));
            setRetailLocationId((java.lang.Long) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setRetailLocationId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "EnvironmentId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.INTEGER, values
                .get(fieldName));
            setEnvironmentId((java.lang.Integer) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setEnvironmentId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "TpNf":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.INTEGER, values
                .get(fieldName));
            setTpNf((java.lang.Integer) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setTpNf() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "SeriesId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.INTEGER, values
                .get(fieldName));
            setSeriesId((java.lang.Integer) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setSeriesId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "Nnf":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.INTEGER, values
                .get(fieldName));
            setNnf((java.lang.Integer) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setNnf() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "Model":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            // Decoded model text goes through setModel, so it is upper-cased when MANAGE_CASE is
            // true, exactly as with a direct call; the same holds for TenderId below.
            setModel((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setModel() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "Sequence":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.INTEGER, values
                .get(fieldName));
            setSequence((java.lang.Integer) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setSequence() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "TenderId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setTenderId((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setTenderId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CreateDate":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, values
                .get(fieldName));
            // The decoded value is cast to java.util.Date and handed to setCreateDate, which wraps
            // it in a DtvDate unless it already is one; UpdateDate below is handled the same way.
            setCreateDate((java.util.Date) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCreateDate() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CreateUserId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCreateUserId((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCreateUserId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "UpdateDate":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(java.sql.Types.DATE, values
                .get(fieldName));
            setUpdateDate((java.util.Date) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setUpdateDate() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "UpdateUserId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setUpdateUserId((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setUpdateUserId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "Amount":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, values
                .get(fieldName));
            // A decoded value that is not a BigDecimal fails the cast and is reported through the
            // DtxException below, just like a parse failure.
            setAmount((java.math.BigDecimal) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setAmount() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "FiscalTenderId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setFiscalTenderId((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setFiscalTenderId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardNetworkId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCardNetworkId((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardNetworkId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardTaxId":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCardTaxId((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardTaxId() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardAuthNumber":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCardAuthNumber((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardAuthNumber() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardType":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCardType((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardType() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardTraceNumber":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCardTraceNumber((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardTraceNumber() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardIntegrationMode":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values
                .get(fieldName));
            setCardIntegrationMode((java.lang.String) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardIntegrationMode() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
        case "CardInstallments":
          try {
            Object val = DaoUtils.getFieldValueForXmlString(Types.INTEGER, values
                .get(fieldName));
            // Last known key; like every case it ends with break, so no case falls through into
            // the next setter.
            setCardInstallments((java.lang.Integer) val);
          } catch (final Exception e) {
            throw new DtxException(
                "An exception occurred while calling setCardInstallments() with "
                    + values.get(fieldName) + " on: " + this + " " + e.toString(), e);
          }
          break;
      }
    }
  }

}
