/*
 * Declares a persisted transaction header identified by ten values: organization, retail location,
 * environment, tpNf, series, nnf, model, business date, workstation and sequence. It also carries
 * audit dates and user ids. Through IPafNfeTransModel it also exposes a single PosTransactionId.
 * It owns a list of IPafNfeTransProperty records, which repeat the same ten fields and add value
 * fields. The EventEnum constants label each setter, the three property-list operations and the
 * three transaction methods.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Besides IDataModel, it extends IPafNfeTransModel, which supplies getTransactionId. It also
 * extends IHasDataProperty typed to IPafNfeTransProperty, so generic property handling sees only
 * that child type.
 */
public interface
IPafNfeTrans
extends IDataModel,
        IPafNfeTransModel,
        IHasDataProperty<IPafNfeTransProperty> {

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
    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * The list events are labelled with the word Properties, while the matching single-record
     * methods below are named addPafNfeTransProperty and removePafNfeTransProperty.
     */
    public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");
    public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(final IDataAccessObject dao);

    public long getOrganizationId();

    public void setOrganizationId(final long organizationId);

    public long getRetailLocationId();

    public void setRetailLocationId(final long retailLocationId);

    /**
     * Environment id, tpNf, series id and nnf are primitive ints, so zero is an ordinary value
     * rather than an absent one.
     */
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
    public IDataModel getPafNfeTransExt();

    public void setPafNfeTransExt(final IDataModel value);

    public List<IPafNfeTransProperty> getProperties();

    /**
     * Replaces the whole child list, while the two methods below change it one record at a time.
     */
    public void setProperties(final List<IPafNfeTransProperty> propertyList);

    public void addPafNfeTransProperty(final IPafNfeTransProperty value);

    public void removePafNfeTransProperty(final IPafNfeTransProperty value);

    @Override
    public void startTransaction();

    @Override
    public void rollbackChanges();

    @Override
    public void commitTransaction();
}
