package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Default Web Socket request converter class that transforms from an object to a JSON string
 * 
 * @param <T> request data class
 */
public class TaxFreeWSJsonRequestConverter<T> implements ITaxFreeWSRequestConverter<T> {

    private static final Logger logger_ = LogManager.getLogger(TaxFreeWSJsonRequestConverter.class);

    /**
     * Transforms an object to a JSON string
     * 
     * @return a JSON text
     * @see ITaxFreeWSRequestConverter#convertRequest(Object, TaxFreeMasker)
     */
    @Override
    public String convertRequest(T argRequest, TaxFreeMasker argMasker) {

        String response = TaxFreeJsonUtils.marshal(argRequest);

        // Only the logged copy is masked. The returned JSON goes to the socket unchanged, and
        // masking is skipped unless debug is enabled and marshalling produced text.
        if (logger_.isDebugEnabled() && response != null) {
            logger_.debug("Sending to websocket:");
            logger_.debug(TaxFreeJsonUtils.maskSensitiveData(response, argMasker));
        }

        return response;
    }

}
