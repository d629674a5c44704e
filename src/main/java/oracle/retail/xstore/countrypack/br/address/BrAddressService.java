package oracle.retail.xstore.countrypack.br.address;

import dtv.util.address.AddressService;
import dtv.util.address.IAddressServiceInstance;
import dtv.util.address.IPostalCode;
import dtv.util.address.PostalCode;

import java.io.FileNotFoundException;

/**
 * Custom address service for Brazil extensions.
 */
public class BrAddressService extends AddressService
{

    /**
     * Gets the real address service instance. This could be a QAS or other version.
     * 
     * @return The instance.
     */
    public static AddressService getInternalInstance()
    {
        // Creates a BrAddressService only when no shared instance exists yet. An instance_ already
        // set elsewhere is returned as is.
        if (instance_ == null)
        {
            instance_ = new BrAddressService();
        }
        return instance_;
    }

    /**
     * Gets the service instance using the given mode.
     * 
     * @param argMode The address mode to use.
     * @param argSettings The list of settings used. Derived from the modes specified in the
     *            data/dtx.xml file.
     * @return The service instance for the mode.
     */
    @Override
    public IAddressServiceInstance getAddressServiceInstance(String argMode, byte[] argSettings)
    {
        // All settings bytes are OR-ed together: {0x01, 0x04} gives 0x05, and a null or empty
        // array gives 0.
        byte settings = 0; // Default address mode uses no special setting.

        if (argSettings != null && argSettings.length > 0)
        {
            for (byte argSetting : argSettings)
            {
                settings |= argSetting;
            }
        }

        // The new instance is bound to the shared instance_, which need not be this object.
        return new BrAddressServiceInstance(argMode, settings, instance_);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPostalCode getPostalCodeRecord(String argMode, String argCountry, String argPostalCode) throws FileNotFoundException
    {
        IPostalCode postalCode = super.getPostalCodeRecord(argMode, argCountry, argPostalCode);

        if (postalCode == null)
        {
            // This method never returns null. An unknown code yields a record holding only the
            // country and the postal code, with state and city null.
            postalCode = new PostalCode(argCountry, argPostalCode, null, null);
        }
        return postalCode;
    }
}
