// Stand-in for the absent host: a form model with an address whose fields follow its country.
package dtv.pos.framework.form;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.form.ICountryEditModel;
import dtv.pos.iframework.validation.IValidationResultList;

public class BasicAddressEditModel extends BasicEditModel implements ICountryEditModel {
    private String _country;
    private boolean _countryChangedExternally;

    public BasicAddressEditModel(IFormattable argTitle, IFormattable argDescription) {
        super(argTitle, argDescription);
    }

    @Override
    public String getCountry() {
        return _country;
    }

    /** The address's state: the value of the field "state". */
    public String getState() {
        return getValue("state");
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

    /** Adds the country field. */
    @Override
    public void initializeCountryFields() {
        addField("country", String.class);
    }

    /** The model's own checks. */
    public IValidationResultList validate() {
        return validate(new ValidationResultList());
    }
}
