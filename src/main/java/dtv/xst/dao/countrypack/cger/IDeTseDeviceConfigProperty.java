package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

/**
 * One property row of a TSE device configuration: the configuration's keys plus the property code,
 * type and value that IDataProperty declares.
 */
public interface IDeTseDeviceConfigProperty extends IDataModel, IDataProperty {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_TSESEQUENCE = new EventEnum("set tseSequence");
    EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");
    EventEnum SET_TYPE = new EventEnum("set type");
    EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");
    EventEnum SET_DATEVALUE = new EventEnum("set dateValue");
    EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getTseSequence();

    void setTseSequence(long value);
}
