/*
 * Runs the inherited yearly sequence preflight check only while invoicing is enabled, and passes
 * at once otherwise. It extends the parent's query parameters with the business year and the
 * sequence id. Subclasses supply that id through getSequenceType, along with the reset day and
 * month.
 */
package oracle.retail.xstore.countrypack.common.invoice.preflight;

import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.util.DateUtils;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfigurationMgr;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

public abstract class AbstractInvoiceSequencePreflightCheck extends AbstractYearlySequencePreflightCheck {
    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public IPreFlightCheckResult runCheck() {
        if (InvoiceConfigurationMgr.isInvoicingEnabled()) {
            return super.runCheck();
        }

        return PreFlightCheckResult.getPassed(this);
    }

    @Override
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> map = super.getQueryParameters();
        // The year comes from the inherited date provider's current date, so the sequence lookup
        // is scoped to that business year.
        map.put("argBusinessYear", DateUtils.getYear(_transDateProvider.getDate()));
        map.put("argSequenceId", getSequenceType());

        return map;
    }
}
