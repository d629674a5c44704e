/*
 * Hides an action when invoices were loaded into the default scope and the invoice bean there has
 * one of the configured invoice types. Types are collected from invoiceType parameters through
 * setParameter before any check runs. checkVisibilityImpl then reads SELECTED_INVOICES and
 * INVOICE_BEAN from the injected scope.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class DisableElectronicJournalInvoiceVisibilityRule extends AbstractVisibilityRule
{
    @Inject
    private DefaultScope _defaultScope;
    /**
     * Filled only by setParameter, one entry per invoiceType parameter, with duplicates kept. An
     * empty list means the rule never denies.
     */
    private List<String> _invoiceTypes = new ArrayList<String>();

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The parameter name is matched without regard to case, so "INVOICETYPE" also adds a type.
        // Any other name is handled by the parent.
        if ("invoiceType".equalsIgnoreCase(argName))
        {
            _invoiceTypes.add(argValue.toString());
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
         List<? extends ISaleInvoice> loadInvoice = (List<? extends ISaleInvoice>) _defaultScope.getValue(CountryValueKeys.SELECTED_INVOICES);

        // Only the presence of a selection matters, so an empty list still counts as loaded.
        boolean wasFromEJ = loadInvoice != null;
        if (wasFromEJ)
        {
            IInvoiceBean invoiceBean = _defaultScope.getValue(CountryValueKeys.INVOICE_BEAN);
            // With no bean in scope, access is granted even when invoices were selected.
            if(invoiceBean != null)
            {
                String currentInvoiceType = invoiceBean.getInvoice().getInvoiceType();
                // The type comparison uses exact, case-sensitive string equality, unlike the
                // parameter-name match.
                if (_invoiceTypes.contains(currentInvoiceType))
                {
                    return AccessLevel.DENIED;
                }
            }
        }
        return AccessLevel.GRANTED;
    }
}
