// Stand-in for the absent host: base of the service handlers that adapt a request into the web service's own object and back.
package dtv.servicex.impl;

import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;

public abstract class AbstractAdaptationBasedHandler<PORT, REQ extends IServiceRequest, RESP extends IServiceResponse> {
    /** The request object sent to the web service for a service request. */
    @SuppressWarnings("unchecked")
    protected <T> T handleRequestAdaptation(Object argSource, REQ argRequest) {
        return (T) argSource;
    }

    /** The service response made from the web service's answer. */
    @SuppressWarnings("unchecked")
    protected <T> T handleResponseAdaptation(Object argSource, REQ argRequest) {
        return (T) argSource;
    }
}
