// Stand-in for the absent host: carries out one service call.
package dtv.servicex;

import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;

public interface IServiceHandler<REQ extends IServiceRequest, RESP extends IServiceResponse> {
    RESP handleService(REQ argRequest, ServiceType<REQ, RESP> argServiceType);
}
