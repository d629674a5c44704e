/*
 * Run condition that asks the e-invoice request services whether their web service is enabled.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.service.IEinvoiceRequestServices;

/**
 * This run condition checks whether generic webservice is enabled or not. 
 */
public class EInvoiceWebServiceIsEnabled extends AbstractRunCondition {

    @Inject
    private Provider<IEinvoiceRequestServices> _eInvoiceServices;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        // The provider is resolved on every check, so the services instance is obtained when the
        // condition runs rather than at injection.
        return _eInvoiceServices.get().isEInvoiceWebServiceEnable();
    }

}
