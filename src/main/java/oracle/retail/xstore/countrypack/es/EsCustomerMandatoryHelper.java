package oracle.retail.xstore.countrypack.es;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 * Spanish rules for when customer details are required and which summary form texts apply.
 */
public class EsCustomerMandatoryHelper extends CustomerMandatoryHelper
{
    @Inject
    protected CountryHelperES _countryHelper;

    @Override
    public String getTranslationTextForMessage(IPosTransaction argTransaction, boolean argUseCommonMessage)
    {
        // The common text is used when requested; otherwise the key depends on whether the
        // transaction is a credit note.
        if (argUseCommonMessage)
        {
            return super.getTranslationTextForMessage(argTransaction, argUseCommonMessage);
        }

        if (_countryHelper.isTransactionCreditNote(argTransaction))
        {
            return "_countrypack.es.summaryform.CreditNoteCustomerSummaryDescription";
        }
        return "_countrypack.es.summaryform.InvoiceCustomerSummaryDescription";
    }

    @Override
    public String getTranslationTextForTitle(IPosTransaction argTransaction, boolean argUseCommonTitle)
    {
        if (argUseCommonTitle)
        {
            return super.getTranslationTextForTitle(argTransaction, argUseCommonTitle);
        }

        if (_countryHelper.isTransactionCreditNote(argTransaction))
        {
            return "_countrypack.es.summaryform.CreditNoteCustomerSummaryName";
        }
        return "_countrypack.es.summaryform.InvoiceCustomerSummaryName";
    }

    /**
     * Customer information is required for a regular invoice, and for a credit note when the configuration
     * requires a customer record on a negative balance return.
     * @param argTransaction the transaction.
     * @param isInvoiceRequested flag to indicate whether invoice is requested.
     * @param argOriginalCustomer the original customer
     * @param argSysConfig the sysconfig
     * @return CustomerMandatoryType which indicates whether the customer is mandatory or not.
     */
    @Override
    public CustomerMandatoryType isCustomerMandatory(IPosTransaction argTransaction, boolean isInvoiceRequested,
            IParty argOriginalCustomer, SysConfigAccessor argSysConfig)
    {
        FiscalDocumentType invoiceType = _countryHelper.getInvoiceTypeProperty(argTransaction);
        // Only the regular invoice and regular credit note fiscal types are checked here.
        // Simplified types and a null invoice type go to the base rule. A credit note counts only
        // when the sysconfig requires a customer record on a negative balance return.
        if(invoiceType != null && 
           (EsFiscalDocumentType.ES_FISCAL_TYPE_INVOICE.equals(invoiceType.getFiscalType()) || 
           (EsFiscalDocumentType.ES_FISCAL_TYPE_CREDIT_NOTE.equals(invoiceType.getFiscalType()) && 
                   argSysConfig.isReturnCustomerRecordRequiredOnNegativeBalance())))
        {
        	return CustomerMandatoryType.CUSTOMER_MANDATORY_COUNTRYSPECIFIC;
        }
        return super.isCustomerMandatory(argTransaction, isInvoiceRequested, argOriginalCustomer, argSysConfig);
    }
}
