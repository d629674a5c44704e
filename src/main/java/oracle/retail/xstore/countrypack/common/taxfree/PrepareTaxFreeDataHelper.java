/*
 * Builds the lists of tax-free transaction wrappers that a tax-free form is made from. Each
 * transaction is wrapped by the injected provider and related transactions are pulled in.
 * handleMultipleTransactions wraps transactions chosen by id. handleSaleTransaction wraps the
 * current sale and then the earlier sales its verified returns came from. handleSingleTransaction
 * wraps one transaction. When the provider sends negative lines, loadReturningTransactions follows
 * returns round by round through the query in listReturningTransactions. loadAndWrapTransaction
 * drops any transaction that is post-voided, not a retail transaction, or has no tax-free data.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper class for preparing Tax Free data
 */
public class PrepareTaxFreeDataHelper {

    private static final Logger logger_ = LogManager.getLogger( PrepareTaxFreeDataHelper.class );

    /**
     * Named query with the parameters argRtlLocId, argBusinessDate, argWorkstationId and
     * argTransactionSequence; listReturningTransactions reads locationId, businessDate, wkstnId
     * and transSequence from each of its rows.
     */
    protected static final IQueryKey<IQueryResult> CHECK_RETURNED_ITEMS =
        new QueryKey<IQueryResult>( "COUNTRYPACK.TAXFREE.CHECK_RETURNED_ITEMS", IQueryResult.class );
    /**
     * Persistence type passed to DataFactory whenever a transaction is looked up by its id.
     */
    protected static final String PM_TYPE_TRANSACTION_LOOKUP = "TRANSACTION_LOOKUP";

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected InvoiceHelper invoiceHelper_;

    @Inject
    protected ReturnManager returnMgr_;

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Inject
    protected TransDateProvider _transDateProvider;

    /**
     * Wraps each selected transaction in selection order. Ids that don't load, post-voided
     * transactions and transactions without tax-free data are dropped with a warning. Returning
     * transactions are appended after them when the provider sends negative lines.
     */
    public List<ITaxFreeRetailTransactionWrapper> handleMultipleTransactions( List<TaxFreeConsolidateTransaction> argSelectedTrans ) {
        List<ITaxFreeRetailTransactionWrapper> result = new ArrayList<>();
        for ( TaxFreeConsolidateTransaction element : argSelectedTrans ) {
            // The no-throw lookup may yield null; loadAndWrapTransaction turns that into a warning
            // and a null wrapper.
            IPosTransaction trans = (IPosTransaction)DataFactory.getObjectByIdNoThrow( element.getTransactionId(), PM_TYPE_TRANSACTION_LOOKUP );
            ITaxFreeRetailTransactionWrapper wrapper = loadAndWrapTransaction( trans, null );
            if ( wrapper != null ) {
                result.add( wrapper );
            }
        }
        // Chasing returns needs at least one wrapped transaction to start from.
        if ( taxFreeProvider_.sendNegativeLines() && !result.isEmpty() ) {
            loadReturningTransactions( result );
        }
        return result;
    }

