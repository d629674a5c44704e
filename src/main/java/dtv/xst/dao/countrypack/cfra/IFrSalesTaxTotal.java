/*
 * Declares one per-tax-rate slice of a period total. It repeats the organization, retail location,
 * workstation, fiscal year and reference year, month and day fields of IFrSalesTotal and adds
 * taxRate, followed by the audit fields and four money totals. IFrSalesTotal holds these rows in
 * its salesTaxTotal list and adds or removes them one at a time.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The part of a period's totals at one tax rate.
 */
public interface IFrSalesTaxTotal extends IDataModel {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_FISCALYEAR = new EventEnum("set fiscalYear");
    EventEnum SET_REFERENCEYEAR = new EventEnum("set referenceYear");
    EventEnum SET_REFERENCEMONTH = new EventEnum("set referenceMonth");
    EventEnum SET_REFERENCEDAY = new EventEnum("set referenceDay");
    /**
     * SET_TAXRATE has no counterpart in IFrSalesTotal; the tax rate is what sets apart the slices
     * that share one period's fields.
     */
    EventEnum SET_TAXRATE = new EventEnum("set taxRate");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    EventEnum SET_SALESTOTAL = new EventEnum("set salesTotal");
    EventEnum SET_GRANDTOTAL = new EventEnum("set grandTotal");
    EventEnum SET_SALESONLYTOTAL = new EventEnum("set salesOnlyTotal");
    EventEnum SET_RETURNSONLYTOTAL = new EventEnum("set returnsOnlyTotal");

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

    /**
     * The rate is a long, not a BigDecimal, so a fractional rate cannot be held as such.
     */
    long getTaxRate();

    void setTaxRate(long value);

    Date getCreateDate();

    void setCreateDate(Date value);

    String getCreateUserId();

    void setCreateUserId(String value);

    Date getUpdateDate();

    void setUpdateDate(Date value);

    String getUpdateUserId();

    void setUpdateUserId(String value);

    /**
     * The four totals are BigDecimal, so they keep exact decimal values. The interface does not
     * tie their values to each other.
     */
    BigDecimal getSalesTotal();

    void setSalesTotal(BigDecimal value);

    BigDecimal getGrandTotal();

    void setGrandTotal(BigDecimal value);

    BigDecimal getSalesOnlyTotal();

    void setSalesOnlyTotal(BigDecimal value);

    BigDecimal getReturnsOnlyTotal();

    void setReturnsOnlyTotal(BigDecimal value);
}
