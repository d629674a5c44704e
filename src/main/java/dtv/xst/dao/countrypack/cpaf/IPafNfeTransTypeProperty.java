/*
 * Declares a persisted property attached to an IPafNfeTransType. It repeats only that type's
 * organization id and transaction type code, which link it to its parent. Each property adds a
 * property code, a type label, one value slot each for a String, a Date and a BigDecimal, and
 * audit dates and user ids. It extends IDataModel and IDataProperty and declares an EventEnum
 * label for each setter and for each of the three transaction methods.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

public interface
IPafNfeTransTypeProperty
extends IDataModel,
        IDataProperty {

    /**
     * Each constant is a new object created when this interface is initialized, separate from the
     * same-labelled constant in IPafNfeTransType.
     */
    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public static final EventEnum SET_TRANSTYPECODE = new EventEnum("set transTypeCode");
    public static final EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");
    public static final EventEnum SET_TYPE = new EventEnum("set type");
    public static final EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");
    public static final EventEnum SET_DATEVALUE = new EventEnum("set dateValue");
    public static final EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");
    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(final IDataAccessObject dao);

    public long getOrganizationId();

    public void setOrganizationId(final long organizationId);

    public String getTransTypeCode();

    public void setTransTypeCode(final String transTypeCode);

    public String getPropertyCode();

    public void setPropertyCode(final String propertyCode);

    /**
     * The type label is a free String, and nothing in this interface ties a label to the string,
     * date or decimal slot that follows.
     */
    public String getType();

    public void setType(final String type);

    public String getStringValue();

    public void setStringValue(final String stringValue);

    public Date getDateValue();

    public void setDateValue(final Date dateValue);

    public BigDecimal getDecimalValue();

    public void setDecimalValue(final BigDecimal decimalValue);

    public Date getCreateDate();

    public void setCreateDate(final Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(final String createUserId);

    public Date getUpdateDate();

    public void setUpdateDate(final Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(final String updateUserId);

    @Override
    public void startTransaction();

    @Override
    public void rollbackChanges();

    @Override
    public void commitTransaction();
}
