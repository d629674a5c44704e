/*
 * Declares a fiscal tender line held under an IPafNfe parent. It has key fields, amount and card
 * data, audit fields, an extension model, a list of IPafNfceTenderProperty rows and a link to the
 * ITender it stands for. The IHasDataProperty argument fixes the property type, and each property
 * row repeats the nine key fields declared here, organizationId through tenderId, and adds a
 * propertyCode. IPafNfeTender extends this interface without adding members, so everything
 * declared here applies to it too. Event constants label the setters, the property-list operations
 * and the transaction steps.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.xst.dao.tnd.ITender;

public interface IPafNfceTender extends IDataModel, IHasDataProperty<IPafNfceTenderProperty> {

    dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    dtv.event.EventEnum SET_ENVIRONMENTID = new dtv.event.EventEnum("set environmentId");
    dtv.event.EventEnum SET_TPNF = new dtv.event.EventEnum("set tpNf");
    dtv.event.EventEnum SET_SERIESID = new dtv.event.EventEnum("set seriesId");
    dtv.event.EventEnum SET_NNF = new dtv.event.EventEnum("set nnf");
    dtv.event.EventEnum SET_MODEL = new dtv.event.EventEnum("set model");
    /**
     * Unlike IPafNfeQueueTender, this type has no workstationId or queueSequence, so the two
     * tender types do not share a key shape.
     */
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
    /**
     * These three labels go with addPafNfceTenderProperty, removePafNfceTenderProperty and
     * setProperties, so changes to the list have labels of their own, apart from the field
     * setters.
     */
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

    java.util.Date getCreateDate();

    void setCreateDate(java.util.Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    java.util.Date getUpdateDate();

    void setUpdateDate(java.util.Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    /**
     * amount is a BigDecimal, so it holds exact decimal values and can be null, unlike the
     * primitive key fields.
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

    /**
     * cardInstallments is an int, so an absent count cannot be represented as null.
     */
    int getCardInstallments();

    void setCardInstallments(int value);

    /**
     * The extension is typed only as IDataModel, so callers must cast it to reach any fields it
     * adds.
     */
    IDataModel getPafNfceTenderExt();

    void setPafNfceTenderExt(IDataModel value);

    java.util.List<IPafNfceTenderProperty> getProperties();

    void setProperties(java.util.List<IPafNfceTenderProperty> value);

    void addPafNfceTenderProperty(IPafNfceTenderProperty value);

    void removePafNfceTenderProperty(IPafNfceTenderProperty value);

    /**
     * The parent link is to an IPafNfe, which is a different type from the IPafNfeQueue parent
     * that queued tenders use.
     */
    void setParent(IPafNfe value);

    IPafNfe getParent();

    /**
     * getDescription has no matching setter, so the description is read-only through this
     * interface.
     */
    String getDescription();

    /**
     * getTender and setTender reach the general ITender this line records. The String tenderId is
     * declared separately, so these signatures do not keep the two in step.
     */
    ITender getTender();

    void setTender(ITender argTender);

    @Override
    void startTransaction();

    /**
     * rollbackChanges is the hook that the ROLLBACK_TRANSACTION label names by meaning. All three
     * hooks are redeclared from a supertype.
     */
    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();
}
