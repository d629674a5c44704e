/*
 * Declares one named, typed property row attached to an IPafNfceTender. Each row carries that
 * tender's nine key fields plus a propertyCode, along with typed value slots, audit fields and
 * transaction hooks. It is the element type fixed by IPafNfceTender's IHasDataProperty argument
 * and held in that tender's properties list. Event constants label each setter and each
 * transaction step.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IPafNfceTenderProperty extends IDataModel, IDataProperty {

    /**
     * Each label is created with new, so it is a distinct object from the same-text constant in
     * IPafNfceTender, and comparing the two with == is false.
     */
    dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    dtv.event.EventEnum SET_ENVIRONMENTID = new dtv.event.EventEnum("set environmentId");
    dtv.event.EventEnum SET_TPNF = new dtv.event.EventEnum("set tpNf");
    dtv.event.EventEnum SET_SERIESID = new dtv.event.EventEnum("set seriesId");
    dtv.event.EventEnum SET_NNF = new dtv.event.EventEnum("set nnf");
    dtv.event.EventEnum SET_MODEL = new dtv.event.EventEnum("set model");
    dtv.event.EventEnum SET_SEQUENCE = new dtv.event.EventEnum("set sequence");
    dtv.event.EventEnum SET_TENDERID = new dtv.event.EventEnum("set tenderId");
    /**
     * propertyCode is the only key field this row adds to the tender's key.
     */
    dtv.event.EventEnum SET_PROPERTYCODE = new dtv.event.EventEnum("set propertyCode");
    /**
     * type is a free String, and nothing here says which of stringValue, dateValue or decimalValue
     * holds the row's value.
     */
    dtv.event.EventEnum SET_TYPE = new dtv.event.EventEnum("set type");
    dtv.event.EventEnum SET_STRINGVALUE = new dtv.event.EventEnum("set stringValue");
    dtv.event.EventEnum SET_DATEVALUE = new dtv.event.EventEnum("set dateValue");
    dtv.event.EventEnum SET_DECIMALVALUE = new dtv.event.EventEnum("set decimalValue");
    dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");
    dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    /**
     * A setter for the data access object is declared, but no getter is.
     */
    void setDAO(IDataAccessObject dao);

    /**
     * The id and numbering keys are primitive long and int, so they cannot be null, while model
     * and tenderId are Strings and can.
     */
    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    int getEnvironmentId();

    void setEnvironmentId(int value);

    int getTpNf();

    void setTpNf(int value);

    int getSeriesId();

    void setSeriesId(int value);

    int getNnf();

    void setNnf(int value);

    String getModel();

    void setModel(String value);

    int getSequence();

    void setSequence(int value);

    String getTenderId();

    void setTenderId(String value);

    String getPropertyCode();

    void setPropertyCode(String value);

    String getType();

    void setType(String value);

    String getStringValue();

    void setStringValue(String value);

    java.util.Date getDateValue();

    void setDateValue(java.util.Date value);

    java.math.BigDecimal getDecimalValue();

    void setDecimalValue(java.math.BigDecimal value);

    java.util.Date getCreateDate();

    void setCreateDate(java.util.Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    java.util.Date getUpdateDate();

    void setUpdateDate(java.util.Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();
}
