/*
 * Declares a persisted transaction type identified by organization id and transaction type code.
 * It holds a description, notes, three CFOP codes, finNfe, a display order, two boolean flags, a
 * rule type, a pricing type and an initial comment. From IPafNfeTransTypeModel it inherits
 * getRuleTypeEnum and getUseDynamicCfop, which read the rule through the CfopRuleType enum. Child
 * IPafNfeTransTypeProperty records repeat the same two identifying fields and are reached through
 * the list that IHasDataProperty exposes. The EventEnum constants label each setter, the three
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
IPafNfeTransType
extends IDataModel,
        IPafNfeTransTypeModel,
        IHasDataProperty<IPafNfeTransTypeProperty> {

    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public static final EventEnum SET_TRANSTYPECODE = new EventEnum("set transTypeCode");
    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public static final EventEnum SET_DESCRIPTION = new EventEnum("set description");
    public static final EventEnum SET_NOTES = new EventEnum("set notes");
    public static final EventEnum SET_CFOPSAMEUF = new EventEnum("set cfopSameUf");
    public static final EventEnum SET_CFOPOTHERUF = new EventEnum("set cfopOtherUf");
    public static final EventEnum SET_CFOPFOREIGN = new EventEnum("set cfopForeign");
    public static final EventEnum SET_FINNFE = new EventEnum("set finNfe");
    public static final EventEnum SET_DISPLAYORDER = new EventEnum("set displayOrder");
    public static final EventEnum SET_COMMENTREQUIREDFLAG = new EventEnum("set commentRequiredFlag");
    /**
     * SET_RULETYPE labels only the String setter. The enum view inherited from
     * IPafNfeTransTypeModel has no setter here, so it has no event of its own.
     */
    public static final EventEnum SET_RULETYPE = new EventEnum("set ruleType");
    public static final EventEnum SET_DISALLOWCANCELFLAG = new EventEnum("set disallowCancelFlag");
    public static final EventEnum SET_PRICINGTYPE = new EventEnum("set pricingType");
    public static final EventEnum SET_INITIALCOMMENT = new EventEnum("set initialComment");
    public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");
    public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(final IDataAccessObject dao);

    public long getOrganizationId();

    public void setOrganizationId(final long organizationId);

    public String getTransTypeCode();

    public void setTransTypeCode(final String transTypeCode);

    public Date getCreateDate();

    public void setCreateDate(final Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(final String createUserId);

    public Date getUpdateDate();

    public void setUpdateDate(final Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(final String updateUserId);

    public String getDescription();

    public void setDescription(final String description);

    public String getNotes();

    public void setNotes(final String notes);

    /**
     * Three separate CFOP strings are stored, named for the same-uf, other-uf and foreign cases;
     * choosing among them is not part of this interface.
     */
    public String getCfopSameUf();

    public void setCfopSameUf(final String cfopSameUf);

    public String getCfopOtherUf();

    public void setCfopOtherUf(final String cfopOtherUf);

    public String getCfopForeign();

    public void setCfopForeign(final String cfopForeign);

    public int getFinNfe();

    public void setFinNfe(final int finNfe);

    /**
     * The display order is a primitive int, so an unset value cannot be told apart from zero.
     */
    public int getDisplayOrder();

    public void setDisplayOrder(final int displayOrder);

    /**
     * The flag is a primitive boolean, so it is always true or false and has no unset state.
     */
    public boolean getCommentRequiredFlag();

    public void setCommentRequiredFlag(final boolean commentRequiredFlag);

    /**
     * The rule type is stored as a String, while the inherited getRuleTypeEnum returns a
     * CfopRuleType, which has only the values NULL and DYNAMIC. This interface declares no
     * conversion between the two, so a new string value needs matching handling wherever the enum
     * is produced.
     */
    public String getRuleType();

    public void setRuleType(final String ruleType);

    public boolean getDisallowCancelFlag();

    public void setDisallowCancelFlag(final boolean disallowCancelFlag);

    public String getPricingType();

    public void setPricingType(final String pricingType);

    public String getInitialComment();

    public void setInitialComment(final String initialComment);

    /**
     * The extension slot is typed only as IDataModel, so a caller must cast the result to reach
     * anything beyond that interface.
     */
    public IDataModel getPafNfeTransTypeExt();

    public void setPafNfeTransTypeExt(final IDataModel value);

    public List<IPafNfeTransTypeProperty> getProperties();

    /**
     * Replaces the whole child list, while the two methods below change it one record at a time.
     */
    public void setProperties(final List<IPafNfeTransTypeProperty> propertyList);

    public void addPafNfeTransTypeProperty(final IPafNfeTransTypeProperty value);

    public void removePafNfeTransTypeProperty(final IPafNfeTransTypeProperty value);

    @Override
    public void startTransaction();

    @Override
    public void rollbackChanges();

    @Override
    public void commitTransaction();
}
