/*
 * Holds one document record as an in-memory model over a PafNfeDAO. Each column has a getter that
 * reads the DAO, with null numbers read as 0. Each column also has a setter pair: the _noev method
 * writes the DAO only on a real change and says so, and the public setter then posts a change
 * event. Seven key columns are pushed down into every item, tender, transaction and property child
 * so their keys follow the parent. startTransaction, commitTransaction and rollbackChanges
 * snapshot, accept or restore the relationships and recurse into each child. setDependencies wires
 * the event machinery that the posting paths rely on.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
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
import dtv.xst.dao.countrypack.cpaf.IPafNfceTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTrans;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId;
import dtv.xst.dao.countrypack.cpaf.PafNfePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransId;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Extends the property-capable model base with IPafNfeProperty as its property type, so the base
 * class calls newProperty below whenever it needs a new property row. Column values live in the
 * DAO that the base class keeps in _daoImpl. Relationship state lives in the fields declared here
 * and is managed by the add, remove, set and transaction methods of this class.
 */
public class PafNfeModel
     extends AbstractDataModelWithPropertyImpl<IPafNfeProperty>
     implements IPafNfe {

    /**
     * Fixed stream version for Java serialization. Changing it makes the JVM reject previously
     * serialized instances of this class with InvalidClassException when they are read back.
     */
    private static final long serialVersionUID = -1911936776L;
    /**
     * Re-entry guard for startTransaction. It is true only while that method is running, so a
     * child that cascades back into this model returns at once instead of recursing. Because it is
     * transient, a deserialized model starts with false.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, working the same way as _alreadyInStart. It is reset
     * to false at the end of each successful commit pass.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Optional extension model, reached through getPafNfeExt, setPafNfeExt or the field id
     * "PafNfeExtension" in getValue and setValue. Unlike the other relationships, it is not
     * visited by setDependencies or by the transaction methods.
     */
    private IDataModel _myExtension;
    /**
     * Live item children. The field stays null until getDetails, setDetails or addPafNfeItem first
     * creates the list; every method that walks it checks for null first.
     */
    private HistoricalList<IPafNfeItem> _details;
    /**
     * List object captured by startTransaction and handed back by rollbackChanges. It is
     * transient, so it is null after deserialization until the next startTransaction.
     */
    private transient HistoricalList<IPafNfeItem> _detailsSavepoint;
    /**
     * Live tender children. Both addPafNfceTender and addPafNfeTender put entries here.
     */
    private HistoricalList<IPafNfceTender> _tenders;
    private transient HistoricalList<IPafNfceTender> _tendersSavepoint;
    /**
     * Live links to transactions. linkedTransactions_ caches the transaction ids held in this
     * list.
     */
    private HistoricalList<IPafNfeTrans> _transactions;
    private transient HistoricalList<IPafNfeTrans> _transactionsSavepoint;
    /**
     * One-to-one issuer child. It is created on demand by getIssuer, and setIssuer refuses to
     * clear it once it is set.
     */
    private IPafNfeIssuer _issuer;
    private transient IPafNfeIssuer _issuerSavepoint;
    /**
     * One-to-one destination child. It is created on demand by getDestination and has the same
     * no-clear rule as the issuer.
     */
    private IPafNfeDestination _destination;
    private transient IPafNfeDestination _destinationSavepoint;
    /**
     * Live property rows. newProperty builds new entries with this document's key.
     */
    private HistoricalList<IPafNfeProperty> _properties;
    private transient HistoricalList<IPafNfeProperty> _propertiesSavepoint;
    /**
     * Lazy set of the PosTransactionIds already linked, used by addTransaction to skip duplicates.
     * Any path that can change the link list sets it to null so that it is rebuilt. It is
     * transient, so it is rebuilt after deserialization.
     */
    private transient Set<PosTransactionId> linkedTransactions_;

    @Override
    public String toString() {
        // Adds the object id to the base text, so log lines can tell two instances apart even when
        // the base description is the same.
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Installs a new, empty PafNfeDAO. Every getter and setter below reads and writes through this
     * DAO, so this must run before any column is touched.
     */
    public void initDAO() {
        setDAO(new PafNfeDAO());
    }

    private PafNfeDAO getDAO_() {
        // Narrows the base class's _daoImpl to the concrete DAO type. If some other DAO type has
        // been installed, this cast throws ClassCastException on the first column access.
        return (PafNfeDAO) _daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // The DAO keeps a nullable Long. A missing value is returned as 0, so callers cannot tell
        // an unset organization from organization 0.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId().longValue();
        } else {
            return (long) 0;
        }
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The public setter delegates the change test and write to the _noev method. It posts
        // SET_ORGANIZATIONID only if something changed, an event poster exists (setDependencies
        // has run) and the base class allows change events.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /**
     * Writes the organization without posting events and returns whether the value changed. The
     * child models also use this method when a parent cascades a key down to them.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // A boxed primitive is never null, so the test becomes: the DAO value is null, or it
        // differs from the argument. Example: with the DAO holding 5, an argument of 5 gives false
        // and nothing changes, while an argument of 7 passes the test.
        if (getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null || getDAO_()
             .getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)) {
            // The DAO is written before the children, so any child that reads the parent later
            // sees the new value.
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // Pushes the new key into each child of the four list relationships through their
            // _noev setters. No child event fires; only the caller's single SET_ORGANIZATIONID
            // event is posted. The issuer and destination are not visited here.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setOrganizationId_noev(argOrganizationId);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setOrganizationId_noev(argOrganizationId);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setOrganizationId_noev(argOrganizationId);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setOrganizationId_noev(argOrganizationId);

                }
            }
        }
        // True only when the DAO was written. A false result tells the public setter to skip the
        // event.
        return ev_postable;
    }

    @Override
    public long getRetailLocationId() {
        // Missing values read as 0, the same as for the organization id.
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId().longValue();
        } else {
            return (long) 0;
        }
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        // Same post-on-change pattern: SET_RETAILLOCATIONID is posted only when
        // setRetailLocationId_noev reports a change.
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Example: the DAO holds null and the argument is 12. The first clause is true, the DAO
        // becomes 12, all list children are set to 12, and the method returns true.
        if (getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null || getDAO_()
             .getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId)) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            // This cascade keeps the retail location part of every child's key in step with the
            // parent.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setRetailLocationId_noev(argRetailLocationId);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setRetailLocationId_noev(argRetailLocationId);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setRetailLocationId_noev(argRetailLocationId);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setRetailLocationId_noev(argRetailLocationId);

                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getEnvironmentId() {
        // The DAO holds an Integer. null is returned as 0.
        if (getDAO_().getEnvironmentId() != null) {
            return getDAO_().getEnvironmentId().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setEnvironmentId(int argEnvironmentId) {
        // Posts SET_ENVIRONMENTID only after a real change.
        if (setEnvironmentId_noev(argEnvironmentId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ENVIRONMENTID, argEnvironmentId);
            }
        }
    }

    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;
        // The comparison uses Integer.equals on the autoboxed argument. Example: a stored 1
        // against an argument of 2 is a change, while a stored 2 against 2 is not.
        if (getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null || getDAO_()
             .getEnvironmentId() != null && !getDAO_().getEnvironmentId().equals(argEnvironmentId)) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;
            // The environment is one of the seven key columns that are cascaded into the list
            // children.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setEnvironmentId_noev(argEnvironmentId);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setEnvironmentId_noev(argEnvironmentId);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setEnvironmentId_noev(argEnvironmentId);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setEnvironmentId_noev(argEnvironmentId);

                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getTpNf() {
        // null is returned as 0.
        if (getDAO_().getTpNf() != null) {
            return getDAO_().getTpNf().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setTpNf(int argTpNf) {
        // Posts SET_TPNF only after a real change.
        if (setTpNf_noev(argTpNf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_TPNF, argTpNf);
            }
        }
    }

    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;
        // Same change test as the other int key columns: the DAO is null, or the stored Integer is
        // not equal to the boxed argument.
        if (getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null || getDAO_().getTpNf() != null && !getDAO_()
             .getTpNf().equals(argTpNf)) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;
            // The value is cascaded into items, tenders, transactions and properties so their keys
            // match this document.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setTpNf_noev(argTpNf);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setTpNf_noev(argTpNf);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setTpNf_noev(argTpNf);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setTpNf_noev(argTpNf);

                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getSeriesId() {
        // null is returned as 0.
        if (getDAO_().getSeriesId() != null) {
            return getDAO_().getSeriesId().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setSeriesId(int argSeriesId) {
        // Posts SET_SERIESID only after a real change.
        if (setSeriesId_noev(argSeriesId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_SERIESID, argSeriesId);
            }
        }
    }

    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;
        // Example: the DAO holds 3 and the argument is 3, so both clauses are false, the method
        // returns false and the public setter stays silent.
        if (getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null || getDAO_()
             .getSeriesId() != null && !getDAO_().getSeriesId().equals(argSeriesId)) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;
            // The series is a key column, so it is cascaded to all four list relationships.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setSeriesId_noev(argSeriesId);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setSeriesId_noev(argSeriesId);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setSeriesId_noev(argSeriesId);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setSeriesId_noev(argSeriesId);

                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getNnf() {
        // null is returned as 0, so an unnumbered document reads as number 0.
        if (getDAO_().getNnf() != null) {
            return getDAO_().getNnf().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setNnf(int argNnf) {
        // Posts SET_NNF only after a real change.
        if (setNnf_noev(argNnf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_NNF, argNnf);
            }
        }
    }

    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;
        // Same null-or-different test as the other int keys.
        if (getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null || getDAO_().getNnf() != null && !getDAO_()
             .getNnf().equals(argNnf)) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;
            // The number is cascaded into the list children to keep their composite keys aligned.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setNnf_noev(argNnf);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setNnf_noev(argNnf);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setNnf_noev(argNnf);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setNnf_noev(argNnf);

                }
            }
        }
        return ev_postable;
    }

    @Override
    public String getModel() {
        // Unlike the numeric getters, this returns the DAO value as is, so null passes through.
        return getDAO_().getModel();
    }

    @Override
    public void setModel(String argModel) {
        // Posts SET_MODEL only after a real change.
        if (setModel_noev(argModel)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_MODEL, argModel);
            }
        }
    }

    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;
        // The String test is case-sensitive and treats null as a value. Example: a stored "X" with
        // an argument of null is a change, so the DAO and all children are set to null; a stored
        // null with an argument of null is not.
        if (getDAO_().getModel() == null && argModel != null || getDAO_().getModel() != null && !getDAO_().getModel()
             .equals(argModel)) {
            getDAO_().setModel(argModel);
            ev_postable = true;
            // The model code is the last of the seven cascaded key columns. From here on, the
            // setters write only this record's DAO.
            if (_details != null) {
                for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((PafNfeItemModel) it.next()).setModel_noev(argModel);

                }
            }
            if (_tenders != null) {
                for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((PafNfceTenderModel) it.next()).setModel_noev(argModel);

                }
            }
            if (_transactions != null) {
                for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((PafNfeTransModel) it.next()).setModel_noev(argModel);

                }
            }
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((PafNfePropertyModel) it.next()).setModel_noev(argModel);

                }
            }
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDate() {
        // Returns whatever Date object the DAO holds, with null passed through.
        return getDAO_().getCreateDate();
    }

    @Override
    public void setCreateDate(Date argCreateDate) {
        // Posts SET_CREATEDATE only after a real change.
        if (setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    /**
     * Date.equals compares millisecond instants, so two Dates that differ only in milliseconds
     * count as a change. The audit columns from here on are not cascaded to children.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if (getDAO_().getCreateDate() == null && argCreateDate != null || getDAO_().getCreateDate() != null && !getDAO_()
             .getCreateDate().equals(argCreateDate)) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        // Same null-or-different String test, with no cascade.
        if (getDAO_().getCreateUserId() == null && argCreateUserId != null || getDAO_()
             .getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate() {
        // Audit column read straight from the DAO.
        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        // Date change test by millisecond instant, with no cascade.
        if (getDAO_().getUpdateDate() == null && argUpdateDate != null || getDAO_().getUpdateDate() != null && !getDAO_()
             .getUpdateDate().equals(argUpdateDate)) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        // Only this record's DAO is updated; children keep their own audit values.
        if (getDAO_().getUpdateUserId() == null && argUpdateUserId != null || getDAO_()
             .getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getCuf() {
        // Non-key int column. null is returned as 0.
        if (getDAO_().getCuf() != null) {
            return getDAO_().getCuf().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setCuf(int argCuf) {
        if (setCuf_noev(argCuf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CUF, argCuf);
            }
        }
    }

    public boolean setCuf_noev(int argCuf) {
        boolean ev_postable = false;
        // The same change test as the key columns, but the value stays on this record and is not
        // pushed into children.
        if (getDAO_().getCuf() == null && Integer.valueOf(argCuf) != null || getDAO_().getCuf() != null && !getDAO_()
             .getCuf().equals(argCuf)) {
            getDAO_().setCuf(argCuf);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getCnf() {
        // null is returned as 0.
        if (getDAO_().getCnf() != null) {
            return getDAO_().getCnf().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setCnf(int argCnf) {
        if (setCnf_noev(argCnf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CNF, argCnf);
            }
        }
    }

    public boolean setCnf_noev(int argCnf) {
        boolean ev_postable = false;
        // Example: stored null and argument 0 is still a change, because the first clause only
        // checks the DAO side. The DAO then holds 0 instead of null, even though the getter
        // reported 0 both before and after.
        if (getDAO_().getCnf() == null && Integer.valueOf(argCnf) != null || getDAO_().getCnf() != null && !getDAO_()
             .getCnf().equals(argCnf)) {
            getDAO_().setCnf(argCnf);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getTransTypeCode() {
        // String column read straight from the DAO.
        return getDAO_().getTransTypeCode();
    }

    @Override
    public void setTransTypeCode(String argTransTypeCode) {
        if (setTransTypeCode_noev(argTransTypeCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_TRANSTYPECODE, argTransTypeCode);
            }
        }
    }

    public boolean setTransTypeCode_noev(String argTransTypeCode) {
        boolean ev_postable = false;
        // Case-sensitive, null-aware comparison with no cascade.
        if (getDAO_().getTransTypeCode() == null && argTransTypeCode != null || getDAO_()
             .getTransTypeCode() != null && !getDAO_().getTransTypeCode().equals(argTransTypeCode)) {
            getDAO_().setTransTypeCode(argTransTypeCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getNatop() {
        return getDAO_().getNatop();
    }

    @Override
    public void setNatop(String argNatop) {
        if (setNatop_noev(argNatop)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_NATOP, argNatop);
            }
        }
    }

    public boolean setNatop_noev(String argNatop) {
        boolean ev_postable = false;
        // Same pattern as the other String columns.
        if (getDAO_().getNatop() == null && argNatop != null || getDAO_().getNatop() != null && !getDAO_()
             .getNatop().equals(argNatop)) {
            getDAO_().setNatop(argNatop);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getIndPag() {
        // null is returned as 0.
        if (getDAO_().getIndPag() != null) {
            return getDAO_().getIndPag().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setIndPag(int argIndPag) {
        if (setIndPag_noev(argIndPag)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_INDPAG, argIndPag);
            }
        }
    }

    public boolean setIndPag_noev(int argIndPag) {
        boolean ev_postable = false;
        // int change test with no cascade.
        if (getDAO_().getIndPag() == null && Integer.valueOf(argIndPag) != null || getDAO_()
             .getIndPag() != null && !getDAO_().getIndPag().equals(argIndPag)) {
            getDAO_().setIndPag(argIndPag);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getIssueDate() {
        // Returns the stored Date, or null.
        return getDAO_().getIssueDate();
    }

    @Override
    public void setIssueDate(Date argIssueDate) {
        if (setIssueDate_noev(argIssueDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ISSUEDATE, argIssueDate);
            }
        }
    }

    public boolean setIssueDate_noev(Date argIssueDate) {
        boolean ev_postable = false;
        // Example: storing a new Date with the same millisecond value as the current one returns
        // false and posts no event.
        if (getDAO_().getIssueDate() == null && argIssueDate != null || getDAO_()
             .getIssueDate() != null && !getDAO_().getIssueDate().equals(argIssueDate)) {
            getDAO_().setIssueDate(argIssueDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getSaiEntDatetime() {
        // Returns the stored Date, or null.
        return getDAO_().getSaiEntDatetime();
    }

    @Override
    public void setSaiEntDatetime(Date argSaiEntDatetime) {
        if (setSaiEntDatetime_noev(argSaiEntDatetime)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_SAIENTDATETIME, argSaiEntDatetime);
            }
        }
    }

    public boolean setSaiEntDatetime_noev(Date argSaiEntDatetime) {
        boolean ev_postable = false;
        // Millisecond-instant comparison with no cascade.
        if (getDAO_().getSaiEntDatetime() == null && argSaiEntDatetime != null || getDAO_()
             .getSaiEntDatetime() != null && !getDAO_().getSaiEntDatetime().equals(argSaiEntDatetime)) {
            getDAO_().setSaiEntDatetime(argSaiEntDatetime);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCmunFG() {
        // String column passed through from the DAO.
        return getDAO_().getCmunFG();
    }

    @Override
    public void setCmunFG(String argCmunFG) {
        if (setCmunFG_noev(argCmunFG)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CMUNFG, argCmunFG);
            }
        }
    }

    public boolean setCmunFG_noev(String argCmunFG) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getCmunFG() == null && argCmunFG != null || getDAO_().getCmunFG() != null && !getDAO_()
             .getCmunFG().equals(argCmunFG)) {
            getDAO_().setCmunFG(argCmunFG);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getTpImp() {
        // null is returned as 0.
        if (getDAO_().getTpImp() != null) {
            return getDAO_().getTpImp().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setTpImp(int argTpImp) {
        if (setTpImp_noev(argTpImp)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_TPIMP, argTpImp);
            }
        }
    }

    public boolean setTpImp_noev(int argTpImp) {
        boolean ev_postable = false;
        // int change test with no cascade.
        if (getDAO_().getTpImp() == null && Integer.valueOf(argTpImp) != null || getDAO_()
             .getTpImp() != null && !getDAO_().getTpImp().equals(argTpImp)) {
            getDAO_().setTpImp(argTpImp);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getTpEmis() {
        // null is returned as 0.
        if (getDAO_().getTpEmis() != null) {
            return getDAO_().getTpEmis().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setTpEmis(int argTpEmis) {
        if (setTpEmis_noev(argTpEmis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_TPEMIS, argTpEmis);
            }
        }
    }

    public boolean setTpEmis_noev(int argTpEmis) {
        boolean ev_postable = false;
        // int change test with no cascade.
        if (getDAO_().getTpEmis() == null && Integer.valueOf(argTpEmis) != null || getDAO_()
             .getTpEmis() != null && !getDAO_().getTpEmis().equals(argTpEmis)) {
            getDAO_().setTpEmis(argTpEmis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getFinNfe() {
        // null is returned as 0.
        if (getDAO_().getFinNfe() != null) {
            return getDAO_().getFinNfe().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setFinNfe(int argFinNfe) {
        if (setFinNfe_noev(argFinNfe)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_FINNFE, argFinNfe);
            }
        }
    }

    public boolean setFinNfe_noev(int argFinNfe) {
        boolean ev_postable = false;
        // int change test with no cascade.
        if (getDAO_().getFinNfe() == null && Integer.valueOf(argFinNfe) != null || getDAO_()
             .getFinNfe() != null && !getDAO_().getFinNfe().equals(argFinNfe)) {
            getDAO_().setFinNfe(argFinNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getProcEmi() {
        // null is returned as 0.
        if (getDAO_().getProcEmi() != null) {
            return getDAO_().getProcEmi().intValue();
        } else {
            return 0;
        }
    }

    @Override
    public void setProcEmi(int argProcEmi) {
        if (setProcEmi_noev(argProcEmi)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_PROCEMI, argProcEmi);
            }
        }
    }

    public boolean setProcEmi_noev(int argProcEmi) {
        boolean ev_postable = false;
        // int change test with no cascade.
        if (getDAO_().getProcEmi() == null && Integer.valueOf(argProcEmi) != null || getDAO_()
             .getProcEmi() != null && !getDAO_().getProcEmi().equals(argProcEmi)) {
            getDAO_().setProcEmi(argProcEmi);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getVerProc() {
        // String column passed through from the DAO.
        return getDAO_().getVerProc();
    }

    @Override
    public void setVerProc(String argVerProc) {
        if (setVerProc_noev(argVerProc)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_VERPROC, argVerProc);
            }
        }
    }

    public boolean setVerProc_noev(String argVerProc) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getVerProc() == null && argVerProc != null || getDAO_().getVerProc() != null && !getDAO_()
             .getVerProc().equals(argVerProc)) {
            getDAO_().setVerProc(argVerProc);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getContDatetime() {
        // Date column passed through, with null allowed.
        return getDAO_().getContDatetime();
    }

    @Override
    public void setContDatetime(Date argContDatetime) {
        if (setContDatetime_noev(argContDatetime)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CONTDATETIME, argContDatetime);
            }
        }
    }

    public boolean setContDatetime_noev(Date argContDatetime) {
        boolean ev_postable = false;
        // Millisecond-instant comparison with no cascade.
        if (getDAO_().getContDatetime() == null && argContDatetime != null || getDAO_()
             .getContDatetime() != null && !getDAO_().getContDatetime().equals(argContDatetime)) {
            getDAO_().setContDatetime(argContDatetime);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getContJustification() {
        // String column passed through from the DAO.
        return getDAO_().getContJustification();
    }

    @Override
    public void setContJustification(String argContJustification) {
        if (setContJustification_noev(argContJustification)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CONTJUSTIFICATION, argContJustification);
            }
        }
    }

    public boolean setContJustification_noev(String argContJustification) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getContJustification() == null && argContJustification != null || getDAO_()
             .getContJustification() != null && !getDAO_().getContJustification().equals(argContJustification)) {
            getDAO_().setContJustification(argContJustification);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getProductAmount() {
        // Amount columns return the stored BigDecimal as is, with null passed through and no zero
        // default, unlike the int getters.
        return getDAO_().getProductAmount();
    }

    @Override
    public void setProductAmount(BigDecimal argProductAmount) {
        if (setProductAmount_noev(argProductAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_PRODUCTAMOUNT, argProductAmount);
            }
        }
    }

    /**
     * BigDecimal.equals also compares scale. Example: a stored 10.0 and an argument of 10.00 count
     * as a change, so the DAO is rewritten and an event is posted even though the amounts are
     * numerically equal.
     */
    public boolean setProductAmount_noev(BigDecimal argProductAmount) {
        boolean ev_postable = false;
        if (getDAO_().getProductAmount() == null && argProductAmount != null || getDAO_()
             .getProductAmount() != null && !getDAO_().getProductAmount().equals(argProductAmount)) {
            getDAO_().setProductAmount(argProductAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getServiceAmount() {
        return getDAO_().getServiceAmount();
    }

    @Override
    public void setServiceAmount(BigDecimal argServiceAmount) {
        if (setServiceAmount_noev(argServiceAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_SERVICEAMOUNT, argServiceAmount);
            }
        }
    }

    public boolean setServiceAmount_noev(BigDecimal argServiceAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison, as for the product amount.
        if (getDAO_().getServiceAmount() == null && argServiceAmount != null || getDAO_()
             .getServiceAmount() != null && !getDAO_().getServiceAmount().equals(argServiceAmount)) {
            getDAO_().setServiceAmount(argServiceAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIcmsBasis() {
        return getDAO_().getIcmsBasis();
    }

    @Override
    public void setIcmsBasis(BigDecimal argIcmsBasis) {
        if (setIcmsBasis_noev(argIcmsBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ICMSBASIS, argIcmsBasis);
            }
        }
    }

    public boolean setIcmsBasis_noev(BigDecimal argIcmsBasis) {
        boolean ev_postable = false;
        // Scale-sensitive BigDecimal comparison with no cascade.
        if (getDAO_().getIcmsBasis() == null && argIcmsBasis != null || getDAO_()
             .getIcmsBasis() != null && !getDAO_().getIcmsBasis().equals(argIcmsBasis)) {
            getDAO_().setIcmsBasis(argIcmsBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIcmsAmount() {
        return getDAO_().getIcmsAmount();
    }

    @Override
    public void setIcmsAmount(BigDecimal argIcmsAmount) {
        if (setIcmsAmount_noev(argIcmsAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ICMSAMOUNT, argIcmsAmount);
            }
        }
    }

    public boolean setIcmsAmount_noev(BigDecimal argIcmsAmount) {
        boolean ev_postable = false;
        // Example: a stored 5.00 against an argument of 5.00 gives false and no event, while 5
        // against 5.00 gives true.
        if (getDAO_().getIcmsAmount() == null && argIcmsAmount != null || getDAO_()
             .getIcmsAmount() != null && !getDAO_().getIcmsAmount().equals(argIcmsAmount)) {
            getDAO_().setIcmsAmount(argIcmsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIcmsStBasis() {
        return getDAO_().getIcmsStBasis();
    }

    @Override
    public void setIcmsStBasis(BigDecimal argIcmsStBasis) {
        if (setIcmsStBasis_noev(argIcmsStBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ICMSSTBASIS, argIcmsStBasis);
            }
        }
    }

    public boolean setIcmsStBasis_noev(BigDecimal argIcmsStBasis) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIcmsStBasis() == null && argIcmsStBasis != null || getDAO_()
             .getIcmsStBasis() != null && !getDAO_().getIcmsStBasis().equals(argIcmsStBasis)) {
            getDAO_().setIcmsStBasis(argIcmsStBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIcmsStAmount() {
        return getDAO_().getIcmsStAmount();
    }

    @Override
    public void setIcmsStAmount(BigDecimal argIcmsStAmount) {
        if (setIcmsStAmount_noev(argIcmsStAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ICMSSTAMOUNT, argIcmsStAmount);
            }
        }
    }

    public boolean setIcmsStAmount_noev(BigDecimal argIcmsStAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIcmsStAmount() == null && argIcmsStAmount != null || getDAO_()
             .getIcmsStAmount() != null && !getDAO_().getIcmsStAmount().equals(argIcmsStAmount)) {
            getDAO_().setIcmsStAmount(argIcmsStAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIssBasis() {
        return getDAO_().getIssBasis();
    }

    @Override
    public void setIssBasis(BigDecimal argIssBasis) {
        if (setIssBasis_noev(argIssBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ISSBASIS, argIssBasis);
            }
        }
    }

    public boolean setIssBasis_noev(BigDecimal argIssBasis) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIssBasis() == null && argIssBasis != null || getDAO_()
             .getIssBasis() != null && !getDAO_().getIssBasis().equals(argIssBasis)) {
            getDAO_().setIssBasis(argIssBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIssAmount() {
        return getDAO_().getIssAmount();
    }

    @Override
    public void setIssAmount(BigDecimal argIssAmount) {
        if (setIssAmount_noev(argIssAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ISSAMOUNT, argIssAmount);
            }
        }
    }

    public boolean setIssAmount_noev(BigDecimal argIssAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIssAmount() == null && argIssAmount != null || getDAO_()
             .getIssAmount() != null && !getDAO_().getIssAmount().equals(argIssAmount)) {
            getDAO_().setIssAmount(argIssAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIiAmount() {
        return getDAO_().getIiAmount();
    }

    @Override
    public void setIiAmount(BigDecimal argIiAmount) {
        if (setIiAmount_noev(argIiAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_IIAMOUNT, argIiAmount);
            }
        }
    }

    public boolean setIiAmount_noev(BigDecimal argIiAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIiAmount() == null && argIiAmount != null || getDAO_()
             .getIiAmount() != null && !getDAO_().getIiAmount().equals(argIiAmount)) {
            getDAO_().setIiAmount(argIiAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getPisAmount() {
        return getDAO_().getPisAmount();
    }

    @Override
    public void setPisAmount(BigDecimal argPisAmount) {
        if (setPisAmount_noev(argPisAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_PISAMOUNT, argPisAmount);
            }
        }
    }

    public boolean setPisAmount_noev(BigDecimal argPisAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getPisAmount() == null && argPisAmount != null || getDAO_()
             .getPisAmount() != null && !getDAO_().getPisAmount().equals(argPisAmount)) {
            getDAO_().setPisAmount(argPisAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getCofinsAmount() {
        return getDAO_().getCofinsAmount();
    }

    @Override
    public void setCofinsAmount(BigDecimal argCofinsAmount) {
        if (setCofinsAmount_noev(argCofinsAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_COFINSAMOUNT, argCofinsAmount);
            }
        }
    }

    public boolean setCofinsAmount_noev(BigDecimal argCofinsAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getCofinsAmount() == null && argCofinsAmount != null || getDAO_()
             .getCofinsAmount() != null && !getDAO_().getCofinsAmount().equals(argCofinsAmount)) {
            getDAO_().setCofinsAmount(argCofinsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIssPisAmount() {
        return getDAO_().getIssPisAmount();
    }

    @Override
    public void setIssPisAmount(BigDecimal argIssPisAmount) {
        if (setIssPisAmount_noev(argIssPisAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ISSPISAMOUNT, argIssPisAmount);
            }
        }
    }

    public boolean setIssPisAmount_noev(BigDecimal argIssPisAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIssPisAmount() == null && argIssPisAmount != null || getDAO_()
             .getIssPisAmount() != null && !getDAO_().getIssPisAmount().equals(argIssPisAmount)) {
            getDAO_().setIssPisAmount(argIssPisAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getIssCofinsAmount() {
        return getDAO_().getIssCofinsAmount();
    }

    @Override
    public void setIssCofinsAmount(BigDecimal argIssCofinsAmount) {
        if (setIssCofinsAmount_noev(argIssCofinsAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ISSCOFINSAMOUNT, argIssCofinsAmount);
            }
        }
    }

    public boolean setIssCofinsAmount_noev(BigDecimal argIssCofinsAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getIssCofinsAmount() == null && argIssCofinsAmount != null || getDAO_()
             .getIssCofinsAmount() != null && !getDAO_().getIssCofinsAmount().equals(argIssCofinsAmount)) {
            getDAO_().setIssCofinsAmount(argIssCofinsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getDiscountAmount() {
        return getDAO_().getDiscountAmount();
    }

    @Override
    public void setDiscountAmount(BigDecimal argDiscountAmount) {
        if (setDiscountAmount_noev(argDiscountAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_DISCOUNTAMOUNT, argDiscountAmount);
            }
        }
    }

    public boolean setDiscountAmount_noev(BigDecimal argDiscountAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getDiscountAmount() == null && argDiscountAmount != null || getDAO_()
             .getDiscountAmount() != null && !getDAO_().getDiscountAmount().equals(argDiscountAmount)) {
            getDAO_().setDiscountAmount(argDiscountAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getFreightAmount() {
        return getDAO_().getFreightAmount();
    }

    @Override
    public void setFreightAmount(BigDecimal argFreightAmount) {
        if (setFreightAmount_noev(argFreightAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_FREIGHTAMOUNT, argFreightAmount);
            }
        }
    }

    public boolean setFreightAmount_noev(BigDecimal argFreightAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getFreightAmount() == null && argFreightAmount != null || getDAO_()
             .getFreightAmount() != null && !getDAO_().getFreightAmount().equals(argFreightAmount)) {
            getDAO_().setFreightAmount(argFreightAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getInsuranceAmount() {
        return getDAO_().getInsuranceAmount();
    }

    @Override
    public void setInsuranceAmount(BigDecimal argInsuranceAmount) {
        if (setInsuranceAmount_noev(argInsuranceAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_INSURANCEAMOUNT, argInsuranceAmount);
            }
        }
    }

    public boolean setInsuranceAmount_noev(BigDecimal argInsuranceAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getInsuranceAmount() == null && argInsuranceAmount != null || getDAO_()
             .getInsuranceAmount() != null && !getDAO_().getInsuranceAmount().equals(argInsuranceAmount)) {
            getDAO_().setInsuranceAmount(argInsuranceAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getOtherAmount() {
        return getDAO_().getOtherAmount();
    }

    @Override
    public void setOtherAmount(BigDecimal argOtherAmount) {
        if (setOtherAmount_noev(argOtherAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_OTHERAMOUNT, argOtherAmount);
            }
        }
    }

    public boolean setOtherAmount_noev(BigDecimal argOtherAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getOtherAmount() == null && argOtherAmount != null || getDAO_()
             .getOtherAmount() != null && !getDAO_().getOtherAmount().equals(argOtherAmount)) {
            getDAO_().setOtherAmount(argOtherAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getTotalAmount() {
        // Returns the stored total as is. Nothing in this class computes it from the other amount
        // columns; it holds whatever was last set.
        return getDAO_().getTotalAmount();
    }

    @Override
    public void setTotalAmount(BigDecimal argTotalAmount) {
        if (setTotalAmount_noev(argTotalAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_TOTALAMOUNT, argTotalAmount);
            }
        }
    }

    public boolean setTotalAmount_noev(BigDecimal argTotalAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison with no cascade.
        if (getDAO_().getTotalAmount() == null && argTotalAmount != null || getDAO_()
             .getTotalAmount() != null && !getDAO_().getTotalAmount().equals(argTotalAmount)) {
            getDAO_().setTotalAmount(argTotalAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getInfCpl() {
        return getDAO_().getInfCpl();
    }

    @Override
    public void setInfCpl(String argInfCpl) {
        if (setInfCpl_noev(argInfCpl)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_INFCPL, argInfCpl);
            }
        }
    }

    public boolean setInfCpl_noev(String argInfCpl) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getInfCpl() == null && argInfCpl != null || getDAO_()
             .getInfCpl() != null && !getDAO_().getInfCpl().equals(argInfCpl)) {
            getDAO_().setInfCpl(argInfCpl);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getProtocolo() {
        return getDAO_().getProtocolo();
    }

    @Override
    public void setProtocolo(String argProtocolo) {
        if (setProtocolo_noev(argProtocolo)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_PROTOCOLO, argProtocolo);
            }
        }
    }

    public boolean setProtocolo_noev(String argProtocolo) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getProtocolo() == null && argProtocolo != null || getDAO_()
             .getProtocolo() != null && !getDAO_().getProtocolo().equals(argProtocolo)) {
            getDAO_().setProtocolo(argProtocolo);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCancelationProtocolo() {
        return getDAO_().getCancelationProtocolo();
    }

    @Override
    public void setCancelationProtocolo(String argCancelationProtocolo) {
        if (setCancelationProtocolo_noev(argCancelationProtocolo)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CANCELATIONPROTOCOLO, argCancelationProtocolo);
            }
        }
    }

    public boolean setCancelationProtocolo_noev(String argCancelationProtocolo) {
        boolean ev_postable = false;
        // Same null-or-different test as the other String columns.
        if (getDAO_().getCancelationProtocolo() == null && argCancelationProtocolo != null || getDAO_()
             .getCancelationProtocolo() != null && !getDAO_()
             .getCancelationProtocolo()
             .equals(argCancelationProtocolo)) {
            getDAO_().setCancelationProtocolo(argCancelationProtocolo);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getChaveNfe() {
        return getDAO_().getChaveNfe();
    }

    @Override
    public void setChaveNfe(String argChaveNfe) {
        if (setChaveNfe_noev(argChaveNfe)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_CHAVENFE, argChaveNfe);
            }
        }
    }

    public boolean setChaveNfe_noev(String argChaveNfe) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getChaveNfe() == null && argChaveNfe != null || getDAO_()
             .getChaveNfe() != null && !getDAO_().getChaveNfe().equals(argChaveNfe)) {
            getDAO_().setChaveNfe(argChaveNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getOldchaveNfe() {
        return getDAO_().getOldchaveNfe();
    }

    @Override
    public void setOldchaveNfe(String argOldchaveNfe) {
        if (setOldchaveNfe_noev(argOldchaveNfe)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_OLDCHAVENFE, argOldchaveNfe);
            }
        }
    }

    public boolean setOldchaveNfe_noev(String argOldchaveNfe) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getOldchaveNfe() == null && argOldchaveNfe != null || getDAO_()
             .getOldchaveNfe() != null && !getDAO_().getOldchaveNfe().equals(argOldchaveNfe)) {
            getDAO_().setOldchaveNfe(argOldchaveNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getRecibo() {
        return getDAO_().getRecibo();
    }

    @Override
    public void setRecibo(String argRecibo) {
        if (setRecibo_noev(argRecibo)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_RECIBO, argRecibo);
            }
        }
    }

    public boolean setRecibo_noev(String argRecibo) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getRecibo() == null && argRecibo != null || getDAO_()
             .getRecibo() != null && !getDAO_().getRecibo().equals(argRecibo)) {
            getDAO_().setRecibo(argRecibo);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getStatusCode() {
        return getDAO_().getStatusCode();
    }

    @Override
    public void setStatusCode(String argStatusCode) {
        if (setStatusCode_noev(argStatusCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_STATUSCODE, argStatusCode);
            }
        }
    }

    public boolean setStatusCode_noev(String argStatusCode) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getStatusCode() == null && argStatusCode != null || getDAO_()
             .getStatusCode() != null && !getDAO_().getStatusCode().equals(argStatusCode)) {
            getDAO_().setStatusCode(argStatusCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getXml() {
        // Returns the stored text unchanged, with null passed through.
        return getDAO_().getXml();
    }

    @Override
    public void setXml(String argXml) {
        if (setXml_noev(argXml)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_XML, argXml);
            }
        }
    }

    public boolean setXml_noev(String argXml) {
        boolean ev_postable = false;
        // The whole stored string is compared with String.equals on each set, so the cost grows
        // with the text length.
        if (getDAO_().getXml() == null && argXml != null || getDAO_()
             .getXml() != null && !getDAO_().getXml().equals(argXml)) {
            getDAO_().setXml(argXml);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getDigVal() {
        return getDAO_().getDigVal();
    }

    @Override
    public void setDigVal(String argDigVal) {
        if (setDigVal_noev(argDigVal)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_DIGVAL, argDigVal);
            }
        }
    }

    public boolean setDigVal_noev(String argDigVal) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getDigVal() == null && argDigVal != null || getDAO_()
             .getDigVal() != null && !getDAO_().getDigVal().equals(argDigVal)) {
            getDAO_().setDigVal(argDigVal);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIssServiceDate() {
        // Stored as a String, not a Date, so it is compared by exact text and not by instant.
        return getDAO_().getIssServiceDate();
    }

    @Override
    public void setIssServiceDate(String argIssServiceDate) {
        if (setIssServiceDate_noev(argIssServiceDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfe.SET_ISSSERVICEDATE, argIssServiceDate);
            }
        }
    }

    public boolean setIssServiceDate_noev(String argIssServiceDate) {
        boolean ev_postable = false;
        // Null-aware String comparison with no cascade.
        if (getDAO_().getIssServiceDate() == null && argIssServiceDate != null || getDAO_()
             .getIssServiceDate() != null && !getDAO_().getIssServiceDate().equals(argIssServiceDate)) {
            getDAO_().setIssServiceDate(argIssServiceDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Called by the property-capable base class to make a new property row. The row's key is this
     * document's key columns plus the property name.
     */
    @Override
    protected IPafNfeProperty newProperty(String argPropertyName) {
        // The key fields are read through this model's getters, so any unset numeric key becomes 0
        // in the property id.
        PafNfePropertyId id = new PafNfePropertyId();

        // set the rest of the key fields
         id.setRetailLocationId(this.getRetailLocationId());
         id.setEnvironmentId(this.getEnvironmentId());
         id.setTpNf(this.getTpNf());
         id.setSeriesId(this.getSeriesId());
         id.setNnf(this.getNnf());
         id.setModel(this.getModel());
        // finally set the core
        id.setPropertyCode(argPropertyName);

        // The factory builds the row from the prepared id. The row is only returned here; adding
        // it to _properties is left to the caller.
        IPafNfeProperty prop =
                DataFactory.getInstance().createNewObject(id, IPafNfeProperty.class);

        return prop;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Relationship(name = "Details")
    public List<IPafNfeItem> getDetails() {
        // Created on first access, so callers always get a list and never null. The returned list
        // is the live one: adding to it directly skips the key stamping, parent link and events
        // that addPafNfeItem performs.
        if (_details == null) {
            _details = new HistoricalList(null);
        }
        return _details; 
    }

    @Override
    public void setDetails(List<IPafNfeItem> argDetails) {
        // The first call wraps the given list in a new HistoricalList. Later calls replace the
        // current contents of the existing HistoricalList instead, so the field keeps the same
        // list object.
        if (_details == null) {
            _details = new HistoricalList(argDetails);
        } else {
            _details.setCurrentList(argDetails);
        }
        // After the assignment above, _details is never null here, so both passes always run over
        // the new contents.
        if (_details != null) {
            // Points each child back to this document before any key fields are copied.
            for (IPafNfeItem child : this._details) {
                child.setParent(this);
            }
        }
        if (_details != null) {
            for (IPafNfeItem child : _details) {
                // Each entry is cast to the concrete item model so that its non-event _noev
                // setters can be used. An entry of another IPafNfeItem type makes this cast throw
                // ClassCastException.
                PafNfeItemModel model = ((PafNfeItemModel) child);

                // Set system fields
                model.setOrganizationId_noev(this.getOrganizationId());
                model.setRetailLocationId_noev(this.getRetailLocationId());
                // Set system fields
                model.setEnvironmentId_noev(this.getEnvironmentId());
                model.setTpNf_noev(this.getTpNf());
                model.setSeriesId_noev(this.getSeriesId());
                model.setNnf_noev(this.getNnf());
                model.setModel_noev(this.getModel());

                // Copies the parent's origin data source only when the child has none and the
                // parent has one. A child that already has a value keeps it.
                if (child instanceof IDataModelImpl) {
                    IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                    if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                         .isEmpty(this.getDAO().getOriginDataSource()))
                    {
                         childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
                    }
                }
                // Each child is registered as a source for the cascading handler, so its events
                // flow through this parent. This only happens when change events are enabled.
                if (this.postEventsForChanges()) {
                    _eventManager.registerEventHandler(_eventCascade, child);
                }
            }
        }
    }

    @Override
    public void addPafNfeItem(IPafNfeItem argPafNfeItem) {
        // Sets the parent link first, then copies the keys through the child's public setters,
        // which can post the child's own events. setDetails uses the _noev setters instead.
        argPafNfeItem.setParent(this);
        if (_details == null) {
            _details = new HistoricalList(null);
        }
        // Set system fields
        argPafNfeItem.setOrganizationId(this.getOrganizationId());
        argPafNfeItem.setRetailLocationId(this.getRetailLocationId());
        // Set system fields
        argPafNfeItem.setEnvironmentId(this.getEnvironmentId());
        argPafNfeItem.setTpNf(this.getTpNf());
        argPafNfeItem.setSeriesId(this.getSeriesId());
        argPafNfeItem.setNnf(this.getNnf());
        argPafNfeItem.setModel(this.getModel());

        // Same rule as in setDetails: the parent's origin data source fills in only a blank one on
        // the child.
        if (argPafNfeItem instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfeItem).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                 .isEmpty(this.getDAO().getOriginDataSource()))
            {
                 childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
            }
        }
        // The cascading handler is registered before the item is added to the list, and
        // ADD_DETAILS is posted after it is added.
        if (this.postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeItem));
        }
        // The list is not checked for duplicates, so adding the same item twice stores it twice.
        _details.add(argPafNfeItem);
        if (this.postEventsForChanges()) {
            _events.post(IPafNfe.ADD_DETAILS, argPafNfeItem);
        }
    }

    @Override
    public void removePafNfeItem(IPafNfeItem argPafNfeItem) {
        // With no list yet there is nothing to remove: the method does nothing and posts no event.
        if (_details != null) {
            if (this.postEventsForChanges()) {
                // The child is deregistered so its later events no longer cascade through this
                // parent.
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeItem));
            }
            // Removing an item that is not in the list still clears its parent link and posts
            // REMOVE_DETAILS.
            _details.remove(argPafNfeItem); 
            argPafNfeItem.setParent(null);
            if (this.postEventsForChanges()) {
                _events.post(IPafNfe.REMOVE_DETAILS, argPafNfeItem);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    @Relationship(name = "Tenders")
    public List<IPafNfceTender> getTenders() {
        // Created lazily, as getDetails is. The returned list is the live one.
        if (_tenders == null) {
            _tenders = new HistoricalList(null);
        }
        return _tenders; 
    }

    @Override
    public void setTenders(List<IPafNfceTender> argTenders) {
        // Same first-call wrap or later replace as in setDetails.
        if (_tenders == null) {
            _tenders = new HistoricalList(argTenders);
        } else {
            _tenders.setCurrentList(argTenders);
        }
        if (_tenders != null) {
            for (IPafNfceTender child : this._tenders) {
                child.setParent(this);
            }
        }
        if (_tenders != null) {
            for (IPafNfceTender child : _tenders) {
                // Entries must be the concrete tender model, or this cast throws
                // ClassCastException.
                PafNfceTenderModel model = ((PafNfceTenderModel) child);

                // Set system fields
                model.setOrganizationId_noev(this.getOrganizationId());
                model.setRetailLocationId_noev(this.getRetailLocationId());
                // Set system fields
                model.setEnvironmentId_noev(this.getEnvironmentId());
                model.setTpNf_noev(this.getTpNf());
                model.setSeriesId_noev(this.getSeriesId());
                model.setNnf_noev(this.getNnf());
                model.setModel_noev(this.getModel());

                // The parent's origin data source fills in only a blank one on the child.
                if (child instanceof IDataModelImpl) {
                    IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                    if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                         .isEmpty(this.getDAO().getOriginDataSource()))
                    {
                         childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
                    }
                }
                // Registration with the cascading handler happens only when change events are
                // enabled.
                if (this.postEventsForChanges()) {
                    _eventManager.registerEventHandler(_eventCascade, child);
                }
            }
        }
    }

    @Override
    public void addPafNfceTender(IPafNfceTender argPafNfceTender) {
        // Tenders get a parent link, the parent's keys, the origin data source fallback, handler
        // registration and an ADD_TENDERS event, in the same order as addPafNfeItem.
        argPafNfceTender.setParent(this);
        if (_tenders == null) {
            _tenders = new HistoricalList(null);
        }
        // Set system fields
        argPafNfceTender.setOrganizationId(this.getOrganizationId());
        argPafNfceTender.setRetailLocationId(this.getRetailLocationId());
        // Set system fields
        argPafNfceTender.setEnvironmentId(this.getEnvironmentId());
        argPafNfceTender.setTpNf(this.getTpNf());
        argPafNfceTender.setSeriesId(this.getSeriesId());
        argPafNfceTender.setNnf(this.getNnf());
        argPafNfceTender.setModel(this.getModel());

        if (argPafNfceTender instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfceTender).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                 .isEmpty(this.getDAO().getOriginDataSource()))
            {
                 childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
            }
        }
        // The handler is registered before the tender is added to the list.
        if (this.postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfceTender));
        }
        // No duplicate check is made here either.
        _tenders.add(argPafNfceTender);
        if (this.postEventsForChanges()) {
            _events.post(IPafNfe.ADD_TENDERS, argPafNfceTender);
        }
    }

    /**
     * Adds an NF-e tender: the same as addPafNfceTender.
     */
    @Override
    public void addPafNfeTender(IPafNfeTender argPafNfeTender) {
        // This call compiles only because IPafNfeTender can be passed where IPafNfceTender is
        // expected. NF-e tenders therefore land in the same _tenders list and produce ADD_TENDERS
        // events.
        addPafNfceTender(argPafNfeTender);
    }

    @Override
    public void removePafNfceTender(IPafNfceTender argPafNfceTender) {
        // With no list there is nothing to do and no event is posted.
        if (_tenders != null) {
            if (this.postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfceTender));
            }
            _tenders.remove(argPafNfceTender); 
            // The parent link is cleared after the tender leaves the list.
            argPafNfceTender.setParent(null);
            if (this.postEventsForChanges()) {
                _events.post(IPafNfe.REMOVE_TENDERS, argPafNfceTender);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    @Relationship(name = "Transactions")
    public List<IPafNfeTrans> getTransactions() {
        // Created lazily. Editing the returned list directly leaves linkedTransactions_ unchanged.
        if (_transactions == null) {
            _transactions = new HistoricalList(null);
        }
        return _transactions; 
    }

    @Override
    public void setTransactions(List<IPafNfeTrans> argTransactions) {
        // Same wrap or replace as the other list setters.
        if (_transactions == null) {
            _transactions = new HistoricalList(argTransactions);
        } else {
            _transactions.setCurrentList(argTransactions);
        }
        // The cached id set is dropped here because the list contents may have changed;
        // getLinkedTransactions rebuilds it on next use.
        linkedTransactions_ = null;
        if (_transactions != null) {
            for (IPafNfeTrans child : _transactions) {
                // Entries must be the concrete link model, or this cast throws ClassCastException.
                PafNfeTransModel model = ((PafNfeTransModel) child);

                // Set system fields
                model.setOrganizationId_noev(this.getOrganizationId());
                model.setRetailLocationId_noev(this.getRetailLocationId());
                // Set system fields
                model.setEnvironmentId_noev(this.getEnvironmentId());
                model.setTpNf_noev(this.getTpNf());
                model.setSeriesId_noev(this.getSeriesId());
                model.setNnf_noev(this.getNnf());
                model.setModel_noev(this.getModel());

                // The parent's origin data source fills in only a blank one on the link.
                if (child instanceof IDataModelImpl) {
                    IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                    if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                         .isEmpty(this.getDAO().getOriginDataSource()))
                    {
                         childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
                    }
                }
                // Links are registered with the cascading handler only when change events are
                // enabled.
                if (this.postEventsForChanges()) {
                    _eventManager.registerEventHandler(_eventCascade, child);
                }
            }
        }
    }

    @Override
    public void addPafNfeTrans(IPafNfeTrans argPafNfeTrans) {
        // Unlike items and tenders, links are not given a parent reference here.
        if (_transactions == null) {
            _transactions = new HistoricalList(null);
        }
        // Set system fields
        argPafNfeTrans.setOrganizationId(this.getOrganizationId());
        argPafNfeTrans.setRetailLocationId(this.getRetailLocationId());
        // Set system fields
        argPafNfeTrans.setEnvironmentId(this.getEnvironmentId());
        argPafNfeTrans.setTpNf(this.getTpNf());
        argPafNfeTrans.setSeriesId(this.getSeriesId());
        argPafNfeTrans.setNnf(this.getNnf());
        argPafNfeTrans.setModel(this.getModel());

        // The parent's origin data source fills in only a blank one on the link.
        if (argPafNfeTrans instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfeTrans).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                 .isEmpty(this.getDAO().getOriginDataSource()))
            {
                 childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
            }
        }
        // The handler is registered before the link is added, and ADD_TRANSACTIONS is posted after
        // it is added.
        if (this.postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeTrans));
        }
        // This method does not update linkedTransactions_. addTransaction adds the id itself right
        // after calling here.
        _transactions.add(argPafNfeTrans);
        if (this.postEventsForChanges()) {
            _events.post(IPafNfe.ADD_TRANSACTIONS, argPafNfeTrans);
        }
    }

    @Override
    public void removePafNfeTrans(IPafNfeTrans argPafNfeTrans) {
        // The cache is cleared even when the list is null or the link is absent, so the next
        // lookup always reflects the list.
        linkedTransactions_ = null;
        if (_transactions != null) {
            // The link is deregistered before it leaves the list.
            if (this.postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeTrans));
            }
            // REMOVE_TRANSACTIONS is posted whether or not the link was actually in the list.
            _transactions.remove(argPafNfeTrans); 
            if (this.postEventsForChanges()) {
                _events.post(IPafNfe.REMOVE_TRANSACTIONS, argPafNfeTrans);
            }
        }
    }

    /**
     * Raw access to the issuer that may return null. getIssuer wraps this and creates an issuer
     * when none exists.
     */
    @Relationship(name = "Issuer")
    protected IPafNfeIssuer getIssuerImpl() {
        return _issuer;
    }

    @Override
    public void setIssuer(IPafNfeIssuer argIssuer) {
        // A null argument is accepted only when no issuer is set yet. In that case the method just
        // stores null and posts SET_ISSUER.
        if (argIssuer == null) {
            if (_issuer != null) {
                // Clearing an existing issuer is refused with this exception, and the current
                // issuer stays in place.
                throw new DtxException("An Attempt was made to break a ONE-ONE relationship that cannot be broken because all fields that "
                  +
                    "define the relationship are primary keys on the parent data object.");
            }
            if (_issuer != null && this.postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(_issuer));
            }
        } else {
            // A new issuer is registered with the cascading handler when events are enabled,
            // before it is stored.
            if (this.postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argIssuer));
            }
        }
        // Replaces any previous issuer. SET_ISSUER then carries the new value.
        _issuer = argIssuer;
        if (this.postEventsForChanges()) {
            _events.post(IPafNfe.SET_ISSUER, argIssuer);
        }
    }

    /**
     * Raw access to the destination that may return null. getDestination wraps this and creates
     * one when none exists.
     */
    @Relationship(name = "Destination")
    protected IPafNfeDestination getDestinationImpl() {
        return _destination;
    }

    @Override
    public void setDestination(IPafNfeDestination argDestination) {
        // Same one-to-one rule as setIssuer: null is allowed only when nothing is set yet.
        if (argDestination == null) {
            if (_destination != null) {
                // Clearing an existing destination is refused with this exception.
                throw new DtxException("An Attempt was made to break a ONE-ONE relationship that cannot be broken because all fields that "
                  +
                    "define the relationship are primary keys on the parent data object.");
            }
            if (_destination != null && this.postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(_destination));
            }
        } else {
            // A new destination is registered before it is stored.
            if (this.postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argDestination));
            }
        }
        // Replaces any previous destination, and SET_DESTINATION is posted after it.
        _destination = argDestination;
        if (this.postEventsForChanges()) {
            _events.post(IPafNfe.SET_DESTINATION, argDestination);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    @Relationship(name = "Properties")
    public List<IPafNfeProperty> getProperties() {
        // Created lazily. The returned list is the live one.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties; 
    }

    @Override
    public void setProperties(List<IPafNfeProperty> argProperties) {
        // Same wrap or replace as the other list setters.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        if (_properties != null) {
            for (IPafNfeProperty child : _properties) {
                // Entries must be the concrete property model, or this cast throws
                // ClassCastException.
                PafNfePropertyModel model = ((PafNfePropertyModel) child);

                // Set system fields
                model.setOrganizationId_noev(this.getOrganizationId());
                model.setRetailLocationId_noev(this.getRetailLocationId());
                // Set system fields
                model.setEnvironmentId_noev(this.getEnvironmentId());
                model.setTpNf_noev(this.getTpNf());
                model.setSeriesId_noev(this.getSeriesId());
                model.setNnf_noev(this.getNnf());
                model.setModel_noev(this.getModel());

                // The parent's origin data source fills in only a blank one on the property.
                if (child instanceof IDataModelImpl) {
                    IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                    if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                         .isEmpty(this.getDAO().getOriginDataSource()))
                    {
                         childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
                    }
                }
                // Registration happens only when change events are enabled.
                if (this.postEventsForChanges()) {
                    _eventManager.registerEventHandler(_eventCascade, child);
                }
            }
        }
    }

    @Override
    public void addPafNfeProperty(IPafNfeProperty argPafNfeProperty) {
        // Properties, like transaction links, are not given a parent reference here.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        // Set system fields
        argPafNfeProperty.setOrganizationId(this.getOrganizationId());
        argPafNfeProperty.setRetailLocationId(this.getRetailLocationId());
        // Set system fields
        argPafNfeProperty.setEnvironmentId(this.getEnvironmentId());
        argPafNfeProperty.setTpNf(this.getTpNf());
        argPafNfeProperty.setSeriesId(this.getSeriesId());
        argPafNfeProperty.setNnf(this.getNnf());
        argPafNfeProperty.setModel(this.getModel());

        // The parent's origin data source fills in only a blank one on the property.
        if (argPafNfeProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfeProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                 .isEmpty(this.getDAO().getOriginDataSource()))
            {
                 childDao.setOriginDataSource(this.getDAO().getOriginDataSource());
            }
        }
        // The handler is registered before the property is added, and ADD_PROPERTIES is posted
        // after it is added.
        if (this.postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeProperty));
        }
        _properties.add(argPafNfeProperty);
        if (this.postEventsForChanges()) {
            _events.post(IPafNfe.ADD_PROPERTIES, argPafNfeProperty);
        }
    }

    @Override
    public void removePafNfeProperty(IPafNfeProperty argPafNfeProperty) {
        // With no list the call does nothing.
        if (_properties != null) {
            if (this.postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeProperty));
            }
            // REMOVE_PROPERTIES is posted after removal whether or not the row was present.
            _properties.remove(argPafNfeProperty); 
            if (this.postEventsForChanges()) {
                _events.post(IPafNfe.REMOVE_PROPERTIES, argPafNfeProperty);
            }
        }
    }

    @Override
    public Object getValue(String argFieldId) {
        // Relationship names are matched by exact, case-sensitive field id before falling back to
        // the base class. The base class handles every plain column.
        if ("Details".equals(argFieldId)) {
            // Use this if a list relationship
            return this.getDetails();
        }
        if ("Tenders".equals(argFieldId)) {
            // Use this if a list relationship
            return this.getTenders();
        }
        if ("Transactions".equals(argFieldId)) {
            // Use this if a list relationship
            return this.getTransactions();
        }
        // Goes through getIssuer, not the raw field, so reading "Issuer" by name creates and
        // stores an issuer when none exists. The same happens for "Destination" just below.
        if ("Issuer".equals(argFieldId)) {
            // Use this if a one-one relationship
            return this.getIssuer();
        }
        if ("Destination".equals(argFieldId)) {
            // Use this if a one-one relationship
            return this.getDestination();
        }
        if ("Properties".equals(argFieldId)) {
            // Use this if a list relationship
            return this.getProperties();
        }
        // The extension is returned as stored, with no lazy creation.
        if ("PafNfeExtension".equals(argFieldId)) {
            return _myExtension;
        }
        return super.getValue(argFieldId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setValue(String argFieldId, Object argValue) {
        // List relationships pass the incoming value through changeToList with the element
        // interface, then go through the regular setter. Key stamping, parent links and handler
        // registration therefore all still apply.
        if ("Details".equals(argFieldId)) {
            // Use this if a list relationship
            this.setDetails(this.changeToList(argValue,
                       dtv.xst.dao.countrypack.cpaf.IPafNfeItem.class));
        } else if ("Tenders".equals(argFieldId)) {
            // Use this if a list relationship
            this.setTenders(this.changeToList(argValue,
                       dtv.xst.dao.countrypack.cpaf.IPafNfceTender.class));
        } else if ("Transactions".equals(argFieldId)) {
            // Use this if a list relationship
            this.setTransactions(this.changeToList(argValue,
                       dtv.xst.dao.countrypack.cpaf.IPafNfeTrans.class));
        } else if ("Issuer".equals(argFieldId)) {
            // Use this if a one-one relationship
            this.setIssuer((dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer) argValue);
        } else if ("Destination".equals(argFieldId)) {
            // Use this if a one-one relationship
            this.setDestination((dtv.xst.dao.countrypack.cpaf.IPafNfeDestination) argValue);
        } else if ("Properties".equals(argFieldId)) {
            // Use this if a list relationship
            this.setProperties(this.changeToList(argValue,
                       dtv.xst.dao.countrypack.cpaf.IPafNfeProperty.class));
        } else if ("PafNfeExtension".equals(argFieldId)) {
            // Stored directly with no event. A value that is not an IDataModel throws
            // ClassCastException.
            _myExtension = (IDataModel) argValue;
        } else {
            // Any other field id is handled by the base class.
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Sets the persistence defaults and event manager on this model and its related models.
     *  
     * @param argPD  the PersistenceDefaults instance
     * @param argEM  the EventManager instance
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Stores the persistence defaults on this model and also passes them to the DAO.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // Creates the event poster and cascading handler that the setters and the add and remove
        // methods use. Before this runs, _events is null and the column setters skip posting.
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // Recurses into every child that already exists, so a graph built before wiring receives
        // the same defaults and event manager. A child that is not an IDataModelImpl makes the
        // cast throw.
        if (_details != null) {
            for (IPafNfeItem relationship : _details) {
                ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
            }
        }
        if (_tenders != null) {
            for (IPafNfceTender relationship : _tenders) {
                ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
            }
        }
        if (_transactions != null) {
            for (IPafNfeTrans relationship : _transactions) {
                ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
            }
        }
        // The one-to-one children are wired as well, when they are present.
        if (_issuer != null) {
            ((IDataModelImpl) _issuer).setDependencies(argPD, argEM);
        }
        if (_destination != null) {
            ((IDataModelImpl) _destination).setDependencies(argPD, argEM);
        }
        if (_properties != null) {
            for (IPafNfeProperty relationship : _properties) {
                ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public IDataModel getPafNfeExt() {
        return _myExtension;
    }

    @Override
    public void setPafNfeExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    @Override
    public void startTransaction() {
         // Returns at once if this model is already in the middle of starting, which ends the
         // recursion when a child leads back here.
         if (_alreadyInStart) {
             // The model has already been visited
             return;
         }
        _alreadyInStart = true;
        // The base class starts its own transaction first, before any relationship snapshot is
        // taken.
        super.startTransaction();
        // A null list gets a null savepoint. A non-null list gets a new HistoricalList object
        // built from it, so later adds and removes on the live list do not touch the savepoint
        // reference.
        _detailsSavepoint = _details;
        if (_details != null) {
        	_detailsSavepoint = new HistoricalList(_details);
            // Each child starts its own transaction after the parent's list snapshot has been
            // taken.
            for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        _tendersSavepoint = _tenders;
        if (_tenders != null) {
        	_tendersSavepoint = new HistoricalList(_tenders);
            for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        _transactionsSavepoint = _transactions;
        if (_transactions != null) {
        	_transactionsSavepoint = new HistoricalList(_transactions);
            for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        // One-to-one children are saved by reference only, because there is no list to snapshot.
        // The child then starts its own transaction.
        _issuerSavepoint = _issuer;
        if (_issuer != null) {
            _issuer.startTransaction();
        }
        _destinationSavepoint = _destination;
        if (_destination != null) {
            _destination.startTransaction();
        }
        _propertiesSavepoint = _properties;
        if (_properties != null) {
        	_propertiesSavepoint = new HistoricalList(_properties);
            for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        // The guard is cleared only after every relationship has been started. If a child throws,
        // the flag stays true and later calls return early.
        _alreadyInStart = false;
    }

    @Override
    public void rollbackChanges() {
        // Relies on the base class's visited flag instead of a local guard, so a model reached
        // twice in one rollback pass is restored only once.
        if (isAlreadyRolledBack()) {
            // The model has already been visited
            return;
        }
        // Columns are restored by the base class first, then each relationship field is reset from
        // its savepoint.
        super.rollbackChanges();
        // The saved list becomes live again, and the savepoint is cleared so a second rollback
        // without a new startTransaction sets the field to null.
        _details = _detailsSavepoint;
        _detailsSavepoint = null;
        if (_details != null) {
            // Children roll back after the list has been restored, so children that were added
            // after the savepoint are not visited.
            for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
        _tenders = _tendersSavepoint;
        _tendersSavepoint = null;
        if (_tenders != null) {
            for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
        _transactions = _transactionsSavepoint;
        _transactionsSavepoint = null;
        // The id cache is dropped because the restored link list may differ from the one it was
        // built from.
        linkedTransactions_ = null;
        if (_transactions != null) {
            for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
        // The issuer and destination are restored by reference and then roll back their own state.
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
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
         // Returns at once if this model is already committing, which ends the recursion when a
         // child leads back here.
         if (_alreadyInCommit) {
             // The model has already been visited
             return;
         }
        _alreadyInCommit = true;
        // The base class commits the column state first.
        super.commitTransaction();
        // The committed list becomes the new savepoint, and the children commit their own state.
        _detailsSavepoint = _details;
        if (_details != null) {
            for (Iterator it = _details.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).commitTransaction();
            }
            // A new HistoricalList object replaces the live field, so the savepoint and the live
            // field no longer refer to the same object.
            _details = new HistoricalList(_details);
        }
        _tendersSavepoint = _tenders;
        if (_tenders != null) {
            for (Iterator it = _tenders.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).commitTransaction();
            }
            _tenders = new HistoricalList(_tenders);
        }
        _transactionsSavepoint = _transactions;
        if (_transactions != null) {
            for (Iterator it = _transactions.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).commitTransaction();
            }
            _transactions = new HistoricalList(_transactions);
        }
        // The issuer and destination become their own savepoints and then commit.
        _issuerSavepoint = _issuer;
        if (_issuer != null) {
            _issuer.commitTransaction();
        }
        _destinationSavepoint = _destination;
        if (_destination != null) {
            _destination.commitTransaction();
        }
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).commitTransaction();
            }
            _properties = new HistoricalList(_properties);
        }
        // The guard is cleared only after a full pass. If a child throws, it stays true and later
        // commits return early.
        _alreadyInCommit = false;
    }

    /**
     * Reads only the non-transient fields. After this, the guards are false and the savepoints and
     * linkedTransactions_ are null until they are next set or rebuilt.
     */
    private void readObject(java.io.ObjectInputStream argStream)
         throws IOException, java.lang.ClassNotFoundException {
        argStream.defaultReadObject();
    }

    /**
     * Gets the linked transaction ids.
     * @return the linked transactions
     */
    private synchronized Set<PosTransactionId> getLinkedTransactions() {
        // Built lazily from the current transaction links on the first call. After that addTransaction
        // adds to it, and a removal, list replacement or rollback clears it so it is rebuilt. The
        // method is synchronized so two threads cannot each build
        // their own set.
        if (linkedTransactions_ == null) {
            linkedTransactions_ = new HashSet<>();
            // Collects each link's getTransactionId into the set. Membership tests then rely on
            // PosTransactionId's equals and hashCode, and an empty link list gives an empty set.
            for (IPafNfeTrans link : getTransactions()) {
                linkedTransactions_.add(link.getTransactionId());
            }
        }
        return linkedTransactions_;
    }

    @Override
    public void addTransaction(PosTransactionId argTransId) {
        // Example: adding transaction T when no link has T creates a link and records T. A second
        // call with T finds it in the set and does nothing.
        if (!getLinkedTransactions().contains(argTransId)) {
            PafNfeTransId id = new PafNfeTransId();

            // Only the business date, sequence and workstation are taken from the POS id. The
            // document's own key fields fill in the rest of the link's identity.
            id.setBusinessDate(argTransId.getBusinessDate());
            id.setTransactionSequence(argTransId.getTransactionSequence());
            id.setTransactionWorkstationId(argTransId.getWorkstationId());

            // The factory builds the link from the prepared id.
            IPafNfeTrans link = DataFactory.getInstance().createNewObject(id, IPafNfeTrans.class);

            // Copy this document's identifying fields to the link
            id.setOrganizationId(this.getOrganizationId());
            id.setRetailLocationId(this.getRetailLocationId());
            // The link receives the document's key columns through its public setters.
            link.setEnvironmentId(this.getEnvironmentId());
            link.setTpNf(this.getTpNf());
            link.setSeriesId(this.getSeriesId());
            link.setNnf(this.getNnf());
            link.setModel(this.getModel());

            // addPafNfeTrans stamps all seven key fields on the link, registers it and posts
            // ADD_TRANSACTIONS.
            addPafNfeTrans(link);
            // The id is recorded only after the link has been added. The set is non-null at this
            // point because the check above built it.
            getLinkedTransactions().add(argTransId);
        }
    }

    /**
     * Convenience method.  Checks for a non-null Destination,
     * creates the object if needed, and then returns the object.
     *
     * @return IPafNfeDestination
     */
    @Override
    public IPafNfeDestination getDestination() {
        // Reads the raw field first, so an existing destination is returned without any key
        // checks.
        IPafNfeDestination destination = getDestinationImpl();
        if (destination == null) {
            // The new destination's key copies all seven key columns of this document, with unset
            // numbers read as 0.
            PafNfeDestinationId id = new PafNfeDestinationId();

            id.setOrganizationId(this.getOrganizationId());
            id.setRetailLocationId(this.getRetailLocationId());
            id.setEnvironmentId(this.getEnvironmentId());
            id.setTpNf(this.getTpNf());
            id.setSeriesId(this.getSeriesId());
            id.setNnf(this.getNnf());
            id.setModel(this.getModel());
            destination = DataFactory.getInstance()
                 .createNewObject(id, IPafNfeDestination.class);

            // Stored through setDestination, so a lazy creation still registers the child and
            // posts SET_DESTINATION when events are enabled.
            setDestination(destination);
        }
        return destination;
    }

    /**
     * Convenience method.  Checks for a non-null Issuer,
     * creates the object if needed, and then returns the object.
     *
     * @return IPafNfeIssuer
     */
    @Override
    public IPafNfeIssuer getIssuer() {
        // Reads the raw field first, so an existing issuer is returned as is.
        IPafNfeIssuer issuer = getIssuerImpl();
        if (issuer == null) {
            // The new issuer's key copies all seven key columns of this document.
            PafNfeIssuerId id = new PafNfeIssuerId();

            id.setOrganizationId(this.getOrganizationId());
            id.setRetailLocationId(this.getRetailLocationId());
            id.setEnvironmentId(this.getEnvironmentId());
            id.setTpNf(this.getTpNf());
            id.setSeriesId(this.getSeriesId());
            id.setNnf(this.getNnf());
            id.setModel(this.getModel());
            issuer = DataFactory.getInstance().createNewObject(id, IPafNfeIssuer.class);

            // Stored through setIssuer, so the creation is registered and posted like an explicit
            // set.
            setIssuer(issuer);
        }
        return issuer;
    }


    public java.math.BigDecimal getFcpAmount() {
        // Returns the DAO value as is, with null passed through.
        return getDAO_().getFcpAmount();
    }

    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        // Unlike the other setters, this one writes the DAO directly: there is no change test, no
        // cascade and no event. The same holds for the three setters below.
        getDAO_().setFcpAmount(argFcpAmount);
    }

    public java.math.BigDecimal getFcpSTAmount() {
        // Returns the DAO value as is.
        return getDAO_().getFcpSTAmount();
    }

    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        // Writes the DAO directly with no change test or event.
        getDAO_().setFcpSTAmount(argFcpSTAmount);
    }

    public java.math.BigDecimal getFcpSTRetAmount() {
        // Returns the DAO value as is.
        return getDAO_().getFcpSTRetAmount();
    }

    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        // Writes the DAO directly with no change test or event.
        getDAO_().setFcpSTRetAmount(argFcpSTRetAmount);
    }

    public java.math.BigDecimal getVTroco() {
        // Returns the DAO value as is, with null passed through.
        return getDAO_().getVTroco();
    }

    public void setVTroco(java.math.BigDecimal argVTroco) {
        // Writes the DAO directly. Listeners see no event for this column.
        getDAO_().setVTroco(argVTroco);
    }
}
