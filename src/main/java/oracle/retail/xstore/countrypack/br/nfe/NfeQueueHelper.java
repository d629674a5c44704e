package oracle.retail.xstore.countrypack.br.nfe;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.type.LineItemType;
import dtv.pos.tender.TenderHelper;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Performs tasks for the NFE queue.
 */
public class NfeQueueHelper {

    private static final Logger LOG = LogManager.getLogger(NfeQueueHelper.class);

    /**
     * Named query whose parameters come from getNfeQueueFromQTransParam.
     */
    protected static final IQueryKey<IPafNfeQueue> NFE_QUEUE_FROM_Q_TRAN = new QueryKey(
            "COUNTRYPACK.BR.NFE_QUEUE_FROM_Q_TRAN", IPafNfeQueue.class);

    /**
     * Per-thread random number generator used for the random CNF part
     */
    protected static final ThreadLocal<SecureRandom> RANDOM = new ThreadLocal<SecureRandom>() {
        @Override
        protected synchronized SecureRandom initialValue() {
            return new SecureRandom();
        }
    };
    private String _tenderDonationId;
    private TenderCategory _tenderDonationCategory;
    @Inject
    protected ILocationFactory _locationFactory;
    @Inject
    protected NfceHelper _nfceHelper;
    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    protected StationState _stationState;
    @Inject
    protected TransactionScope _transactionScope;

    /**
     * Returns a non-negative random CNF of up to 8 digits
     */
    public static int makeRandomCnf() {
        // The remainder's magnitude is below 100000000, so abs cannot overflow. The result is 0 to
        // 99999999. For example, -123456789 gives -23456789, then 23456789. Values with fewer than
        // 8 digits are not padded here.
        return Math.abs(RANDOM.get().nextInt() % 100000000);
    }

    /**
     * If the Chave was set, then the NFe number is also set for transaction
     */
    public void addTransaction(IPafNfeQueue argNfeQue, IPosTransaction argTrans) {
        // Stores the queue id on the transaction so getNfeQueue can later load the queue directly.
        // The chave and number are copied only when the chave is already set; otherwise they stay
        // unset on the transaction.
        argNfeQue.addTransaction(argTrans);
        NfeConstants.TRANS_NFE_QUEUE_ID.setValue(argTrans, argNfeQue.getObjectIdAsString());

        String chaveNfe = argNfeQue.getChaveNfe();

        if (StringUtils.isEmpty(chaveNfe)) {
            LOG.warn("NFe Chave is not assigned yet");
        } else {
            NfeConstants.TRAN_NFE_CHAVE.setValue(argTrans, chaveNfe);
            NfeConstants.TRAN_NFE_NUMBER.setValue(argTrans, argNfeQue.getNnf());
        }
    }

    public Tender getDonationTender(long argWorkstationId) {
        return getDonationTender(getTenderDonationId(), argWorkstationId);
    }

    public Tender getDonationTender(String argTenderId, long argWorkstationId) {
        return _tenderHelper.getTender(argTenderId, argWorkstationId, "NfeQueueHelper -> read donation tender");
    }

    /**
     * Returns donation tender line item, if set
     */
    public ITenderLineItem getDonationTenderLine(IPosTransaction argTrans) {
        // Returns null when no donation tender resolves. Otherwise it returns the first tender
        // line with the same tender id.
        Tender donationTender = getDonationTender(argTrans.getWorkstationId());

        if (donationTender != null) {
            for (ITenderLineItem tli : argTrans.getLineItemsByTypeCode(LineItemType.TENDER.getName(),
                    ITenderLineItem.class)) {
                if (donationTender.getTenderId().equals(tli.getTenderId())) {
                    return tli;
                }
            }
        }
        return null;
    }

    /**
     * Returns NFE Queue associated with the transaction, return null if not found
     */
    public IPafNfeQueue getNfeQueue(IPosTransaction argTransaction) {
        return getNfeQueue(argTransaction, null);
    }

