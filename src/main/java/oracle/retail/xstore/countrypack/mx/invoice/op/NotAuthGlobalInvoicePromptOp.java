/*
 * Finds deferred (global) invoices that failed on the CFDI side for the current organization and
 * retail location, and lists them for the user. isOperationApplicable runs the query and keeps the
 * rows in results_, which getPromptList and handleDataAction read afterwards, so the query must
 * run before the list is shown or acted on. Each row becomes a sale invoice by rebuilding its id
 * from six key columns and loading it by id. Select-all puts every loaded invoice into the
 * SELECTED_INVOICES scoped value for later steps to read.
 */
package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.apache.log4j.Logger;

/**
 * Operation to present the list of Deferred/Global Invoice transactions that had issues with the CFDI side.<br>
 * The list is loaded with the query "COUNTRYPACK.MX.GLOBALINVOICE_TRANSACTIONS_ERROR_LIST".
 */
@SuppressWarnings("serial")
public class NotAuthGlobalInvoicePromptOp extends AbstractListPromptOp {
    private static final Logger logger_ = Logger.getLogger(NotAuthGlobalInvoicePromptOp.class);

    /**
     * Rows from the last query, filled only by searchForGlobalInvoices, so the field holds data
     * only after isOperationApplicable has run its search.
     */
    private IQueryResultList<DefaultQueryResult> results_ ;

    @Override
    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.MX.CFDI_GLOBAL_INVOICE_ERROR_LIST");
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        boolean isApplicable = super.isOperationApplicable();
        // The query runs only when the base checks pass, and the op then applies only if at least
        // one failed invoice was found.
        if (isApplicable) {
            searchForGlobalInvoices();
            return !results_.isEmpty();
        } else {
            return isApplicable;
        }
    }

    @Override
    protected PromptKey getEmptyListPromptKey() {
        // No empty-list prompt is given; an empty result already makes the op not applicable.
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        return listToArray();
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        IXstActionKey key = argEvent.getActionKey();
        if (key == FormConstants.SELECT_ALL) {
            // Every row is converted again here, so each invoice is reloaded by id, and the whole
            // list is stored rather than a subset picked by the user.
            List<ISaleInvoice> invoices = results_.stream()
                    .map(result -> transform(result))
                    .collect(Collectors.toCollection(ArrayList::new));
            setScopedValue(CountryValueKeys.SELECTED_INVOICES, invoices);
            return HELPER.completeResponse();
        } else if (key == FormConstants.CONTINUE) {
            // Continue ends the op without storing any selection in the scoped value.
            return HELPER.completeResponse();
        }
        return super.handleDataAction(argEvent);
    }

    @Override
    protected boolean showListIfOne() {
        // The list is shown even when it holds a single invoice, rather than skipping the prompt.
        return true;
    }

    private Object[] listToArray() {
        return results_.stream()
                .map(result -> transform(result))
                .collect(Collectors.toList())
                .toArray();
    }

    private void searchForGlobalInvoices() {
        QueryKey<DefaultQueryResult> queryKey = new QueryKey<DefaultQueryResult>(
                "COUNTRYPACK.MX.GLOBALINVOICE_TRANSACTIONS_ERROR_LIST",
                DefaultQueryResult.class);
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        // An optional system property limits how far back failed invoices are searched: with 48,
        // argLastValidDate becomes now minus 48 hours. A missing, non-numeric or non-positive
        // value leaves that parameter out of the query.
        String retryValidHoursString = System.getProperty("countrypack.mx.globalInvoice.retryValidHours");
        int retryValidHours = 0;
        if (StringUtils.isNumber(retryValidHoursString)) {
            retryValidHours = Integer.parseInt(retryValidHoursString);
        }
        if (retryValidHours > 0L) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, retryValidHours * -1);
            params.put("argLastValidDate", cal.getTime());
        }
        try {
            results_ = DataFactory.getObjectByQueryNoThrow(queryKey, params);
        } catch (Exception ex) {
            logger_.debug("CAUGHT EXCEPTION", ex);
        }
    }

    private ISaleInvoice transform(DefaultQueryResult argResult) {
        // The id is rebuilt from the row's key columns, with the numeric columns read as Long and
        // the sequence id as String, and the invoice is then loaded by that id.
        SaleInvoiceId invoiceId = new SaleInvoiceId();
        invoiceId.setBusinessYear(((Long) argResult.get("BusinessYear")).longValue());
        invoiceId.setOrganizationId(((Long) argResult.get("OrganizationId")).longValue());
        invoiceId.setRetailLocationId(((Long) argResult.get("RetailLocationId")).longValue());
        invoiceId.setSequenceId((String) argResult.get("SequenceId"));
        invoiceId.setSequenceNumber(((Long) argResult.get("SequenceNumber")).longValue());
        invoiceId.setWorkstationId(((Long) argResult.get("WorkstationId")).longValue());
        return (ISaleInvoice) DataFactory.getObjectByIdNoThrow(invoiceId);
    }
}
