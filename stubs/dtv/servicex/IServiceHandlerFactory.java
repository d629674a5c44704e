// Stand-in for the absent host: gives the handler configured for a service type.
package dtv.servicex;

import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;

public interface IServiceHandlerFactory {
    <REQ extends IServiceRequest, RESP extends IServiceResponse> IServiceHandler<REQ, RESP> getServiceHandler(
            ServiceType<REQ, RESP> argServiceType);
}
