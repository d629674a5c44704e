/*
 * Holds one transaction-type usage record as an in-memory data object with four key fields
 * (organization, transaction type code, usage type code and uf) plus creation and update stamps.
 * Every setter writes its field only when the inherited changed(...) check returns true. Values
 * arriving through setObjectId or setValues therefore follow the same path as direct setter calls.
 * getObjectId and setObjectId copy the four key fields to and from a PafNfeTransTypeUsageId.
 * getValues and setValues turn all fields into and back from string maps through DaoUtils, while
 * toXmlString and toString render the current state.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsageId;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implementation class for PafNfeTransTypeUsageDAO.
 */
public class PafNfeTransTypeUsageDAO extends AbstractDAOImpl
{
    private static final long serialVersionUID = 339607511L;
    private static final Logger _logger = Logger.getLogger(
        PafNfeTransTypeUsageDAO.class);

    /**
     * The first four fields form the object's identity and are the ones copied by getObjectId and
     * setObjectId; the last four are audit stamps. Dates are kept as DtvDate even though their
     * accessors expose java.util.Date.
     */
    private Long           _organizationId;
    private String         _transTypeCode;
    private String         _usageTypeCode;
    private String         _uf;
    private DtvDate        _createDate;
    private String         _createUserId;
    private DtvDate        _updateDate;
    private String         _updateUserId;
    /**
     * Returns the organizationId field's value
     *
     * @return the value
     */
    public Long getOrganizationId()
    {
        return this._organizationId;
    }

    /**
     * Sets the organizationId field
     *
     * @param argOrganizationId the new value
     */
    public void setOrganizationId(Long argOrganizationId)
    {

        // The field is replaced only when changed(...) returns true for the new and current
        // values; the field name string is passed along so the base class can tell which property
        // is being compared.
        if (changed(argOrganizationId, this._organizationId, "organizationId"))
        {
            this._organizationId = argOrganizationId;
        }
    }
    /**
     * Returns the transTypeCode field's value
     *
     * @return the value
     */
    public String getTransTypeCode()
    {
        return this._transTypeCode;
    }

    /**
     * Sets the transTypeCode field
     *
     * @param argTransTypeCode the new value
     */
    public void setTransTypeCode(String argTransTypeCode)
    {

        if (changed(argTransTypeCode, this._transTypeCode, "transTypeCode"))
        {
            // When MANAGE_CASE is true, a non-null code is stored upper-cased, so "ab" becomes
            // "AB". A null skips toUpperCase and is stored as null, and with MANAGE_CASE false the
            // text is kept exactly as given.
            this._transTypeCode = argTransTypeCode != null && MANAGE_CASE ? argTransTypeCode.toUpperCase() : argTransTypeCode;
        }
    }
    /**
     * Returns the usageTypeCode field's value
     *
     * @return the value
     */
    public String getUsageTypeCode()
    {
        return this._usageTypeCode;
    }

    /**
     * Sets the usageTypeCode field
     *
     * @param argUsageTypeCode the new value
     */
    public void setUsageTypeCode(String argUsageTypeCode)
    {

        if (changed(argUsageTypeCode, this._usageTypeCode, "usageTypeCode"))
        {
            // Same case rule as the transaction type code: with MANAGE_CASE on, "x1" is stored as
            // "X1".
            this._usageTypeCode = argUsageTypeCode != null && MANAGE_CASE ? argUsageTypeCode.toUpperCase() : argUsageTypeCode;
        }
    }
    /**
     * Returns the uf field's value
     *
     * @return the value
     */
    public String getUf()
    {
        return this._uf;
    }

    /**
     * Sets the uf field
     *
     * @param argUf the new value
     */
    public void setUf(String argUf)
    {

        if (changed(argUf, this._uf, "uf"))
        {
            // uf follows the same upper-casing rule; because getObjectId copies it into the id,
            // the id carries the stored, possibly upper-cased form.
            this._uf = argUf != null && MANAGE_CASE ? argUf.toUpperCase() : argUf;
        }
    }
    /**
     * Returns the createDate field's value
     *
     * @return the value
     */
    public Date getCreateDate()
    {
        // Returns the stored DtvDate itself, typed as Date; no copy is made, so callers share the
        // instance.
        return this._createDate;
    }

