// Stand-in for the absent host: base of the service handlers that call a REST service through JAX-RS
// (Jersey, JSON by Jackson); the address is config key Service.<service id>.Url.
package dtv.servicex.impl;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import dtv.service.ServiceException;
import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import standin.HostConfig;

public abstract class AbstractJaxRsHandler<REQ extends IServiceRequest, RESP extends IServiceResponse>
        extends AbstractServiceHandler<REQ, RESP> {

    /** The service's address. */
    protected WebTarget getBaseWebTarget() {
        String url = HostConfig.get("Service." + getServiceId() + ".Url");
        if (url == null) {
            throw new ServiceException("No address for service " + getServiceId());
        }
        return ClientBuilder.newClient().target(url);
    }

    protected MediaType getAcceptMediaType() {
        return MediaType.APPLICATION_JSON_TYPE;
    }

    /** A reply of an HTTP error status is a service failure; any other goes to the exception handler. */
    protected void checkForExceptions(Response argResponse) {
        if (argResponse.getStatus() >= 400) {
            throw new ServiceException("HTTP " + argResponse.getStatus() + " from service " + getServiceId());
        }
        super.checkForExceptions(argResponse);
    }
}
