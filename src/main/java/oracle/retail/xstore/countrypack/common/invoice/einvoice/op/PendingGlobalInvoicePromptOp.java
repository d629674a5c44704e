/*
 * Lists the pending global invoices for the current store and lets the user take them all at once.
 * isOperationApplicable runs the query and caches the rows in results_, and the op applies only
 * when that list is non-empty. getPromptList and the SELECT_ALL action both turn the same cached
 * rows into ISaleInvoice objects by their primary key. Selecting all puts the invoices in
 * SELECTED_INVOICES for the retry loop.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This Op lists the pending global invoices within the configured retry hours and lets the user select all of
 * them. {@link AbstractListPromptOp}
 *
 */
public class PendingGlobalInvoicePromptOp extends AbstractListPromptOp
{

    private static final Logger logger_ = LogManager.getLogger(PendingGlobalInvoicePromptOp.class);

    /**
     * Filled by searchForGlobalInvoicesPending during the applicability check. The prompt list and
     * the select-all action read it afterwards, so that check must run first.
     */
    private IQueryResultList<DefaultQueryResult> results_;

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.PENDING_GLOBAL_INVOICE_LIST";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = super.isOperationApplicable();

        if (isApplicable)
        {
            searchForGlobalInvoicesPending();

            // An empty result makes the op not applicable, so the prompt is skipped when nothing
            // is pending.
            return !results_.isEmpty();
        }

        return isApplicable;
    }

    @Override
    protected String getEmptyListPromptKey()
    {
        // No empty-list message key is given, because the applicability check already skips empty
        // results.
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent)
    {

        Object[] resultArray = listToArray();

        return resultArray;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent)
    {
        IXstActionKey key = argEvent.getActionKey();
        // Keys are compared by identity against the shared FormConstants instances.
        if (key == FormConstants.SELECT_ALL)
        {

            // Create a List of ISaleInvoices
            List<ISaleInvoice> invoices = results_.stream().map(result -> transform(result))
                    .collect(Collectors.toCollection(ArrayList::new));

            // A mutable ArrayList is stored because RetryAllGlobalInvoiceWhileOp removes each
            // invoice from this list as it processes it.
            setScopedValue(CountryValueKeys.SELECTED_INVOICES, invoices);

            return HELPER.completeResponse();
        }
        // CONTINUE completes without selecting, leaving SELECTED_INVOICES as it was.
        if (key == FormConstants.CONTINUE)
        {
            return HELPER.completeResponse();
        }
        else
        {
            return super.handleDataAction(argEvent);
        }
    }

    @Override
    protected boolean showListIfOne()
    {
        // The list is shown even with a single entry, so one pending invoice still needs the
        // user's choice.
        return true;
    }

    /**
     * This method converts the query results to object array.
     * 
     * @return the object array of the result.
     */
    private Object[] listToArray()
    {
        // Each query row is loaded as an invoice through transform, giving one entry per row in
        // query order.
        return results_.stream().map(result -> transform(result))
                .collect(Collectors.toList()).toArray();
    }

    /**
     * This method searching for global invoices pending within the last valid hours.
     */
    private void searchForGlobalInvoicesPending()
    {
        // Search the invoices
        QueryKey<DefaultQueryResult> queryKey =
                new QueryKey<DefaultQueryResult>("COUNTRYPACK.GLOBAL_INVOICE.TRANSACTIONS_PENDING_LIST",
                        DefaultQueryResult.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        // With retryValidHours 24, the bound is the current time minus 24 hours. Zero or a
        // negative value leaves argLastValidDate out of the parameters.
        int retryValidHours = _invoiceConfiguration.getGlobalInvoiceRetryValidHours();
        if (retryValidHours > 0L)
        {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, (retryValidHours * -1));
            params.put("argLastValidDate", cal.getTime());
        }
        try
        {
            results_ = DataFactory.getObjectByQueryNoThrow(queryKey, params);
        }
        catch (Exception ex)
        {
            // A failure is only logged at debug level, and results_ keeps its previous value.
            logger_.debug("CAUGHT EXCEPTION", ex);
        }
    }

    /**
     * This method converts query result to {@link ISaleInvoice}.
     * 
     * @param argResult the current result
     * @return the invoice retrieved by the result.
     */
    private ISaleInvoice transform(DefaultQueryResult argResult)
    {
        // Retrieve the invoice
        SaleInvoiceId invoiceId = new SaleInvoiceId();
        // Each key column is read by name and cast before unboxing. The query must therefore
        // return these six columns under these names, with SequenceId as a String and the rest as
        // Long.
        invoiceId.setBusinessYear(((Long) argResult.get("BusinessYear")).longValue());
        invoiceId.setOrganizationId(((Long) argResult.get("OrganizationId")).longValue());
        invoiceId.setRetailLocationId(((Long) argResult.get("RetailLocationId")).longValue());
        invoiceId.setSequenceId((String) argResult.get("SequenceId"));
        invoiceId.setSequenceNumber(((Long) argResult.get("SequenceNumber")).longValue());
        invoiceId.setWorkstationId(((Long) argResult.get("WorkstationId")).longValue());
        ISaleInvoice invoice = DataFactory.getObjectByIdNoThrow(invoiceId);

        return invoice;
    }
}
