// Stand-in for the absent host: a fiscal printer of the store, the register and use it serves and its state.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDeviceFiscalInfo extends IDataModel {
    long getRetailLocationId();

    long getWorkstationId();

    String getHardwareUse();

    String getDeviceId();

    void setDeviceId(String argDeviceId);

    /** The printer's state (OPEN, CLOSED). */
    String getStatus();

    /** The printer's current fiscal day (its Z report number). */
    String getFiscalSessionNumber();

    void setFiscalSessionNumber(String argFiscalSessionNumber);
}
