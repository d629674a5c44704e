/*
 * Defines the model of an e-receipt queue entry. It has a four-part key, a service id and type,
 * the request payload, an entry time, a reference to the original transaction, retry tracking
 * (processing workstation and last attempt time), and create/update audit fields. Each settable
 * property has a matching EventEnum constant named after it. An extension model can be attached
 * through the Ext accessors.
 */
package dtv.xst.dao.countrypack.rcpt;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * An e-receipt request waiting in the queue to be sent again to the e-receipt web service
 * (table rcpt_ereceipt_queue).
 */
public interface IEReceiptQueue extends IDataModel {

    /**
     * One constant per property. Each constant's text is "set " followed by the property name, so
     * the two must be kept in step when a property is renamed.
     */
    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

    public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

    public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

    public static final EventEnum SET_QUEUEID = new EventEnum("set queueId");

    public static final EventEnum SET_SERVICEID = new EventEnum("set serviceId");

    public static final EventEnum SET_SERVICETYPE = new EventEnum("set serviceType");

    public static final EventEnum SET_REQUESTDATA = new EventEnum("set requestData");

    public static final EventEnum SET_ENTRYDATETIME = new EventEnum("set entryDateTime");

    public static final EventEnum SET_ORIGINALTRANSIDREFERENCE = new EventEnum("set originalTransIdReference");

    public static final EventEnum SET_PROCESSINGWORKSTATIONID = new EventEnum("set processingWorkstationId");

    public static final EventEnum SET_LASTATTEMPTTIME = new EventEnum("set lastAttemptTime");

    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

    /**
     * The key parts are primitive long here, whereas the stored fields and the id class use Long.
     * A value typed as this interface therefore cannot report an unset key part as null.
     */
    public long getOrganizationId();

    public void setOrganizationId(long argOrganizationId);

    public long getRetailLocationId();

    public void setRetailLocationId(long argRetailLocationId);

    public long getWorkstationId();

    public void setWorkstationId(long argWorkstationId);

    public String getQueueId();

    public void setQueueId(String argQueueId);

    public String getServiceId();

    public void setServiceId(String argServiceId);

    public String getServiceType();

    public void setServiceType(String argServiceType);

    public String getRequestData();

    public void setRequestData(String argRequestData);

    public Date getEntryDateTime();

    public void setEntryDateTime(Date argEntryDateTime);

    public String getOriginalTransIdReference();

    public void setOriginalTransIdReference(String argOriginalTransIdReference);

    /**
     * Processing workstation and last attempt time are boxed Long, unlike the key parts, so they
     * can be null. For example, they can hold no value before any retry has happened.
     */
    public Long getProcessingWorkstationId();

    public void setProcessingWorkstationId(Long argProcessingWorkstationId);

    public Long getLastAttemptTime();

    public void setLastAttemptTime(Long argLastAttemptTime);

    public Date getCreateDate();

    public void setCreateDate(Date argCreateDate);

    public String getCreateUserId();

    public void setCreateUserId(String argCreateUserId);

    public Date getUpdateDate();

    public void setUpdateDate(Date argUpdateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(String argUpdateUserId);

    /**
     * Typed only as IDataModel, so callers must cast to the concrete extension model they expect.
     */
    public IDataModel getEReceiptQueueExt();

    public void setEReceiptQueueExt(IDataModel argExt);
}