    /**
     * Returns NFE Queue associated with the transaction, return null if not found
     *
     * @param argTransaction the transaction
     * @param argPmType the persistence mode
     */
    public IPafNfeQueue getNfeQueue(IPosTransaction argTransaction, String argPmType) {
        // A stored queue id takes precedence. If that id does not resolve, null is returned with
        // no fallback to the query. The query runs only when no id is stored.
        String seqTxt = NfeConstants.TRANS_NFE_QUEUE_ID.getValue(argTransaction);
        if (!StringUtils.isEmpty(seqTxt)) {
            return (IPafNfeQueue) DataFactory.getObjectByIdNoThrow(new PafNfeQueueId(seqTxt), argPmType);
        }
        return getNfeQueueFromQTrans(argTransaction, argPmType);
    }

    /**
     * A helper function, returns NFE from transaction number by querying the queue transactions
     */
    public IPafNfeQueue getNfeQueueFromQTrans(IPosTransaction argTrans) {
        return getNfeQueueFromQTrans(argTrans, null);
    }

    /**
     * A helper function, returns NFE from transaction number by querying the queue transactions
     */
    public IPafNfeQueue getNfeQueueFromQTrans(IPosTransaction argTrans, String argPmType) {

        IQueryResultList<IPafNfeQueue> nfe = DataFactory
                .getObjectByQueryNoThrow(NFE_QUEUE_FROM_Q_TRAN, getNfeQueueFromQTransParam(argTrans),
                        argPmType);

        if (nfe.isEmpty()) {
            return null;
        } else {
            // More than one match is logged with a stack trace but does not throw; the first
            // result is returned.
            if (nfe.size() > 1) {
                LOG.error("Transaction [" + argTrans.getObjectIdAsString() + "] is part of [" + nfe.size() + "] NFes. NFes are");
                for (IPafNfeQueue q : nfe) {
                    LOG.error(q.getObjectIdAsString());
                }
                LOG.error("CAUGHT EXCEPTION", new Exception("Unexpected"));
                LOG.warn("Returning the first NFe");
            }
            return nfe.get(0);
        }
    }

    /**
     * Returns the current queue, creating and setting a new one if none exists
     */

    public IPafNfeQueue getOrCreateQueue(TransactionScope argTransScope, StationState argStationState,
            SysConfigAccessor argSysConfigAccessor) {
        // The created queue is stored in the scope, so later calls in the same scope return that
        // same instance.
        return getCurrentNfeQueue(argTransScope, argStationState, true, argSysConfigAccessor);
    }

    /**
     * Retrieves a queue.
     *
     * @return queue or null
     */
    public IPafNfeQueue getQueue(TransactionScope argTransScope, SysConfigAccessor argSysConfigAccessor) {
        // Never creates a queue, so a null station state is fine; it is only used when creating.
        return getCurrentNfeQueue(argTransScope, null, false, argSysConfigAccessor);
    }

    /**
     * Retrieves the queue of the transaction in the scope, or null.
     */
    public IPafNfeQueue getQueue(TransactionScope argTransScope) {
        return getCurrentNfeQueue(argTransScope, null, false, null);
    }

    /**
     * Retrieves the queue of the current transaction, or null.
     */
    public IPafNfeQueue getQueue() {
        return getQueue(_transactionScope);
    }

    /**
     * Gets a queue and refreshes it from the database.
     *
     * @param argTransScope Transaction scope where the queue would exist
     * @param resetOnStation Flag to set the current queue on the transaction scope to contain the refreshed object.
     * @return An IPafNfeQueue object or null if one can not be found on the transaction scope
     */
    public IPafNfeQueue getQueueRefreshed(TransactionScope argTransScope, boolean resetOnStation,
            SysConfigAccessor argSysConfigAccessor) {
        // A null refresh result keeps the in-scope instance. The scope is updated only when
        // resetOnStation is true; otherwise the scope keeps the old instance while the caller gets
        // the refreshed one.
        IPafNfeQueue q = getCurrentNfeQueue(argTransScope, null, false, argSysConfigAccessor);
        if (q != null) {
            // Refresh the queue
            IPafNfeQueue qRefresh = refreshFromDatabase(q);
            if (qRefresh != null) {
                // Assign the current queue to the refreshed object.
                q = qRefresh;
                if (resetOnStation) {
                    setCurrentNfeQueue(argTransScope, qRefresh);
                }
            }
        }
        return q;
    }

