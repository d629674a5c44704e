/*
 * Lists the pending global invoices and global credit notes of the current organization and retail
 * location. The query runs during the applicability check, so the op is skipped when nothing is
 * found. Each query row becomes a sale invoice by building its id and loading it. results_ carries
 * the rows from the applicability check to list building and to the select-all action. Select-all
 * puts every loaded invoice in scope under SELECTED_INVOICES for later ops, while continue and a
 * prompt response simply complete.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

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
 * This class is responsible to show a prompt list with the global invoices and global credit notes that are
 * pending.
 */
public class PendingGlobalInvoicePromptOp extends AbstractListPromptOp
{
    private static final Logger logger_ = LogManager.getLogger(PendingGlobalInvoicePromptOp.class);

    /**
     * Set by searchForGlobalInvoicesPending; if the query throws, it keeps whatever value it held
     * before.
     */
    private IQueryResultList<DefaultQueryResult> results_;
    @Inject private InvoiceConfiguration _invoiceConfiguration;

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
            // An empty result skips the prompt; isEmpty is called on results_ without a null
            // check.
            return !results_.isEmpty();
        }
        {
            return isApplicable;
        }
    }

    @Override
    protected String getEmptyListPromptKey()
    {
        // No empty-list prompt is needed because an empty list already makes the op inapplicable.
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
        if (key == FormConstants.SELECT_ALL)
        {
            // Collected into an ArrayList, which supports removal, so later ops can take entries
            // out as they retry each one.
            List<ISaleInvoice> invoices = results_.stream().map(result -> transform(result)).collect(Collectors.toCollection(ArrayList::new));
            setScopedValue(CountryValueKeys.SELECTED_INVOICES, invoices);
            return HELPER.completeResponse();
        }
        else if (key == FormConstants.CONTINUE)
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
        // A single pending invoice is still shown rather than being chosen automatically.
        return true;
    }

    private Object[] listToArray()
    {
        Object[] resultArray = results_.stream().map(result -> transform(result)).collect(Collectors.toList()).toArray();
        return resultArray;
    }

    /*
     * This method searches the pending global invoices and global credit notes of the retail location, limited to
     * the configured retry hours when these are set.
     */
    private void searchForGlobalInvoicesPending()
    {
        QueryKey<DefaultQueryResult> queryKey = new QueryKey<>("COUNTRYPACK.GLOBAL_INVOICE.TRANSACTIONS_PENDING_LIST", DefaultQueryResult.class);
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        int retryValidHours = _invoiceConfiguration.getGlobalInvoiceRetryValidHours();
        // Zero or negative hours means no date limit; for example, 24 sets argLastValidDate to the
        // time one day before now.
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
            // Logged at debug level only, and results_ is left unchanged.
            logger_.debug("CAUGHT EXCEPTION", ex);
        }
    }

    private ISaleInvoice transform(DefaultQueryResult argResult)
    {
        SaleInvoiceId invoiceId = new SaleInvoiceId();

        // Each id column must arrive as a Long; a null value would fail on unboxing.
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
