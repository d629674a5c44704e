package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IObjectId;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueueId;

import java.util.Date;

import org.apache.log4j.Logger;

public class PafNfeResendQueueDAO
    extends dtv.data2.access.impl.AbstractDAOImpl {
    /**
     * Generated serial version UID
     */
    private static final long serialVersionUID = 1890762110L;

    private static final Logger _logger = org.apache.log4j.Logger.getLogger(PafNfeResendQueueDAO.class);

    // Fields

    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _chaveNfe;
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private Integer _copies;
    private String _requestingUser;
    private String _emailAddress;

    /** Return the value associated with the column: organizationID
     *
     * @generated */
    public Long getOrganizationId() {
        return _organizationId;
    }

    /** Set the value of the column: organizationID
     *
     * @generated */
    public void setOrganizationId(Long argOrganizationId) {
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    /** Return the value associated with the column: retailLocationID
     *
     * @generated */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /** Set the value of the column: retailLocationID
     *
     * @generated */
    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    /** Return the value associated with the column: workstationID
     *
     * @generated */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /** Set the value of the column: workstationID
     *
     * @generated */
    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    /** Return the value associated with the column: chaveNFE
     *
     * @generated */
    public String getChaveNfe() {
        return _chaveNfe;
    }

    /** Set the value of the column: chaveNFE
     *
     * @generated */
    public void setChaveNfe(String argChaveNfe) {
        if (changed(argChaveNfe, _chaveNfe, "chaveNfe")) {
            _chaveNfe = (argChaveNfe != null && MANAGE_CASE) ? argChaveNfe.toUpperCase() : argChaveNfe;
        }
    }

    /** Return the value associated with the column: createDate
     *
     * @generated */
    public Date getCreateDate() {
        return _createDate;
    }

    /** Set the value of the column: createDate
     *
     * @generated */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            _createDate = ((argCreateDate != null && !(argCreateDate instanceof DtvDate))
                ? new DtvDate(argCreateDate) : (DtvDate)argCreateDate);
        }
    }

    /** Return the value associated with the column: createUserID
     *
     * @generated */
    public String getCreateUserId() {
        return _createUserId;
    }

    /** Set the value of the column: createUserID
     *
     * @generated */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    /** Return the value associated with the column: updateDate
     *
     * @generated */
    public Date getUpdateDate() {
        return _updateDate;
    }

    /** Set the value of the column: updateDate
     *
     * @generated */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            _updateDate = ((argUpdateDate != null && !(argUpdateDate instanceof DtvDate))
                ? new DtvDate(argUpdateDate) : (DtvDate)argUpdateDate);
        }
    }

    /** Return the value associated with the column: updateUserID
     *
     * @generated */
    public String getUpdateUserId() {
        return _updateUserId;
    }

    /** Set the value of the column: updateUserID
     *
     * @generated */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    /** Return the value associated with the column: copies
     *
     * @generated */
    public Integer getCopies() {
        return _copies;
    }

    /** Set the value of the column: copies
     *
     * @generated */
    public void setCopies(Integer argCopies) {
        if (changed(argCopies, _copies, "copies")) {
            _copies = argCopies;
        }
    }

    /** Return the value associated with the column: requestingUser
     *
     * @generated */
    public String getRequestingUser() {
        return _requestingUser;
    }

    /** Set the value of the column: requestingUser
     *
     * @generated */
    public void setRequestingUser(String argRequestingUser) {
        if (changed(argRequestingUser, _requestingUser, "requestingUser")) {
            _requestingUser = argRequestingUser;
        }
    }

    /** Return the value associated with the column: emailAddress
     *
     * @generated */
    public String getEmailAddress() {
        return _emailAddress;
    }

    /** Set the value of the column: emailAddress
     *
     * @generated */
    public void setEmailAddress(String argEmailAddress) {
        if (changed(argEmailAddress, _emailAddress, "emailAddress")) {
            _emailAddress = argEmailAddress;
        }
    }

    /** Return a summary of this Data Object instance.  This is for display
     * purposes, and should include data from all fields of the business entity.
     * This method does not include NULL-valued fields in the output.
     *
     * @generated */
    public String toString() {
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString())
            .append(" Id: ")
            .append(getObjectId())
            .append(" Values: ");
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId())
                .append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId())
                .append(" ");
        }
        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(getWorkstationId()).append(" ");
        }
        if (getChaveNfe() != null) {
            buf.append("chaveNfe").append("=").append(getChaveNfe()).append(" ");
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
        if (getCopies() != null) {
            buf.append("copies").append("=").append(getCopies()).append(" ");
        }
        if (getRequestingUser() != null) {
            buf.append("requestingUser").append("=").append(getRequestingUser()).append(" ");
        }
        if (getEmailAddress() != null) {
            buf.append("emailAddress").append("=").append(getEmailAddress()).append(" ");
        }

        return buf.toString();
    }

    /** Return the object id.
     *
     * @generated */
    public IObjectId getObjectId() {
        PafNfeResendQueueId id = new PafNfeResendQueueId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setChaveNfe(getChaveNfe());
        return id;
    }

    /** Sets the object id.
     *
     * @generated */
    public void setObjectId(IObjectId argObjectId) {
        setOrganizationId(((PafNfeResendQueueId)argObjectId).getOrganizationId());
        setRetailLocationId(((PafNfeResendQueueId)argObjectId).getRetailLocationId());
        setWorkstationId(((PafNfeResendQueueId)argObjectId).getWorkstationId());
        setChaveNfe(((PafNfeResendQueueId)argObjectId).getChaveNfe());
    }

    /** Method for returning the full XML name of this DAO's implementing class,
     * if it exists.
     *
     * @generated */
    public String getImplementingClass() {
        return null;
    }

    /** Method for returning the XML representation of all changed elements
     * currently held in the object.
     *
     * @generated */
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(550);
        buf.append("<")
            .append("dao")
            .append(" name=\"PafNfeResendQueue\" cmd=\"" + getObjectStateString() + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /** Creates a Map out of all the changed values for this Object.
     *
     * @generated */
    @SuppressWarnings("boxing")
    public java.util.Map<String, String> getValues() {
        java.util.Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            values.put("OrganizationId",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(-5, _workstationId));
        }
        if (_chaveNfe != null) {
            values.put("ChaveNfe",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, _chaveNfe));
        }
        if (_createDate != null) {
            values.put("CreateDate",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(91, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
        }
        if (_copies != null) {
            values.put("Copies",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(4, _copies));
        }
        if (_requestingUser != null) {
            values.put("RequestingUser",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, _requestingUser));
        }
        if (_emailAddress != null) {
            values.put("EmailAddress",
                dtv.data2.access.DaoUtils.getXmlSafeFieldValue(12, _emailAddress));
        }

        return values;
    }

    /** Given a Map of values, set the DAO fields accordingly.
     *
     * @generated */
    @SuppressWarnings("boxing")
    public void setValues(java.util.Map<String, String> argValues) {
        super.setValues(argValues);

        Object value;
        java.util.Set<String> fieldNames = argValues.keySet();

        for(String fieldName : fieldNames) {
            switch (fieldName.hashCode()) {
            case -1929035314:
                // Constant: OrganizationId
                try {
                    value = (Long)dtv.data2.access.DaoUtils.getFieldValueForXmlString(-5,
                        argValues.get(fieldName));
                    setOrganizationId((Long)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setOrganizationId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 931100979:
                // Constant: RetailLocationId
                try {
                    value = (Long)dtv.data2.access.DaoUtils.getFieldValueForXmlString(-5,
                        argValues.get(fieldName));
                    setRetailLocationId((Long)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setRetailLocationId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1359501662:
                // Constant: WorkstationId
                try {
                    value = (Long)dtv.data2.access.DaoUtils.getFieldValueForXmlString(-5,
                        argValues.get(fieldName));
                    setWorkstationId((Long)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setWorkstationId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1504368002:
                // Constant: ChaveNfe
                try {
                    value = (String)dtv.data2.access.DaoUtils.getFieldValueForXmlString(12,
                        argValues.get(fieldName));
                    setChaveNfe((String)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setChaveNfe() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -932773142:
                // Constant: CreateDate
                try {
                    value = (Date)dtv.data2.access.DaoUtils.getFieldValueForXmlString(91,
                        argValues.get(fieldName));
                    setCreateDate((Date)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCreateDate() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1756062338:
                // Constant: CreateUserId
                try {
                    value = (String)dtv.data2.access.DaoUtils.getFieldValueForXmlString(12,
                        argValues.get(fieldName));
                    setCreateUserId((String)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCreateUserId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1697049655:
                // Constant: UpdateDate
                try {
                    value = (Date)dtv.data2.access.DaoUtils.getFieldValueForXmlString(91,
                        argValues.get(fieldName));
                    setUpdateDate((Date)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setUpdateDate() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -719967089:
                // Constant: UpdateUserId
                try {
                    value = (String)dtv.data2.access.DaoUtils.getFieldValueForXmlString(12,
                        argValues.get(fieldName));
                    setUpdateUserId((String)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setUpdateUserId() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 2024104691:
                // Constant: Copies
                try {
                    value = (Integer)dtv.data2.access.DaoUtils.getFieldValueForXmlString(4,
                        argValues.get(fieldName));
                    setCopies((Integer)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setCopies() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1717756286:
                // Constant: RequestingUser
                try {
                    value = (String)dtv.data2.access.DaoUtils.getFieldValueForXmlString(12,
                        argValues.get(fieldName));
                    setRequestingUser((String)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setRequestingUser() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -906611496:
                // Constant: EmailAddress
                try {
                    value = (String)dtv.data2.access.DaoUtils.getFieldValueForXmlString(12,
                        argValues.get(fieldName));
                    setEmailAddress((String)value);
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException("An exception occurred while calling setEmailAddress() with "
                        + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;

            }
        }
    }
}
