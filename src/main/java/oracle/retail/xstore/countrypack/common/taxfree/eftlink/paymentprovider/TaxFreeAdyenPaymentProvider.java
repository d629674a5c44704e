/*
 * Gives the generic fall-back behaviour the provider name Adyen, so that a lookup by that name
 * matches this class.
 */
package oracle.retail.xstore.countrypack.common.taxfree.eftlink.paymentprovider;

/**
 * Adyen specific {@link TaxFreeGenericPaymentProvider}
 */
public class TaxFreeAdyenPaymentProvider extends TaxFreeGenericPaymentProvider {

    private static final String ADYEN_PROVIDER = "Adyen";

    public TaxFreeAdyenPaymentProvider() {
        super(ADYEN_PROVIDER);
    }
}
