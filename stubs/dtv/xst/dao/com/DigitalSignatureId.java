// Stand-in for the absent host: the key of a signature chain: store, register, mode and name.
package dtv.xst.dao.com;

import standin.HostObjectId;

public class DigitalSignatureId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _workstationId;
    private String _signatureMode;
    private String _signatureId;

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public String getSignatureMode() {
        return _signatureMode;
    }

    public void setSignatureMode(String argSignatureMode) {
        _signatureMode = argSignatureMode;
    }

    public String getSignatureId() {
        return _signatureId;
    }

    public void setSignatureId(String argSignatureId) {
        _signatureId = argSignatureId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_retailLocationId, _workstationId, _signatureMode, _signatureId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _retailLocationId = toLong(argParts[0]);
        _workstationId = toLong(argParts[1]);
        _signatureMode = argParts[2];
        _signatureId = argParts[3];
    }
}
