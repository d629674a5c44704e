/*
 * Holds the column values of one cfra_sales_trans_tax_total row and converts them to and from the
 * forms the data framework uses. It can build an id object from the six key fields, fill a string
 * map for XML and write an XML element. Every setter goes through the inherited changed check, and
 * both setObjectId and setValues call the setters, so they alter row state like any other write.
 * Dates are always stored as DtvDate. getValues and setValues use the same capitalized field names
 * and JDBC types, so the two must be kept in step.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_sales_trans_tax_total: the part of a transaction's totals at one tax rate, one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrSalesTransTaxTotalDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The first six fields form the row key that getObjectId reads. The rest are audit columns and
     * the two amounts.
     */
    private Long _organizationId;
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
    private Long _taxRate;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private BigDecimal _salesOnlyTotal;
    private BigDecimal _returnsOnlyTotal;

    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * The field is assigned only when changed(...) reports a difference, so setting the current
     * value again leaves both the field and the row state as they were.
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
     * A plain Date is wrapped in a new DtvDate with the same time, while a DtvDate or null is kept
     * as given. The field is set only here, so getTransBusinessDate returns either a DtvDate or
     * null.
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

    public Long getTaxRate() {
        return _taxRate;
    }

    /**
     * The tax rate is a whole number and part of the key, so one transaction with two rates gives
     * two separate rows.
     */
    public void setTaxRate(Long argTaxRate) {
        if (changed(argTaxRate, _taxRate, "taxRate")) {
            _taxRate = argTaxRate;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    /**
     * Uses the same DtvDate wrapping as setTransBusinessDate.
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
     * Uses the same DtvDate wrapping as setTransBusinessDate.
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
        // Builds a new id on each call from the six key getters, so setting fields on the returned
        // id leaves this DAO's fields unchanged.
        FrSalesTransTaxTotalId id = new FrSalesTransTaxTotalId();
        id.setOrganizationId(getOrganizationId());
        id.setTransRetailLocationId(getTransRetailLocationId());
        id.setTransBusinessDate(getTransBusinessDate());
        id.setTransWorkstationId(getTransWorkstationId());
        id.setTransTransactionSequence(getTransTransactionSequence());
        id.setTaxRate(getTaxRate());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The cast requires a FrSalesTransTaxTotalId, and any other IObjectId throws
        // ClassCastException. Each key passes through its own setter, so a key that differs from
        // the current one counts as a change.
        FrSalesTransTaxTotalId id = (FrSalesTransTaxTotalId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setTransRetailLocationId(id.getTransRetailLocationId());
        setTransBusinessDate(id.getTransBusinessDate());
        setTransWorkstationId(id.getTransWorkstationId());
        setTransTransactionSequence(id.getTransTransactionSequence());
        setTaxRate(id.getTaxRate());
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        // The cmd attribute carries the object state string, and the field elements come from the
        // inherited getFieldsAsXml.
        StringBuilder buf = new StringBuilder(512);
        buf.append("<dao name=\"FrSalesTransTaxTotal\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the base class entries, then adds one entry per non-null field. A null field
        // is left out, not written as empty, so reading the map back with setValues leaves that
        // field as it was.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each value is encoded with a JDBC type, and setValues decodes it with the same type.
            // For example, the tax rate uses BIGINT, the dates TIMESTAMP and the two amounts
            // DECIMAL.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_transRetailLocationId != null) {
            values.put("TransRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transRetailLocationId));
        }
        if (_transBusinessDate != null) {
            values.put("TransBusinessDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _transBusinessDate));
        }
        if (_transWorkstationId != null) {
            values.put("TransWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transWorkstationId));
        }
        if (_transTransactionSequence != null) {
            values.put("TransTransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transTransactionSequence));
        }
        if (_taxRate != null) {
            values.put("TaxRate", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _taxRate));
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
        // The base class applies its own entries first. The loop then sends each known key through
        // its setter, and the default case skips keys this class does not know.
        super.setValues(argValues);
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                switch (field.getKey()) {
                    case "OrganizationId":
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
                // Any failure while decoding or setting is rethrown as DtxException, naming the
                // key, the value and this DAO. Entries applied before the failure stay applied,
                // and later entries are not applied.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // Appends the row key from getObjectId to the base text.
        return super.toString() + " Id: " + getObjectId();
    }
}
