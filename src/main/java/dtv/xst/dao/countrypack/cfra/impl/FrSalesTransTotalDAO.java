/*
 * Holds one cfra_sales_trans_total row in memory and converts it to and from other forms. Every
 * setter stores its value only when the inherited changed(...) check returns true, and the four
 * date setters also rewrap a plain Date as a DtvDate. The five transaction key fields feed
 * getObjectId and are written back through the same setters by setObjectId. getValues and
 * setValues turn the fields into a map of XML-safe strings and back, through DaoUtils with one
 * java.sql.Types code per field. toXmlString wraps the inherited field XML in a dao element named
 * FrSalesTransTotal.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_sales_trans_total: the signed totals of one fiscal transaction with the running totals after it, one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrSalesTransTotalDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The first five fields are the row key: getObjectId copies them into a FrSalesTransTotalId,
     * and the adapter binds them to the WHERE clause in this same order.
     */
    private Long _organizationId;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
    /**
     * The create fields are written by the adapter's INSERT only, because its UPDATE statement
     * leaves those two columns out; changing them on a loaded row has no effect on an update.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * These location and workstation ids are separate from the trans* key fields above; they go
     * into the UPDATE column list, while the key fields never do.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    /**
     * The reference year, month and day are plain Long values with no range check here, so a month
     * of 13 or a null day is stored as given.
     */
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    private String _documentNumber;
    /**
     * The five totals are kept as the BigDecimal references passed in, with their scale unchanged;
     * nothing in this class rounds, rescales or sums them.
     */
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;
    private BigDecimal _dailySalesTotal;
    private BigDecimal _perpetualGrandTotal;
    private BigDecimal _realPerpetualGrandTotal;
    /**
     * Like the other three Date fields, this holds a DtvDate whenever it is set through its setter
     * with a non-null value.
     */
    private Date _timeStamp;
    /**
     * The signature text, its source and its version are stored as given; nothing here builds or
     * checks them.
     */
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    /**
     * A Boolean, so it has three states: null, true and false. A null value is left out of
     * getValues and comes back as null from a NULL column in the adapter's filler.
     */
    private Boolean _postponementFlag;

    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Assigns only when changed(...) returns true for the new and old values; the string literal
     * passed is the property name for that check. The other non-date setters below follow the same
     * pattern.
     */
    public void setOrganizationId(Long argOrganizationId) {
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public Long getTransRetailLocationId() {
        return _transRetailLocationId;
    }

    public void setTransRetailLocationId(Long argTransRetailLocationId) {
        if (changed(argTransRetailLocationId, _transRetailLocationId, "transRetailLocationId")) {
            _transRetailLocationId = argTransRetailLocationId;
        }
    }

    public Date getTransBusinessDate() {
        return _transBusinessDate;
    }

    /**
     * A null value or a DtvDate is stored as the same reference, while any other Date is copied
     * into a new DtvDate. For example, a java.sql.Timestamp passed in becomes a DtvDate with the
     * same millisecond time, so getTransBusinessDate never returns the Timestamp itself.
     */
    public void setTransBusinessDate(Date argTransBusinessDate) {
        if (changed(argTransBusinessDate, _transBusinessDate, "transBusinessDate")) {
            _transBusinessDate = (argTransBusinessDate != null && !(argTransBusinessDate instanceof DtvDate)) ? new DtvDate(argTransBusinessDate) : argTransBusinessDate;
        }
    }

    public Long getTransWorkstationId() {
        return _transWorkstationId;
    }

    public void setTransWorkstationId(Long argTransWorkstationId) {
        if (changed(argTransWorkstationId, _transWorkstationId, "transWorkstationId")) {
            _transWorkstationId = argTransWorkstationId;
        }
    }

    public Long getTransTransactionSequence() {
        return _transTransactionSequence;
    }

    public void setTransTransactionSequence(Long argTransTransactionSequence) {
        if (changed(argTransTransactionSequence, _transTransactionSequence, "transTransactionSequence")) {
            _transTransactionSequence = argTransTransactionSequence;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    /**
     * The same DtvDate rewrap as setTransBusinessDate; this field is sent by INSERT but not by
     * UPDATE.
     */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            _createDate = (argCreateDate != null && !(argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : argCreateDate;
        }
    }

    public String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    public Date getUpdateDate() {
        return _updateDate;
    }

    /**
     * The same DtvDate rewrap; update_date is the first parameter of the adapter's UPDATE
     * statement.
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            _updateDate = (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : argUpdateDate;
        }
    }

    public String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public Long getReferenceYear() {
        return _referenceYear;
    }

    public void setReferenceYear(Long argReferenceYear) {
        if (changed(argReferenceYear, _referenceYear, "referenceYear")) {
            _referenceYear = argReferenceYear;
        }
    }

    public Long getReferenceMonth() {
        return _referenceMonth;
    }

    public void setReferenceMonth(Long argReferenceMonth) {
        if (changed(argReferenceMonth, _referenceMonth, "referenceMonth")) {
            _referenceMonth = argReferenceMonth;
        }
    }

    public Long getReferenceDay() {
        return _referenceDay;
    }

    public void setReferenceDay(Long argReferenceDay) {
        if (changed(argReferenceDay, _referenceDay, "referenceDay")) {
            _referenceDay = argReferenceDay;
        }
    }

    public String getDocumentNumber() {
        return _documentNumber;
    }

    public void setDocumentNumber(String argDocumentNumber) {
        if (changed(argDocumentNumber, _documentNumber, "documentNumber")) {
            _documentNumber = argDocumentNumber;
        }
    }

    public BigDecimal getSalesOnlyTotal() {
        return _salesOnlyTotal;
    }

    /**
     * Stores the reference unchanged, so a caller that later changes its own BigDecimal variable
     * does not affect this field; a BigDecimal value itself cannot be modified.
     */
    public void setSalesOnlyTotal(BigDecimal argSalesOnlyTotal) {
        if (changed(argSalesOnlyTotal, _salesOnlyTotal, "salesOnlyTotal")) {
            _salesOnlyTotal = argSalesOnlyTotal;
        }
    }

    public BigDecimal getReturnsOnlyTotal() {
        return _returnsOnlyTotal;
    }

    public void setReturnsOnlyTotal(BigDecimal argReturnsOnlyTotal) {
        if (changed(argReturnsOnlyTotal, _returnsOnlyTotal, "returnsOnlyTotal")) {
            _returnsOnlyTotal = argReturnsOnlyTotal;
        }
    }

    public BigDecimal getDailySalesTotal() {
        return _dailySalesTotal;
    }

    public void setDailySalesTotal(BigDecimal argDailySalesTotal) {
        if (changed(argDailySalesTotal, _dailySalesTotal, "dailySalesTotal")) {
            _dailySalesTotal = argDailySalesTotal;
        }
    }

    public BigDecimal getPerpetualGrandTotal() {
        return _perpetualGrandTotal;
    }

    public void setPerpetualGrandTotal(BigDecimal argPerpetualGrandTotal) {
        if (changed(argPerpetualGrandTotal, _perpetualGrandTotal, "perpetualGrandTotal")) {
            _perpetualGrandTotal = argPerpetualGrandTotal;
        }
    }

    public BigDecimal getRealPerpetualGrandTotal() {
        return _realPerpetualGrandTotal;
    }

    public void setRealPerpetualGrandTotal(BigDecimal argRealPerpetualGrandTotal) {
        if (changed(argRealPerpetualGrandTotal, _realPerpetualGrandTotal, "realPerpetualGrandTotal")) {
            _realPerpetualGrandTotal = argRealPerpetualGrandTotal;
        }
    }

    public Date getTimeStamp() {
        return _timeStamp;
    }

    /**
     * The same DtvDate rewrap as the other three date setters.
     */
    public void setTimeStamp(Date argTimeStamp) {
        if (changed(argTimeStamp, _timeStamp, "timeStamp")) {
            _timeStamp = (argTimeStamp != null && !(argTimeStamp instanceof DtvDate)) ? new DtvDate(argTimeStamp) : argTimeStamp;
        }
    }

    public String getSignature() {
        return _signature;
    }

    public void setSignature(String argSignature) {
        if (changed(argSignature, _signature, "signature")) {
            _signature = argSignature;
        }
    }

    public String getSignatureSource() {
        return _signatureSource;
    }

    public void setSignatureSource(String argSignatureSource) {
        if (changed(argSignatureSource, _signatureSource, "signatureSource")) {
            _signatureSource = argSignatureSource;
        }
    }

    public Long getSignatureVersion() {
        return _signatureVersion;
    }

    public void setSignatureVersion(Long argSignatureVersion) {
        if (changed(argSignatureVersion, _signatureVersion, "signatureVersion")) {
            _signatureVersion = argSignatureVersion;
        }
    }

    public Boolean getPostponementFlag() {
        return _postponementFlag;
    }

    /**
     * Accepts null as a third state next to true and false.
     */
    public void setPostponementFlag(Boolean argPostponementFlag) {
        if (changed(argPostponementFlag, _postponementFlag, "postponementFlag")) {
            _postponementFlag = argPostponementFlag;
        }
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id object on each call from the current key fields, so later setter calls
        // do not change an id returned earlier. Null key fields are carried into the id as null.
        FrSalesTransTotalId id = new FrSalesTransTotalId();
        id.setOrganizationId(getOrganizationId());
        id.setTransRetailLocationId(getTransRetailLocationId());
        id.setTransBusinessDate(getTransBusinessDate());
        id.setTransWorkstationId(getTransWorkstationId());
        id.setTransTransactionSequence(getTransTransactionSequence());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The cast requires a FrSalesTransTotalId and throws ClassCastException for any other id
        // type; a null argument fails at the first getter call. The values pass through the
        // setters, so the change check and the DtvDate wrapping both apply.
        FrSalesTransTotalId id = (FrSalesTransTotalId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setTransRetailLocationId(id.getTransRetailLocationId());
        setTransBusinessDate(id.getTransBusinessDate());
        setTransWorkstationId(id.getTransWorkstationId());
        setTransTransactionSequence(id.getTransTransactionSequence());
    }

    @Override
    public String getImplementingClass() {
        // Returns null rather than a class name.
        return null;
    }

    @Override
    public String toXmlString() {
        // 512 is only the starting capacity; the builder grows as needed. The cmd attribute
        // carries getObjectStateString(), and getFieldsAsXml fills the element body before the
        // closing tag.
        StringBuilder buf = new StringBuilder(512);
        buf.append("<dao name=\"FrSalesTransTotal\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the map the superclass returns and adds one entry per field. Each key is the
        // property name with its first letter in upper case, the same keys setValues switches on.
        Map<String, String> values = super.getValues();
        // A null field adds no key at all, so a reader of this map cannot tell a null field from
        // one that was never set.
        if (_organizationId != null) {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_transRetailLocationId != null) {
            values.put("TransRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transRetailLocationId));
        }
        if (_transBusinessDate != null) {
            // A TIMESTAMP code tells DaoUtils how to format the date as a string; setValues must
            // parse it back with the same code.
            values.put("TransBusinessDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _transBusinessDate));
        }
        if (_transWorkstationId != null) {
            values.put("TransWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transWorkstationId));
        }
        if (_transTransactionSequence != null) {
            values.put("TransTransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transTransactionSequence));
        }
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_referenceYear != null) {
            values.put("ReferenceYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _referenceYear));
        }
        if (_referenceMonth != null) {
            values.put("ReferenceMonth", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _referenceMonth));
        }
        if (_referenceDay != null) {
            values.put("ReferenceDay", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _referenceDay));
        }
        if (_documentNumber != null) {
            values.put("DocumentNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _documentNumber));
        }
        if (_salesOnlyTotal != null) {
            // Totals are written with Types.DECIMAL; setValues casts the parsed value back to
            // BigDecimal.
            values.put("SalesOnlyTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _salesOnlyTotal));
        }
        if (_returnsOnlyTotal != null) {
            values.put("ReturnsOnlyTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _returnsOnlyTotal));
        }
        if (_dailySalesTotal != null) {
            values.put("DailySalesTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _dailySalesTotal));
        }
        if (_perpetualGrandTotal != null) {
            values.put("PerpetualGrandTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _perpetualGrandTotal));
        }
        if (_realPerpetualGrandTotal != null) {
            values.put("RealPerpetualGrandTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _realPerpetualGrandTotal));
        }
        if (_timeStamp != null) {
            values.put("TimeStamp", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _timeStamp));
        }
        if (_signature != null) {
            values.put("Signature", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signature));
        }
        if (_signatureSource != null) {
            values.put("SignatureSource", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signatureSource));
        }
        if (_signatureVersion != null) {
            values.put("SignatureVersion", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _signatureVersion));
        }
        if (_postponementFlag != null) {
            // The flag uses Types.BIT, matching the BIT code in the adapter's parameter types.
            values.put("PostponementFlag", DaoUtils.getXmlSafeFieldValue(Types.BIT, _postponementFlag));
        }
        // Callers receive the same map object that super.getValues() returned, with this class's
        // entries added to it.
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The superclass reads the map first, and the loop then goes over every entry, including
        // keys meant for the superclass; those fall through to the default case.
        super.setValues(argValues);
        // Only the keys present in the map are applied, so a field whose key is missing keeps its
        // current value. A map from getValues therefore leaves null fields unchanged on the
        // target.
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                switch (field.getKey()) {
                    case "OrganizationId":
                        // Each string is parsed with the same Types code that getValues used and
                        // is then cast. For example, "SalesOnlyTotal" is parsed with Types.DECIMAL
                        // and cast to BigDecimal; if the parser returns another type, the
                        // ClassCastException is caught below.
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "TransRetailLocationId":
                        setTransRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "TransBusinessDate":
                        setTransBusinessDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "TransWorkstationId":
                        setTransWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "TransTransactionSequence":
                        setTransTransactionSequence((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "CreateDate":
                        setCreateDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "CreateUserId":
                        setCreateUserId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "UpdateDate":
                        setUpdateDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "UpdateUserId":
                        setUpdateUserId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "WorkstationId":
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReferenceYear":
                        setReferenceYear((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReferenceMonth":
                        setReferenceMonth((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReferenceDay":
                        setReferenceDay((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "DocumentNumber":
                        setDocumentNumber((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SalesOnlyTotal":
                        setSalesOnlyTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "ReturnsOnlyTotal":
                        setReturnsOnlyTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "DailySalesTotal":
                        setDailySalesTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "PerpetualGrandTotal":
                        setPerpetualGrandTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "RealPerpetualGrandTotal":
                        setRealPerpetualGrandTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "TimeStamp":
                        setTimeStamp((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "Signature":
                        setSignature((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SignatureSource":
                        setSignatureSource((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SignatureVersion":
                        setSignatureVersion((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "PostponementFlag":
                        setPostponementFlag((Boolean) DaoUtils.getFieldValueForXmlString(Types.BIT, field.getValue()));
                        break;
                    // Unknown keys are ignored without an error, so a misspelled key is simply
                    // skipped.
                    default:
                        break;
                }
            }
            catch (Exception ee) {
                // Any exception from parsing, casting or a setter is rethrown as DtxException with
                // the key, the raw value, this object and the cause. Entries applied before the
                // failing one stay applied.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // Calls getObjectId(), so each toString builds a new id object from the five key fields.
        return super.toString() + " Id: " + getObjectId();
    }
}