    /**
     * The current sale's wrapper always comes first. Earlier sales are added only when no tax-free
     * invoice is being returned, or when the returned one may be reissued. In that case they are
     * either the returned invoice's transactions or the originals of the sale's verified return
     * lines.
     */
    public List<ITaxFreeRetailTransactionWrapper> handleSaleTransaction( IPosTransaction argTrans ) {
        List<ITaxFreeRetailTransactionWrapper> result = new ArrayList<>();
        IRetailTransaction trans = (IRetailTransaction)argTrans;
        // Added without the hasTaxFreeData check that loadAndWrapTransaction applies to the other
        // transactions.
        ITaxFreeRetailTransactionWrapper wrapper = taxFreeProvider_.getTransactionWrapper( trans, false, null );
        result.add( wrapper );
        invoiceReturnMgr_.loadTransaction( trans, null, null );
        ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
        // A returned invoice that is not reissuable leaves the list holding only the current sale.
        if ( returnedInvoice == null ||
             InvoiceReturnManager.TaxFreeReturnStatus.REISSUABLE.equals( invoiceReturnMgr_.getTaxFreeValidityForReissue( returnedInvoice  ) ) ) {
            Map<String, BigDecimal> returnedLines = new HashMap<>();
            List<ISaleReturnLineItem> lines = trans.getLineItemsByTypeCode( LineItemType.ITEM.getName(), ISaleReturnLineItem.class );
            List<IPosTransaction> returnedList;
            ITaxFreeLocalValidation validator;
            // Reusing a returned invoice takes its transactions with no date check. Otherwise the
            // originals are collected from the lines below and checked for date eligibility, but
            // only if the provider implements ITaxFreeLocalValidation.
            if ( returnedInvoice != null ) {
                returnedList = invoiceHelper_.getTransactionsFromInvoice( returnedInvoice );
                validator = null;
            } else {
                returnedList = new ArrayList<>();
                if ( taxFreeProvider_ instanceof ITaxFreeLocalValidation ) {
                    validator = (ITaxFreeLocalValidation) taxFreeProvider_;
                } else {
                    validator = null;
                }
            }
            // Lines are walked for two purposes: to find the originals when there is no returned
            // invoice, and to fill returnedLines when the provider rejects negative lines. With an
            // invoice and a provider that sends negative lines, neither applies.
            if ( returnedInvoice == null || !taxFreeProvider_.sendNegativeLines() ) {
                for ( ISaleReturnLineItem sli : lines ) {
                    // Only non-voided return lines whose return type is verified count.
                    if ( !sli.getVoid() && sli.getReturn() &&
                         ReturnType.VERIFIED.matches( sli.getReturnTypeCode() ) ) {
                        // if no return invoice we identify the original sales to add
                        if ( returnedInvoice == null ) {
                            // Finds the first original known to the return manager whose object id
                            // equals the line's original transaction id.
                            IRetailTransaction origTrans = returnMgr_.getAllOrigTransaction().stream()
                                    .filter( i -> ((Object)i.getObjectId()).equals( sli.getOriginalTransactionObjectId() ) )
                                    .findFirst()
                                    .orElse( null );
                            if ( origTrans != null ) {
                                // Several lines returned from the same original must wrap it once.
                                if ( !returnedList.contains( origTrans ) ) {
                                    returnedList.add( origTrans );
                                }
                            } else {
                                logger_.warn( "Transaction {} not found in returned list",
                                              sli.getOriginalTransactionObjectId() );
                            }
                        }
                        // if the provider does not accept negative lines then we also compute the
                        // map of the returned lines
                        if ( !taxFreeProvider_.sendNegativeLines() ) {
                            // The key is built from the original sale line's own ids, so the map
                            // names the sold line that the quantity came back from; the map
                            // reaches getTransactionWrapper as argReturnedLines.
                            RetailTransactionLineItemId lineId = new RetailTransactionLineItemId();
                            lineId.setOrganizationId( sli.getOrganizationId() );
                            lineId.setRetailLocationId( sli.getOriginalRetailLocationId() );
                            lineId.setBusinessDate( sli.getOriginalBusinessDate() );
                            lineId.setWorkstationId( sli.getOriginalWorkstationId() );
                            lineId.setTransactionSequence( sli.getOriginalTransactionSequence() );
                            lineId.setRetailTransactionLineItemSequence( sli.getOriginalLineItemSequence() );

                            // Absolute quantities are summed per sold line: returns of 1 and 2
                            // units against the same original line give 3.
                            returnedLines.merge( lineId.toString(), sli.getQuantity().abs(), BigDecimal::add );
                        }
                    }
                }
            }
            // Every earlier transaction is wrapped with the same returnedLines map; any that fail
            // the date check or have no tax-free data are skipped.
            for ( IPosTransaction trn : returnedList ) {
                if ( validator != null ) {
                    if ( !validator.isTransactionDateEligible( trn ) ) {
                        continue;
                    }
                }
                wrapper = loadAndWrapTransaction( trn, returnedLines );
                if ( wrapper != null ) {
                    result.add( wrapper );
                }
            }
        }
        return result;
    }

    /**
     * Wraps one transaction with no invoice or return-line handling; the wrapper is added
     * unchecked.
     */
    public List<ITaxFreeRetailTransactionWrapper> handleSingleTransaction( IPosTransaction argTrans ) {
        List<ITaxFreeRetailTransactionWrapper> result = new ArrayList<>();
        ITaxFreeRetailTransactionWrapper wrapper = taxFreeProvider_.getTransactionWrapper((IRetailTransaction)argTrans, false, null);
        result.add( wrapper );
        if ( taxFreeProvider_.sendNegativeLines() ) {
            // if the taxFreeProvider_ accepts return lines, we have to list the potential
            // return transactions
            loadReturningTransactions( result );
        }
        return result;
    }

