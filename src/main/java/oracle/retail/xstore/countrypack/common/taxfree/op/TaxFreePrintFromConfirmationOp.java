/*
 * Asks the user to confirm printing of the tax-free form. This happens only when a system property
 * enables it, tax-free invoicing is on, and an issued tax-free document is in the transaction. A
 * YES answer completes the operation, and any other answer returns a backup response.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;

public class TaxFreePrintFromConfirmationOp extends AbstractPromptOp {

    /**
     * Read once when the class loads. Only the value "true", in any letter case, enables the
     * prompt; a missing property leaves it off.
     */
    private static boolean isEnabled_ = Boolean
            .parseBoolean(System
                    .getProperty("oracle.retail.xstore.countrypack.common.taxfree.op.TaxFreePrintFromConfirmationOp.enabled"));

    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.TAXFREE_FORM_PRINT_CONFIRMATION");
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        if (!isEnabled_) {
            return false;
        }

        // The document's MIME type is not checked here, so an issued document of any type triggers
        // the prompt.
        return TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled() && (_transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE) != null);
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        if (XstDataActionKey.YES == argAction.getActionKey()) {
            return handlePromptResponse(argAction);
        }

        // Any key other than YES backs up instead of completing.
        return HELPER.getBackupResponse();
    }

}
