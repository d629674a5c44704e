package oracle.retail.xstore.countrypack.nl;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * NL data accessor.
 */
public class DataAccessorNL
        extends DefaultCountryDataAccessor {
}