    /**
     * Sets the createDate field
     *
     * @param argCreateDate the new value
     */
    public void setCreateDate(Date argCreateDate)
    {

        if (changed(argCreateDate, this._createDate, "createDate"))
        {
            // A plain Date is wrapped in a new DtvDate so the field always holds a DtvDate. A
            // value that already is a DtvDate, or null, is stored by reference through the cast.
            this._createDate = (argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate);
        }
    }
    /**
     * Returns the createUserId field's value
     *
     * @return the value
     */
    public String getCreateUserId()
    {
        return this._createUserId;
    }

    /**
     * Sets the createUserId field
     *
     * @param argCreateUserId the new value
     */
    public void setCreateUserId(String argCreateUserId)
    {

        if (changed(argCreateUserId, this._createUserId, "createUserId"))
        {
            // User ids are stored exactly as given, with no MANAGE_CASE handling, unlike the code
            // fields.
            this._createUserId = argCreateUserId;
        }
    }
    /**
     * Returns the updateDate field's value
     *
     * @return the value
     */
    public Date getUpdateDate()
    {
        return this._updateDate;
    }

    /**
     * Sets the updateDate field
     *
     * @param argUpdateDate the new value
     */
    public void setUpdateDate(Date argUpdateDate)
    {

        if (changed(argUpdateDate, this._updateDate, "updateDate"))
        {
            // Same conversion as createDate: any Date that is not a DtvDate becomes new
            // DtvDate(argUpdateDate), while a DtvDate or null is kept as is.
            this._updateDate = (argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate);
        }
    }
    /**
     * Returns the updateUserId field's value
     *
     * @return the value
     */
    public String getUpdateUserId()
    {
        return this._updateUserId;
    }

    /**
     * Sets the updateUserId field
     *
     * @param argUpdateUserId the new value
     */
    public void setUpdateUserId(String argUpdateUserId)
    {

        if (changed(argUpdateUserId, this._updateUserId, "updateUserId"))
        {
            this._updateUserId = argUpdateUserId;
        }
    }

    /**
     * Returns a string representation of this instance.
     * 
     * @return PafNfeTransTypeUsage instance as a String
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Builds the text from the base class output, then the object id, then "name=value " only
        // for non-null fields. For example, an object with only organizationId 5 set shows
        // "organizationId=5 " after "Values: ".
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString())
           .append(" Id: ").append(getObjectId()).append(" Values: ");
        if (getOrganizationId() != null)
        {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }
        if (getTransTypeCode() != null)
        {
            buf.append("transTypeCode").append("=").append(getTransTypeCode()).append(" ");
        }
        if (getUsageTypeCode() != null)
        {
            buf.append("usageTypeCode").append("=").append(getUsageTypeCode()).append(" ");
        }
        if (getUf() != null)
        {
            buf.append("uf").append("=").append(getUf()).append(" ");
        }
        if (getCreateDate() != null)
        {
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        }
        if (getCreateUserId() != null)
        {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        }
        if (getUpdateDate() != null)
        {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        }
        if (getUpdateUserId() != null)
        {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        }
        return buf.toString();
    }

    /**
     * { @inheritDoc }
     */
    public IObjectId getObjectId()
    {
        // Builds a fresh id on each call from the current four key fields, so later setter calls
        // do not alter an id already returned.
        PafNfeTransTypeUsageId result = new PafNfeTransTypeUsageId();
        result.setOrganizationId(getOrganizationId());
        result.setTransTypeCode(getTransTypeCode());
        result.setUsageTypeCode(getUsageTypeCode());
        result.setUf(getUf());
        return result;
    }

    /**
     * { @inheritDoc }
     */
    public void setObjectId(IObjectId argObjectId)
    {
        // Each key field goes through its setter rather than direct assignment, so upper-casing
        // and the changed(...) check still apply. An id of any other class causes a
        // ClassCastException at the cast.
        setOrganizationId(((PafNfeTransTypeUsageId)argObjectId).getOrganizationId());
        setTransTypeCode(((PafNfeTransTypeUsageId)argObjectId).getTransTypeCode());
        setUsageTypeCode(((PafNfeTransTypeUsageId)argObjectId).getUsageTypeCode());
        setUf(((PafNfeTransTypeUsageId)argObjectId).getUf());
    }

