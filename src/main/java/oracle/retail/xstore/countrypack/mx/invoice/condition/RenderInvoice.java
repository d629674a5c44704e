package oracle.retail.xstore.countrypack.mx.invoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class RenderInvoice extends AbstractRunCondition {

    @Override
    protected boolean shouldRunImpl() {

        /*
         * Render the invoice only when a CFDI response is set and it is authorized.
         */
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        // The null check comes first, so isAuthorized is never called on an absent response.
        return response != null && response.isAuthorized();
    }
}
