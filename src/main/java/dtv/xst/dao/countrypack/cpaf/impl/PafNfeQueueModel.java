package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueuePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponseModel;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

import org.apache.log4j.Logger;

/**
 * Data Model. Provides implementation of PafNfeQueue interface
 */

public class PafNfeQueueModel extends AbstractDataModelWithPropertyImpl<IPafNfeQueueProperty> implements IPafNfeQueue {
    /**
     * Scalar columns live in the PafNfeQueueDAO reached through getDAO_. The relationships are
     * held in this model. The four key fields (organization, retail location, workstation, queue
     * sequence) are copied onto the list children whenever they change here.
     */
    private static final long serialVersionUID = -1779639559L;
    private static final Logger _logger = Logger.getLogger(PafNfeQueueModel.class);

    /**
     * Re-entry guards for startTransaction and commitTransaction. They are transient, so a
     * deserialized model starts with both cleared.
     */
    private transient boolean _alreadyInStart = false;

    private transient boolean _alreadyInCommit = false;

    /**
     * Not transient, so the extension is serialized with the model.
     */
    private IDataModel _myExtension;

    private HistoricalList<IPafNfeQueueItem> _details;

    /**
     * Savepoints are transient and filled only by startTransaction or commitTransaction in the
     * running process.
     */
    private transient HistoricalList<IPafNfeQueueItem> _detailsSavepoint;

    private HistoricalList<IPafNfeQueueLog> _logEntries;

    private transient HistoricalList<IPafNfeQueueLog> _logEntriesSavepoint;

    private HistoricalList<IPafNfeQueueTrans> _transactionRefs;

    private transient HistoricalList<IPafNfeQueueTrans> _transactionRefsSavepoint;

    private IPafNfeQueueIssuer _issuer;

    private transient IPafNfeQueueIssuer _issuerSavepoint;

    private IPafNfeQueueDestination _destination;

    private transient IPafNfeQueueDestination _destinationSavepoint;

    private IPafNfeTransType _transType;

    private transient IPafNfeTransType _transTypeSavepoint;

    private HistoricalList<IPafNfeQueueTender> _tenders;

    private transient HistoricalList<IPafNfeQueueTender> _tendersSavepoint;

    private HistoricalList<IPafSatResponse> _satResponse;

    private transient HistoricalList<IPafSatResponse> _satResponseSavepoint;

    private HistoricalList<IPafNfeQueueProperty> _properties;

    private transient HistoricalList<IPafNfeQueueProperty> _propertiesSavepoint;

    /**
     * Transient lazy cache mapping linked transaction ids to loaded transactions. A value may be
     * null.
     */
    private transient Map<PosTransactionId, IPosTransaction> linkedTransactions_;

    /**
     * toString method allowing reasonable visibility into contents of this model
     * 
     * @return to string representation
     */
    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Creates the appropriate dao implementation.
     */
    public void initDAO() {
        // getDAO_ depends on this DAO type; any other DAO set on the model makes every accessor
        // fail its cast.
        setDAO(new PafNfeQueueDAO());
    }

    private PafNfeQueueDAO getDAO_() {
        return (PafNfeQueueDAO)_daoImpl;
    }

