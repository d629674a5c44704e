package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;

/**
 * Interface for converter classes to transform from a request object to a specific string format
 * 
 * @param <T> request/response data class
 */
public interface ITaxFreeWSRequestConverter<T> {

    /**
     * Gets a request object and return a String to be sent to the web socket
     * 
     * @param argRequest a request object
     * @param argMasker a masker utility to handle sensitive data
     * @return a raw String
     */
    String convertRequest(T argRequest, TaxFreeMasker argMasker);
}
