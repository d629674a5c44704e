/*
 * Before the parent's normal handling, an EftLink authorization response gets three values copied
 * onto the current tender line: the card type, the integration mode "1" and the authorization
 * code. Responses of any other type go straight to the parent unchanged.
 */
package oracle.retail.xstore.countrypack.br.pos.tender;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.eftlink.EftLinkResponse;
import dtv.tenderauth.impl.eftlink.op.EftLinkAuthorizeOp;
import dtv.xst.dao.ttr.ITenderLineItem;

import manito.eft.interfaces.EPSCard;
import manito.eft.interfaces.EPSResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BrazilEftLinkAuthorizeOp extends EftLinkAuthorizeOp {
    private static final Logger LOG = LogManager.getLogger(BrazilEftLinkAuthorizeOp.class);

    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        if (argResponse instanceof EftLinkResponse) {
            EPSResult eftResult = ((EftLinkResponse) argResponse).getEpsResult();
            EPSCard card = eftResult.getCard();

            // Stays -1 when the card is absent, so the tender line then stores the card type as
            // "-1".
            int tBand = -1;
            if (card != null) {
                tBand = card.getType();
            } else {
                LOG.warn("The Card information returned by EFTLink is not present (null). <tBand> cannot be obtained");
            }

            String cAut = eftResult.getAuthorisationCode();

            ITenderLineItem tenderItem = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
            BrTenderConstants.BR_CARD_TYPE.setValue(tenderItem, String.valueOf(tBand));
            // "1" marks lines authorized through this path; PromptCardNetworkListOp sets "2"
            // instead.
            BrTenderConstants.BR_CARD_INTEGRATION_MODE.setValue(tenderItem, "1");
            BrTenderConstants.BR_CARD_AUTH_CODE.setValue(tenderItem, cAut);
        }
        // The parent is called on every path, after the properties above have been set.
        return super.handleAuthResponse(argResponse);
    }
}
