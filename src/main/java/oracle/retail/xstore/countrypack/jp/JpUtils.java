package oracle.retail.xstore.countrypack.jp;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.TransactionLinkTypeCode;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * JpUtils contains are helper methods to be used on the Japan market.
 */
public class JpUtils
{

    /**
     * The query parameters use the link-side ids, so this finds links that point at the given
     * transaction rather than links it owns.
     */
    private static final IQueryKey<IPosTransactionLink> TRANSACTION_LINK = new QueryKey<IPosTransactionLink>(
            "TRANSACTION_LINK", IPosTransactionLink.class);

    /**
     * Shared static state across all callers. _link is the last deferred link found, and _rssTrn
     * is the transaction given to setRSSTransaction. Both are cleared together only by
     * eraseReferences.
     */
    private static IPosTransactionLink _link;
    private static IPosTransaction _rssTrn;

    /**
     * When requested will check the transaction property on the transaction to check whether
     * a Ryoshusho or Recover Ryoshusho has already been issued.
     *
     * If RSS or RRSS has not been printed, when requested will check for a DEFERRED_RECEIPT_TRANSACTION
     * link to find a DEFERRED_RECEIPT. If successful, it will also update the DEFERRED_RECEIPT's link
     * with the current sale.
     *
     * Return true if either property or deferred receipts exists
     *
     */
    public static boolean doesRyoshushoExist(IPosTransaction argTrn, boolean checkProperty, boolean checkDeferred)
    {
        // Check to see whether JP_RSS_ISSUED is set
        if (checkProperty && argTrn.getBooleanProperty(JPConstants.JP_RSS_ISSUED, false))
        {
            // This returns before the query, so _link keeps whatever an earlier call left in it.
            return true;
        }

        if (checkDeferred)
        {
            Map<String, Object> params = new HashMap<>();
            params.put("argOrganizationId", argTrn.getOrganizationId());
            params.put("argLinkBusinessDate", argTrn.getBusinessDate());
            params.put("argLinkRetailLocId", argTrn.getRetailLocationId());
            params.put("argLinkWkstnId", argTrn.getWorkstationId());
            params.put("argLinkTransSeq", argTrn.getTransactionSequence());
            List<IPosTransactionLink> links = DataFactory.getObjectByQueryNoThrow(TRANSACTION_LINK, params);
            // findAny means that when several deferred links exist, which one is chosen is not
            // defined.
            Optional<IPosTransactionLink> link = links.stream().filter(l -> TransactionLinkTypeCode.DEFERRED_RECEIPT_TRANSACTION.getName()
                    .equals(l.getLinkTypeCode())).findAny();

            if (link.isPresent())
            {
                _link = link.get();
                //the we've found a match, but the parent is missing and we have a RSS to use
                if (_link.getParentTransaction() == null && _rssTrn != null)
                {
                    // Fills a missing parent with the transaction stored by setRSSTransaction. An
                    // existing parent is never replaced.
                    _link.setParentTransaction(_rssTrn);
                }

                return true;
            }
            // Cleared on a miss so getLastIdentifiedLink does not return a link from an earlier
            // transaction. This happens only when checkDeferred is true.
            _link = null;
        }

        return false;
    }

    public static void eraseReferences()
    {
        _rssTrn = null;
        _link = null;
    }

    /**
     * Returns the last processed IPosTransactionLink by {@link #doesRyoshushoExist(IPosTransaction, boolean, boolean)}
     *
     * @return null if no link was identified till now
     */
    public static IPosTransactionLink getLastIdentifiedLink()
    {
        return _link;
    }

    public static IPosTransaction getRSSTransaction()
    {
        return _rssTrn;
    }

    public static void setRSSTransaction(IPosTransaction rssTrn)
    {
        _rssTrn = rssTrn;
    }

}