    /**
     * Gets the OrganizationId value for this PafNfeQueue. 
     * 
     * @return - The OrganizationId
     */
    public long getOrganizationId() {
        // An unset key reads as 0, which cannot be told apart from a stored 0.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId().longValue();
        }
        return 0;
    }

    /**
     * Sets the OrganizationId value for this PafNfeQueue. 
     * 
     * @param argOrganizationId - The OrganizationId
     */
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only when the value changed, _events exists (set by
        // setDependencies), and postEventsForChanges allows it.
        if (setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ORGANIZATIONID, argOrganizationId);
        }
    }

    /** 
     * Sets the OrganizationId value for this PafNfeQueue without posting an event.
     * @param argOrganizationId - The OrganizationId
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        // A boxed primitive is never null, so a stored null always counts as a change. For
        // example, stored null with argument 0 writes 0 and returns true, while stored 7 with
        // argument 7 returns false. When false is returned, children are left untouched even if
        // their keys differ.
        boolean ev_postable = false;
        if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
                || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId()
                        .equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // Pushes the new key to every element of the six list relationships through _noev
            // setters, so the children post no events. Issuer, destination and trans type are not
            // updated here. Lists never created are skipped, and each cast requires the concrete
            // model class.
            if (_details != null) {
                Iterator it = _details.iterator();
                while (it.hasNext()) {
                    PafNfeQueueItemModel e = (PafNfeQueueItemModel)it.next();
                    e.setOrganizationId_noev(argOrganizationId);
                }
            }
            if (_logEntries != null) {
                Iterator it = _logEntries.iterator();
                while (it.hasNext()) {
                    PafNfeQueueLogModel e = (PafNfeQueueLogModel)it.next();
                    e.setOrganizationId_noev(argOrganizationId);
                }
            }
            if (_transactionRefs != null) {
                Iterator it = _transactionRefs.iterator();
                while (it.hasNext()) {
                    PafNfeQueueTransModel e = (PafNfeQueueTransModel)it.next();
                    e.setOrganizationId_noev(argOrganizationId);
                }
            }
            if (_tenders != null) {
                Iterator it = _tenders.iterator();
                while (it.hasNext()) {
                    PafNfceQueueTenderModel e = (PafNfceQueueTenderModel)it.next();
                    e.setOrganizationId_noev(argOrganizationId);
                }
            }
            if (_satResponse != null) {
                Iterator it = _satResponse.iterator();
                while (it.hasNext()) {
                    PafSatResponseModel e = (PafSatResponseModel)it.next();
                    e.setOrganizationId_noev(argOrganizationId);
                }
            }
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    PafNfeQueuePropertyModel e = (PafNfeQueuePropertyModel)it.next();
                    e.setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        return ev_postable;
    }

    /**
     * Gets the RetailLocationId value for this PafNfeQueue. 
     * 
     * @return - The RetailLocationId
     */
    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId().longValue();
        }
        return 0;
    }

    /**
     * Sets the RetailLocationId value for this PafNfeQueue. 
     * 
     * @param argRetailLocationId - The RetailLocationId
     */
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_RETAILLOCATIONID, argRetailLocationId);
        }
    }

    /** 
     * Sets the RetailLocationId value for this PafNfeQueue without posting an event.
     * @param argRetailLocationId - The RetailLocationId
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Same change rule and child cascade as setOrganizationId_noev, applied to the retail
        // location.
        if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
                || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId()
                        .equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if (_details != null) {
                Iterator it = _details.iterator();
                while (it.hasNext()) {
                    PafNfeQueueItemModel e = (PafNfeQueueItemModel)it.next();
                    e.setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (_logEntries != null) {
                Iterator it = _logEntries.iterator();
                while (it.hasNext()) {
                    PafNfeQueueLogModel e = (PafNfeQueueLogModel)it.next();
                    e.setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (_transactionRefs != null) {
                Iterator it = _transactionRefs.iterator();
                while (it.hasNext()) {
                    PafNfeQueueTransModel e = (PafNfeQueueTransModel)it.next();
                    e.setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (_tenders != null) {
                Iterator it = _tenders.iterator();
                while (it.hasNext()) {
                    PafNfceQueueTenderModel e = (PafNfceQueueTenderModel)it.next();
                    e.setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (_satResponse != null) {
                Iterator it = _satResponse.iterator();
                while (it.hasNext()) {
                    PafSatResponseModel e = (PafSatResponseModel)it.next();
                    e.setRetailLocationId_noev(argRetailLocationId);
                }
            }
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    PafNfeQueuePropertyModel e = (PafNfeQueuePropertyModel)it.next();
                    e.setRetailLocationId_noev(argRetailLocationId);
                }
            }
        }
        return ev_postable;
    }

    /**
     * Gets the WorkstationId value for this PafNfeQueue. 
     * 
     * @return - The WorkstationId
     */
    public long getWorkstationId() {
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId().longValue();
        }
        return 0;
    }

    /**
     * Sets the WorkstationId value for this PafNfeQueue. 
     * 
     * @param argWorkstationId - The WorkstationId
     */
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_WORKSTATIONID, argWorkstationId);
        }
    }

    /** 
     * Sets the WorkstationId value for this PafNfeQueue without posting an event.
     * @param argWorkstationId - The WorkstationId
     */
    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        // Same change rule and child cascade as setOrganizationId_noev, applied to the
        // workstation.
        if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)
                || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId()
                        .equals(argWorkstationId))) {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            if (_details != null) {
                Iterator it = _details.iterator();
                while (it.hasNext()) {
                    PafNfeQueueItemModel e = (PafNfeQueueItemModel)it.next();
                    e.setWorkstationId_noev(argWorkstationId);
                }
            }
            if (_logEntries != null) {
                Iterator it = _logEntries.iterator();
                while (it.hasNext()) {
                    PafNfeQueueLogModel e = (PafNfeQueueLogModel)it.next();
                    e.setWorkstationId_noev(argWorkstationId);
                }
            }
            if (_transactionRefs != null) {
                Iterator it = _transactionRefs.iterator();
                while (it.hasNext()) {
                    PafNfeQueueTransModel e = (PafNfeQueueTransModel)it.next();
                    e.setWorkstationId_noev(argWorkstationId);
                }
            }
            if (_tenders != null) {
                Iterator it = _tenders.iterator();
                while (it.hasNext()) {
                    PafNfceQueueTenderModel e = (PafNfceQueueTenderModel)it.next();
                    e.setWorkstationId_noev(argWorkstationId);
                }
            }
            if (_satResponse != null) {
                Iterator it = _satResponse.iterator();
                while (it.hasNext()) {
                    PafSatResponseModel e = (PafSatResponseModel)it.next();
                    e.setWorkstationId_noev(argWorkstationId);
                }
            }
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    PafNfeQueuePropertyModel e = (PafNfeQueuePropertyModel)it.next();
                    e.setWorkstationId_noev(argWorkstationId);
                }
            }
        }
        return ev_postable;
    }

    /**
     * Gets the QueueSequence value for this PafNfeQueue. 
     * 
     * @return - The QueueSequence
     */
    public long getQueueSequence() {
        if (getDAO_().getQueueSequence() != null) {
            return getDAO_().getQueueSequence().longValue();
        }
        return 0;
    }

    /**
     * Sets the QueueSequence value for this PafNfeQueue. 
     * 
     * @param argQueueSequence - The QueueSequence
     */
    public void setQueueSequence(long argQueueSequence) {
        if (setQueueSequence_noev(argQueueSequence) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_QUEUESEQUENCE, argQueueSequence);
        }
    }

    /** 
     * Sets the QueueSequence value for this PafNfeQueue without posting an event.
     * @param argQueueSequence - The QueueSequence
     */
    public boolean setQueueSequence_noev(long argQueueSequence) {
        boolean ev_postable = false;
        // Same change rule and child cascade as setOrganizationId_noev, applied to the queue
        // sequence.
        if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null)
                || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence()
                        .equals(argQueueSequence))) {
            getDAO_().setQueueSequence(argQueueSequence);
            ev_postable = true;
            if (_details != null) {
                Iterator it = _details.iterator();
                while (it.hasNext()) {
                    PafNfeQueueItemModel e = (PafNfeQueueItemModel)it.next();
                    e.setQueueSequence_noev(argQueueSequence);
                }
            }
            if (_logEntries != null) {
                Iterator it = _logEntries.iterator();
                while (it.hasNext()) {
                    PafNfeQueueLogModel e = (PafNfeQueueLogModel)it.next();
                    e.setQueueSequence_noev(argQueueSequence);
                }
            }
            if (_transactionRefs != null) {
                Iterator it = _transactionRefs.iterator();
                while (it.hasNext()) {
                    PafNfeQueueTransModel e = (PafNfeQueueTransModel)it.next();
                    e.setQueueSequence_noev(argQueueSequence);
                }
            }
            if (_tenders != null) {
                Iterator it = _tenders.iterator();
                while (it.hasNext()) {
                    PafNfceQueueTenderModel e = (PafNfceQueueTenderModel)it.next();
                    e.setQueueSequence_noev(argQueueSequence);
                }
            }
            if (_satResponse != null) {
                Iterator it = _satResponse.iterator();
                while (it.hasNext()) {
                    PafSatResponseModel e = (PafSatResponseModel)it.next();
                    e.setQueueSequence_noev(argQueueSequence);
                }
            }
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    PafNfeQueuePropertyModel e = (PafNfeQueuePropertyModel)it.next();
                    e.setQueueSequence_noev(argQueueSequence);
                }
            }
        }
        return ev_postable;
    }

    /**
     * Gets the CreateDate value for this PafNfeQueue. 
     * 
     * @return - The CreateDate
     */
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /**
     * Sets the CreateDate value for this PafNfeQueue. 
     * 
     * @param argCreateDate - The CreateDate
     */
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CREATEDATE, argCreateDate);
        }
    }

    /** 
     * Sets the CreateDate value for this PafNfeQueue without posting an event.
     * @param argCreateDate - The CreateDate
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Dates compare with equals, so a new Date for the same instant is no change. Null over a
        // stored value clears it and returns true; null over null returns false.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null)
                || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate()
                        .equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the CreateUserId value for this PafNfeQueue. 
     * 
     * @return - The CreateUserId
     */
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    /**
     * Sets the CreateUserId value for this PafNfeQueue. 
     * 
     * @param argCreateUserId - The CreateUserId
     */
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CREATEUSERID, argCreateUserId);
        }
    }

    /** 
     * Sets the CreateUserId value for this PafNfeQueue without posting an event.
     * @param argCreateUserId - The CreateUserId
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        // String setters follow the same pattern: an equal string is no change, and null clears a
        // stored value.
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
                || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId()
                        .equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the UpdateDate value for this PafNfeQueue. 
     * 
     * @return - The UpdateDate
     */
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    /**
     * Sets the UpdateDate value for this PafNfeQueue. 
     * 
     * @param argUpdateDate - The UpdateDate
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_UPDATEDATE, argUpdateDate);
        }
    }

    /** 
     * Sets the UpdateDate value for this PafNfeQueue without posting an event.
     * @param argUpdateDate - The UpdateDate
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
                || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate()
                        .equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the UpdateUserId value for this PafNfeQueue. 
     * 
     * @return - The UpdateUserId
     */
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    /**
     * Sets the UpdateUserId value for this PafNfeQueue. 
     * 
     * @param argUpdateUserId - The UpdateUserId
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    /** 
     * Sets the UpdateUserId value for this PafNfeQueue without posting an event.
     * @param argUpdateUserId - The UpdateUserId
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
                || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId()
                        .equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the EnvironmentId value for this PafNfeQueue. 
     * 
     * @return - The EnvironmentId
     */
    public int getEnvironmentId() {
        if (getDAO_().getEnvironmentId() != null) {
            return getDAO_().getEnvironmentId().intValue();
        }
        return 0;
    }

    /**
     * Sets the EnvironmentId value for this PafNfeQueue. 
     * 
     * @param argEnvironmentId - The EnvironmentId
     */
    public void setEnvironmentId(int argEnvironmentId) {
        if (setEnvironmentId_noev(argEnvironmentId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ENVIRONMENTID, argEnvironmentId);
        }
    }

    /** 
     * Sets the EnvironmentId value for this PafNfeQueue without posting an event.
     * @param argEnvironmentId - The EnvironmentId
     */
    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;
        // For int fields, a stored null always counts as a change, and an unset value reads back
        // as 0.
        if ((getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null)
                || (getDAO_().getEnvironmentId() != null && !getDAO_().getEnvironmentId()
                        .equals(argEnvironmentId))) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the TpNf value for this PafNfeQueue. 
     * 
     * @return - The TpNf
     */
    public int getTpNf() {
        if (getDAO_().getTpNf() != null) {
            return getDAO_().getTpNf().intValue();
        }
        return 0;
    }

    /**
     * Sets the TpNf value for this PafNfeQueue. 
     * 
     * @param argTpNf - The TpNf
     */
    public void setTpNf(int argTpNf) {
        if (setTpNf_noev(argTpNf) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_TPNF, argTpNf);
        }
    }

    /** 
     * Sets the TpNf value for this PafNfeQueue without posting an event.
     * @param argTpNf - The TpNf
     */
    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;
        if ((getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null)
                || (getDAO_().getTpNf() != null && !getDAO_().getTpNf().equals(argTpNf))) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the SeriesId value for this PafNfeQueue. 
     * 
     * @return - The SeriesId
     */
    public int getSeriesId() {
        if (getDAO_().getSeriesId() != null) {
            return getDAO_().getSeriesId().intValue();
        }
        return 0;
    }

    /**
     * Sets the SeriesId value for this PafNfeQueue. 
     * 
     * @param argSeriesId - The SeriesId
     */
    public void setSeriesId(int argSeriesId) {
        if (setSeriesId_noev(argSeriesId) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_SERIESID, argSeriesId);
        }
    }

    /** 
     * Sets the SeriesId value for this PafNfeQueue without posting an event.
     * @param argSeriesId - The SeriesId
     */
    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;
        if ((getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null)
                || (getDAO_().getSeriesId() != null && !getDAO_().getSeriesId().equals(argSeriesId))) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Nnf value for this PafNfeQueue. 
     * 
     * @return - The Nnf
     */
    public int getNnf() {
        if (getDAO_().getNnf() != null) {
            return getDAO_().getNnf().intValue();
        }
        return 0;
    }

    /**
     * Sets the Nnf value for this PafNfeQueue. 
     * 
     * @param argNnf - The Nnf
     */
    public void setNnf(int argNnf) {
        if (setNnf_noev(argNnf) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_NNF, argNnf);
        }
    }

    /** 
     * Sets the Nnf value for this PafNfeQueue without posting an event.
     * @param argNnf - The Nnf
     */
    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;
        if ((getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null)
                || (getDAO_().getNnf() != null && !getDAO_().getNnf().equals(argNnf))) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Cuf value for this PafNfeQueue. 
     * 
     * @return - The Cuf
     */
    public int getCuf() {
        if (getDAO_().getCuf() != null) {
            return getDAO_().getCuf().intValue();
        }
        return 0;
    }

    /**
     * Sets the Cuf value for this PafNfeQueue. 
     * 
     * @param argCuf - The Cuf
     */
    public void setCuf(int argCuf) {
        if (setCuf_noev(argCuf) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CUF, argCuf);
        }
    }

    /** 
     * Sets the Cuf value for this PafNfeQueue without posting an event.
     * @param argCuf - The Cuf
     */
    public boolean setCuf_noev(int argCuf) {
        boolean ev_postable = false;
        if ((getDAO_().getCuf() == null && Integer.valueOf(argCuf) != null)
                || (getDAO_().getCuf() != null && !getDAO_().getCuf().equals(argCuf))) {
            getDAO_().setCuf(argCuf);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Cnf value for this PafNfeQueue. 
     * 
     * @return - The Cnf
     */
    public int getCnf() {
        if (getDAO_().getCnf() != null) {
            return getDAO_().getCnf().intValue();
        }
        return 0;
    }

    /**
     * Sets the Cnf value for this PafNfeQueue. 
     * 
     * @param argCnf - The Cnf
     */
    public void setCnf(int argCnf) {
        if (setCnf_noev(argCnf) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CNF, argCnf);
        }
    }

    /** 
     * Sets the Cnf value for this PafNfeQueue without posting an event.
     * @param argCnf - The Cnf
     */
    public boolean setCnf_noev(int argCnf) {
        boolean ev_postable = false;
        if ((getDAO_().getCnf() == null && Integer.valueOf(argCnf) != null)
                || (getDAO_().getCnf() != null && !getDAO_().getCnf().equals(argCnf))) {
            getDAO_().setCnf(argCnf);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the UsageTypeCode value for this PafNfeQueue. 
     * 
     * @return - The UsageTypeCode
     */
    public String getUsageTypeCode() {
        return getDAO_().getUsageTypeCode();
    }

    /**
     * Sets the UsageTypeCode value for this PafNfeQueue. 
     * 
     * @param argUsageTypeCode - The UsageTypeCode
     */
    public void setUsageTypeCode(String argUsageTypeCode) {
        if (setUsageTypeCode_noev(argUsageTypeCode) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_USAGETYPECODE, argUsageTypeCode);
        }
    }

    /** 
     * Sets the UsageTypeCode value for this PafNfeQueue without posting an event.
     * @param argUsageTypeCode - The UsageTypeCode
     */
    public boolean setUsageTypeCode_noev(String argUsageTypeCode) {
        boolean ev_postable = false;
        if ((getDAO_().getUsageTypeCode() == null && argUsageTypeCode != null)
                || (getDAO_().getUsageTypeCode() != null && !getDAO_().getUsageTypeCode()
                        .equals(argUsageTypeCode))) {
            getDAO_().setUsageTypeCode(argUsageTypeCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the TransTypeCode value for this PafNfeQueue. 
     * 
     * @return - The TransTypeCode
     */
    public String getTransTypeCode() {
        return getDAO_().getTransTypeCode();
    }

    /**
     * Sets the TransTypeCode value for this PafNfeQueue. 
     * 
     * @param argTransTypeCode - The TransTypeCode
     */
    public void setTransTypeCode(String argTransTypeCode) {
        if (setTransTypeCode_noev(argTransTypeCode) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_TRANSTYPECODE, argTransTypeCode);
        }
    }

    /** 
     * Sets the TransTypeCode value for this PafNfeQueue without posting an event.
     * @param argTransTypeCode - The TransTypeCode
     */
    public boolean setTransTypeCode_noev(String argTransTypeCode) {
        boolean ev_postable = false;
        if ((getDAO_().getTransTypeCode() == null && argTransTypeCode != null)
                || (getDAO_().getTransTypeCode() != null && !getDAO_().getTransTypeCode()
                        .equals(argTransTypeCode))) {
            getDAO_().setTransTypeCode(argTransTypeCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Natop value for this PafNfeQueue. 
     * 
     * @return - The Natop
     */
    public String getNatop() {
        return getDAO_().getNatop();
    }

    /**
     * Sets the Natop value for this PafNfeQueue. 
     * 
     * @param argNatop - The Natop
     */
    public void setNatop(String argNatop) {
        if (setNatop_noev(argNatop) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_NATOP, argNatop);
        }
    }

    /** 
     * Sets the Natop value for this PafNfeQueue without posting an event.
     * @param argNatop - The Natop
     */
    public boolean setNatop_noev(String argNatop) {
        boolean ev_postable = false;
        if ((getDAO_().getNatop() == null && argNatop != null)
                || (getDAO_().getNatop() != null && !getDAO_().getNatop().equals(argNatop))) {
            getDAO_().setNatop(argNatop);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IndPag value for this PafNfeQueue. 
     * 
     * @return - The IndPag
     */
    public int getIndPag() {
        if (getDAO_().getIndPag() != null) {
            return getDAO_().getIndPag().intValue();
        }
        return 0;
    }

    /**
     * Sets the IndPag value for this PafNfeQueue. 
     * 
     * @param argIndPag - The IndPag
     */
    public void setIndPag(int argIndPag) {
        if (setIndPag_noev(argIndPag) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_INDPAG, argIndPag);
        }
    }

    /** 
     * Sets the IndPag value for this PafNfeQueue without posting an event.
     * @param argIndPag - The IndPag
     */
    public boolean setIndPag_noev(int argIndPag) {
        boolean ev_postable = false;
        if ((getDAO_().getIndPag() == null && Integer.valueOf(argIndPag) != null)
                || (getDAO_().getIndPag() != null && !getDAO_().getIndPag().equals(argIndPag))) {
            getDAO_().setIndPag(argIndPag);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Model value for this PafNfeQueue. 
     * 
     * @return - The Model
     */
    public String getModel() {
        return getDAO_().getModel();
    }

    /**
     * Sets the Model value for this PafNfeQueue. 
     * 
     * @param argModel - The Model
     */
    public void setModel(String argModel) {
        if (setModel_noev(argModel) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_MODEL, argModel);
        }
    }

    /** 
     * Sets the Model value for this PafNfeQueue without posting an event.
     * @param argModel - The Model
     */
    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;
        if ((getDAO_().getModel() == null && argModel != null)
                || (getDAO_().getModel() != null && !getDAO_().getModel().equals(argModel))) {
            getDAO_().setModel(argModel);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IssueDate value for this PafNfeQueue. 
     * 
     * @return - The IssueDate
     */
    public Date getIssueDate() {
        return getDAO_().getIssueDate();
    }

    /**
     * Sets the IssueDate value for this PafNfeQueue. 
     * 
     * @param argIssueDate - The IssueDate
     */
    public void setIssueDate(Date argIssueDate) {
        if (setIssueDate_noev(argIssueDate) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSUEDATE, argIssueDate);
        }
    }

    /** 
     * Sets the IssueDate value for this PafNfeQueue without posting an event.
     * @param argIssueDate - The IssueDate
     */
    public boolean setIssueDate_noev(Date argIssueDate) {
        boolean ev_postable = false;
        if ((getDAO_().getIssueDate() == null && argIssueDate != null)
                || (getDAO_().getIssueDate() != null && !getDAO_().getIssueDate().equals(argIssueDate))) {
            getDAO_().setIssueDate(argIssueDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the SaiEntDatetime value for this PafNfeQueue. 
     * 
     * @return - The SaiEntDatetime
     */
    public Date getSaiEntDatetime() {
        return getDAO_().getSaiEntDatetime();
    }

    /**
     * Sets the SaiEntDatetime value for this PafNfeQueue. 
     * 
     * @param argSaiEntDatetime - The SaiEntDatetime
     */
    public void setSaiEntDatetime(Date argSaiEntDatetime) {
        if (setSaiEntDatetime_noev(argSaiEntDatetime) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_SAIENTDATETIME, argSaiEntDatetime);
        }
    }

    /** 
     * Sets the SaiEntDatetime value for this PafNfeQueue without posting an event.
     * @param argSaiEntDatetime - The SaiEntDatetime
     */
    public boolean setSaiEntDatetime_noev(Date argSaiEntDatetime) {
        boolean ev_postable = false;
        if ((getDAO_().getSaiEntDatetime() == null && argSaiEntDatetime != null)
                || (getDAO_().getSaiEntDatetime() != null && !getDAO_().getSaiEntDatetime()
                        .equals(argSaiEntDatetime))) {
            getDAO_().setSaiEntDatetime(argSaiEntDatetime);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the CmunFG value for this PafNfeQueue. 
     * 
     * @return - The CmunFG
     */
    public String getCmunFG() {
        return getDAO_().getCmunFG();
    }

    /**
     * Sets the CmunFG value for this PafNfeQueue. 
     * 
     * @param argCmunFG - The CmunFG
     */
    public void setCmunFG(String argCmunFG) {
        if (setCmunFG_noev(argCmunFG) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CMUNFG, argCmunFG);
        }
    }

    /** 
     * Sets the CmunFG value for this PafNfeQueue without posting an event.
     * @param argCmunFG - The CmunFG
     */
    public boolean setCmunFG_noev(String argCmunFG) {
        boolean ev_postable = false;
        if ((getDAO_().getCmunFG() == null && argCmunFG != null)
                || (getDAO_().getCmunFG() != null && !getDAO_().getCmunFG().equals(argCmunFG))) {
            getDAO_().setCmunFG(argCmunFG);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the TpImp value for this PafNfeQueue. 
     * 
     * @return - The TpImp
     */
    public int getTpImp() {
        if (getDAO_().getTpImp() != null) {
            return getDAO_().getTpImp().intValue();
        }
        return 0;
    }

    /**
     * Sets the TpImp value for this PafNfeQueue. 
     * 
     * @param argTpImp - The TpImp
     */
    public void setTpImp(int argTpImp) {
        if (setTpImp_noev(argTpImp) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_TPIMP, argTpImp);
        }
    }

    /** 
     * Sets the TpImp value for this PafNfeQueue without posting an event.
     * @param argTpImp - The TpImp
     */
    public boolean setTpImp_noev(int argTpImp) {
        boolean ev_postable = false;
        if ((getDAO_().getTpImp() == null && Integer.valueOf(argTpImp) != null)
                || (getDAO_().getTpImp() != null && !getDAO_().getTpImp().equals(argTpImp))) {
            getDAO_().setTpImp(argTpImp);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the TpEmis value for this PafNfeQueue. 
     * 
     * @return - The TpEmis
     */
    public int getTpEmis() {
        if (getDAO_().getTpEmis() != null) {
            return getDAO_().getTpEmis().intValue();
        }
        return 0;
    }

    /**
     * Sets the TpEmis value for this PafNfeQueue. 
     * 
     * @param argTpEmis - The TpEmis
     */
    public void setTpEmis(int argTpEmis) {
        if (setTpEmis_noev(argTpEmis) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_TPEMIS, argTpEmis);
        }
    }

    /** 
     * Sets the TpEmis value for this PafNfeQueue without posting an event.
     * @param argTpEmis - The TpEmis
     */
    public boolean setTpEmis_noev(int argTpEmis) {
        boolean ev_postable = false;
        if ((getDAO_().getTpEmis() == null && Integer.valueOf(argTpEmis) != null)
                || (getDAO_().getTpEmis() != null && !getDAO_().getTpEmis().equals(argTpEmis))) {
            getDAO_().setTpEmis(argTpEmis);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the FinNfe value for this PafNfeQueue. 
     * 
     * @return - The FinNfe
     */
    public int getFinNfe() {
        if (getDAO_().getFinNfe() != null) {
            return getDAO_().getFinNfe().intValue();
        }
        return 0;
    }

    /**
     * Sets the FinNfe value for this PafNfeQueue. 
     * 
     * @param argFinNfe - The FinNfe
     */
    public void setFinNfe(int argFinNfe) {
        if (setFinNfe_noev(argFinNfe) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_FINNFE, argFinNfe);
        }
    }

    /** 
     * Sets the FinNfe value for this PafNfeQueue without posting an event.
     * @param argFinNfe - The FinNfe
     */
    public boolean setFinNfe_noev(int argFinNfe) {
        boolean ev_postable = false;
        if ((getDAO_().getFinNfe() == null && Integer.valueOf(argFinNfe) != null)
                || (getDAO_().getFinNfe() != null && !getDAO_().getFinNfe().equals(argFinNfe))) {
            getDAO_().setFinNfe(argFinNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ProcEmi value for this PafNfeQueue. 
     * 
     * @return - The ProcEmi
     */
    public int getProcEmi() {
        if (getDAO_().getProcEmi() != null) {
            return getDAO_().getProcEmi().intValue();
        }
        return 0;
    }

    /**
     * Sets the ProcEmi value for this PafNfeQueue. 
     * 
     * @param argProcEmi - The ProcEmi
     */
    public void setProcEmi(int argProcEmi) {
        if (setProcEmi_noev(argProcEmi) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_PROCEMI, argProcEmi);
        }
    }

    /** 
     * Sets the ProcEmi value for this PafNfeQueue without posting an event.
     * @param argProcEmi - The ProcEmi
     */
    public boolean setProcEmi_noev(int argProcEmi) {
        boolean ev_postable = false;
        if ((getDAO_().getProcEmi() == null && Integer.valueOf(argProcEmi) != null)
                || (getDAO_().getProcEmi() != null && !getDAO_().getProcEmi().equals(argProcEmi))) {
            getDAO_().setProcEmi(argProcEmi);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the VerProc value for this PafNfeQueue. 
     * 
     * @return - The VerProc
     */
    public String getVerProc() {
        return getDAO_().getVerProc();
    }

    /**
     * Sets the VerProc value for this PafNfeQueue. 
     * 
     * @param argVerProc - The VerProc
     */
    public void setVerProc(String argVerProc) {
        if (setVerProc_noev(argVerProc) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_VERPROC, argVerProc);
        }
    }

    /** 
     * Sets the VerProc value for this PafNfeQueue without posting an event.
     * @param argVerProc - The VerProc
     */
    public boolean setVerProc_noev(String argVerProc) {
        boolean ev_postable = false;
        if ((getDAO_().getVerProc() == null && argVerProc != null)
                || (getDAO_().getVerProc() != null && !getDAO_().getVerProc().equals(argVerProc))) {
            getDAO_().setVerProc(argVerProc);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ContDatetime value for this PafNfeQueue. 
     * 
     * @return - The ContDatetime
     */
    public Date getContDatetime() {
        return getDAO_().getContDatetime();
    }

    /**
     * Sets the ContDatetime value for this PafNfeQueue. 
     * 
     * @param argContDatetime - The ContDatetime
     */
    public void setContDatetime(Date argContDatetime) {
        if (setContDatetime_noev(argContDatetime) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CONTDATETIME, argContDatetime);
        }
    }

    /** 
     * Sets the ContDatetime value for this PafNfeQueue without posting an event.
     * @param argContDatetime - The ContDatetime
     */
    public boolean setContDatetime_noev(Date argContDatetime) {
        boolean ev_postable = false;
        if ((getDAO_().getContDatetime() == null && argContDatetime != null)
                || (getDAO_().getContDatetime() != null && !getDAO_().getContDatetime()
                        .equals(argContDatetime))) {
            getDAO_().setContDatetime(argContDatetime);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ContJustification value for this PafNfeQueue. 
     * 
     * @return - The ContJustification
     */
    public String getContJustification() {
        return getDAO_().getContJustification();
    }

    /**
     * Sets the ContJustification value for this PafNfeQueue. 
     * 
     * @param argContJustification - The ContJustification
     */
    public void setContJustification(String argContJustification) {
        if (setContJustification_noev(argContJustification) && _events != null
                && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CONTJUSTIFICATION, argContJustification);
        }
    }

    /** 
     * Sets the ContJustification value for this PafNfeQueue without posting an event.
     * @param argContJustification - The ContJustification
     */
    public boolean setContJustification_noev(String argContJustification) {
        boolean ev_postable = false;
        if ((getDAO_().getContJustification() == null && argContJustification != null)
                || (getDAO_().getContJustification() != null && !getDAO_().getContJustification()
                        .equals(argContJustification))) {
            getDAO_().setContJustification(argContJustification);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ProductAmount value for this PafNfeQueue. 
     * 
     * @return - The ProductAmount
     */
    public BigDecimal getProductAmount() {
        return getDAO_().getProductAmount();
    }

    /**
     * Sets the ProductAmount value for this PafNfeQueue. 
     * 
     * @param argProductAmount - The ProductAmount
     */
    public void setProductAmount(BigDecimal argProductAmount) {
        if (setProductAmount_noev(argProductAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_PRODUCTAMOUNT, argProductAmount);
        }
    }

    /** 
     * Sets the ProductAmount value for this PafNfeQueue without posting an event.
     * @param argProductAmount - The ProductAmount
     */
    public boolean setProductAmount_noev(BigDecimal argProductAmount) {
        boolean ev_postable = false;
        // BigDecimal.equals compares scale as well as value. Stored 1.0 with argument 1.00
        // therefore counts as a change, is written, and posts an event.
        if ((getDAO_().getProductAmount() == null && argProductAmount != null)
                || (getDAO_().getProductAmount() != null && !getDAO_().getProductAmount()
                        .equals(argProductAmount))) {
            getDAO_().setProductAmount(argProductAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ServiceAmount value for this PafNfeQueue. 
     * 
     * @return - The ServiceAmount
     */
    public BigDecimal getServiceAmount() {
        return getDAO_().getServiceAmount();
    }

    /**
     * Sets the ServiceAmount value for this PafNfeQueue. 
     * 
     * @param argServiceAmount - The ServiceAmount
     */
    public void setServiceAmount(BigDecimal argServiceAmount) {
        if (setServiceAmount_noev(argServiceAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_SERVICEAMOUNT, argServiceAmount);
        }
    }

    /** 
     * Sets the ServiceAmount value for this PafNfeQueue without posting an event.
     * @param argServiceAmount - The ServiceAmount
     */
    public boolean setServiceAmount_noev(BigDecimal argServiceAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getServiceAmount() == null && argServiceAmount != null)
                || (getDAO_().getServiceAmount() != null && !getDAO_().getServiceAmount()
                        .equals(argServiceAmount))) {
            getDAO_().setServiceAmount(argServiceAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IcmsBasis value for this PafNfeQueue. 
     * 
     * @return - The IcmsBasis
     */
    public BigDecimal getIcmsBasis() {
        return getDAO_().getIcmsBasis();
    }

    /**
     * Sets the IcmsBasis value for this PafNfeQueue. 
     * 
     * @param argIcmsBasis - The IcmsBasis
     */
    public void setIcmsBasis(BigDecimal argIcmsBasis) {
        if (setIcmsBasis_noev(argIcmsBasis) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ICMSBASIS, argIcmsBasis);
        }
    }

    /** 
     * Sets the IcmsBasis value for this PafNfeQueue without posting an event.
     * @param argIcmsBasis - The IcmsBasis
     */
    public boolean setIcmsBasis_noev(BigDecimal argIcmsBasis) {
        boolean ev_postable = false;
        if ((getDAO_().getIcmsBasis() == null && argIcmsBasis != null)
                || (getDAO_().getIcmsBasis() != null && !getDAO_().getIcmsBasis()
                        .equals(argIcmsBasis))) {
            getDAO_().setIcmsBasis(argIcmsBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IcmsAmount value for this PafNfeQueue. 
     * 
     * @return - The IcmsAmount
     */
    public BigDecimal getIcmsAmount() {
        return getDAO_().getIcmsAmount();
    }

    /**
     * Sets the IcmsAmount value for this PafNfeQueue. 
     * 
     * @param argIcmsAmount - The IcmsAmount
     */
    public void setIcmsAmount(BigDecimal argIcmsAmount) {
        if (setIcmsAmount_noev(argIcmsAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ICMSAMOUNT, argIcmsAmount);
        }
    }

    /** 
     * Sets the IcmsAmount value for this PafNfeQueue without posting an event.
     * @param argIcmsAmount - The IcmsAmount
     */
    public boolean setIcmsAmount_noev(BigDecimal argIcmsAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getIcmsAmount() == null && argIcmsAmount != null)
                || (getDAO_().getIcmsAmount() != null && !getDAO_().getIcmsAmount()
                        .equals(argIcmsAmount))) {
            getDAO_().setIcmsAmount(argIcmsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IcmsStBasis value for this PafNfeQueue. 
     * 
     * @return - The IcmsStBasis
     */
    public BigDecimal getIcmsStBasis() {
        return getDAO_().getIcmsStBasis();
    }

    /**
     * Sets the IcmsStBasis value for this PafNfeQueue. 
     * 
     * @param argIcmsStBasis - The IcmsStBasis
     */
    public void setIcmsStBasis(BigDecimal argIcmsStBasis) {
        if (setIcmsStBasis_noev(argIcmsStBasis) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ICMSSTBASIS, argIcmsStBasis);
        }
    }

    /** 
     * Sets the IcmsStBasis value for this PafNfeQueue without posting an event.
     * @param argIcmsStBasis - The IcmsStBasis
     */
    public boolean setIcmsStBasis_noev(BigDecimal argIcmsStBasis) {
        boolean ev_postable = false;
        if ((getDAO_().getIcmsStBasis() == null && argIcmsStBasis != null)
                || (getDAO_().getIcmsStBasis() != null && !getDAO_().getIcmsStBasis()
                        .equals(argIcmsStBasis))) {
            getDAO_().setIcmsStBasis(argIcmsStBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IcmsStAmount value for this PafNfeQueue. 
     * 
     * @return - The IcmsStAmount
     */
    public BigDecimal getIcmsStAmount() {
        return getDAO_().getIcmsStAmount();
    }

    /**
     * Sets the IcmsStAmount value for this PafNfeQueue. 
     * 
     * @param argIcmsStAmount - The IcmsStAmount
     */
    public void setIcmsStAmount(BigDecimal argIcmsStAmount) {
        if (setIcmsStAmount_noev(argIcmsStAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ICMSSTAMOUNT, argIcmsStAmount);
        }
    }

    /** 
     * Sets the IcmsStAmount value for this PafNfeQueue without posting an event.
     * @param argIcmsStAmount - The IcmsStAmount
     */
    public boolean setIcmsStAmount_noev(BigDecimal argIcmsStAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getIcmsStAmount() == null && argIcmsStAmount != null)
                || (getDAO_().getIcmsStAmount() != null && !getDAO_().getIcmsStAmount()
                        .equals(argIcmsStAmount))) {
            getDAO_().setIcmsStAmount(argIcmsStAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IssBasis value for this PafNfeQueue. 
     * 
     * @return - The IssBasis
     */
    public BigDecimal getIssBasis() {
        return getDAO_().getIssBasis();
    }

    /**
     * Sets the IssBasis value for this PafNfeQueue. 
     * 
     * @param argIssBasis - The IssBasis
     */
    public void setIssBasis(BigDecimal argIssBasis) {
        if (setIssBasis_noev(argIssBasis) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSBASIS, argIssBasis);
        }
    }

    /** 
     * Sets the IssBasis value for this PafNfeQueue without posting an event.
     * @param argIssBasis - The IssBasis
     */
    public boolean setIssBasis_noev(BigDecimal argIssBasis) {
        boolean ev_postable = false;
        if ((getDAO_().getIssBasis() == null && argIssBasis != null)
                || (getDAO_().getIssBasis() != null && !getDAO_().getIssBasis()
                        .equals(argIssBasis))) {
            getDAO_().setIssBasis(argIssBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IssAmount value for this PafNfeQueue. 
     * 
     * @return - The IssAmount
     */
    public BigDecimal getIssAmount() {
        return getDAO_().getIssAmount();
    }

    /**
     * Sets the IssAmount value for this PafNfeQueue. 
     * 
     * @param argIssAmount - The IssAmount
     */
    public void setIssAmount(BigDecimal argIssAmount) {
        if (setIssAmount_noev(argIssAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSAMOUNT, argIssAmount);
        }
    }

    /** 
     * Sets the IssAmount value for this PafNfeQueue without posting an event.
     * @param argIssAmount - The IssAmount
     */
    public boolean setIssAmount_noev(BigDecimal argIssAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getIssAmount() == null && argIssAmount != null)
                || (getDAO_().getIssAmount() != null && !getDAO_().getIssAmount()
                        .equals(argIssAmount))) {
            getDAO_().setIssAmount(argIssAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IiAmount value for this PafNfeQueue. 
     * 
     * @return - The IiAmount
     */
    public BigDecimal getIiAmount() {
        return getDAO_().getIiAmount();
    }

    /**
     * Sets the IiAmount value for this PafNfeQueue. 
     * 
     * @param argIiAmount - The IiAmount
     */
    public void setIiAmount(BigDecimal argIiAmount) {
        if (setIiAmount_noev(argIiAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_IIAMOUNT, argIiAmount);
        }
    }

    /** 
     * Sets the IiAmount value for this PafNfeQueue without posting an event.
     * @param argIiAmount - The IiAmount
     */
    public boolean setIiAmount_noev(BigDecimal argIiAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getIiAmount() == null && argIiAmount != null)
                || (getDAO_().getIiAmount() != null && !getDAO_().getIiAmount()
                        .equals(argIiAmount))) {
            getDAO_().setIiAmount(argIiAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the PisAmount value for this PafNfeQueue. 
     * 
     * @return - The PisAmount
     */
    public BigDecimal getPisAmount() {
        return getDAO_().getPisAmount();
    }

    /**
     * Sets the PisAmount value for this PafNfeQueue. 
     * 
     * @param argPisAmount - The PisAmount
     */
    public void setPisAmount(BigDecimal argPisAmount) {
        if (setPisAmount_noev(argPisAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_PISAMOUNT, argPisAmount);
        }
    }

    /** 
     * Sets the PisAmount value for this PafNfeQueue without posting an event.
     * @param argPisAmount - The PisAmount
     */
    public boolean setPisAmount_noev(BigDecimal argPisAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getPisAmount() == null && argPisAmount != null)
                || (getDAO_().getPisAmount() != null && !getDAO_().getPisAmount()
                        .equals(argPisAmount))) {
            getDAO_().setPisAmount(argPisAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the CofinsAmount value for this PafNfeQueue. 
     * 
     * @return - The CofinsAmount
     */
    public BigDecimal getCofinsAmount() {
        return getDAO_().getCofinsAmount();
    }

    /**
     * Sets the CofinsAmount value for this PafNfeQueue. 
     * 
     * @param argCofinsAmount - The CofinsAmount
     */
    public void setCofinsAmount(BigDecimal argCofinsAmount) {
        if (setCofinsAmount_noev(argCofinsAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_COFINSAMOUNT, argCofinsAmount);
        }
    }

    /** 
     * Sets the CofinsAmount value for this PafNfeQueue without posting an event.
     * @param argCofinsAmount - The CofinsAmount
     */
    public boolean setCofinsAmount_noev(BigDecimal argCofinsAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getCofinsAmount() == null && argCofinsAmount != null)
                || (getDAO_().getCofinsAmount() != null && !getDAO_().getCofinsAmount()
                        .equals(argCofinsAmount))) {
            getDAO_().setCofinsAmount(argCofinsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IssPisAmount value for this PafNfeQueue. 
     * 
     * @return - The IssPisAmount
     */
    public BigDecimal getIssPisAmount() {
        return getDAO_().getIssPisAmount();
    }

    /**
     * Sets the IssPisAmount value for this PafNfeQueue. 
     * 
     * @param argIssPisAmount - The IssPisAmount
     */
    public void setIssPisAmount(BigDecimal argIssPisAmount) {
        if (setIssPisAmount_noev(argIssPisAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSPISAMOUNT, argIssPisAmount);
        }
    }

    /** 
     * Sets the IssPisAmount value for this PafNfeQueue without posting an event.
     * @param argIssPisAmount - The IssPisAmount
     */
    public boolean setIssPisAmount_noev(BigDecimal argIssPisAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getIssPisAmount() == null && argIssPisAmount != null)
                || (getDAO_().getIssPisAmount() != null && !getDAO_().getIssPisAmount()
                        .equals(argIssPisAmount))) {
            getDAO_().setIssPisAmount(argIssPisAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IssCofinsAmount value for this PafNfeQueue. 
     * 
     * @return - The IssCofinsAmount
     */
    public BigDecimal getIssCofinsAmount() {
        return getDAO_().getIssCofinsAmount();
    }

    /**
     * Sets the IssCofinsAmount value for this PafNfeQueue. 
     * 
     * @param argIssCofinsAmount - The IssCofinsAmount
     */
    public void setIssCofinsAmount(BigDecimal argIssCofinsAmount) {
        if (setIssCofinsAmount_noev(argIssCofinsAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSCOFINSAMOUNT, argIssCofinsAmount);
        }
    }

    /** 
     * Sets the IssCofinsAmount value for this PafNfeQueue without posting an event.
     * @param argIssCofinsAmount - The IssCofinsAmount
     */
    public boolean setIssCofinsAmount_noev(BigDecimal argIssCofinsAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getIssCofinsAmount() == null && argIssCofinsAmount != null)
                || (getDAO_().getIssCofinsAmount() != null && !getDAO_().getIssCofinsAmount()
                        .equals(argIssCofinsAmount))) {
            getDAO_().setIssCofinsAmount(argIssCofinsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the DiscountAmount value for this PafNfeQueue. 
     * 
     * @return - The DiscountAmount
     */
    public BigDecimal getDiscountAmount() {
        return getDAO_().getDiscountAmount();
    }

    /**
     * Sets the DiscountAmount value for this PafNfeQueue. 
     * 
     * @param argDiscountAmount - The DiscountAmount
     */
    public void setDiscountAmount(BigDecimal argDiscountAmount) {
        if (setDiscountAmount_noev(argDiscountAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_DISCOUNTAMOUNT, argDiscountAmount);
        }
    }

    /** 
     * Sets the DiscountAmount value for this PafNfeQueue without posting an event.
     * @param argDiscountAmount - The DiscountAmount
     */
    public boolean setDiscountAmount_noev(BigDecimal argDiscountAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getDiscountAmount() == null && argDiscountAmount != null)
                || (getDAO_().getDiscountAmount() != null && !getDAO_().getDiscountAmount()
                        .equals(argDiscountAmount))) {
            getDAO_().setDiscountAmount(argDiscountAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the FreightAmount value for this PafNfeQueue. 
     * 
     * @return - The FreightAmount
     */
    public BigDecimal getFreightAmount() {
        return getDAO_().getFreightAmount();
    }

    /**
     * Sets the FreightAmount value for this PafNfeQueue. 
     * 
     * @param argFreightAmount - The FreightAmount
     */
    public void setFreightAmount(BigDecimal argFreightAmount) {
        if (setFreightAmount_noev(argFreightAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_FREIGHTAMOUNT, argFreightAmount);
        }
    }

    /** 
     * Sets the FreightAmount value for this PafNfeQueue without posting an event.
     * @param argFreightAmount - The FreightAmount
     */
    public boolean setFreightAmount_noev(BigDecimal argFreightAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getFreightAmount() == null && argFreightAmount != null)
                || (getDAO_().getFreightAmount() != null && !getDAO_().getFreightAmount()
                        .equals(argFreightAmount))) {
            getDAO_().setFreightAmount(argFreightAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the InsuranceAmount value for this PafNfeQueue. 
     * 
     * @return - The InsuranceAmount
     */
    public BigDecimal getInsuranceAmount() {
        return getDAO_().getInsuranceAmount();
    }

    /**
     * Sets the InsuranceAmount value for this PafNfeQueue. 
     * 
     * @param argInsuranceAmount - The InsuranceAmount
     */
    public void setInsuranceAmount(BigDecimal argInsuranceAmount) {
        if (setInsuranceAmount_noev(argInsuranceAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_INSURANCEAMOUNT, argInsuranceAmount);
        }
    }

    /** 
     * Sets the InsuranceAmount value for this PafNfeQueue without posting an event.
     * @param argInsuranceAmount - The InsuranceAmount
     */
    public boolean setInsuranceAmount_noev(BigDecimal argInsuranceAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getInsuranceAmount() == null && argInsuranceAmount != null)
                || (getDAO_().getInsuranceAmount() != null && !getDAO_().getInsuranceAmount()
                        .equals(argInsuranceAmount))) {
            getDAO_().setInsuranceAmount(argInsuranceAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the OtherAmount value for this PafNfeQueue. 
     * 
     * @return - The OtherAmount
     */
    public BigDecimal getOtherAmount() {
        return getDAO_().getOtherAmount();
    }

    /**
     * Sets the OtherAmount value for this PafNfeQueue. 
     * 
     * @param argOtherAmount - The OtherAmount
     */
    public void setOtherAmount(BigDecimal argOtherAmount) {
        if (setOtherAmount_noev(argOtherAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_OTHERAMOUNT, argOtherAmount);
        }
    }

    /** 
     * Sets the OtherAmount value for this PafNfeQueue without posting an event.
     * @param argOtherAmount - The OtherAmount
     */
    public boolean setOtherAmount_noev(BigDecimal argOtherAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getOtherAmount() == null && argOtherAmount != null)
                || (getDAO_().getOtherAmount() != null && !getDAO_().getOtherAmount()
                        .equals(argOtherAmount))) {
            getDAO_().setOtherAmount(argOtherAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the TotalAmount value for this PafNfeQueue. 
     * 
     * @return - The TotalAmount
     */
    public BigDecimal getTotalAmount() {
        return getDAO_().getTotalAmount();
    }

    /**
     * Sets the TotalAmount value for this PafNfeQueue. 
     * 
     * @param argTotalAmount - The TotalAmount
     */
    public void setTotalAmount(BigDecimal argTotalAmount) {
        if (setTotalAmount_noev(argTotalAmount) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_TOTALAMOUNT, argTotalAmount);
        }
    }

    /** 
     * Sets the TotalAmount value for this PafNfeQueue without posting an event.
     * @param argTotalAmount - The TotalAmount
     */
    public boolean setTotalAmount_noev(BigDecimal argTotalAmount) {
        boolean ev_postable = false;
        if ((getDAO_().getTotalAmount() == null && argTotalAmount != null)
                || (getDAO_().getTotalAmount() != null && !getDAO_().getTotalAmount()
                        .equals(argTotalAmount))) {
            getDAO_().setTotalAmount(argTotalAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the InfCpl value for this PafNfeQueue. 
     * 
     * @return - The InfCpl
     */
    public String getInfCpl() {
        return getDAO_().getInfCpl();
    }

    /**
     * Sets the InfCpl value for this PafNfeQueue. 
     * 
     * @param argInfCpl - The InfCpl
     */
    public void setInfCpl(String argInfCpl) {
        if (setInfCpl_noev(argInfCpl) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_INFCPL, argInfCpl);
        }
    }

    /** 
     * Sets the InfCpl value for this PafNfeQueue without posting an event.
     * @param argInfCpl - The InfCpl
     */
    public boolean setInfCpl_noev(String argInfCpl) {
        boolean ev_postable = false;
        if ((getDAO_().getInfCpl() == null && argInfCpl != null)
                || (getDAO_().getInfCpl() != null && !getDAO_().getInfCpl().equals(argInfCpl))) {
            getDAO_().setInfCpl(argInfCpl);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Protocolo value for this PafNfeQueue. 
     * 
     * @return - The Protocolo
     */
    public String getProtocolo() {
        return getDAO_().getProtocolo();
    }

    /**
     * Sets the Protocolo value for this PafNfeQueue. 
     * 
     * @param argProtocolo - The Protocolo
     */
    public void setProtocolo(String argProtocolo) {
        if (setProtocolo_noev(argProtocolo) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_PROTOCOLO, argProtocolo);
        }
    }

    /** 
     * Sets the Protocolo value for this PafNfeQueue without posting an event.
     * @param argProtocolo - The Protocolo
     */
    public boolean setProtocolo_noev(String argProtocolo) {
        boolean ev_postable = false;
        if ((getDAO_().getProtocolo() == null && argProtocolo != null)
                || (getDAO_().getProtocolo() != null && !getDAO_().getProtocolo()
                        .equals(argProtocolo))) {
            getDAO_().setProtocolo(argProtocolo);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the CancelationProtocolo value for this PafNfeQueue. 
     * 
     * @return - The CancelationProtocolo
     */
    public String getCancelationProtocolo() {
        return getDAO_().getCancelationProtocolo();
    }

    /**
     * Sets the CancelationProtocolo value for this PafNfeQueue. 
     * 
     * @param argCancelationProtocolo - The CancelationProtocolo
     */
    public void setCancelationProtocolo(String argCancelationProtocolo) {
        if (setCancelationProtocolo_noev(argCancelationProtocolo) && _events != null
                && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CANCELATIONPROTOCOLO, argCancelationProtocolo);
        }
    }

    /** 
     * Sets the CancelationProtocolo value for this PafNfeQueue without posting an event.
     * @param argCancelationProtocolo - The CancelationProtocolo
     */
    public boolean setCancelationProtocolo_noev(String argCancelationProtocolo) {
        boolean ev_postable = false;
        if ((getDAO_().getCancelationProtocolo() == null && argCancelationProtocolo != null)
                || (getDAO_().getCancelationProtocolo() != null && !getDAO_()
                        .getCancelationProtocolo().equals(argCancelationProtocolo))) {
            getDAO_().setCancelationProtocolo(argCancelationProtocolo);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ChaveNfe value for this PafNfeQueue. 
     * 
     * @return - The ChaveNfe
     */
    public String getChaveNfe() {
        return getDAO_().getChaveNfe();
    }

    /**
     * Sets the ChaveNfe value for this PafNfeQueue. 
     * 
     * @param argChaveNfe - The ChaveNfe
     */
    public void setChaveNfe(String argChaveNfe) {
        if (setChaveNfe_noev(argChaveNfe) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_CHAVENFE, argChaveNfe);
        }
    }

    /** 
     * Sets the ChaveNfe value for this PafNfeQueue without posting an event.
     * @param argChaveNfe - The ChaveNfe
     */
    public boolean setChaveNfe_noev(String argChaveNfe) {
        boolean ev_postable = false;
        if ((getDAO_().getChaveNfe() == null && argChaveNfe != null)
                || (getDAO_().getChaveNfe() != null && !getDAO_().getChaveNfe().equals(argChaveNfe))) {
            getDAO_().setChaveNfe(argChaveNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the OldchaveNfe value for this PafNfeQueue. 
     * 
     * @return - The OldchaveNfe
     */
    public String getOldchaveNfe() {
        return getDAO_().getOldchaveNfe();
    }

    /**
     * Sets the OldchaveNfe value for this PafNfeQueue. 
     * 
     * @param argOldchaveNfe - The OldchaveNfe
     */
    public void setOldchaveNfe(String argOldchaveNfe) {
        if (setOldchaveNfe_noev(argOldchaveNfe) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_OLDCHAVENFE, argOldchaveNfe);
        }
    }

    /** 
     * Sets the OldchaveNfe value for this PafNfeQueue without posting an event.
     * @param argOldchaveNfe - The OldchaveNfe
     */
    public boolean setOldchaveNfe_noev(String argOldchaveNfe) {
        boolean ev_postable = false;
        if ((getDAO_().getOldchaveNfe() == null && argOldchaveNfe != null)
                || (getDAO_().getOldchaveNfe() != null && !getDAO_().getOldchaveNfe()
                        .equals(argOldchaveNfe))) {
            getDAO_().setOldchaveNfe(argOldchaveNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Recibo value for this PafNfeQueue. 
     * 
     * @return - The Recibo
     */
    public String getRecibo() {
        return getDAO_().getRecibo();
    }

    /**
     * Sets the Recibo value for this PafNfeQueue. 
     * 
     * @param argRecibo - The Recibo
     */
    public void setRecibo(String argRecibo) {
        if (setRecibo_noev(argRecibo) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_RECIBO, argRecibo);
        }
    }

    /** 
     * Sets the Recibo value for this PafNfeQueue without posting an event.
     * @param argRecibo - The Recibo
     */
    public boolean setRecibo_noev(String argRecibo) {
        boolean ev_postable = false;
        if ((getDAO_().getRecibo() == null && argRecibo != null)
                || (getDAO_().getRecibo() != null && !getDAO_().getRecibo().equals(argRecibo))) {
            getDAO_().setRecibo(argRecibo);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the StatusCode value for this PafNfeQueue. 
     * 
     * @return - The StatusCode
     */
    public String getStatusCode() {
        return getDAO_().getStatusCode();
    }

    /**
     * Sets the StatusCode value for this PafNfeQueue.
     * Internal use only
     * 
     * @param argStatusCode - The StatusCode
     */
    protected void setStatusCodeImpl(String argStatusCode) {
        // Protected. The public setStatusCode variants call this and then add a log entry.
        if (setStatusCode_noev(argStatusCode) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_STATUSCODE, argStatusCode);
        }
    }

    /** 
     * Sets the StatusCode value for this PafNfeQueue without posting an event.
     * @param argStatusCode - The StatusCode
     */
    public boolean setStatusCode_noev(String argStatusCode) {
        // Public and bypasses both the event and the log entry.
        boolean ev_postable = false;
        if ((getDAO_().getStatusCode() == null && argStatusCode != null)
                || (getDAO_().getStatusCode() != null && !getDAO_().getStatusCode()
                        .equals(argStatusCode))) {
            getDAO_().setStatusCode(argStatusCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the Xml value for this PafNfeQueue. 
     * 
     * @return - The Xml
     */
    public String getXml() {
        return getDAO_().getXml();
    }

    /**
     * Sets the Xml value for this PafNfeQueue. 
     * 
     * @param argXml - The Xml
     */
    public void setXml(String argXml) {
        if (setXml_noev(argXml) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_XML, argXml);
        }
    }

    /** 
     * Sets the Xml value for this PafNfeQueue without posting an event.
     * @param argXml - The Xml
     */
    public boolean setXml_noev(String argXml) {
        boolean ev_postable = false;
        if ((getDAO_().getXml() == null && argXml != null)
                || (getDAO_().getXml() != null && !getDAO_().getXml().equals(argXml))) {
            getDAO_().setXml(argXml);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ResponseCode value for this PafNfeQueue. 
     * 
     * @return - The ResponseCode
     */
    public String getResponseCode() {
        return getDAO_().getResponseCode();
    }

    /**
     * Sets the ResponseCode value for this PafNfeQueue
     * Internal use only
     * 
     * @param argResponseCode - The ResponseCode
     */
    protected void setResponseCodeImpl(String argResponseCode) {
        if (setResponseCode_noev(argResponseCode) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_RESPONSECODE, argResponseCode);
        }
    }

    /** 
     * Sets the ResponseCode value for this PafNfeQueue without posting an event.
     * @param argResponseCode - The ResponseCode
     */
    public boolean setResponseCode_noev(String argResponseCode) {
        boolean ev_postable = false;
        if ((getDAO_().getResponseCode() == null && argResponseCode != null)
                || (getDAO_().getResponseCode() != null && !getDAO_().getResponseCode()
                        .equals(argResponseCode))) {
            getDAO_().setResponseCode(argResponseCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the ResponseText value for this PafNfeQueue. 
     * 
     * @return - The ResponseText
     */
    public String getResponseText() {
        return getDAO_().getResponseText();
    }

    /**
     * Sets the ResponseText value for this PafNfeQueue. 
     * Internal use only
     * 
     * @param argResponseText - The ResponseText
     */
    protected void setResponseTextImpl(String argResponseText) {
        if (setResponseText_noev(argResponseText) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_RESPONSETEXT, argResponseText);
        }
    }

    /** 
     * Sets the ResponseText value for this PafNfeQueue without posting an event.
     * @param argResponseText - The ResponseText
     */
    public boolean setResponseText_noev(String argResponseText) {
        boolean ev_postable = false;
        if ((getDAO_().getResponseText() == null && argResponseText != null)
                || (getDAO_().getResponseText() != null && !getDAO_().getResponseText()
                        .equals(argResponseText))) {
            getDAO_().setResponseText(argResponseText);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the DigVal value for this PafNfeQueue. 
     * 
     * @return - The DigVal
     */
    public String getDigVal() {
        return getDAO_().getDigVal();
    }

    /**
     * Sets the DigVal value for this PafNfeQueue. 
     * 
     * @param argDigVal - The DigVal
     */
    public void setDigVal(String argDigVal) {
        if (setDigVal_noev(argDigVal) && _events != null && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_DIGVAL, argDigVal);
        }
    }

    /** 
     * Sets the DigVal value for this PafNfeQueue without posting an event.
     * @param argDigVal - The DigVal
     */
    public boolean setDigVal_noev(String argDigVal) {
        boolean ev_postable = false;
        if ((getDAO_().getDigVal() == null && argDigVal != null)
                || (getDAO_().getDigVal() != null && !getDAO_().getDigVal().equals(argDigVal))) {
            getDAO_().setDigVal(argDigVal);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Gets the IssServiceDate value for this PafNfeQueue. 
     * 
     * @return - The IssServiceDate
     */
    public String getIssServiceDate() {
        return getDAO_().getIssServiceDate();
    }

    /**
     * Sets the IssServiceDate value for this PafNfeQueue. 
     * 
     * @param argIssServiceDate - The IssServiceDate
     */
    public void setIssServiceDate(String argIssServiceDate) {
        if (setIssServiceDate_noev(argIssServiceDate) && _events != null
                && postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSSERVICEDATE, argIssServiceDate);
        }
    }

    /** 
     * Sets the IssServiceDate value for this PafNfeQueue without posting an event.
     * @param argIssServiceDate - The IssServiceDate
     */
    public boolean setIssServiceDate_noev(String argIssServiceDate) {
        boolean ev_postable = false;
        if ((getDAO_().getIssServiceDate() == null && argIssServiceDate != null)
                || (getDAO_().getIssServiceDate() != null && !getDAO_().getIssServiceDate()
                        .equals(argIssServiceDate))) {
            getDAO_().setIssServiceDate(argIssServiceDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Method for creation of new IPafNfeQueueProperty instance.
     * @param argPropertyName the code to add
     * @return IPafNfeQueueProperty new property
     */
    protected IPafNfeQueueProperty newProperty(String argPropertyName) {
        // The id carries retail location, workstation, queue sequence and the property code. The
        // new property is returned without being added to Properties.
        PafNfeQueuePropertyId id = new PafNfeQueuePropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        // The property code set here is passed through to the created IPafNfeQueueProperty instance.
        id.setPropertyCode(argPropertyName);
        IPafNfeQueueProperty prop = DataFactory.getInstance().createNewObject(id,
                IPafNfeQueueProperty.class);
        return prop;
    }

    /**
     * Gets the Details relationship for this PafNfeQueue. 
     * 
     * @return - The Details
     */
    @Relationship(name = "Details")
    public List<IPafNfeQueueItem> getDetails() {
        // Created lazily, so this getter never returns null. After any call the field is non-null,
        // and later key cascades, setDependencies and transaction calls then include it.
        if (_details == null) {
            _details = new HistoricalList<IPafNfeQueueItem>(null);
        }
        return _details;
    }

    /**
     * Sets the Details relationship for this model
     * 
     * @param argDetails - The Details
     */
    public void setDetails(List<IPafNfeQueueItem> argDetails) {
        if (_details == null) {
            // The first assignment wraps the given list. Later ones go through setCurrentList,
            // keeping the same HistoricalList object that startTransaction may already have
            // copied.
            _details = new HistoricalList<IPafNfeQueueItem>(argDetails);
        } else {
            _details.setCurrentList(argDetails);
        }
        // The parent is set in its own pass before keys are copied. Of the list relationships,
        // only Details, Tenders and SatResponse set a parent; LogEntries, TransactionRefs and
        // Properties do not.
        for (IPafNfeQueueItem child : _details) {
            child.setParent(this);
        }
        for (IPafNfeQueueItem child : _details) {
            PafNfeQueueItemModel model = (PafNfeQueueItemModel)child;
            // The _noev setters update each child without posting its own change events. The cast
            // requires every element to be a PafNfeQueueItemModel.
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                // The origin data source is copied only when the child has none and this queue has
                // one. A child already carrying a source keeps it.
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if (postEventsForChanges()) {
                // Each element gets the cascade handler, but no ADD_DETAILS event is posted for
                // elements placed by this setter.
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Adds the specified PafNfeQueueItem relationship into
     * this model's Details relationship.
     * 
     * @param argPafNfeQueueItem The PafNfeQueueItem 
     */
    public void addPafNfeQueueItem(IPafNfeQueueItem argPafNfeQueueItem) {
        // The parent is set before the key fields, and before the list exists if this is the first
        // item.
        argPafNfeQueueItem.setParent(this);
        if (_details == null) {
            _details = new HistoricalList<IPafNfeQueueItem>(null);
        }
        // Uses the event-posting setters, unlike setDetails, so the child may post its own change
        // events while its keys are aligned.
        argPafNfeQueueItem.setOrganizationId(getOrganizationId());
        argPafNfeQueueItem.setRetailLocationId(getRetailLocationId());
        argPafNfeQueueItem.setWorkstationId(getWorkstationId());
        argPafNfeQueueItem.setQueueSequence(getQueueSequence());
        if (argPafNfeQueueItem instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfeQueueItem).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        // The handler is registered before the add and ADD_DETAILS is posted after it, so
        // listeners see the item already in the list. Nothing checks for duplicates, so adding the
        // same item twice puts it in twice.
        if (postEventsForChanges()) {
            _eventManager
                    .registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueItem));
        }
        _details.add(argPafNfeQueueItem);
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.ADD_DETAILS, argPafNfeQueueItem);
        }
    }

    /**
     * Removes the specified PafNfeQueueItem relationship  
     * from this model's Details relationship.
     * 
     * @param argPafNfeQueueItem The PafNfeQueueItem 
     */
    public void removePafNfeQueueItem(IPafNfeQueueItem argPafNfeQueueItem) {
        // Does nothing when the list was never created. Otherwise it posts REMOVE_DETAILS and
        // clears the parent even when the item was not in the list.
        if (_details != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
                        argPafNfeQueueItem));
            }
            _details.remove(argPafNfeQueueItem);
            argPafNfeQueueItem.setParent(null);
            if (postEventsForChanges()) {
                _events.post(IPafNfeQueue.REMOVE_DETAILS, argPafNfeQueueItem);
            }
        }
    }

    /**
     * Gets the LogEntries relationship for this PafNfeQueue. 
     * 
     * @return - The LogEntries
     */
    @Relationship(name = "LogEntries")
    public List<IPafNfeQueueLog> getLogEntries() {
        if (_logEntries == null) {
            _logEntries = new HistoricalList<IPafNfeQueueLog>(null);
        }
        return _logEntries;
    }

    /**
     * Sets the LogEntries relationship for this model
     * 
     * @param argLogEntries - The LogEntries
     */
    public void setLogEntries(List<IPafNfeQueueLog> argLogEntries) {
        if (_logEntries == null) {
            _logEntries = new HistoricalList<IPafNfeQueueLog>(argLogEntries);
        } else {
            _logEntries.setCurrentList(argLogEntries);
        }
        for (IPafNfeQueueLog child : _logEntries) {
            PafNfeQueueLogModel model = (PafNfeQueueLogModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Adds the specified PafNfeQueueLog relationship into
     * this model's LogEntries relationship.
     * 
     * @param argPafNfeQueueLog The PafNfeQueueLog 
     */
    protected void addPafNfeQueueLogImpl(IPafNfeQueueLog argPafNfeQueueLog) {
        // Adds an entry without numbering it and without setting a parent. Outside callers go
        // through addPafNfeQueueLog, which sets the sequence first.
        if (_logEntries == null) {
            _logEntries = new HistoricalList<IPafNfeQueueLog>(null);
        }
        argPafNfeQueueLog.setOrganizationId(getOrganizationId());
        argPafNfeQueueLog.setRetailLocationId(getRetailLocationId());
        argPafNfeQueueLog.setWorkstationId(getWorkstationId());
        argPafNfeQueueLog.setQueueSequence(getQueueSequence());
        if (argPafNfeQueueLog instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfeQueueLog).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueLog));
        }
        _logEntries.add(argPafNfeQueueLog);
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.ADD_LOGENTRIES, argPafNfeQueueLog);
        }
    }

    /**
     * Removes the specified PafNfeQueueLog relationship  
     * from this model's LogEntries relationship.
     * 
     * @param argPafNfeQueueLog The PafNfeQueueLog 
     */
    public void removePafNfeQueueLog(IPafNfeQueueLog argPafNfeQueueLog) {
        if (_logEntries != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
                        argPafNfeQueueLog));
            }
            // Remaining entries keep the sequences they already have; nothing is renumbered after
            // a removal.
            _logEntries.remove(argPafNfeQueueLog);
            if (postEventsForChanges()) {
                _events.post(IPafNfeQueue.REMOVE_LOGENTRIES, argPafNfeQueueLog);
            }
        }
    }

    /**
     * Gets the TransactionRefs relationship for this PafNfeQueue. 
     * 
     * @return - The TransactionRefs
     */
    @Relationship(name = "TransactionRefs")
    public List<IPafNfeQueueTrans> getTransactionRefs() {
        if (_transactionRefs == null) {
            _transactionRefs = new HistoricalList<IPafNfeQueueTrans>(null);
        }
        return _transactionRefs;
    }

    /**
     * Sets the TransactionRefs relationship for this model
     * 
     * @param argTransactionRefs - The TransactionRefs
     */
    public void setTransactionRefs(List<IPafNfeQueueTrans> argTransactionRefs) {
        if (_transactionRefs == null) {
            _transactionRefs = new HistoricalList<IPafNfeQueueTrans>(argTransactionRefs);
        } else {
            _transactionRefs.setCurrentList(argTransactionRefs);
        }
        linkedTransactions_ = null;
        for (IPafNfeQueueTrans child : _transactionRefs) {
            PafNfeQueueTransModel model = (PafNfeQueueTransModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Adds the specified PafNfeQueueTrans relationship into
     * this model's TransactionRefs relationship.
     * 
     * @param argPafNfeQueueTrans The PafNfeQueueTrans 
     */
    public void addPafNfeQueueTrans(IPafNfeQueueTrans argPafNfeQueueTrans) {
        // No parent is set on transaction links. The caller's own key values are overwritten with
        // this queue's.
        if (_transactionRefs == null) {
            _transactionRefs = new HistoricalList<IPafNfeQueueTrans>(null);
        }
        argPafNfeQueueTrans.setOrganizationId(getOrganizationId());
        argPafNfeQueueTrans.setRetailLocationId(getRetailLocationId());
        argPafNfeQueueTrans.setWorkstationId(getWorkstationId());
        argPafNfeQueueTrans.setQueueSequence(getQueueSequence());
        if (argPafNfeQueueTrans instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfeQueueTrans).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(
                    argPafNfeQueueTrans));
        }
        _transactionRefs.add(argPafNfeQueueTrans);
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.ADD_TRANSACTIONREFS, argPafNfeQueueTrans);
        }
    }

    /**
     * Removes the specified PafNfeQueueTrans relationship  
     * from this model's TransactionRefs relationship.
     * 
     * @param argPafNfeQueueTrans The PafNfeQueueTrans 
     */
    public void removePafNfeQueueTrans(IPafNfeQueueTrans argPafNfeQueueTrans) {
        if (linkedTransactions_ != null) {
            linkedTransactions_.remove(argPafNfeQueueTrans.getTransactionId());
        }
        if (_transactionRefs != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
                        argPafNfeQueueTrans));
            }
            _transactionRefs.remove(argPafNfeQueueTrans);
            if (postEventsForChanges()) {
                _events.post(IPafNfeQueue.REMOVE_TRANSACTIONREFS, argPafNfeQueueTrans);
            }
        }
    }

    /**
     * Gets the Issuer relationship for this PafNfeQueue. 
     * 
     * @return - The Issuer
     */
    @Relationship(name = "Issuer")
    protected IPafNfeQueueIssuer getIssuerImpl() {
        // Protected and annotated so the relationship is read as stored, possibly null; the public
        // getIssuer creates one on demand instead.
        return _issuer;
    }

    /**
     * Sets the Issuer relationship for this model
     * 
     * @param argIssuer - The Issuer
     */
    public void setIssuer(IPafNfeQueueIssuer argIssuer) {
        // Once an issuer is attached it cannot be cleared. A null argument on an empty
        // relationship leaves it empty but still posts SET_ISSUER. A different non-null issuer may
        // replace the current one. Key fields are not copied onto the argument here; getIssuer
        // puts them into the id when it creates one.
        if (argIssuer == null) {
            if (_issuer != null) {
                throw new DtxException(
                        "An Attempt was made to break a ONE-ONE relationship that cannot be broken because all fields that define the relationship are primary keys on the parent data object.");
            }
            if (_issuer != null && postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(_issuer));
            }
        } else {
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argIssuer));
            }
        }
        _issuer = argIssuer;
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_ISSUER, argIssuer);
        }
    }

    /**
     * Gets the Destination relationship for this PafNfeQueue. 
     * 
     * @return - The Destination
     */
    @Relationship(name = "Destination")
    protected IPafNfeQueueDestination getDestinationImpl() {
        // Protected and annotated so the relationship is read as stored, possibly null; the public
        // getDestination creates one on demand instead.
        return _destination;
    }

    /**
     * Sets the Destination relationship for this model
     * 
     * @param argDestination - The Destination
     */
    public void setDestination(IPafNfeQueueDestination argDestination) {
        // Same rules as setIssuer: an attached destination cannot be cleared, while a null
        // argument on an empty relationship posts SET_DESTINATION and leaves it empty. Key fields
        // are not copied onto the argument here.
        if (argDestination == null) {
            if (_destination != null) {
                throw new DtxException(
                        "An Attempt was made to break a ONE-ONE relationship that cannot be broken because all fields that define the relationship are primary keys on the parent data object.");
            }
            if (_destination != null && postEventsForChanges()) {
                _eventManager
                        .deregisterEventHandler(_eventCascade, new EventDescriptor(_destination));
            }
        } else {
            if (postEventsForChanges()) {
                _eventManager
                        .registerEventHandler(_eventCascade, new EventDescriptor(argDestination));
            }
        }
        _destination = argDestination;
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_DESTINATION, argDestination);
        }
    }

    /**
     * Gets the TransType relationship for this PafNfeQueue. 
     * 
     * @return - The TransType
     */
    @Relationship(name = "TransType")
    public IPafNfeTransType getTransType() {
        // Returns the stored relationship, which is null until a trans type is set or loaded.
        return _transType;
    }

    /**
     * Sets the TransType relationship for this model
     * and the trans type code on the underlying DAO.
     * Internal use only; setTransType manages its value.
     * 
     * @param argTransType - The TransType
     */
    protected void setTransTypeImpl(IPafNfeTransType argTransType) {
        if (argTransType == null) {
            // Writes the code straight to the DAO, so no SET_TRANSTYPECODE event is posted. The
            // DAO code always follows the relationship, and null clears it.
            getDAO_().setTransTypeCode(null);
            if (_transType != null && postEventsForChanges()) {
                _eventManager
                        .deregisterEventHandler(_eventCascade, new EventDescriptor(_transType));
            }
        } else {
            // The queue's trans type code is taken from the object passed in, replacing any code
            // set earlier through setTransTypeCode.
            getDAO_().setTransTypeCode(argTransType.getTransTypeCode());
            if (postEventsForChanges()) {
                _eventManager
                        .registerEventHandler(_eventCascade, new EventDescriptor(argTransType));
            }
        }
        _transType = argTransType;
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.SET_TRANSTYPE, argTransType);
        }
    }

    /**
     * Gets the Tenders relationship for this PafNfeQueue. 
     * @return - The Tenders
     */
    @Relationship(name = "Tenders")
    public List<IPafNfeQueueTender> getTenders() {
        if (_tenders == null) {
            _tenders = new HistoricalList<IPafNfeQueueTender>(null);
        }
        return _tenders;
    }

    /**
     * Sets the Tenders relationship for this model
     * @param argTenders - The Tenders
     */
    public void setTenders(List<IPafNfeQueueTender> argTenders) {
        if (_tenders == null) {
            _tenders = new HistoricalList<IPafNfeQueueTender>(argTenders);
        } else {
            _tenders.setCurrentList(argTenders);
        }
        for (IPafNfeQueueTender child : _tenders) {
            child.setParent(this);
        }
        for (IPafNfeQueueTender child : _tenders) {
            PafNfceQueueTenderModel model = (PafNfceQueueTenderModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Adds the specified PafNfceQueueTender relationship into
     * this model's Tenders relationship.
     * 
     * @param argPafNfceQueueTender The PafNfceQueueTender 
     */
    public void addPafNfceQueueTender(IPafNfeQueueTender argPafNfceQueueTender) {
        argPafNfceQueueTender.setParent(this);
        if (_tenders == null) {
            _tenders = new HistoricalList<IPafNfeQueueTender>(null);
        }
        argPafNfceQueueTender.setOrganizationId(getOrganizationId());
        argPafNfceQueueTender.setRetailLocationId(getRetailLocationId());
        argPafNfceQueueTender.setWorkstationId(getWorkstationId());
        argPafNfceQueueTender.setQueueSequence(getQueueSequence());
        if (argPafNfceQueueTender instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfceQueueTender).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(
                    argPafNfceQueueTender));
        }
        _tenders.add(argPafNfceQueueTender);
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.ADD_TENDERS, argPafNfceQueueTender);
        }
    }

    /**
     * Removes the specified PafNfceQueueTender relationship  
     * from this model's Tenders relationship.
     * 
     * @param argPafNfceQueueTender The PafNfceQueueTender 
     */
    public void removePafNfceQueueTender(IPafNfeQueueTender argPafNfceQueueTender) {
        // Does nothing when the list was never created. Otherwise it posts REMOVE_TENDERS and
        // clears the parent even when the tender was not in the list.
        if (_tenders != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
                        argPafNfceQueueTender));
            }
            _tenders.remove(argPafNfceQueueTender);
            argPafNfceQueueTender.setParent(null);
            if (postEventsForChanges()) {
                _events.post(IPafNfeQueue.REMOVE_TENDERS, argPafNfceQueueTender);
            }
        }
    }

    /**
     * Gets the SatResponse relationship for this PafNfeQueue. 
     * 
     * @return - The SatResponse
     */
    @Relationship(name = "SatResponse")
    public List<IPafSatResponse> getSatResponse() {
        if (_satResponse == null) {
            _satResponse = new HistoricalList<IPafSatResponse>(null);
        }
        return _satResponse;
    }

    /**
     * Sets the SatResponse relationship for this model
     * 
     * @param argSatResponse - The SatResponse
     */
    public void setSatResponse(List<IPafSatResponse> argSatResponse) {
        if (_satResponse == null) {
            _satResponse = new HistoricalList<IPafSatResponse>(argSatResponse);
        } else {
            _satResponse.setCurrentList(argSatResponse);
        }
        for (IPafSatResponse child : _satResponse) {
            child.setParent(this);
        }
        for (IPafSatResponse child : _satResponse) {
            PafSatResponseModel model = (PafSatResponseModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Adds the specified PafSatResponse relationship into
     * this model's SatResponse relationship.
     * 
     * @param argPafSatResponse The PafSatResponse 
     */
    public void addPafSatResponse(IPafSatResponse argPafSatResponse) {
        argPafSatResponse.setParent(this);
        if (_satResponse == null) {
            _satResponse = new HistoricalList<IPafSatResponse>(null);
        }
        argPafSatResponse.setOrganizationId(getOrganizationId());
        argPafSatResponse.setRetailLocationId(getRetailLocationId());
        argPafSatResponse.setWorkstationId(getWorkstationId());
        argPafSatResponse.setQueueSequence(getQueueSequence());
        if (argPafSatResponse instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafSatResponse).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if (postEventsForChanges()) {
            _eventManager
                    .registerEventHandler(_eventCascade, new EventDescriptor(argPafSatResponse));
        }
        _satResponse.add(argPafSatResponse);
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.ADD_SATRESPONSE, argPafSatResponse);
        }
    }

    /**
     * Removes the specified PafSatResponse relationship  
     * from this model's SatResponse relationship.
     * 
     * @param argPafSatResponse The PafSatResponse 
     */
    public void removePafSatResponse(IPafSatResponse argPafSatResponse) {
        // Does nothing when the list was never created. Otherwise it posts REMOVE_SATRESPONSE and
        // clears the parent even when the response was not in the list.
        if (_satResponse != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
                        argPafSatResponse));
            }
            _satResponse.remove(argPafSatResponse);
            argPafSatResponse.setParent(null);
            if (postEventsForChanges()) {
                _events.post(IPafNfeQueue.REMOVE_SATRESPONSE, argPafSatResponse);
            }
        }
    }

    /**
     * Gets the Properties relationship for this PafNfeQueue. 
     * 
     * @return - The Properties
     */
    @Relationship(name = "Properties")
    public List<IPafNfeQueueProperty> getProperties() {
        if (_properties == null) {
            _properties = new HistoricalList<IPafNfeQueueProperty>(null);
        }
        return _properties;
    }

    /**
     * Sets the Properties relationship for this model
     * 
     * @param argProperties - The Properties
     */
    public void setProperties(List<IPafNfeQueueProperty> argProperties) {
        if (_properties == null) {
            _properties = new HistoricalList<IPafNfeQueueProperty>(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        for (IPafNfeQueueProperty child : _properties) {
            PafNfeQueuePropertyModel model = (PafNfeQueuePropertyModel)child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * Adds the specified PafNfeQueueProperty relationship into
     * this model's Properties relationship.
     * 
     * @param argPafNfeQueueProperty The PafNfeQueueProperty 
     */
    public void addPafNfeQueueProperty(IPafNfeQueueProperty argPafNfeQueueProperty) {
        // No parent is set on properties. The caller's key values are overwritten with this
        // queue's, and nothing checks for a property code that is already present.
        if (_properties == null) {
            _properties = new HistoricalList<IPafNfeQueueProperty>(null);
        }
        argPafNfeQueueProperty.setOrganizationId(getOrganizationId());
        argPafNfeQueueProperty.setRetailLocationId(getRetailLocationId());
        argPafNfeQueueProperty.setWorkstationId(getWorkstationId());
        argPafNfeQueueProperty.setQueueSequence(getQueueSequence());
        if (argPafNfeQueueProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfeQueueProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                    && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(
                    argPafNfeQueueProperty));
        }
        _properties.add(argPafNfeQueueProperty);
        if (postEventsForChanges()) {
            _events.post(IPafNfeQueue.ADD_PROPERTIES, argPafNfeQueueProperty);
        }
    }

    /**
     * Removes the specified PafNfeQueueProperty relationship  
     * from this model's Properties relationship.
     * 
     * @param argPafNfeQueueProperty The PafNfeQueueProperty 
     */
    public void removePafNfeQueueProperty(IPafNfeQueueProperty argPafNfeQueueProperty) {
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(
                        argPafNfeQueueProperty));
            }
            _properties.remove(argPafNfeQueueProperty);
            if (postEventsForChanges()) {
                _events.post(IPafNfeQueue.REMOVE_PROPERTIES, argPafNfeQueueProperty);
            }
        }
    }

    /**
     * General accessor method which returns values associated
     * with the specified fieldID.
     * 
     * @param argFieldId The field identifier
     * 
     * @return The value for the field
     */
    public Object getValue(java.lang.String argFieldId) {
        if ("Details".equals(argFieldId)) {
            return getDetails();
        }
        if ("LogEntries".equals(argFieldId)) {
            return getLogEntries();
        }
        if ("TransactionRefs".equals(argFieldId)) {
            return getTransactionRefs();
        }
        // Goes through the creating getter, so reading "Issuer" on a queue that has none creates
        // and attaches a new issuer.
        if ("Issuer".equals(argFieldId)) {
            return getIssuer();
        }
        // Goes through the creating getter, so reading "Destination" on a queue that has none
        // creates and attaches a new destination.
        if ("Destination".equals(argFieldId)) {
            return getDestination();
        }
        if ("TransType".equals(argFieldId)) {
            return getTransType();
        }
        if ("Tenders".equals(argFieldId)) {
            return getTenders();
        }
        if ("SatResponse".equals(argFieldId)) {
            return getSatResponse();
        }
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        if ("PafNfeQueueExtension".equals(argFieldId)) {
            return _myExtension;
        }
        // Relationship ids are matched first; anything else, including the scalar fields, is
        // handled by the superclass.
        return super.getValue(argFieldId);
    }

    /**
     * General mutator method that sets the value specified
     * to the field specified.
     * 
     * @param argFieldId The field identifier
     * @param argValue The value for the field 
     */
    public void setValue(java.lang.String argFieldId, Object argValue) {
        if ("Details".equals(argFieldId)) {
            setDetails(changeToList(argValue, IPafNfeQueueItem.class));
        } else if ("LogEntries".equals(argFieldId)) {
            setLogEntries(changeToList(argValue, IPafNfeQueueLog.class));
        } else if ("TransactionRefs".equals(argFieldId)) {
            setTransactionRefs(changeToList(argValue, IPafNfeQueueTrans.class));
        } else if ("Issuer".equals(argFieldId)) {
            // A null value throws DtxException when an issuer is already attached.
            setIssuer((IPafNfeQueueIssuer)argValue);
        } else if ("Destination".equals(argFieldId)) {
            setDestination((IPafNfeQueueDestination)argValue);
        } else if ("TransType".equals(argFieldId)) {
            // Runs the public setTransType, so setting this field generically also pushes natop
            // and CFOP to linked transactions. For model "55" it can throw when the issuer or
            // destination is incomplete.
            setTransType((IPafNfeTransType)argValue);
        } else if ("Tenders".equals(argFieldId)) {
            setTenders(changeToList(argValue, IPafNfeQueueTender.class));
        } else if ("SatResponse".equals(argFieldId)) {
            setSatResponse(changeToList(argValue, IPafSatResponse.class));
        } else if ("Properties".equals(argFieldId)) {
            setProperties(changeToList(argValue, IPafNfeQueueProperty.class));
        } else if ("PafNfeQueueExtension".equals(argFieldId)) {
            // The extension is stored as given: no key fields, origin data source, cascade handler
            // or event are applied to it.
            _myExtension = (IDataModel)argValue;
        } else {
            // Relationship names never reach the generic setter, so the relationship setters' key
            // copying and event wiring always apply to them.
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Internal Use Only
     * sets the dependencies (if they exist) for Events and PersistenceDefaults.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Must run before any event is posted or handler registered, since it creates _events and
        // _eventCascade. Each call creates new ones and replaces the earlier ones.
        _persistenceDefaults = argPD;
        // _daoImpl must already exist, so initDAO runs before this.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // Pushes the dependencies to every loaded child and to issuer, destination and trans type.
        // Lists never created and _myExtension are skipped, and each child must implement
        // IDataModelImpl.
        if (_details != null) {
            for (IPafNfeQueueItem relationship : _details) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
        if (_logEntries != null) {
            for (IPafNfeQueueLog relationship : _logEntries) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
        if (_transactionRefs != null) {
            for (IPafNfeQueueTrans relationship : _transactionRefs) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
        if (_issuer != null) {
            ((IDataModelImpl)_issuer).setDependencies(argPD, argEM);
        }
        if (_destination != null) {
            ((IDataModelImpl)_destination).setDependencies(argPD, argEM);
        }
        if (_transType != null) {
            ((IDataModelImpl)_transType).setDependencies(argPD, argEM);
        }
        if (_tenders != null) {
            for (IPafNfeQueueTender relationship : _tenders) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
        if (_satResponse != null) {
            for (IPafSatResponse relationship : _satResponse) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
        if (_properties != null) {
            for (IPafNfeQueueProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }

    /**
     * Retrieve the one-one extension with the specified extension id.
     * 
     * @return The extension
     */
    public IDataModel getPafNfeQueueExt() {
        return _myExtension;
    }

    /**
     * Set the one-one extension with the specified extension id to the extension in argument.
     * 
     * @param argExt The extension
     */
    public void setPafNfeQueueExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    /**
     * Starts a transaction on this data model and all child data models.
     * This method is used in support of data model transaction support where 
     * the data models in the hierarchy have the ability to undo their data 
     * back to the data originally retrieved.
     */
    @Override
    public void startTransaction() {
        // Makes a nested call that reaches this model again while it is starting return at once.
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;
        // The superclass saves this model's own fields before the relationships are saved.
        super.startTransaction();
        // A null list keeps a null savepoint. A non-null list is copied, so later adds and removes
        // on the live list do not change the savepoint.
        _detailsSavepoint = _details;
        if (_details != null) {
            _detailsSavepoint = new HistoricalList<IPafNfeQueueItem>(_details);
            for (IPafNfeQueueItem e : _details) {
                e.startTransaction();
            }
        }
        _logEntriesSavepoint = _logEntries;
        if (_logEntries != null) {
            _logEntriesSavepoint = new HistoricalList<IPafNfeQueueLog>(_logEntries);
            for (IPafNfeQueueLog e : _logEntries) {
                e.startTransaction();
            }
        }
        _transactionRefsSavepoint = _transactionRefs;
        if (_transactionRefs != null) {
            _transactionRefsSavepoint = new HistoricalList<IPafNfeQueueTrans>(_transactionRefs);
            for (IPafNfeQueueTrans e : _transactionRefs) {
                e.startTransaction();
            }
        }
        // One-to-one relationships save only the reference; the child's own fields are saved by
        // its startTransaction.
        _issuerSavepoint = _issuer;
        if (_issuer != null) {
            _issuer.startTransaction();
        }
        _destinationSavepoint = _destination;
        if (_destination != null) {
            _destination.startTransaction();
        }
        _transTypeSavepoint = _transType;
        if (_transType != null) {
            _transType.startTransaction();
        }
        _tendersSavepoint = _tenders;
        if (_tenders != null) {
            _tendersSavepoint = new HistoricalList<IPafNfeQueueTender>(_tenders);
            for (IPafNfeQueueTender e : _tenders) {
                e.startTransaction();
            }
        }
        _satResponseSavepoint = _satResponse;
        if (_satResponse != null) {
            _satResponseSavepoint = new HistoricalList<IPafSatResponse>(_satResponse);
            for (IPafSatResponse e : _satResponse) {
                e.startTransaction();
            }
        }
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            _propertiesSavepoint = new HistoricalList<IPafNfeQueueProperty>(_properties);
            for (IPafNfeQueueProperty e : _properties) {
                e.startTransaction();
            }
        }
        // Cleared on normal exit so the next startTransaction proceeds.
        _alreadyInStart = false;
    }

    /**
     * Rolls back all changes that have been made to both this data model and 
     * all child data models, restoring the relationships saved at the start 
     * of the transaction.
     */
    @Override
    public void rollbackChanges() {
        // Uses the superclass's flag, so a second rollback returns without touching the
        // relationships.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // The list reference is restored before children roll back. Only children present at
        // startTransaction are rolled back, and children added since are simply dropped.
        _details = _detailsSavepoint;
        // The savepoint is cleared, so each rollback needs its own startTransaction to have
        // something to restore.
        _detailsSavepoint = null;
        if (_details != null) {
            for (IPafNfeQueueItem e : _details) {
                e.rollbackChanges();
            }
        }
        _logEntries = _logEntriesSavepoint;
        _logEntriesSavepoint = null;
        if (_logEntries != null) {
            for (IPafNfeQueueLog e : _logEntries) {
                e.rollbackChanges();
            }
        }
        _transactionRefs = _transactionRefsSavepoint;
        _transactionRefsSavepoint = null;
        linkedTransactions_ = null;
        if (_transactionRefs != null) {
            for (IPafNfeQueueTrans e : _transactionRefs) {
                e.rollbackChanges();
            }
        }
        _issuer = _issuerSavepoint;
        _issuerSavepoint = null;
        if (_issuer != null) {
            _issuer.rollbackChanges();
        }
        _destination = _destinationSavepoint;
        _destinationSavepoint = null;
        if (_destination != null) {
            _destination.rollbackChanges();
        }
        _transType = _transTypeSavepoint;
        _transTypeSavepoint = null;
        if (_transType != null) {
            _transType.rollbackChanges();
        }
        _tenders = _tendersSavepoint;
        _tendersSavepoint = null;
        if (_tenders != null) {
            for (IPafNfeQueueTender e : _tenders) {
                e.rollbackChanges();
            }
        }
        _satResponse = _satResponseSavepoint;
        _satResponseSavepoint = null;
        if (_satResponse != null) {
            for (IPafSatResponse e : _satResponse) {
                e.rollbackChanges();
            }
        }
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (IPafNfeQueueProperty e : _properties) {
                e.rollbackChanges();
            }
        }
    }

    /**
     * Commits all changes that have occurred in this data model and all 
     * child data models.  Calling this method will result in the data model 
     * reporting no changes, but it does not result in any data being 
     * persisted to the database.
     */
    @Override
    public void commitTransaction() {
        // Makes a nested call that reaches this model again during commit return at once.
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;
        super.commitTransaction();
        // After commit the savepoint holds the committed list. The live field gets a new
        // HistoricalList built from it, so the two are separate objects and later changes leave
        // the savepoint alone.
        _detailsSavepoint = _details;
        if (_details != null) {
            for (IPafNfeQueueItem e : _details) {
                e.commitTransaction();
            }
            _details = new HistoricalList<IPafNfeQueueItem>(_details);
        }
        _logEntriesSavepoint = _logEntries;
        if (_logEntries != null) {
            for (IPafNfeQueueLog e : _logEntries) {
                e.commitTransaction();
            }
            _logEntries = new HistoricalList<IPafNfeQueueLog>(_logEntries);
        }
        _transactionRefsSavepoint = _transactionRefs;
        if (_transactionRefs != null) {
            for (IPafNfeQueueTrans e : _transactionRefs) {
                e.commitTransaction();
            }
            _transactionRefs = new HistoricalList<IPafNfeQueueTrans>(_transactionRefs);
        }
        // For one-to-one relationships the savepoint is just the committed reference.
        _issuerSavepoint = _issuer;
        if (_issuer != null) {
            _issuer.commitTransaction();
        }
        _destinationSavepoint = _destination;
        if (_destination != null) {
            _destination.commitTransaction();
        }
        _transTypeSavepoint = _transType;
        if (_transType != null) {
            _transType.commitTransaction();
        }
        _tendersSavepoint = _tenders;
        if (_tenders != null) {
            for (IPafNfeQueueTender e : _tenders) {
                e.commitTransaction();
            }
            _tenders = new HistoricalList<IPafNfeQueueTender>(_tenders);
        }
        _satResponseSavepoint = _satResponse;
        if (_satResponse != null) {
            for (IPafSatResponse e : _satResponse) {
                e.commitTransaction();
            }
            _satResponse = new HistoricalList<IPafSatResponse>(_satResponse);
        }
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            for (IPafNfeQueueProperty e : _properties) {
                e.commitTransaction();
            }
            _properties = new HistoricalList<IPafNfeQueueProperty>(_properties);
        }
        // Cleared on normal exit so the next commitTransaction proceeds.
        _alreadyInCommit = false;
    }

    /**
     * Custom read behavior.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Only default reading happens. Transient fields come back as Java defaults: both guard
        // flags are false, every savepoint is null, and the linked transaction cache is null, so
        // it is rebuilt from TransactionRefs on next use.
        argStream.defaultReadObject();
    }

    /**
     * Set queue item status
     * @param argStatusCode
     * @param argResponseCode
     * @param argResponseText
     * @param argSource
     */
    public void setStatusFields(String argStatusCode, String argResponseCode,
            String argResponseText, String argSource) {
        // The three status values are written before the log entry is built, because addLogEntry
        // copies them back from the getters. Swapping the order would log the previous status, and
        // one call writes one log row holding all three new values.
        setStatusCodeImpl(argStatusCode);
        setResponseCodeImpl(argResponseCode);
        setResponseTextImpl(argResponseText);
        // A log row is added even when none of the three values changed, since the results of the
        // _noev setters are not checked on this path.
        addLogEntry(argSource);
    }

    /**
     * use setStatusCode(String, String) instead
     */
    @Deprecated
    public void setStatusCode(String argStatusCode) {
        // Passing a null source makes addLogEntry skip setSource, so the entry keeps the source it
        // was created with.
        setStatusCode(argStatusCode, null);
    }

    /**
     * use setResponseCode(String, String) instead
     */
    @Deprecated
    public void setResponseCode(String argResponseCode) {
        setResponseCode(argResponseCode, null);
    }

    /**
     * use setResponseText(String, String) instead
     */
    @Deprecated
    public void setResponseText(String argResponseText) {
        setResponseText(argResponseText, null);
    }

    /**
     * Set queue item status
     * @param argStatusCode
     * @param argSource
     */
    public void setStatusCode(String argStatusCode, String argSource) {
        // Writes one log row holding the new status code together with whatever response code and
        // text the queue already holds.
        setStatusCodeImpl(argStatusCode);
        addLogEntry(argSource);
    }

    /**
     * Set queue item status
     * @param argResponseCode
     * @param argSource
     */
    public void setResponseCode(String argResponseCode, String argSource) {
        // Writes one log row holding the new response code together with the current status code
        // and response text.
        setResponseCodeImpl(argResponseCode);
        addLogEntry(argSource);
    }

    /**
     * Set queue item status
     * @param argResponseText
     * @param argSource
     */
    public void setResponseText(String argResponseText, String argSource) {
        // Writes one log row holding the new response text together with the current status and
        // response codes.
        setResponseTextImpl(argResponseText);
        addLogEntry(argSource);
    }

    /**
     * Internal, create a log entry for the current status. Meant to be called after changing status fields.
     */
    private void addLogEntry(String argSource) {
        // Only the retail location and queue sequence are set on the id. addPafNfeQueueLogImpl
        // later copies organization, retail location, workstation and queue sequence onto the
        // entry through its setters, and addPafNfeQueueLog assigns the log sequence.
        PafNfeQueueLogId id = new PafNfeQueueLogId();
        id.setRetailLocationId(getRetailLocationId());
        id.setQueueSequence(getQueueSequence());
        IPafNfeQueueLog entry = DataFactory.getInstance().createNewObject(id,
                IPafNfeQueueLog.class);
        // The entry takes the values currently held by this queue, so callers change the status
        // fields first and call this afterwards.
        entry.setResponseCode(getResponseCode());
        entry.setResponseText(getResponseText());
        entry.setStatusCode(getStatusCode());
        if (argSource != null) {
            entry.setSource(argSource);
        }
        // Goes through the synchronized public method so the entry is numbered before it joins
        // LogEntries.
        addPafNfeQueueLog(entry);
    }

    /**
     * Add a new log entry.
     * @param argPafNfeQueueLog
     */
    public void addPafNfeQueueLog(IPafNfeQueueLog argPafNfeQueueLog) {
        // Locks on the model itself. This is the same monitor that the synchronized
        // getLinkedTransactions holds, so those two paths never run at the same time on one queue.
        synchronized (this) {
            // The sequence follows the list size at the time of the call. With three entries
            // already present, the new one gets 4. getLogEntries() creates the list when it is
            // still null, so the first entry on a fresh queue gets 1. Numbering and adding happen
            // under one lock, so two threads going through this method never take the same number.
            argPafNfeQueueLog.setSequence(getLogEntries().size() + 1);
            addPafNfeQueueLogImpl(argPafNfeQueueLog);
        }
    }

    /**
     * Synchronized on the model, so two threads asking at once build the map only once.
     */
    private synchronized Map<PosTransactionId, IPosTransaction> getLinkedTransactions() {
        if (linkedTransactions_ == null) {
            linkedTransactions_ = new HashMap<PosTransactionId, IPosTransaction>();
            // The cache is built from the TransactionRefs present at first access. Links made
            // later reach the map through addTransaction; a removed link is taken out of it, and a
            // replaced or rolled back list clears it so it is built again.
            for (IPafNfeQueueTrans link : getTransactionRefs()) {
                PosTransactionId id = link.getTransactionId();
                // the value may be null if the transaction cannot be loaded
                linkedTransactions_.put(id, (IPosTransaction)DataFactory.getObjectByIdNoThrow(id));
            }
        }
        return linkedTransactions_;
    }

    /**
     * Get linked pos transactions
     * @return list of linked transactions 
     */
    public Collection<IPosTransaction> getPosTransactions() {
        // Returns the map's value view, which may contain null for a transaction that could not be
        // loaded. Callers must skip nulls the way setTransType does.
        return getLinkedTransactions().values();
    }

    /**
     * Add linked transaction description
     * @param argTrans
     */
    public void addTransaction(IPosTransaction argTrans) {
        // The transaction's object id must be a PosTransactionId; any other id type fails this
        // cast with ClassCastException.
        PosTransactionId transId = (PosTransactionId)argTrans.getObjectId();
        // A transaction already in the map is skipped entirely. Linking the same transaction twice
        // therefore adds one TransactionRefs row and writes its properties once.
        if (!getLinkedTransactions().containsKey(transId)) {
            PafNfeQueueTransId linkId = new PafNfeQueueTransId();
            linkId.setBusinessDate(transId.getBusinessDate());
            linkId.setTransactionSequence(transId.getTransactionSequence());
            linkId.setTransactionWorkstationId(transId.getWorkstationId());
            IPafNfeQueueTrans link = DataFactory.getInstance().createNewObject(
                    linkId, IPafNfeQueueTrans.class);
            linkId.setOrganizationId(getOrganizationId());
            linkId.setRetailLocationId(getRetailLocationId());
            linkId.setWorkstationId(getWorkstationId());
            link.setQueueSequence(getQueueSequence());
            addPafNfeQueueTrans(link);
            // Caches the instance passed in, so getPosTransactions returns this object and does
            // not load it again by id.
            getLinkedTransactions().put(transId, argTrans);
            // The transaction must implement IHasDataProperty, or the cast fails. It receives this
            // queue's object id as a string property.
            NfeConstants.TRANS_NFE_QUEUE_ID.setValue((IHasDataProperty)argTrans, getObjectIdAsString());
            String chaveNfe = getChaveNfe();
            // The chave and the Nnf number are copied only when the chave is already assigned. A
            // transaction linked before that point does not receive them later from this method.
            if (StringUtils.isEmpty(chaveNfe)) {
                _logger.warn("NFe Chave is not assigned yet"); //$NON-NLS-1$
            } else {
                NfeConstants.TRAN_NFE_CHAVE.setValue((IHasDataProperty)argTrans, chaveNfe);
                NfeConstants.TRAN_NFE_NUMBER.setValue((IHasDataProperty)argTrans, getNnf());
            }
        }
    }

    /**
     * Return CPAF's destination details of the original transaction,
     * creating and assigning a new destination if none is set.
     * @return <code>IPafNfeQueueDestination</code>
     */
    public IPafNfeQueueDestination getDestination() {
        // The first call on a queue without a destination builds one whose id carries this queue's
        // four key fields. It attaches the destination through setDestination, which registers its
        // cascade handler and posts SET_DESTINATION. Once attached, the destination cannot be set
        // back to null.
        IPafNfeQueueDestination destination = getDestinationImpl();
        if (destination == null) {
            PafNfeQueueDestinationId id = new PafNfeQueueDestinationId();
            id.setOrganizationId(getOrganizationId());
            id.setRetailLocationId(getRetailLocationId());
            id.setQueueSequence(getQueueSequence());
            id.setWorkstationId(getWorkstationId());
            destination = DataFactory.getInstance().createNewObject(id,
                    IPafNfeQueueDestination.class);
            setDestination(destination);
        }
        return destination;
    }

    /**
     * Return CPAF's information on issuer (original tran store) details,
     * creating and assigning a new issuer if none is set.
     * @return <code>IPafNfeQueueIssuer</code>
     */
    public IPafNfeQueueIssuer getIssuer() {
        // The first call on a queue without an issuer builds one whose id carries this queue's
        // four key fields. It attaches the issuer through setIssuer, which registers its cascade
        // handler and posts SET_ISSUER. Once attached, the issuer cannot be set back to null.
        IPafNfeQueueIssuer issuer = getIssuerImpl();
        if (issuer == null) {
            PafNfeQueueIssuerId id = new PafNfeQueueIssuerId();
            id.setOrganizationId(getOrganizationId());
            id.setRetailLocationId(getRetailLocationId());
            id.setQueueSequence(getQueueSequence());
            id.setWorkstationId(getWorkstationId());
            issuer = DataFactory.getInstance().createNewObject(id,
                    IPafNfeQueueIssuer.class);
            setIssuer(issuer);
        }
        return issuer;
    }

    /**
     * Set the associated transaction type, and the corresponding natop value and cfop values in
     * associated NFe transactions.
     * 
     * @param argTransType
     */
    public void setTransType(IPafNfeTransType argTransType) {
        // The relationship and the DAO trans type code are updated before natop and CFOP are
        // worked out, because getCfopToUse reads getTransType.
        setTransTypeImpl(argTransType);
        if (argTransType == null) {
            // Clearing the trans type clears natop on this queue only. The CFOP and natop already
            // written on linked transactions stay as they were.
            setNatop(null);
        } else {
            String natOp = argTransType.getDescription();
            String cfop = argTransType.getCfopSameUf();
            // Only model "55" picks the CFOP by location type; any other model, including a null
            // one, uses the same-UF CFOP. For model "55", getCfopToUse throws NullPointerException
            // unless the issuer and destination both exist and have state and country set.
            if ("55".equals(getDAO_().getModel())) {
                cfop = getCfopToUse();
            }
            // The first call loads every linked transaction by id. Any that cannot be loaded come
            // back as null and are skipped, so they keep their old CFOP and natop.
            for(IPosTransaction t:getPosTransactions()) {
                if(t!=null){
                    NfeConstants.TRANS_CFOP.setValue((IHasDataProperty)t, cfop);
                    NfeConstants.NATOP.setValue((IHasDataProperty)t, natOp);
                }
            }
            // Natop is set on the queue last, through the event-posting setter, so a SET_NATOP
            // event follows the property writes on the transactions.
            setNatop(natOp);
        }
    }
    
    /**
     * get the cfop value to use base on the CfopLocType.
     */
    public String getCfopToUse() {
        IPafNfeTransType transType = getTransType();
        // Throws NullPointerException rather than falling back to a default CFOP.
        if (transType == null) {
            throw new NullPointerException("trans type not set"); //$NON-NLS-1$
        }
        // getCfopLocType validates the issuer and destination first and throws if either is
        // incomplete. Any location type without its own case falls through to the same-UF CFOP.
        switch (getCfopLocType()) {
            case FOREIGN:
                return transType.getCfopForeign();
            case OTHER:
                return transType.getCfopOtherUf();
            case SAME:
            default:
                return transType.getCfopSameUf();
        }

    }

    /*
     * Validates that issuer and destination have state and country set.
     * The location type currently reported is always SAME.
     */
    public IPafNfeQueueModel.CfopLocType getCfopLocType() {
        // Reads the raw field rather than getIssuer, so a missing issuer throws here instead of
        // being created empty. For state and country, an empty string counts as missing just as
        // null does.
        IPafNfeQueueIssuer issuer = getIssuerImpl();
        if (issuer == null) {
            throw new NullPointerException("issuer not set"); //$NON-NLS-1$
        }
        if (StringUtils.isEmpty(issuer.getState())) {
            throw new NullPointerException("issuer state not set"); //$NON-NLS-1$
        }
        if (StringUtils.isEmpty(issuer.getCountryCode())) {
            throw new NullPointerException("issuer country not set"); //$NON-NLS-1$
        }
        // Reads the raw field rather than getDestination, so a missing destination throws instead
        // of being created.
        IPafNfeQueueDestination destination = getDestinationImpl();
        if (destination == null) {
            throw new NullPointerException("destination not set"); //$NON-NLS-1$
        }
        if (StringUtils.isEmpty(destination.getState())) {
            throw new NullPointerException("destination state not set"); //$NON-NLS-1$
        }
        if (StringUtils.isEmpty(destination.getCountryCode())) {
            throw new NullPointerException("destination country not set"); //$NON-NLS-1$
        }
        if (!destination.getCountryCode().equals(issuer.getCountryCode())) {
        }
        if (!destination.getState().equals(issuer.getState())) {
        }
        return IPafNfeQueueModel.CfopLocType.SAME;
    }
    
    public NfeUsageType getUsageType() {
        // Enum.valueOf needs the exact constant name. A null code throws NullPointerException, and
        // an unknown or differently cased code throws IllegalArgumentException. getSourceUf and
        // getTargetUf fail the same way.
        return NfeUsageType.valueOf(getUsageTypeCode());
    }
    /*
     * Get source UF of the NF-E transaction; null if the corresponding
     * issuer or destination entity is not set.
     */
    public String getSourceUf() {
        // For an outbound usage type the source is the issuer and the target is the other party;
        // for inbound the two are swapped.
        if (getUsageType().isOutbound()) {
            return getIssuerUf();
        } else {
            return getOtherPartyUf();
        }
    }
    /*
     * Get target UF of the NF-E transaction; null if the corresponding
     * issuer or destination entity is not set.
     */
    public String getTargetUf() {
        // Mirror of getSourceUf, so for any usage type source and target are always the two
        // different parties.
        if (getUsageType().isOutbound()) {
            return getOtherPartyUf();
        } else {
            return getIssuerUf();
        }
    }
    
    private String getIssuerUf(){
        // Reads the raw field so asking for a UF never creates an issuer, as getIssuer would.
        IPafNfeQueueIssuer issuer = getIssuerImpl();
        if (issuer == null) {
            return null;
        }
        return issuer.getState();        
    }
    
    private String getOtherPartyUf() {
        // Reads the raw field so asking for a UF never creates a destination, as getDestination
        // would.
        IPafNfeQueueDestination dest = getDestinationImpl();
        if (dest == null) {
            return null;
        }
        return dest.getState();        
    }

    public java.math.BigDecimal getFcpAmount() {
        return getDAO_().getFcpAmount();
    }

    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        getDAO_().setFcpAmount(argFcpAmount);
    }

    public java.math.BigDecimal getFcpSTAmount() {
        return getDAO_().getFcpSTAmount();
    }

    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        getDAO_().setFcpSTAmount(argFcpSTAmount);
    }

    public java.math.BigDecimal getFcpSTRetAmount() {
        return getDAO_().getFcpSTRetAmount();
    }

    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        getDAO_().setFcpSTRetAmount(argFcpSTRetAmount);
    }

    public java.math.BigDecimal getVTroco() {
        return getDAO_().getVTroco();
    }

    public void setVTroco(java.math.BigDecimal argVTroco) {
        getDAO_().setVTroco(argVTroco);
    }
}
