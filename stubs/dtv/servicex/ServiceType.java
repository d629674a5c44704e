// Stand-in for the absent host: names a service call and its request and response types.
package dtv.servicex;

import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;

public class ServiceType<REQ extends IServiceRequest, RESP extends IServiceResponse> {
    private final String _name;

    public ServiceType(String argName) {
        _name = argName;
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
