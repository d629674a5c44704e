package oracle.retail.xstore.countrypack.common.invoice.listview.rule;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.ui.listview.AbstractListViewRule;

import javax.inject.Inject;

/**
 * This class is used to filter Invoicing buttons when Invoicing is enabled.
 * If Invoicing is enabled or TaxFree Invoicing is enabled, it will display the Invoicing relative Operation, 
 * otherwise hide the Operation button.  
 */
public class InvoiceTransactionSummaryListViewRule extends AbstractListViewRule{

	@Inject
    private SysConfigAccessor _sysConfig;
    
    private Boolean _invoiceEnabled;
    
	@Override
	public boolean checkListViewRule(Object argData) {
		// The rule passes when the parameter matches whether either invoicing mode is on, so a
		// "false" parameter shows the button only when both modes are off.
		return(getConfiguredFlag() == (_sysConfig.isInvoicingEnabled()||_sysConfig.isTaxFreeInvoicingEnabled()));
	}

	protected Boolean getConfiguredFlag() {
        // Parsed once and cached; any parameter other than "true", ignoring case, gives false.
        if (_invoiceEnabled == null) {
            _invoiceEnabled = Boolean.valueOf(getParameter());
        }
        return _invoiceEnabled;
    }
}
