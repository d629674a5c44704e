package oracle.retail.xstore.countrypack.fr.invoice;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceCustomerSummaryModel;

/**
 * Model to contain invoice details
 */
public class FrInvoiceCustomerSummaryModel extends InvoiceCustomerSummaryModel
{
    /**
     * Constructor.
     * 
     * @param argParty party to retrieve data from
     * @param argTitle title of invoice summary form
     * @param argMessage message that shows at top of invoice summary form
     * @param argInvoiceConfiguration invoice configuration
     */
    public FrInvoiceCustomerSummaryModel(IParty argParty,
            IFormattable argTitle,
            IFormattable argMessage,
            InvoiceConfiguration argInvoiceConfiguration)
    {
        super(argParty, argTitle, argMessage, argInvoiceConfiguration);
    }

    @Override
    protected void validateCustomerFiscalInformation(ValidationResultList argResults)
    {
        // Nothing is checked unless fiscal information is mandatory.
        if (fiscalInfoMandatory_)
        {
            boolean emptyTaxCode = StringUtils.isEmpty(nationalTaxId_);

            // Only a company with no national tax id fails, and individuals pass without one.
            if (isCompany() && emptyTaxCode)
            {
                argResults.add(SimpleValidationResult
                        .getFailed("_countrypack.invoice.summaryform.EmptyTaxCode"));
            }
        }
    }
}
