/*
 * Run condition that passes when the invoice configuration says invoices are produced before the
 * sale completes. The IsInverted parameter flips the result so that the opposite case can be
 * guarded instead.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * This run condition checks if it is configured to run invoice before sale complete.
 */
public class EInvoiceRunBeforeSaleComplete extends AbstractRunCondition {

    @Deprecated
    private static final String PARAM_IS_INVERTED = "IsInverted";

    @Inject
    private InvoiceConfiguration _invoiceConfig;

    private boolean _isInverted;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argKey, String argValue) {
        if (PARAM_IS_INVERTED.equalsIgnoreCase(argKey)) {
            // Matched without regard to case; if it is never set, the configuration value is
            // returned unchanged.
            _isInverted = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl() {
        boolean beforeSaleComplete = _invoiceConfig.getInvoiceBeforeSaleComplete();

        // Example: a configuration value of false with IsInverted true gives true.
        if (_isInverted) {
            beforeSaleComplete = !beforeSaleComplete;
        }

        return beforeSaleComplete;
    }

}
