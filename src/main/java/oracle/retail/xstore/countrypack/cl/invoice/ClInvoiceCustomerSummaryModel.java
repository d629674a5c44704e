/*
 * Extends the invoice summary screen's customer check. After the inherited fiscal validations run,
 * a customer whose country is not CL (compared case-insensitively) gets an extra failed result.
 */
package oracle.retail.xstore.countrypack.cl.invoice;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceCustomerSummaryModel;

/**
 * This model provides validation for summary screen.
 */
public class ClInvoiceCustomerSummaryModel extends InvoiceCustomerSummaryModel
{
    @Inject
    protected ILocationFactory _locationFactory;

    public ClInvoiceCustomerSummaryModel(IParty argParty, IFormattable argTitle, IFormattable argMessage, InvoiceConfiguration argInvoiceConfiguration)
    {
        super(argParty, argTitle, argMessage, argInvoiceConfiguration);
    }

    @Override
    protected void validateCustomerFiscalInformation(ValidationResultList argResults)
    {
        super.validateCustomerFiscalInformation(argResults);

        // A null customer adds no result here, while a null country counts as foreign and fails,
        // because equalsIgnoreCase returns false for null.
        if(customer_ != null && !"CL".equalsIgnoreCase(customer_.getCountry()))
        {
             argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.cl.validation.NoPossibleIssueInvoiceToForeignCustomer"));
        }
    }
}
