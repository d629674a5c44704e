// Stand-in for the absent host: the handler of a service type is the bean of the bean file named like the type.
package standin;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import dtv.service.ServiceException;
import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

public class HostServiceHandlerFactory implements IServiceHandlerFactory, ApplicationContextAware {
    private ApplicationContext _context;

    @Override
    public void setApplicationContext(ApplicationContext argContext) throws BeansException {
        _context = argContext;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <REQ extends IServiceRequest, RESP extends IServiceResponse> IServiceHandler<REQ, RESP> getServiceHandler(
            ServiceType<REQ, RESP> argServiceType) {
        if (!_context.containsBean(argServiceType.getName())) {
            throw new ServiceException("No handler configured for service " + argServiceType.getName());
        }
        return (IServiceHandler<REQ, RESP>) _context.getBean(argServiceType.getName());
    }
}
