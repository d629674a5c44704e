/*
 * Turns a scanned receipt barcode into a transaction id, checks through the invoice helper that
 * tax-free work on that receipt's store is allowed here, and looks up matching tax-free
 * transaction summaries. Receipts from this store are read first with the local persistence type
 * and read again with the default type when any match is older than the configured age limit;
 * receipts from other stores use the default type directly. When the Xcenter data source is
 * enabled but offline, a match older than that limit turns the scan into an error. Found results
 * go into the transaction scope under SELECTED_TAXFREE_TRANSACTIONS for a later step to pick up.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKeyWithInitializer;
import dtv.data2.access.datasource.DataSourceDescriptor;
import dtv.data2.access.datasource.DataSourceFactory;
import dtv.data2.access.status.StatusMgr;
import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.hardware.events.IHardwareInputEvent;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation prompts for a receipt to scan.
 */
public class TaxFreePromptReceiptScanOp extends AbstractPromptOp implements IXstEventObserver
{

    private static final Logger       logger_                               = LogManager.getLogger(TaxFreePromptReceiptScanOp.class);
    /**
     * Uses the same query name as the key in the search op, so both ops read one tax-free
     * transaction summary query and build their rows through the same initializer class.
     */
    protected static final IQueryKey<TaxFreeDefaultTransactionSummaryModel> TAXFREE_TRANSACTION_SCAN =
                                                                                new QueryKeyWithInitializer<TaxFreeDefaultTransactionSummaryModel>("COUNTRYPACK.TAXFREE_TRANSACTION_SEARCH",
                                                                                        TaxFreeDefaultTransactionSummaryModel.class,
                                                                                        TaxFreeDefaultTransactionSummaryInitializer.class);

    /**
     * Supplies the lottery setting that is passed to the query as argIncludeLottery.
     */
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    @Inject
    private IBarcodeTranslator  barcodeTranslator_;
    /**
     * Supplies the cross-store check, both persistence manager types and the age limit in minutes
     * used by the scan handling.
     */
    @Inject
    protected InvoiceHelper     invoiceHelper_;

