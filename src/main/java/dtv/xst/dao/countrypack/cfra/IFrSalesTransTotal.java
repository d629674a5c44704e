/*
 * Declares the record of one transaction. It has an organization and the four trans fields, plus
 * the workstation and reference date fields whose names it shares with IFrSalesTotal. It also
 * carries a document number, audit fields, money totals, a timestamp and signature data. Property
 * rows come through IHasDataProperty, and tax-rate rows through the salesTransTaxTotal list with
 * whole-list and single-element methods. The interface only stores values; it computes no total
 * and no signature.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The signed totals of one fiscal transaction with the running totals after it.
 */
public interface IFrSalesTransTotal extends IDataModel, IHasDataProperty<IFrSalesTransTotalProperty> {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_TRANSRETAILLOCATIONID = new EventEnum("set transRetailLocationId");
    EventEnum SET_TRANSBUSINESSDATE = new EventEnum("set transBusinessDate");
    EventEnum SET_TRANSWORKSTATIONID = new EventEnum("set transWorkstationId");
    EventEnum SET_TRANSTRANSACTIONSEQUENCE = new EventEnum("set transTransactionSequence");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * retailLocationId and workstationId are separate fields from transRetailLocationId and
     * transWorkstationId. Nothing here copies one pair to the other, so a caller sets each pair
     * itself.
     */
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    /**
     * The reference year, month and day have the same names as in IFrSalesTotal, but this
     * interface has no fiscalYear.
     */
    EventEnum SET_REFERENCEYEAR = new EventEnum("set referenceYear");
    EventEnum SET_REFERENCEMONTH = new EventEnum("set referenceMonth");
    EventEnum SET_REFERENCEDAY = new EventEnum("set referenceDay");
    EventEnum SET_DOCUMENTNUMBER = new EventEnum("set documentNumber");
    EventEnum SET_SALESONLYTOTAL = new EventEnum("set salesOnlyTotal");
    EventEnum SET_RETURNSONLYTOTAL = new EventEnum("set returnsOnlyTotal");
    /**
     * dailySalesTotal and the two perpetual grand totals are stored alongside this transaction's
     * own sales-only and returns-only amounts.
     */
    EventEnum SET_DAILYSALESTOTAL = new EventEnum("set dailySalesTotal");
    EventEnum SET_PERPETUALGRANDTOTAL = new EventEnum("set perpetualGrandTotal");
    EventEnum SET_REALPERPETUALGRANDTOTAL = new EventEnum("set realPerpetualGrandTotal");
    EventEnum SET_TIMESTAMP = new EventEnum("set timeStamp");
    EventEnum SET_SIGNATURE = new EventEnum("set signature");
    EventEnum SET_SIGNATURESOURCE = new EventEnum("set signatureSource");
    EventEnum SET_SIGNATUREVERSION = new EventEnum("set signatureVersion");
    EventEnum SET_POSTPONEMENTFLAG = new EventEnum("set postponementFlag");
    EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    /**
     * Adding or removing one IFrSalesTransTaxTotal has its own events, separate from the
     * property-row events.
     */
    EventEnum ADD_SALESTRANSTAXTOTAL = new EventEnum("add SalesTransTaxTotal");
    EventEnum REMOVE_SALESTRANSTAXTOTAL = new EventEnum("remove SalesTransTaxTotal");

    /**
     * As in the other interfaces here, numeric fields are primitives, so the interface offers no
     * null for them.
     */
    long getOrganizationId();

    void setOrganizationId(long value);

    long getTransRetailLocationId();

    void setTransRetailLocationId(long value);

    Date getTransBusinessDate();

    void setTransBusinessDate(Date value);

    long getTransWorkstationId();

    void setTransWorkstationId(long value);

    long getTransTransactionSequence();

    void setTransTransactionSequence(long value);

    Date getCreateDate();

    void setCreateDate(Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    Date getUpdateDate();

    void setUpdateDate(Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    long getReferenceYear();

    void setReferenceYear(long value);

    long getReferenceMonth();

    void setReferenceMonth(long value);

    long getReferenceDay();

    void setReferenceDay(long value);

    String getDocumentNumber();

    void setDocumentNumber(String value);

    BigDecimal getSalesOnlyTotal();

    void setSalesOnlyTotal(BigDecimal value);

    BigDecimal getReturnsOnlyTotal();

    void setReturnsOnlyTotal(BigDecimal value);

    BigDecimal getDailySalesTotal();

    void setDailySalesTotal(BigDecimal value);

    BigDecimal getPerpetualGrandTotal();

    void setPerpetualGrandTotal(BigDecimal value);

    BigDecimal getRealPerpetualGrandTotal();

    void setRealPerpetualGrandTotal(BigDecimal value);

    Date getTimeStamp();

    void setTimeStamp(Date value);

    String getSignature();

    void setSignature(String value);

    String getSignatureSource();

    void setSignatureSource(String value);

    long getSignatureVersion();

    void setSignatureVersion(long value);

    boolean getPostponementFlag();

    void setPostponementFlag(boolean value);

    /**
     * The setter replaces the whole list, while add and remove change one element. Whether the
     * list is shared with the caller is left to the implementation.
     */
    List<IFrSalesTransTaxTotal> getSalesTransTaxTotal();

    void setSalesTransTaxTotal(List<IFrSalesTransTaxTotal> value);

    void addFrSalesTransTaxTotal(IFrSalesTransTaxTotal value);

    void removeFrSalesTransTaxTotal(IFrSalesTransTaxTotal value);
}
