/*
 * Declares a persisted tax record identified by organization id, transaction type code, uf, destUf
 * and tax group id. It carries a newTaxGroupId value alongside audit dates and user ids. Through
 * IHasDataProperty it owns a list of IPafNfeTransTaxProperty records, and it holds an extension
 * model typed only as IDataModel. The EventEnum constants label each setter, the three
 * property-list operations and the three transaction methods.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

public interface
IPafNfeTransTax
extends IDataModel,
        IHasDataProperty<IPafNfeTransTaxProperty> {

    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public static final EventEnum SET_TRANSTYPECODE = new EventEnum("set transTypeCode");
    public static final EventEnum SET_UF = new EventEnum("set uf");
    public static final EventEnum SET_DESTUF = new EventEnum("set destUf");
    public static final EventEnum SET_TAXGROUPID = new EventEnum("set taxGroupId");
    /**
     * newTaxGroupId is the only field here that IPafNfeTransTaxProperty does not repeat, so it is
     * not among the values a child property shares with this record.
     */
    public static final EventEnum SET_NEWTAXGROUPID = new EventEnum("set newTaxGroupId");
    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");
    public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(final IDataAccessObject dao);

    /**
     * The organization id is a primitive long, so it cannot be null, unlike the String fields that
     * follow it.
     */
    public long getOrganizationId();

    public void setOrganizationId(final long organizationId);

    public String getTransTypeCode();

    public void setTransTypeCode(final String transTypeCode);

    public String getUf();

    public void setUf(final String uf);

    public String getDestUf();

    public void setDestUf(final String destUf);

    public String getTaxGroupId();

    public void setTaxGroupId(final String taxGroupId);

    public String getNewTaxGroupId();

    public void setNewTaxGroupId(final String newTaxGroupId);

    public Date getCreateDate();

    public void setCreateDate(final Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(final String createUserId);

    public Date getUpdateDate();

    public void setUpdateDate(final Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(final String updateUserId);

    /**
     * The extension slot is typed only as IDataModel, so a caller must cast the result to reach
     * anything beyond that interface.
     */
    public IDataModel getPafNfeTransTaxExt();

    public void setPafNfeTransTaxExt(final IDataModel value);

    public List<IPafNfeTransTaxProperty> getProperties();

    /**
     * Replaces the whole list, while the add and remove methods below change one record at a time
     * and have their own event labels.
     */
    public void setProperties(final List<IPafNfeTransTaxProperty> propertyList);

    public void addPafNfeTransTaxProperty(final IPafNfeTransTaxProperty value);

    public void removePafNfeTransTaxProperty(final IPafNfeTransTaxProperty value);

    @Override
    public void startTransaction();

    @Override
    public void rollbackChanges();

    @Override
    public void commitTransaction();
}
