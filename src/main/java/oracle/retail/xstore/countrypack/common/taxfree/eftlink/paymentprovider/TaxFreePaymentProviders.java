/*
 * Resolves a payment provider by name. A case-insensitive match in the configured list wins, an
 * unknown non-empty name gets a new generic provider, and a null or empty name returns the
 * default, which stays null unless setDefaultProvider was called.
 */
package oracle.retail.xstore.countrypack.common.taxfree.eftlink.paymentprovider;

import java.util.List;

/**
 * An instance of the {@link ITaxFreePaymentProvider} interface can be obtained via this class.
 */
public class TaxFreePaymentProviders {

    private List<ITaxFreePaymentProvider> providers_;
    private ITaxFreePaymentProvider defaultProvider_;

    /**
     * Example: with the list holding the Adyen provider, "ADYEN" returns it, "Other" returns a new
     * generic provider named Other, and "" returns defaultProvider_. If names repeat, the first
     * match in list order wins.
     */
    public ITaxFreePaymentProvider getProvider(String argProviderName) {
        ITaxFreePaymentProvider result = null;

        if (argProviderName != null && argProviderName.length() != 0 ) {
            if (providers_ != null) {
                result = providers_.stream().filter(p -> argProviderName.equalsIgnoreCase(p.getProviderName())).findFirst().orElse(null);
            }
            if (result == null) {
                result = new TaxFreeGenericPaymentProvider(argProviderName);
            }
        } else {
            result = defaultProvider_;
        }

        return result;
    }

    public void setDefaultProvider(ITaxFreePaymentProvider argDefaultProvider) {
        defaultProvider_ = argDefaultProvider;
    }

    public void setProvidersList(List<ITaxFreePaymentProvider> argProviders) {
        providers_ = argProviders;
    }
}
