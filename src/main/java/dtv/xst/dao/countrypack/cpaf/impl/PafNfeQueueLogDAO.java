/*
 * Holds one queue log record that is identified by five key values: organization, retail location,
 * workstation, sequence and queue sequence. It also carries audit dates and users, plus status,
 * response and source text. Every setter writes its field only when the inherited changed check
 * passes, and the other entry points use those setters. getValues and setValues convert the fields
 * to and from a string map keyed by capitalized field names, so one can feed the other.
 * getObjectId and setObjectId move the five key values to and from a separate PafNfeQueueLogId.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class PafNfeQueueLogDAO extends AbstractDAOImpl
{
    private static final long serialVersionUID = -165723765L;

    private static final Logger _logger = Logger.getLogger(PafNfeQueueLogDAO.class);

    /**
     * The first five fields are the key copied into and out of the id object; a null in any field
     * means not set, and toString and getValues leave it out.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Integer _sequence;
    private Long _queueSequence;
    /**
     * Both dates are stored as DtvDate because the date setters convert any other Date, so the
     * date getters return either a DtvDate or null.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private String _statusCode;
    private String _responseCode;
    private String _responseText;
    private String _source;

    public Long getOrganizationId()
    {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId)
    {
        // The new value is stored only when changed, given the new value, the current value and
        // the field name, returns true; otherwise the field keeps its old value. Every setter
        // below follows this pattern.
        if (changed(argOrganizationId, _organizationId,"organizationId"))
        {
            _organizationId = argOrganizationId;
        }
    }
    public Long getRetailLocationId()
    {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId)
    {
        if (changed(argRetailLocationId, _retailLocationId,"retailLocationId"))
        {
            _retailLocationId = argRetailLocationId;
        }
    }
    public Long getWorkstationId()
    {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId)
    {
        if (changed(argWorkstationId, _workstationId,"workstationId"))
        {
            _workstationId = argWorkstationId;
        }
    }
    public Integer getSequence()
    {
        return _sequence;
    }

    public void setSequence(Integer argSequence)
    {
        if (changed(argSequence, _sequence,"sequence"))
        {
            _sequence = argSequence;
        }
    }
    public Long getQueueSequence()
    {
        return _queueSequence;
    }

    public void setQueueSequence(Long argQueueSequence)
    {
        if (changed(argQueueSequence, _queueSequence,"queueSequence"))
        {
            _queueSequence = argQueueSequence;
        }
    }
    public Date getCreateDate()
    {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate)
    {
        if (changed(argCreateDate, _createDate,"createDate"))
        {
            // A null or an existing DtvDate is stored as the same reference. Any other Date, such
            // as a plain java.util.Date or a java.sql.Timestamp, is wrapped in a new DtvDate.
            _createDate = ((argCreateDate == null) || (argCreateDate instanceof DtvDate)) ? (DtvDate)argCreateDate : new DtvDate(argCreateDate);
        }
    }
    public String getCreateUserId()
    {
        return _createUserId;
    }

    public void setCreateUserId(String argCreateUserId)
    {
        if (changed(argCreateUserId, _createUserId,"createUserId"))
        {
            _createUserId = argCreateUserId;
        }
    }
    public Date getUpdateDate()
    {
        return _updateDate;
    }

    public void setUpdateDate(Date argUpdateDate)
    {
        if (changed(argUpdateDate, _updateDate,"updateDate"))
        {
            // Uses the same null and DtvDate handling as setCreateDate, so both audit dates always
            // share one stored type.
            _updateDate = ((argUpdateDate == null) || (argUpdateDate instanceof DtvDate)) ? (DtvDate)argUpdateDate : new DtvDate(argUpdateDate);
        }
    }
    public String getUpdateUserId()
    {
        return _updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId)
    {
        if (changed(argUpdateUserId, _updateUserId,"updateUserId"))
        {
            _updateUserId = argUpdateUserId;
        }
    }
    public String getStatusCode()
    {
        return _statusCode;
    }

    public void setStatusCode(String argStatusCode)
    {
        if (changed(argStatusCode, _statusCode,"statusCode"))
        {
            _statusCode = argStatusCode;
        }
    }
    public String getResponseCode()
    {
        return _responseCode;
    }

    public void setResponseCode(String argResponseCode)
    {
        if (changed(argResponseCode, _responseCode,"responseCode"))
        {
            _responseCode = argResponseCode;
        }
    }
    public String getResponseText()
    {
        return _responseText;
    }

    public void setResponseText(String argResponseText)
    {
        if (changed(argResponseText, _responseText,"responseText"))
        {
            _responseText = argResponseText;
        }
    }
    public String getSource()
    {
        return _source;
    }

    public void setSource(String argSource)
    {
        if (changed(argSource, _source,"source"))
        {
            _source = argSource;
        }
    }

    @Override
    public String toString()
    {
        // 512 is only a starting capacity; the builder grows if a long response text pushes the
        // output past it.
        StringBuilder buf = new StringBuilder(512);
        // The Id part comes from getObjectId, which builds a new id object on every call, so
        // toString always reflects the current key fields.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        // Each field is written as name=value plus a trailing space, and only when it is non-null.
        // For example, with only organizationId 1 and sequence 3 set, the text after "Values: "
        // reads "organizationId=1 sequence=3 ".
        if (getOrganizationId() != null) buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        if (getRetailLocationId() != null) buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
        if (getWorkstationId() != null) buf.append("workstationId").append("=").append(getWorkstationId()).append(" ");
        if (getSequence() != null) buf.append("sequence").append("=").append(getSequence()).append(" ");
        if (getQueueSequence() != null) buf.append("queueSequence").append("=").append(getQueueSequence()).append(" ");
        if (getCreateDate() != null) buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        if (getCreateUserId() != null) buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        if (getUpdateDate() != null) buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        if (getUpdateUserId() != null) buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        if (getStatusCode() != null) buf.append("statusCode").append("=").append(getStatusCode()).append(" ");
        if (getResponseCode() != null) buf.append("responseCode").append("=").append(getResponseCode()).append(" ");
        if (getResponseText() != null) buf.append("responseText").append("=").append(getResponseText()).append(" ");
        if (getSource() != null) buf.append("source").append("=").append(getSource()).append(" ");
        return buf.toString();
    }

    public IObjectId getObjectId() 
    {
        // A fresh id is created on each call, so changing the returned id does not change this
        // DAO. Key fields that are null are passed to the id as null.
        PafNfeQueueLogId id = new dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setSequence(getSequence());
        id.setQueueSequence(getQueueSequence());
        return id;
    }

    public void setObjectId(IObjectId argObjectId)
    {
        // The argument must be a PafNfeQueueLogId, or this cast throws ClassCastException before
        // any field is set. Each value goes through its setter, so key fields also pass the
        // changed check.
        setOrganizationId(((PafNfeQueueLogId)argObjectId).getOrganizationId());
        setRetailLocationId(((PafNfeQueueLogId)argObjectId).getRetailLocationId());
        setWorkstationId(((PafNfeQueueLogId)argObjectId).getWorkstationId());
        setSequence(((PafNfeQueueLogId)argObjectId).getSequence());
        setQueueSequence(((PafNfeQueueLogId)argObjectId).getQueueSequence());
    }

    public String getImplementingClass()
    {
        // Always returns null.
        return null;
    }

    public String toXmlString() 
    {
        StringBuilder buf = new StringBuilder(650);
        // The cmd attribute takes the text of getObjectStateString. The field elements appended by
        // the inherited getFieldsAsXml sit between this opening tag and the closing dao tag.
        buf.append("<").append("dao").append(" name=\"PafNfeQueueLog\" cmd=\"" + getObjectStateString() + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() 
    {
        // Starts from the superclass map so its entries are kept. Only non-null fields are added
        // here, so a missing key means the field is null rather than empty.
        Map<String, String> values = super.getValues();
        // DaoUtils turns each value into a string using the java.sql.Types code of its column. The
        // keys use the same capitalized names that setValues matches, so a map from getValues can
        // be passed straight back in.
        if (_organizationId != null) values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5 /*BIGINT*/, _organizationId));
        if (_retailLocationId != null) values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(-5 /*BIGINT*/, _retailLocationId));
        if (_workstationId != null) values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(-5 /*BIGINT*/, _workstationId));
        if (_sequence != null) values.put("Sequence", DaoUtils.getXmlSafeFieldValue(4 /*INTEGER*/, _sequence));
        if (_queueSequence != null) values.put("QueueSequence", DaoUtils.getXmlSafeFieldValue(-5 /*BIGINT*/, _queueSequence));
        // The two dates use the DATE type code, while the five text fields below all use VARCHAR.
        if (_createDate != null) values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91 /*DATE*/, _createDate));
        if (_createUserId != null) values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12 /*VARCHAR*/, _createUserId));
        if (_updateDate != null) values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91 /*DATE*/, _updateDate));
        if (_updateUserId != null) values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12 /*VARCHAR*/, _updateUserId));
        if (_statusCode != null) values.put("StatusCode", DaoUtils.getXmlSafeFieldValue(12 /*VARCHAR*/, _statusCode));
        if (_responseCode != null) values.put("ResponseCode", DaoUtils.getXmlSafeFieldValue(12 /*VARCHAR*/, _responseCode));
        if (_responseText != null) values.put("ResponseText", DaoUtils.getXmlSafeFieldValue(12 /*VARCHAR*/, _responseText));
        if (_source != null) values.put("Source", DaoUtils.getXmlSafeFieldValue(12 /*VARCHAR*/, _source));

        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) 
    {
        // The superclass reads its own entries first. The loop below then handles only the keys it
        // recognises and skips any other key, because the switch has no default branch.
        super.setValues(argValues);

        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames)
        {
            // Keys are matched by String.hashCode. Each case value must therefore equal the hash
            // of the exact, case-sensitive key that getValues writes; renaming a key means
            // updating both its put call and its case here.
            switch (fieldName.hashCode())
            {
                case 1359501662: // WorkstationId
                    try
                    {
                        // The string is parsed as BIGINT and cast to Long. A parse error or a
                        // result of the wrong type both end up in the catch below.
                        Object value = DaoUtils.getFieldValueForXmlString(-5 /*BIGINT*/, argValues.get(fieldName) /* WorkstationId */);
                        setWorkstationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        // Any failure is wrapped in a DtxException that holds the raw string, this
                        // DAO's toString and the original exception as cause. The loop stops at
                        // the first bad key, and fields set from earlier keys stay applied.
                        throw new DtxException("An exception occurred while calling setWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 931100979: // RetailLocationId
                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(-5 /*BIGINT*/, argValues.get(fieldName) /* RetailLocationId */);
                        setRetailLocationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1812638661: // Source
                    try
                    {
                        // Text fields are parsed as VARCHAR and cast to String before they reach
                        // the setter.
                        Object value = DaoUtils.getFieldValueForXmlString(12 /*VARCHAR*/, argValues.get(fieldName) /* Source */);
                        setSource((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setSource() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -719967089: // UpdateUserId
                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(12 /*VARCHAR*/, argValues.get(fieldName) /* UpdateUserId */);
                        setUpdateUserId((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1697049655: // UpdateDate
                    try
                    {
                        // The parsed value is cast to Date. setUpdateDate then wraps it in a
                        // DtvDate unless it already is one.
                        Object value = DaoUtils.getFieldValueForXmlString(91 /*DATE*/, argValues.get(fieldName) /* UpdateDate */);
                        setUpdateDate((Date)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1603541294: // ResponseText
                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(12 /*VARCHAR*/, argValues.get(fieldName) /* ResponseText */);
                        setResponseText((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setResponseText() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 851149778: // QueueSequence
                    try
                    {
                        // queueSequence is the fifth key field. Like the other BIGINT keys it must
                        // come back as a Long, or the cast fails and the catch wraps the error.
                        Object value = DaoUtils.getFieldValueForXmlString(-5 /*BIGINT*/, argValues.get(fieldName) /* QueueSequence */);
                        setQueueSequence((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setQueueSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1756062338: // CreateUserId
                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(12 /*VARCHAR*/, argValues.get(fieldName) /* CreateUserId */);
                        setCreateUserId((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -932773142: // CreateDate
                    try
                    {
                        // This follows the same path as UpdateDate. setCreateDate does the DtvDate
                        // conversion, so the parser only has to return some Date.
                        Object value = DaoUtils.getFieldValueForXmlString(91 /*DATE*/, argValues.get(fieldName) /* CreateDate */);
                        setCreateDate((Date)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -2053995233: // StatusCode
                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(12 /*VARCHAR*/, argValues.get(fieldName) /* StatusCode */);
                        setStatusCode((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setStatusCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1603043822: // ResponseCode
                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(12 /*VARCHAR*/, argValues.get(fieldName) /* ResponseCode */);
                        setResponseCode((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setResponseCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1929035314: // OrganizationId
                    try
                    {
                        // organizationId is read like the other key fields. A change made here
                        // also changes what getObjectId returns afterwards.
                        Object value = DaoUtils.getFieldValueForXmlString(-5 /*BIGINT*/, argValues.get(fieldName) /* OrganizationId */);
                        setOrganizationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1414192097: // Sequence
                    try
                    {
                        // Sequence is the only INTEGER field and is cast to Integer. Casting it to
                        // Long like the BIGINT keys would throw ClassCastException inside the try.
                        Object value = DaoUtils.getFieldValueForXmlString(4 /*INTEGER*/, argValues.get(fieldName) /* Sequence */);
                        setSequence((Integer)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
            }
        }
    }
}
