package oracle.retail.xstore.countrypack.br.address;

import dtv.util.address.PostalCode;
import dtv.xst.dao.com.IAddressPostalCodeProperty;

import java.util.List;

/**
 * BR country pack extension to IPostalCode.
 */
public class BrPostalCode extends PostalCode
{
    /**
     * Holds the list passed in without copying it, and it may be null.
     */
    private final List<IAddressPostalCodeProperty> properties_;

    /**
     * Constructor
     * 
     * @param argCountryCode
     * @param argPostalCode
     * @param argState
     * @param argCity
     * @param argList
     */
    public BrPostalCode(String argCountryCode, String argPostalCode, String argState, String argCity,
            List<IAddressPostalCodeProperty> argList)
    {
        super(argCountryCode, argPostalCode, argState, argCity);
        properties_ = argList;
    }

    /**
     * Returns the same list reference, so changes made by a caller show up in this object.
     */
    public List<IAddressPostalCodeProperty> getProperties()
    {
        return properties_;
    }
}
