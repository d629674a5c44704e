/*
 * Holds one issuer-property row as a change-tracked data object whose identity is made of eight
 * key fields. Those keys are organization, retail location, environment, tpNf, series, nnf, model
 * and property code, and they sit beside a typed value and audit stamps. All setters assign only
 * after the inherited changed check succeeds, uppercase model and property code when case is
 * managed, and store dates as DtvDate. getObjectId and setObjectId exchange the key fields with a
 * PafNfeIssuerPropertyId. getValues and setValues turn the fields into a string map and back
 * through DaoUtils, while toString and toXmlString render the state for logs and XML.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for PafNfeIssuerProperty.
 */
public class PafNfeIssuerPropertyDAO
extends AbstractDAOImpl
    {
    /**
     * serialVersionUID is the same value in PafNfeIssuerPropertyDBA.
     */
    private static final long serialVersionUID = -935604538L;

    private static final Logger _logger = Logger.getLogger(PafNfeIssuerPropertyDAO.class);

    /**
     * Starts the run of eight key fields, ending at _propertyCode, that getObjectId places in the
     * id; the fields after them carry value and audit data only.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    /**
     * When MANAGE_CASE is true a non-null model is stored in upper case, e.g. setModel("nf") then
     * getModel() gives "NF"; null, or any text when MANAGE_CASE is false, is stored unchanged.
     */
    private String _model;
    /**
     * Shares the case rule of _model, and because the id is built from stored values, the id also
     * holds the uppercased code.
     */
    private String _propertyCode;
    /**
     * Assigned exactly as received; unlike the key strings it never passes through the case rule.
     */
    private String _type;
    private String _stringValue;
    /**
     * The setter takes any Date but the field is a DtvDate: a non-DtvDate argument is wrapped in a
     * new DtvDate, while a DtvDate or null is stored as is.
     */
    private DtvDate _dateValue;
    private BigDecimal _decimalValue;
    /**
     * Follows the same wrapping rule as _dateValue, and so does _updateDate.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public PafNfeIssuerPropertyDAO() {
    }

    /**
     * Gets the organizationId attribute
     */
    public Long getOrganizationId() {
        // Returns the stored value; the matching setter writes the field only when changed returns
        // true for the argument and the current value.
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
     * Gets the environmentId attribute
     */
    public Integer getEnvironmentId() {
        return _environmentId;
    }

    /**
     * Sets the environmentId value
     */
    public void setEnvironmentId(final Integer argEnvironmentId) {
        // if the field changes
        if(changed(argEnvironmentId, _environmentId, "environmentId")) {
        // set (and possibly transmogrify) the new value.
            _environmentId = argEnvironmentId;
        }

    }
    /**
     * Gets the tpNf attribute
     */
    public Integer getTpNf() {
        return _tpNf;
    }

    /**
     * Sets the tpNf value
     */
    public void setTpNf(final Integer argTpNf) {
        // if the field changes
        if(changed(argTpNf, _tpNf, "tpNf")) {
        // set (and possibly transmogrify) the new value.
            _tpNf = argTpNf;
        }

    }
    /**
     * Gets the seriesId attribute
     */
    public Integer getSeriesId() {
        return _seriesId;
    }

    /**
     * Sets the seriesId value
     */
    public void setSeriesId(final Integer argSeriesId) {
        // if the field changes
        if(changed(argSeriesId, _seriesId, "seriesId")) {
        // set (and possibly transmogrify) the new value.
            _seriesId = argSeriesId;
        }

    }
    /**
     * Gets the nnf attribute
     */
    public Integer getNnf() {
        return _nnf;
    }

    /**
     * Sets the nnf value
     */
    public void setNnf(final Integer argNnf) {
        // if the field changes
        if(changed(argNnf, _nnf, "nnf")) {
        // set (and possibly transmogrify) the new value.
            _nnf = argNnf;
        }

    }
    /**
     * Gets the model attribute
     */
    public String getModel() {
        // Yields the stored form of the model, which can differ in case from the argument last
        // passed to setModel.
        return _model;
    }

    /**
     * Sets the model value
     */
    public void setModel(final String argModel) {
        // if the field changes
        if(changed(argModel, _model, "model")) {
        // set (and possibly transmogrify) the new value.
            _model = (argModel != null && MANAGE_CASE) ? argModel.toUpperCase() : argModel;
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
        // Hands back the DtvDate reference this object holds, typed as Date, so the caller gets
        // the same object the DAO keeps.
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
     * Produces a debug line: inherited text, then the id from a freshly built getObjectId, then
     * each non-null field as name=value with a trailing space. Null fields are omitted, so a new
     * DAO prints only the prefix and an id with null parts.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getRetailLocationId() != null ) { buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" "); }
       if ( getEnvironmentId() != null ) { buf.append("environmentId").append("=").append(getEnvironmentId()).append(" "); }
       if ( getTpNf() != null ) { buf.append("tpNf").append("=").append(getTpNf()).append(" "); }
       if ( getSeriesId() != null ) { buf.append("seriesId").append("=").append(getSeriesId()).append(" "); }
       if ( getNnf() != null ) { buf.append("nnf").append("=").append(getNnf()).append(" "); }
       if ( getModel() != null ) { buf.append("model").append("=").append(getModel()).append(" "); }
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
     * Creates a fresh id each time from the eight key fields via their getters, so it reflects
     * stored, possibly uppercased, strings. Value and audit fields are not copied, so they never
     * affect the id.
     */
    public IObjectId getObjectId() {
    	PafNfeIssuerPropertyId id = new PafNfeIssuerPropertyId();
      		id.setOrganizationId(getOrganizationId());
      		id.setRetailLocationId(getRetailLocationId());
      		id.setEnvironmentId(getEnvironmentId());
      		id.setTpNf(getTpNf());
      		id.setSeriesId(getSeriesId());
      		id.setNnf(getNnf());
      		id.setModel(getModel());
      		id.setPropertyCode(getPropertyCode());
        return id;
    }


    /**
     * Pushes each key field from the id through the public setters, so change checking and
     * uppercasing behave as in direct calls. The argument must be a PafNfeIssuerPropertyId:
     * another IObjectId type throws ClassCastException and null throws NullPointerException, both
     * on the first line, before any field changes.
     */
    public void setObjectId(IObjectId argObjectId) {
       setOrganizationId( ((PafNfeIssuerPropertyId)argObjectId).getOrganizationId());
       setRetailLocationId( ((PafNfeIssuerPropertyId)argObjectId).getRetailLocationId());
       setEnvironmentId( ((PafNfeIssuerPropertyId)argObjectId).getEnvironmentId());
       setTpNf( ((PafNfeIssuerPropertyId)argObjectId).getTpNf());
       setSeriesId( ((PafNfeIssuerPropertyId)argObjectId).getSeriesId());
       setNnf( ((PafNfeIssuerPropertyId)argObjectId).getNnf());
       setModel( ((PafNfeIssuerPropertyId)argObjectId).getModel());
       setPropertyCode( ((PafNfeIssuerPropertyId)argObjectId).getPropertyCode());
    }

    public String getImplementingClass() {

        return null;
    }
    
     /**
      * Encloses the inherited getFieldsAsXml output in a dao element whose name attribute is the
      * fixed entity name and whose cmd attribute is the current object state string from
      * getObjectStateString.
      */
     public String toXmlString() {
        StringBuilder buf = new StringBuilder(450);

        buf.append("<").append("dao").append(" name=\"PafNfeIssuerProperty\" cmd=\"" + getObjectStateString() +"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Adds to the inherited map one entry per non-null field, keyed by the capitalised field name,
     * with the value rendered by DaoUtils.getXmlSafeFieldValue under a per-field type code. Null
     * fields produce no key. Since setValues ignores absent keys, applying this map to another DAO
     * leaves that DAO's existing values for those fields in place.
     */
    public Map<String,String>  getValues() {
        Map<String,String> values = super.getValues();
        if (_organizationId != null) {
            // The Long keys, the Integer fields, the strings, the dates and the decimal each use
            // their own type code here; setValues decodes each key with the identical code, so
            // both methods must change together.
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId" , DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId ));
        }
        if (_environmentId != null) {
            values.put("EnvironmentId" , DaoUtils.getXmlSafeFieldValue(4, _environmentId ));
        }
        if (_tpNf != null) {
            values.put("TpNf" , DaoUtils.getXmlSafeFieldValue(4, _tpNf ));
        }
        if (_seriesId != null) {
            values.put("SeriesId" , DaoUtils.getXmlSafeFieldValue(4, _seriesId ));
        }
        if (_nnf != null) {
            values.put("Nnf" , DaoUtils.getXmlSafeFieldValue(4, _nnf ));
        }
        if (_model != null) {
            values.put("Model" , DaoUtils.getXmlSafeFieldValue(12, _model ));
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
     * After the superclass reads the map, each key is matched by its hashCode to one field's
     * setter. Its text is decoded with DaoUtils.getFieldValueForXmlString, cast to that field's
     * Java type and passed to the setter. Keys with no matching case fall through the switch and
     * are ignored, so superclass entries and unknown names cause no error.
     */
    public void setValues(Map<String, String> argValues) {
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           // The switch compares only this hash, not the key string, so the case constants alone
           // decide the routing.
           int fieldHash = fieldName.hashCode();
           switch( fieldHash ) {
	           // Each case decodes with the same type code getValues used for the field before
	           // casting; a decoding error or wrong type is caught just below.
	           case -1929035314: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
			           // The error becomes a DtxException holding the raw text, this object's
			           // toString output and the original cause. The loop stops, so keys handled
			           // earlier stay applied and later ones are skipped; which ones those are
			           // follows the map's iteration order.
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
	           case -151244178: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setEnvironmentId((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setEnvironmentId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2612596: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setTpNf((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTpNf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1431742994: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setSeriesId((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setSeriesId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 78470: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setNnf((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setNnf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           // Routed through setModel, so model text from the map is uppercased when case is
	           // managed, and getValues afterwards returns that uppercased form.
	           case 74517257: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setModel((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setModel() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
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
	           // The decoded Date is passed to setDateValue, which wraps it in a DtvDate when it
	           // is not already one.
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
			           setDecimalValue((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDecimalValue() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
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
	           // Final case of sixteen, one per field; adding a field means adding its entry in
	           // getValues and a case here whose constant equals the new key's hashCode, otherwise
	           // its value is dropped on the way back in.
	           case -719967089: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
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
