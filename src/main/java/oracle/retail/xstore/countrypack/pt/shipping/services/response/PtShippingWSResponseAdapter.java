/*
 * Copies the document code ID from a StockMovementResponse reply into an IPtShippingWSResponse
 * target through setAtCode.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.response;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovementResponse;

public class PtShippingWSResponseAdapter extends AbstractAdapter {

    /**
     * @param argSource StockMovementResponse
     * @param argTarget IPtShippingWSResponse
     */
    public void adapt(Object argSource, Object argTarget) {
        // Both casts throw ClassCastException when the source or target is of another type.
        StockMovementResponse response = (StockMovementResponse) argSource;
        IPtShippingWSResponse xstoreResponse = (IPtShippingWSResponse) argTarget;
        xstoreResponse.setAtCode(response.getATDocCodeID());
    }
}