    public IPafNfeQueue getQueueRefreshed(TransactionScope argTransScope, SysConfigAccessor argSysConfigAccessor) {
        return getQueueRefreshed(argTransScope, false, argSysConfigAccessor);
    }

    /**
     * Gets a queue and refreshes it from the database.
     *
     * @param argTransScope Transaction scope where the queue would exist
     * @param resetOnStation Flag to set the current queue on the transaction scope to contain the refreshed object.
     * @return An IPafNfeQueue object or null if one can not be found on the transaction scope
     */
    public IPafNfeQueue getQueueRefreshedNoThrow(TransactionScope argTransScope, boolean resetOnStation,
            SysConfigAccessor argSysConfigAccessor) {
        // Same as getQueueRefreshed, but the refresh uses the NoThrow lookup.
        IPafNfeQueue q = getCurrentNfeQueue(argTransScope, null, false, argSysConfigAccessor);
        if (q != null) {
            // Refresh the queue
            IPafNfeQueue qRefresh = refreshFromDatabaseNoThrow(q);
            if (qRefresh != null) {
                // Assign the current queue to the refreshed object.
                q = qRefresh;
                if (resetOnStation) {
                    setCurrentNfeQueue(argTransScope, qRefresh);
                }
            }
        }
        return q;
    }

    public IPafNfeQueue getQueueRefreshedNoThrow(TransactionScope argTransScope, SysConfigAccessor argSysConfigAccessor) {
        return getQueueRefreshedNoThrow(argTransScope, false, argSysConfigAccessor);
    }

    /**
     * Retrieves the tender description of the passed in queue tender
     *
     * @param argTenderLineItem The queue tender for which to retrieve the description
     * @param argWorksationId Workstation to use, or null for the tender's own workstation
     * @return The tender description.
     */
    public String getTenderDescription(IPafNfeQueueTender argTenderLineItem, Long argWorksationId) {
        // A null workstation falls back to the queue tender's own workstation. A tender that is
        // not found gives "".
        Tender tender = _tenderHelper.getTender(argTenderLineItem.getTenderId(),
                argWorksationId != null ? argWorksationId
                : argTenderLineItem.getWorkstationId(), "");
        return tender != null ? tender.getDescription() : "";
    }

    /**
     * Retrieves the tender description of the passed in queue tender at the given workstation.
     *
     * @param argTenderLineItem The queue tender for which to retrieve the description
     * @param argWorksationId Workstation to use
     * @return The tender description.
     */
    public String getTenderDescription(IPafNfeQueueTender argTenderLineItem, int argWorksationId) {
        return getTenderDescription(argTenderLineItem, Long.valueOf(argWorksationId));
    }

    public TenderCategory getTenderDonationCategory() {
        return _tenderDonationCategory;
    }

    public String getTenderDonationId() {
        return _tenderDonationId;
    }

    /**
     * Returns true if an queue is already established for the transaction.
     *
     * @return if the NFE should be open.
     */
    public boolean hasNfe() {
        return getQueue(_transactionScope) != null;
    }

    public boolean hasNfe(TransactionScope argTransScope) {
        return getQueue(argTransScope) != null;
    }

    public boolean hasNfe(TransactionScope argTransScope, SysConfigAccessor argSysConfigAccessor) {
        IPafNfeQueue nfeQueue = getCurrentNfeQueue(argTransScope, null, false, argSysConfigAccessor);
        return nfeQueue != null;
    }

