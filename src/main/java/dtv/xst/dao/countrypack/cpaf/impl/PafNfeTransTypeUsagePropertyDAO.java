/*
 * Holds one row of property data keyed by organization, transaction type code, usage type code, uf
 * and property code, with a value in string, date or decimal form plus create and update audit
 * fields. Each setter writes its field only when the inherited changed check lets it through.
 * getObjectId and setObjectId move the five key fields to and from a
 * PafNfeTransTypeUsagePropertyId. getValues and setValues turn the fields into a string map and
 * back, using the same numeric type code for a field in both directions. toXmlString and toString
 * render the current state as text.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for PafNfeTransTypeUsageProperty.
 */
public class PafNfeTransTypeUsagePropertyDAO
extends AbstractDAOImpl
    {
    /**
     * serialVersionUID is the same value in PafNfeTransTypeUsagePropertyDBA.
     */
    private static final long serialVersionUID = -1017140L;

    private static final Logger _logger = Logger.getLogger(PafNfeTransTypeUsagePropertyDAO.class);

    /**
     * Every setter below writes its field only inside the changed(...) test inherited from
     * AbstractDAOImpl, passing the field name; when that test returns false the old value stays.
     * _organizationId is stored as passed, and null means unset, which toString and getValues both
     * skip.
     */
    private Long _organizationId;
    /**
     * The setters of the four string key fields (_transTypeCode, _usageTypeCode, _uf,
     * _propertyCode) upper-case a non-null argument when MANAGE_CASE is true, so a getter can
     * return a different case than was set; null stays null.
     */
    private String _transTypeCode;
    private String _usageTypeCode;
    private String _uf;
    private String _propertyCode;
    /**
     * _type, _stringValue, _decimalValue and the two user-id fields are stored exactly as given,
     * with no case handling.
     */
    private String _type;
    /**
     * Three value holders; nothing in this class checks that only one is filled or that the filled
     * one agrees with _type.
     */
    private String _stringValue;
    /**
     * Date fields are held as DtvDate: a setter wraps any other Date in a new DtvDate and keeps a
     * DtvDate argument as it is, and the getter returns that DtvDate typed as Date.
     */
    private DtvDate _dateValue;
    private BigDecimal _decimalValue;
    /**
     * Audit fields; this class only stores them and never fills them in by itself.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public PafNfeTransTypeUsagePropertyDAO() {
    }

    /**
     * Gets the organizationId attribute
     */
    public Long getOrganizationId() {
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
     * Gets the usageTypeCode attribute
     */
    public String getUsageTypeCode() {
        return _usageTypeCode;
    }

    /**
     * Sets the usageTypeCode value
     */
    public void setUsageTypeCode(final String argUsageTypeCode) {
        // if the field changes
        if(changed(argUsageTypeCode, _usageTypeCode, "usageTypeCode")) {
        // set (and possibly transmogrify) the new value.
            _usageTypeCode = (argUsageTypeCode != null && MANAGE_CASE) ? argUsageTypeCode.toUpperCase() : argUsageTypeCode;
        }

    }
    /**
     * Gets the uf attribute
     */
    public String getUf() {
        return _uf;
    }

    /**
     * Sets the uf value
     */
    public void setUf(final String argUf) {
        // if the field changes
        if(changed(argUf, _uf, "uf")) {
        // set (and possibly transmogrify) the new value.
            _uf = (argUf != null && MANAGE_CASE) ? argUf.toUpperCase() : argUf;
        }

    }
    /**
     * Gets the propertyCode attribute
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the propertyCode value
     */
    public void setPropertyCode(final String argPropertyCode) {
        // if the field changes
        if(changed(argPropertyCode, _propertyCode, "propertyCode")) {
        // set (and possibly transmogrify) the new value.
            _propertyCode = (argPropertyCode != null && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;
        }

    }
    /**
     * Gets the type attribute
     */
    public String getType() {
        return _type;
    }

    /**
     * Sets the type value
     */
    public void setType(final String argType) {
        // if the field changes
        if(changed(argType, _type, "type")) {
        // set (and possibly transmogrify) the new value.
            _type = argType;
        }

    }
    /**
     * Gets the stringValue attribute
     */
    public String getStringValue() {
        return _stringValue;
    }

    /**
     * Sets the stringValue value
     */
    public void setStringValue(final String argStringValue) {
        // if the field changes
        if(changed(argStringValue, _stringValue, "stringValue")) {
        // set (and possibly transmogrify) the new value.
            _stringValue = argStringValue;
        }

    }
    /**
     * Gets the dateValue attribute
     */
    public Date getDateValue() {
        return _dateValue;
    }

    /**
     * Sets the dateValue value
     */
    public void setDateValue(final Date argDateValue) {
        // if the field changes
        if(changed(argDateValue, _dateValue, "dateValue")) {
        // set (and possibly transmogrify) the new value.
            _dateValue = (argDateValue != null && ! (argDateValue instanceof DtvDate)) ? new DtvDate(argDateValue) : (DtvDate) argDateValue;
        }

    }
    /**
     * Gets the decimalValue attribute
     */
    public BigDecimal getDecimalValue() {
        return _decimalValue;
    }

    /**
     * Sets the decimalValue value
     */
    public void setDecimalValue(final BigDecimal argDecimalValue) {
        // if the field changes
        if(changed(argDecimalValue, _decimalValue, "decimalValue")) {
        // set (and possibly transmogrify) the new value.
            _decimalValue = argDecimalValue;
        }

    }
    /**
     * Gets the createDate attribute
     */
    public Date getCreateDate() {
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
     * Appends the base text and the object id, then a name=value pair for each non-null field
     * followed by a space. For example, with only organizationId 1 and uf SP set, the values part
     * reads "organizationId=1 uf=SP ". The 512 is only the starting capacity, and the builder
     * grows as needed.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new id from the key fields, so the id shown always matches the
        // current key values.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getTransTypeCode() != null ) { buf.append("transTypeCode").append("=").append(getTransTypeCode()).append(" "); }
       if ( getUsageTypeCode() != null ) { buf.append("usageTypeCode").append("=").append(getUsageTypeCode()).append(" "); }
       if ( getUf() != null ) { buf.append("uf").append("=").append(getUf()).append(" "); }
       if ( getPropertyCode() != null ) { buf.append("propertyCode").append("=").append(getPropertyCode()).append(" "); }
       if ( getType() != null ) { buf.append("type").append("=").append(getType()).append(" "); }
       if ( getStringValue() != null ) { buf.append("stringValue").append("=").append(getStringValue()).append(" "); }
       if ( getDateValue() != null ) { buf.append("dateValue").append("=").append(getDateValue()).append(" "); }
       if ( getDecimalValue() != null ) { buf.append("decimalValue").append("=").append(getDecimalValue()).append(" "); }
       if ( getCreateDate() != null ) { buf.append("createDate").append("=").append(getCreateDate()).append(" "); }
       if ( getCreateUserId() != null ) { buf.append("createUserId").append("=").append(getCreateUserId()).append(" "); }
       if ( getUpdateDate() != null ) { buf.append("updateDate").append("=").append(getUpdateDate()).append(" "); }
       if ( getUpdateUserId() != null ) { buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" "); }

        return buf.toString();
    }
    /**
     * Builds a new id from the five key fields on each call, so changing a key field later does
     * not alter an id already handed out. The other eight fields take no part in identity.
     */
    public IObjectId getObjectId() {
    	PafNfeTransTypeUsagePropertyId id = new PafNfeTransTypeUsagePropertyId();
      		id.setOrganizationId(getOrganizationId());
      		id.setTransTypeCode(getTransTypeCode());
      		id.setUsageTypeCode(getUsageTypeCode());
      		id.setUf(getUf());
      		id.setPropertyCode(getPropertyCode());
        return id;
    }


    /**
     * Reverse of getObjectId: the five key fields go back through the normal setters, so the
     * change test and case handling apply to them. An argument of another IObjectId class fails
     * the cast with ClassCastException. A null argument fails with NullPointerException on the
     * first getter call.
     */
    public void setObjectId(IObjectId argObjectId) {
       setOrganizationId( ((PafNfeTransTypeUsagePropertyId)argObjectId).getOrganizationId());
       setTransTypeCode( ((PafNfeTransTypeUsagePropertyId)argObjectId).getTransTypeCode());
       setUsageTypeCode( ((PafNfeTransTypeUsagePropertyId)argObjectId).getUsageTypeCode());
       setUf( ((PafNfeTransTypeUsagePropertyId)argObjectId).getUf());
       setPropertyCode( ((PafNfeTransTypeUsagePropertyId)argObjectId).getPropertyCode());
    }

    /**
     * Always returns null.
     */
    public String getImplementingClass() {

        return null;
    }
    
     /**
      * Wraps the inherited field XML in a dao element named PafNfeTransTypeUsageProperty, whose
      * cmd attribute is the current object state string. getFieldsAsXml appends into the same
      * builder, so the closing tag has to be appended after it.
      */
     public String toXmlString() {
        StringBuilder buf = new StringBuilder(450);

        buf.append("<").append("dao").append(" name=\"PafNfeTransTypeUsageProperty\" cmd=\"" + getObjectStateString() +"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Starts from the superclass map and adds one entry for each non-null field, keyed by the
     * capitalised field name. A null field produces no key, so a reader of the map cannot tell an
     * unset field from one that was never sent. Each value is made XML-safe with a numeric type
     * code, and setValues must parse it back with that same code.
     */
    public Map<String,String>  getValues() {
        Map<String,String> values = super.getValues();
        if (_organizationId != null) {
            // The -5 here pairs with the -5 in the organizationId branch of setValues, so that the
            // text written here parses back to a Long.
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_transTypeCode != null) {
            // String fields use 12 here and in setValues; a mismatch between the two maps would
            // break the round trip for that field.
            values.put("TransTypeCode" , DaoUtils.getXmlSafeFieldValue(12, _transTypeCode ));
        }
        if (_usageTypeCode != null) {
            values.put("UsageTypeCode" , DaoUtils.getXmlSafeFieldValue(12, _usageTypeCode ));
        }
        if (_uf != null) {
            values.put("Uf" , DaoUtils.getXmlSafeFieldValue(12, _uf ));
        }
        if (_propertyCode != null) {
            values.put("PropertyCode" , DaoUtils.getXmlSafeFieldValue(12, _propertyCode ));
        }
        if (_type != null) {
            values.put("Type" , DaoUtils.getXmlSafeFieldValue(12, _type ));
        }
        if (_stringValue != null) {
            values.put("StringValue" , DaoUtils.getXmlSafeFieldValue(12, _stringValue ));
        }
        if (_dateValue != null) {
            // Date fields use 91 and the decimal uses 3 in both directions, so the codes in this
            // method and in setValues have to change together.
            values.put("DateValue" , DaoUtils.getXmlSafeFieldValue(91, _dateValue ));
        }
        if (_decimalValue != null) {
            values.put("DecimalValue" , DaoUtils.getXmlSafeFieldValue(3, _decimalValue ));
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

        return values;

    }

    /**
     * Applies a map shaped like the one from getValues. The superclass takes its own keys first,
     * then each key is routed by its String hashCode to one setter. Keys that match no case are
     * skipped without error. Fields whose key is absent keep their current values, so a partial
     * map updates only the fields it names.
     */
    public void setValues(Map<String, String> argValues) {
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           // Switching on the int hash lets each field be matched with a constant case label; a
           // key reaches a branch only when its hashCode equals that branch's constant.
           int fieldHash = fieldName.hashCode();
           switch( fieldHash ) {
	           case -1929035314: {
		           try {
			           // Parses the text with the same type code that getValues used, then casts
			           // the result. Any failure in parsing, the cast or the setter is rethrown as
			           // a DtxException carrying the raw text and this object.
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
			           // The message embeds this object's toString, so it shows whatever fields
			           // earlier keys in the same map have already applied.
			           throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           // Ends this key's handling so that control does not fall into the next field's
		           // branch.
		           break;
	           }
	           case -2003770641: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // A null parse result passes the String cast and reaches the setter as
			           // null.
			           setTransTypeCode((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTransTypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1257937688: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setUsageTypeCode((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUsageTypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2737: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setUf((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -700685950: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setPropertyCode((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setPropertyCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2622298: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setType((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setType() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 148655040: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setStringValue((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setStringValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1746234947: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           // The parsed value is cast to Date, and setDateValue then wraps it in a
			           // DtvDate unless it is one already.
			           setDateValue((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDateValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 355749056: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           // The parsed value must be a BigDecimal; any other type fails this cast and
			           // is reported through the DtxException below.
			           setDecimalValue((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDecimalValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           // Audit dates follow the same parse-and-wrap path as dateValue, with the
			           // same code 91.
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
			           setUpdateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -719967089: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // The last field handled. Keys not listed in this switch, such as those
			           // consumed by super.setValues, fall through it untouched.
			           setUpdateUserId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
           }
        }
    }
}
