/*
 * Declares one property row of a transaction total. It repeats the organization and the four trans
 * fields of IFrSalesTransTotal and adds a property code, each with a getter and a setter.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.util.Date;

/**
 * One property row of the signed totals of one fiscal transaction with the running totals after it.
 */
public interface IFrSalesTransTotalProperty extends IDataModel, IDataProperty {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_TRANSRETAILLOCATIONID = new EventEnum("set transRetailLocationId");
    EventEnum SET_TRANSBUSINESSDATE = new EventEnum("set transBusinessDate");
    EventEnum SET_TRANSWORKSTATIONID = new EventEnum("set transWorkstationId");
    EventEnum SET_TRANSTRANSACTIONSEQUENCE = new EventEnum("set transTransactionSequence");
    EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getTransRetailLocationId();

    void setTransRetailLocationId(long value);

    /**
     * transBusinessDate is the only Date in this interface, so java.util.Date is imported here and
     * in none of the other property interfaces.
     */
    Date getTransBusinessDate();

    void setTransBusinessDate(Date value);

    long getTransWorkstationId();

    void setTransWorkstationId(long value);

    long getTransTransactionSequence();

    void setTransTransactionSequence(long value);

    String getPropertyCode();

    void setPropertyCode(String value);
}
