/*
 * Turns JSON text received over the websocket into an instance of the response class a subclass
 * names, logging a masked copy first when debug logging is on.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractTaxFreeWSJsonResponseConverter<T> implements ITaxFreeWSResponseConverter<T> {
    private static final Logger logger_ = LogManager.getLogger(AbstractTaxFreeWSJsonResponseConverter.class);

    @Override
    public T convertResponse(String argReceivedData, TaxFreeMasker argMasker) {
        // Masking runs only when debug is enabled and data is present, so null input is never
        // logged.
        if (logger_.isDebugEnabled() && argReceivedData != null) {
            logger_.debug("Received from websocket:");
            logger_.debug(TaxFreeJsonUtils.maskSensitiveData(argReceivedData, argMasker));
        }
        return TaxFreeJsonUtils.unmarshal(argReceivedData, getResponseClassInstance());
    }

    protected abstract Class<T> getResponseClassInstance();
}
