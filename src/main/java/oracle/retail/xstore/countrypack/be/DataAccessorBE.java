package oracle.retail.xstore.countrypack.be;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * Data accessor for Belgium
 */
public class DataAccessorBE extends DefaultCountryDataAccessor
{
    
}
