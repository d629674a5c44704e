package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Each IPafNfeTransTypeUsageProperty child has the same organizationId, transTypeCode,
 * usageTypeCode and uf fields as this model, plus its own propertyCode.
 */
public interface IPafNfeTransTypeUsage extends IDataModel,
        IHasDataProperty<IPafNfeTransTypeUsageProperty> {

    /**
     * There is one EventEnum per setter, and its text names the property that changes.
     */
    static final EventEnum SET_ORGANIZATIONID =
            new EventEnum("set organizationId");

    static final EventEnum SET_TRANSTYPECODE =
            new EventEnum("set transTypeCode");

    static final EventEnum SET_USAGETYPECODE =
            new EventEnum("set usageTypeCode");

    static final EventEnum SET_UF =
            new EventEnum("set uf");

    static final EventEnum SET_CREATEDATE =
            new EventEnum("set createDate");

    static final EventEnum SET_CREATEUSERID =
            new EventEnum("set createUserId");

    static final EventEnum SET_UPDATEDATE =
            new EventEnum("set updateDate");

    static final EventEnum SET_UPDATEUSERID =
            new EventEnum("set updateUserId");

    /**
     * The property list has three events of its own. Add and remove cover a single entry, and set
     * covers replacing the whole list.
     */
    static final EventEnum ADD_PROPERTIES =
            new EventEnum("add Properties");

    static final EventEnum REMOVE_PROPERTIES =
            new EventEnum("remove Properties");

    static final EventEnum SET_PROPERTIES =
            new EventEnum("set Properties");

    static final EventEnum START_TRANSACTION =
            new EventEnum("start transaction");

    /**
     * This event goes with rollbackChanges(). The event text says "transaction" even though the
     * method name does not.
     */
    static final EventEnum ROLLBACK_TRANSACTION =
            new EventEnum("rollback transaction");

    static final EventEnum COMMIT_TRANSACTION =
            new EventEnum("commit transaction");

    public void setDAO(IDataAccessObject dao);

    /**
     * Getter for property organizationId of class PafNfeTransTypeUsage.
     */
    public long getOrganizationId();

    /**
     * Setter for property organizationId of class PafNfeTransTypeUsage.
     */
    public void setOrganizationId(long organizationId);

    /**
     * Getter for property transTypeCode of class PafNfeTransTypeUsage.
     */
    public String getTransTypeCode();

    /**
     * Setter for property transTypeCode of class PafNfeTransTypeUsage.
     */
    public void setTransTypeCode(String transTypeCode);

    /**
     * Getter for property usageTypeCode of class PafNfeTransTypeUsage.
     */
    public String getUsageTypeCode();

    /**
     * Setter for property usageTypeCode of class PafNfeTransTypeUsage.
     */
    public void setUsageTypeCode(String usageTypeCode);

    /**
     * Getter for property uf of class PafNfeTransTypeUsage.
     */
    public String getUf();

    /**
     * Setter for property uf of class PafNfeTransTypeUsage.
     */
    public void setUf(String uf);

    /**
     * Getter for property createDate of class PafNfeTransTypeUsage.
     */
    public Date getCreateDate();

    /**
     * Setter for property createDate of class PafNfeTransTypeUsage.
     */
    public void setCreateDate(Date createDate);

    /**
     * Getter for property createUserId of class PafNfeTransTypeUsage.
     */
    public String getCreateUserId();

    /**
     * Setter for property createUserId of class PafNfeTransTypeUsage.
     */
    public void setCreateUserId(String createUserId);

    /**
     * Getter for property updateDate of class PafNfeTransTypeUsage.
     */
    public Date getUpdateDate();

    /**
     * Setter for property updateDate of class PafNfeTransTypeUsage.
     */
    public void setUpdateDate(Date updateDate);

    /**
     * Getter for property updateUserId of class PafNfeTransTypeUsage.
     */
    public String getUpdateUserId();

    /**
     * Setter for property updateUserId of class PafNfeTransTypeUsage.
     */
    public void setUpdateUserId(String updateUserId);

    /**
     * Getter for the extension model of class PafNfeTransTypeUsage.
     */
    public IDataModel getPafNfeTransTypeUsageExt();

    /**
     * Setter for the extension model of class PafNfeTransTypeUsage.
     */
    public void setPafNfeTransTypeUsageExt(IDataModel pafNfeTransTypeUsageExt);

    /**
     * List entries are typed as IPafNfeTransTypeUsageProperty, matching the IHasDataProperty type
     * argument on this interface.
     */
    public List<IPafNfeTransTypeUsageProperty> getProperties();

    public void setProperties(List<IPafNfeTransTypeUsageProperty> properties);

    public void addPafNfeTransTypeUsageProperty(
            IPafNfeTransTypeUsageProperty paf_NfeTransTypeUsageProperty);

    public void removePafNfeTransTypeUsageProperty(
            IPafNfeTransTypeUsageProperty paf_NfeTransTypeUsageProperty);

    /**
     * These three calls are redeclared from IDataModel and correspond to START_TRANSACTION,
     * ROLLBACK_TRANSACTION and COMMIT_TRANSACTION above.
     */
    @Override
    public void startTransaction();

    @Override
    public void rollbackChanges();

    @Override
    public void commitTransaction();

}
