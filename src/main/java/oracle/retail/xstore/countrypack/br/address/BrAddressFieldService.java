package oracle.retail.xstore.countrypack.br.address;

import dtv.pos.framework.form.AddressFieldService;
import dtv.util.address.AddressService;

import java.util.List;

/**
 * Brazil address field service.
 */
public class BrAddressFieldService extends AddressFieldService
{

    /**
     * Generic constructor. Registers this service as a listener for the country, state, postal
     * code, city and county fields.
     * 
     * @param argMode mode to use
     * @param argSettings address settings
     * @param argAddressService address service
     */
    public BrAddressFieldService(String argMode, List<String> argSettings, AddressService argAddressService)
    {
        super(argMode, argSettings, argAddressService);

        // Registration is skipped when no address service is present, so construction still
        // succeeds without one.
        if (getAddressService() != null)
        {
            // These are plain field names. "state", "city" and "county" are the same names that
            // BrAddressServiceInstance fills from the municipality table.
            getAddressService().registerListener( new String[] { "country", "state", "postalCode", "city",
                    "county" }, this);
        }
    }
}
