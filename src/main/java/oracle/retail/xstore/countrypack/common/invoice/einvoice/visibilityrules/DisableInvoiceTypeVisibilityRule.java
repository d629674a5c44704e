/*
 * Hides an action when the invoice bean in the default scope has an invoice type listed in the
 * rule's invoiceType parameters, and shows it otherwise. Parameters are gathered by setParameter
 * before checks run. Unlike a rule that also requires a selection of invoices, this one looks only
 * at the bean.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class DisableInvoiceTypeVisibilityRule extends AbstractVisibilityRule
{
    @Inject
    private DefaultScope _defaultScope;
    /**
     * Grows by one entry per invoiceType parameter, keeping duplicates. An empty list means access
     * is always granted.
     */
    private List<String> _invoiceTypes = new ArrayList<String>();

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The name match ignores case; other names are handled by the parent.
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
        IInvoiceBean invoiceBean = _defaultScope.getValue(CountryValueKeys.INVOICE_BEAN);
        // When no bean is in scope, there is no type to compare and access is granted.
        if (invoiceBean != null)
        {
            String currentInvoiceType = invoiceBean.getInvoice().getInvoiceType();
            // contains uses String equality, so "A" in the list does not match a bean type of "a".
            if (_invoiceTypes.contains(currentInvoiceType))
            {
                return AccessLevel.DENIED;
            }
        }
        return AccessLevel.GRANTED;
    }
}
