/*
 * Declares one property row of a period total. It repeats the organization, retail location,
 * workstation, fiscal year and reference year, month and day fields of IFrSalesTotal and adds a
 * property code, each with a getter and a setter.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;


/**
 * One property row of the signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0).
 */
public interface IFrSalesTotalProperty extends IDataModel, IDataProperty {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_FISCALYEAR = new EventEnum("set fiscalYear");
    EventEnum SET_REFERENCEYEAR = new EventEnum("set referenceYear");
    EventEnum SET_REFERENCEMONTH = new EventEnum("set referenceMonth");
    EventEnum SET_REFERENCEDAY = new EventEnum("set referenceDay");
    /**
     * Only SET_PROPERTYCODE names a field not found in IFrSalesTotal; the other seven events
     * mirror events of the parent interface.
     */
    EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");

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
     * As in the other property interfaces of this package, the String property code is the only
     * field added to the repeated parent fields.
     */
    String getPropertyCode();

    void setPropertyCode(String value);
}
