// Stand-in for the absent host: makes the JAX-WS port of a configured service (its address from
// the service parameter WsdlLocation, config key Service.<id>.WsdlLocation), with its SOAP handlers.
package dtv.servicex.impl;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPBinding;

import org.springframework.beans.factory.FactoryBean;

import dtv.service.ServiceException;
import dtv.servicex.impl.config.req.ConfigHelper;
import dtv.servicex.impl.config.req.ServicesConfig;

public class XstoreJaxWsPortFactoryBean implements FactoryBean<Object> {
    private ConfigHelper _configHelper;
    private String _serviceId;
    private Class<?> _serviceInterface;
    @SuppressWarnings("rawtypes")
    private List<Handler> _handlers = new ArrayList<>();
    private String _address;

    public void setServiceConfigHelper(ConfigHelper argServiceConfigHelper) {
        _configHelper = argServiceConfigHelper;
    }

    public void setServiceId(String argServiceId) {
        _serviceId = argServiceId;
    }

    public void setServiceInterface(Class<?> argServiceInterface) {
        _serviceInterface = argServiceInterface;
    }

    @SuppressWarnings("rawtypes")
    public void setHandlers(List<Handler> argHandlers) {
        _handlers = argHandlers;
    }

    /** Reads the service address from the service's parameters. */
    public void prepare() {
        Map<String, Object> params = ((ServicesConfig) _configHelper.getRootConfig()).getServiceConfig(_serviceId).getParameters();
        Object location = params.get("WsdlLocation");
        if (location == null) {
            throw new ServiceException("No WsdlLocation configured for service " + _serviceId);
        }
        _address = location.toString().replaceFirst("(?i)\\?wsdl$", "");
    }

    /** No client certificate by default. */
    protected SSLSocketFactory getSSLSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        return null;
    }

    @Override
    public Object getObject() throws Exception {
        prepare();
        String ns = _serviceInterface.getAnnotation(WebService.class).targetNamespace();
        QName portName = new QName(ns, _serviceInterface.getSimpleName() + "Port");
        Service service = Service.create(new QName(ns, _serviceInterface.getSimpleName() + "Service"));
        service.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, _address);
        Object port;
        try {
            port = service.getPort(portName, _serviceInterface);
        }
        catch (javax.xml.ws.WebServiceException ex) {
            // An interface without WSDL metadata of its own: the service's WSDL, at its address with "?wsdl".
            service = Service.create(new java.net.URL(_address + "?wsdl"), new QName(ns, _serviceInterface.getSimpleName() + "Service"));
            port = service.getPort(portName, _serviceInterface);
        }
        BindingProvider provider = (BindingProvider) port;
        provider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, _address);
        provider.getRequestContext().put("oracle.retail.xstore.service.serviceId", _serviceId);
        if (_address.startsWith("https")) {
            SSLSocketFactory ssl = getSSLSocketFactory();
            if (ssl != null) {
                provider.getRequestContext().put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", ssl);
            }
        }
        provider.getBinding().setHandlerChain(new ArrayList<>(_handlers));
        return port;
    }

    @Override
    public Class<?> getObjectType() {
        return _serviceInterface;
    }
}
