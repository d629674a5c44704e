package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.IEinvoiceRequestServices;

/**
 * Run condition for EInvoice. This allows the operation to be run if a WebService to send invoice to a electronic Document was configured.
 *  
 * Implements {@link AbstractRunCondition}
 */
public class EInvoiceWebServiceIsEnabled extends AbstractRunCondition
{
    /**
     * provides the electronic invoice request services.
     */
    @Inject
    private Provider<IEinvoiceRequestServices> _eInvoiceServices;

    /**
     * {@inheritDoc} <br/>
     * <br/>
     * <b>pre-conditions:</b>
     * <li> None.</li> <br/>
     * <b>post-conditions:</b>
     * <li> None.</li>
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // The provider resolves the service on each evaluation rather than once at injection time.
        return _eInvoiceServices.get().isEInvoiceWebServiceEnable();
    }
}
