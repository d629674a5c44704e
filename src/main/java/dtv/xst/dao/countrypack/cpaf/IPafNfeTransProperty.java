/*
 * Declares a persisted name/value property attached to an IPafNfeTrans header. Its first ten
 * fields repeat that header's identifying fields, from organization id to transaction sequence. On
 * top of them it adds a property code, a type label, three value slots (a String, a Date and a
 * BigDecimal), and audit dates and user ids. It extends IDataModel and IDataProperty, and its
 * EventEnum constants give one label per setter and one per transaction method.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

public interface
IPafNfeTransProperty
extends IDataModel,
        IDataProperty {

    /**
     * These constants are new objects, separate from the same-labelled ones in IPafNfeTrans even
     * where the labels match, such as set organizationId.
     */
    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public static final EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");
    public static final EventEnum SET_TPNF = new EventEnum("set tpNf");
    public static final EventEnum SET_SERIESID = new EventEnum("set seriesId");
    public static final EventEnum SET_NNF = new EventEnum("set nnf");
    public static final EventEnum SET_MODEL = new EventEnum("set model");
    public static final EventEnum SET_BUSINESSDATE = new EventEnum("set businessDate");
    public static final EventEnum SET_TRANSACTIONWORKSTATIONID = new EventEnum("set transactionWorkstationId");
    public static final EventEnum SET_TRANSACTIONSEQUENCE = new EventEnum("set transactionSequence");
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

    /**
     * This getter and the nine that follow repeat, with the same names and types, the ten
     * identifying fields that IPafNfeTrans declares.
     */
    public long getOrganizationId();

    public void setOrganizationId(final long organizationId);

    public long getRetailLocationId();

    public void setRetailLocationId(final long retailLocationId);

    public int getEnvironmentId();

    public void setEnvironmentId(final int environmentId);

    public int getTpNf();

    public void setTpNf(final int tpNf);

    public int getSeriesId();

    public void setSeriesId(final int seriesId);

    public int getNnf();

    public void setNnf(final int nnf);

    public String getModel();

    public void setModel(final String model);

    public Date getBusinessDate();

    public void setBusinessDate(final Date businessDate);

    public long getTransactionWorkstationId();

    public void setTransactionWorkstationId(final long transactionWorkstationId);

    public long getTransactionSequence();

    public void setTransactionSequence(final long transactionSequence);

    /**
     * The property code names the property, and the type label that follows is a free String that
     * this interface does not tie to any one of the three value slots.
     */
    public String getPropertyCode();

    public void setPropertyCode(final String propertyCode);

    public String getType();

    public void setType(final String type);

    public String getStringValue();

    public void setStringValue(final String stringValue);

    public Date getDateValue();

    public void setDateValue(final Date dateValue);

    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; compareTo treats them as
     * the same amount.
     */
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
