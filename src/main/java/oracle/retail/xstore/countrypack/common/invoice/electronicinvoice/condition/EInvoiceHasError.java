package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;

/**
 * The run condition is true if the last webservice response has an error.
 */
public class EInvoiceHasError extends AbstractRunCondition {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        // With no response in scope, there is no error. Only the exact Status ERROR counts.
        if (response != null) {
            return response.isStatusError();
        }

        return false;
    }

}
