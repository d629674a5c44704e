/*
 * The requestType parameter, set through setParameter, picks the prompt key. isOperationApplicable
 * finds the first selected invoice of tax free type and keeps it, and that invoice's external
 * invoice id becomes the prompt argument. Because of this, isOperationApplicable must have
 * returned true before the prompt arguments are built.
 */
package oracle.retail.xstore.countrypack.common.taxfree.ejournal.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.PromptYesNoOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

/**
 * This is an override of the {@link PromptYesNoOp} op and is used for prompting for reprint, reissue, void and postvoid operations
 * on a taxfree receipt
 */
public class ConfirmTaxFreeOp extends PromptYesNoOp {
    protected static final String REQUEST_TYPE = "requestType";
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    protected String reqType_;
    protected ISaleInvoice selectedInvoice_;

    @Override
    public String getDefaultPromptKey() {
        // Request types are compared ignoring case. For invoice_reprint, only the reissue and
        // reprint-once modes give a key; any other mode falls through to the parent's default key,
        // as does an unknown request type.
        if ("invoice_reprint".equalsIgnoreCase(reqType_)) {
            ITaxFreeProvider.ReprintMode reprintMode = taxFreeProvider_.getReprintMode();
            if (ITaxFreeProvider.ReprintMode.INVOICE_REISSUE.equals(reprintMode)) {
                return "COUNTRYPACK.TAXFREE_REISSUE_FROM_EJ";
            } else if (ITaxFreeProvider.ReprintMode.INVOICE_REPRINT_ONCE.equals(reprintMode)) {
                return "COUNTRYPACK.TAXFREE_REPRINT_ONCE_FROM_EJ";
            }
        } else if ("invoice_void".equalsIgnoreCase(reqType_)) {
            return "COUNTRYPACK.TAXFREE_VOID_FROM_EJ";
        } else if ("post_void".equalsIgnoreCase(reqType_)) {
            return "COUNTRYPACK.TAXFREE_POST_VOID";
        }

        return super.getDefaultPromptKey();
    }

    /**
     * Returns false for a null or empty selection or when no invoice is tax free; on true,
     * selectedInvoice_ holds the first tax free invoice in list order.
     */
    public boolean isOperationApplicable() {
        List<? extends ISaleInvoice> invoiceList = getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        if (invoiceList != null && !invoiceList.isEmpty()) {
            for (ISaleInvoice invoice : invoiceList) {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                if (InvoiceType.TAXFREE.equals(invoiceType)) {
                    selectedInvoice_ = invoice;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched ignoring case; every other parameter goes to the parent.
        if (REQUEST_TYPE.equalsIgnoreCase(argName)) {
            reqType_ = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        // Relies on selectedInvoice_ having been set by a successful isOperationApplicable call.
        return new IFormattable[]{_formattables.getLiteral(selectedInvoice_.getExternalInvoiceId())};
    }
}
