/*
 * Receipt copy rule that suppresses copies for a retail transaction when invoicing is on, printing
 * tickets with invoices is off, and the fiscal invoice print flag is set in the default scope.
 */
package oracle.retail.xstore.countrypack.common.invoice.docbuilding.conditions;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.DefaultScope;
import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Custom copy rule that decides if copies of rule will be printed if invoice is also issued.
 * 
 * Implements {@link AbstractRcptCopyRule}
 *
 */
public class InvoiceIssuedCopyRule extends AbstractRcptCopyRule
{

    @Inject
    protected DefaultScope _defaultScope;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Constructor of InvoiceIssuedCopyRule
     */
    public InvoiceIssuedCopyRule()
    {
        // Fills the injected fields now, since doesRuleApply reads both.
        InjectionHammer.forceAtInjectProcessing(this);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean doesRuleApply(Object argSource)
    {
        if (_sysConfig.isInvoicingEnabled() && !_sysConfig.isPrintTicketWithInvoiceEnabled()
            && argSource instanceof IRetailTransaction)
        {             
            // Only an explicit TRUE suppresses copies; a missing or false flag lets them print.
            return !Boolean.TRUE.equals(_defaultScope.getValue(CountryValueKeys.PRINT_FISCAL_INVOICE));            
        }        
        // Any other configuration, or a source that is not a retail transaction, lets copies
        // print.
        return true;
    }
}