    @Inject
    protected StationState stationState_;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.TAXFREE_INVOICE_SEARCH_SCAN";
    }

    /**
     * Observing hardware input events is what routes a scanned barcode into handlePromptEvent.
     */
    @Override
    public Class<?>[] getObservedEventInterfaces()
    {
        return new Class<?>[]
        { IHardwareInputEvent.class };
    }

    /**
     * No event types are named here; the interface list above decides what is observed.
     */
    @Override
    public IXstEventType[] getObservedEvents()
    {
        return new IXstEventType[]
        {};
    }

    /**
     * A plain prompt response ends the op without a search; the scan work happens in
     * handlePromptEvent.
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    @Override
    protected String getListFormKey()
    {
        return "TAXFREE_RECEIPT_LIST";
    }

    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        // This base response is what comes back when the barcode is empty or decodes to null
        // without throwing.
        IOpResponse response = super.handlePromptEvent(argEvent);
        String barcode = argEvent.getStringData();
        PosTransactionId transData = null;
        try {
            // A translator result that is not a PosTransactionId fails the cast and lands in the
            // catch, like any other decode error.
            transData = (PosTransactionId)barcodeTranslator_.decode(barcode);
        } catch (Exception ex) {
           // The error replaces the base response, and transData stays null, so the search below
           // is skipped.
           response = HELPER.getErrorResponse( _formattables.getTranslatable("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorEmptyMessage"));
           logger_.error("CAUGHT EXCEPTION", ex);
        }
        // A search needs both a non-empty barcode and a decoded id; otherwise the response set
        // above is returned unchanged.
        if( ! barcode.isEmpty() && transData != null ) {
            // Compares the station's store with the store on the receipt; any result other than
            // SUCCESS ends the scan with that result's own message.
            IValidationResult validateSearch = invoiceHelper_.validateCrossStoresTaxFreeOperations( _stationState.getRetailLocationId(), transData.getRetailLocationId(), _formattables, true);

            if( validateSearch == IValidationResult.SUCCESS) {

                Map<String, Object> params = new HashMap<String, Object>();
                params.put("argOrganizationId", transData.getOrganizationId());
                params.put("argWorkstationId", transData.getWorkstationId());
                params.put("argRetailLocationId", transData.getRetailLocationId());
                params.put("argTransactionSeq", transData.getTransactionSequence());
                params.put("argBusinessDate", transData.getBusinessDate());
                // The flag goes into the query as 1 or 0 rather than as a boolean.
                params.put("argIncludeLottery", _fiscalPrinterConfig.getPromptForLotteryOnTaxFree() ? 1 : 0);

                IQueryResultList<TaxFreeDefaultTransactionSummaryModel> results = null;

                // A receipt from this store is first read with the local persistence type.
                if( transData.getRetailLocationId()==stationState_.getRetailLocationId() ) {
                    results = DataFactory.getObjectByQueryNoThrow( TAXFREE_TRANSACTION_SCAN, params, invoiceHelper_.getLocalTaxFreeSearchPmType());

                    if( results != null && results.size() > 0 ) {
                        // A limit of zero turns off both the stale check and its second query.
                        if (invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline() != 0) {
                            for( TaxFreeDefaultTransactionSummaryModel result : results ) {
                                // Example: with a 60-minute limit and a match whose begin
                                // timestamp gives a minute difference of 90, 90 > 60, so the whole
                                // query is run again with the default type; the break stops at the
                                // first stale row because the list has been replaced.
                                if (result.getBeginDateTimestamp() != null &&
                                        DateUtils.dateDiff( CalendarField.MINUTE, result.getBeginDateTimestamp()) > invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline()) {


                                    results = DataFactory.getObjectByQueryNoThrow(TAXFREE_TRANSACTION_SCAN, params, invoiceHelper_.getDefaultTaxFreeSearchPmType());
                                    break;
                                }

                            }
                        }
                    }
                }
                else {
                    // Receipts from other stores skip the local read and go straight to the
                    // default persistence type.
                    results = DataFactory.getObjectByQueryNoThrow( TAXFREE_TRANSACTION_SCAN, params, invoiceHelper_.getDefaultTaxFreeSearchPmType());
                }


                // With an age limit set, the list is stored in scope even when an error response
                // is chosen below.
                if (invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline() != 0) {

                    if( results.size() > 0 )
                    {
                        for( TaxFreeDefaultTransactionSummaryModel result : results ) {
                            DataSourceDescriptor desc = DataSourceFactory.getInstance().getDataSourceDescriptor("Xcenter");
                            // The offline check runs for each row and blocks only when the Xcenter
                            // source is enabled and StatusMgr reports it offline; while Xcenter is
                            // online, old rows pass.
                            if (desc.isEnabled() && !(StatusMgr.getInstance().isOnline("Xcenter")))
                            {
                                if (result.getBeginDateTimestamp() != null &&
                                        DateUtils.dateDiff( CalendarField.MINUTE, result.getBeginDateTimestamp()) > invoiceHelper_.getTrnAgeLimitMinutesIfXcenterOffline())
                                {
                                    // One row past the limit fails the whole scan, and the
                                    // remaining rows are not checked.
                                    response = HELPER.getErrorResponse(_formattables.getTranslatable("_countrypack.invoice.TransactionOlderThanLimitWhenOffline"));
                                    break;
                                }
                            }
                        }
                    }
                    else
                    {
                        // No matches gives the invoice-not-found error, yet the empty list is
                        // still stored in scope just below.
                        response = HELPER.getErrorResponse( _formattables.getTranslatable("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorInvoiceMessage"));
                    }
                    _transactionScope.setValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS, results);
                }
                else if( results.size() > 0 )
                {
                    // Without an age limit, only a non-empty list is stored in scope.
                    _transactionScope.setValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS, results);
                }
                else
                {
                    response = HELPER.getErrorResponse( _formattables.getTranslatable("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorInvoiceMessage"));
                }

            }
            else {
                // Shows the message from the failed cross-store check.
                response = HELPER.getErrorResponse(validateSearch.getMessage());
            }
        }

        return response;
    }


}
