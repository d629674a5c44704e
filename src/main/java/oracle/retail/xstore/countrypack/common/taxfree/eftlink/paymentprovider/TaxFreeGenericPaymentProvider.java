package oracle.retail.xstore.countrypack.common.taxfree.eftlink.paymentprovider;

import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.eftlink.event.EftLinkResponseMessageEvent;

import manito.eft.interfaces.EPSCard;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;

/**
 * A fall-back implementation of the {@link ITaxFreePaymentProvider} interface
 */
public class TaxFreeGenericPaymentProvider implements ITaxFreePaymentProvider {

    /**
     * This property is added to every response event handled by this provider.
     */
    private static final String TAXFREE_SHOPPING_FLAG = "TAXFREE_SHOPPING";
    private final String providerName_;

    /**
     * Unknown names are wrapped as given, so getProviderName returns the requested name.
     */
    public TaxFreeGenericPaymentProvider(String argProviderName) {
        providerName_ = argProviderName;
    }

    @Override
    public String getProviderName() {
        return providerName_;
    }

    @Override
    public void handleMetatadaOnInsert(EPSCard argEFTLinkCardMetadata, TaxFreeCardMetadata argTaxFreeCardMetadata) {
        // For generic implementation, do nothing
    }

    @Override
    public void handleMetatadaOnSuccess(IAuthResponse argResponse, TaxFreeCardMetadata argTaxFreeCardMetadata) {
        // For generic implementation, do nothing
    }

    @Override
    public void handleResponseEvent(EftLinkResponseMessageEvent argResponseEvent) {
        // For generic implementation, just add a flag property to the response.
        argResponseEvent.addProperty(TAXFREE_SHOPPING_FLAG, "true");
    }
}
