/*
 * A data access object holding twelve nullable fields: seven key values (organization, retail
 * location, workstation, queue sequence, business date, transaction workstation and transaction
 * sequence), an inactive flag, and create and update dates and user ids. Every setter writes its
 * field only through the inherited changed check, so values set from code, from setObjectId or
 * from setValues all take the same path. getObjectId and setObjectId move the seven key values
 * into and out of a PafNfeQueueTransId. getValues and setValues carry the fields as string maps,
 * each converted by DaoUtils with a java.sql.Types constant. toString and toXmlString render the
 * same state as text and as an XML element.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;

import java.util.Map;
import java.util.Set;

/**
 * Extends AbstractDAOImpl, from which changed, getObjectStateString, getFieldsAsXml and the base
 * getValues and setValues are inherited; the methods here layer this class's twelve fields over
 * that base behavior.
 */
public class PafNfeQueueTransDAO extends
    dtv.data2.access.impl.AbstractDAOImpl {
    private static final long serialVersionUID = -339272913L;
    private static final org.apache.log4j.Logger _logger = org.apache.log4j.Logger
            .getLogger(dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO.class);

    /**
     * First of the seven key fields that getObjectId copies into the id; all of them are Long
     * except the business date.
     */
    private java.lang.Long _organizationId;
    private java.lang.Long _retailLocationId;
    private java.lang.Long _workstationId;
    private java.lang.Long _queueSequence;
    /**
     * Held as DtvDate even when set with another java.util.Date type; see setBusinessDate.
     */
    private dtv.util.DtvDate _businessDate;
    private java.lang.Long _transactionWorkstationId;
    private java.lang.Long _transactionSequence;
    /**
     * Starts as false rather than null, so getValues reports it for a new instance.
     * setInactive(null) can still make it null, and toString then leaves it out.
     */
    private java.lang.Boolean _inactive = false;
    private dtv.util.DtvDate _createDate;
    private java.lang.String _createUserId;
    private dtv.util.DtvDate _updateDate;
    private java.lang.String _updateUserId;

    public java.lang.Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(java.lang.Long argOrganizationId) {
        // The field is assigned only when the inherited changed(...) returns true for the new
        // value, the current value and the property name. Every setter here follows this pattern,
        // so a new field should be written through the same check.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public java.lang.Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(java.lang.Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public java.lang.Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(java.lang.Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public java.lang.Long getQueueSequence() {
        return _queueSequence;
    }

    public void setQueueSequence(java.lang.Long argQueueSequence) {
        if (changed(argQueueSequence, _queueSequence, "queueSequence")) {
            _queueSequence = argQueueSequence;
        }
    }

    /**
     * Returns the stored DtvDate typed as java.util.Date, so the caller gets the same instance
     * held in the field.
     */
    public java.util.Date getBusinessDate() {
        return _businessDate;
    }

    public void setBusinessDate(java.util.Date argBusinessDate) {
        if (changed(argBusinessDate, _businessDate, "businessDate")) {
            // Null is stored as null, and a DtvDate is kept as the same instance. Any other
            // java.util.Date is wrapped in a new DtvDate, so the field never holds a plain Date.
            _businessDate = argBusinessDate != null
                    && !(argBusinessDate instanceof dtv.util.DtvDate)
                    ? new dtv.util.DtvDate(argBusinessDate)
                    : (dtv.util.DtvDate) argBusinessDate;
        }
    }

    public java.lang.Long getTransactionWorkstationId() {
        return _transactionWorkstationId;
    }

    public void setTransactionWorkstationId(
            java.lang.Long argTransactionWorkstationId) {
        if (changed(argTransactionWorkstationId, _transactionWorkstationId,
                "transactionWorkstationId")) {
            _transactionWorkstationId = argTransactionWorkstationId;
        }
    }

    public java.lang.Long getTransactionSequence() {
        return _transactionSequence;
    }

    public void setTransactionSequence(java.lang.Long argTransactionSequence) {
        if (changed(argTransactionSequence, _transactionSequence,
                "transactionSequence")) {
            _transactionSequence = argTransactionSequence;
        }
    }

    public java.lang.Boolean getInactive() {
        return _inactive;
    }

    public void setInactive(java.lang.Boolean argInactive) {
        if (changed(argInactive, _inactive, "inactive")) {
            _inactive = argInactive;
        }
    }

    public java.util.Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(java.util.Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // Same null, DtvDate and wrap handling as setBusinessDate.
            _createDate = argCreateDate != null
                    && !(argCreateDate instanceof dtv.util.DtvDate)
                    ? new dtv.util.DtvDate(argCreateDate)
                    : (dtv.util.DtvDate) argCreateDate;
        }
    }

    public java.lang.String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(java.lang.String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    public java.util.Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(java.util.Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same null, DtvDate and wrap handling as setBusinessDate.
            _updateDate = argUpdateDate != null
                    && !(argUpdateDate instanceof dtv.util.DtvDate)
                    ? new dtv.util.DtvDate(argUpdateDate)
                    : (dtv.util.DtvDate) argUpdateDate;
        }
    }

    public java.lang.String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(java.lang.String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    @Override
    public java.lang.String toString() {
        // Starts with the superclass text and the key from getObjectId(), which builds a new id
        // object on each call. It then appends a name=value pair, followed by a space, for each
        // non-null field only.
        StringBuilder buf = new StringBuilder(512);

        buf.append(super.toString()).append(" Id: ").append(getObjectId())
                .append(" Values: ");

        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=")
                    .append(getOrganizationId()).append(" ");
        }

        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=")
                    .append(getRetailLocationId()).append(" ");
        }

        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(getWorkstationId())
                    .append(" ");
        }

        if (getQueueSequence() != null) {
            buf.append("queueSequence").append("=").append(getQueueSequence())
                    .append(" ");
        }

        // Dates are appended through their own toString, so the printed format is whatever the
        // stored DtvDate gives.
        if (getBusinessDate() != null) {
            buf.append("businessDate").append("=").append(getBusinessDate())
                    .append(" ");
        }

        if (getTransactionWorkstationId() != null) {
            buf.append("transactionWorkstationId").append("=")
                    .append(getTransactionWorkstationId()).append(" ");
        }

        if (getTransactionSequence() != null) {
            buf.append("transactionSequence").append("=")
                    .append(getTransactionSequence()).append(" ");
        }

        // Unlike the other fields, inactive is printed only when it is TRUE. A false or null flag
        // is left out, so the default value never appears here.
        if (getInactive() != null && getInactive().booleanValue()) {
            buf.append("inactive").append("=").append(getInactive())
                    .append(" ");
        }

        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate())
                    .append(" ");
        }

        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId())
                    .append(" ");
        }

        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate())
                    .append(" ");
        }

        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId())
                    .append(" ");
        }

        return buf.toString();
    }

    /**
     * Gets a dao id associated with this impl.
     */
    public dtv.data2.access.IObjectId getObjectId() {
        // Only the seven key fields go into the id. Two instances that differ only in the flag or
        // the create and update fields give ids built from equal values.
        dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId id = new dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        id.setBusinessDate(getBusinessDate());
        id.setTransactionWorkstationId(getTransactionWorkstationId());
        id.setTransactionSequence(getTransactionSequence());

        return id;
    }

    /**
     * Sets a dao id associated with this impl.
     */
    public void setObjectId(dtv.data2.access.IObjectId argObjectId) {
        // The argument must be a PafNfeQueueTransId: any other IObjectId type fails the cast with
        // ClassCastException, and null throws NullPointerException before any field changes. Each
        // value goes through its setter, so the changed check runs once per field.
        setOrganizationId(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getOrganizationId());
        setRetailLocationId(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getRetailLocationId());
        setWorkstationId(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getWorkstationId());
        setQueueSequence(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getQueueSequence());
        setBusinessDate(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getBusinessDate());
        setTransactionWorkstationId(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getTransactionWorkstationId());
        setTransactionSequence(((dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId) argObjectId)
                .getTransactionSequence());
    }

    /**
     * Gets the implementing class for this DAO instance.
     */
    public java.lang.String getImplementingClass() {
        // Returns null for every instance; no class name is reported by this DAO.
        return null;
    }

    /**
     * Creates an xml representation of the fields for this dao in xml form
     */
    public java.lang.String toXmlString() {
        StringBuilder buf = new StringBuilder(600);

        // The name attribute is fixed and the cmd attribute takes the inherited object state
        // string. The content between the tags comes from the inherited getFieldsAsXml, which
        // appends to the same buffer before the closing tag is added.
        buf.append("<").append("dao").append(
                " name=\"PafNfeQueueTrans\" cmd=\""
                        + getObjectStateString()
                        + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Get the values for this dao in a Map<String,String> object.
     */
    @Override
    public Map<String, String> getValues() {
        // Adds to the map returned by super.getValues(), so base entries stay, and a key put here
        // replaces a base entry of the same name. Null fields are left out rather than stored as
        // null, so an unset field simply has no key.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Each value is converted by DaoUtils.getXmlSafeFieldValue with the java.sql.Types
            // constant for its field: BIGINT for the Long ids and sequences, DATE for the dates,
            // BIT for the flag and VARCHAR for the user ids. setValues parses each field with the
            // same constant.
            values.put("OrganizationId",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _workstationId));
        }
        if (_queueSequence != null) {
            values.put("QueueSequence",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _queueSequence));
        }
        if (_businessDate != null) {
            values.put("BusinessDate",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, _businessDate));
        }
        if (_transactionWorkstationId != null) {
            values.put(
                    "TransactionWorkstationId",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT,
                            _transactionWorkstationId));
        }
        if (_transactionSequence != null) {
            values.put(
                    "TransactionSequence",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _transactionSequence));
        }
        // Because _inactive defaults to false, this entry is present for a new instance unless
        // setInactive(null) was called.
        if (_inactive != null) {
            values.put("Inactive",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIT, _inactive));
        }
        if (_createDate != null) {
            values.put("CreateDate",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.DATE, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId",
                    DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _updateUserId));
        }

        return values;
    }

    /**
     * Sets the values from a Map<String,String> object on this dao.
     */
    @Override
    public void setValues(Map<String, String> argValues) {
        // Base-class values are applied first, and then every key in the map is checked against
        // this class's fields.
        super.setValues(argValues);

        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames) {
            // Keys are matched by their String.hashCode() against the case constants. Each case
            // parses the string with the java.sql.Types constant getValues uses for that field and
            // calls the matching setter. A key that matches no case falls to default and is left
            // to the earlier super.setValues call.
            int name = fieldName.hashCode();
            switch (name) {
            case -1929035314:
                try {
                    // A parse or cast failure is rethrown as DtxException carrying the raw string,
                    // this object's toString and the cause. Fields set by keys handled earlier
                    // stay set, and the map's key order decides which keys those were.
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIGINT,
                            argValues.get(fieldName));
                    setOrganizationId((java.lang.Long) value);
                    // This break ends the switch after a successful set. It sits inside the try
                    // because the catch always throws, so no case falls through into the next.
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setOrganizationId() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 931100979:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIGINT,
                            argValues.get(fieldName));
                    setRetailLocationId((java.lang.Long) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setRetailLocationId() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 1359501662:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIGINT,
                            argValues.get(fieldName));
                    setWorkstationId((java.lang.Long) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setWorkstationId() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 851149778:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIGINT,
                            argValues.get(fieldName));
                    setQueueSequence((java.lang.Long) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setQueueSequence() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case -508913746:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.DATE,
                            argValues.get(fieldName));
                    // The parsed value is cast to java.util.Date, and setBusinessDate then stores
                    // it as a DtvDate.
                    setBusinessDate((java.util.Date) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setBusinessDate() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case -2098216096:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIGINT,
                            argValues.get(fieldName));
                    setTransactionWorkstationId((java.lang.Long) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setTransactionWorkstationId() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 889567391:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIGINT,
                            argValues.get(fieldName));
                    setTransactionSequence((java.lang.Long) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setTransactionSequence() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 89309323:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.BIT,
                            argValues.get(fieldName));
                    // If the parse yields null, the cast still succeeds and setInactive replaces
                    // the false default with null.
                    setInactive((java.lang.Boolean) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setInactive() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case -932773142:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.DATE,
                            argValues.get(fieldName));
                    // Like the business date, the parsed value reaches the field as a DtvDate
                    // through setCreateDate.
                    setCreateDate((java.util.Date) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setCreateDate() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 1756062338:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.VARCHAR,
                            argValues.get(fieldName));
                    // VARCHAR values are cast to String and stored through the setter with no
                    // further change here.
                    setCreateUserId((java.lang.String) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setCreateUserId() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case 1697049655:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.DATE,
                            argValues.get(fieldName));
                    // Like the business date, the parsed value reaches the field as a DtvDate
                    // through setUpdateDate.
                    setUpdateDate((java.util.Date) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setUpdateDate() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            case -719967089:
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(
                            java.sql.Types.VARCHAR,
                            argValues.get(fieldName));
                    setUpdateUserId((java.lang.String) value);
                    break;
                } catch (Exception ee) {
                    throw new dtv.data2.access.exception.DtxException(
                            "An exception occurred while calling setUpdateUserId() with "
                                    + argValues.get(fieldName) + " on: " + this
                                    + " " + ee.toString(), ee);
                }

            // Keys that match none of this class's cases land here and change nothing in this
            // class.
            default:
                break;
            }
        }
    }
}
