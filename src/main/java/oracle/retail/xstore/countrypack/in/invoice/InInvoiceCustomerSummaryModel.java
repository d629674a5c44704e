/*
 * Adds a country-specific fiscal-data check to the shared invoice customer summary model. The
 * constructor passes every argument through to the base model. The overriding validation reads
 * state kept by the base model (the mandatory flag, both tax ids, the customer and the company
 * test). It reports problems by appending failure messages to the caller's result list rather than
 * throwing.
 */
package oracle.retail.xstore.countrypack.in.invoice;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceCustomerSummaryModel;

public class InInvoiceCustomerSummaryModel extends InvoiceCustomerSummaryModel
{
    public InInvoiceCustomerSummaryModel(IParty argParty, IFormattable argTitle, IFormattable argMessage,
                                        InvoiceConfiguration argInvoiceConfiguration)
    {
        super(argParty, argTitle, argMessage, argInvoiceConfiguration);
    }

    @Override
    protected void validateCustomerFiscalInformation(ValidationResultList argResults)
    {
        if (fiscalInfoMandatory_)
        {
            boolean emptyTaxCode = StringUtils.isEmpty(nationalTaxId_);
            boolean emptyFiscalCode = StringUtils.isEmpty(personalTaxId_);

            // A company, or a non-null customer whose country is "IN", must supply the national
            // tax id, and the personal tax id cannot stand in for it. `&&` binds tighter than
            // `||`, so a company passes this test even when the customer is null.
            if (isCompany() || customer_ != null && "IN".equals(customer_.getCountry()))
            {
                if (emptyTaxCode)
                {
                    argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyTaxCode"));
                }
            }
            else if (!fiscalInfoIsAllowedToBeEmptyByNoCompany_ &&
                          (emptyTaxCode && emptyFiscalCode))
            {
                // This is reached only for a non-company whose country is not "IN", and only when
                // the base flag does not allow empty data. Supplying either id is enough to pass.
                argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyTaxAndFiscalCode"));
            }
        }
    }
}
