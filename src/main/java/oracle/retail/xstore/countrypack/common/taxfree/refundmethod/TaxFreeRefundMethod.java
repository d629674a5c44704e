package oracle.retail.xstore.countrypack.common.taxfree.refundmethod;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Named refund method, registered by code in a static map at construction. Lookups only find
 * instances already constructed.
 */
public class TaxFreeRefundMethod {
    
    public static final String STANDARD_REFUND_NAME = "STANDARD";
    public static final String INSTANT_REFUND_NAME = "INSTANT";
    public static final String FAST_REFUND_REFUND_NAME = "FAST_REFUND";
    public static final String VAT_OFF_REFUND_NAME = "VAT_OFF";
    public static final String REFUND_OFF_REFUND_NAME = "REFUND_OFF";
    public static final String TOPOS_REFUND_NAME = "TOPOS";
    
    private final static Logger LOG = LogManager.getLogger(TaxFreeRefundMethod.class);
    
    // static member to hold values
    private static Map<String,TaxFreeRefundMethod> values_;

    /**
     * The name is trimmed and upper-cased, so " instant " finds code "INSTANT". Null input or an
     * empty registry returns null silently; an unknown name logs a warning.
     */
    public static TaxFreeRefundMethod forName(String argName) {
        if (argName != null && values_ != null) {
            TaxFreeRefundMethod found = values_.get(argName.trim().toUpperCase());
            if (found == null) {
                LOG.warn("There is no instance of [TaxFreeRefundMethod] named [{}].", argName);
            }
            return found;
        }
        return null;
    }
    
    /**
     * Matches trimmed input against provider codes, ignoring case. If several share a provider
     * code, map iteration order decides which is returned.
     */
    public static TaxFreeRefundMethod forProviderName(String argProviderName) {
        if (argProviderName != null && values_ != null) {
            Optional<TaxFreeRefundMethod> found = values_.values().stream()
                    .filter(t -> argProviderName.trim().equalsIgnoreCase(t.getProviderCode())).findFirst();
            if (found.isEmpty()) {
                LOG.warn("There is no instance of [TaxFreeRefundMethod] for provider code [{}].", argProviderName);
                return null;
            }

            return found.get();
        }
        return null;
    }    

    // private member declarations.
    private String code_;
    private String providerCode_;
    private TaxFreeRefundMethodType methodType_;

    protected TaxFreeRefundMethod(String argCode, String argProviderCode, TaxFreeRefundMethodType argMethodType) {
        // argCode must be non-null. It is normalized the same way forName normalizes its lookup
        // key.
        code_ = argCode.trim().toUpperCase();
        providerCode_ = argProviderCode;
        methodType_ = argMethodType;
        
        // add to the static values to do naming searches
        if (values_ == null) {
            values_ = new HashMap<String,TaxFreeRefundMethod>();
        }
        // A later instance with the same code replaces the earlier one in the map.
        values_.put(this.getCode(), this);
    }

    public String getCode() {
        return code_;
    }
    
    public String getProviderCode() {
        return providerCode_;
    }

    public TaxFreeRefundMethodType getRefundMethodType() {
        return methodType_;
    }

}
