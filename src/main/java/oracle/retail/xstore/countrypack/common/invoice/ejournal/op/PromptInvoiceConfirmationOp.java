/*
 * Yes/no invoice confirmation prompt, set up as the tax-free or the regular variant through its
 * InvoiceType parameter, that skips itself depending on invoicing settings and training mode.
 */
package oracle.retail.xstore.countrypack.common.invoice.ejournal.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.PromptYesNoOp;

import javax.inject.Inject;

@SuppressWarnings("serial")
public class PromptInvoiceConfirmationOp
extends PromptYesNoOp {

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    @Inject private SysConfigAccessor _sysConfig;
    protected boolean taxfreeInvoiceConfirm_;


    public boolean isOperationApplicable() {
        // The tax-free variant is skipped when regular invoicing is enabled; the regular variant
        // is skipped when tax-free invoicing is on outside training mode.
        if (taxfreeInvoiceConfirm_ && _sysConfig.isInvoicingEnabled()) {
            return false;
        }
        if (!taxfreeInvoiceConfirm_ &&
            _sysConfig.isTaxFreeInvoicingEnabled() &&
            !_trainingModeHelper.isTrainingMode()) {
            return false;
        }
        return true;
    }


    @Override
    public void setParameter(String argName, String argValue) {
        // Only TAX_FREE, in any case, selects the tax-free variant.
        if ("InvoiceType".equalsIgnoreCase(argName)) {
            taxfreeInvoiceConfirm_ = "TAX_FREE".equalsIgnoreCase(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

}
