package oracle.retail.xstore.countrypack.common;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base class for per-country transaction listeners. Each transaction is passed to the start and termination
 * handlers at most once.
 *
 */
public class CountryTransactionListener {

    private static final Logger LOG = LogManager.getLogger(CountryTransactionListener.class);

    /**
     * Keyed by object ID text; the concurrent map makes each put and remove atomic across threads.
     */
    private final Map<String, IPosTransaction> _startedTransactionsMap = new ConcurrentHashMap<>();

    /** This method must not be overriden */
    public final void transactionStarted(IPosTransaction argTransaction) {
        // put returns null only the first time an ID is started, so repeated start calls are
        // ignored.
        if (_startedTransactionsMap.put(argTransaction.getObjectIdAsString(), argTransaction) == null) {
            transactionStartedImpl(argTransaction);
        }
    }

    /** This method must not be overriden */
    public final void transactionTerminated(IPosTransaction argTransaction) {
        // Only a started transaction is handled, and only once; afterwards the same ID may start
        // again.
        if (_startedTransactionsMap.remove(argTransaction.getObjectIdAsString()) != null) {
            transactionTerminatedImpl(argTransaction);
        }
    }

    protected void transactionStartedImpl(IPosTransaction argTransaction) {
        LOG.debug("transactionStarted {}", argTransaction.getObjectId());
    }

    protected void transactionTerminatedImpl(IPosTransaction argTransaction) {
        LOG.debug("transactionTerminated {}", argTransaction.getObjectId());
    }

}
