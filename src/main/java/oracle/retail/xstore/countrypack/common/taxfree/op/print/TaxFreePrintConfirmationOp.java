package oracle.retail.xstore.countrypack.common.taxfree.op.print;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

/**
 * Ask confirmation regarding print.
 *
 * APPLICABILITY: TaxFreeInvoicingEnabled is set to true
 */
public class TaxFreePrintConfirmationOp extends AbstractPromptOp {

    //Flag the op enabled.
    private static boolean isEnabled_ = Boolean.parseBoolean(
        System.getProperty("oracle.retail.xstore.countrypack.common.taxfree.op.TaxFreePrintConfirmationOp.enabled"));

    /** Data Action Key: Cancel Taxfree Invoice **/
    protected static final IXstDataActionKey CANCEL_TAXFREE = XstDataActionKey.valueOf("CANCEL_TAXFREE");

    @Inject
    protected TaxFreeHelper taxFreeHelper_;
    @Inject
    private SysConfigAccessor _sysConfig;


    /**
     * Determine the prompt key to use.
     */
    @Override
    public String getDefaultPromptKey() {
        // Invoices flagged for confirmation get the "form taken" prompt instead of the plain print
        // prompt.
        if (currentInvoiceNeedConfirm()) {
            return "COUNTRYPACK.TAXFREE_FORM_TAKEN_CONFIRMATION";
        }

        return "COUNTRYPACK.TAXFREE_FORM_PRINT_CONFIRMATION";
    }

    /**
     * Triggered when response is given...simply forward to configured state
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Every response completes, so the chosen answer does not change the outcome here.
        return HELPER.completeResponse();
    }

    /**
     * isEnabled_ is read once, when the class loads. If the system property is absent or is
     * anything other than "true", parseBoolean gives false.
     */
    @Override
    public boolean isOperationApplicable() {
        /*
         * Requires the op to be enabled or the active invoice to need confirmation,
         * plus switched on TaxFree invoicing and a document to print.
         */
        if (!isEnabled_ && !currentInvoiceNeedConfirm()) {
            return false;
        }
        return (_sysConfig.isTaxFreeInvoicingEnabled())
                && (getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC) != null);
    }

    /**
     * When there is no active tax free invoice, no confirmation is needed.
     */
    protected boolean currentInvoiceNeedConfirm() {
        ISaleInvoice curInvoice = taxFreeHelper_.getActiveTaxFreeInvoice();
        return curInvoice != null && curInvoice.getConfirmFlag();
    }


    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // Only YES completes the op. Every other action key, CANCEL_TAXFREE included, backs up the
        // chain.
        if (XstDataActionKey.YES.equals(argAction.getActionKey())) {
            return handlePromptResponse(argAction);
        }
        return HELPER.getBackupResponse();
    }    
}
