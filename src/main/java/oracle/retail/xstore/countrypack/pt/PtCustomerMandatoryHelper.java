/*
 * Decides for Portuguese transactions whether a customer entry is required, and which translation
 * keys title and describe the customer summary. Each method asks CountryHelperPT about the
 * transaction. It falls back to CustomerMandatoryHelper when the common text is requested or the
 * document type is not a PtFiscalDocumentType.
 */
package oracle.retail.xstore.countrypack.pt;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 * PtCustomerMandatoryHelper extends CustomerMandatoryHelper in order to hard-code certain criteria that must be
 * met in order for the UI to mandate a customer entry based on country-specific requirements.
 * @see CustomerMandatoryHelper
 */
public class PtCustomerMandatoryHelper extends CustomerMandatoryHelper {
    @Inject protected CountryHelperPT _countryHelper;

    @Override
    public String getTranslationTextForMessage(final IPosTransaction argTransaction, final boolean
            argUseCommonMessage) {
        // When the common message is wanted, the parent supplies it; otherwise the key depends
        // only on whether the transaction is a credit note.
        if (argUseCommonMessage) {
            return super.getTranslationTextForMessage(argTransaction, argUseCommonMessage);
        }
        else {
            if (_countryHelper.isTransactionCreditNote(argTransaction)) {
                return "_countrypack.pt.summaryform.CreditNoteCustomerSummaryDescription";
            }
            else {
                return "_countrypack.pt.summaryform.InvoiceCustomerSummaryDescription";
            }
        }
    }

    @Override
    public String getTranslationTextForTitle(final IPosTransaction argTransaction, final boolean argUseCommonTitle) {
        // Same choice as for the message, using the summary name keys in place of the description
        // keys.
        if (argUseCommonTitle) {
            return super.getTranslationTextForTitle(argTransaction, argUseCommonTitle);
        }
        else {
            if (_countryHelper.isTransactionCreditNote(argTransaction)) {
                return "_countrypack.pt.summaryform.CreditNoteCustomerSummaryName";
            }
            else {
                return "_countrypack.pt.summaryform.InvoiceCustomerSummaryName";
            }
        }
    }

    @Override
    public CustomerMandatoryType isCustomerMandatory(final IPosTransaction argTransaction, final boolean isInvoiceRequested, final IParty argOriginalCustomer, final SysConfigAccessor argSysConfig) {
        // We need to check if the document is of "CreditNote" and the original customer is present.
        // If yes, then customer should be mandatory.
        FiscalDocumentType invoiceType = _countryHelper.getDocumentTypePropertyValue(argTransaction);
        // Non-PT document types, including a null type, carry no PT properties, so the parent
        // decides.
        if(!(invoiceType instanceof PtFiscalDocumentType)) {
            return super.isCustomerMandatory(argTransaction, isInvoiceRequested, argOriginalCustomer, argSysConfig);
        }

        PtFiscalDocumentType ptInvoiceType = (PtFiscalDocumentType) invoiceType;
        PtFiscalDocumentProperty prop = ptInvoiceType.getProperties();

        // A credit note that must match its original requires the customer only when an original
        // customer exists; every other case falls through to the next check.
        if(prop.isSameAsOriginal()) {
            if(PtFiscalDocumentType.PT_FISCAL_TYPE_CREDIT_NOTE.equals(invoiceType.getFiscalType())
                    && argOriginalCustomer != null) {
                return CustomerMandatoryType.CUSTOMER_MANDATORY_COUNTRYSPECIFIC;
            }
        }

        // The document type's own customer flag forces the entry; without it the parent rules
        // apply.
        if(prop.isCustomerMandatory()) {
            return CustomerMandatoryType.CUSTOMER_MANDATORY_COUNTRYSPECIFIC;
        }
        else {
            return super.isCustomerMandatory(argTransaction, isInvoiceRequested, argOriginalCustomer, argSysConfig);
        }
    }
}
