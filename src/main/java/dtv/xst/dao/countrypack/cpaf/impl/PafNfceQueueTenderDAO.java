/*
 * Holds one row of tender data as a data object. The row is keyed by organization, workstation,
 * queue sequence, line sequence and tender id, and it also carries an amount, a fiscal tender id,
 * card payment details, and create and update dates and user ids. Every setter stores its value
 * only when the inherited changed check passes; the tender id may be upper-cased, and dates are
 * held as DtvDate. getValues and setValues move the fields to and from a string map, converting
 * each through DaoUtils with a fixed SQL type, while toString and toXmlString render them as text.
 * getObjectId and setObjectId copy five key fields to and from a PafNfceQueueTenderId, which
 * leaves out the retail location id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Relies on AbstractDAOImpl for the changed check, the MANAGE_CASE flag, getObjectStateString,
 * getFieldsAsXml and the base parts of toString, getValues and setValues, so the inherited state
 * is shared between the two.
 */
public class PafNfceQueueTenderDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = -1311607402L;
    private static final Logger _logger = Logger.getLogger(PafNfceQueueTenderDAO.class);

    private Long _organizationId;
    /**
     * Not part of the object id: getObjectId never copies it and setObjectId never sets it, so it
     * moves only through its own setter, getValues and setValues.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private Integer _sequence;
    /**
     * May hold an upper-cased copy of what the caller passed, because setTenderId applies the
     * MANAGE_CASE rule before storing.
     */
    private String _tenderId;
    /**
     * Written only by setCreateDate, which wraps a plain java.util.Date, so this field is either
     * null or a DtvDate; the same holds for the update date field below.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    /**
     * Stored exactly as given; no scale is set and no rounding is applied here, so the caller
     * decides the precision of the amount.
     */
    private BigDecimal _amount;
    private String _fiscalTenderId;
    private String _cardNetworkId;
    private String _cardTaxId;
    private String _cardAuthNumber;
    private String _cardType;
    private String _cardTraceNumber;
    private String _cardIntegrationMode;
    /**
     * Boxed Integer, so null means unset; toString and getValues skip it in that case instead of
     * printing or storing a default of zero.
     */
    private Integer _cardInstallments;

    public java.lang.Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * The field is assigned only when the inherited changed check returns true; that check
     * receives the new value, the current value and the property name. All the setters in this
     * class follow this same pattern.
     */
    public void setOrganizationId(java.lang.Long argOrganizationId) {
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public java.lang.Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(java.lang.Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public java.lang.Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(java.lang.Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public java.lang.Long getQueueSequence() {
        return _queueSequence;
    }

    public void setQueueSequence(java.lang.Long argQueueSequence) {
        if (changed(argQueueSequence, _queueSequence, "queueSequence")) {
            _queueSequence = argQueueSequence;
        }
    }

    public java.lang.Integer getSequence() {
        return _sequence;
    }

    public void setSequence(java.lang.Integer argSequence) {
        if (changed(argSequence, _sequence, "sequence")) {
            _sequence = argSequence;
        }
    }

    public java.lang.String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(java.lang.String argTenderId) {
        if (changed(argTenderId, _tenderId, "tenderId")) {
            // With MANAGE_CASE true, "abc" is stored as "ABC"; with it false, or for null, the
            // argument is stored unchanged. toUpperCase without a locale uses the default locale.
            _tenderId = argTenderId != null && MANAGE_CASE ? argTenderId.toUpperCase()
                    : argTenderId;
        }
    }

    /**
     * Returns the stored DtvDate typed as java.util.Date; when a plain Date was passed in, the
     * caller gets back the new wrapper, not the object it passed.
     */
    public java.util.Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(java.util.Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A plain Date is wrapped in a new DtvDate, while a DtvDate or null is stored as it
            // is, so the cast on the else branch cannot fail. The changed check compares the raw
            // argument with the stored value before this wrapping happens.
            _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate)
                    ? new DtvDate(argCreateDate)
                    : (DtvDate) argCreateDate;
        }
    }

    public java.lang.String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(java.lang.String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    /**
     * Like getCreateDate, this hands back the DtvDate that setUpdateDate stored, or null.
     */
    public java.util.Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(java.util.Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Uses the same wrapping rule as setCreateDate: plain Date values become a new
            // DtvDate, and DtvDate or null are kept as they are.
            _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate)
                    ? new DtvDate(argUpdateDate)
                    : (DtvDate) argUpdateDate;
        }
    }

    public java.lang.String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(java.lang.String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    public java.math.BigDecimal getAmount() {
        return _amount;
    }

    /**
     * The value reaches the field unchanged, scale included, whenever the changed check allows the
     * assignment.
     */
    public void setAmount(java.math.BigDecimal argAmount) {
        if (changed(argAmount, _amount, "amount")) {
            _amount = argAmount;
        }
    }

    public java.lang.String getFiscalTenderId() {
        return _fiscalTenderId;
    }

    public void setFiscalTenderId(java.lang.String argFiscalTenderId) {
        if (changed(argFiscalTenderId, _fiscalTenderId, "fiscalTenderId")) {
            _fiscalTenderId = argFiscalTenderId;
        }
    }

    public java.lang.String getCardNetworkId() {
        return _cardNetworkId;
    }

    public void setCardNetworkId(java.lang.String argCardNetworkId) {
        if (changed(argCardNetworkId, _cardNetworkId, "cardNetworkId")) {
            _cardNetworkId = argCardNetworkId;
        }
    }

    public java.lang.String getCardTaxId() {
        return _cardTaxId;
    }

    public void setCardTaxId(java.lang.String argCardTaxId) {
        if (changed(argCardTaxId, _cardTaxId, "cardTaxId")) {
            _cardTaxId = argCardTaxId;
        }
    }

    public java.lang.String getCardAuthNumber() {
        return _cardAuthNumber;
    }

    public void setCardAuthNumber(java.lang.String argCardAuthNumber) {
        if (changed(argCardAuthNumber, _cardAuthNumber, "cardAuthNumber")) {
            _cardAuthNumber = argCardAuthNumber;
        }
    }

    public java.lang.String getCardType() {
        return _cardType;
    }

    public void setCardType(java.lang.String argCardType) {
        if (changed(argCardType, _cardType, "cardType")) {
            _cardType = argCardType;
        }
    }

    public java.lang.String getCardTraceNumber() {
        return _cardTraceNumber;
    }

    public void setCardTraceNumber(java.lang.String argCardTraceNumber) {
        if (changed(argCardTraceNumber, _cardTraceNumber, "cardTraceNumber")) {
            _cardTraceNumber = argCardTraceNumber;
        }
    }

    public java.lang.String getCardIntegrationMode() {
        return _cardIntegrationMode;
    }

    public void setCardIntegrationMode(java.lang.String argCardIntegrationMode) {
        if (changed(argCardIntegrationMode, _cardIntegrationMode, "cardIntegrationMode")) {
            _cardIntegrationMode = argCardIntegrationMode;
        }
    }

    public java.lang.Integer getCardInstallments() {
        return _cardInstallments;
    }

    public void setCardInstallments(java.lang.Integer argCardInstallments) {
        if (changed(argCardInstallments, _cardInstallments, "cardInstallments")) {
            _cardInstallments = argCardInstallments;
        }
    }

    @Override
    public String toString() {
        // 512 is only the starting capacity; the builder grows as needed for longer values.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new id object on each call, so the id printed here reflects the key
        // fields at the moment toString runs.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
                .append(" Values: ");

        // Each field is written as name=value followed by a space, and only when it is non-null.
        // For example, organizationId 1 and amount 10.50 with every other field null give "
        // Values: organizationId=1 amount=10.50 ", trailing space included.
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId())
                    .append(" ");
        }

        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=")
                    .append(getRetailLocationId()).append(" ");
        }

        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(getWorkstationId())
                    .append(" ");
        }

        if (getQueueSequence() != null) {
            buf.append("queueSequence").append("=").append(getQueueSequence())
                    .append(" ");
        }

        if (getSequence() != null) {
            buf.append("sequence").append("=").append(getSequence()).append(" ");
        }

        // The tender id prints as stored, so it appears upper-cased when MANAGE_CASE was true at
        // the time it was set.
        if (getTenderId() != null) {
            buf.append("tenderId").append("=").append(getTenderId()).append(" ");
        }

        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate())
                    .append(" ");
        }

        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId())
                    .append(" ");
        }

        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate())
                    .append(" ");
        }

        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId())
                    .append(" ");
        }

        if (getAmount() != null) {
            buf.append("amount").append("=").append(getAmount()).append(" ");
        }

        if (getFiscalTenderId() != null) {
            buf.append("fiscalTenderId").append("=").append(getFiscalTenderId())
                    .append(" ");
        }

        if (getCardNetworkId() != null) {
            buf.append("cardNetworkId").append("=").append(getCardNetworkId())
                    .append(" ");
        }

        if (getCardTaxId() != null) {
            buf.append("cardTaxId").append("=").append(getCardTaxId())
                    .append(" ");
        }

        if (getCardAuthNumber() != null) {
            buf.append("cardAuthNumber").append("=").append(getCardAuthNumber())
                    .append(" ");
        }

        if (getCardType() != null) {
            buf.append("cardType").append("=").append(getCardType()).append(" ");
        }

        if (getCardTraceNumber() != null) {
            buf.append("cardTraceNumber").append("=")
                    .append(getCardTraceNumber()).append(" ");
        }

        if (getCardIntegrationMode() != null) {
            buf.append("cardIntegrationMode").append("=")
                    .append(getCardIntegrationMode()).append(" ");
        }

        // Installments come last; an unset count adds nothing, so a record with every field null
        // ends right after " Values: ".
        if (getCardInstallments() != null) {
            buf.append("cardInstallments").append("=")
                    .append(getCardInstallments()).append(" ");
        }

        return buf.toString();
    }

    public IObjectId getObjectId() {
        // A new id is built from the current key fields on each call. Because setters replace
        // these fields rather than change the objects, an id handed out earlier does not follow
        // later setter calls.
        dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId id = new dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId();
        id.setOrganizationId(getOrganizationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        id.setSequence(getSequence());
        id.setTenderId(getTenderId());
        return id;
    }

    /**
     * The argument must be a PafNfceQueueTenderId. Any other IObjectId throws ClassCastException
     * at the first cast, before any field is set, and a null argument throws NullPointerException
     * at the first getter.
     */
    public void setObjectId(IObjectId argObjectId) {
        setOrganizationId(((dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId) argObjectId)
                .getOrganizationId());
        setWorkstationId(((dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId) argObjectId)
                .getWorkstationId());
        setQueueSequence(((dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId) argObjectId)
                .getQueueSequence());
        setSequence(((dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId) argObjectId)
                .getSequence());
        // Goes through setTenderId, so the id's tender id is upper-cased here too when MANAGE_CASE
        // is true. The retail location id keeps whatever value it had before.
        setTenderId(((dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId) argObjectId)
                .getTenderId());
    }

    public String getImplementingClass() {
        return null;
    }

    public String toXmlString() {
        // 950 is only an initial capacity, not a size limit on the output.
        StringBuilder buf = new StringBuilder(950);
        // The cmd attribute takes the string from getObjectStateString, and the name attribute is
        // the fixed dao name, inserted between quotes without further processing here.
        buf.append("<").append("dao").append(" name=\"PafNfceQueueTender\" cmd=\""
                + getObjectStateString() + "\">");
        // The inherited getFieldsAsXml appends the field content into this same builder, so it
        // lands between the opening and closing dao tags.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the base class map and adds this class's entries to it, so the base entries
        // are kept in the returned map.
        Map<String, String> values = super.getValues();
        // Null fields are left out rather than stored as null, so an absent key means unset. Each
        // present value is converted by DaoUtils.getXmlSafeFieldValue using the same SQL type that
        // setValues uses to read it back.
        if (_organizationId != null) {
            values.put("OrganizationId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.BIGINT, _organizationId));
        }

        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.BIGINT, _retailLocationId));
        }

        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.BIGINT, _workstationId));
        }

        if (_queueSequence != null) {
            values.put("QueueSequence", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.BIGINT, _queueSequence));
        }

        // Sequence uses INTEGER rather than BIGINT, matching its Integer field and the Integer
        // cast in setValues.
        if (_sequence != null) {
            values.put("Sequence", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.INTEGER, _sequence));
        }

        // The stored tender id is written as it is, so a case change already applied by
        // setTenderId carries over into the map.
        if (_tenderId != null) {
            values.put("TenderId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _tenderId));
        }

        // Both dates are typed as DATE here and in setValues, so the same type drives the
        // conversion in both directions.
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.DATE, _createDate));
        }

        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _createUserId));
        }

        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.DATE, _updateDate));
        }

        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _updateUserId));
        }

        // The amount is the only DECIMAL field; setValues casts its parsed value back to
        // BigDecimal.
        if (_amount != null) {
            values.put("Amount", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.DECIMAL, _amount));
        }

        if (_fiscalTenderId != null) {
            values.put("FiscalTenderId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _fiscalTenderId));
        }

        if (_cardNetworkId != null) {
            values.put("CardNetworkId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cardNetworkId));
        }

        if (_cardTaxId != null) {
            values.put("CardTaxId", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cardTaxId));
        }

        if (_cardAuthNumber != null) {
            values.put("CardAuthNumber", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cardAuthNumber));
        }

        if (_cardType != null) {
            values.put("CardType", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cardType));
        }

        if (_cardTraceNumber != null) {
            values.put("CardTraceNumber", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cardTraceNumber));
        }

        if (_cardIntegrationMode != null) {
            values.put("CardIntegrationMode", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cardIntegrationMode));
        }

        // The installment count is INTEGER here and in setValues, where it is cast back to
        // Integer.
        if (_cardInstallments != null) {
            values.put("CardInstallments", DaoUtils
                    .getXmlSafeFieldValue(java.sql.Types.INTEGER, _cardInstallments));
        }

        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // Base class values are applied first, and the loop below then handles this class's own
        // fields from the same map.
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        // Keys are visited in the map's own order. Each key drives a separate setter, so the order
        // does not change the result unless a conversion throws; in that case, fields set earlier
        // in the loop keep their new values.
        for (String fieldName : fieldNames) {
            // Dispatch is by String hash code alone, and the key string itself is never compared.
            // A key whose hash matches no case is skipped silently, with no error.
            int name = fieldName.hashCode();
            switch (name) {
                // Parses the value as BIGINT and casts it to Long for setRetailLocationId. A parse
                // failure or a failed cast is caught below and rethrown as DtxException.
                case 931100979:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.BIGINT, argValues.get(fieldName));
                        setRetailLocationId((java.lang.Long) value);
                    } catch (Exception ee) {
                        // The message includes the raw string and this object's toString, which
                        // shows the fields set so far, and the original exception is kept as the
                        // cause.
                        throw new DtxException(
                                "An exception occurred while calling setRetailLocationId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // BIGINT cast to Long for setWorkstationId; this field is part of the object id,
                // so a change here changes what getObjectId returns.
                case 1359501662:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.BIGINT, argValues.get(fieldName));
                        setWorkstationId((java.lang.Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setWorkstationId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // BIGINT cast to Long for setQueueSequence, another object id field.
                case 851149778:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.BIGINT, argValues.get(fieldName));
                        setQueueSequence((java.lang.Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setQueueSequence() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // INTEGER, not BIGINT, so the cast is to Integer; a BIGINT conversion here would
                // fail the cast.
                case 1414192097:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.INTEGER, argValues.get(fieldName));
                        setSequence((java.lang.Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setSequence() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // VARCHAR into setTenderId, which may upper-case the string before storing it.
                case -1239549137:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setTenderId((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setTenderId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // DATE into setCreateDate, which wraps a plain Date result into a DtvDate.
                case -932773142:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.DATE, argValues.get(fieldName));
                        setCreateDate((java.util.Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCreateDate() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // VARCHAR into setCreateUserId, stored without any case handling.
                case 1756062338:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCreateUserId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // DATE into setUpdateDate, with the same DtvDate wrapping as the create date.
                case 1697049655:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.DATE, argValues.get(fieldName));
                        setUpdateDate((java.util.Date) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setUpdateDate() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                case -719967089:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setUpdateUserId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // DECIMAL cast to BigDecimal for setAmount; the scale of the parsed value is kept.
                case 1964981368:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.DECIMAL, argValues.get(fieldName));
                        setAmount((java.math.BigDecimal) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setAmount() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // BIGINT cast to Long for setOrganizationId, the first key field of the object id.
                case -1929035314:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.BIGINT, argValues.get(fieldName));
                        setOrganizationId((java.lang.Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setOrganizationId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // VARCHAR into setFiscalTenderId; unlike the tender id, this string never goes
                // through the MANAGE_CASE upper-casing.
                case 1920066317:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setFiscalTenderId((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setFiscalTenderId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // This case and the card cases after it convert VARCHAR strings and pass them to
                // their setters unchanged, apart from the installment count.
                case 59233945:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCardNetworkId((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardNetworkId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                case 1748216022:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCardTaxId((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardTaxId() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                case -128100767:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCardAuthNumber((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardAuthNumber() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                case 56416906:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCardType((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardType() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                case -1182250082:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCardTraceNumber((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardTraceNumber() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                case -2020959161:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCardIntegrationMode((java.lang.String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardIntegrationMode() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

                // INTEGER cast to Integer for setCardInstallments, mirroring the INTEGER type used
                // for this field in getValues.
                case 1495119210:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(
                                java.sql.Types.INTEGER, argValues.get(fieldName));
                        setCardInstallments((java.lang.Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCardInstallments() with "
                                        + argValues.get(fieldName) + " on: "
                                        + this + " " + ee.toString(),
                                ee);
                    }
                    break;

            }
        }
    }

}
