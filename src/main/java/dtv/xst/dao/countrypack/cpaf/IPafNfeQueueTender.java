/*
 * Declares a tender line held under an IPafNfeQueue. It has key fields, amount and card data,
 * audit fields, an extension model, a list of IPafNfceQueueTenderProperty rows and a link to an
 * ITender. It has the same amount and card members as IPafNfceTender. Its key, however, is
 * organizationId, retailLocationId, workstationId, queueSequence, sequence and tenderId, with no
 * environmentId, tpNf, seriesId, nnf or model. Event constants label the setters, the
 * property-list operations and the transaction steps.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.xst.dao.tnd.ITender;

public interface IPafNfeQueueTender extends IDataModel, IHasDataProperty<IPafNfceQueueTenderProperty> {

    dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    dtv.event.EventEnum SET_WORKSTATIONID = new dtv.event.EventEnum("set workstationId");
    dtv.event.EventEnum SET_QUEUESEQUENCE = new dtv.event.EventEnum("set queueSequence");
    dtv.event.EventEnum SET_SEQUENCE = new dtv.event.EventEnum("set sequence");
    dtv.event.EventEnum SET_TENDERID = new dtv.event.EventEnum("set tenderId");
    dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");
    dtv.event.EventEnum SET_AMOUNT = new dtv.event.EventEnum("set amount");
    dtv.event.EventEnum SET_FISCALTENDERID = new dtv.event.EventEnum("set fiscalTenderId");
    dtv.event.EventEnum SET_CARDNETWORKID = new dtv.event.EventEnum("set cardNetworkId");
    dtv.event.EventEnum SET_CARDTAXID = new dtv.event.EventEnum("set cardTaxId");
    dtv.event.EventEnum SET_CARDAUTHNUMBER = new dtv.event.EventEnum("set cardAuthNumber");
    dtv.event.EventEnum SET_CARDTYPE = new dtv.event.EventEnum("set cardType");
    dtv.event.EventEnum SET_CARDTRACENUMBER = new dtv.event.EventEnum("set cardTraceNumber");
    dtv.event.EventEnum SET_CARDINTEGRATIONMODE = new dtv.event.EventEnum("set cardIntegrationMode");
    dtv.event.EventEnum SET_CARDINSTALLMENTS = new dtv.event.EventEnum("set cardInstallments");
    dtv.event.EventEnum ADD_PROPERTIES = new dtv.event.EventEnum("add Properties");
    dtv.event.EventEnum REMOVE_PROPERTIES = new dtv.event.EventEnum("remove Properties");
    dtv.event.EventEnum SET_PROPERTIES = new dtv.event.EventEnum("set Properties");
    dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    void setDAO(IDataAccessObject dao);

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    /**
     * workstationId and queueSequence are longs while sequence is an int, and as primitives none
     * of the three can be null.
     */
    long getWorkstationId();

    void setWorkstationId(long value);

    long getQueueSequence();

    void setQueueSequence(long value);

    int getSequence();

    void setSequence(int value);

    String getTenderId();

    void setTenderId(String value);

    java.util.Date getCreateDate();

    void setCreateDate(java.util.Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    java.util.Date getUpdateDate();

    void setUpdateDate(java.util.Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    /**
     * amount is a BigDecimal and can be null, unlike the primitive keys and cardInstallments.
     */
    java.math.BigDecimal getAmount();

    void setAmount(java.math.BigDecimal value);

    String getFiscalTenderId();

    void setFiscalTenderId(String value);

    String getCardNetworkId();

    void setCardNetworkId(String value);

    String getCardTaxId();

    void setCardTaxId(String value);

    String getCardAuthNumber();

    void setCardAuthNumber(String value);

    String getCardType();

    void setCardType(String value);

    String getCardTraceNumber();

    void setCardTraceNumber(String value);

    String getCardIntegrationMode();

    void setCardIntegrationMode(String value);

    int getCardInstallments();

    void setCardInstallments(int value);

    /**
     * The extension is returned as a bare IDataModel, so its own fields need a cast.
     */
    IDataModel getPafNfceQueueTenderExt();

    void setPafNfceQueueTenderExt(IDataModel value);

    java.util.List<IPafNfceQueueTenderProperty> getProperties();

    void setProperties(java.util.List<IPafNfceQueueTenderProperty> value);

    /**
     * Single-row add and remove sit beside setProperties, which takes a whole java.util.List.
     * ADD_PROPERTIES, REMOVE_PROPERTIES and SET_PROPERTIES label the three operations.
     */
    void addPafNfceQueueTenderProperty(IPafNfceQueueTenderProperty value);

    void removePafNfceQueueTenderProperty(IPafNfceQueueTenderProperty value);

    /**
     * The parent is an IPafNfeQueue, while IPafNfceTender's parent is an IPafNfe, so a queued
     * tender and a document tender do not share one parent type.
     */
    void setParent(IPafNfeQueue value);

    IPafNfeQueue getParent();

    String getDescription();

    /**
     * The ITender link and the String tenderId are declared separately, so these signatures do not
     * keep them in step.
     */
    ITender getTender();

    void setTender(ITender argTender);

    @Override
    void startTransaction();

    /**
     * Of the three redeclared hooks, rollbackChanges is the one whose name differs from its
     * ROLLBACK_TRANSACTION label.
     */
    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();
}
