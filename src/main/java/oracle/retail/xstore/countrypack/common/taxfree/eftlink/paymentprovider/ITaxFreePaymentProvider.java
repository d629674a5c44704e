package oracle.retail.xstore.countrypack.common.taxfree.eftlink.paymentprovider;

import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.eftlink.event.EftLinkResponseMessageEvent;

import manito.eft.interfaces.EPSCard;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;

/**
 * A payment provider specific handler for tax free card data: it updates {@link TaxFreeCardMetadata} on card insert
 * and on authorization success, and handles the {@link EftLinkResponseMessageEvent}.
 */
public interface ITaxFreePaymentProvider {

    /**
     * TaxFreePaymentProviders.getProvider matches this name ignoring case.
     */
    String getProviderName();

    void handleMetatadaOnInsert(EPSCard argEFTLinkCardMetadata, TaxFreeCardMetadata argTaxFreeCardMetadata);

    void handleMetatadaOnSuccess(IAuthResponse argResponse, TaxFreeCardMetadata argTaxFreeCardMetadata);

    void handleResponseEvent(EftLinkResponseMessageEvent argResponseEvent);

}
