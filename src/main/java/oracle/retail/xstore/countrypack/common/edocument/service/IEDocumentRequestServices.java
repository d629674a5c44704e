package oracle.retail.xstore.countrypack.common.edocument.service;

import dtv.service.IService;

/**
 * Lets callers ask which transport a service is configured for. Both checks, or neither, may be
 * true.
 */
public interface IEDocumentRequestServices extends IService {
    /**
     * Gets boolean indicating if given service uses the REST-Communication.
     * 
     * @return boolean indication if protocol is REST
     */
    boolean isProtocolRest();
    
    /**
     * Gets boolean indicating if given service uses the SOAP-Communication.
     * 
     * @return boolean indication if protocol is SOAP
     */
    boolean isProtocolSoap();
}
