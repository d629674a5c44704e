// Stand-in for the absent host: a plain postal code record.
package dtv.util.address;

public class PostalCode implements IPostalCode {
    private final String _countryCode;
    private final String _postalCode;
    private final String _state;
    private final String _city;

    public PostalCode(String argCountryCode, String argPostalCode, String argState, String argCity) {
        _countryCode = argCountryCode;
        _postalCode = argPostalCode;
        _state = argState;
        _city = argCity;
    }

    @Override
    public String getCountryCode() {
        return _countryCode;
    }

    @Override
    public String getPostalCode() {
        return _postalCode;
    }

    @Override
    public String getState() {
        return _state;
    }

    @Override
    public String getCity() {
        return _city;
    }
}
