/*
 * Base for auth operations that look up a tax free traveller. The lookup data the user entered is
 * passed to the request as its lookup parameter. On success, the response builds the traveller's
 * customer data for this store and workstation, which is kept as the current traveller data before
 * the parent's success handling runs.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeCustomerDataResponse;

public abstract class AbstractTaxFreeTravellerAuthorizeOp extends AbstractTaxFreeAuthorizeOp
{
    /** {@inheritDoc} */
    @Override
    protected String getInstructionString()
    {
        return "_countrypack.taxfree.auth.retry"; 
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        // Successful responses must implement the customer data response interface, or this cast
        // fails.
        ITaxFreeCustomerDataResponse travellerResponse = (ITaxFreeCustomerDataResponse)argResponse;
        setScopedValue(CountryValueKeys.CURRENT_TRAVELLER_DATA, 
                travellerResponse.getProviderCrmCustomerData(_stationState.getRetailLocationId(), 
                _stationState.getWorkstationId(), taxFreeHelper_));
        return super.handleSuccess(argResponse);
    }

    /** {@inheritDoc} */
    @Override
    protected void setAuthRequestData(IAuthRequest authRequest)
    {
        ((AbstractAuthRequest)authRequest).setParameter("LOOKUP_DATA", 
                getScopedValue(CountryValueKeys.ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA));
        super.setAuthRequestData(authRequest);
    }
}
