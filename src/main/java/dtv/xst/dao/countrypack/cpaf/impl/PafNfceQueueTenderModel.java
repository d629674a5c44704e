/*
 * Holds one tender entry that belongs to an IPafNfeQueue parent, keeping every field on the
 * attached PafNfceQueueTenderDAO and exposing it through typed getters and setters. Each public
 * setter delegates to its _noev twin, which writes the DAO only on a real change, and then posts a
 * field-change event if the event helpers exist and postEventsForChanges() allows it. The
 * organization, workstation, queue sequence, sequence and tender id are pushed down to each loaded
 * property child so the children stay keyed to this tender. Children live in a lazily created
 * HistoricalList, are wired to the cascade handler as they are assigned or added, and are carried
 * through startTransaction, commitTransaction and rollbackChanges along with this model's own
 * fields. initDAO must run before any accessor, and setDependencies before any event can be
 * posted.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfceQueueTenderProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderPropertyId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of IPafNfeQueueTender.
 */
public class PafNfceQueueTenderModel extends PafNfceQueueTenderBaseModel implements IPafNfeQueueTender {

    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = -1311607402L;

    /**
     * Back reference to the owning queue entry; it is only stored and returned here, so the code
     * that attaches this tender to a parent has to call setParent itself.
     */
    private IPafNfeQueue _parent;

    /**
     * Re-entry guard for startTransaction; being transient, it starts out false again after
     * deserialization.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, true only while the commit walk over this model and
     * its children is running.
     */
    private transient boolean _alreadyInCommit = false;

    /**
     * Optional extension model, reachable through getPafNfceQueueTenderExt and under the field id
     * PafNfceQueueTenderExtension in getValue and setValue; no ids, dependencies or transactions
     * are cascaded to it here.
     */
    private IDataModel _myExtension;

    /**
     * Child property rows; getProperties and the add method create the list on demand, and
     * rollbackChanges can set it back to null when the savepoint was null.
     */
    private HistoricalList<IPafNfceQueueTenderProperty> _properties;

    /**
     * Child list saved by startTransaction and reinstated by rollbackChanges; transient, so a
     * deserialized model carries no savepoint.
     */
    private transient HistoricalList<IPafNfceQueueTenderProperty> _propertiesSavepoint;

    /**
     * Display a meaningful object representation (IData is a data object!).
     */
    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    public void initDAO() {
        // Must run before any getter or setter below, because getDAO_ casts and dereferences the
        // DAO installed here.
        setDAO(new PafNfceQueueTenderDAO());
    }

    private PafNfceQueueTenderDAO getDAO_() {
        // A DAO of another type fails here with ClassCastException, and a missing DAO makes every
        // accessor in this class throw NullPointerException.
        return ((PafNfceQueueTenderDAO) _daoImpl);
    }

