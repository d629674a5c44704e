/*
 * Fills Brazilian address fields from a postal code using a municipality record, on top of the
 * base address service instance. The constructor injects the verification services field once the
 * superclass constructor has run. populatedFieldsUsingPostalCode then fetches the municipality
 * through BrAddressHelper.searchOnMuniTable and writes the state, city and county fields. State
 * and city are written only when that field is null, while the county is written either way.
 */
package oracle.retail.xstore.countrypack.br.address;

import dtv.util.address.AddressService;
import dtv.util.address.AddressServiceInstance;
import dtv.util.address.IPostalCode;
import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality;

import javax.inject.Inject;

import oracle.retail.xstore.avs.IAddressVerificationServices;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * BR specific implementation of an AddressServiceInstance
 */
public class BrAddressServiceInstance extends AddressServiceInstance
{

    // The default log4j logger.
    private static final Logger logger_ = LogManager.getLogger(BrAddressServiceInstance.class);

    /**
     * Stays null if injection fails, and that null is what lets populatedFieldsUsingPostalCode
     * fill state and city itself.
     */
    @Inject
    private IAddressVerificationServices _addressVerificationServices;

    /**
     * Constructor
     * 
     * @param argMode
     * @param argSettings
     * @param argService
     */
    public BrAddressServiceInstance(String argMode, byte argSettings, AddressService argService)
    {
        super(argMode, argSettings, argService);
        try
        {
            // If injection fails, the failure is only logged and construction still completes,
            // leaving the field null.
            InjectionHammer.forceAtInjectProcessing(this);
        }
        catch (Exception ex)
        {
            logger_.warn("Can not inject QAS bean.");
        }
    }

    /**
     * Extend the default populatedFieldsUsingPostalCode to add BR-specific behavior.
     * <ul>
     * <li>Fill state
     * <li>Fill city
     * <li>Fill IBGE code in county
     * </ul>
     */
    @Override
    protected void populatedFieldsUsingPostalCode(IPostalCode argPostalCode)
    {
        // Only BR addresses are touched; for any other country this override sets no field.
        if (BrAddressConstants.COUNTRY_BR.equalsIgnoreCase(this.getCountry()))
        {
            // The lookup climbs to parent municipalities until one has an IBGE city code or none
            // is left, so the record may be a parent's.
            IPafAddressMunicipality result = BrAddressHelper.searchOnMuniTable(argPostalCode.getPostalCode());
            if (result != null)
            {
                // When verification services were injected, state and city are left as they are
                // and only the county below is set.
                if (_addressVerificationServices == null)
                {
                    if (result.getUf() != null)
                    {
                        this.setField("state", result.getUf(), false);
                    }
                    if (result.getName() != null)
                    {
                        this.setField("city", result.getName(), false);
                    }
                }
                // The county field holds the IBGE city code, set whether or not verification
                // services exist.
                if (result.getIbgeCityCode() != null)
                {
                    this.setField("county", result.getIbgeCityCode(), false);
                }
            }
        }
    }

}
