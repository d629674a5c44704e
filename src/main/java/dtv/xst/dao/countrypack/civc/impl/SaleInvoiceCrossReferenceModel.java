/*
 * Data model for a sale invoice cross-reference record. It wraps a DAO that holds the key and
 * audit fields, and it owns a list of child property records whose key fields are kept in step
 * with its own. Each public setter delegates to a `_noev` twin, which writes the DAO only when the
 * value really differs and returns whether it did. The public setter posts a change event only in
 * that case. The transaction methods snapshot, restore or rebase the property list and then
 * recurse into each child, with flags that stop start and commit from re-entering.
 */
package dtv.xst.dao.countrypack.civc.impl;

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
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferencePropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Values live in the DAO installed by initDAO; the model itself holds only the parent link, the
 * extension, the property list with its savepoint, and the re-entrancy flags.
 */
public class SaleInvoiceCrossReferenceModel extends AbstractDataModelWithPropertyImpl<ISaleInvoiceCrossReferenceProperty> implements ISaleInvoiceCrossReference
{
    private static final long serialVersionUID = 754597201L;
    /**
     * Plain back-reference read and written only through getParentInvoice and setParentInvoice;
     * setting it posts no event and cascades nothing.
     */
    private ISaleInvoice _parentInvoice;
    /**
     * Re-entrancy guard for startTransaction; it is transient, so it reads false again after
     * deserialization.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entrancy guard for commitTransaction, with the same transient reset as the start flag.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Extension model reachable both through its own accessors and through getValue/setValue under
     * the id "SaleInvoiceCrossReferenceExtension".
     */
    private IDataModel _myExtension;
    /**
     * Child properties; stays null until getProperties, setProperties or
     * addSaleInvoiceCrossReferenceProperty creates it, and the key setters skip cascading while it
     * is null.
     */
    private HistoricalList<ISaleInvoiceCrossReferenceProperty> _properties;
    /**
     * Copy of the property list taken by startTransaction and put back by rollbackChanges; it is
     * transient, so it is lost across serialization.
     */
    private transient HistoricalList<ISaleInvoiceCrossReferenceProperty> _propertiesSavepoint;

    @Override
    public String toString()
    {
        return super.toString() + " Id: " + getObjectId();
    }

    public void initDAO()
    {
        // Must run before any getter, setter or setDependencies, because they all go through
        // _daoImpl.
        setDAO(new SaleInvoiceCrossReferenceDAO());
    }

    private SaleInvoiceCrossReferenceDAO getDAO_()
    {
        // Every accessor relies on this cast, so _daoImpl must hold a SaleInvoiceCrossReferenceDAO
        // or each call throws ClassCastException.
        return (SaleInvoiceCrossReferenceDAO)_daoImpl;
    }

    @Override
    public long getOrganizationId()
    {
        // A null DAO value is reported as 0, so callers cannot tell an unset organization id from
        // an explicit zero.
        if(getDAO_().getOrganizationId() != null)
            return getDAO_().getOrganizationId();
        return 0L;
    }

    @Override
    public void setOrganizationId(long argOrganizationId)
    {
        // Posts only when the value changed, an eventor exists and postEventsForChanges() allows
        // it; calling setOrganizationId(5) twice posts once.
        if(setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_ORGANIZATIONID, argOrganizationId);
    }

