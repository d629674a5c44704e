/*
 * Lists the card networks returned by the COUNTRYPACK.BR.CARD_NETWORK query. When one is chosen,
 * its network name, network ID and taxpayer ID are copied onto the current tender line, and the
 * integration mode is set to "2".
 */
package oracle.retail.xstore.countrypack.br.pos.tender;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafCardNetwork;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.HashMap;
import java.util.Objects;

/**
 * Brazil Card Network Prompt.
 *
 */
public class PromptCardNetworkListOp extends AbstractListPromptOp {
    @Override
    public String getDefaultPromptKey() {
        return "BR::CARD_NETWORK";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Fails at once with a NullPointerException carrying this message if no tender line is in
        // scope, instead of failing later inside the setters.
        ITenderLineItem tenderLine =
                Objects.requireNonNull(getScopedValue(ValueKeys.CURRENT_TENDER_LINE),
                        "No tender line item has been created/attached with the scope!");

        // The event data is treated as the chosen list entry; any other type would throw
        // ClassCastException here.
        IPafCardNetwork cardNetwork = (IPafCardNetwork)argEvent.getData();
        BrTenderConstants.BR_CARD_NETWORK_NAME.setValue(tenderLine, cardNetwork.getNetworkName());
        BrTenderConstants.BR_CARD_NETWORK_ID.setValue(tenderLine, cardNetwork.getNetworkId());
        BrTenderConstants.BR_CARD_TAX_ID.setValue(tenderLine, cardNetwork.getTaxId());
        BrTenderConstants.BR_CARD_INTEGRATION_MODE.setValue(tenderLine, "2");

        return HELPER.completeResponse();
    }

    @Override
    protected String getEmptyListPromptKey() {
        return "BR::CARD_NETWORK_EMPTY_LIST";
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        // The empty map means the query runs with no parameters, and each result becomes one list
        // entry.
        return DataFactory.getObjectByQueryNoThrow(new QueryKey("COUNTRYPACK.BR.CARD_NETWORK", IPafCardNetwork.class), new HashMap<>()).toArray();
    }
}
