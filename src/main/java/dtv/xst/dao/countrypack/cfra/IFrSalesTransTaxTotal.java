/*
 * Declares one per-tax-rate slice of a transaction total. It repeats the organization and the four
 * trans fields (retail location, business date, workstation, sequence) of IFrSalesTransTotal and
 * adds taxRate. It then carries audit fields and sales-only and returns-only totals.
 * IFrSalesTransTotal holds these rows in its salesTransTaxTotal list.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The part of a transaction's totals at one tax rate.
 */
public interface IFrSalesTransTaxTotal extends IDataModel {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_TRANSRETAILLOCATIONID = new EventEnum("set transRetailLocationId");
    EventEnum SET_TRANSBUSINESSDATE = new EventEnum("set transBusinessDate");
    EventEnum SET_TRANSWORKSTATIONID = new EventEnum("set transWorkstationId");
    EventEnum SET_TRANSTRANSACTIONSEQUENCE = new EventEnum("set transTransactionSequence");
    /**
     * Unlike IFrSalesTaxTotal, this slice has no salesTotal or grandTotal, only the sales-only and
     * returns-only amounts.
     */
    EventEnum SET_TAXRATE = new EventEnum("set taxRate");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    EventEnum SET_SALESONLYTOTAL = new EventEnum("set salesOnlyTotal");
    EventEnum SET_RETURNSONLYTOTAL = new EventEnum("set returnsOnlyTotal");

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

    /**
     * As in IFrSalesTaxTotal, the rate is a long rather than a BigDecimal.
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

    BigDecimal getSalesOnlyTotal();

    void setSalesOnlyTotal(BigDecimal value);

    BigDecimal getReturnsOnlyTotal();

    void setReturnsOnlyTotal(BigDecimal value);
}
