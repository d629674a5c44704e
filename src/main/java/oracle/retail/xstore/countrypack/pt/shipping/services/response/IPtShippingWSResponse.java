/*
 * Declares a service response that carries a single AT code string.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.response;

import dtv.service.req.IServiceResponse;

public interface IPtShippingWSResponse extends IServiceResponse
{
    String getATCode();

    void setAtCode(String argValue);
}
