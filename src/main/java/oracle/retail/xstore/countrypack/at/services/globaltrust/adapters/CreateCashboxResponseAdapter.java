/*
 * Copies the status text and passed flag of a CreateCashboxes result into a BasicResponse. The
 * result, its value and its status must all be present, otherwise NullPointerException is raised.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.CreateCashboxesResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.BasicResponse;

public class CreateCashboxResponseAdapter extends AbstractAdapter {

    public void adapt(Object argSource, Object argTarget) {
        BasicResponse target = (BasicResponse) argTarget;
        CreateCashboxesResponse source = (CreateCashboxesResponse) argSource;
        target.setStatusMessage(source.getCreateCashboxesResult().getValue().getStatus().getValue());
        target.setSuccess(source.getCreateCashboxesResult().getValue().getPassed());
    }

}
