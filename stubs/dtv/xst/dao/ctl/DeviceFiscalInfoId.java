// Stand-in for the absent host: the key of a fiscal printer of the store.
package dtv.xst.dao.ctl;

import standin.HostObjectId;

public class DeviceFiscalInfoId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private String _deviceId;

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public String getDeviceId() {
        return _deviceId;
    }

    public void setDeviceId(String argDeviceId) {
        _deviceId = argDeviceId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_retailLocationId, _deviceId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _retailLocationId = Long.valueOf(argParts[0]);
        _deviceId = argParts[1];
    }
}
