/*
 * Decides whether the selected invoices count as present, which requires at least one of them to
 * carry an external invoice id.
 */
package oracle.retail.xstore.countrypack.mx.invoice.rules;

import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Collection;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.validation.ValidateIsInvoiceTransRule;

public class DeferedInvoiceIsSuccessTransRule extends ValidateIsInvoiceTransRule 
{
    @Override
    protected boolean hasInvoices() 
    {
      Collection<? extends ISaleInvoice> invoices = (Collection<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
      ISaleInvoice successInvoice = invoices.stream()
              .filter(invoice -> invoice.getExternalInvoiceId() != null)
              .findFirst()
              .orElse(null);
      // Returns false only when the collection is non-empty and no invoice has an external id, so
      // two invoices with null ids give false while an empty collection gives true.
      return !(successInvoice == null && invoices.size() != 0);
    }
}
