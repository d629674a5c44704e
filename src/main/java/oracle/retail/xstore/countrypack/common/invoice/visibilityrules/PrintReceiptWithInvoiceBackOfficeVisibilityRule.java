package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

/**
 * Visibility rule for print receipt with invoice and print reprint invoice/tax free with invoice back office operations.
 */
public class PrintReceiptWithInvoiceBackOfficeVisibilityRule extends AbstractVisibilityRule {

    /**
     * A parameter that determines whether to check tax free enabled.
     */
    protected boolean _checkTaxFreeEnabled = false;
    @Inject
    private SysConfigAccessor _sysConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.iframework.visibilityrules.IVisibilityRule#setParameter(java.lang.String, java.lang.String)
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched ignoring case, and ConfigUtils.asBool converts the text.
        // Without this parameter, _checkTaxFreeEnabled stays false.
        if ("checkTaxFreeEnabled".equalsIgnoreCase(argName)) {
            _checkTaxFreeEnabled = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // Since && binds tighter than ||, access is granted when invoicing is off, when printing
        // the ticket with the invoice is enabled, or when both the parameter and tax free
        // invoicing are on.
        if (!_sysConfig.isInvoicingEnabled() || _sysConfig.isPrintTicketWithInvoiceEnabled()
                || _checkTaxFreeEnabled && _sysConfig.isTaxFreeInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }

}
