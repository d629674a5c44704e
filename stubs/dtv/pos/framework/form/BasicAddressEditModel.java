// Stand-in for the absent host: a form model with an address whose fields follow its country.
package dtv.pos.framework.form;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.form.ICountryEditModel;
import dtv.pos.iframework.validation.IValidationResultList;

public class BasicAddressEditModel extends BasicEditModel implements ICountryEditModel {
    private String _country;
    private String _state;
    private boolean _countryChangedExternally;

    public BasicAddressEditModel(IFormattable argTitle, IFormattable argDescription) {
        super(argTitle, argDescription);
    }

    @Override
    public String getCountry() {
        return _country;
    }

    /** The address's state (the field "state"). */
    public String getState() {
        return _state;
    }

    public void setState(String argState) {
        _state = argState;
    }

    public void setCountry(String argCountry) {
        _country = argCountry;
    }

    /** Sets the country and, when asked, the fields that follow it again. */
    @Override
    public void changeCountry(String argCountry, boolean argResetRelevantFields) {
        setCountry(argCountry);
        if (argResetRelevantFields) {
            initializeCountryFields();
        }
    }

    @Override
    public boolean getCountryChangedExternally() {
        return _countryChangedExternally;
    }

    @Override
    public void setCountryChangedExternally(boolean argChanged) {
        _countryChangedExternally = argChanged;
    }

    /** Adds the country field and the address fields. */
    @Override
    public void initializeCountryFields() {
        addField("country", String.class);
        for (String key : ADDRESS_FIELDS) {
            addField(key, String.class);
        }
    }

    /** The address fields of the form other than the country. */
    private static final String[] ADDRESS_FIELDS = {"address1", "address2", "address3", "address4", "apartment", "city", "state",
        "postalCode", "county", "neighborhood"};
    private final java.util.Map<String, String> _address = new java.util.HashMap<>();

    public String getAddress1() {
        return _address.get("address1");
    }

    public void setAddress1(String argValue) {
        _address.put("address1", argValue);
    }

    public String getAddress2() {
        return _address.get("address2");
    }

    public void setAddress2(String argValue) {
        _address.put("address2", argValue);
    }

    public String getAddress3() {
        return _address.get("address3");
    }

    public void setAddress3(String argValue) {
        _address.put("address3", argValue);
    }

    public String getAddress4() {
        return _address.get("address4");
    }

    public void setAddress4(String argValue) {
        _address.put("address4", argValue);
    }

    public String getApartment() {
        return _address.get("apartment");
    }

    public void setApartment(String argValue) {
        _address.put("apartment", argValue);
    }

    public String getCity() {
        return _address.get("city");
    }

    public void setCity(String argValue) {
        _address.put("city", argValue);
    }

    public String getPostalCode() {
        return _address.get("postalCode");
    }

    public void setPostalCode(String argValue) {
        _address.put("postalCode", argValue);
    }

    public String getCounty() {
        return _address.get("county");
    }

    public void setCounty(String argValue) {
        _address.put("county", argValue);
    }

    public String getNeighborhood() {
        return _address.get("neighborhood");
    }

    public void setNeighborhood(String argValue) {
        _address.put("neighborhood", argValue);
    }

    /** The model's own checks. */
    public IValidationResultList validate() {
        return validate(new ValidationResultList());
    }
}
