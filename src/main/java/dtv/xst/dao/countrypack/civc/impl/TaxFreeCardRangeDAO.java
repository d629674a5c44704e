/*
 * Holds one tax-free card range record as nine nullable fields, four of which (organization,
 * retail location, workstation and range start) make up its TaxFreeCardRangeId. Every setter goes
 * through the inherited changed(...) check and assigns only when it returns true, so direct calls,
 * setObjectId and setValues all take the same path. getValues and setValues turn the fields into
 * and out of a string map keyed by capitalised field names, using DaoUtils with a per-field type
 * code. toXmlString wraps the inherited field XML in a dao element, and getObjectId rebuilds the
 * identity from the current key fields on each call.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.TaxFreeCardRangeId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for TaxFreeCardRange.
 */
public class TaxFreeCardRangeDAO
extends AbstractDAOImpl
    {
    private static final long serialVersionUID = 473005366;
        
    private static final Logger _logger = Logger.getLogger(TaxFreeCardRangeDAO.class);
    
    /**
     * First key part; together with _retailLocationId, _workstationId and _rangeStart it forms the
     * TaxFreeCardRangeId built by getObjectId.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    /**
     * Last key part; setRangeStart stores a non-null value upper-cased whenever MANAGE_CASE is
     * true.
     */
    private String _rangeStart;
    /**
     * Held as DtvDate. The date setters wrap any other java.util.Date in a DtvDate, and the
     * getters hand the value back typed as Date.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    /**
     * Not part of the key and, unlike _rangeStart, stored exactly as given with no case change.
     */
    private String _rangeEnd;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public TaxFreeCardRangeDAO() {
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
     * Gets the rangeStart attribute
     */
    public String getRangeStart() {
        return _rangeStart;
    }

    /**
     * Sets the rangeStart value
     */
    public void setRangeStart(final String argRangeStart) {
        // if the field changes
        if(changed(argRangeStart, _rangeStart, "rangeStart")) {
        // set (and possibly transmogrify) the new value.
            _rangeStart = (argRangeStart != null && MANAGE_CASE) ? argRangeStart.toUpperCase() : argRangeStart;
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
     * Gets the rangeEnd attribute
     */
    public String getRangeEnd() {
        return _rangeEnd;
    }

    /**
     * Sets the rangeEnd value
     */
    public void setRangeEnd(final String argRangeEnd) {
        // if the field changes
        if(changed(argRangeEnd, _rangeEnd, "rangeEnd")) {
        // set (and possibly transmogrify) the new value.
            _rangeEnd = argRangeEnd;
        }

    }
    /**
     * Prints the superclass text and the object id, then only the non-null fields as name=value
     * pairs, each followed by a space. Null fields are left out instead of being printed as null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getRetailLocationId() != null ) { buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" "); }
       if ( getWorkstationId() != null ) { buf.append("workstationId").append("=").append(getWorkstationId()).append(" "); }
       if ( getRangeStart() != null ) { buf.append("rangeStart").append("=").append(getRangeStart()).append(" "); }
       if ( getCreateDate() != null ) { buf.append("createDate").append("=").append(getCreateDate()).append(" "); }
       if ( getCreateUserId() != null ) { buf.append("createUserId").append("=").append(getCreateUserId()).append(" "); }
       if ( getUpdateDate() != null ) { buf.append("updateDate").append("=").append(getUpdateDate()).append(" "); }
       if ( getUpdateUserId() != null ) { buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" "); }
       if ( getRangeEnd() != null ) { buf.append("rangeEnd").append("=").append(getRangeEnd()).append(" "); }

        return buf.toString();
    }
    /**
     * Builds a new TaxFreeCardRangeId from the four key fields on every call. The id reflects the
     * values at the time of the call, and setting its parts afterwards does not touch this DAO.
     */
    public IObjectId getObjectId() {
    	TaxFreeCardRangeId id = new TaxFreeCardRangeId();
      		id.setOrganizationId(getOrganizationId());
      		id.setRetailLocationId(getRetailLocationId());
      		id.setWorkstationId(getWorkstationId());
      		id.setRangeStart(getRangeStart());
        return id;
    }


    /**
     * argObjectId must be a TaxFreeCardRangeId, or the cast throws ClassCastException. Each key
     * part goes through its setter, so the change check applies and range start may be
     * upper-cased.
     */
    public void setObjectId(IObjectId argObjectId) {
       setOrganizationId( ((TaxFreeCardRangeId)argObjectId).getOrganizationId());
       setRetailLocationId( ((TaxFreeCardRangeId)argObjectId).getRetailLocationId());
       setWorkstationId( ((TaxFreeCardRangeId)argObjectId).getWorkstationId());
       setRangeStart( ((TaxFreeCardRangeId)argObjectId).getRangeStart());
    }

    /**
     * No implementing class is specified; always returns null.
     */
    public String getImplementingClass() {

        return null;
    }
    
     /**
      * Wraps what the inherited getFieldsAsXml appends to the buffer in a dao element. The
      * element's name attribute is TaxFreeCardRange and its cmd attribute is the
      * getObjectStateString result.
      */
     public String toXmlString() {
        StringBuilder buf = new StringBuilder(450);

        buf.append("<").append("dao").append(" name=\"TaxFreeCardRange\" cmd=\"" + getObjectStateString() +"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Adds to the superclass map one entry per non-null field, keyed by the capitalised field
     * name; null fields get no entry. The first argument to getXmlSafeFieldValue is a type code.
     * This class passes -5 for each Long field, 12 for each String field and 91 for each date
     * field, and setValues decodes with the same codes.
     */
    public Map<String,String>  getValues() {
        Map<String,String> values = super.getValues();
        if (_organizationId != null) {
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId" , DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId ));
        }
        if (_workstationId != null) {
            values.put("WorkstationId" , DaoUtils.getXmlSafeFieldValue(-5, _workstationId ));
        }
        if (_rangeStart != null) {
            values.put("RangeStart" , DaoUtils.getXmlSafeFieldValue(12, _rangeStart ));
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
        if (_rangeEnd != null) {
            values.put("RangeEnd" , DaoUtils.getXmlSafeFieldValue(12, _rangeEnd ));
        }

        return values;

    }

    /**
     * Applies the superclass values first, then sends each key to one field setter by the switch
     * on its String hash code. Keys that match no case are skipped without error. Any failure in
     * decoding the string or casting the result is rethrown as a DtxException that carries the raw
     * value and this object's toString.
     */
    public void setValues(Map<String, String> argValues) {
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           int fieldHash = fieldName.hashCode();
           switch( fieldHash ) {
	           case -1929035314: {
		           try {
			           // Decoded with -5, the code getValues uses for the Long fields, so the
			           // result is cast to Long before it reaches the setter.
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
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
	           case 167294277: {
		           try {
			           // String fields are decoded with 12, matching getValues. setRangeStart may
			           // then upper-case the decoded value.
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setRangeStart((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRangeStart() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
			           // Date fields are decoded with 91 and cast to Date. setCreateDate then
			           // wraps any plain Date in a DtvDate.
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
	           case 317478526: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setRangeEnd((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRangeEnd() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
           }
        }
    }
}
