package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.eftlink.EftLinkResponse;
import dtv.tenderauth.impl.eftlink.event.EftLinkResponseMessageEvent;

import manito.eft.interfaces.EPSCard;
import manito.eft.interfaces.EPSResult;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;

/**
 * Special op to handle Tax Free on card.
 * 
 */
@SuppressWarnings("serial")
public class TaxFreeEftLinkAdyenAuthorizeOp extends AbstractTaxFreeEftLinkAuthorizeOp {

    /**
     * Adyen card provider name
     */
    private static final String ADYEN_PROVIDER = "Adyen";

    /**
     * Additional data - card country
     */
    private static final String ADYEN_CARD_COUNTRY_PROPERTY = "CardIssuerCountryId";

    /**
     * Adyen request properties - indicate to Adyen that we are dealing with Tax Free Shopping
     */
    private static final String ADYEN_TAXFREE_SHOPPING_FLAG = "TAXFREE_SHOPPING";

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleMetatadaOnInsert(EPSCard argEFTLinkCardMetadata, TaxFreeCardMetadata argTaxFreeCardMetadata) {
        // The attributes may be null, and then the country code stays unset.
        if (argEFTLinkCardMetadata.getAttributes() != null) {
            argTaxFreeCardMetadata.setCountryCode(argEFTLinkCardMetadata.getAttributes().getProperty(ADYEN_CARD_COUNTRY_PROPERTY));
        }
        argTaxFreeCardMetadata.setTokenProvider(ADYEN_PROVIDER);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleMetatadaOnSuccess(IAuthResponse argResponse, TaxFreeCardMetadata argTaxFreeCardMetadata) {
        // argResponse must be an EftLinkResponse for this cast.
        EPSResult eftResult = ((EftLinkResponse) argResponse).getEpsResult();
        EPSCard card = eftResult.getCard();
        // The token is only recorded when the result carries a card.
        if (card != null) {
            argTaxFreeCardMetadata.setToken(card.getTransactionReference());
            argTaxFreeCardMetadata.setTokenProvider(ADYEN_PROVIDER);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleResponseEvent(EftLinkResponseMessageEvent argResponseEvent) {
        // indicate to Adyen that we are dealing with Tax Free Shopping
        argResponseEvent.addProperty(ADYEN_TAXFREE_SHOPPING_FLAG, "true");
    }
}