    public boolean setOrganizationId_noev(long argOrganizationId)
    {
        boolean ev_postable = false;
        // Long.valueOf never returns null, so the first half reduces to "DAO value is null". With
        // DAO null and argument 0 this counts as a change; with DAO 7 and argument 7, Long.equals
        // on the boxed argument finds them equal and nothing happens.
        if(getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null || getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))
        {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // Copies the new key into every child through its `_noev` setter, so children post no
            // events of their own; each child must be a SaleInvoiceCrossReferencePropertyModel or
            // the cast fails.
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
            }
        }
        return ev_postable;
    }

    @Override
    public long getRetailLocationId()
    {
        // Same null-to-zero mapping as getOrganizationId.
        if(getDAO_().getRetailLocationId() != null)
            return getDAO_().getRetailLocationId();
        return 0L;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId)
    {
        // Same posting rule as setOrganizationId, using the SET_RETAILLOCATIONID descriptor.
        if(setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_RETAILLOCATIONID, argRetailLocationId);
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId)
    {
        boolean ev_postable = false;
        // Change test and child cascade follow setOrganizationId_noev: an unset DAO value always
        // changes, and an equal value returns false without touching the children.
        if(getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null || getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))
        {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
            }
        }
        return ev_postable;
    }

    @Override
    public long getWorkstationId()
    {
        // Unset workstation id reads as 0.
        if(getDAO_().getWorkstationId() != null)
            return getDAO_().getWorkstationId();
        return 0L;
    }

    @Override
    public void setWorkstationId(long argWorkstationId)
    {
        if(setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_WORKSTATIONID, argWorkstationId);
    }

    public boolean setWorkstationId_noev(long argWorkstationId)
    {
        boolean ev_postable = false;
        // Same change rule as the other long keys; a change is pushed to every existing child
        // before true is returned.
        if(getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null || getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))
        {
            getDAO_().setWorkstationId(argWorkstationId);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
            }
        }
        return ev_postable;
    }

    @Override
    public long getBusinessYear()
    {
        // Unset business year reads as 0.
        if(getDAO_().getBusinessYear() != null)
            return getDAO_().getBusinessYear();
        return 0L;
    }

    @Override
    public void setBusinessYear(long argBusinessYear)
    {
        if(setBusinessYear_noev(argBusinessYear) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_BUSINESSYEAR, argBusinessYear);
    }

    public boolean setBusinessYear_noev(long argBusinessYear)
    {
        boolean ev_postable = false;
        // On a real change the new year is written and pushed to every child; an equal value
        // leaves both the DAO and the children untouched.
        if(getDAO_().getBusinessYear() == null && Long.valueOf(argBusinessYear) != null || getDAO_().getBusinessYear() != null && !getDAO_().getBusinessYear().equals(argBusinessYear))
        {
            getDAO_().setBusinessYear(argBusinessYear);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setBusinessYear_noev(argBusinessYear);
            }
        }
        return ev_postable;
    }

    @Override
    public String getSequenceId()
    {
        // Unlike the numeric getters, this returns null when the value is unset.
        return getDAO_().getSequenceId();
    }

    @Override
    public void setSequenceId(String argSequenceId)
    {
        if(setSequenceId_noev(argSequenceId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_SEQUENCEID, argSequenceId);
    }

    public boolean setSequenceId_noev(String argSequenceId)
    {
        boolean ev_postable = false;
        // A null argument over a null stored value is no change, while null over a non-null value
        // is a change, so null is written and cascaded to every child.
        if(getDAO_().getSequenceId() == null && argSequenceId != null || getDAO_().getSequenceId() != null && !getDAO_().getSequenceId().equals(argSequenceId))
        {
            getDAO_().setSequenceId(argSequenceId);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setSequenceId_noev(argSequenceId);
            }
        }
        return ev_postable;
    }

    @Override
    public long getSequenceNumber()
    {
        // Unset sequence number reads as 0.
        if(getDAO_().getSequenceNumber() != null)
            return getDAO_().getSequenceNumber();
        return 0L;
    }

    @Override
    public void setSequenceNumber(long argSequenceNumber)
    {
        if(setSequenceNumber_noev(argSequenceNumber) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_SEQUENCENUMBER, argSequenceNumber);
    }

    public boolean setSequenceNumber_noev(long argSequenceNumber)
    {
        boolean ev_postable = false;
        // Same long-key rule; for example, DAO 12 and argument 13 writes 13 and updates all
        // children.
        if(getDAO_().getSequenceNumber() == null && Long.valueOf(argSequenceNumber) != null || getDAO_().getSequenceNumber() != null && !getDAO_().getSequenceNumber().equals(argSequenceNumber))
        {
            getDAO_().setSequenceNumber(argSequenceNumber);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setSequenceNumber_noev(argSequenceNumber);
            }
        }
        return ev_postable;
    }

    @Override
    public long getTransRetailLocationId()
    {
        // Unset transaction retail location reads as 0.
        if(getDAO_().getTransRetailLocationId() != null)
            return getDAO_().getTransRetailLocationId();
        return 0L;
    }

    @Override
    public void setTransRetailLocationId(long argTransRetailLocationId)
    {
        if(setTransRetailLocationId_noev(argTransRetailLocationId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_TRANSRETAILLOCATIONID, argTransRetailLocationId);
    }

    public boolean setTransRetailLocationId_noev(long argTransRetailLocationId)
    {
        boolean ev_postable = false;
        // Changes cascade to the children exactly as for the other key fields.
        if(getDAO_().getTransRetailLocationId() == null && Long.valueOf(argTransRetailLocationId) != null || getDAO_().getTransRetailLocationId() != null && !getDAO_().getTransRetailLocationId().equals(argTransRetailLocationId))
        {
            getDAO_().setTransRetailLocationId(argTransRetailLocationId);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setTransRetailLocationId_noev(argTransRetailLocationId);
            }
        }
        return ev_postable;
    }

    @Override
    public Date getTransBusinessDate()
    {
        // Returns whatever Date object the DAO holds, or null when unset.
        return getDAO_().getTransBusinessDate();
    }

    @Override
    public void setTransBusinessDate(Date argTransBusinessDate)
    {
        if(setTransBusinessDate_noev(argTransBusinessDate) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_TRANSBUSINESSDATE, argTransBusinessDate);
    }

    public boolean setTransBusinessDate_noev(Date argTransBusinessDate)
    {
        boolean ev_postable = false;
        // Date.equals compares millisecond instants, so two Date objects for the same instant
        // count as unchanged and post nothing.
        if(getDAO_().getTransBusinessDate() == null && argTransBusinessDate != null || getDAO_().getTransBusinessDate() != null && !getDAO_().getTransBusinessDate().equals(argTransBusinessDate))
        {
            getDAO_().setTransBusinessDate(argTransBusinessDate);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setTransBusinessDate_noev(argTransBusinessDate);
            }
        }
        return ev_postable;
    }

    @Override
    public long getTransWorkstationId()
    {
        // Unset transaction workstation reads as 0.
        if(getDAO_().getTransWorkstationId() != null)
            return getDAO_().getTransWorkstationId();
        return 0L;
    }

    @Override
    public void setTransWorkstationId(long argTransWorkstationId)
    {
        if(setTransWorkstationId_noev(argTransWorkstationId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_TRANSWORKSTATIONID, argTransWorkstationId);
    }

    public boolean setTransWorkstationId_noev(long argTransWorkstationId)
    {
        boolean ev_postable = false;
        // Same change-and-cascade rule as the other long keys.
        if(getDAO_().getTransWorkstationId() == null && Long.valueOf(argTransWorkstationId) != null || getDAO_().getTransWorkstationId() != null && !getDAO_().getTransWorkstationId().equals(argTransWorkstationId))
        {
            getDAO_().setTransWorkstationId(argTransWorkstationId);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setTransWorkstationId_noev(argTransWorkstationId);
            }
        }
        return ev_postable;
    }

    @Override
    public long getTransactionSequence()
    {
        // Unset transaction sequence reads as 0.
        if(getDAO_().getTransactionSequence() != null)
            return getDAO_().getTransactionSequence();
        return 0L;
    }

    @Override
    public void setTransactionSequence(long argTransactionSequence)
    {
        if(setTransactionSequence_noev(argTransactionSequence) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
    }

    public boolean setTransactionSequence_noev(long argTransactionSequence)
    {
        boolean ev_postable = false;
        // Last of the cascaded key fields; the same set is copied in setProperties and
        // addSaleInvoiceCrossReferenceProperty.
        if(getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null || getDAO_().getTransactionSequence() != null && !getDAO_().getTransactionSequence().equals(argTransactionSequence))
        {
            getDAO_().setTransactionSequence(argTransactionSequence);
            ev_postable = true;
            if(_properties != null)
            {
                Iterator it = _properties.iterator();
                while(it.hasNext()) 
                    ((SaleInvoiceCrossReferencePropertyModel)it.next()).setTransactionSequence_noev(argTransactionSequence);
            }
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDate()
    {
        return getDAO_().getCreateDate();
    }

    @Override
    public void setCreateDate(Date argCreateDate)
    {
        if(setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_CREATEDATE, argCreateDate);
    }

    public boolean setCreateDate_noev(Date argCreateDate)
    {
        boolean ev_postable = false;
        // Audit fields are not cascaded: children keep their own create date when the parent's
        // changes.
        if(getDAO_().getCreateDate() == null && argCreateDate != null || getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))
        {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId()
    {
        return getDAO_().getCreateUserId();
    }

    @Override
    public void setCreateUserId(String argCreateUserId)
    {
        if(setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_CREATEUSERID, argCreateUserId);
    }

    public boolean setCreateUserId_noev(String argCreateUserId)
    {
        boolean ev_postable = false;
        // Same null-aware comparison as setSequenceId_noev, with no child cascade.
        if(getDAO_().getCreateUserId() == null && argCreateUserId != null || getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))
        {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate()
    {
        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(Date argUpdateDate)
    {
        if(setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_UPDATEDATE, argUpdateDate);
    }

    public boolean setUpdateDate_noev(Date argUpdateDate)
    {
        boolean ev_postable = false;
        // The update date is compared with Date.equals and stays local to this record.
        if(getDAO_().getUpdateDate() == null && argUpdateDate != null || getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))
        {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUpdateUserId()
    {
        return getDAO_().getUpdateUserId();
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId)
    {
        if(setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges())
            _events.post(ISaleInvoiceCrossReference.SET_UPDATEUSERID, argUpdateUserId);
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId)
    {
        boolean ev_postable = false;
        // The update user id changes only this record's DAO; children are untouched.
        if(getDAO_().getUpdateUserId() == null && argUpdateUserId != null || getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))
        {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    protected ISaleInvoiceCrossReferenceProperty newProperty(String argPropertyName)
    {
        // The key for the new property is built from this record's current values, so the key
        // fields should be set before properties are created.
        SaleInvoiceCrossReferencePropertyId id = new SaleInvoiceCrossReferencePropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setBusinessYear(getBusinessYear());
        id.setSequenceId(getSequenceId());
        id.setSequenceNumber(getSequenceNumber());
        id.setTransRetailLocationId(getTransRetailLocationId());
        id.setTransBusinessDate(getTransBusinessDate());
        id.setTransWorkstationId(getTransWorkstationId());
        id.setTransactionSequence(getTransactionSequence());
        // The property name becomes the property code that completes the child key.
        id.setPropertyCode(argPropertyName);
        // The new property is only returned; it is not put into _properties, so callers must add
        // it themselves.
        ISaleInvoiceCrossReferenceProperty prop = DataFactory.getInstance().createNewObject(id, ISaleInvoiceCrossReferenceProperty.class);
        return prop;
    }

    @Override
    @Relationship(name = "Properties")
    public List<ISaleInvoiceCrossReferenceProperty> getProperties()
    {
        // Creates an empty list on first call. Callers get the live list, so changing it directly
        // skips the events and key copying done by add and remove.
        if(_properties == null)
            _properties = new HistoricalList(null);
        return _properties;
    }

    @Override
    public void setProperties(List<ISaleInvoiceCrossReferenceProperty> argProperties)
    {
        // The first call wraps the given list; later calls hand the list to the existing
        // HistoricalList through setCurrentList instead of replacing the object.
        if(_properties == null)
            _properties = new HistoricalList(argProperties);
        else
            _properties.setCurrentList(argProperties);
        
        // Each child is realigned with the parent key through its `_noev` setters, so no child
        // events are posted here; audit fields are not copied.
        for (ISaleInvoiceCrossReferenceProperty child : _properties)
        {
            SaleInvoiceCrossReferencePropertyModel model = (SaleInvoiceCrossReferencePropertyModel) child;
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setWorkstationId_noev(getWorkstationId());
            model.setBusinessYear_noev(getBusinessYear());
            model.setSequenceId_noev(getSequenceId());
            model.setSequenceNumber_noev(getSequenceNumber());
            model.setTransRetailLocationId_noev(getTransRetailLocationId());
            model.setTransBusinessDate_noev(getTransBusinessDate());
            model.setTransWorkstationId_noev(getTransWorkstationId());
            model.setTransactionSequence_noev(getTransactionSequence());
            if (child instanceof IDataModelImpl)
            {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                // The child inherits the parent's origin data source only when its own is empty
                // and the parent's is not; an existing child value is never overwritten.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
                {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            if(postEventsForChanges())
            {
                // Registers the parent's cascading handler against each child, so the cascade
                // covers children supplied through setProperties as well as added ones.
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    @Override
    public void addSaleInvoiceCrossReferenceProperty(ISaleInvoiceCrossReferenceProperty argSaleInvoiceCrossReferenceProperty)
    {
        if(_properties == null)
            _properties = new HistoricalList(null);
        
        // Unlike setProperties, this uses the child's public setters, so the child may post its
        // own change events for each key field that differs.
        argSaleInvoiceCrossReferenceProperty.setOrganizationId(getOrganizationId());
        argSaleInvoiceCrossReferenceProperty.setRetailLocationId(getRetailLocationId());
        argSaleInvoiceCrossReferenceProperty.setWorkstationId(getWorkstationId());
        argSaleInvoiceCrossReferenceProperty.setBusinessYear(getBusinessYear());
        argSaleInvoiceCrossReferenceProperty.setSequenceId(getSequenceId());
        argSaleInvoiceCrossReferenceProperty.setSequenceNumber(getSequenceNumber());
        argSaleInvoiceCrossReferenceProperty.setTransRetailLocationId(getTransRetailLocationId());
        argSaleInvoiceCrossReferenceProperty.setTransBusinessDate(getTransBusinessDate());
        argSaleInvoiceCrossReferenceProperty.setTransWorkstationId(getTransWorkstationId());
        argSaleInvoiceCrossReferenceProperty.setTransactionSequence(getTransactionSequence());
        if (argSaleInvoiceCrossReferenceProperty instanceof IDataModelImpl)
        {
            IDataAccessObject childDao = ((IDataModelImpl)argSaleInvoiceCrossReferenceProperty).getDAO();
            // Same origin data source inheritance rule as in setProperties.
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
            {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        if(postEventsForChanges())
        {
            // The handler is registered before the child joins the list, and ADD_PROPERTIES is
            // posted only after it has been added.
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argSaleInvoiceCrossReferenceProperty));
        }
        _properties.add(argSaleInvoiceCrossReferenceProperty);
        if(postEventsForChanges())
        {
            _events.post(ISaleInvoiceCrossReference.ADD_PROPERTIES, argSaleInvoiceCrossReferenceProperty);
        }
    }

    @Override
    public void removeSaleInvoiceCrossReferenceProperty(ISaleInvoiceCrossReferenceProperty argSaleInvoiceCrossReferenceProperty)
    {
        // Does nothing when no property list exists yet.
        if(_properties != null)
        {
            if(postEventsForChanges())
            {
                // Deregisters the cascade first, so the REMOVE_PROPERTIES event below is the last
                // event tied to this child.
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argSaleInvoiceCrossReferenceProperty));
            }
            _properties.remove(argSaleInvoiceCrossReferenceProperty);
            if(postEventsForChanges())
            {
                _events.post(ISaleInvoiceCrossReference.REMOVE_PROPERTIES, argSaleInvoiceCrossReferenceProperty);
            }
        }
    }

    @Override
    public void setParentInvoice(ISaleInvoice argParentInvoice)
    {
        _parentInvoice = argParentInvoice;
    }

    @Override
    public ISaleInvoice getParentInvoice()
    {
        return _parentInvoice;
    }

    @Override
    public Object getValue(String argFieldId)
    {
        // Both field ids are handled here before the superclass lookup; "Properties" returns the
        // lazily created live list.
        if ("Properties".equals(argFieldId)) 
            return getProperties();
        if ("SaleInvoiceCrossReferenceExtension".equals(argFieldId)) 
            return _myExtension;
        return super.getValue(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue)
    {
        // Routes the list through setProperties, so values set by field id also get the key
        // realignment and handler registration.
        if ("Properties".equals(argFieldId)) 
            setProperties(changeToList(argValue, ISaleInvoiceCrossReferenceProperty.class));
        else if ("SaleInvoiceCrossReferenceExtension".equals(argFieldId)) 
            _myExtension = (IDataModel) argValue;
        else
            super.setValue(argFieldId, argValue);
    }

    /**
     * Wires persistence defaults, the event manager, a new eventor and a cascading handler.
     * Without this call, _events stays null and the public setters post nothing.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM)
    {
        _persistenceDefaults = argPD;
        // _daoImpl must already exist, so initDAO has to come first.
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // Only children present now receive the dependencies; addSaleInvoiceCrossReferenceProperty
        // does not call setDependencies on the children it adds.
        if(_properties != null)
        {
            for (ISaleInvoiceCrossReferenceProperty relationship : _properties)
            {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public IDataModel getSaleInvoiceCrossReferenceExt()
    {
        return _myExtension;
    }

    @Override
    public void setSaleInvoiceCrossReferenceExt(IDataModel argExt)
    {
        _myExtension = argExt;
    }

    @Override
    public void startTransaction()
    {
        // Stops re-entry if a child's startTransaction leads back into this model, which would
        // otherwise recurse without end.
        if(_alreadyInStart)
            return;
        _alreadyInStart = true;
        super.startTransaction();
        // The savepoint is null when no list exists. Otherwise it is a separate HistoricalList
        // copy, so adds and removes made later do not change the snapshot.
        _propertiesSavepoint = _properties;
        if(_properties != null)
        {
            _propertiesSavepoint = new HistoricalList(_properties);
            Iterator it = _properties.iterator();
            while(it.hasNext()) 
                ((IDataModel)it.next()).startTransaction();
        }
        _alreadyInStart = false;
    }

    @Override
    public void rollbackChanges()
    {
        // Returns early when the superclass reports this model already rolled back, which stops
        // repeated rollback through cycles.
        if(isAlreadyRolledBack())
            return;
        super.rollbackChanges();
        // Restores the list as it was at startTransaction. For example, start with [A], add B,
        // then roll back: the list is [A] again, only A is rolled back, and the savepoint is
        // cleared.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if(_properties != null)
        {
            Iterator it = _properties.iterator();
            while(it.hasNext()) 
                ((IDataModel)it.next()).rollbackChanges();
        }
    }

    @Override
    public void commitTransaction()
    {
        // Same re-entrancy guard pattern as startTransaction.
        if(_alreadyInCommit)
            return;
        _alreadyInCommit = true;
        super.commitTransaction();
        // After commit the savepoint refers to the committed list, while the property list becomes
        // a fresh HistoricalList built from it, so later changes are tracked from the committed
        // state.
        _propertiesSavepoint = _properties;
        if(_properties != null)
        {
            Iterator it = _properties.iterator();
            while(it.hasNext()) 
                ((IDataModel)it.next()).commitTransaction();
            _properties = new HistoricalList(_properties);
        }
        _alreadyInCommit = false;
    }

    private void readObject(ObjectInputStream argStream)
        throws IOException, ClassNotFoundException
    {
        // Only default deserialization runs, so the transient flags come back false and the
        // savepoint null.
        argStream.defaultReadObject();
    }

}
