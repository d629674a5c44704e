package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This interface shares organizationId, transTypeCode, usageTypeCode and uf with
 * IPafNfeTransTypeUsage. It adds propertyCode, a type code and three value slots, each holding a
 * different Java type.
 */
public interface IPafNfeTransTypeUsageProperty extends IDataModel, IDataProperty {

    /**
     * These event texts match the ones in IPafNfeTransTypeUsage for the shared fields, but each
     * interface creates its own EventEnum instances.
     */
    static final EventEnum SET_ORGANIZATIONID =
            new EventEnum("set organizationId");

    static final EventEnum SET_TRANSTYPECODE =
            new EventEnum("set transTypeCode");

    static final EventEnum SET_USAGETYPECODE =
            new EventEnum("set usageTypeCode");

    static final EventEnum SET_UF =
            new EventEnum("set uf");

    static final EventEnum SET_PROPERTYCODE =
            new EventEnum("set propertyCode");

    /**
     * Values are held in stringValue (String), dateValue (java.util.Date) or decimalValue
     * (BigDecimal). This interface places no constraint tying type to any of the three slots.
     */
    static final EventEnum SET_TYPE =
            new EventEnum("set type");

    static final EventEnum SET_STRINGVALUE =
            new EventEnum("set stringValue");

    static final EventEnum SET_DATEVALUE =
            new EventEnum("set dateValue");

    static final EventEnum SET_DECIMALVALUE =
            new EventEnum("set decimalValue");

    static final EventEnum SET_CREATEDATE =
            new EventEnum("set createDate");

    static final EventEnum SET_CREATEUSERID =
            new EventEnum("set createUserId");

    static final EventEnum SET_UPDATEDATE =
            new EventEnum("set updateDate");

    static final EventEnum SET_UPDATEUSERID =
            new EventEnum("set updateUserId");

    /**
     * Unlike the parent, this interface has no add, remove or set property events, only the three
     * transaction events.
     */
    static final EventEnum START_TRANSACTION =
            new EventEnum("start transaction");

    static final EventEnum ROLLBACK_TRANSACTION =
            new EventEnum("rollback transaction");

    static final EventEnum COMMIT_TRANSACTION =
            new EventEnum("commit transaction");

    public void setDAO(IDataAccessObject dao);

    /**
     * Getter for property organizationId of class PafNfeTransTypeUsageProperty.
     */
    public long getOrganizationId();

    /**
     * Setter for property organizationId of class PafNfeTransTypeUsageProperty.
     */
    public void setOrganizationId(long organizationId);

    /**
     * Getter for property transTypeCode of class PafNfeTransTypeUsageProperty.
     */
    public String getTransTypeCode();

    /**
     * Setter for property transTypeCode of class PafNfeTransTypeUsageProperty.
     */
    public void setTransTypeCode(String transTypeCode);

    /**
     * Getter for property usageTypeCode of class PafNfeTransTypeUsageProperty.
     */
    public String getUsageTypeCode();

    /**
     * Setter for property usageTypeCode of class PafNfeTransTypeUsageProperty.
     */
    public void setUsageTypeCode(String usageTypeCode);

    /**
     * Getter for property uf of class PafNfeTransTypeUsageProperty.
     */
    public String getUf();

    /**
     * Setter for property uf of class PafNfeTransTypeUsageProperty.
     */
    public void setUf(String uf);

    /**
     * Getter for property propertyCode of class PafNfeTransTypeUsageProperty.
     */
    public String getPropertyCode();

    /**
     * Setter for property propertyCode of class PafNfeTransTypeUsageProperty.
     */
    public void setPropertyCode(String propertyCode);

    /**
     * Getter for property type of class PafNfeTransTypeUsageProperty.
     */
    public String getType();

    /**
     * Setter for property type of class PafNfeTransTypeUsageProperty.
     */
    public void setType(String type);

    /**
     * Getter for property stringValue of class PafNfeTransTypeUsageProperty.
     */
    public String getStringValue();

    /**
     * Setter for property stringValue of class PafNfeTransTypeUsageProperty.
     */
    public void setStringValue(String stringValue);

    /**
     * Getter for property dateValue of class PafNfeTransTypeUsageProperty.
     */
    public Date getDateValue();

    /**
     * Setter for property dateValue of class PafNfeTransTypeUsageProperty.
     */
    public void setDateValue(Date dateValue);

    /**
     * Getter for property decimalValue of class PafNfeTransTypeUsageProperty.
     */
    public BigDecimal getDecimalValue();

    /**
     * Setter for property decimalValue of class PafNfeTransTypeUsageProperty.
     */
    public void setDecimalValue(BigDecimal decimalValue);

    /**
     * Getter for property createDate of class PafNfeTransTypeUsageProperty.
     */
    public Date getCreateDate();

    /**
     * Setter for property createDate of class PafNfeTransTypeUsageProperty.
     */
    public void setCreateDate(Date createDate);

    /**
     * Getter for property createUserId of class PafNfeTransTypeUsageProperty.
     */
    public String getCreateUserId();

    /**
     * Setter for property createUserId of class PafNfeTransTypeUsageProperty.
     */
    public void setCreateUserId(String createUserId);

    /**
     * Getter for property updateDate of class PafNfeTransTypeUsageProperty.
     */
    public Date getUpdateDate();

    /**
     * Setter for property updateDate of class PafNfeTransTypeUsageProperty.
     */
    public void setUpdateDate(Date updateDate);

    /**
     * Getter for property updateUserId of class PafNfeTransTypeUsageProperty.
     */
    public String getUpdateUserId();

    /**
     * Setter for property updateUserId of class PafNfeTransTypeUsageProperty.
     */
    public void setUpdateUserId(String updateUserId);

    /**
     * These calls are redeclared from IDataModel. ROLLBACK_TRANSACTION pairs with
     * rollbackChanges(), not with a method named for rollback.
     */
    @Override
    public void startTransaction();

    @Override
    public void rollbackChanges();

    @Override
    public void commitTransaction();

}
