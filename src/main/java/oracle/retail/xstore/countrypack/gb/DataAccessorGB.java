package oracle.retail.xstore.countrypack.gb;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * This class defines the data file information for countrypack data for XSTORE. This class can be configured to return a beaninfo definition and a
 * data file resource path for a given xml definition name. This implementation defines locale specific
 * properties beaninfo file for receipt generation.
 */
public class DataAccessorGB extends DefaultCountryDataAccessor {
}
