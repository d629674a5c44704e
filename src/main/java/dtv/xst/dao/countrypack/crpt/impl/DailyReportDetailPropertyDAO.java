/*
 * Holds one detail-property row, keyed by nine fields from organization through property code, and
 * moves its state between Java fields, a string map and an XML element. Each setter writes its
 * field only when the inherited changed(...) check returns true. The date setters store a plain
 * Date as a new DtvDate, and record type and property code are upper-cased when MANAGE_CASE is
 * set. getObjectId and setObjectId copy the nine key fields to and from a
 * DailyReportDetailPropertyId. getValues and setValues convert each field to and from a string
 * through DaoUtils, using the same type code in both directions.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for DailyReportDetailProperty.
 */
public class DailyReportDetailPropertyDAO
extends AbstractDAOImpl
    {
    /**
     * serialVersionUID is the same value in DailyReportDetailPropertyDBA.
     */
    private static final long serialVersionUID = -1110648013L;

    private static final Logger _logger = Logger.getLogger(DailyReportDetailPropertyDAO.class);

    /**
     * The nine fields from _organizationId down to _propertyCode make up the key that getObjectId
     * copies into the id object. The eight after them are not part of the id and appear in the
     * accessors, toString, getValues and setValues.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    /**
     * Typed DtvDate even though the accessors use Date, because setBusinessDate converts any other
     * Date on the way in. As a result, this field holds either null or a DtvDate.
     */
    private DtvDate _businessDate;
    private Long _transactionSequence;
    private Long _refWorkstationId;
    /**
     * setRecordType stores this upper-cased when MANAGE_CASE is true, so passing "sale" leaves
     * "SALE" here; with MANAGE_CASE false the string is kept exactly as given.
     */
    private String _recordType;
    /**
     * The one Integer field; getValues and setValues give it a type code of its own, different
     * from the code shared by the Long fields.
     */
    private Integer _sequence;
    /**
     * Last of the key fields and, like _recordType, upper-cased on set when MANAGE_CASE is true.
     */
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    /**
     * Like _businessDate, this and the other two DtvDate fields below only ever receive null or a
     * DtvDate, because their setters wrap plain Date values.
     */
    private DtvDate _dateValue;
    /**
     * Stored as the caller's BigDecimal with no rounding or scale change; getValues and setValues
     * use a type code for it that no other field shares.
     */
    private BigDecimal _decimalValue;
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public DailyReportDetailPropertyDAO() {
    }

    /**
     * Gets the organizationId attribute
     */
    public Long getOrganizationId() {
        // Null until setOrganizationId, setObjectId or setValues assigns it. setOrganizationId
        // writes the field only when changed(...) returns true, so a call for which it returns
        // false leaves the old value in place.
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
        // Second key field; it is assigned only through setRetailLocationId, which uses the same
        // changed(...) guard as the other setters.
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
        // Third key field, copied into the id by getObjectId and read back from one by
        // setObjectId.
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
     * Gets the businessDate attribute
     */
    public Date getBusinessDate() {
        // Returns the stored DtvDate object itself, typed as Date. setBusinessDate keeps a DtvDate
        // argument as the same object but wraps any other Date in a new DtvDate, so for a plain
        // Date the object returned here is not the one that was passed in.
        return _businessDate;
    }

    /**
     * Sets the businessDate value
     */
    public void setBusinessDate(final Date argBusinessDate) {
        // if the field changes
        if(changed(argBusinessDate, _businessDate, "businessDate")) {
        // set (and possibly transmogrify) the new value.
            _businessDate = (argBusinessDate != null && ! (argBusinessDate instanceof DtvDate)) ? new DtvDate(argBusinessDate) : (DtvDate) argBusinessDate;
        }

    }
    /**
     * Gets the transactionSequence attribute
     */
    public Long getTransactionSequence() {
        // Key field between the business date and the reference workstation; like the other Long
        // key fields, it is stored exactly as given.
        return _transactionSequence;
    }

    /**
     * Sets the transactionSequence value
     */
    public void setTransactionSequence(final Long argTransactionSequence) {
        // if the field changes
        if(changed(argTransactionSequence, _transactionSequence, "transactionSequence")) {
        // set (and possibly transmogrify) the new value.
            _transactionSequence = argTransactionSequence;
        }

    }
    /**
     * Gets the refWorkstationId attribute
     */
    public Long getRefWorkstationId() {
        // Key field present here but not on the header property; getObjectId copies it into the
        // id, and setObjectId reads it back.
        return _refWorkstationId;
    }

    /**
     * Sets the refWorkstationId value
     */
    public void setRefWorkstationId(final Long argRefWorkstationId) {
        // if the field changes
        if(changed(argRefWorkstationId, _refWorkstationId, "refWorkstationId")) {
        // set (and possibly transmogrify) the new value.
            _refWorkstationId = argRefWorkstationId;
        }

    }
    /**
     * Gets the recordType attribute
     */
    public String getRecordType() {
        // May differ from the string last passed to setRecordType. When MANAGE_CASE is true,
        // setRecordType("ab") stores "AB", and this getter then returns "AB".
        return _recordType;
    }

    /**
     * Sets the recordType value
     */
    public void setRecordType(final String argRecordType) {
        // if the field changes
        if(changed(argRecordType, _recordType, "recordType")) {
        // set (and possibly transmogrify) the new value.
            _recordType = (argRecordType != null && MANAGE_CASE) ? argRecordType.toUpperCase() : argRecordType;
        }

    }
    /**
     * Gets the sequence attribute
     */
    public Integer getSequence() {
        // Returned as stored; setSequence applies no conversion to it, unlike the case handling on
        // the String key fields.
        return _sequence;
    }

    /**
     * Sets the sequence value
     */
    public void setSequence(final Integer argSequence) {
        // if the field changes
        if(changed(argSequence, _sequence, "sequence")) {
        // set (and possibly transmogrify) the new value.
            _sequence = argSequence;
        }

    }
    /**
     * Gets the propertyCode attribute
     */
    public String getPropertyCode() {
        // Returns the upper-cased form when MANAGE_CASE was true at set time. The id built by
        // getObjectId carries that same form.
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
        // Not part of the key, and unlike the String key fields it is stored without case
        // conversion.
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
        // Stored as given; the setter neither trims it nor changes its case.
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
        // Same handling as the business date: the stored object is always a DtvDate, and a plain
        // Date passed in is replaced by a new DtvDate wrapping it.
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
        // Returned as the stored reference; setDecimalValue keeps the argument without copying or
        // rescaling it.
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
        // Wrapped in a DtvDate by setCreateDate when given a plain Date, just like the other three
        // date fields.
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
        // Kept as passed; unlike the record type and property code, no MANAGE_CASE upper-casing
        // applies.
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
        // Handled like createDate: null, or a DtvDate that setUpdateDate created or received.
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
        // Stored as given with no case conversion; it is the last field that getValues and
        // setValues handle.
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
     * Starts with the superclass text and the id, then appends name=value plus a trailing space
     * for each non-null field, in declaration order. With only organizationId set to 5, the tail
     * reads "Values: organizationId=5 ". Null fields are omitted rather than printed as null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        // getObjectId() builds a new id object here on every call, so the key fields show up once
        // inside the id's text and again in the list below.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getRetailLocationId() != null ) { buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" "); }
       if ( getWorkstationId() != null ) { buf.append("workstationId").append("=").append(getWorkstationId()).append(" "); }
       if ( getBusinessDate() != null ) { buf.append("businessDate").append("=").append(getBusinessDate()).append(" "); }
       if ( getTransactionSequence() != null ) { buf.append("transactionSequence").append("=").append(getTransactionSequence()).append(" "); }
       if ( getRefWorkstationId() != null ) { buf.append("refWorkstationId").append("=").append(getRefWorkstationId()).append(" "); }
       if ( getRecordType() != null ) { buf.append("recordType").append("=").append(getRecordType()).append(" "); }
       if ( getSequence() != null ) { buf.append("sequence").append("=").append(getSequence()).append(" "); }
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
     * Creates a new DailyReportDetailPropertyId on every call and fills it from the nine key
     * getters; nothing is cached. Record type and property code reach the id in whatever case
     * their setters stored.
     */
    public IObjectId getObjectId() {
    	DailyReportDetailPropertyId id = new DailyReportDetailPropertyId();
      		id.setOrganizationId(getOrganizationId());
      		id.setRetailLocationId(getRetailLocationId());
      		id.setWorkstationId(getWorkstationId());
      		id.setBusinessDate(getBusinessDate());
      		id.setTransactionSequence(getTransactionSequence());
      		id.setRefWorkstationId(getRefWorkstationId());
      		id.setRecordType(getRecordType());
      		id.setSequence(getSequence());
      		id.setPropertyCode(getPropertyCode());
        return id;
    }


    /**
     * Casts argObjectId to DailyReportDetailPropertyId for each key field, so any other IObjectId
     * type raises ClassCastException. A null argument raises NullPointerException at the first
     * getter. Going through the public setters means changed(...) runs for each key field and
     * MANAGE_CASE upper-casing applies. The eight non-key fields are left untouched.
     */
    public void setObjectId(IObjectId argObjectId) {
       setOrganizationId( ((DailyReportDetailPropertyId)argObjectId).getOrganizationId());
       setRetailLocationId( ((DailyReportDetailPropertyId)argObjectId).getRetailLocationId());
       setWorkstationId( ((DailyReportDetailPropertyId)argObjectId).getWorkstationId());
       setBusinessDate( ((DailyReportDetailPropertyId)argObjectId).getBusinessDate());
       setTransactionSequence( ((DailyReportDetailPropertyId)argObjectId).getTransactionSequence());
       setRefWorkstationId( ((DailyReportDetailPropertyId)argObjectId).getRefWorkstationId());
       setRecordType( ((DailyReportDetailPropertyId)argObjectId).getRecordType());
       setSequence( ((DailyReportDetailPropertyId)argObjectId).getSequence());
       setPropertyCode( ((DailyReportDetailPropertyId)argObjectId).getPropertyCode());
    }

    public String getImplementingClass() {

        return null;
    }
    
     /**
      * Wraps whatever getFieldsAsXml appends in a dao element named DailyReportDetailProperty. Its
      * cmd attribute holds the inherited object state string, so for a state string S the result
      * has the shape <dao name="DailyReportDetailProperty" cmd="S">…</dao>.
      */
     public String toXmlString() {
        // 450 is only the starting capacity; StringBuilder grows as needed when the fields produce
        // longer output.
        StringBuilder buf = new StringBuilder(450);

        buf.append("<").append("dao").append(" name=\"DailyReportDetailProperty\" cmd=\"" + getObjectStateString() +"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Adds to the map returned by super.getValues() one entry per non-null field. Each entry is
     * keyed by the capitalised field name and holds DaoUtils.getXmlSafeFieldValue of the value
     * under that field's type code. A null field gets no entry at all, so a missing key is what
     * marks a null value.
     */
    public Map<String,String>  getValues() {
        Map<String,String> values = super.getValues();
        if (_organizationId != null) {
            // Every Long field (organization, retail location, workstation, transaction sequence
            // and reference workstation) is converted under this same type code.
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId" , DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId ));
        }
        if (_workstationId != null) {
            values.put("WorkstationId" , DaoUtils.getXmlSafeFieldValue(-5, _workstationId ));
        }
        if (_businessDate != null) {
            // All four date fields share this type code; the DtvDate objects are passed in as they
            // are stored.
            values.put("BusinessDate" , DaoUtils.getXmlSafeFieldValue(91, _businessDate ));
        }
        if (_transactionSequence != null) {
            values.put("TransactionSequence" , DaoUtils.getXmlSafeFieldValue(-5, _transactionSequence ));
        }
        if (_refWorkstationId != null) {
            values.put("RefWorkstationId" , DaoUtils.getXmlSafeFieldValue(-5, _refWorkstationId ));
        }
        if (_recordType != null) {
            // All String fields, key and non-key alike, are converted under this one type code.
            values.put("RecordType" , DaoUtils.getXmlSafeFieldValue(12, _recordType ));
        }
        if (_sequence != null) {
            // Sequence is the only field converted with this code, matching the case in setValues
            // that casts the result to Integer.
            values.put("Sequence" , DaoUtils.getXmlSafeFieldValue(4, _sequence ));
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
            // Only the decimal value uses this type code.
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
     * Lets the superclass consume the map first, then walks every key and dispatches to a setter
     * based on the key's String hashCode. A key that matches no case is skipped without error. A
     * field whose key is absent keeps its current value, so calling this merges into the existing
     * state rather than replacing it.
     */
    public void setValues(Map<String, String> argValues) {
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           // The switch looks at the hash only. Each case converts the raw string with the same
           // type code that getValues uses for that setter's field, casts the result to the
           // setter's parameter type and calls the setter.
           int fieldHash = fieldName.hashCode();
           switch( fieldHash ) {
	           case -1929035314: {
		           try {
			           // If the conversion yields null, the cast still succeeds, and
			           // setOrganizationId receives null.
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
			           // Any failure in conversion, cast or setter is rethrown as DtxException
			           // carrying the raw string. Building the message also calls this object's
			           // toString(), which in turn calls getObjectId().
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
	           case -508913746: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           // A Date produced here is turned into a new DtvDate by setBusinessDate
			           // unless it already is one.
			           setBusinessDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setBusinessDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 889567391: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setTransactionSequence((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTransactionSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 61909963: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setRefWorkstationId((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRefWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1566590133: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // Going through setRecordType means the map value is upper-cased when
			           // MANAGE_CASE is true, the same as a direct call.
			           setRecordType((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRecordType() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1414192097: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           // If the conversion returns anything other than an Integer, the resulting
			           // ClassCastException is caught below and wrapped in DtxException.
			           setSequence((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -700685950: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // Like the record type, the property code from the map passes through the
			           // MANAGE_CASE upper-casing in its setter.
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
			           setDateValue((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDateValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 355749056: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           // The converted BigDecimal is stored as returned by DaoUtils, without any
			           // rescaling.
			           setDecimalValue((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDecimalValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           // Same type code as the other dates; the converted value is wrapped into a
			           // DtvDate by setCreateDate when needed.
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
			           // Handled the same way as the create date: convert with the date code, cast
			           // to Date, and wrap in the setter.
			           setUpdateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -719967089: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           // Last case; any key not matched by this or an earlier case falls out of
			           // the switch and is ignored.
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
