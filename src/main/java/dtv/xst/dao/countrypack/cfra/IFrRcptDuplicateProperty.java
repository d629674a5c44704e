/*
 * Declares one property row of a receipt reprint. It repeats the organization, retail location,
 * workstation and reprint id fields of IFrRcptDuplicate and adds a property code, each with a
 * getter and a setter.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;


/**
 * One property row of one signed reprint (duplicate) of a receipt.
 */
public interface IFrRcptDuplicateProperty extends IDataModel, IDataProperty {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_REPRINTID = new EventEnum("set reprintId");
    /**
     * SET_PROPERTYCODE is the one event here whose field has no counterpart in IFrRcptDuplicate.
     */
    EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    String getReprintId();

    void setReprintId(String value);

    String getPropertyCode();

    void setPropertyCode(String value);
}
