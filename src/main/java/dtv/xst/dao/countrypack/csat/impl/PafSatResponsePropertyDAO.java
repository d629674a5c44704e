/*
 * Holds one property row's fields in boxed, nullable form and moves them between three shapes:
 * typed getters and setters, a string map for XML, and a composite object id. Each setter asks the
 * inherited changed check with the field name before assigning. setPropertyCode upper-cases the
 * code when MANAGE_CASE is set, and the date setters store their value as a DtvDate. getValues
 * turns each non-null field into an XML-safe string keyed by field name. setValues reads such a
 * map back, choosing a setter for each key by its hash code, so loaded values pass through the
 * same setter rules.
 */
package dtv.xst.dao.countrypack.csat.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for PafSatResponseProperty.
 */
public class PafSatResponsePropertyDAO
extends AbstractDAOImpl
    {
    /**
     * serialVersionUID is the same value in PafSatResponsePropertyDBA.
     */
    private static final long serialVersionUID = -1444445561L;

    private static final Logger _logger = Logger.getLogger(PafSatResponsePropertyDAO.class);

    /**
     * The first six fields, organizationId through propertyCode, form the key that getObjectId
     * reads and setObjectId writes; the remaining fields are plain values.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * The only Integer field. getValues and setValues therefore pass it a different type code than
     * the Long ids, and setValues casts it to Integer.
     */
    private Integer _sessionId;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    /**
     * The date fields are declared as DtvDate while their getters and setters use java.util.Date;
     * the setters wrap plain Date values so these fields only ever hold a DtvDate or null.
     */
    private DtvDate _dateValue;
    private BigDecimal _decimalValue;
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    /**
     * Every field starts as null from the default constructor, so toString, getValues and
     * getObjectId treat a field as unset until a setter assigns it.
     */
    private String _updateUserId;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public PafSatResponsePropertyDAO() {
    }

    /**
     * Gets the organizationId attribute
     */
    public Long getOrganizationId() {
        // Returns the stored reference itself, with null meaning never set. This setter, like the
        // other thirteen, assigns only when the inherited changed(new, old, name) check reports a
        // difference.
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
     * Gets the retailLocationId attribute
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the retailLocationId value
     */
    public void setRetailLocationId(final Long argRetailLocationId) {
        // if the field changes
        if(changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
        // set (and possibly transmogrify) the new value.
            _retailLocationId = argRetailLocationId;
        }

    }
    /**
     * Gets the workstationId attribute
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the workstationId value
     */
    public void setWorkstationId(final Long argWorkstationId) {
        // if the field changes
        if(changed(argWorkstationId, _workstationId, "workstationId")) {
        // set (and possibly transmogrify) the new value.
            _workstationId = argWorkstationId;
        }

    }
    /**
     * Gets the queueSequence attribute
     */
    public Long getQueueSequence() {
        // The queue sequence is part of the object key, so changing it through setQueueSequence
        // changes the id that getObjectId builds.
        return _queueSequence;
    }

    /**
     * Sets the queueSequence value
     */
    public void setQueueSequence(final Long argQueueSequence) {
        // if the field changes
        if(changed(argQueueSequence, _queueSequence, "queueSequence")) {
        // set (and possibly transmogrify) the new value.
            _queueSequence = argQueueSequence;
        }

    }
    /**
     * Gets the sessionId attribute
     */
    public Integer getSessionId() {
        // Returns the boxed Integer, or null; unlike the id getters of a model, no default of 0 is
        // applied at this level.
        return _sessionId;
    }

    /**
     * Sets the sessionId value
     */
    public void setSessionId(final Integer argSessionId) {
        // if the field changes
        if(changed(argSessionId, _sessionId, "sessionId")) {
        // set (and possibly transmogrify) the new value.
            _sessionId = argSessionId;
        }

    }
    /**
     * Gets the propertyCode attribute
     */
    public String getPropertyCode() {
        // Returns the code as stored. When MANAGE_CASE is on, setPropertyCode upper-cased any
        // non-null input, so setting "abc" reads back "ABC". The changed check in the setter runs
        // on the raw input, before upper-casing.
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
        // setDateValue wraps a plain Date in a new DtvDate and keeps a DtvDate argument as it is,
        // so this returns either a DtvDate or null.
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
        // Stored exactly as passed, scale included, so 1.0 and 1.00 stay distinct values.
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
        // setCreateDate applies the same DtvDate wrapping as setDateValue.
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
        // setUpdateDate applies the same DtvDate wrapping as setDateValue.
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
    public String toString() {
        // The initial capacity of 512 only sizes the buffer; longer output still grows it.
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       // Only non-null fields are appended, in declaration order, each as name=value followed by a
       // space, for example "type=X stringValue=Y ".
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getRetailLocationId() != null ) { buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" "); }
       if ( getWorkstationId() != null ) { buf.append("workstationId").append("=").append(getWorkstationId()).append(" "); }
       if ( getQueueSequence() != null ) { buf.append("queueSequence").append("=").append(getQueueSequence()).append(" "); }
       if ( getSessionId() != null ) { buf.append("sessionId").append("=").append(getSessionId()).append(" "); }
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
    public IObjectId getObjectId() {
    	// Builds a new id object on each call from the six key fields; unset keys are passed
    	// through as null.
    	PafSatResponsePropertyId id = new PafSatResponsePropertyId();
      		id.setOrganizationId(getOrganizationId());
      		id.setRetailLocationId(getRetailLocationId());
      		id.setWorkstationId(getWorkstationId());
      		id.setQueueSequence(getQueueSequence());
      		id.setSessionId(getSessionId());
      		id.setPropertyCode(getPropertyCode());
        return id;
    }


    public void setObjectId(IObjectId argObjectId) {
       // The argument must be a PafSatResponsePropertyId or the cast throws ClassCastException.
       // Each key goes through its normal setter, so the changed check runs and the property code
       // may be upper-cased.
       setOrganizationId( ((PafSatResponsePropertyId)argObjectId).getOrganizationId());
       setRetailLocationId( ((PafSatResponsePropertyId)argObjectId).getRetailLocationId());
       setWorkstationId( ((PafSatResponsePropertyId)argObjectId).getWorkstationId());
       setQueueSequence( ((PafSatResponsePropertyId)argObjectId).getQueueSequence());
       setSessionId( ((PafSatResponsePropertyId)argObjectId).getSessionId());
       setPropertyCode( ((PafSatResponsePropertyId)argObjectId).getPropertyCode());
    }

    public String getImplementingClass() {

        return null;
    }
    
     public String toXmlString() {
        StringBuilder buf = new StringBuilder(450);

        // The cmd attribute carries the current object state string, and getFieldsAsXml then
        // writes the field markup inside the dao element.
        buf.append("<").append("dao").append(" name=\"PafSatResponseProperty\" cmd=\"" + getObjectStateString() +"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    public Map<String,String>  getValues() {
        // Starts from the base-class map so inherited entries are kept, then adds one entry for
        // each non-null field; null fields are left out, not written as empty strings.
        Map<String,String> values = super.getValues();
        if (_organizationId != null) {
            // The numeric first argument is a type code for the field. Each field uses the same
            // code here as in its setValues case, so the two must be changed together.
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId" , DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId ));
        }
        if (_workstationId != null) {
            values.put("WorkstationId" , DaoUtils.getXmlSafeFieldValue(-5, _workstationId ));
        }
        if (_queueSequence != null) {
            values.put("QueueSequence" , DaoUtils.getXmlSafeFieldValue(-5, _queueSequence ));
        }
        if (_sessionId != null) {
            // sessionId is the one field serialized with the integer type code; the Long ids above
            // all share one code.
            values.put("SessionId" , DaoUtils.getXmlSafeFieldValue(4, _sessionId ));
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
            values.put("DateValue" , DaoUtils.getXmlSafeFieldValue(91, _dateValue ));
        }
        if (_decimalValue != null) {
            // The decimal is serialized from the stored BigDecimal, so its scale carries into the
            // string.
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

    public void setValues(Map<String, String> argValues) {
        // The base class handles its own keys first. The loop below then visits every key,
        // including keys only the base understands; those match no case and are skipped.
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           // Dispatches on the String.hashCode() of the key, so a key must be exactly the name
           // getValues wrote, case included; a key whose hash matches no case label is ignored.
           int fieldHash = fieldName.hashCode();
           switch( fieldHash ) {
	           case -1929035314: {
		           try {
			           // The string is parsed back with the same type code getValues used for this
			           // field, then cast to the setter's parameter type.
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
			           // Any parse, cast or setter failure is rethrown as DtxException naming the
			           // setter, the raw string and this DAO. Keys handled before it stay applied;
			           // later keys in the map are not processed.
			           throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 931100979: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setRetailLocationId((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1359501662: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setWorkstationId((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 851149778: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           // Setting the queue sequence here changes the object key, just as a direct
			           // call to setQueueSequence would.
			           setQueueSequence((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setQueueSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1683202511: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           // Parsed with the integer type code so that the cast to Integer matches the
			           // setSessionId parameter.
			           setSessionId((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setSessionId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -700685950: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // Goes through setPropertyCode, so a value loaded from the map is
			           // upper-cased like a direct set when MANAGE_CASE is on.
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
			           // The parsed Date is wrapped into a DtvDate by setDateValue if it is not
			           // one already.
			           setDateValue((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDateValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 355749056: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           // The parsed value is cast to BigDecimal and stored with whatever scale
			           // parsing produced.
			           setDecimalValue((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDecimalValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           // setCreateDate converts the parsed Date to a DtvDate, as setDateValue
			           // does.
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
			           // setUpdateDate converts the parsed Date to a DtvDate, as setDateValue
			           // does.
			           setUpdateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -719967089: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // A field added to this DAO needs an entry in getValues, a case here with
			           // the same type code, and a line in toString to stay consistent.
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
