// Stand-in for the absent host: an address kept only in memory.
package dtv.pos.customer;

import dtv.util.address.IMutableAddress;

public class TemporaryAddress implements IMutableAddress {
    private String _address1;
    private String _city;
    private String _state;
    private String _postalCode;
    private String _country;
    private String _county;

    @Override
    public String getAddress1() {
        return _address1;
    }

    @Override
    public String getAddress2() {
        return null;
    }

    @Override
    public String getCounty() {
        return _county;
    }

    @Override
    public void setCounty(String argCounty) {
        _county = argCounty;
    }

    @Override
    public String getNeighborhood() {
        return null;
    }

    @Override
    public String getCity() {
        return _city;
    }

    @Override
    public String getState() {
        return _state;
    }

    @Override
    public String getPostalCode() {
        return _postalCode;
    }

    @Override
    public String getCountry() {
        return _country;
    }

    @Override
    public void setAddress1(String argAddress1) {
        _address1 = argAddress1;
    }

    @Override
    public void setCity(String argCity) {
        _city = argCity;
    }

    @Override
    public void setState(String argState) {
        _state = argState;
    }

    @Override
    public void setPostalCode(String argPostalCode) {
        _postalCode = argPostalCode;
    }

    @Override
    public void setCountry(String argCountry) {
        _country = argCountry;
    }

    @Override
    public String toString() {
        return String.join(", ", String.valueOf(_address1), String.valueOf(_city), String.valueOf(_state), String.valueOf(_postalCode),
            String.valueOf(_country));
    }
}
