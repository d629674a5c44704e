/*
 * Holds one queued item record whose scalar fields all live in a PafNfeQueueItemDAO, with the
 * model adding change detection, events and a child property list on top. Each public setter calls
 * a _noev twin that writes the DAO only when the value really changes and returns whether it did.
 * On a change the setter posts a field-specific event, but only once setDependencies has created
 * the event poster and postEventsForChanges() allows it. The five key fields are also pushed into
 * every child property model without events, so the children keep the parent's key.
 * startTransaction, commitTransaction and rollbackChanges snapshot, cascade to and restore the
 * property list, each guarded against re-entry.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("all")
public class PafNfeQueueItemModel extends AbstractDataModelWithPropertyImpl<IPafNfeQueueItemProperty> implements IPafNfeQueueItem {
    /**
     * Fixed serialization id. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -842553940L;

    /**
     * Owning queue, held only as a reference. It is set and read only through setParent and
     * getParent and is never derived from or checked against the key fields.
     */
    private IPafNfeQueue _parent = null;
    /**
     * Extension model, exposed under the field id "PafNfeQueueItemExtension" and through the Ext
     * accessors. The transaction methods below do not cascade into it.
     */
    private IDataModel _myExtension = null;
    /**
     * Re-entry guard for startTransaction. It is transient, so a deserialized model starts with
     * false.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction. It is also transient and starts false after
     * deserialization.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Child property list, created lazily by getProperties, setProperties or
     * addPafNfeQueueItemProperty. Null means no child list was ever made, and every cascading loop
     * checks for null before iterating.
     */
    private HistoricalList<IPafNfeQueueItemProperty> _properties = null;
    /**
     * Restore point for the property list. startTransaction fills it, commitTransaction moves it
     * and rollbackChanges consumes and clears it. It is transient, so it is null after
     * deserialization.
     */
    private transient HistoricalList<IPafNfeQueueItemProperty> _propertiesSavepoint = null;

    @Override
    public String toString() {
        // Adds the inherited object id to the superclass text, so log lines can tell two items of
        // the same class apart.
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Gives the model a new, empty DAO. Every getter and setter below reads and writes through
     * getDAO_, so the DAO installed here holds all scalar state.
     */
    public void initDAO() {
        setDAO(new PafNfeQueueItemDAO());
    }

    private PafNfeQueueItemDAO getDAO_() {
        // Typed view of the inherited _daoImpl. If any other DAO type were installed, this cast,
        // and so every accessor, would throw ClassCastException.
        return (PafNfeQueueItemDAO)_daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // When the DAO holds null, the method returns 0. An unset organization id is therefore
        // indistinguishable from 0; for example, a freshly initialized model reports 0.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // The event is posted only when the _noev call reports a real change. For example, if the
        // stored value is 10, calling with 10 posts nothing.
        if (this.setOrganizationId_noev(argOrganizationId)) {
            // _events stays null until setDependencies runs, so a model without dependencies still
            // updates the DAO but posts no event.
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }


    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // A boxed primitive is never null, so the first clause reduces to "nothing stored yet".
        // The second clause compares the stored Long with the autoboxed argument. For example,
        // stored 3 and argument 3 gives false; argument 4 gives true and the write goes through.
        if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // propagate change to Properties
            if (_properties != null) {
                // Each child is cast to PafNfeQueueItemPropertyModel, so any other
                // IPafNfeQueueItemProperty implementation in the list throws ClassCastException.
                // The _noev call keeps children from posting their own events.
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeQueueItemPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        // True only when the DAO was written and the children were updated. The caller uses this
        // to decide whether to post an event.
        return ev_postable;
    }

    @Override
    public long getRetailLocationId() {
        // Same null-to-0 mapping as the organization id, so an unset location reads as 0.
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        return 0;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        // Unchanged values skip the event completely, so listeners see only real transitions.
        if (this.setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }


    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Same test as for the organization id: it writes when nothing is stored or when the
        // stored Long differs from the argument. Setting 7 over 7 returns false.
        if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            // propagate change to Properties
            if (_properties != null) {
                // Keeps every child property's retail location equal to the parent's. Without
                // this, children would be saved under the old key after a change.
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeQueueItemPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getWorkstationId() {
        // A null workstation in the DAO reads as 0.
        if (getDAO_().getWorkstationId() != null) {
            return getDAO_().getWorkstationId();
        }
        return 0;
    }

    @Override
    public void setWorkstationId(long argWorkstationId) {
        // Posts SET_WORKSTATIONID only after a real change and only when an event poster is
        // present.
        if (this.setWorkstationId_noev(argWorkstationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_WORKSTATIONID, argWorkstationId);
            }
        }
    }


    public boolean setWorkstationId_noev(long argWorkstationId) {
        boolean ev_postable = false;
        // Writes only on a real change. For example, stored 2 and argument 5 stores 5, returns
        // true, and then updates the children.
        if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null) || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            // propagate change to Properties
            if (_properties != null) {
                // Propagates the new workstation to every child without posting child events.
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeQueueItemPropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public long getQueueSequence() {
        // An unset queue sequence reads as 0.
        if (getDAO_().getQueueSequence() != null) {
            return getDAO_().getQueueSequence();
        }
        return 0;
    }

    @Override
    public void setQueueSequence(long argQueueSequence) {
        // No event is posted for a repeated value.
        if (this.setQueueSequence_noev(argQueueSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_QUEUESEQUENCE, argQueueSequence);
            }
        }
    }


    public boolean setQueueSequence_noev(long argQueueSequence) {
        boolean ev_postable = false;
        // The change test uses Long.equals. Setting the same number twice returns false the second
        // time.
        if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null) || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence().equals(argQueueSequence))) {
            getDAO_().setQueueSequence(argQueueSequence);
            ev_postable = true;
            // propagate change to Properties
            if (_properties != null) {
                // The queue sequence is part of each child's key, so every existing child is
                // updated in place.
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeQueueItemPropertyModel)it.next()).setQueueSequence_noev(argQueueSequence);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getSequence() {
        // The int sequence maps a stored null to 0.
        if (getDAO_().getSequence() != null) {
            return getDAO_().getSequence();
        }
        return 0;
    }

    @Override
    public void setSequence(int argSequence) {
        // The event carries the autoboxed int value.
        if (this.setSequence_noev(argSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_SEQUENCE, argSequence);
            }
        }
    }


    public boolean setSequence_noev(int argSequence) {
        boolean ev_postable = false;
        // Integer variant of the same test; the boxed Integer is compared with equals against the
        // autoboxed argument.
        if ((getDAO_().getSequence() == null && Integer.valueOf(argSequence) != null) || (getDAO_().getSequence() != null && !getDAO_().getSequence().equals(argSequence))) {
            getDAO_().setSequence(argSequence);
            ev_postable = true;
            // propagate change to Properties
            if (_properties != null) {
                // Cascades the sequence to the children, keeping their keys aligned with this
                // item.
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((PafNfeQueueItemPropertyModel)it.next()).setSequence_noev(argSequence);
                }
            }
        }
        // Reports whether the DAO and the children were changed.
        return ev_postable;
    }

    @Override
    public java.util.Date getCreateDate() {
        // Returns the Date object held by the DAO, which may be null when no create date was set.
        return getDAO_().getCreateDate();
    }

    @Override
    public void setCreateDate(java.util.Date argCreateDate) {
        // Posts SET_CREATEDATE only after a real change.
        if (this.setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_CREATEDATE, argCreateDate);
            }
        }
    }


    public boolean setCreateDate_noev(java.util.Date argCreateDate) {
        boolean ev_postable = false;
        // Date.equals compares the millisecond instant, so a different Date object for the same
        // instant is not a change. Passing null while a date is stored counts as a change and
        // clears it. Unlike the key fields, nothing is pushed to the children.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId() {
        // Returns the DAO value as is; null when unset.
        return getDAO_().getCreateUserId();
    }

    @Override
    public void setCreateUserId(String argCreateUserId) {
        // Event only on a real change.
        if (this.setCreateUserId_noev(argCreateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }


    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        // String comparison is case-sensitive, so "abc" stored and "ABC" passed counts as a
        // change. A null argument over a stored value clears it and returns true.
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.util.Date getUpdateDate() {
        // Null when no update date has been stored.
        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(java.util.Date argUpdateDate) {
        // Posts SET_UPDATEDATE only on a real change.
        if (this.setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }


    public boolean setUpdateDate_noev(java.util.Date argUpdateDate) {
        boolean ev_postable = false;
        // Compares by instant. The same instant in a new Date object is not written and posts no
        // event.
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUpdateUserId() {
        // Straight read from the DAO; null when unset.
        return getDAO_().getUpdateUserId();
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        // Event only when the value actually changed.
        if (this.setUpdateUserId_noev(argUpdateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }


    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        // Case-sensitive string test. Null over a stored id counts as a change.
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getItemId() {
        // Returns the DAO value with no default; callers must handle null.
        return getDAO_().getItemId();
    }

    @Override
    public void setItemId(String argItemId) {
        // No event is posted for a repeated value.
        if (this.setItemId_noev(argItemId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ITEMID, argItemId);
            }
        }
    }


    public boolean setItemId_noev(String argItemId) {
        boolean ev_postable = false;
        // Replaces the stored item id only when it differs; it is not cascaded to the children.
        if ((getDAO_().getItemId() == null && argItemId != null) || (getDAO_().getItemId() != null && !getDAO_().getItemId().equals(argItemId))) {
            getDAO_().setItemId(argItemId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getItemDescription() {
        // Straight DAO read; null when unset.
        return getDAO_().getItemDescription();
    }

    @Override
    public void setItemDescription(String argItemDescription) {
        // Event only on change.
        if (this.setItemDescription_noev(argItemDescription)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ITEMDESCRIPTION, argItemDescription);
            }
        }
    }


    public boolean setItemDescription_noev(String argItemDescription) {
        boolean ev_postable = false;
        // An exact string match is treated as no change, so whitespace or case differences do
        // cause a write.
        if ((getDAO_().getItemDescription() == null && argItemDescription != null) || (getDAO_().getItemDescription() != null && !getDAO_().getItemDescription().equals(argItemDescription))) {
            getDAO_().setItemDescription(argItemDescription);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getEan() {
        // Returns the stored value unchanged.
        return getDAO_().getEan();
    }

    @Override
    public void setEan(String argEan) {
        // Posts SET_EAN only after a real change.
        if (this.setEan_noev(argEan)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_EAN, argEan);
            }
        }
    }


    public boolean setEan_noev(String argEan) {
        boolean ev_postable = false;
        // Null over a stored value counts as a change and clears it.
        if ((getDAO_().getEan() == null && argEan != null) || (getDAO_().getEan() != null && !getDAO_().getEan().equals(argEan))) {
            getDAO_().setEan(argEan);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getNcm() {
        // Straight DAO read.
        return getDAO_().getNcm();
    }

    @Override
    public void setNcm(String argNcm) {
        // Event only on change.
        if (this.setNcm_noev(argNcm)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_NCM, argNcm);
            }
        }
    }


    public boolean setNcm_noev(String argNcm) {
        boolean ev_postable = false;
        // Same null-aware, case-sensitive change test as the other string fields.
        if ((getDAO_().getNcm() == null && argNcm != null) || (getDAO_().getNcm() != null && !getDAO_().getNcm().equals(argNcm))) {
            getDAO_().setNcm(argNcm);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCest() {
        // Straight DAO read; null when unset.
        return getDAO_().getCest();
    }

    @Override
    public void setCest(String argCest) {
        // Posts SET_CEST only on change.
        if (this.setCest_noev(argCest)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_CEST, argCest);
            }
        }
    }


    public boolean setCest_noev(String argCest) {
        boolean ev_postable = false;
        // Writes and reports a change only when the new string differs from the stored one.
        if ((getDAO_().getCest() == null && argCest != null) || (getDAO_().getCest() != null && !getDAO_().getCest().equals(argCest))) {
            getDAO_().setCest(argCest);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getExTipi() {
        // Straight DAO read.
        return getDAO_().getExTipi();
    }

    @Override
    public void setExTipi(String argExTipi) {
        // Event only on change.
        if (this.setExTipi_noev(argExTipi)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_EXTIPI, argExTipi);
            }
        }
    }


    public boolean setExTipi_noev(String argExTipi) {
        boolean ev_postable = false;
        // Same change test; an equal string leaves the DAO untouched.
        if ((getDAO_().getExTipi() == null && argExTipi != null) || (getDAO_().getExTipi() != null && !getDAO_().getExTipi().equals(argExTipi))) {
            getDAO_().setExTipi(argExTipi);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getQuantity() {
        // Returns the stored BigDecimal as is, including its scale.
        return getDAO_().getQuantity();
    }

    @Override
    public void setQuantity(java.math.BigDecimal argQuantity) {
        // Event only on change, so setting a numerically and scale-identical quantity posts
        // nothing.
        if (this.setQuantity_noev(argQuantity)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_QUANTITY, argQuantity);
            }
        }
    }


    public boolean setQuantity_noev(java.math.BigDecimal argQuantity) {
        boolean ev_postable = false;
        // BigDecimal.equals also compares scale. A stored 1.0 with argument 1.00 counts as a
        // change, is written and fires an event even though the numbers are equal.
        if ((getDAO_().getQuantity() == null && argQuantity != null) || (getDAO_().getQuantity() != null && !getDAO_().getQuantity().equals(argQuantity))) {
            getDAO_().setQuantity(argQuantity);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUnitOfMeasureCode() {
        // Straight DAO read.
        return getDAO_().getUnitOfMeasureCode();
    }

    @Override
    public void setUnitOfMeasureCode(String argUnitOfMeasureCode) {
        // Event only on change.
        if (this.setUnitOfMeasureCode_noev(argUnitOfMeasureCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_UNITOFMEASURECODE, argUnitOfMeasureCode);
            }
        }
    }


    public boolean setUnitOfMeasureCode_noev(String argUnitOfMeasureCode) {
        boolean ev_postable = false;
        // Case-sensitive string comparison decides whether to write.
        if ((getDAO_().getUnitOfMeasureCode() == null && argUnitOfMeasureCode != null) || (getDAO_().getUnitOfMeasureCode() != null && !getDAO_().getUnitOfMeasureCode().equals(argUnitOfMeasureCode))) {
            getDAO_().setUnitOfMeasureCode(argUnitOfMeasureCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getTaxableEan() {
        // Straight DAO read.
        return getDAO_().getTaxableEan();
    }

    @Override
    public void setTaxableEan(String argTaxableEan) {
        // Posts SET_TAXABLEEAN only on change.
        if (this.setTaxableEan_noev(argTaxableEan)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_TAXABLEEAN, argTaxableEan);
            }
        }
    }


    public boolean setTaxableEan_noev(String argTaxableEan) {
        boolean ev_postable = false;
        // Null-aware comparison; null over a stored code clears it.
        if ((getDAO_().getTaxableEan() == null && argTaxableEan != null) || (getDAO_().getTaxableEan() != null && !getDAO_().getTaxableEan().equals(argTaxableEan))) {
            getDAO_().setTaxableEan(argTaxableEan);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getTaxableUnitOfMeasureCode() {
        // Straight DAO read.
        return getDAO_().getTaxableUnitOfMeasureCode();
    }

    @Override
    public void setTaxableUnitOfMeasureCode(String argTaxableUnitOfMeasureCode) {
        // Event only on change.
        if (this.setTaxableUnitOfMeasureCode_noev(argTaxableUnitOfMeasureCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_TAXABLEUNITOFMEASURECODE, argTaxableUnitOfMeasureCode);
            }
        }
    }


    public boolean setTaxableUnitOfMeasureCode_noev(String argTaxableUnitOfMeasureCode) {
        boolean ev_postable = false;
        // Writes only when the stored and new codes differ.
        if ((getDAO_().getTaxableUnitOfMeasureCode() == null && argTaxableUnitOfMeasureCode != null) || (getDAO_().getTaxableUnitOfMeasureCode() != null && !getDAO_().getTaxableUnitOfMeasureCode().equals(argTaxableUnitOfMeasureCode))) {
            getDAO_().setTaxableUnitOfMeasureCode(argTaxableUnitOfMeasureCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIat() {
        // Straight DAO read.
        return getDAO_().getIat();
    }

    @Override
    public void setIat(String argIat) {
        // Event only on change.
        if (this.setIat_noev(argIat)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_IAT, argIat);
            }
        }
    }


    public boolean setIat_noev(String argIat) {
        boolean ev_postable = false;
        // Same string change test; an equal value returns false.
        if ((getDAO_().getIat() == null && argIat != null) || (getDAO_().getIat() != null && !getDAO_().getIat().equals(argIat))) {
            getDAO_().setIat(argIat);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIppt() {
        // Straight DAO read.
        return getDAO_().getIppt();
    }

    @Override
    public void setIppt(String argIppt) {
        // Event only on change.
        if (this.setIppt_noev(argIppt)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_IPPT, argIppt);
            }
        }
    }


    public boolean setIppt_noev(String argIppt) {
        boolean ev_postable = false;
        // Null-aware, case-sensitive comparison before the write.
        if ((getDAO_().getIppt() == null && argIppt != null) || (getDAO_().getIppt() != null && !getDAO_().getIppt().equals(argIppt))) {
            getDAO_().setIppt(argIppt);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getUnitPrice() {
        // Returns the BigDecimal with its stored scale.
        return getDAO_().getUnitPrice();
    }

    @Override
    public void setUnitPrice(java.math.BigDecimal argUnitPrice) {
        // Event only on change.
        if (this.setUnitPrice_noev(argUnitPrice)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_UNITPRICE, argUnitPrice);
            }
        }
    }


    public boolean setUnitPrice_noev(java.math.BigDecimal argUnitPrice) {
        boolean ev_postable = false;
        // The comparison is scale-sensitive: 10.5 and 10.50 differ, so resetting a price with a
        // different scale rewrites the DAO and posts SET_UNITPRICE.
        if ((getDAO_().getUnitPrice() == null && argUnitPrice != null) || (getDAO_().getUnitPrice() != null && !getDAO_().getUnitPrice().equals(argUnitPrice))) {
            getDAO_().setUnitPrice(argUnitPrice);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getExtendedAmount() {
        // Straight DAO read.
        return getDAO_().getExtendedAmount();
    }

    @Override
    public void setExtendedAmount(java.math.BigDecimal argExtendedAmount) {
        // Event only on change.
        if (this.setExtendedAmount_noev(argExtendedAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_EXTENDEDAMOUNT, argExtendedAmount);
            }
        }
    }


    public boolean setExtendedAmount_noev(java.math.BigDecimal argExtendedAmount) {
        boolean ev_postable = false;
        // Scale-sensitive test. The model does not recompute this amount from quantity or price;
        // it only stores it.
        if ((getDAO_().getExtendedAmount() == null && argExtendedAmount != null) || (getDAO_().getExtendedAmount() != null && !getDAO_().getExtendedAmount().equals(argExtendedAmount))) {
            getDAO_().setExtendedAmount(argExtendedAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getTaxableQuantity() {
        // Straight DAO read.
        return getDAO_().getTaxableQuantity();
    }

    @Override
    public void setTaxableQuantity(java.math.BigDecimal argTaxableQuantity) {
        // Event only on change.
        if (this.setTaxableQuantity_noev(argTaxableQuantity)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_TAXABLEQUANTITY, argTaxableQuantity);
            }
        }
    }


    public boolean setTaxableQuantity_noev(java.math.BigDecimal argTaxableQuantity) {
        boolean ev_postable = false;
        // Scale-sensitive BigDecimal comparison decides the write.
        if ((getDAO_().getTaxableQuantity() == null && argTaxableQuantity != null) || (getDAO_().getTaxableQuantity() != null && !getDAO_().getTaxableQuantity().equals(argTaxableQuantity))) {
            getDAO_().setTaxableQuantity(argTaxableQuantity);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getUnitTaxableAmount() {
        // Straight DAO read.
        return getDAO_().getUnitTaxableAmount();
    }

    @Override
    public void setUnitTaxableAmount(java.math.BigDecimal argUnitTaxableAmount) {
        // Event only on change.
        if (this.setUnitTaxableAmount_noev(argUnitTaxableAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_UNITTAXABLEAMOUNT, argUnitTaxableAmount);
            }
        }
    }


    public boolean setUnitTaxableAmount_noev(java.math.BigDecimal argUnitTaxableAmount) {
        boolean ev_postable = false;
        // Writes when null-ness or value-and-scale differ.
        if ((getDAO_().getUnitTaxableAmount() == null && argUnitTaxableAmount != null) || (getDAO_().getUnitTaxableAmount() != null && !getDAO_().getUnitTaxableAmount().equals(argUnitTaxableAmount))) {
            getDAO_().setUnitTaxableAmount(argUnitTaxableAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getFreightAmount() {
        // Straight DAO read.
        return getDAO_().getFreightAmount();
    }

    @Override
    public void setFreightAmount(java.math.BigDecimal argFreightAmount) {
        // Event only on change.
        if (this.setFreightAmount_noev(argFreightAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_FREIGHTAMOUNT, argFreightAmount);
            }
        }
    }


    public boolean setFreightAmount_noev(java.math.BigDecimal argFreightAmount) {
        boolean ev_postable = false;
        // Scale-sensitive test; null over a stored amount clears it.
        if ((getDAO_().getFreightAmount() == null && argFreightAmount != null) || (getDAO_().getFreightAmount() != null && !getDAO_().getFreightAmount().equals(argFreightAmount))) {
            getDAO_().setFreightAmount(argFreightAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getInsuranceAmount() {
        // Straight DAO read.
        return getDAO_().getInsuranceAmount();
    }

    @Override
    public void setInsuranceAmount(java.math.BigDecimal argInsuranceAmount) {
        // Event only on change.
        if (this.setInsuranceAmount_noev(argInsuranceAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_INSURANCEAMOUNT, argInsuranceAmount);
            }
        }
    }


    public boolean setInsuranceAmount_noev(java.math.BigDecimal argInsuranceAmount) {
        boolean ev_postable = false;
        // Same scale-sensitive test as the other amounts.
        if ((getDAO_().getInsuranceAmount() == null && argInsuranceAmount != null) || (getDAO_().getInsuranceAmount() != null && !getDAO_().getInsuranceAmount().equals(argInsuranceAmount))) {
            getDAO_().setInsuranceAmount(argInsuranceAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getDiscountAmount() {
        // Straight DAO read.
        return getDAO_().getDiscountAmount();
    }

    @Override
    public void setDiscountAmount(java.math.BigDecimal argDiscountAmount) {
        // Event only on change.
        if (this.setDiscountAmount_noev(argDiscountAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_DISCOUNTAMOUNT, argDiscountAmount);
            }
        }
    }


    public boolean setDiscountAmount_noev(java.math.BigDecimal argDiscountAmount) {
        boolean ev_postable = false;
        // Stored 0 and argument 0.00 count as different, so the DAO is rewritten.
        if ((getDAO_().getDiscountAmount() == null && argDiscountAmount != null) || (getDAO_().getDiscountAmount() != null && !getDAO_().getDiscountAmount().equals(argDiscountAmount))) {
            getDAO_().setDiscountAmount(argDiscountAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getOtherAmount() {
        // Straight DAO read.
        return getDAO_().getOtherAmount();
    }

    @Override
    public void setOtherAmount(java.math.BigDecimal argOtherAmount) {
        // Event only on change.
        if (this.setOtherAmount_noev(argOtherAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_OTHERAMOUNT, argOtherAmount);
            }
        }
    }


    public boolean setOtherAmount_noev(java.math.BigDecimal argOtherAmount) {
        boolean ev_postable = false;
        // Scale-sensitive BigDecimal change test.
        if ((getDAO_().getOtherAmount() == null && argOtherAmount != null) || (getDAO_().getOtherAmount() != null && !getDAO_().getOtherAmount().equals(argOtherAmount))) {
            getDAO_().setOtherAmount(argOtherAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCfop() {
        // Straight DAO read.
        return getDAO_().getCfop();
    }

    @Override
    public void setCfop(String argCfop) {
        // Event only on change.
        if (this.setCfop_noev(argCfop)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_CFOP, argCfop);
            }
        }
    }


    public boolean setCfop_noev(String argCfop) {
        boolean ev_postable = false;
        // Case-sensitive string comparison decides the write.
        if ((getDAO_().getCfop() == null && argCfop != null) || (getDAO_().getCfop() != null && !getDAO_().getCfop().equals(argCfop))) {
            getDAO_().setCfop(argCfop);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getInfAdProd() {
        // Straight DAO read.
        return getDAO_().getInfAdProd();
    }

    @Override
    public void setInfAdProd(String argInfAdProd) {
        // Event only on change.
        if (this.setInfAdProd_noev(argInfAdProd)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_INFADPROD, argInfAdProd);
            }
        }
    }


    public boolean setInfAdProd_noev(String argInfAdProd) {
        boolean ev_postable = false;
        // Writes only a different text; null clears a stored value.
        if ((getDAO_().getInfAdProd() == null && argInfAdProd != null) || (getDAO_().getInfAdProd() != null && !getDAO_().getInfAdProd().equals(argInfAdProd))) {
            getDAO_().setInfAdProd(argInfAdProd);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIcmsCst() {
        // Straight DAO read.
        return getDAO_().getIcmsCst();
    }

    @Override
    public void setIcmsCst(String argIcmsCst) {
        // Event only on change.
        if (this.setIcmsCst_noev(argIcmsCst)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSCST, argIcmsCst);
            }
        }
    }


    public boolean setIcmsCst_noev(String argIcmsCst) {
        boolean ev_postable = false;
        // Same null-aware string test.
        if ((getDAO_().getIcmsCst() == null && argIcmsCst != null) || (getDAO_().getIcmsCst() != null && !getDAO_().getIcmsCst().equals(argIcmsCst))) {
            getDAO_().setIcmsCst(argIcmsCst);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIcmsBasis() {
        // Straight DAO read.
        return getDAO_().getIcmsBasis();
    }

    @Override
    public void setIcmsBasis(java.math.BigDecimal argIcmsBasis) {
        // Event only on change.
        if (this.setIcmsBasis_noev(argIcmsBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSBASIS, argIcmsBasis);
            }
        }
    }


    public boolean setIcmsBasis_noev(java.math.BigDecimal argIcmsBasis) {
        boolean ev_postable = false;
        // Scale-sensitive; the basis is stored as given, with no check against the rate or amount.
        if ((getDAO_().getIcmsBasis() == null && argIcmsBasis != null) || (getDAO_().getIcmsBasis() != null && !getDAO_().getIcmsBasis().equals(argIcmsBasis))) {
            getDAO_().setIcmsBasis(argIcmsBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIcmsAmount() {
        // Straight DAO read.
        return getDAO_().getIcmsAmount();
    }

    @Override
    public void setIcmsAmount(java.math.BigDecimal argIcmsAmount) {
        // Event only on change.
        if (this.setIcmsAmount_noev(argIcmsAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSAMOUNT, argIcmsAmount);
            }
        }
    }


    public boolean setIcmsAmount_noev(java.math.BigDecimal argIcmsAmount) {
        boolean ev_postable = false;
        // Same scale-sensitive test.
        if ((getDAO_().getIcmsAmount() == null && argIcmsAmount != null) || (getDAO_().getIcmsAmount() != null && !getDAO_().getIcmsAmount().equals(argIcmsAmount))) {
            getDAO_().setIcmsAmount(argIcmsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIcmsRate() {
        // Straight DAO read.
        return getDAO_().getIcmsRate();
    }

    @Override
    public void setIcmsRate(java.math.BigDecimal argIcmsRate) {
        // Event only on change.
        if (this.setIcmsRate_noev(argIcmsRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSRATE, argIcmsRate);
            }
        }
    }


    public boolean setIcmsRate_noev(java.math.BigDecimal argIcmsRate) {
        boolean ev_postable = false;
        // A rate of 18 and one of 18.00 differ here, so switching between them fires SET_ICMSRATE.
        if ((getDAO_().getIcmsRate() == null && argIcmsRate != null) || (getDAO_().getIcmsRate() != null && !getDAO_().getIcmsRate().equals(argIcmsRate))) {
            getDAO_().setIcmsRate(argIcmsRate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIcmsStBasis() {
        // Straight DAO read.
        return getDAO_().getIcmsStBasis();
    }

    @Override
    public void setIcmsStBasis(java.math.BigDecimal argIcmsStBasis) {
        // Event only on change.
        if (this.setIcmsStBasis_noev(argIcmsStBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSSTBASIS, argIcmsStBasis);
            }
        }
    }


    public boolean setIcmsStBasis_noev(java.math.BigDecimal argIcmsStBasis) {
        boolean ev_postable = false;
        // Scale-sensitive comparison before the write.
        if ((getDAO_().getIcmsStBasis() == null && argIcmsStBasis != null) || (getDAO_().getIcmsStBasis() != null && !getDAO_().getIcmsStBasis().equals(argIcmsStBasis))) {
            getDAO_().setIcmsStBasis(argIcmsStBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIcmsStAmount() {
        // Straight DAO read.
        return getDAO_().getIcmsStAmount();
    }

    @Override
    public void setIcmsStAmount(java.math.BigDecimal argIcmsStAmount) {
        // Event only on change.
        if (this.setIcmsStAmount_noev(argIcmsStAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSSTAMOUNT, argIcmsStAmount);
            }
        }
    }


    public boolean setIcmsStAmount_noev(java.math.BigDecimal argIcmsStAmount) {
        boolean ev_postable = false;
        // Same test; null over a stored amount clears it.
        if ((getDAO_().getIcmsStAmount() == null && argIcmsStAmount != null) || (getDAO_().getIcmsStAmount() != null && !getDAO_().getIcmsStAmount().equals(argIcmsStAmount))) {
            getDAO_().setIcmsStAmount(argIcmsStAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIcmsStRate() {
        // Straight DAO read.
        return getDAO_().getIcmsStRate();
    }

    @Override
    public void setIcmsStRate(java.math.BigDecimal argIcmsStRate) {
        // Event only on change.
        if (this.setIcmsStRate_noev(argIcmsStRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ICMSSTRATE, argIcmsStRate);
            }
        }
    }


    public boolean setIcmsStRate_noev(java.math.BigDecimal argIcmsStRate) {
        boolean ev_postable = false;
        // Scale-sensitive rate comparison.
        if ((getDAO_().getIcmsStRate() == null && argIcmsStRate != null) || (getDAO_().getIcmsStRate() != null && !getDAO_().getIcmsStRate().equals(argIcmsStRate))) {
            getDAO_().setIcmsStRate(argIcmsStRate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIssBasis() {
        // Straight DAO read.
        return getDAO_().getIssBasis();
    }

    @Override
    public void setIssBasis(java.math.BigDecimal argIssBasis) {
        // Event only on change.
        if (this.setIssBasis_noev(argIssBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSBASIS, argIssBasis);
            }
        }
    }


    public boolean setIssBasis_noev(java.math.BigDecimal argIssBasis) {
        boolean ev_postable = false;
        // Scale-sensitive basis comparison.
        if ((getDAO_().getIssBasis() == null && argIssBasis != null) || (getDAO_().getIssBasis() != null && !getDAO_().getIssBasis().equals(argIssBasis))) {
            getDAO_().setIssBasis(argIssBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIssAmount() {
        // Straight DAO read.
        return getDAO_().getIssAmount();
    }

    @Override
    public void setIssAmount(java.math.BigDecimal argIssAmount) {
        // Event only on change.
        if (this.setIssAmount_noev(argIssAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSAMOUNT, argIssAmount);
            }
        }
    }


    public boolean setIssAmount_noev(java.math.BigDecimal argIssAmount) {
        boolean ev_postable = false;
        // Same scale-sensitive test.
        if ((getDAO_().getIssAmount() == null && argIssAmount != null) || (getDAO_().getIssAmount() != null && !getDAO_().getIssAmount().equals(argIssAmount))) {
            getDAO_().setIssAmount(argIssAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIssRate() {
        // Straight DAO read.
        return getDAO_().getIssRate();
    }

    @Override
    public void setIssRate(java.math.BigDecimal argIssRate) {
        // Event only on change.
        if (this.setIssRate_noev(argIssRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSRATE, argIssRate);
            }
        }
    }


    public boolean setIssRate_noev(java.math.BigDecimal argIssRate) {
        boolean ev_postable = false;
        // Rate values equal in number but not in scale still count as a change.
        if ((getDAO_().getIssRate() == null && argIssRate != null) || (getDAO_().getIssRate() != null && !getDAO_().getIssRate().equals(argIssRate))) {
            getDAO_().setIssRate(argIssRate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIpiAmount() {
        // Straight DAO read.
        return getDAO_().getIpiAmount();
    }

    @Override
    public void setIpiAmount(java.math.BigDecimal argIpiAmount) {
        // Event only on change.
        if (this.setIpiAmount_noev(argIpiAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_IPIAMOUNT, argIpiAmount);
            }
        }
    }


    public boolean setIpiAmount_noev(java.math.BigDecimal argIpiAmount) {
        boolean ev_postable = false;
        // Scale-sensitive amount comparison.
        if ((getDAO_().getIpiAmount() == null && argIpiAmount != null) || (getDAO_().getIpiAmount() != null && !getDAO_().getIpiAmount().equals(argIpiAmount))) {
            getDAO_().setIpiAmount(argIpiAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIpiRate() {
        // Straight DAO read.
        return getDAO_().getIpiRate();
    }

    @Override
    public void setIpiRate(java.math.BigDecimal argIpiRate) {
        // Event only on change.
        if (this.setIpiRate_noev(argIpiRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_IPIRATE, argIpiRate);
            }
        }
    }


    public boolean setIpiRate_noev(java.math.BigDecimal argIpiRate) {
        boolean ev_postable = false;
        // Same test for the rate.
        if ((getDAO_().getIpiRate() == null && argIpiRate != null) || (getDAO_().getIpiRate() != null && !getDAO_().getIpiRate().equals(argIpiRate))) {
            getDAO_().setIpiRate(argIpiRate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getIiAmount() {
        // Straight DAO read.
        return getDAO_().getIiAmount();
    }

    @Override
    public void setIiAmount(java.math.BigDecimal argIiAmount) {
        // Event only on change.
        if (this.setIiAmount_noev(argIiAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_IIAMOUNT, argIiAmount);
            }
        }
    }


    public boolean setIiAmount_noev(java.math.BigDecimal argIiAmount) {
        boolean ev_postable = false;
        // Scale-sensitive comparison before writing.
        if ((getDAO_().getIiAmount() == null && argIiAmount != null) || (getDAO_().getIiAmount() != null && !getDAO_().getIiAmount().equals(argIiAmount))) {
            getDAO_().setIiAmount(argIiAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getPisBasis() {
        // Straight DAO read.
        return getDAO_().getPisBasis();
    }

    @Override
    public void setPisBasis(java.math.BigDecimal argPisBasis) {
        // Event only on change.
        if (this.setPisBasis_noev(argPisBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_PISBASIS, argPisBasis);
            }
        }
    }


    public boolean setPisBasis_noev(java.math.BigDecimal argPisBasis) {
        boolean ev_postable = false;
        // Same basis comparison as the other tax fields.
        if ((getDAO_().getPisBasis() == null && argPisBasis != null) || (getDAO_().getPisBasis() != null && !getDAO_().getPisBasis().equals(argPisBasis))) {
            getDAO_().setPisBasis(argPisBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getPisAmount() {
        // Straight DAO read.
        return getDAO_().getPisAmount();
    }

    @Override
    public void setPisAmount(java.math.BigDecimal argPisAmount) {
        // Event only on change.
        if (this.setPisAmount_noev(argPisAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_PISAMOUNT, argPisAmount);
            }
        }
    }


    public boolean setPisAmount_noev(java.math.BigDecimal argPisAmount) {
        boolean ev_postable = false;
        // Scale-sensitive amount test.
        if ((getDAO_().getPisAmount() == null && argPisAmount != null) || (getDAO_().getPisAmount() != null && !getDAO_().getPisAmount().equals(argPisAmount))) {
            getDAO_().setPisAmount(argPisAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getPisRate() {
        // Straight DAO read.
        return getDAO_().getPisRate();
    }

    @Override
    public void setPisRate(java.math.BigDecimal argPisRate) {
        // Event only on change.
        if (this.setPisRate_noev(argPisRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_PISRATE, argPisRate);
            }
        }
    }


    public boolean setPisRate_noev(java.math.BigDecimal argPisRate) {
        boolean ev_postable = false;
        // Scale-sensitive rate test.
        if ((getDAO_().getPisRate() == null && argPisRate != null) || (getDAO_().getPisRate() != null && !getDAO_().getPisRate().equals(argPisRate))) {
            getDAO_().setPisRate(argPisRate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getCofinsBasis() {
        // Straight DAO read.
        return getDAO_().getCofinsBasis();
    }

    @Override
    public void setCofinsBasis(java.math.BigDecimal argCofinsBasis) {
        // Event only on change.
        if (this.setCofinsBasis_noev(argCofinsBasis)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_COFINSBASIS, argCofinsBasis);
            }
        }
    }


    public boolean setCofinsBasis_noev(java.math.BigDecimal argCofinsBasis) {
        boolean ev_postable = false;
        // Same basis comparison.
        if ((getDAO_().getCofinsBasis() == null && argCofinsBasis != null) || (getDAO_().getCofinsBasis() != null && !getDAO_().getCofinsBasis().equals(argCofinsBasis))) {
            getDAO_().setCofinsBasis(argCofinsBasis);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getCofinsAmount() {
        // Straight DAO read.
        return getDAO_().getCofinsAmount();
    }

    @Override
    public void setCofinsAmount(java.math.BigDecimal argCofinsAmount) {
        // Event only on change.
        if (this.setCofinsAmount_noev(argCofinsAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_COFINSAMOUNT, argCofinsAmount);
            }
        }
    }


    public boolean setCofinsAmount_noev(java.math.BigDecimal argCofinsAmount) {
        boolean ev_postable = false;
        // Scale-sensitive amount comparison.
        if ((getDAO_().getCofinsAmount() == null && argCofinsAmount != null) || (getDAO_().getCofinsAmount() != null && !getDAO_().getCofinsAmount().equals(argCofinsAmount))) {
            getDAO_().setCofinsAmount(argCofinsAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public java.math.BigDecimal getCofinsRate() {
        // Straight DAO read.
        return getDAO_().getCofinsRate();
    }

    @Override
    public void setCofinsRate(java.math.BigDecimal argCofinsRate) {
        // Event only on change.
        if (this.setCofinsRate_noev(argCofinsRate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_COFINSRATE, argCofinsRate);
            }
        }
    }


    public boolean setCofinsRate_noev(java.math.BigDecimal argCofinsRate) {
        boolean ev_postable = false;
        // Scale-sensitive rate comparison.
        if ((getDAO_().getCofinsRate() == null && argCofinsRate != null) || (getDAO_().getCofinsRate() != null && !getDAO_().getCofinsRate().equals(argCofinsRate))) {
            getDAO_().setCofinsRate(argCofinsRate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getTaxSituationCode() {
        // Straight DAO read.
        return getDAO_().getTaxSituationCode();
    }

    @Override
    public void setTaxSituationCode(String argTaxSituationCode) {
        // Event only on change.
        if (this.setTaxSituationCode_noev(argTaxSituationCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_TAXSITUATIONCODE, argTaxSituationCode);
            }
        }
    }


    public boolean setTaxSituationCode_noev(String argTaxSituationCode) {
        boolean ev_postable = false;
        // Case-sensitive string test.
        if ((getDAO_().getTaxSituationCode() == null && argTaxSituationCode != null) || (getDAO_().getTaxSituationCode() != null && !getDAO_().getTaxSituationCode().equals(argTaxSituationCode))) {
            getDAO_().setTaxSituationCode(argTaxSituationCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getTaxGroupId() {
        // Straight DAO read.
        return getDAO_().getTaxGroupId();
    }

    @Override
    public void setTaxGroupId(String argTaxGroupId) {
        // Event only on change.
        if (this.setTaxGroupId_noev(argTaxGroupId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_TAXGROUPID, argTaxGroupId);
            }
        }
    }


    public boolean setTaxGroupId_noev(String argTaxGroupId) {
        boolean ev_postable = false;
        // Same string change test.
        if ((getDAO_().getTaxGroupId() == null && argTaxGroupId != null) || (getDAO_().getTaxGroupId() != null && !getDAO_().getTaxGroupId().equals(argTaxGroupId))) {
            getDAO_().setTaxGroupId(argTaxGroupId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getLogSequence() {
        // A null log sequence reads as 0, like the key fields.
        if (getDAO_().getLogSequence() != null) {
            return getDAO_().getLogSequence();
        }
        return 0;
    }

    @Override
    public void setLogSequence(int argLogSequence) {
        // Event only on change.
        if (this.setLogSequence_noev(argLogSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_LOGSEQUENCE, argLogSequence);
            }
        }
    }


    public boolean setLogSequence_noev(int argLogSequence) {
        boolean ev_postable = false;
        // Same Integer test as for the sequence, but with no loop over the properties. Only the
        // five key fields are cascaded to the children.
        if ((getDAO_().getLogSequence() == null && Integer.valueOf(argLogSequence) != null) || (getDAO_().getLogSequence() != null && !getDAO_().getLogSequence().equals(argLogSequence))) {
            getDAO_().setLogSequence(argLogSequence);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getRefNfe() {
        // Straight DAO read.
        return getDAO_().getRefNfe();
    }

    @Override
    public void setRefNfe(String argRefNfe) {
        // Event only on change.
        if (this.setRefNfe_noev(argRefNfe)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_REFNFE, argRefNfe);
            }
        }
    }


    public boolean setRefNfe_noev(String argRefNfe) {
        boolean ev_postable = false;
        // Null-aware, case-sensitive comparison.
        if ((getDAO_().getRefNfe() == null && argRefNfe != null) || (getDAO_().getRefNfe() != null && !getDAO_().getRefNfe().equals(argRefNfe))) {
            getDAO_().setRefNfe(argRefNfe);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIssCityCode() {
        // Straight DAO read.
        return getDAO_().getIssCityCode();
    }

    @Override
    public void setIssCityCode(String argIssCityCode) {
        // Event only on change.
        if (this.setIssCityCode_noev(argIssCityCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSCITYCODE, argIssCityCode);
            }
        }
    }


    public boolean setIssCityCode_noev(String argIssCityCode) {
        boolean ev_postable = false;
        // Same string change test.
        if ((getDAO_().getIssCityCode() == null && argIssCityCode != null) || (getDAO_().getIssCityCode() != null && !getDAO_().getIssCityCode().equals(argIssCityCode))) {
            getDAO_().setIssCityCode(argIssCityCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIssServiceCode() {
        // Straight DAO read.
        return getDAO_().getIssServiceCode();
    }

    @Override
    public void setIssServiceCode(String argIssServiceCode) {
        // Event only on change.
        if (this.setIssServiceCode_noev(argIssServiceCode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSSERVICECODE, argIssServiceCode);
            }
        }
    }


    public boolean setIssServiceCode_noev(String argIssServiceCode) {
        boolean ev_postable = false;
        // Writes only a differing code.
        if ((getDAO_().getIssServiceCode() == null && argIssServiceCode != null) || (getDAO_().getIssServiceCode() != null && !getDAO_().getIssServiceCode().equals(argIssServiceCode))) {
            getDAO_().setIssServiceCode(argIssServiceCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIssEligibleIndicator() {
        // Returns the stored indicator string as is; its format is not checked here.
        return getDAO_().getIssEligibleIndicator();
    }

    @Override
    public void setIssEligibleIndicator(String argIssEligibleIndicator) {
        // Event only on change.
        if (this.setIssEligibleIndicator_noev(argIssEligibleIndicator)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSELIGIBLEINDICATOR, argIssEligibleIndicator);
            }
        }
    }


    public boolean setIssEligibleIndicator_noev(String argIssEligibleIndicator) {
        boolean ev_postable = false;
        // Same null-aware comparison.
        if ((getDAO_().getIssEligibleIndicator() == null && argIssEligibleIndicator != null) || (getDAO_().getIssEligibleIndicator() != null && !getDAO_().getIssEligibleIndicator().equals(argIssEligibleIndicator))) {
            getDAO_().setIssEligibleIndicator(argIssEligibleIndicator);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getIssIncentiveIndicator() {
        // Straight DAO read.
        return getDAO_().getIssIncentiveIndicator();
    }

    @Override
    public void setIssIncentiveIndicator(String argIssIncentiveIndicator) {
        // Event only on change.
        if (this.setIssIncentiveIndicator_noev(argIssIncentiveIndicator)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(IPafNfeQueueItem.SET_ISSINCENTIVEINDICATOR, argIssIncentiveIndicator);
            }
        }
    }


    public boolean setIssIncentiveIndicator_noev(String argIssIncentiveIndicator) {
        boolean ev_postable = false;
        // Same string comparison; an identical indicator is not rewritten.
        if ((getDAO_().getIssIncentiveIndicator() == null && argIssIncentiveIndicator != null) || (getDAO_().getIssIncentiveIndicator() != null && !getDAO_().getIssIncentiveIndicator().equals(argIssIncentiveIndicator))) {
            getDAO_().setIssIncentiveIndicator(argIssIncentiveIndicator);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    protected IPafNfeQueueItemProperty newProperty(String argPropertyName) {
        // Builds the new child's key from this item's current retail location, workstation, queue
        // sequence and sequence, read through the getters, so unset parts become 0.
        PafNfeQueueItemPropertyId id = new PafNfeQueueItemPropertyId();
        id.setRetailLocationId(this.getRetailLocationId());
        id.setWorkstationId(this.getWorkstationId());
        id.setQueueSequence(this.getQueueSequence());
        id.setSequence(this.getSequence());
        // The property name becomes the code part of the child's key.
        id.setPropertyCode(argPropertyName);
        // DataFactory creates the child from the id. This method does not put it into _properties;
        // the inherited property logic decides what happens next.
        IPafNfeQueueItemProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeQueueItemProperty.class);
        return prop;
    }


    @Override
    @Relationship(name = "Properties")
    public List<IPafNfeQueueItemProperty> getProperties() {
        // Creates an empty list on first access, so this method never returns null. It returns the
        // live list, so adding to it directly skips the key copying and handler registration that
        // addPafNfeQueueItemProperty does.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties;
    }

    @Override
    public void setProperties(List<IPafNfeQueueItemProperty> argProperties) {
        // The first call wraps argProperties in a new HistoricalList. Later calls keep the same
        // HistoricalList object and replace its current contents through setCurrentList.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        // Walks the resulting list so every child, old or new, receives this item's key and
        // context.
        for(IPafNfeQueueItemProperty child: _properties) {
            // Children must be PafNfeQueueItemPropertyModel instances; any other implementation
            // throws ClassCastException here.
            PafNfeQueueItemPropertyModel model = (PafNfeQueueItemPropertyModel)child;
            // The _noev setters copy the key without making the children post events during a bulk
            // assignment.
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setQueueSequence_noev(getQueueSequence());
            model.setSequence_noev(getSequence());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                // The parent's origin data source is copied only when the child has none and the
                // parent has one, so a child's own source is never overwritten.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            // Registers the cascading handler for each child, but only when postEventsForChanges()
            // is true.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    @Override
    public void addPafNfeQueueItemProperty(IPafNfeQueueItemProperty argPafNfeQueueItemProperty) {
        // Lazily creates the list so the first add works on a fresh model.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        // Uses the child's public setters, so unlike setProperties a child with its own event
        // poster may post key-change events.
        argPafNfeQueueItemProperty.setOrganizationId(getOrganizationId());
        argPafNfeQueueItemProperty.setRetailLocationId(getRetailLocationId());
        argPafNfeQueueItemProperty.setWorkstationId(getWorkstationId());
        argPafNfeQueueItemProperty.setQueueSequence(getQueueSequence());
        argPafNfeQueueItemProperty.setSequence(getSequence());
        // Same origin rule as in setProperties: fill only an empty child value from a non-empty
        // parent value.
        if ((argPafNfeQueueItemProperty) instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)(argPafNfeQueueItemProperty)).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if (postEventsForChanges()) {
            // The handler is registered before the child joins the list, wrapped in an
            // EventDescriptor, and removal deregisters it the same way.
            this._eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueItemProperty));
        }
        // The child goes into the list only after its key and origin have been aligned with this
        // item.
        _properties.add(argPafNfeQueueItemProperty);
        if (postEventsForChanges()) {
            // ADD_PROPERTIES follows the add, so listeners already find the child in
            // getProperties().
            _events.post(IPafNfeQueueItem.ADD_PROPERTIES, argPafNfeQueueItemProperty);
        }
    }

    @Override
    public void removePafNfeQueueItemProperty(IPafNfeQueueItemProperty argPafNfeQueueItemProperty) {
        // Does nothing when no list exists, so removing from a fresh model posts no event.
        if (_properties != null) {
            if (postEventsForChanges()) {
                // Deregisters with a new EventDescriptor for the same child, mirroring the
                // registration in addPafNfeQueueItemProperty.
                this._eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueItemProperty));
            }
            // Removal leaves the child's key fields as they were, still matching this item.
            _properties.remove(argPafNfeQueueItemProperty);
            if (postEventsForChanges()) {
                // REMOVE_PROPERTIES is posted after removal, so listeners no longer see the child
                // in the list.
                _events.post(IPafNfeQueueItem.REMOVE_PROPERTIES, argPafNfeQueueItemProperty);
            }
        }
    }

    @Override
    public void setParent(IPafNfeQueue argParent) {
        // Stores the reference only; the child list and key fields are not touched.
        _parent = argParent;
    }

    @Override
    public IPafNfeQueue getParent() {
        return _parent;
    }

    @Override
    public Object getValue(String argFieldId) {
        // Generic field access: "Properties" goes through getProperties, which creates the list if
        // needed, so this never returns null for that id.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        // The extension is returned as stored and may be null.
        if ("PafNfeQueueItemExtension".equals(argFieldId)) {
            return _myExtension;
        }
        // Any other field id is handled by the inherited lookup.
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // The value is converted with changeToList and then routed through setProperties, so
            // keys, origin source and handlers are applied just as with a direct call.
            setProperties(changeToList(argValue, IPafNfeQueueItemProperty.class));
        } else if ("PafNfeQueueItemExtension".equals(argFieldId)) {
            // Casts directly; a value that is not an IDataModel throws ClassCastException.
            _myExtension = (IDataModel)argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // The order matters: the persistence defaults are stored and handed to the DAO, then the
        // event poster and cascading handler are built from argEM.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        // From this point the setters' _events != null check passes, so change events can be
        // posted.
        _events = new ModelEventor(this, argEM);
        // The cascading handler that setProperties and addPafNfeQueueItemProperty register for
        // each child is created here.
        _eventCascade = new CascadingHandler(this);
        // Existing children receive the same defaults and event manager. Each one is cast to
        // IDataModelImpl, which it must implement.
        if (_properties != null) {
            for(IPafNfeQueueItemProperty relationship:_properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public IDataModel getPafNfeQueueItemExt() {
        // Same object as the "PafNfeQueueItemExtension" field id returns.
        return _myExtension;
    }

    @Override
    public void setPafNfeQueueItemExt(IDataModel argExt) {
        // Replaces the extension directly, with no event.
        this._myExtension = argExt;
    }

    @Override
    public void startTransaction() {
        // A nested call during this method's own work returns at once, preventing endless
        // recursion through the children.
        if (_alreadyInStart) {
            return;
        } else {
            _alreadyInStart = true;
            // The inherited transaction start runs before the property snapshot is taken.
            super.startTransaction();
            // With no list, the savepoint stays null, and a later rollback restores null.
            _propertiesSavepoint = _properties;
            if (_properties != null) {
                // The savepoint is a new HistoricalList built from the current list, so it is a
                // different object from _properties and adding to or removing from _properties
                // does not change which object the savepoint is.
                _propertiesSavepoint = new HistoricalList(_properties);
                Iterator it = _properties.iterator();
                // Every child starts its own transaction so that each can roll back or commit
                // independently.
                while (it.hasNext()) {
                    ((IDataModel)it.next()).startTransaction();
                }
            }
            // Cleared only after all children have started, so the guard covers the whole cascade.
            _alreadyInStart = false;
        }
    }

    @Override
    public void rollbackChanges() {
        // The inherited flag stops a second rollback from running the restore again.
        if (isAlreadyRolledBack()) {
            return;
        } else {
            // The inherited rollback runs before the list is restored.
            super.rollbackChanges();
            // Restores the list object saved at startTransaction or commitTransaction, then clears
            // the savepoint so the next start or commit sets a new one.
            _properties = _propertiesSavepoint;
            _propertiesSavepoint = null;
            // Rolls back each child in the restored list.
            if (_properties != null) {
                Iterator it = _properties.iterator();
                while (it.hasNext()) {
                    ((IDataModel)it.next()).rollbackChanges();
                }
            }
        }
    }

    @Override
    public void commitTransaction() {
        // Same re-entry guard as startTransaction, for the commit cascade.
        if (_alreadyInCommit) {
            return;
        } else {
            _alreadyInCommit = true;
            // The inherited commit runs first, then the list bookkeeping.
            super.commitTransaction();
            // The committed list object becomes the restore point for a later rollback.
            _propertiesSavepoint = _properties;
            if (_properties != null) {
                Iterator it = _properties.iterator();
                // Each child commits its own pending changes.
                while (it.hasNext()) {
                    ((IDataModel)it.next()).commitTransaction();
                }
                // After commit, the live list is a new HistoricalList built from the committed
                // one, so the savepoint and _properties are separate objects again.
                _properties = new HistoricalList(_properties);
            }
            // Reset only after every child has committed.
            _alreadyInCommit = false;
        }
    }

    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
        // Default deserialization only. The transient guards come back false and the savepoint
        // comes back null, so a restored model starts outside any transaction.
        argStream.defaultReadObject();
    }


    public java.math.BigDecimal getFcpBasis() {
        return getDAO_().getFcpBasis();
    }

    /**
     * Always writes, even when the value is unchanged, and never posts an event.
     */
    public void setFcpBasis(java.math.BigDecimal argFcpBasis) {
        getDAO_().setFcpBasis(argFcpBasis);
    }

    /**
     * Straight DAO read, with no default for null.
     */
    public java.math.BigDecimal getFcpRate() {
        return getDAO_().getFcpRate();
    }

    /**
     * Direct write with no event.
     */
    public void setFcpRate(java.math.BigDecimal argFcpRate) {
        getDAO_().setFcpRate(argFcpRate);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpAmount() {
        return getDAO_().getFcpAmount();
    }

    /**
     * Direct write with no event.
     */
    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        getDAO_().setFcpAmount(argFcpAmount);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpSTBasis() {
        return getDAO_().getFcpSTBasis();
    }

    /**
     * Direct write; listeners are not notified.
     */
    public void setFcpSTBasis(java.math.BigDecimal argFcpSTBasis) {
        getDAO_().setFcpSTBasis(argFcpSTBasis);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpSTRate() {
        return getDAO_().getFcpSTRate();
    }

    /**
     * Direct write with no event.
     */
    public void setFcpSTRate(java.math.BigDecimal argFcpSTRate) {
        getDAO_().setFcpSTRate(argFcpSTRate);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpSTAmount() {
        return getDAO_().getFcpSTAmount();
    }

    /**
     * Direct write with no event.
     */
    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        getDAO_().setFcpSTAmount(argFcpSTAmount);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpSTRetBasis() {
        return getDAO_().getFcpSTRetBasis();
    }

    /**
     * Direct write; listeners are not notified.
     */
    public void setFcpSTRetBasis(java.math.BigDecimal argFcpSTRetBasis) {
        getDAO_().setFcpSTRetBasis(argFcpSTRetBasis);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpSTRetRate() {
        return getDAO_().getFcpSTRetRate();
    }

    /**
     * Direct write with no event.
     */
    public void setFcpSTRetRate(java.math.BigDecimal argFcpSTRetRate) {
        getDAO_().setFcpSTRetRate(argFcpSTRetRate);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getFcpSTRetAmount() {
        return getDAO_().getFcpSTRetAmount();
    }

    /**
     * Direct write with no event.
     */
    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        getDAO_().setFcpSTRetAmount(argFcpSTRetAmount);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getStRate() {
        return getDAO_().getStRate();
    }

    /**
     * Direct write; unlike the other rate setters, no change check is done.
     */
    public void setStRate(java.math.BigDecimal argStRate) {
        getDAO_().setStRate(argStRate);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getRedBcEfetRate() {
        return getDAO_().getRedBcEfetRate();
    }

    /**
     * Direct write with no event.
     */
    public void setRedBcEfetRate(java.math.BigDecimal argRedBcEfetRate) {
        getDAO_().setRedBcEfetRate(argRedBcEfetRate);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getBcEfetAmount() {
        return getDAO_().getBcEfetAmount();
    }

    /**
     * Direct write with no event.
     */
    public void setBcEfetAmount(java.math.BigDecimal argBcEfetAmount) {
        getDAO_().setBcEfetAmount(argBcEfetAmount);
    }

    /**
     * Straight DAO read.
     */
    public java.math.BigDecimal getIcmsEfetRate() {
        return getDAO_().getIcmsEfetRate();
    }

    /**
     * Direct write; listeners are not notified.
     */
    public void setIcmsEfetRate(java.math.BigDecimal argIcmsEfetRate) {
        getDAO_().setIcmsEfetRate(argIcmsEfetRate);
    }

    /**
     * Straight DAO read; null when unset.
     */
    public java.math.BigDecimal getIcmsEfetAmount() {
        return getDAO_().getIcmsEfetAmount();
    }

    /**
     * Direct write; like every setter in this block, it posts nothing and skips the change test.
     */
    public void setIcmsEfetAmount(java.math.BigDecimal argIcmsEfetAmount) {
        getDAO_().setIcmsEfetAmount(argIcmsEfetAmount);
    }
}
