/*
 * Hides an action only when the scope holds a selected-invoices list, which marks an electronic
 * journal lookup, and the scoped invoice bean's type is one of the configured types. The types are
 * collected through setParameter before any check runs, and every other case grants access.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.visibilityrules;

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

/**
 *
 * Rule to disable the Electronic Journal Electronic Invoice functionality.
 */
public class DisableElectronicJournalInvoiceVisibilityRule extends AbstractVisibilityRule {

    @Inject private DefaultScope _defaultScope;

    /**
     * Invoice type codes that deny access, compared by exact, case-sensitive equality. When no
     * invoiceType parameter is given, the list stays empty and the rule always grants.
     */
    private List<String> _invoiceTypes = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name matches ignoring case, and each occurrence appends one more type.
        if ("invoiceType".equalsIgnoreCase(argName)) {
            _invoiceTypes.add(argValue.toString());
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Denies access if invoices were selected from the electronic journal and the current invoice
     * has one of the configured invoice types.
     * 
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        List<? extends ISaleInvoice> loadInvoice = (List) _defaultScope.getValue(CountryValueKeys.SELECTED_INVOICES);
        
        // Only the presence of the list matters, so an empty selected list still counts as coming
        // from the journal.
        boolean wasFromEJ = loadInvoice != null;
        
        if (wasFromEJ) {
            IInvoiceBean invoiceBean = (IInvoiceBean) _defaultScope.getValue(CountryValueKeys.INVOICE_BEAN);
        
            // Without a bean there is no type to compare, so access is granted.
            if (invoiceBean != null) {
                String currentInvoiceType = invoiceBean.getInvoice().getInvoiceType();
                if (_invoiceTypes.contains(currentInvoiceType)) {
                    return AccessLevel.DENIED;
                }
            }
        }

        return AccessLevel.GRANTED;
    }

}
