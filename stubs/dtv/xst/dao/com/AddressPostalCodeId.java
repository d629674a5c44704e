// Stand-in for the absent host: the key of a postal code record of an address mode.
package dtv.xst.dao.com;

import standin.HostObjectId;

public class AddressPostalCodeId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _postalCodeId;
    private String _countryId;
    private String _addressMode;

    public String getPostalCodeId() {
        return _postalCodeId;
    }

    public void setPostalCodeId(String argPostalCodeId) {
        _postalCodeId = argPostalCodeId;
    }

    public String getCountryId() {
        return _countryId;
    }

    public void setCountryId(String argCountryId) {
        _countryId = argCountryId;
    }

    public String getAddressMode() {
        return _addressMode;
    }

    public void setAddressMode(String argAddressMode) {
        _addressMode = argAddressMode;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_postalCodeId, _countryId, _addressMode};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _postalCodeId = argParts[0];
        _countryId = argParts[1];
        _addressMode = argParts[2];
    }
}