    /**
     * Returns true if an queue is already established for the transaction.
     *
     * @return if the NFE should be open.
     */
    public boolean isNfeOnly(TransactionScope argTransScope, SysConfigAccessor argSysConfigAccessor) {
        // Gives the same result as hasNfe.
        return hasNfe(argTransScope, argSysConfigAccessor);
    }

    /**
     * Persists the queue
     */
    /**
     * Whether this station processes the queue row: the row belongs to its store and workstation.
     */
    public boolean isNfeQueueToProcess(IPafNfeQueue argNfeQueue) {
        return argNfeQueue.getRetailLocationId() == _stationState.getRetailLocationId()
                && argNfeQueue.getWorkstationId() == _stationState.getWorkstationId();
    }

    public void persistNfeQueue(IPafNfeQueue argNfeQueue) {
        DataFactory.makePersistent(argNfeQueue);
    }

    /**
     * Persists the current queue
     */
    public void persistNfeQueue(TransactionScope argTransScope, SysConfigAccessor argSysConfigAccessor) {
        // Uses the queue already in scope and never creates one.
        persistNfeQueue(getQueue(argTransScope, argSysConfigAccessor));
    }

    /**
     * Removes the queue for current transaction.
     */
    public void removeQueue(TransactionScope argTransScope) {
        // Clears only the scope value; a persisted queue is untouched.
        argTransScope.clearValue(BrValueKeys.CURRENT_NFE_QUEUE);
    }

    /**
     * Sets the current queue for the transaction.
     *
     * @param argNfe queue to set, or null to remove it
     */
    public void setCurrentNfeQueue(TransactionScope argTransScope, IPafNfeQueue argNfe) {
        // Null removes the key rather than storing null.
        if (argNfe == null) {
            removeQueue(argTransScope);
        } else {
            argTransScope.setValue(BrValueKeys.CURRENT_NFE_QUEUE, argNfe);
        }
    }

    public void setTenderDonationCategory(String argTenderDonationCategory) {
        _tenderDonationCategory = TenderCategory.forName(argTenderDonationCategory);
    }

    public void setTenderDonationId(String argTenderDonationId) {
        _tenderDonationId = argTenderDonationId;
    }

    /**
     * Sets the transaction type
     */
    public void setTransType(IPafNfeQueue argNfeQue, IPafNfeTransType argTransType) {
        // The type is set on the queue even when null. In that case the CFOP and natOp already on
        // the transactions and the queue are left as they were.
        argNfeQue.setTransType(argTransType);

        if (argTransType != null) {
            String natOp = argTransType.getDescription();
            String cfop = argTransType.getCfopSameUf();
            // For model "55" the queue's own CFOP choice replaces the same-UF CFOP of the type.
            if ("55".equals(argNfeQue.getModel())) {
                cfop = argNfeQue.getCfopToUse();
            }

            // Copies the values to every linked transaction, skipping null entries, and then to
            // the queue.
            for (IPosTransaction t : argNfeQue.getPosTransactions()) {
                if (t != null) {
                    NfeConstants.TRANS_CFOP.setValue(t, cfop);
                    NfeConstants.NATOP.setValue(t, natOp);
                }
            }
            argNfeQue.setStringProperty("BR::CFOP", cfop);
            argNfeQue.setNatop(natOp);
        }
    }

