/*
 * Holds the sixteen values of one cfra_sales_tax_total row: eight Long key fields that make up
 * FrSalesTaxTotalId, two audit dates with their user ids, and four decimal totals. Each setter
 * assigns only when the inherited changed check returns true for the new and current values.
 * getObjectId and setObjectId move the key between these fields and an id object. getValues and
 * setValues turn every field into a string map and back, using matching keys and SQL type codes.
 * toXmlString renders the fields inside a dao element tagged with the row's state string.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_sales_tax_total: the part of a period's totals at one tax rate, one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrSalesTaxTotalDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The eight Long fields through _taxRate are the ones copied into the id; the remaining fields
     * are audit and total values.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _fiscalYear;
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    private Long _taxRate;
    /**
     * Any non-null date held here is a DtvDate, because the two date setters are the only writers
     * and they wrap any other Date.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private BigDecimal _salesTotal;
    private BigDecimal _grandTotal;
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        // The field is written only when changed returns true for the new value, the current value
        // and this field name; otherwise the call leaves it as it was.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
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

    public Long getFiscalYear() {
        return _fiscalYear;
    }

    public void setFiscalYear(Long argFiscalYear) {
        if (changed(argFiscalYear, _fiscalYear, "fiscalYear")) {
            _fiscalYear = argFiscalYear;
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

    public Long getTaxRate() {
        return _taxRate;
    }

    public void setTaxRate(Long argTaxRate) {
        if (changed(argTaxRate, _taxRate, "taxRate")) {
            _taxRate = argTaxRate;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A Date that is not a DtvDate is wrapped with new DtvDate(argCreateDate); a DtvDate
            // or null is stored as given.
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

    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same wrapping as setCreateDate, so the field never holds a plain Date.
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

    public BigDecimal getSalesTotal() {
        return _salesTotal;
    }

    public void setSalesTotal(BigDecimal argSalesTotal) {
        if (changed(argSalesTotal, _salesTotal, "salesTotal")) {
            // Totals are stored as given, scale included; no rounding happens here.
            _salesTotal = argSalesTotal;
        }
    }

    public BigDecimal getGrandTotal() {
        return _grandTotal;
    }

    public void setGrandTotal(BigDecimal argGrandTotal) {
        if (changed(argGrandTotal, _grandTotal, "grandTotal")) {
            _grandTotal = argGrandTotal;
        }
    }

    public BigDecimal getSalesOnlyTotal() {
        return _salesOnlyTotal;
    }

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

    @Override
    public IObjectId getObjectId() {
        // A new id is built on each call from the current key fields, so editing the returned id
        // does not change this row; a null key field stays null in the id.
        FrSalesTaxTotalId id = new FrSalesTaxTotalId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setFiscalYear(getFiscalYear());
        id.setReferenceYear(getReferenceYear());
        id.setReferenceMonth(getReferenceMonth());
        id.setReferenceDay(getReferenceDay());
        id.setTaxRate(getTaxRate());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // Only a FrSalesTaxTotalId is accepted: another id type throws ClassCastException, and a
        // null id throws NullPointerException on the first getter.
        FrSalesTaxTotalId id = (FrSalesTaxTotalId) argObjectId;
        // Each key value goes through its setter, so it passes the same changed check as a direct
        // call.
        setOrganizationId(id.getOrganizationId());
        setRetailLocationId(id.getRetailLocationId());
        setWorkstationId(id.getWorkstationId());
        setFiscalYear(id.getFiscalYear());
        setReferenceYear(id.getReferenceYear());
        setReferenceMonth(id.getReferenceMonth());
        setReferenceDay(id.getReferenceDay());
        setTaxRate(id.getTaxRate());
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        // 512 is only the starting buffer size; longer output grows it.
        StringBuilder buf = new StringBuilder(512);
        // The opening tag carries the row's state string as cmd, and the field XML goes between it
        // and the closing tag.
        buf.append("<dao name=\"FrSalesTaxTotal\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the inherited map and adds one entry for each non-null field; a null field
        // leaves its key absent rather than empty.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each key and type code must match its case label in setValues, or a round trip
            // through the map drops or mistypes that field.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_fiscalYear != null) {
            values.put("FiscalYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _fiscalYear));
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
        if (_taxRate != null) {
            values.put("TaxRate", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _taxRate));
        }
        if (_createDate != null) {
            // Dates use TIMESTAMP, user ids VARCHAR and totals DECIMAL, the same codes setValues
            // parses with.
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
        if (_salesTotal != null) {
            values.put("SalesTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _salesTotal));
        }
        if (_grandTotal != null) {
            values.put("GrandTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _grandTotal));
        }
        if (_salesOnlyTotal != null) {
            values.put("SalesOnlyTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _salesOnlyTotal));
        }
        if (_returnsOnlyTotal != null) {
            values.put("ReturnsOnlyTotal", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _returnsOnlyTotal));
        }
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The inherited values are applied first, then this class's fields in the map's own
        // iteration order.
        super.setValues(argValues);
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                // Keys not listed below fall to default and are ignored here, including those the
                // superclass handled.
                switch (field.getKey()) {
                    case "OrganizationId":
                        // The parsed object is cast to the field's type, and any failure in
                        // parsing or casting is caught below.
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "WorkstationId":
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "FiscalYear":
                        setFiscalYear((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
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
                    case "TaxRate":
                        setTaxRate((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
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
                    case "SalesTotal":
                        setSalesTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "GrandTotal":
                        setGrandTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "SalesOnlyTotal":
                        setSalesOnlyTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    case "ReturnsOnlyTotal":
                        setReturnsOnlyTotal((BigDecimal) DaoUtils.getFieldValueForXmlString(Types.DECIMAL, field.getValue()));
                        break;
                    default:
                        break;
                }
            }
            catch (Exception ee) {
                // The first failing entry stops the loop with a DtxException naming the key and
                // value, and entries applied before it stay set. For example, if a TaxRate value
                // parses to something other than a Long, the cast throws and the earlier fields
                // keep their new values.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // Appends the id from getObjectId, so the text shows all eight key values.
        return super.toString() + " Id: " + getObjectId();
    }
}
