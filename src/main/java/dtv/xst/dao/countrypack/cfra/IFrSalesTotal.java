/*
 * Declares the running-total record of one workstation and period. Its organization, location,
 * workstation, fiscal year and reference date fields are repeated by its IFrSalesTaxTotal and
 * IFrSalesTotalProperty rows. It also carries audit fields, a status code, several money totals, a
 * timestamp, signature data, and a totals file with its own signature. Child rows travel two ways:
 * property rows through IHasDataProperty, and tax-rate rows through the salesTaxTotal list with
 * its add and remove methods; each way has its own pair of events.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0).
 */
public interface IFrSalesTotal extends IDataModel, IHasDataProperty<IFrSalesTotalProperty> {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_FISCALYEAR = new EventEnum("set fiscalYear");
    EventEnum SET_REFERENCEYEAR = new EventEnum("set referenceYear");
    EventEnum SET_REFERENCEMONTH = new EventEnum("set referenceMonth");
    EventEnum SET_REFERENCEDAY = new EventEnum("set referenceDay");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    /**
     * fiscalMonth is declared after the audit fields and is not among the fields that
     * IFrSalesTotalProperty and IFrSalesTaxTotal repeat.
     */
    EventEnum SET_FISCALMONTH = new EventEnum("set fiscalMonth");
    EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
    EventEnum SET_SALESTOTAL = new EventEnum("set salesTotal");
    EventEnum SET_GRANDTOTAL = new EventEnum("set grandTotal");
    EventEnum SET_SALESONLYTOTAL = new EventEnum("set salesOnlyTotal");
    EventEnum SET_RETURNSONLYTOTAL = new EventEnum("set returnsOnlyTotal");
    /**
     * The two perpetual grand totals are separate fields; the interface does not derive one from
     * the other.
     */
    EventEnum SET_PERPETUALGRANDTOTAL = new EventEnum("set perpetualGrandTotal");
    EventEnum SET_REALPERPETUALGRANDTOTAL = new EventEnum("set realPerpetualGrandTotal");
    EventEnum SET_TIMESTAMP = new EventEnum("set timeStamp");
    EventEnum SET_SIGNATURE = new EventEnum("set signature");
    EventEnum SET_SIGNATURESOURCE = new EventEnum("set signatureSource");
    EventEnum SET_SIGNATUREVERSION = new EventEnum("set signatureVersion");
    EventEnum SET_POSTPONEMENTFLAG = new EventEnum("set postponementFlag");
    /**
     * The totals file and its signature are plain strings, independent of the record's own
     * signature, signatureSource and signatureVersion fields.
     */
    EventEnum SET_TOTALSFILE = new EventEnum("set totalsFile");
    EventEnum SET_TOTALSFILESIGNATURE = new EventEnum("set totalsFileSignature");
    EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
    EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
    /**
     * Adding or removing one IFrSalesTaxTotal has its own events, separate from the property-row
     * events above.
     */
    EventEnum ADD_SALESTAXTOTAL = new EventEnum("add SalesTaxTotal");
    EventEnum REMOVE_SALESTAXTOTAL = new EventEnum("remove SalesTaxTotal");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    long getFiscalYear();

    void setFiscalYear(long value);

    long getReferenceYear();

    void setReferenceYear(long value);

    long getReferenceMonth();

    void setReferenceMonth(long value);

    long getReferenceDay();

    void setReferenceDay(long value);

    Date getCreateDate();

    void setCreateDate(Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    Date getUpdateDate();

    void setUpdateDate(Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    long getFiscalMonth();

    void setFiscalMonth(long value);

    String getStatusCode();

    void setStatusCode(String value);

    BigDecimal getSalesTotal();

    void setSalesTotal(BigDecimal value);

    BigDecimal getGrandTotal();

    void setGrandTotal(BigDecimal value);

    BigDecimal getSalesOnlyTotal();

    void setSalesOnlyTotal(BigDecimal value);

    BigDecimal getReturnsOnlyTotal();

    void setReturnsOnlyTotal(BigDecimal value);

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

    String getTotalsFile();

    void setTotalsFile(String value);

    String getTotalsFileSignature();

    void setTotalsFileSignature(String value);

    /**
     * getSalesTaxTotal and setSalesTaxTotal work on the whole list, while addFrSalesTaxTotal and
     * removeFrSalesTaxTotal change one element. Whether the getter returns a live list is left to
     * the implementation.
     */
    List<IFrSalesTaxTotal> getSalesTaxTotal();

    void setSalesTaxTotal(List<IFrSalesTaxTotal> value);

    void addFrSalesTaxTotal(IFrSalesTaxTotal value);

    void removeFrSalesTaxTotal(IFrSalesTaxTotal value);
}
