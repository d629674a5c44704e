/*
 * Validates backoffice invoices of retail transactions against the transaction's "FP_TAX_ID"
 * property and the invoice party. getTransaction sets isBackoffice, which validate reads straight
 * after. For transactions in the current scope, the rule always succeeds. For a backoffice
 * invoice, it fails when the tax id is missing for an organization customer, or present for a
 * party whose country is not "PL". Both failures report the same error message.
 */
package oracle.retail.xstore.countrypack.pl.invoice.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.validation.ValidateIsInvoiceTransRule;

public class PlInvoiceCustomerNipValidationRule extends ValidateIsInvoiceTransRule
{
    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    protected InvoiceHelper _invoiceHelper;
    
    @Inject
    protected InvoiceConfiguration _invoiceConfig;
    
    private boolean isBackoffice = false;

    @Override
    public IValidationResult validate()
    {
        // Retrieve current transaction
        IPosTransaction trans = getTransaction();
        IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);


        // A null transaction or null party also passes validation.
        if(isBackoffice && trans != null && party != null)
        {
            // prevent to invoice without Tax ID
            if(StringUtils.isEmpty(trans.getStringProperty("FP_TAX_ID")) && !StringUtils.isEmpty(party.getOrganizationTypeCode()))
            {
                return SimpleValidationResult.getFailed(getErrorMessage());
            }
            // prevent to invoice with Tax ID to not PL country
            else if(!StringUtils.isEmpty(trans.getStringProperty("FP_TAX_ID")) && !"PL".equals(party.getCountry()))
            {
                return SimpleValidationResult.getFailed(getErrorMessage());
            }
        }

        return IValidationResult.SUCCESS;
    }
    
    protected IPosTransaction getTransaction()
    {
        IPosTransaction trans;

        // The selected backoffice transaction wins over the current transaction. When neither is a
        // retail transaction, the result is null and the flag keeps its previous value.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            isBackoffice = true;
            trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            isBackoffice = false;
            trans = _transactionScope.getTransaction();
        }
        else
        {
            trans = null;
        }

        return trans;
    }
}
