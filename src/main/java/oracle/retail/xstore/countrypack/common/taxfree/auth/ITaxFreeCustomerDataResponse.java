/*
 * Lets an auth response build the traveller's customer data for a given store location and
 * workstation, using a tax free helper.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;

public interface ITaxFreeCustomerDataResponse
{
    ITaxFreeCustomerData getProviderCrmCustomerData(int argRetailLocationId, int argWorkstationId, TaxFreeHelper argHelper);       
}
