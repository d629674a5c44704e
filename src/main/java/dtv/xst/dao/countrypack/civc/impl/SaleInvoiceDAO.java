/*
 * Holds one sale invoice record as a mutable data-access object, with six key fields that
 * getObjectId copies into a SaleInvoiceId and further fields for type, dates, party, external
 * references, void flag and amounts. Every setter passes through the inherited changed() check and
 * assigns only when it returns true, and the date setters store any Date as a DtvDate. getValues
 * and setValues turn all fields into and back from a string map keyed by capitalised field names,
 * using DaoUtils with one java.sql.Types code per field. toString and toXmlString render the
 * current state as text, and the XML form wraps the inherited field XML in a dao element.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Field state lives only in the private fields below. Persistence, change tracking and XML field
 * output come from AbstractDAOImpl, which this class feeds through changed(), getObjectId(),
 * getValues() and setValues().
 */
public class SaleInvoiceDAO extends AbstractDAOImpl  {

	// serialVersionUID
	private static final long serialVersionUID = 918435014L;

    // Logger
    static private final Logger _logger = Logger.getLogger(SaleInvoiceDAO.class);

	// fields
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    /**
     * The four date fields are typed DtvDate even though their getters and setters use
     * java.util.Date. The setters wrap plain Date values, so these fields only ever hold null or a
     * DtvDate.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private String _invoiceType;
    private DtvDate _invoiceDate;
    private DtvDate _businessDate;
    /**
     * This is the only field with a non-null default. A fresh object therefore already reports a
     * void flag of FALSE, and getValues emits a VoidFlag entry even when no setter was called.
     */
    private Boolean _voidFlag = Boolean.FALSE;
    private Long _partyId;
    private String _externalInvoiceId;
    private String _externalInvoiceBarcode;
    /**
     * Both amounts are stored as given, with no scale or rounding applied. getValues and setValues
     * carry them as Types.DECIMAL.
     */
    private BigDecimal _grossAmount;
    private BigDecimal _refundAmount;

	/**
	 * Returns the organizationId
	 */
	public Long getOrganizationId() {
        return _organizationId;
	}

	/**
	 * Sets the organizationId.
	 */
	public void setOrganizationId(Long argOrganizationId) {
        // This pattern repeats in every setter. The value is stored only when the inherited
        // changed() returns true for the new value, the current value and the field name. A setter
        // call the check rejects leaves the field as it was.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
	}

	/**
	 * Returns the retailLocationId
	 */
	public Long getRetailLocationId() {
        return _retailLocationId;
	}

