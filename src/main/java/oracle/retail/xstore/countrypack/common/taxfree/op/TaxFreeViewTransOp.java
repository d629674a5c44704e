/*
 * Form op that lists candidate transactions for a tax-free form. createModel runs a search with
 * criteria taken from scope. For the station's own store it uses the local persistence type, and
 * it switches to the default type when a configured offline age limit is exceeded. Results already
 * in the station's temporary receipts list, and results that already have a linked tax-free
 * invoice, are then dropped. handleDataAction refuses to go on when the Xcenter data source is
 * enabled but offline and a listed transaction is older than the limit. Otherwise it stores the
 * listed transactions in transaction scope as the selection.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.data2.access.QueryKeyWithInitializer;
import dtv.data2.access.QueryResultList;
import dtv.data2.access.datasource.DataSourceDescriptor;
import dtv.data2.access.datasource.DataSourceFactory;
import dtv.data2.access.status.StatusMgr;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReportEditModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeViewTransOp extends AbstractFormOp<TaxFreeReportEditModel>
{
  private static final Logger logger_ = LogManager.getLogger(TaxFreeViewTransOp.class);
  /**
   * Search whose rows are built into summary models by the initializer class; its result class
   * also types the removal list further down.
   */
  protected static final IQueryKey<TaxFreeDefaultTransactionSummaryModel> TAXFREE_TRANSACTION_SEARCH = new QueryKeyWithInitializer<TaxFreeDefaultTransactionSummaryModel>(
      "COUNTRYPACK.TAXFREE_TRANSACTION_SEARCH", TaxFreeDefaultTransactionSummaryModel.class,
      TaxFreeDefaultTransactionSummaryInitializer.class);
  /**
   * Looks up invoice cross references for one transaction key and invoice sequence; it runs once
   * per search result.
   */
  protected static final IQueryKey<ISaleInvoiceCrossReference> GET_INVOICE_FROM_TRANSACTION =
      new QueryKey<ISaleInvoiceCrossReference>("COUNTRYPACK.GET_INVOICE_FROM_TRANSACTION",
          ISaleInvoiceCrossReference.class);

  @Inject
  protected ITaxFreeProvider taxFreeProvider_;
  @Inject
  protected InvoiceHelper invoiceHelper_;
  @Inject
  protected StationState stationState_;
  @Inject
  protected IInvoiceConfiguration invoiceConfig_;

  @Override
  protected TaxFreeReportEditModel createModel()
  {
    // The criteria must hold argRetailLocationId as a Long; a missing or differently typed value
    // throws inside the try block, is logged, and leaves results null.
    @SuppressWarnings("unchecked")
    Map<String, Object> criteria = getScopedValue(
        TaxFreeCountryValueKeys.TAXFREE_RECEIPTS_SEARCH_CRITERIA);

    TaxFreeReportEditModel model = new TaxFreeReportEditModel();
    IQueryResultList<TaxFreeDefaultTransactionSummaryModel> results = null;
    try
    {
      // Searches of this store use the local tax-free search persistence type; searches of any
      // other store use the default type.
      if (((long) criteria.get("argRetailLocationId")) == stationState_.getRetailLocationId())
      {
        results = DataFactory.getObjectByQuery(TAXFREE_TRANSACTION_SEARCH, criteria,
            invoiceHelper_.getLocalTaxFreeSearchPmType());
        // A limit of 0 turns the age check off.
        if (results != null && invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline() != 0)
        {
          for (TaxFreeDefaultTransactionSummaryModel result : results)
          {
            // With a limit of 60, a transaction that began 90 minutes ago gives a difference of
            // 90, which is more than 60, so the whole search is rerun with the default type; the
            // first such result ends the loop.
            if (result.getBeginDateTimestamp() != null && DateUtils.dateDiff(CalendarField.MINUTE,
                result.getBeginDateTimestamp()) > invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline())
            {
              results = DataFactory.getObjectByQuery(TAXFREE_TRANSACTION_SEARCH, criteria,
                  invoiceHelper_.getDefaultTaxFreeSearchPmType());
              break;
            }
          }
        }
      }
      else
      {
        results = DataFactory.getObjectByQuery(TAXFREE_TRANSACTION_SEARCH, criteria,
            invoiceHelper_.getDefaultTaxFreeSearchPmType());
      }
    }
    catch (ObjectNotFoundException ex)
    {
      // ObjectNotFoundException means no match: results stays null, and this is logged only at
      // debug level.
      if (logger_.isDebugEnabled())
      {
        logger_.debug("No transaction found for params " + criteria);
      }
    }
    catch (Exception ex)
    {
      logger_.error("CAUGHT EXCEPTION", ex);
    }
    // Both filters return at once on null results. Running this filter first leaves fewer results
    // for the per-transaction invoice lookups.
    removeReceiptsAddedFromSearch(results);

    removeTransactionsIfLocalTaxFreeExists(results);
    model.setSearchResults(results);

    return model;
  }

  @Override
  protected String getFormKey()
  {
    return "TAXFREE_TRANS_SUMMARY";
  }

  @Override
  protected IOpResponse handleDataAction(IXstDataAction argAction)
  {
    // The same zero-disables rule applies here, checked against every transaction in the model.
    if (invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline() != 0)
    {
      for (TaxFreeDefaultTransactionSummaryModel result : getModel().getTransactions())
      {
        DataSourceDescriptor desc = DataSourceFactory.getInstance().getDataSourceDescriptor("Xcenter");
        // The action is blocked only when Xcenter is enabled, StatusMgr reports it offline, and
        // the transaction is older than the limit; the error response returns before any selection
        // is stored.
        if (desc.isEnabled() && !StatusMgr.getInstance().isOnline("Xcenter") && result.getBeginDateTimestamp() != null
            && DateUtils.dateDiff(CalendarField.MINUTE, result.getBeginDateTimestamp()) > invoiceHelper_
                .getTrnAgeLimitMinutesIfXcenterOffline())
        {
          return HELPER.getErrorResponse(_formattables
              .getTranslatable("_countrypack.invoice.TransactionOlderThanLimitWhenOffline"));
        }
      }
    }
    // The listed transactions are stored in transaction scope before the superclass handles the
    // action.
    _transactionScope.setValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS,
        getModel().getTransactions());
    return super.handleDataAction(argAction);
  }

  /**
   * Removes from the results every transaction that already has a linked invoice or tax free
   * form.
   *
   * @param results list of results from query
   */
  protected void removeTransactionsIfLocalTaxFreeExists(IQueryResultList<TaxFreeDefaultTransactionSummaryModel> results)
  {
    if (results == null)
    {
      return;
    }
    try
    {
      IQueryResultList<TaxFreeDefaultTransactionSummaryModel> toBeRemoved = new QueryResultList<TaxFreeDefaultTransactionSummaryModel>(
          TAXFREE_TRANSACTION_SEARCH.getResultClass());

      // Look up a linked tax free invoice for each result and mark it for removal if one exists
      for (TaxFreeDefaultTransactionSummaryModel result : results)
      {
        // Each result gets a new parameter map made from its full transaction key.
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("argOrganizationId", result.getOrganizationId());
        params.put("argRtlLocId", result.getRetailLocationId());
        params.put("argBusinessDate", result.getBusinessDate());
        params.put("argWkstnId", result.getWorkstationId());
        params.put("argTransSeq", result.getTransactionSequence());
        // The configured tax-free invoice sequence name limits the lookup to tax-free invoices.
        String sequenceName = invoiceConfig_.getTaxFreeInvoiceSequenceName();
        params.put("argInvoiceSeqId", sequenceName);

        // The no-throw lookup reports "no linked invoice" as null or an empty list, and both keep
        // the result.
        IQueryResultList<ISaleInvoiceCrossReference> invoiceCrossRef = DataFactory
            .getObjectByQueryNoThrow(GET_INVOICE_FROM_TRANSACTION, params);

        if (!(invoiceCrossRef == null || invoiceCrossRef.isEmpty()))
        {
          logger_.debug(
              "The transaction {} of store {} was removed from the list because there is a linked invoice or tax free.",
              result.getTransactionSequence(), result.getRetailLocationId());
          toBeRemoved.add(result);
        }
      }
      // Removal waits until after the loop so the list is not changed while it is being iterated.
      // An exception inside the loop empties the results.
      results.removeAll(toBeRemoved);
    }
    catch (Exception ex)
    {
      logger_.error("An error occurred:" + ex);
      results.clear();
    }
  }

  /**
   * Removes from the search results every transaction that is already added to the temporary
   * tax free receipts list.
   *
   * @param results list of results from query
   */
  private void removeReceiptsAddedFromSearch(IQueryResultList<TaxFreeDefaultTransactionSummaryModel> results)
  {
    if (results == null)
    {
      return;
    }
    // The TAXFREE_RECEIPTS model on the station holds the temporary receipts list being compared
    // against.
    IStationModel stationModel = _modeProvider.get().getStationModel();
    TaxFreeReceiptListEditModel model = stationModel
        .getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);

    // Each receipt removes at most one matching search result.
    for (TaxFreeDefaultTransactionSummaryModel elementList : model.getReceipts())
    {
      for (TaxFreeDefaultTransactionSummaryModel elementQuery : results)
      {
        // A match is on business date, retail location, workstation, organization and transaction
        // sequence.
        if (elementQuery.getBusinessDate().equals(elementList.getBusinessDate())
            && elementQuery.getRetailLocationId() == elementList.getRetailLocationId()
            && elementQuery.getWorkstationId() == elementList.getWorkstationId()
            && elementQuery.getOrganizationId() == elementList.getOrganizationId()
            && elementQuery.getTransactionSequence() == elementList.getTransactionSequence())
        {
          // The break right after the removal stops the loop from stepping on through the list it
          // has just changed.
          results.remove(elementQuery);
          break;
        }
      }
    }
  }
}
