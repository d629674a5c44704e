/*
 * Run condition that follows the e-invoice enabled flag of the injected invoice configuration,
 * optionally inverted by the IsInverted parameter.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * This run condition checks whether invoice is enabled or not. 
 */
public class EInvoiceIsEnabled extends AbstractRunCondition {

    private static final String PARAM_IS_INVERTED = "IsInverted";

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    private boolean _isInverted;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argKey, String argValue) {
        if (PARAM_IS_INVERTED.equalsIgnoreCase(argKey)) {
            // IsInverted is parsed with ConfigUtils.asBool; if it is never set it stays false, so
            // the flag is used as is.
            _isInverted = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        boolean shouldRun = _invoiceConfiguration.isEInvoiceEnable();
        // Inversion lets this same class guard steps that must run only when e-invoicing is off.
        if (_isInverted) {
            shouldRun = !shouldRun;
        }
        return shouldRun;
    }

}
