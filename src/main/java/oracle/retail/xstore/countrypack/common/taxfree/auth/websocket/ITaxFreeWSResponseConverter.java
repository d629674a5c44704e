package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;

/**
 * Interface for converter classes to transform from any string format to a response object.
 * 
 * @param <T> request/response data class
 */
public interface ITaxFreeWSResponseConverter<T> {

    /**
     * Gets a raw String and return a response object
     * 
     * @param argData a string received from the web socket
     * @param argMasker a masker utility to handle sensitive data
     * @return a response object
     */
    T convertResponse(String argData, TaxFreeMasker argMasker);
}