	/**
	 * Sets the retailLocationId.
	 */
	public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
	}

	/**
	 * Returns the workstationId
	 */
	public Long getWorkstationId() {
        return _workstationId;
	}

	/**
	 * Sets the workstationId.
	 */
	public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
	}

	/**
	 * Returns the businessYear
	 */
	public Long getBusinessYear() {
        return _businessYear;
	}

	/**
	 * Sets the businessYear.
	 */
	public void setBusinessYear(Long argBusinessYear) {
        if (changed(argBusinessYear, _businessYear, "businessYear")) {
            _businessYear = argBusinessYear;
        }
	}

	/**
	 * Returns the sequenceId
	 */
	public String getSequenceId() {
        return _sequenceId;
	}

	/**
	 * Sets the sequenceId.
	 */
	public void setSequenceId(String argSequenceId) {
        if (changed(argSequenceId, _sequenceId, "sequenceId")) {
            // The stored key is upper-cased only when the inherited MANAGE_CASE flag is true and
            // the argument is non-null, and null is stored as null. For example, "abc" is kept as
            // "ABC" under MANAGE_CASE, so getSequenceId, getObjectId and getValues all report the
            // upper-cased form rather than the caller's text.
            _sequenceId = argSequenceId != null && MANAGE_CASE ? argSequenceId.toUpperCase() : argSequenceId;
        }
	}

	/**
	 * Returns the sequenceNumber
	 */
	public Long getSequenceNumber() {
        return _sequenceNumber;
	}

	/**
	 * Sets the sequenceNumber.
	 */
	public void setSequenceNumber(Long argSequenceNumber) {
        if (changed(argSequenceNumber, _sequenceNumber, "sequenceNumber")) {
            _sequenceNumber = argSequenceNumber;
        }
	}

	/**
	 * Returns the createDate
	 */
	public Date getCreateDate() {
        // This returns the stored DtvDate reference itself, typed as Date, so a caller that
        // mutates the returned object changes this record's state without going through the
        // setter.
        return _createDate;
	}

	/**
	 * Sets the createDate.
	 */
	public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A plain java.util.Date is wrapped in a new DtvDate, while a DtvDate argument is
            // stored as the same reference with no copy. Null stays null, because the instanceof
            // test is false for null and the cast of null succeeds.
            _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate) : (DtvDate)argCreateDate;
        }
	}

	/**
	 * Returns the createUserId
	 */
	public String getCreateUserId() {
        return _createUserId;
	}

	/**
	 * Sets the createUserId.
	 */
	public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
	}

	/**
	 * Returns the updateDate
	 */
	public Date getUpdateDate() {
        return _updateDate;
	}

	/**
	 * Sets the updateDate.
	 */
	public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // The same conversion as setCreateDate applies here. A plain Date is wrapped, a
            // DtvDate is kept by reference and null clears the field.
            _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(argUpdateDate) : (DtvDate)argUpdateDate;
        }
	}

	/**
	 * Returns the updateUserId
	 */
	public String getUpdateUserId() {
        return _updateUserId;
	}

	/**
	 * Sets the updateUserId.
	 */
	public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
	}

	/**
	 * Returns the invoiceType
	 */
	public String getInvoiceType() {
        return _invoiceType;
	}

	/**
	 * Sets the invoiceType.
	 */
	public void setInvoiceType(String argInvoiceType) {
        if (changed(argInvoiceType, _invoiceType, "invoiceType")) {
            _invoiceType = argInvoiceType;
        }
	}

	/**
	 * Returns the invoiceDate
	 */
	public Date getInvoiceDate() {
        return _invoiceDate;
	}

	/**
	 * Sets the invoiceDate.
	 */
	public void setInvoiceDate(Date argInvoiceDate) {
        if (changed(argInvoiceDate, _invoiceDate, "invoiceDate")) {
            // The invoice date follows the same wrap-or-keep rule as the other date setters, so
            // getInvoiceDate returns a DtvDate whenever the field is set.
            _invoiceDate = argInvoiceDate != null && !(argInvoiceDate instanceof DtvDate) ? new DtvDate(argInvoiceDate) : (DtvDate)argInvoiceDate;
        }
	}

	/**
	 * Returns the businessDate
	 */
	public Date getBusinessDate() {
        return _businessDate;
	}

	/**
	 * Sets the businessDate.
	 */
	public void setBusinessDate(Date argBusinessDate) {
        if (changed(argBusinessDate, _businessDate, "businessDate")) {
            // The business date also uses the wrap-or-keep rule, so code that reads this field may
            // rely on it being a DtvDate.
            _businessDate = argBusinessDate != null && !(argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate)argBusinessDate;
        }
	}

	/**
	 * Returns the voidFlag
	 */
	public Boolean getVoidFlag() {
        return _voidFlag;
	}

	/**
	 * Sets the voidFlag.
	 */
	public void setVoidFlag(Boolean argVoidFlag) {
        // Null is accepted and stored. toString then omits the flag and getValues stops emitting
        // VoidFlag, so null is handled differently from the FALSE default.
        if (changed(argVoidFlag, _voidFlag, "voidFlag")) {
            _voidFlag = argVoidFlag;
        }
	}

	/**
	 * Returns the partyId
	 */
	public Long getPartyId() {
        return _partyId;
	}

	/**
	 * Sets the partyId.
	 */
	public void setPartyId(Long argPartyId) {
        if (changed(argPartyId, _partyId, "partyId")) {
            _partyId = argPartyId;
        }
	}

	/**
	 * Returns the externalInvoiceId
	 */
	public String getExternalInvoiceId() {
        return _externalInvoiceId;
	}

	/**
	 * Sets the externalInvoiceId.
	 */
	public void setExternalInvoiceId(String argExternalInvoiceId) {
        if (changed(argExternalInvoiceId, _externalInvoiceId, "externalInvoiceId")) {
            _externalInvoiceId = argExternalInvoiceId;
        }
	}

	/**
	 * Returns the externalInvoiceBarcode
	 */
	public String getExternalInvoiceBarcode() {
        return _externalInvoiceBarcode;
	}

	/**
	 * Sets the externalInvoiceBarcode.
	 */
	public void setExternalInvoiceBarcode(String argExternalInvoiceBarcode) {
        if (changed(argExternalInvoiceBarcode, _externalInvoiceBarcode, "externalInvoiceBarcode")) {
            _externalInvoiceBarcode = argExternalInvoiceBarcode;
        }
	}

	/**
	 * Returns the grossAmount
	 */
	public BigDecimal getGrossAmount() {
        return _grossAmount;
	}

	/**
	 * Sets the grossAmount.
	 */
	public void setGrossAmount(BigDecimal argGrossAmount) {
        if (changed(argGrossAmount, _grossAmount, "grossAmount")) {
            _grossAmount = argGrossAmount;
        }
	}

	/**
	 * Returns the refundAmount
	 */
	public BigDecimal getRefundAmount() {
        return _refundAmount;
	}

	/**
	 * Sets the refundAmount.
	 */
	public void setRefundAmount(BigDecimal argRefundAmount) {
        if (changed(argRefundAmount, _refundAmount, "refundAmount")) {
            _refundAmount = argRefundAmount;
        }
	}

	/**
	 * Returns string representation of object state.
	 */
	public String toString() {
		// The builder starts at 512 characters so that a typical full record is built without
		// resizing. The text begins with the superclass rendering and the object id, followed by
		// one "name=value " pair for each non-null field in declaration order.
		StringBuilder buf = new StringBuilder(512);
		// getObjectId() builds a new SaleInvoiceId on every call, so each toString pays for one id
		// object. How that id prints is decided by SaleInvoiceId.
		buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
        }
        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(getWorkstationId()).append(" ");
        }
        if (getBusinessYear() != null) {
            buf.append("businessYear").append("=").append(getBusinessYear()).append(" ");
        }
        if (getSequenceId() != null) {
            buf.append("sequenceId").append("=").append(getSequenceId()).append(" ");
        }
        if (getSequenceNumber() != null) {
            buf.append("sequenceNumber").append("=").append(getSequenceNumber()).append(" ");
        }
        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        }
        if (getInvoiceType() != null) {
            buf.append("invoiceType").append("=").append(getInvoiceType()).append(" ");
        }
        if (getInvoiceDate() != null) {
            buf.append("invoiceDate").append("=").append(getInvoiceDate()).append(" ");
        }
        if (getBusinessDate() != null) {
            buf.append("businessDate").append("=").append(getBusinessDate()).append(" ");
        }
        // Unlike the other fields, the void flag is printed only when it is TRUE, so the FALSE
        // default and null both leave it out. For example, a record with only organizationId 5 and
        // voidFlag FALSE shows "organizationId=5 " and nothing for the flag.
        if (getVoidFlag() != null && getVoidFlag()) {
            buf.append("voidFlag").append("=").append(getVoidFlag()).append(" ");
        }
        if (getPartyId() != null) {
            buf.append("partyId").append("=").append(getPartyId()).append(" ");
        }
        if (getExternalInvoiceId() != null) {
            buf.append("externalInvoiceId").append("=").append(getExternalInvoiceId()).append(" ");
        }
        if (getExternalInvoiceBarcode() != null) {
            buf.append("externalInvoiceBarcode").append("=").append(getExternalInvoiceBarcode()).append(" ");
        }
        if (getGrossAmount() != null) {
            buf.append("grossAmount").append("=").append(getGrossAmount()).append(" ");
        }
        if (getRefundAmount() != null) {
            buf.append("refundAmount").append("=").append(getRefundAmount()).append(" ");
        }

		// Each pair ends with a space, so the result has a trailing space whenever at least one
		// field is printed.
		return buf.toString();
	}
  /**
   * Returns the appropriate DaoId object whose
   * field values are initialized from this object's data.
   */
  public IObjectId getObjectId() {
      // A new id is built on each call from the current key fields, and null key fields are copied
      // as null. Later setter calls on this object therefore do not alter an id that was returned
      // earlier.
      SaleInvoiceId id = new SaleInvoiceId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setBusinessYear(getBusinessYear());
        id.setSequenceId(getSequenceId());
        id.setSequenceNumber(getSequenceNumber());
    return id;
  }

  /**
   *  Sets this object's data to the fields in argObjectId
   */
  public void setObjectId(IObjectId argObjectId) {
        // The argument is cast to SaleInvoiceId on every line, so any other IObjectId
        // implementation causes a ClassCastException at this first line, before any field changes.
        // Because each value goes through the public setters, the changed() check and the
        // sequenceId upper-casing still apply.
        setOrganizationId(((SaleInvoiceId)argObjectId).getOrganizationId());
        setRetailLocationId(((SaleInvoiceId)argObjectId).getRetailLocationId());
        setWorkstationId(((SaleInvoiceId)argObjectId).getWorkstationId());
        setBusinessYear(((SaleInvoiceId)argObjectId).getBusinessYear());
        setSequenceId(((SaleInvoiceId)argObjectId).getSequenceId());
        setSequenceNumber(((SaleInvoiceId)argObjectId).getSequenceNumber());
  }

  public String getImplementingClass() {
      // This method always returns null, and the code shown here gives no other implementing class
      // name.
      return null;
  }

	/**
	 * Returns XML string representation of object state.
	 */
    public String toXmlString() {
		// The builder starts at 950 characters, sized for the opening tag, the inherited field XML
		// and the closing tag together.
		StringBuilder buf = new StringBuilder(950);
		// The cmd attribute carries the inherited object state string, and the name attribute
		// fixes the entity name as SaleInvoice. The state string is concatenated unescaped.
		buf.append("<").append("dao").append(" name=\"SaleInvoice\" cmd=\""+ getObjectStateString() +"\">");
		// The inherited getFieldsAsXml writes the field elements straight into this builder,
		// between the opening and closing dao tags.
		getFieldsAsXml(buf);		
		buf.append("</").append("dao").append(">");
		return buf.toString();
	}

	/**
	 * Returns the properties (name/value) of the object,
	 * for marshaling
	 */
	public Map<String, String> getValues() {
		// The map comes from the superclass, so any entries it already holds are kept and the
		// entries below are added to it. Keys are the field names with a capital first letter, and
		// these are the same keys that setValues matches.
		Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each value is turned into text by DaoUtils according to its SQL type code. Here and
            // below, BIGINT is used for Long, VARCHAR for String, DATE for the DtvDate fields, BIT
            // for the flag and DECIMAL for the amounts, and setValues must read each value back
            // with the same code.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_businessYear != null) {
            values.put("BusinessYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _businessYear));
        }
        if (_sequenceId != null) {
            values.put("SequenceId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _sequenceId));
        }
        if (_sequenceNumber != null) {
            values.put("SequenceNumber", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _sequenceNumber));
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
        if (_invoiceType != null) {
            values.put("InvoiceType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _invoiceType));
        }
        if (_invoiceDate != null) {
            values.put("InvoiceDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _invoiceDate));
        }
        if (_businessDate != null) {
            values.put("BusinessDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _businessDate));
        }
        // Null fields are left out of the map rather than written as empty values. A later
        // setValues with that map therefore leaves the matching field of the target unchanged
        // instead of clearing it.
        if (_voidFlag != null) {
            values.put("VoidFlag", DaoUtils.getXmlSafeFieldValue(Types.BIT, _voidFlag));
        }
        if (_partyId != null) {
            values.put("PartyId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _partyId));
        }
        if (_externalInvoiceId != null) {
            values.put("ExternalInvoiceId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _externalInvoiceId));
        }
        if (_externalInvoiceBarcode != null) {
            values.put("ExternalInvoiceBarcode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _externalInvoiceBarcode));
        }
        if (_grossAmount != null) {
            values.put("GrossAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _grossAmount));
        }
        if (_refundAmount != null) {
            values.put("RefundAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _refundAmount));
        }

		// The returned map may be the same instance the superclass handed back, so a caller that
		// changes it may be changing state shared with the superclass.
		return values;
	}

	/**
	 * Sets the properties (name/value) of the object,
	 * for unmarshaling
	 */
	public void setValues(Map<String, String> argValues) {
        // The superclass sees the whole map first. Keys that match none of the cases below are
        // left to that call, and the loop ignores them.
        super.setValues(argValues);
        // Keys are processed in the map's own iteration order, which does not matter here because
        // each key sets a different field.
        Set<String> fieldNames = argValues.keySet();
        // A single variable holds each converted value before the cast and is reused on every pass
        // of the loop.
        Object value = null;
        for (String fieldName : fieldNames) {
            // The switch is chosen by the key's hash code, with each case labelled by the field it
            // sets. A key that matches no case falls through without effect, and each matched case
            // ends with break so that only one setter runs per key.
            switch (fieldName.hashCode()) {
                case -1929035314:
                    /* OrganizationId */
                    try {
                        // The string is turned back into a typed value with the same SQL type code
                        // that getValues used for this field. The result is then cast to the
                        // setter's parameter type.
                        value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setOrganizationId((Long) value);
                    }
                    catch (Exception ee) {
                        // Any failure in the conversion, the cast or the setter is rethrown as a
                        // DtxException. The message holds the raw input string and this object's
                        // toString, and the original exception is kept as the cause. Processing
                        // stops at the first bad key, so fields set earlier in the loop keep their
                        // new values.
                        throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 931100979:
                    /* RetailLocationId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setRetailLocationId((Long) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1359501662:
                    /* WorkstationId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setWorkstationId((Long) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case -508284867:
                    /* BusinessYear */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setBusinessYear((Long) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setBusinessYear() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1828942044:
                    /* SequenceId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // Because the value goes through setSequenceId, an incoming key string is
                        // upper-cased under MANAGE_CASE in the same way as a direct call.
                        setSequenceId((String) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setSequenceId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1938978442:
                    /* SequenceNumber */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setSequenceNumber((Long) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setSequenceNumber() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case -932773142:
                    /* CreateDate */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The converted value is passed through setCreateDate, which wraps it in a
                        // DtvDate unless it already is one.
                        setCreateDate((Date) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1756062338:
                    /* CreateUserId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1697049655:
                    /* UpdateDate */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The update date goes through the same wrap-or-keep setter, so it comes
                        // back as a DtvDate and passes the changed() check.
                        setUpdateDate((Date) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case -719967089:
                    /* UpdateUserId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((String) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 805867495:
                    /* InvoiceType */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setInvoiceType((String) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setInvoiceType() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 805367899:
                    /* InvoiceDate */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The invoice date string is read with Types.DATE, matching the type code
                        // that getValues used when it wrote the value.
                        setInvoiceDate((Date) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setInvoiceDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case -508913746:
                    /* BusinessDate */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        setBusinessDate((Date) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setBusinessDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case -1907867840:
                    /* VoidFlag */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.BIT, argValues.get(fieldName));
                        // A BIT value is cast to Boolean. If the converter returns some other type
                        // for this input, the cast fails and the catch below reports the failure.
                        setVoidFlag((Boolean) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setVoidFlag() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 871733889:
                    /* PartyId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        // The party id is read back as BIGINT and stored through setPartyId, so
                        // the changed() check applies as usual.
                        setPartyId((Long) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setPartyId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1546339709:
                    /* ExternalInvoiceId */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setExternalInvoiceId((String) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setExternalInvoiceId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case -1452237474:
                    /* ExternalInvoiceBarcode */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // The barcode string is read back as VARCHAR with no case change, unlike
                        // sequenceId, because its setter stores the value as given.
                        setExternalInvoiceBarcode((String) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setExternalInvoiceBarcode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 1082202012:
                    /* GrossAmount */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        // The amounts are read back as DECIMAL and cast to BigDecimal. The value
                        // is stored with whatever scale the converter produced.
                        setGrossAmount((BigDecimal) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setGrossAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                case 259716624:
                    /* RefundAmount */
                    try {
                        value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        // The refund amount is read the same way as the gross amount and has the
                        // same failure path through DtxException.
                        setRefundAmount((BigDecimal) value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setRefundAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
            }
        }
	}
}
