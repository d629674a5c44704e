/*
 * Narrows the inherited sales-invoice condition by overriding its type test, so that only non-null
 * invoice types that are not sales types are accepted.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.condition.TransactionHasSalesInvoice;

/**
 * Determine  if the transaction has a TaxFree invoice
 */
public class TransactionHasTaxFreeInvoice extends TransactionHasSalesInvoice
{

    @Override
    protected boolean validateType(InvoiceType argInvoiceType)
    {
        return argInvoiceType != null && !argInvoiceType.isSalesType();
    }   
}