    @Override
    public long getOrganizationId() {
        // A null stored id is reported as 0, so callers cannot tell an unset organization from
        // organization 0; every numeric getter in this class behaves the same way.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        else {
            return 0l;
        }
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only after a real change, so setting the current value again returns
        // false from the _noev method and posts nothing.
        if (setOrganizationId_noev(argOrganizationId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                // _events stays null until setDependencies runs, so a model used before that
                // changes its fields without posting any event.
                _events.post(IPafNfeQueueTender.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // Because the argument is primitive, the Long.valueOf test is always true and a null
        // stored value always counts as a change. Example: stored null with argument 5 returns
        // true; stored 5 with argument 5 returns false; stored 5 with argument 7 stores 7 and
        // returns true.
        if (((getDAO_().getOrganizationId() == null) && (Long.valueOf(argOrganizationId)) != null) || (getDAO_().getOrganizationId() != null
            && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // The new organization id goes to every loaded child through its _noev setter, so
            // child keys keep matching this tender without child events; if the list was never
            // created there is nothing to update.
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfceQueueTenderPropertyModel) it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        // True tells the public setter that the stored value was replaced and an event may be
        // posted.
        return ev_postable;
    }

    @Override
    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        else {
            return 0l;
        }
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        if (((getDAO_().getRetailLocationId() == null) && (Long.valueOf(argRetailLocationId)) != null) || (getDAO_()
            .getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public long getWorkstationId() {
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId();
        }
        else {
            return 0l;
        }
    }

    @Override
    public void setWorkstationId(long argWorkstationId) {
        if (setWorkstationId_noev(argWorkstationId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }

    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        if (((getDAO_().getWorkstationId() == null) && (Long.valueOf(argWorkstationId)) != null) || (getDAO_()
            .getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            // Same cascade as for the organization id: each child model receives the new
            // workstation id silently.
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfceQueueTenderPropertyModel) it.next()).setWorkstationId_noev(argWorkstationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getQueueSequence() {
        if (getDAO_().getQueueSequence() != null) {
            return getDAO_().getQueueSequence();
        }
        else {
            return 0l;
        }
    }

    @Override
    public void setQueueSequence(long argQueueSequence) {
        if (setQueueSequence_noev(argQueueSequence)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_QUEUESEQUENCE, argQueueSequence);
            }
        }
    }

    public boolean setQueueSequence_noev(long argQueueSequence) {
        boolean ev_postable = false;
        if (((getDAO_().getQueueSequence() == null) && (Long.valueOf(argQueueSequence)) != null) || (getDAO_()
            .getQueueSequence() != null && !getDAO_().getQueueSequence().equals(argQueueSequence))) {
            getDAO_().setQueueSequence(argQueueSequence);
            ev_postable = true;
            // Each loaded child takes the new queue sequence, keeping the child key in step with
            // this tender's key.
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfceQueueTenderPropertyModel) it.next()).setQueueSequence_noev(argQueueSequence);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getSequence() {
        if (getDAO_().getSequence() != null) {
            return getDAO_().getSequence();
        }
        else {
            return 0;
        }
    }

    @Override
    public void setSequence(int argSequence) {
        if (setSequence_noev(argSequence)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_SEQUENCE, argSequence);
            }
        }
    }

    public boolean setSequence_noev(int argSequence) {
        boolean ev_postable = false;
        // Integer.equals on the autoboxed argument compares values, so argument 3 against a stored
        // 3 reports no change and nothing is cascaded.
        if (((getDAO_().getSequence() == null) && (Integer.valueOf(argSequence)) != null) || (getDAO_().getSequence() != null && !getDAO_()
            .getSequence().equals(argSequence))) {
            getDAO_().setSequence(argSequence);
            ev_postable = true;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfceQueueTenderPropertyModel) it.next()).setSequence_noev(argSequence);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public String getTenderId() {
        return (getDAO_().getTenderId());
    }

    @Override
    public void setTenderId(String argTenderId) {
        if (setTenderId_noev(argTenderId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_TENDERID, argTenderId);
            }
        }
    }

    public boolean setTenderId_noev(String argTenderId) {
        boolean ev_postable = false;
        // Null handling for strings: stored "A" with argument null stores null, returns true and
        // cascades the null to each child; stored null with argument null returns false.
        if (((getDAO_().getTenderId() == null) && argTenderId != null) || (getDAO_().getTenderId() != null && !getDAO_()
            .getTenderId().equals(argTenderId))) {
            getDAO_().setTenderId(argTenderId);
            ev_postable = true;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfceQueueTenderPropertyModel) it.next()).setTenderId_noev(argTenderId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDate() {
        return (getDAO_().getCreateDate());
    }

    @Override
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Date.equals compares millisecond instants, so passing a different Date object for the
        // same instant is not treated as a change.
        if (((getDAO_().getCreateDate() == null) && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_()
            .getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId() {
        return (getDAO_().getCreateUserId());
    }

    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if (((getDAO_().getCreateUserId() == null) && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_()
            .getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate() {
        return (getDAO_().getUpdateDate());
    }

    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if (((getDAO_().getUpdateDate() == null) && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_()
            .getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUpdateUserId() {
        return (getDAO_().getUpdateUserId());
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if (((getDAO_().getUpdateUserId() == null) && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_()
            .getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getAmount() {
        return (getDAO_().getAmount());
    }

    @Override
    public void setAmount(BigDecimal argAmount) {
        if (setAmount_noev(argAmount)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_AMOUNT, argAmount);
            }
        }
    }

    public boolean setAmount_noev(BigDecimal argAmount) {
        boolean ev_postable = false;
        // BigDecimal.equals also compares scale: stored 1.0 and argument 1.00 count as a change
        // and post an event, even though compareTo would call them equal.
        if (((getDAO_().getAmount() == null) && argAmount != null) || (getDAO_().getAmount() != null && !getDAO_()
            .getAmount().equals(argAmount))) {
            getDAO_().setAmount(argAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getFiscalTenderId() {
        return (getDAO_().getFiscalTenderId());
    }

    @Override
    public void setFiscalTenderId(String argFiscalTenderId) {
        if (setFiscalTenderId_noev(argFiscalTenderId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_FISCALTENDERID, argFiscalTenderId);
            }
        }
    }

    public boolean setFiscalTenderId_noev(String argFiscalTenderId) {
        boolean ev_postable = false;
        if (((getDAO_().getFiscalTenderId() == null) && argFiscalTenderId != null) || (getDAO_().getFiscalTenderId() != null && !getDAO_()
            .getFiscalTenderId().equals(argFiscalTenderId))) {
            getDAO_().setFiscalTenderId(argFiscalTenderId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardNetworkId() {
        return (getDAO_().getCardNetworkId());
    }

    @Override
    public void setCardNetworkId(String argCardNetworkId) {
        if (setCardNetworkId_noev(argCardNetworkId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDNETWORKID, argCardNetworkId);
            }
        }
    }

    public boolean setCardNetworkId_noev(String argCardNetworkId) {
        boolean ev_postable = false;
        if (((getDAO_().getCardNetworkId() == null) && argCardNetworkId != null) || (getDAO_().getCardNetworkId() != null && !getDAO_()
            .getCardNetworkId().equals(argCardNetworkId))) {
            getDAO_().setCardNetworkId(argCardNetworkId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardTaxId() {
        return (getDAO_().getCardTaxId());
    }

    @Override
    public void setCardTaxId(String argCardTaxId) {
        if (setCardTaxId_noev(argCardTaxId)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDTAXID, argCardTaxId);
            }
        }
    }

    public boolean setCardTaxId_noev(String argCardTaxId) {
        boolean ev_postable = false;
        if (((getDAO_().getCardTaxId() == null) && argCardTaxId != null) || (getDAO_().getCardTaxId() != null && !getDAO_()
            .getCardTaxId().equals(argCardTaxId))) {
            getDAO_().setCardTaxId(argCardTaxId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardAuthNumber() {
        return (getDAO_().getCardAuthNumber());
    }

    @Override
    public void setCardAuthNumber(String argCardAuthNumber) {
        if (setCardAuthNumber_noev(argCardAuthNumber)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDAUTHNUMBER, argCardAuthNumber);
            }
        }
    }

    public boolean setCardAuthNumber_noev(String argCardAuthNumber) {
        boolean ev_postable = false;
        if (((getDAO_().getCardAuthNumber() == null) && argCardAuthNumber != null) || (getDAO_().getCardAuthNumber() != null && !getDAO_()
            .getCardAuthNumber().equals(argCardAuthNumber))) {
            getDAO_().setCardAuthNumber(argCardAuthNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardType() {
        return (getDAO_().getCardType());
    }

    @Override
    public void setCardType(String argCardType) {
        if (setCardType_noev(argCardType)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDTYPE, argCardType);
            }
        }
    }

    public boolean setCardType_noev(String argCardType) {
        boolean ev_postable = false;
        if (((getDAO_().getCardType() == null) && argCardType != null) || (getDAO_().getCardType() != null && !getDAO_()
            .getCardType().equals(argCardType))) {
            getDAO_().setCardType(argCardType);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardTraceNumber() {
        return (getDAO_().getCardTraceNumber());
    }

    @Override
    public void setCardTraceNumber(String argCardTraceNumber) {
        if (setCardTraceNumber_noev(argCardTraceNumber)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDTRACENUMBER, argCardTraceNumber);
            }
        }
    }

    public boolean setCardTraceNumber_noev(String argCardTraceNumber) {
        boolean ev_postable = false;
        if (((getDAO_().getCardTraceNumber() == null) && argCardTraceNumber != null) || (getDAO_().getCardTraceNumber() != null && !getDAO_()
            .getCardTraceNumber().equals(argCardTraceNumber))) {
            getDAO_().setCardTraceNumber(argCardTraceNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardIntegrationMode() {
        return (getDAO_().getCardIntegrationMode());
    }

    @Override
    public void setCardIntegrationMode(String argCardIntegrationMode) {
        if (setCardIntegrationMode_noev(argCardIntegrationMode)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDINTEGRATIONMODE, argCardIntegrationMode);
            }
        }
    }

    public boolean setCardIntegrationMode_noev(String argCardIntegrationMode) {
        boolean ev_postable = false;
        if (((getDAO_().getCardIntegrationMode() == null) && argCardIntegrationMode != null) || (getDAO_()
            .getCardIntegrationMode() != null && !getDAO_().getCardIntegrationMode().equals(argCardIntegrationMode))) {
            getDAO_().setCardIntegrationMode(argCardIntegrationMode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getCardInstallments() {
        // As with the other numeric getters, an unset installment count reads as 0.
        if (getDAO_().getCardInstallments() != null) {
            return getDAO_().getCardInstallments();
        }
        else {
            return 0;
        }
    }

    @Override
    public void setCardInstallments(int argCardInstallments) {
        if (setCardInstallments_noev(argCardInstallments)) {
            // notify field value change
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.SET_CARDINSTALLMENTS, argCardInstallments);
            }
        }
    }

    public boolean setCardInstallments_noev(int argCardInstallments) {
        boolean ev_postable = false;
        if (((getDAO_().getCardInstallments() == null) && (Integer.valueOf(argCardInstallments)) != null) || (getDAO_()
            .getCardInstallments() != null && !getDAO_().getCardInstallments().equals(argCardInstallments))) {
            getDAO_().setCardInstallments(argCardInstallments);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    protected IPafNfceQueueTenderProperty newProperty(String argPropertyName) {
        // The key is built from this tender's workstation id, queue sequence, sequence and tender
        // id plus the given property code, and DataFactory creates the object from it.
        PafNfceQueueTenderPropertyId id = new PafNfceQueueTenderPropertyId();
        // populate exposed ids
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        id.setSequence(getSequence());
        id.setTenderId(getTenderId());
        // populate id
        id.setPropertyCode(argPropertyName);
        IPafNfceQueueTenderProperty prop = DataFactory
            .getInstance().createNewObject(id, IPafNfceQueueTenderProperty.class);
        // The new property is returned without being added to _properties, so a caller that wants
        // it kept must add it.
        return prop;
    }

    @Override
    @Relationship(name = "Properties")
    public List<IPafNfceQueueTenderProperty> getProperties() {
        // dynamic one to many
        if (_properties == null) {
            // Lazy creation means this never returns null; the returned list is the live field, so
            // entries put into it directly skip the id, data source and event wiring that
            // addPafNfceQueueTenderProperty performs.
            _properties = new HistoricalList(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IPafNfceQueueTenderProperty> argProperties) {
        // A first assignment wraps the given list in a new HistoricalList; later assignments call
        // setCurrentList on the existing one instead of replacing the object.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        }
        else {
            _properties.setCurrentList(argProperties);
        }
        // set ids, data source and cascade handler on each child
        Iterator<IPafNfceQueueTenderProperty> it = _properties.iterator();
        while (it.hasNext()) {
            IPafNfceQueueTenderProperty child = it.next();
            // populate exposed ids
            PafNfceQueueTenderPropertyModel model = ((PafNfceQueueTenderPropertyModel) child);
            model.setOrganizationId_noev(getOrganizationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            model.setSequence_noev(getSequence());
            model.setTenderId_noev(getTenderId());
            // populate data sources
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                // A child inherits this tender's origin data source only when its own is empty and
                // this tender's is not, so a child that already names a source keeps it.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                    .isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            // The child itself is passed as the event source here, whereas the add and remove
            // methods wrap it in an EventDescriptor.
            if (this.postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    @Override
    public void addPafNfceQueueTenderProperty(IPafNfceQueueTenderProperty argPafNfceQueueTenderProperty) {
        // The list is created on demand, then this tender's key fields are copied into the child
        // before it is appended.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        // populate exposed ids
        argPafNfceQueueTenderProperty.setOrganizationId(getOrganizationId());
        // Unlike setProperties, the child's event-posting setters are used here, so each key that
        // actually changes may post an event on the child.
        argPafNfceQueueTenderProperty.setWorkstationId(getWorkstationId());
        argPafNfceQueueTenderProperty.setQueueSequence(getQueueSequence());
        argPafNfceQueueTenderProperty.setSequence(getSequence());
        argPafNfceQueueTenderProperty.setTenderId(getTenderId());
        // populate data sources
        if (argPafNfceQueueTenderProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfceQueueTenderProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils
                .isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        // When postEventsForChanges() is false both the handler registration and the add event are
        // skipped, but the child is still appended to the list.
        if (this.postEventsForChanges()) {
            _eventManager
                .registerEventHandler(_eventCascade, new EventDescriptor(argPafNfceQueueTenderProperty));
        }
        // add to list
        _properties.add(argPafNfceQueueTenderProperty);
        // notify add
        if (this.postEventsForChanges()) {
            _events.post(IPafNfeQueueTender.ADD_PROPERTIES, argPafNfceQueueTenderProperty);
        }
    }

    @Override
    public void removePafNfceQueueTenderProperty(IPafNfceQueueTenderProperty argPafNfceQueueTenderProperty) {
        // Nothing happens if the list was never created; otherwise the handler is deregistered and
        // REMOVE_PROPERTIES is posted whether or not the element was in the list, since the result
        // of remove is not checked.
        if (_properties != null) {
            if (this.postEventsForChanges()) {
                _eventManager
                    .deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfceQueueTenderProperty));
            }
            _properties.remove(argPafNfceQueueTenderProperty);
            // notify remove
            if (this.postEventsForChanges()) {
                _events.post(IPafNfeQueueTender.REMOVE_PROPERTIES, argPafNfceQueueTenderProperty);
            }
        }
    }

    @Override
    public void setParent(IPafNfeQueue argParent) {
        // Only stores the reference; this tender is not added to any collection of the parent.
        this._parent = argParent;
    }

    @Override
    public IPafNfeQueue getParent() {
        return this._parent;
    }

    @Override
    public Object getValue(String argFieldId) {
        // Field ids for the child list and the extension are answered here; any other id is passed
        // to the base class.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        else if ("PafNfceQueueTenderExtension".equals(argFieldId)) {
            return _myExtension;
        }
        else {
            return super.getValue(argFieldId);
        }
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // Routed through setProperties so the converted list gets the same ids, data sources
            // and cascade handlers as a direct assignment.
            setProperties(changeToList(argValue, IPafNfceQueueTenderProperty.class));
        }
        else if ("PafNfceQueueTenderExtension".equals(argFieldId)) {
            // A value that is not an IDataModel throws ClassCastException at this cast; null is
            // accepted and clears the extension.
            this._myExtension = (IDataModel) argValue;
        }
        else {
            super.setValue(argFieldId, argValue);
        }
    }

    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // _daoImpl is dereferenced on the next line, so a DAO must already be installed, for
        // example by initDAO, before this method is called.
        this._persistenceDefaults = argPD;
        this._daoImpl.setPersistenceDefaults(argPD);
        this._eventManager = argEM;
        // Each call creates a fresh ModelEventor and CascadingHandler for this model, which the
        // setters and child registration then use.
        this._events = new ModelEventor(this, argEM);
        this._eventCascade = new CascadingHandler(this);
        // Children already loaded receive the same defaults and event manager; each must implement
        // IDataModelImpl or the cast fails.
        if (_properties != null) {
            for (IPafNfceQueueTenderProperty relationship : _properties) {
                ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public IDataModel getPafNfceQueueTenderExt() {
        return _myExtension;
    }

    @Override
    public void setPafNfceQueueTenderExt(IDataModel argExt) {
        this._myExtension = argExt;
    }

    @Override
    public void startTransaction() {
        // Returns at once on a nested call made while this start is still running, for example if
        // a child's start reaches this model again.
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;
        super.startTransaction();
        // A null list leaves a null savepoint; a non-null list is saved as a separate
        // HistoricalList object built from the current one.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            _propertiesSavepoint = new HistoricalList(_properties);
            Iterator it = _properties.iterator();
            // Each child opens its own transaction so its field values can be rolled back together
            // with this model's.
            while (it.hasNext()) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        _alreadyInStart = false;
    }

    @Override
    public void rollbackChanges() {
        // A second rollback returns early, relying on the base class's rolled-back state.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // Reinstates the list saved by startTransaction and drops the savepoint; if the savepoint
        // is null, the list becomes null too.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            // Only children in the restored list are rolled back; children added after the
            // savepoint are no longer referenced here.
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
        // Guards against a nested commit while this one is still walking its children.
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;
        super.commitTransaction();
        // After commit the savepoint refers to the committed list object and _properties is
        // replaced by a new HistoricalList built from it, so a rollback without a new
        // startTransaction returns to the committed list.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
                ((IDataModel) it.next()).commitTransaction();
            }
            _properties = new HistoricalList(_properties);
        }
        _alreadyInCommit = false;
    }
}
