/*
 * Holds one transaction record in a PafNfeTransDAO, keyed by organization, retail location,
 * environment, TpNf, series, Nnf, model, business date, workstation and sequence, and owns a list
 * of child property models. Each public setter calls its _noev partner, which writes to the DAO
 * only on a real change and, for key fields, copies the new value into every child already in the
 * list; the event is posted only when that partner returns true and events are wired. Adding or
 * replacing children copies the parent key values and origin data source into them and registers
 * cascading event handlers. setDependencies must run before events can post, and startTransaction,
 * rollbackChanges and commitTransaction save, restore or re-base the child list and forward the
 * same call to each child.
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransPropertyId;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PafNfeTransModel extends PafNfeTransBaseModel implements IPafNfeTrans {

    private static final long serialVersionUID = -1776962416L;

    /**
     * Re-entry guard for startTransaction: a nested call made while a start is in progress, for
     * example one reached through a child, returns at once; the flag is cleared again at the end
     * of the method.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, with the same pattern as _alreadyInStart.
     */
    private transient boolean _alreadyInCommit = false;

    /**
     * Extension model, kept as an opaque IDataModel and reached through getPafNfeTransExt or the
     * "PafNfeTransExtension" field id.
     */
    private IDataModel _myExtension;
    /**
     * Child properties; created on first use by getProperties, setProperties or
     * addPafNfeTransProperty, so it stays null until one of them runs.
     */
    private HistoricalList<IPafNfeTransProperty> _properties;
    /**
     * List that startTransaction saves and rollbackChanges restores; it starts as null because it
     * is transient and never set before a start.
     */
    private transient HistoricalList<IPafNfeTransProperty> _propertiesSavepoint;



    public String toString() {
        return super.toString()

        + " Id: " + getObjectId();
    }

    /**
     * getDAO_ casts _daoImpl to PafNfeTransDAO, so each accessor below depends on the DAO
     * installed here.
     */
    public void initDAO() {
        setDAO(new PafNfeTransDAO());
    }

    private PafNfeTransDAO getDAO_() {
        return (PafNfeTransDAO) _daoImpl;
    }

    /**
     * A null DAO value reads as 0L, so an unset organization id can't be told apart from a stored
     * 0.
     */
    public long getOrganizationId() {
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0L;
    }

    /**
     * The event is posted only when the value changed and setDependencies has supplied _events;
     * otherwise the change is silent.
     */
    public void setOrganizationId(long argOrganizationId) {
        if (this.setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /**
     * Long.valueOf never returns null, so the first clause is true exactly when the DAO holds
     * null. Example: DAO null, argument 0 gives a write and a return of true, even though the
     * getter already showed 0; DAO 5, argument 5 gives no write, no cascade and false.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        if (((getDAO_().getOrganizationId() == null) && (Long.valueOf(argOrganizationId) != null))
             || ((getDAO_().getOrganizationId() != null) && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                // Keeps each child's key in step with the parent through the children's _noev
                // setters, so the children post no events of their own; every element must be a
                // PafNfeTransPropertyModel or the cast throws.
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);;
                }
            }
        }
        return ev_postable;
    }



    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        return 0L;
    }

    public void setRetailLocationId(long argRetailLocationId) {
        if (this.setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    /**
     * Same change test as setOrganizationId_noev: Long.equals on the boxed argument decides the
     * change, and a null DAO value always counts as a change.
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        if (((getDAO_().getRetailLocationId() == null) && (Long.valueOf(argRetailLocationId) != null))
             || ((getDAO_().getRetailLocationId() != null) && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);;
                }
            }
        }
        return ev_postable;
    }



    public int getEnvironmentId() {
        if (getDAO_().getEnvironmentId() != null) {
            return getDAO_().getEnvironmentId();
        }
        return 0;
    }

    public void setEnvironmentId(int argEnvironmentId) {
        if (this.setEnvironmentId_noev(argEnvironmentId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_ENVIRONMENTID, argEnvironmentId);
            }
        }
    }

    /**
     * For int keys the argument is boxed to Integer before equals, so the DAO Integer compares by
     * value.
     */
    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;
        if (((getDAO_().getEnvironmentId() == null) && (Integer.valueOf(argEnvironmentId) != null))
             || ((getDAO_().getEnvironmentId() != null) && !getDAO_().getEnvironmentId().equals(argEnvironmentId))) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setEnvironmentId_noev(argEnvironmentId);;
                }
            }
        }
        return ev_postable;
    }



    public int getTpNf() {
        if (getDAO_().getTpNf() != null) {
            return getDAO_().getTpNf();
        }
        return 0;
    }

    public void setTpNf(int argTpNf) {
        if (this.setTpNf_noev(argTpNf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_TPNF, argTpNf);
            }
        }
    }

    /**
     * Change test and cascade are as for the other int keys; children receive the new TpNf through
     * their _noev setters.
     */
    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;
        if (((getDAO_().getTpNf() == null) && (Integer.valueOf(argTpNf) != null))
             || ((getDAO_().getTpNf() != null) && !getDAO_().getTpNf().equals(argTpNf))) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setTpNf_noev(argTpNf);;
                }
            }
        }
        return ev_postable;
    }



    public int getSeriesId() {
        if (getDAO_().getSeriesId() != null) {
            return getDAO_().getSeriesId();
        }
        return 0;
    }

    public void setSeriesId(int argSeriesId) {
        if (this.setSeriesId_noev(argSeriesId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_SERIESID, argSeriesId);
            }
        }
    }

    /**
     * Series id is one of the key fields pushed down to the children.
     */
    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;
        if (((getDAO_().getSeriesId() == null) && (Integer.valueOf(argSeriesId) != null))
             || ((getDAO_().getSeriesId() != null) && !getDAO_().getSeriesId().equals(argSeriesId))) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setSeriesId_noev(argSeriesId);;
                }
            }
        }
        return ev_postable;
    }



    public int getNnf() {
        if (getDAO_().getNnf() != null) {
            return getDAO_().getNnf();
        }
        return 0;
    }

    public void setNnf(int argNnf) {
        if (this.setNnf_noev(argNnf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_NNF, argNnf);
            }
        }
    }

    /**
     * Nnf follows the same change-then-cascade order: DAO first, then the children.
     */
    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;
        if (((getDAO_().getNnf() == null) && (Integer.valueOf(argNnf) != null))
             || ((getDAO_().getNnf() != null) && !getDAO_().getNnf().equals(argNnf))) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setNnf_noev(argNnf);;
                }
            }
        }
        return ev_postable;
    }



    public String getModel() {
        return getDAO_().getModel();
    }

    public void setModel(String argModel) {
        if (this.setModel_noev(argModel)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_MODEL, argModel);
            }
        }
    }

    /**
     * With Strings a null argument can count as a change: DAO "55" and argument null gives a write
     * of null that is also cascaded, while DAO null and argument null gives no change.
     */
    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;
        if (((getDAO_().getModel() == null) && (argModel != null))
             || ((getDAO_().getModel() != null) && !getDAO_().getModel().equals(argModel))) {
            getDAO_().setModel(argModel);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setModel_noev(argModel);;
                }
            }
        }
        return ev_postable;
    }



    public Date getBusinessDate() {
        return getDAO_().getBusinessDate();
    }

    public void setBusinessDate(Date argBusinessDate) {
        if (this.setBusinessDate_noev(argBusinessDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_BUSINESSDATE, argBusinessDate);
            }
        }
    }

    /**
     * Date.equals compares milliseconds, so the same calendar day with a different time of day
     * counts as a change and is cascaded to the children.
     */
    public boolean setBusinessDate_noev(Date argBusinessDate) {
        boolean ev_postable = false;
        if (((getDAO_().getBusinessDate() == null) && (argBusinessDate != null))
             || ((getDAO_().getBusinessDate() != null) && !getDAO_().getBusinessDate().equals(argBusinessDate))) {
            getDAO_().setBusinessDate(argBusinessDate);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setBusinessDate_noev(argBusinessDate);;
                }
            }
        }
        return ev_postable;
    }



    public long getTransactionWorkstationId() {
        if (getDAO_().getTransactionWorkstationId() != null) {
            return getDAO_().getTransactionWorkstationId();
        }
        return 0L;
    }

    public void setTransactionWorkstationId(long argTransactionWorkstationId) {
        if (this.setTransactionWorkstationId_noev(argTransactionWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_TRANSACTIONWORKSTATIONID, argTransactionWorkstationId);
            }
        }
    }

    /**
     * Workstation id is part of the child key and is cascaded the same way.
     */
    public boolean setTransactionWorkstationId_noev(long argTransactionWorkstationId) {
        boolean ev_postable = false;
        if (((getDAO_().getTransactionWorkstationId() == null) && (Long.valueOf(argTransactionWorkstationId) != null))
             || ((getDAO_().getTransactionWorkstationId() != null) && !getDAO_().getTransactionWorkstationId().equals(argTransactionWorkstationId))) {
            getDAO_().setTransactionWorkstationId(argTransactionWorkstationId);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setTransactionWorkstationId_noev(argTransactionWorkstationId);;
                }
            }
        }
        return ev_postable;
    }



    public long getTransactionSequence() {
        if (getDAO_().getTransactionSequence() != null) {
            return getDAO_().getTransactionSequence();
        }
        return 0L;
    }

    public void setTransactionSequence(long argTransactionSequence) {
        if (this.setTransactionSequence_noev(argTransactionSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
            }
        }
    }

    /**
     * Transaction sequence is the last key field kept in step with the children.
     */
    public boolean setTransactionSequence_noev(long argTransactionSequence) {
        boolean ev_postable = false;
        if (((getDAO_().getTransactionSequence() == null) && (Long.valueOf(argTransactionSequence) != null))
             || ((getDAO_().getTransactionSequence() != null) && !getDAO_().getTransactionSequence().equals(argTransactionSequence))) {
            getDAO_().setTransactionSequence(argTransactionSequence);
            ev_postable = true;

            // PASS THROUGH

            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeTransPropertyModel)it.next()).setTransactionSequence_noev(argTransactionSequence);;
                }
            }
        }
        return ev_postable;
    }



    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    public void setCreateDate(Date argCreateDate) {
        if (this.setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    /**
     * Audit fields (create and update date and user) have no cascade block: they change only this
     * record's DAO.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        if (((getDAO_().getCreateDate() == null) && (argCreateDate != null))
             || ((getDAO_().getCreateDate() != null) && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;

        }
        return ev_postable;
    }



    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    public void setCreateUserId(String argCreateUserId) {
        if (this.setCreateUserId_noev(argCreateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    /**
     * A null argument clears a non-null stored value and returns true.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if (((getDAO_().getCreateUserId() == null) && (argCreateUserId != null))
             || ((getDAO_().getCreateUserId() != null) && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;

        }
        return ev_postable;
    }



    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (this.setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    /**
     * Update date uses the same Date.equals millisecond comparison as the business date.
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if (((getDAO_().getUpdateDate() == null) && (argUpdateDate != null))
             || ((getDAO_().getUpdateDate() != null) && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;

        }
        return ev_postable;
    }



    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (this.setUpdateUserId_noev(argUpdateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeTrans.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    /**
     * The update user id has the same String null rules as setModel_noev.
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if (((getDAO_().getUpdateUserId() == null) && (argUpdateUserId != null))
             || ((getDAO_().getUpdateUserId() != null) && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;

        }
        return ev_postable;
    }



    /**
     * Builds a child id from the parent's current key getters plus the property code and creates
     * the object through DataFactory; the result is not put in _properties, so callers link it
     * with addPafNfeTransProperty.
     */
    protected IPafNfeTransProperty newProperty(String argPropertyName) {
        PafNfeTransPropertyId id = new PafNfeTransPropertyId();// Generate new id
        id.setRetailLocationId(getRetailLocationId());
        id.setEnvironmentId(getEnvironmentId());
        id.setTpNf(getTpNf());
        id.setSeriesId(getSeriesId());
        id.setNnf(getNnf());
        id.setModel(getModel());
        id.setBusinessDate(getBusinessDate());
        id.setTransactionWorkstationId(getTransactionWorkstationId());
        id.setTransactionSequence(getTransactionSequence());

        id.setPropertyCode(argPropertyName);
        IPafNfeTransProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeTransProperty.class);                                                     // Create new object
        return prop;
    }

    /**
     * Returns the live list itself, so elements added directly to it skip the key copying and
     * event registration done by addPafNfeTransProperty.
     */
    @Relationship(name = "Properties")
    public List<IPafNfeTransProperty> getProperties() {
        if (_properties == null) {
            _properties = new HistoricalList<IPafNfeTransProperty>(null);
        }
        return _properties;
    }

    /**
     * The first call wraps argProperties in a new HistoricalList, and later calls pass it to
     * setCurrentList on the existing one; then every element gets the parent keys through _noev
     * setters, so the children post no SET events.
     */
    public void setProperties(List<IPafNfeTransProperty> argProperties) {
        if (_properties == null) {
            _properties = new HistoricalList<IPafNfeTransProperty>(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }

        // Each element is cast to PafNfeTransPropertyModel, so any other implementation of
        // IPafNfeTransProperty throws ClassCastException here.
        for (IPafNfeTransProperty child : _properties) {
            PafNfeTransPropertyModel model = (PafNfeTransPropertyModel) child;

            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setEnvironmentId_noev(getEnvironmentId());
            model.setTpNf_noev(getTpNf());
            model.setSeriesId_noev(getSeriesId());
            model.setNnf_noev(getNnf());
            model.setModel_noev(getModel());
            model.setBusinessDate_noev(getBusinessDate());
            model.setTransactionWorkstationId_noev(getTransactionWorkstationId());
            model.setTransactionSequence_noev(getTransactionSequence());

            // If the child DAO has no specified origin data source and the
            // parent dao does have one then
            // pass it along
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                // The parent's origin data source is copied only when the child's is empty and the
                // parent's is not, so a child's existing value is never overwritten.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }

            // Cascading is registered only while the model posts events for changes; here the
            // child itself is passed, whereas add and remove pass an EventDescriptor.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);                  // Cascade Events on properties
            }
        }
    }



    /**
     * Unlike setProperties, this uses the child's public setters, so the child may post its own
     * SET events for each key that differs. The list is not checked for duplicates, so adding the
     * same child twice stores it twice.
     */
    public void addPafNfeTransProperty(IPafNfeTransProperty argPafNfeTransProperty) {
        if (_properties == null) {
            _properties = new HistoricalList<IPafNfeTransProperty>(null);
        }

        argPafNfeTransProperty.setOrganizationId(getOrganizationId());
        argPafNfeTransProperty.setRetailLocationId(getRetailLocationId());
        argPafNfeTransProperty.setEnvironmentId(getEnvironmentId());
        argPafNfeTransProperty.setTpNf(getTpNf());
        argPafNfeTransProperty.setSeriesId(getSeriesId());
        argPafNfeTransProperty.setNnf(getNnf());
        argPafNfeTransProperty.setModel(getModel());
        argPafNfeTransProperty.setBusinessDate(getBusinessDate());
        argPafNfeTransProperty.setTransactionWorkstationId(getTransactionWorkstationId());
        argPafNfeTransProperty.setTransactionSequence(getTransactionSequence());

        // If the child DAO has no specified origin data source and the parent
        // dao does have one then
        // pass it along
        if (argPafNfeTransProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfeTransProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }

        // The handler is registered before the child enters the list.
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransProperty)); // Cascade Events on properties
        }
        _properties.add(argPafNfeTransProperty);

        // ADD_PROPERTIES is posted after the add, so a listener that reads getProperties already
        // sees the new child.
        if (postEventsForChanges()) {
            _events.post(IPafNfeTrans.ADD_PROPERTIES, argPafNfeTransProperty);
        }
    }

    /**
     * Does nothing when the list has never been created; otherwise it deregisters the cascade
     * before removing.
     */
    public void removePafNfeTransProperty(IPafNfeTransProperty argPafNfeTransProperty) {
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransProperty));
            }
            _properties.remove(argPafNfeTransProperty);

            // The result of remove is not checked, so REMOVE_PROPERTIES is posted even when the
            // child was not in the list.
            if (postEventsForChanges()) {
                _events.post(IPafNfeTrans.REMOVE_PROPERTIES, argPafNfeTransProperty);
            }
        }
    }

    /**
     * Field-id lookup: "Properties" goes through getProperties, so it creates the list if needed;
     * any other id except the extension goes to the superclass.
     */
    public Object getValue(String argFieldId)
    {
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        } else if ("PafNfeTransExtension".equals(argFieldId)) { //$NON-NLS-1$
           return _myExtension;
        }
        return super.getValue(argFieldId);
    }

    /**
     * "Properties" is routed through setProperties after changeToList, so children set by field id
     * still get the parent keys and the cascade registration; an extension value that is not an
     * IDataModel throws ClassCastException.
     */
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            setProperties(this.changeToList(argValue, IPafNfeTransProperty.class));
        } else if ("PafNfeTransExtension".equals(argFieldId)) {
           _myExtension = (IDataModel)argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Supplies the event manager and persistence defaults; until this runs, _events is null and
     * the setters post nothing. Only children already in the list receive the same dependencies
     * here.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties != null) {
            for (IPafNfeTransProperty relationship : _properties)
            {
                ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
            }
        }

    }

    public IDataModel getPafNfeTransExt() {
        return _myExtension;
    }

    /**
     * Replaces the extension reference directly; no event is posted.
     */
    public void setPafNfeTransExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    /**
     * Calls the superclass start before saving the child list, then starts each child in turn.
     */
    public void startTransaction() {
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;

        super.startTransaction();

        // A null list saves as null; otherwise the first assignment is replaced by a separate
        // HistoricalList object built from the current list.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            _propertiesSavepoint = new HistoricalList(_properties);
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
                ((IDataModel)it.next()).startTransaction();
            }
        }
        _alreadyInStart = false;
    }

    /**
     * Restores the list saved at the last start or commit and clears the saved list; when neither
     * has run, the saved list is null and _properties becomes null.
     */
    public void rollbackChanges() {
        if (isAlreadyRolledBack()) {
            return;
        }

        super.rollbackChanges();

        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        // Only the children in the restored list are rolled back, so a child added after the start
        // and dropped by the restore is not rolled back here.
        if ((_properties != null)) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
                ((IDataModel)it.next()).rollbackChanges();
            }
        }
    }

    /**
     * Saves the current list as the new restore point, commits each child, then builds a new
     * HistoricalList from it.
     */
    public void commitTransaction() {
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;
        super.commitTransaction();
        _propertiesSavepoint = _properties;
        if ((_properties != null)) {
            Iterator it = _properties.iterator();
            while (it.hasNext()) {
                ((IDataModel)it.next()).commitTransaction();
            }
            // After this, _properties and _propertiesSavepoint are different objects, so a later
            // rollback restores the list object that was committed.
            _properties = new HistoricalList(_properties);
        }
        _alreadyInCommit = false;
    }
}
