/*
 * Copies the passed flag, status text and cashbox id list from a GetCashboxes response into a
 * CashboxesResponse. The result element and its status must be present. The cashbox list is
 * optional.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxesResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CashboxesResponse;

public class GetCashboxesResponseAdapter extends AbstractAdapter {

    public void adapt(Object argSource, Object argTarget) {
        GetCashboxesResponse source = (GetCashboxesResponse) argSource;
        CashboxesResponse target = (CashboxesResponse) argTarget;

        // A response without a result element raises NullPointerException here.
        target.setSuccess(source.getGetCashboxesResult().getValue().getPassed());
        target.setStatusMessage(source.getGetCashboxesResult().getValue().getStatus().getValue());

        // When no cashbox list is returned, the target keeps whatever list it already had.
        if (source.getCashboxes() != null && source.getCashboxes().getValue() != null) {
            target.setCashBoxes(source.getCashboxes().getValue().getString());
        }
    };

}
