/*
 * Contract for the single shipping web service call, which takes a prepared request and returns a
 * response carrying the AT code.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services;

import oracle.retail.xstore.countrypack.pt.shipping.services.request.IPtShippingWSRequest;
import oracle.retail.xstore.countrypack.pt.shipping.services.response.IPtShippingWSResponse;

/**
 * Shipping service interface.
 */
public interface IPtShippingService
{
    IPtShippingWSResponse getATCode(IPtShippingWSRequest argRequest);

}
