package oracle.retail.xstore.countrypack.mx;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * Country pack data accessor for MX.
 */
public class DataAccessorMX extends DefaultCountryDataAccessor
{
   // Empty!
}