    /**
     * Lists the returning transactions for the specified transaction and adds their IDs into
     * argReturnList
     */
    protected void listReturningTransactions( IRetailTransaction argTrans, List<PosTransactionId> argReturnList ) {
        // These keys must match the parameter names of CHECK_RETURNED_ITEMS.
        Map<String, Object> params = new HashMap<>();
        params.put( "argRtlLocId", argTrans.getRetailLocationId() );
        params.put( "argBusinessDate", argTrans.getBusinessDate() );
        params.put( "argWorkstationId", argTrans.getWorkstationId() );
        params.put( "argTransactionSequence", argTrans.getTransactionSequence() );

        IQueryResultList<IQueryResult> res = DataFactory.getObjectByQueryNoThrow( CHECK_RETURNED_ITEMS, params );
        for ( IQueryResult result : res ) {
            PosTransactionId transId = new PosTransactionId();
            transId.setRetailLocationId( (Long)result.get( "locationId" ) );
            transId.setBusinessDate( (Date)result.get( "businessDate" ) );
            transId.setWorkstationId( (Long)result.get( "wkstnId" ) );
            transId.setTransactionSequence( (Long)result.get( "transSequence" ) );

            // Relies on PosTransactionId equality, so a transaction returning items from several
            // of the wrapped ones is listed once.
            if ( !argReturnList.contains( transId ) ) {
                argReturnList.add( transId );
            }
        }
    }

    /**
     * Retrieves the transaction object for the specified object and returns a
     * ITaxFreeRetailTransactionWrapper.
     * 
     * @return a wrapper, if relevant, null otherwise
     */
    protected ITaxFreeRetailTransactionWrapper loadAndWrapTransaction( IPosTransaction argTrans, Map<String, BigDecimal> argReturnedLines ) {
        // A null argument fails the instanceof test and reaches the last branch, which logs a null
        // id.
        if ( argTrans instanceof IRetailTransaction ) {
            if ( !argTrans.getPostVoid() ) {
                ITaxFreeRetailTransactionWrapper wrapper =
                        taxFreeProvider_.getTransactionWrapper( (IRetailTransaction)argTrans, false, argReturnedLines );
                // The provider's negative-line setting is passed so the wrapper judges whether
                // return lines alone count as tax-free data.
                if ( wrapper.hasTaxFreeData( taxFreeProvider_.sendNegativeLines() ) ) {
                    return wrapper;
                } else {
                    logger_.warn( "Ignoring transaction because it has no valid TaxFree item: {}", argTrans.getObjectIdAsString() );
                }
            } else {
                logger_.warn( "Ignoring transaction because it is void: {}", argTrans.getObjectIdAsString() );
            }
        } else {
            logger_.warn( "Transaction cannot be loaded for Tax Free: {}",
                          argTrans != null ? argTrans.getObjectIdAsString() : null );
        }
        return null;
    }

    /**
     * Finds the returning transactions for the specified transactions and adds them to
     * argTrnList, implementing the chained return scheme of TaxFree.
     */
    protected void loadReturningTransactions( List<ITaxFreeRetailTransactionWrapper> argTrnList ) {
        // Breadth-first walk. Each round queries the returns of the previous round's new wrappers,
        // and what wraps is appended to argTrnList and becomes the next round. Example: sale A, B
        // returning A's items, and C returning B's items: round one adds B, round two adds C, and
        // round three finds nothing. Checking against the whole argTrnList stops cycles.
        List<ITaxFreeRetailTransactionWrapper> nextLevel = argTrnList;
        while ( !nextLevel.isEmpty() ) {
            List<PosTransactionId> returnList = new ArrayList<>();
            for ( ITaxFreeRetailTransactionWrapper curTrans : nextLevel ) {
                listReturningTransactions( curTrans.getTransaction(), returnList );
            }
            if ( returnList.isEmpty() ) {
                break;
            }
            // A fresh list is needed here: in the first round nextLevel is argTrnList itself, so
            // adding to both would put every wrapper in twice.
            nextLevel = new ArrayList<>();
            for ( PosTransactionId transId : returnList ) {
                if ( !TaxFreeRetailTransactionWrapper.isTransactionAlreadyWrapped( transId, argTrnList ) ) {
                    IPosTransaction trans = (IPosTransaction)DataFactory.getObjectByIdNoThrow( transId, PM_TYPE_TRANSACTION_LOOKUP );

                    ITaxFreeRetailTransactionWrapper wrapper = loadAndWrapTransaction( trans, null );
                    if ( wrapper != null ) {
                        nextLevel.add( wrapper );
                        argTrnList.add( wrapper );
                    }
                }
            }
        }
    }
}
