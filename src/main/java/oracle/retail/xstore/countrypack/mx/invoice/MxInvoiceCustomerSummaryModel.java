/*
 * Adds Mexico-specific checks to the invoice customer summary form by overriding the
 * fiscal-information validation of the shared model. The tax ids, the company flag and the
 * customer are read from state held by the superclass. Companies must have a national tax id.
 * Individuals must have a personal tax id only when the customer's country is Mexico. Any failure
 * is added to the caller's result list instead of being thrown.
 */
package oracle.retail.xstore.countrypack.mx.invoice;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceCustomerSummaryModel;

public class MxInvoiceCustomerSummaryModel
        extends InvoiceCustomerSummaryModel {

    /**
     * Constructor.
     * 
     * @param argParty
     * @param argTitle
     * @param argMessage
     * @param argInvoiceConfiguration
     */
    public MxInvoiceCustomerSummaryModel(IParty argParty, IFormattable argTitle, IFormattable argMessage,
            InvoiceConfiguration argInvoiceConfiguration) {

        super(argParty, argTitle, argMessage, argInvoiceConfiguration);
    }

    @Override
    protected void validateCustomerFiscalInformation(ValidationResultList argResults) {

        if (fiscalInfoMandatory_ == true) {

            boolean emptyTaxCode = StringUtils.isEmpty(nationalTaxId_);
            boolean emptyFiscalCode = StringUtils.isEmpty(personalTaxId_);

            // The two branches exclude each other, so one call adds at most one failure.
            if (isCompany() && emptyTaxCode) {

                argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyTaxCode"));
            } else if (!isCompany() && emptyFiscalCode && "MX".equalsIgnoreCase(customer_.getCountry())) {

                argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyFiscalCode"));
            }
        }
    }
}