    /**
     * Creates an "empty" queue instance.
     *
     * @return initialized queue instance
     */
    protected IPafNfeQueue createNfe(StationState argStationState, SysConfigAccessor argSysConfigAccessor) {
        IPafNfeQueue nfeDoc = DataFactory.createObject(IPafNfeQueue.class);
        // The sequence is drawn when the queue object is built, before anything is persisted.
        nfeDoc.setQueueSequence(SequenceFactory.getNextLongValue("COUNTRYPACK.BR.NFE_QUEUE_SEQ", new Object[0]));
        nfeDoc.setOrganizationId(ConfigurationMgr.getOrganizationId());
        nfeDoc.setWorkstationId(argStationState.getWorkstationId());
        nfeDoc.setEnvironmentId(argSysConfigAccessor.getBrNfeEnvironmentId());

        nfeDoc.setRetailLocationId(argStationState.getRetailLocationId());
        nfeDoc.setEnvironmentId(argSysConfigAccessor.getBrNfeEnvironmentId());
        // State and county come from the store record; getMyLocation must return a store for this
        // id.
        nfeDoc.setCuf(BrAddressHelper.lookupIbgeStateCode(getMyLocation(argStationState.getRetailLocationId())
                .getState()));
        nfeDoc.setCmunFG(getMyLocation(argStationState.getRetailLocationId()).getCounty());
        // Random CNF in the range 0 to 99999999.
        nfeDoc.setCnf(makeRandomCnf());
        nfeDoc.setModel("55");
        nfeDoc.setTpImp(1);
        nfeDoc.setTpEmis(1);
        nfeDoc.setProcEmi(0);
        nfeDoc.setVerProc("6");
        nfeDoc.setTpNf(-1);

        // Issue time and SaiEnt time both start as the creation time.
        nfeDoc.setIssueDate(DateUtils.getNewDate());
        nfeDoc.setSaiEntDatetime(DateUtils.getNewDate());

        // Map Issuer
        new LocationNfePartyAdapter().mapIssuer(nfeDoc);

        return nfeDoc;
    }

    protected IPafNfeQueue getCurrentNfeQueue(TransactionScope argTransScope, StationState argStationState,
            boolean argCreate,
            SysConfigAccessor argSysConfigAccessor) {
        IPafNfeQueue nfeQueue = null;

        // Find the current queue if one exists or create
        nfeQueue = argTransScope.getValue(BrValueKeys.CURRENT_NFE_QUEUE);

        // Creates only when argCreate is true; the station state and config are used only on this
        // path.
        if ((nfeQueue == null) && argCreate) {
            nfeQueue = createNfe(argStationState, argSysConfigAccessor);
            setCurrentNfeQueue(argTransScope, nfeQueue);
        }

        return nfeQueue;
    }

    /**
     * Return our store location information based on the passed in identifier.
     *
     * @return The retail location instance for store.
     */
    protected IRetailLocation getMyLocation(int argRetailLocationId) {
        return _locationFactory.getStoreById(argRetailLocationId);
    }

    /**
     * Creates query parameter map from transaction
     *
     * @param argTrans Transaction
     * @return Query parameters
     */
    protected Map<String, Object> getNfeQueueFromQTransParam(IPosTransaction argTrans) {
        // Keys must match the parameter names of the named query.
        Map<String, Object> param = new HashMap<String, Object>();

        param.put("argOrganizationId", argTrans.getOrganizationId());
        param.put("argRetailLocationId", argTrans.getRetailLocationId());
        param.put("argWorkstationId", argTrans.getWorkstationId());
        param.put("argBusinessDate", argTrans.getBusinessDate());
        param.put("argTransactionSequence", argTrans.getTransactionSequence());

        return param;
    }

    /**
     * Refreshes an object from the database
     *
     * @param argObject object to refresh
     * @return refreshed object
     */
    protected <T extends IDataModel> T refreshFromDatabase(T argObject) {
        // Loads the object again by id with no persistence mode. The argument object itself is not
        // changed.
        IObjectId id = argObject.getObjectId();
        return (T) DataFactory.getObjectById(id);
    }

    /**
     * Refreshes an object from the database without Exception
     *
     * @param argObject queue to refresh
     * @return refreshed queue or null if not found
     */
    protected <T extends IDataModel> T refreshFromDatabaseNoThrow(T argObject) {
        // Same as refreshFromDatabase, but returns null instead of throwing when the object is not
        // found.
        IObjectId id = argObject.getObjectId();
        return (T) DataFactory.getObjectByIdNoThrow(id);
    }

}