    /**
     * @return the Implementing Class name
     *
     * @see dtv.data2.access.IDataAccessObject#getImplementingClass()
     */
    public String getImplementingClass()
    {
        return null;
    }

    /**
     * @return XML representation of this object
     *
     * @see dtv.data2.access.IDataAccessObject#toXmlString()
     */
    public String toXmlString()
    {
        StringBuilder xmlObject= new StringBuilder(400);
        // The element carries the state string from getObjectStateString() in its cmd attribute.
        // The field content itself is written by the inherited getFieldsAsXml between the opening
        // and closing dao tags.
        xmlObject.append("<").append("dao").append(" name=\"PafNfeTransTypeUsage\" cmd=\"" + getObjectStateString() + "\">");
        getFieldsAsXml(xmlObject);
        xmlObject.append("</").append("dao").append(">");
        return xmlObject.toString();
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public Map<String, String> getValues()
    {
        // Adds to the map the base class returns, whose entries stay unless a key below reuses the
        // same name. Null fields are left out entirely, so a missing key means null rather than an
        // empty string.
        Map<String, String> values = super.getValues();
        if (this._organizationId != null)
        {
            // Each value is converted with the SQL type that matches its kind: BIGINT for the
            // organization, VARCHAR for text and DATE for the two stamps. setValues parses each
            // one back with the same type.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, this._organizationId));
        }
        if (this._transTypeCode != null)
        {
            values.put("TransTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._transTypeCode));
        }
        if (this._usageTypeCode != null)
        {
            values.put("UsageTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._usageTypeCode));
        }
        if (this._uf != null)
        {
            values.put("Uf", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._uf));
        }
        if (this._createDate != null)
        {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this._createDate));
        }
        if (this._createUserId != null)
        {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._createUserId));
        }
        if (this._updateDate != null)
        {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this._updateDate));
        }
        if (this._updateUserId != null)
        {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._updateUserId));
        }
       return values;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public void setValues(Map<String, String> values)
    {
        // The base class handles its own entries from the same map before this class reads it.
        super.setValues(values);
        // value is reused across iterations and only holds the parsed result long enough to be
        // cast and passed to one setter.
        Object value = null;
        Set<String> fieldNames = values.keySet();
        for (String fieldName : fieldNames)
        {
            // Dispatch is on String.hashCode of the key, so only keys whose hash equals one of the
            // case constants reach a setter.
            int fieldHash = fieldName.hashCode();
            switch (fieldHash)
            {
                case -1929035314 :
                    try
                    {
                         // Parses the string as a BIGINT and passes it through setOrganizationId.
                         // A parse or cast failure is caught below and rethrown as a DtxException
                         // that names the setter, the raw string and this object's toString, with
                         // the original exception as cause.
                         value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, values.get(fieldName));
                         this.setOrganizationId((Long) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setOrganizationId() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -2003770641 :
                    try
                    {
                         value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values.get(fieldName));
                         this.setTransTypeCode((String) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setTransTypeCode() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1257937688 :
                    try
                    {
                         value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values.get(fieldName));
                         this.setUsageTypeCode((String) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUsageTypeCode() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 2737 :
                    try
                    {
                         // The string is parsed as VARCHAR and set through setUf, so the
                         // MANAGE_CASE upper-casing applies here as well.
                         value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values.get(fieldName));
                         this.setUf((String) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUf() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -932773142 :
                    try
                    {
                         // Dates are parsed as DATE and cast to Date; setCreateDate then wraps the
                         // result in a DtvDate if needed.
                         value = DaoUtils.getFieldValueForXmlString(Types.DATE, values.get(fieldName));
                         this.setCreateDate((Date) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCreateDate() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1756062338 :
                    try
                    {
                         value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values.get(fieldName));
                         this.setCreateUserId((String) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1697049655 :
                    try
                    {
                         value = DaoUtils.getFieldValueForXmlString(Types.DATE, values.get(fieldName));
                         this.setUpdateDate((Date) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -719967089 :
                    try
                    {
                         value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, values.get(fieldName));
                         this.setUpdateUserId((String) value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                            + values.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                // Keys that match no case, including those handled by the base class, are skipped
                // silently rather than rejected.
                default :
                    break;
            }
        }
    }
}
