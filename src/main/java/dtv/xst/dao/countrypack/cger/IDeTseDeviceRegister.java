package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

/**
 * Registration of one workstation of a store on the TSE device of the given TSE sequence. A voided
 * registration leaves the workstation unassigned.
 */
public interface IDeTseDeviceRegister extends IDataModel {

    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");
    EventEnum SET_TSESEQUENCE = new EventEnum("set tseSequence");
    EventEnum SET_VOIDFLAG = new EventEnum("set voidFlag");

    long getOrganizationId();

    void setOrganizationId(long value);

    long getRetailLocationId();

    void setRetailLocationId(long value);

    long getWorkstationId();

    void setWorkstationId(long value);

    long getTseSequence();

    void setTseSequence(long value);

    boolean getVoidFlag();

    void setVoidFlag(boolean value);
}
