/*
 * Declares one entry of the technical event journal as a data model with property rows attached
 * through IHasDataProperty. Its organization, retail location, workstation, prefix and event
 * number fields are repeated by its IFrTechnicalEventLogProperty rows. It also carries audit
 * fields, a business date, event code, description, informations, operator code, timestamp, a
 * unique id and signature data. The interface holds values only.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * One signed entry of the technical event journal.
 */
public interface IFrTechnicalEventLog extends IDataModel, IHasDataProperty<IFrTechnicalEventLogProperty> {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    /**
     * Besides organization, location and workstation, prefix (a String) and eventNumber (a long)
     * are the two fields that the property rows also carry.
     */
    EventEnum SET_PREFIX = new EventEnum("set prefix");
    EventEnum SET_EVENTNUMBER = new EventEnum("set eventNumber");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
    EventEnum SET_EVENTCODE = new EventEnum("set eventCode");
    EventEnum SET_DESCRIPTION = new EventEnum("set description");
    EventEnum SET_INFORMATIONS = new EventEnum("set informations");
    EventEnum SET_OPERATORCODE = new EventEnum("set operatorCode");
    EventEnum SET_TIMESTAMP = new EventEnum("set timeStamp");
    EventEnum SET_UNIQUEID = new EventEnum("set uniqueId");
    EventEnum SET_SIGNATURE = new EventEnum("set signature");
    EventEnum SET_SIGNATURESOURCE = new EventEnum("set signatureSource");
    EventEnum SET_SIGNATUREVERSION = new EventEnum("set signatureVersion");
    EventEnum SET_POSTPONEMENTFLAG = new EventEnum("set postponementFlag");
    EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    String getPrefix();

    void setPrefix(String value);

    long getEventNumber();

    void setEventNumber(long value);

    Date getCreateDate();

    void setCreateDate(Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    Date getUpdateDate();

    void setUpdateDate(Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    Date getBusinessDate();

    void setBusinessDate(Date value);

    /**
     * eventCode is a long and description a separate String, so a code and its text are stored
     * side by side and neither is derived from the other.
     */
    long getEventCode();

    void setEventCode(long value);

    String getDescription();

    void setDescription(String value);

    String getInformations();

    void setInformations(String value);

    String getOperatorCode();

    void setOperatorCode(String value);

    Date getTimeStamp();

    void setTimeStamp(Date value);

    /**
     * uniqueId is a String field separate from prefix and eventNumber.
     */
    String getUniqueId();

    void setUniqueId(String value);

    String getSignature();

    void setSignature(String value);

    String getSignatureSource();

    void setSignatureSource(String value);

    long getSignatureVersion();

    void setSignatureVersion(long value);

    /**
     * As in the other signed records here, the postponement flag is a primitive boolean next to
     * the signature, source and version.
     */
    boolean getPostponementFlag();

    void setPostponementFlag(boolean value);
}
