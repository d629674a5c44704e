/*
 * Decides whether the inherited fiscal completion step runs for a sale. It keeps the parent's
 * answer except in one case. That case is a fiscal invoice requested in scope, a configured
 * maximum set, a transaction total at or below that maximum, and an invoice party with an
 * organization type code.
 */
package oracle.retail.xstore.countrypack.pl.hardware.fiscal.op;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.op.CompleteFiscalTransactionForSaleOp;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

public class PlCompleteFiscalTransactionForSaleOp extends CompleteFiscalTransactionForSaleOp
{
    @Inject
    protected InvoiceConfiguration invoiceConfig_;
    
    @Inject
    protected InvoiceHelper _invoiceHelper;


    @Override
    public boolean isOperationApplicable()
    {
        boolean isOperationApplicable = super.isOperationApplicable();
        IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);

        // The total is compared as is, with no absolute value. With a maximum of 450 and a total
        // of 300 for an organization customer, the op is skipped. With a total of 500 it stays
        // applicable. A null maximum also keeps the parent's answer.
        if (isOperationApplicable
                && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                && invoiceConfig_.getMaximumTotalToNotAllowInvoice() != null && NumberUtils
                .isLessThanOrEqual(_transactionScope.getTransaction().getTotal(),
                        invoiceConfig_.getMaximumTotalToNotAllowInvoice())
                && party != null && !StringUtils.isEmpty(party.getOrganizationTypeCode()))
        {
            return false;
        }

        return isOperationApplicable;
    }
}
