/*
 * Holds one row's values for the tax CST record. The row is keyed by organization, transaction
 * type code, tax location, tax group and tax authority, and also carries audit columns and the cst
 * text. Every setter asks the inherited changed() check before assigning, so a value is stored
 * only when that check reports a difference. The four string key fields are upper-cased when
 * MANAGE_CASE is on, and dates are held as DtvDate. getObjectId and setObjectId move the five key
 * fields to and from a PafNfeTaxCstId. getValues, setValues and toXmlString convert the fields to
 * and from text keyed by capitalized field names, using one DaoUtils type code per field.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for PafNfeTaxCst.
 */
public class PafNfeTaxCstDAO
extends AbstractDAOImpl
    {
    /**
     * serialVersionUID is the same value in PafNfeTaxCstDBA.
     */
    private static final long serialVersionUID = 733684081L;

    private static final Logger _logger = Logger.getLogger(PafNfeTaxCstDAO.class);

    /**
     * The first five fields form the object id built in getObjectId; the rest are data and audit
     * columns.
     */
    private Long _organizationId;
    private String _transTypeCode;
    private String _taxLocationId;
    private String _taxGroupId;
    private String _taxAuthorityId;
    /**
     * Audit dates are held as DtvDate even though their accessors take and return Date.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private String _cst;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public PafNfeTaxCstDAO() {
    }

    /**
     * Gets the organizationId attribute
     */
    public Long getOrganizationId() {
        // Returns the stored Long, which may be null; setOrganizationId assigns only when the
        // inherited changed() check reports a difference, and applies no case or type conversion.
        return _organizationId;
    }

    /**
     * Sets the organizationId value
     */
    public void setOrganizationId(final Long argOrganizationId) {
        // if the field changes
        if(changed(argOrganizationId, _organizationId, "organizationId")) {
        // set (and possibly transmogrify) the new value.
            _organizationId = argOrganizationId;
        }

    }
    /**
     * Gets the transTypeCode attribute
     */
    public String getTransTypeCode() {
        // Returns the value as stored, which setTransTypeCode upper-cased if MANAGE_CASE was on
        // when it was set; for example "sale" reads back as "SALE", and null stays null.
        return _transTypeCode;
    }

    /**
     * Sets the transTypeCode value
     */
    public void setTransTypeCode(final String argTransTypeCode) {
        // if the field changes
        if(changed(argTransTypeCode, _transTypeCode, "transTypeCode")) {
        // set (and possibly transmogrify) the new value.
            _transTypeCode = (argTransTypeCode != null && MANAGE_CASE) ? argTransTypeCode.toUpperCase() : argTransTypeCode;
        }

    }
    /**
     * Gets the taxLocationId attribute
     */
    public String getTaxLocationId() {
        // Subject to the same MANAGE_CASE upper-casing on set as the transaction type code.
        return _taxLocationId;
    }

    /**
     * Sets the taxLocationId value
     */
    public void setTaxLocationId(final String argTaxLocationId) {
        // if the field changes
        if(changed(argTaxLocationId, _taxLocationId, "taxLocationId")) {
        // set (and possibly transmogrify) the new value.
            _taxLocationId = (argTaxLocationId != null && MANAGE_CASE) ? argTaxLocationId.toUpperCase() : argTaxLocationId;
        }

    }
    /**
     * Gets the taxGroupId attribute
     */
    public String getTaxGroupId() {
        // Upper-cased on set under MANAGE_CASE, like the other string key fields.
        return _taxGroupId;
    }

    /**
     * Sets the taxGroupId value
     */
    public void setTaxGroupId(final String argTaxGroupId) {
        // if the field changes
        if(changed(argTaxGroupId, _taxGroupId, "taxGroupId")) {
        // set (and possibly transmogrify) the new value.
            _taxGroupId = (argTaxGroupId != null && MANAGE_CASE) ? argTaxGroupId.toUpperCase() : argTaxGroupId;
        }

    }
    /**
     * Gets the taxAuthorityId attribute
     */
    public String getTaxAuthorityId() {
        // Upper-cased on set under MANAGE_CASE; this is the last of the five key fields.
        return _taxAuthorityId;
    }

    /**
     * Sets the taxAuthorityId value
     */
    public void setTaxAuthorityId(final String argTaxAuthorityId) {
        // if the field changes
        if(changed(argTaxAuthorityId, _taxAuthorityId, "taxAuthorityId")) {
        // set (and possibly transmogrify) the new value.
            _taxAuthorityId = (argTaxAuthorityId != null && MANAGE_CASE) ? argTaxAuthorityId.toUpperCase() : argTaxAuthorityId;
        }

    }
    /**
     * Gets the createDate attribute
     */
    public Date getCreateDate() {
        // Returns the internal DtvDate. setCreateDate wraps a plain Date in a new DtvDate but
        // keeps a DtvDate argument as the same instance, so a caller that passed a DtvDate shares
        // it with this DAO.
        return _createDate;
    }

    /**
     * Sets the createDate value
     */
    public void setCreateDate(final Date argCreateDate) {
        // if the field changes
        if(changed(argCreateDate, _createDate, "createDate")) {
        // set (and possibly transmogrify) the new value.
            _createDate = (argCreateDate != null && ! (argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
        }

    }
    /**
     * Gets the createUserId attribute
     */
    public String getCreateUserId() {
        // Kept exactly as given; unlike the key strings, user ids are never case-managed.
        return _createUserId;
    }

    /**
     * Sets the createUserId value
     */
    public void setCreateUserId(final String argCreateUserId) {
        // if the field changes
        if(changed(argCreateUserId, _createUserId, "createUserId")) {
        // set (and possibly transmogrify) the new value.
            _createUserId = argCreateUserId;
        }

    }
    /**
     * Gets the updateDate attribute
     */
    public Date getUpdateDate() {
        // Held the same way as the create date: a plain Date is wrapped in a new DtvDate, and a
        // DtvDate is kept as is.
        return _updateDate;
    }

    /**
     * Sets the updateDate value
     */
    public void setUpdateDate(final Date argUpdateDate) {
        // if the field changes
        if(changed(argUpdateDate, _updateDate, "updateDate")) {
        // set (and possibly transmogrify) the new value.
            _updateDate = (argUpdateDate != null && ! (argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
        }

    }
    /**
     * Gets the updateUserId attribute
     */
    public String getUpdateUserId() {
        // Kept exactly as given, with no case handling.
        return _updateUserId;
    }

    /**
     * Sets the updateUserId value
     */
    public void setUpdateUserId(final String argUpdateUserId) {
        // if the field changes
        if(changed(argUpdateUserId, _updateUserId, "updateUserId")) {
        // set (and possibly transmogrify) the new value.
            _updateUserId = argUpdateUserId;
        }

    }
    /**
     * Gets the cst attribute
     */
    public String getCst() {
        // cst is stored without case handling, so its letters stay as passed.
        return _cst;
    }

    /**
     * Sets the cst value
     */
    public void setCst(final String argCst) {
        // if the field changes
        if(changed(argCst, _cst, "cst")) {
        // set (and possibly transmogrify) the new value.
            _cst = argCst;
        }

    }
    /**
     * Lists only non-null fields, each as name=value followed by a space. For example, an
     * organization id of 1 and a cst of "00" alone give "... Values: organizationId=1 cst=00 ".
     * The 512 is only the builder's starting capacity.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getTransTypeCode() != null ) { buf.append("transTypeCode").append("=").append(getTransTypeCode()).append(" "); }
       if ( getTaxLocationId() != null ) { buf.append("taxLocationId").append("=").append(getTaxLocationId()).append(" "); }
       if ( getTaxGroupId() != null ) { buf.append("taxGroupId").append("=").append(getTaxGroupId()).append(" "); }
       if ( getTaxAuthorityId() != null ) { buf.append("taxAuthorityId").append("=").append(getTaxAuthorityId()).append(" "); }
       if ( getCreateDate() != null ) { buf.append("createDate").append("=").append(getCreateDate()).append(" "); }
       if ( getCreateUserId() != null ) { buf.append("createUserId").append("=").append(getCreateUserId()).append(" "); }
       if ( getUpdateDate() != null ) { buf.append("updateDate").append("=").append(getUpdateDate()).append(" "); }
       if ( getUpdateUserId() != null ) { buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" "); }
       if ( getCst() != null ) { buf.append("cst").append("=").append(getCst()).append(" "); }

        return buf.toString();
    }
    public IObjectId getObjectId() {
    	// Builds a new PafNfeTaxCstId on every call from the five key fields. Audit fields and cst
    	// take no part, so two rows that differ only in cst carry the same key values.
    	PafNfeTaxCstId id = new PafNfeTaxCstId();
      		id.setOrganizationId(getOrganizationId());
      		id.setTransTypeCode(getTransTypeCode());
      		id.setTaxLocationId(getTaxLocationId());
      		id.setTaxGroupId(getTaxGroupId());
      		id.setTaxAuthorityId(getTaxAuthorityId());
        return id;
    }


    public void setObjectId(IObjectId argObjectId) {
       // Casts to PafNfeTaxCstId, so another id type throws ClassCastException. Each value goes
       // through its setter, so MANAGE_CASE upper-casing and the changed() check still apply.
       setOrganizationId( ((PafNfeTaxCstId)argObjectId).getOrganizationId());
       setTransTypeCode( ((PafNfeTaxCstId)argObjectId).getTransTypeCode());
       setTaxLocationId( ((PafNfeTaxCstId)argObjectId).getTaxLocationId());
       setTaxGroupId( ((PafNfeTaxCstId)argObjectId).getTaxGroupId());
       setTaxAuthorityId( ((PafNfeTaxCstId)argObjectId).getTaxAuthorityId());
    }

    public String getImplementingClass() {

        // No implementing class name is reported for this DAO.
        return null;
    }
    
     public String toXmlString() {
        StringBuilder buf = new StringBuilder(450);

        // Wraps the base class's field XML in a dao element whose cmd attribute carries the
        // current object state string; the 450 above is only an initial capacity.
        buf.append("<").append("dao").append(" name=\"PafNfeTaxCst\" cmd=\"" + getObjectStateString() +"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    public Map<String,String>  getValues() {
        // Starts from the base class's map, then adds each non-null field under its capitalized
        // name, rendered by DaoUtils with that field's type code. A null field is left out, so an
        // absent key means null. Each field uses the same code here as in setValues, which keeps
        // the round trip symmetric.
        Map<String,String> values = super.getValues();
        if (_organizationId != null) {
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_transTypeCode != null) {
            values.put("TransTypeCode" , DaoUtils.getXmlSafeFieldValue(12, _transTypeCode ));
        }
        if (_taxLocationId != null) {
            values.put("TaxLocationId" , DaoUtils.getXmlSafeFieldValue(12, _taxLocationId ));
        }
        if (_taxGroupId != null) {
            values.put("TaxGroupId" , DaoUtils.getXmlSafeFieldValue(12, _taxGroupId ));
        }
        if (_taxAuthorityId != null) {
            values.put("TaxAuthorityId" , DaoUtils.getXmlSafeFieldValue(12, _taxAuthorityId ));
        }
        if (_createDate != null) {
            values.put("CreateDate" , DaoUtils.getXmlSafeFieldValue(91, _createDate ));
        }
        if (_createUserId != null) {
            values.put("CreateUserId" , DaoUtils.getXmlSafeFieldValue(12, _createUserId ));
        }
        if (_updateDate != null) {
            values.put("UpdateDate" , DaoUtils.getXmlSafeFieldValue(91, _updateDate ));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId" , DaoUtils.getXmlSafeFieldValue(12, _updateUserId ));
        }
        if (_cst != null) {
            values.put("Cst" , DaoUtils.getXmlSafeFieldValue(12, _cst ));
        }

        return values;

    }

    public void setValues(Map<String, String> argValues) {
        // Applies the base class values first, then each key this class recognises. Only keys
        // present in the map are visited, so a field with no key keeps its current value.
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           int fieldHash = fieldName.hashCode();
           // Dispatch is on the key's String.hashCode() alone; a key whose hash matches no case is
           // skipped without error.
           switch( fieldHash ) {
	           case -1929035314: {
		           try {
			           // Converts the text with the type code that getValues used for this field,
			           // then casts. A conversion failure or a wrong result type is rethrown as
			           // DtxException carrying the raw text, this object's toString and the cause.
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -2003770641: {
		           try {
			           // Key strings pass through their setters here, so text read back is
			           // upper-cased when MANAGE_CASE is on.
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setTransTypeCode((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTransTypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -885390949: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setTaxLocationId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTaxLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2085235183: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setTaxGroupId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTaxGroupId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1507190989: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setTaxAuthorityId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTaxAuthorityId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
			           // Date text uses the same type code that getValues wrote, and setCreateDate
			           // then wraps the result as a DtvDate.
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           setCreateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1756062338: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setCreateUserId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1697049655: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           // Same conversion path as the create date, for the update date.
			           setUpdateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -719967089: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setUpdateUserId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 68068: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // cst text is stored as converted, with no case handling.
			           setCst((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCst() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
           }
        }
    }
}
