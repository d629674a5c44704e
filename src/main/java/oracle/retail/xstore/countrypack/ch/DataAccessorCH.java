/*
 * Adds no behavior; everything comes from DefaultCountryDataAccessor.
 */
package oracle.retail.xstore.countrypack.ch;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

public class DataAccessorCH extends DefaultCountryDataAccessor
{
}
