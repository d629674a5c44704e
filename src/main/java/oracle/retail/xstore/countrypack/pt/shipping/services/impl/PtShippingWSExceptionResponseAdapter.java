/*
 * Turns a web service reply into a framework response code and message. Exceptions go to the base
 * adapter, while a StockMovementResponse is inspected for a non-zero return code or a missing AT
 * document code.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.impl;

import dtv.servicex.impl.resp.ExceptionResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.pt.shipping.ws.client.ResponseStatus;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovementResponse;

public class PtShippingWSExceptionResponseAdapter extends ExceptionResponseAdapter {

    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {

        // The incoming response data is changed in place and returned, and raw responses of any
        // other type come back unchanged.
        IServiceResponseData responseData = argResponseData;
        if (argResponseData.getRawResponse() instanceof Exception) {
            return super.adaptResponse(argResponseData);
        } else if (argResponseData.getRawResponse() instanceof StockMovementResponse) {

            StockMovementResponse res = (StockMovementResponse) argResponseData.getRawResponse();
            boolean handled = false;

            if (res.getResponseStatus() != null && !res.getResponseStatus().isEmpty()) {
                // Only the first status is read; a return code of 0 means success.
                ResponseStatus stat = res.getResponseStatus().get(0);
                int code = stat.getReturnCode().intValue();
                if (code != 0) {
                    // Code -99 maps to INTERNAL_ERROR and any other non-zero code to
                    // VALIDATION_ERROR; code 12 with message "X" gives "12 - X".
                    responseData.setResponseCode((code == -99) ? "INTERNAL_ERROR" : "VALIDATION_ERROR");
                    responseData.setResponseMessage(String.valueOf(code) + " - " + stat.getReturnMessage());
                    handled = true;
                }
            }

            // A reply with no error status still fails when it carries no AT document code.
            if (!handled && StringUtils.isEmpty(res.getATDocCodeID())) {
                responseData.setResponseCode("INTERNAL_ERROR");
                responseData.setResponseMessage("An empty AT document number was received!");
            }
        }

        return responseData;
    }
}
