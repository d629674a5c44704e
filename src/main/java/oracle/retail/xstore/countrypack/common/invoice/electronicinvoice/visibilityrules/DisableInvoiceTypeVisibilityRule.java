/*
 * Hides an action when the invoice bean in the default scope has a type listed in the invoiceType
 * parameters. It does not check how the invoice was loaded, so it also applies outside an
 * electronic journal lookup.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 *
 * Rule to disable specific options by invoice type.
 */
public class DisableInvoiceTypeVisibilityRule extends AbstractVisibilityRule {

    @Inject private DefaultScope _defaultScope;

    /**
     * Invoice types that deny access, compared by exact, case-sensitive string equality. An empty
     * list grants every time.
     */
    private List<String> _invoiceTypes = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name compares ignoring case, and each occurrence appends a type. A
        // repeated value only adds a duplicate entry, which has no effect.
        if ("invoiceType".equalsIgnoreCase(argName)) {
            _invoiceTypes.add(argValue.toString());
        }
        else {
            super.setParameter(argName, argValue);
        }
    }


    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        IInvoiceBean invoiceBean = (IInvoiceBean) _defaultScope.getValue(CountryValueKeys.INVOICE_BEAN);
        
        // With no bean in scope there is nothing to compare, so access falls through to granted.
        if (invoiceBean != null) {
            String currentInvoiceType = invoiceBean.getInvoice().getInvoiceType();
            if (_invoiceTypes.contains(currentInvoiceType)) {
                return AccessLevel.DENIED;
            }
        }

        return AccessLevel.GRANTED;
    }

}
