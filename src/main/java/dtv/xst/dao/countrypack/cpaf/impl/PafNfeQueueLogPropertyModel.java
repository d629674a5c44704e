package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLogProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Default Transaction model implementation for PafNfeQueueLogProperty.
 */
@SuppressWarnings("all")
public class PafNfeQueueLogPropertyModel
    extends AbstractDataModelPropertiesImpl
    implements IPafNfeQueueLogProperty
{
  /**
   * Changing this value makes streams written with the old value fail to deserialize into this
   * class.
   */
  private static final long serialVersionUID = 287230080L;

  /** used to keep startTransaction from calling itself */
  private transient boolean _alreadyInStart = false;

  /** used to keep commit from being called recursively */
  private transient boolean _alreadyInCommit = false;

  /** Used to package nonserialized objects for extended model */
  private IDataModel _myExtension;


  /**
   * Returns a description of this model including its object id.
   *
   * @return String description
   */
  public String toString()
  {
    // Includes the object id so that two instances of the same type can be told apart in logs.
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   * Sets default DAO implementation.
   */
  public void initDAO()
  {
    // Must run before setDependencies, which dereferences _daoImpl without a null check.
    setDAO(new PafNfeQueueLogPropertyDAO());
  }
  
  /** @see #setDAO(IDataAccessObject) */
  private PafNfeQueueLogPropertyDAO getDAO_()
  {
    // Throws ClassCastException if _daoImpl was replaced with a DAO of any other type.
    return (PafNfeQueueLogPropertyDAO)_daoImpl;
  }
  
  /**
   * Implement a data model accessor for column organizationId.
   *
   * @return long organizationId
   */
  public long getOrganizationId()
  {
    // A null column is read as 0, so callers cannot tell an unset organization id from a stored 0.
    if(getDAO_().getOrganizationId() != null)
    {
      return getDAO_().getOrganizationId().longValue();
    }
    else
    {
      return 0L;
    }
  }
  
  /**
   * Implement a data model setter for column organizationId.
   *
   * @param long argOrganizationId
   * @see IPafNfeQueueLogProperty#setOrganizationId
   */
  public void setOrganizationId(long argOrganizationId)
  {
    // An event is posted only when the value actually changed, setDependencies has created
    // _events, and postEventsForChanges() allows it; until then the change is silent.
    if (setOrganizationId_noev(argOrganizationId) && _events != null && postEventsForChanges())
    {
      _events.post(SET_ORGANIZATIONID, argOrganizationId);
    }
  }
  
  /**
   * Implement a data model setter for column organizationId.
   *
   * @param long argOrganizationId
   * @see IPafNfeQueueLogProperty#setOrganizationId
   */
  public boolean setOrganizationId_noev(long argOrganizationId)
  {
    boolean ev_postable = false;
  
    // When the stored id is null, any argument counts as a change, including 0. The argument is
    // boxed to Long, so equals compares values; 5L against a stored 5 is no change and returns
    // false.
    if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
       || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)))
    {
      getDAO_().setOrganizationId(argOrganizationId);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column retailLocationId.
   *
   * @return long retailLocationId
   */
  public long getRetailLocationId()
  {
    // A null column is read as 0, the same as a stored 0.
    if(getDAO_().getRetailLocationId() != null)
    {
      return getDAO_().getRetailLocationId().longValue();
    }
    else
    {
      return 0L;
    }
  }
  
  /**
   * Implement a data model setter for column retailLocationId.
   *
   * @param long argRetailLocationId
   * @see IPafNfeQueueLogProperty#setRetailLocationId
   */
  public void setRetailLocationId(long argRetailLocationId)
  {
    if (setRetailLocationId_noev(argRetailLocationId) && _events != null && postEventsForChanges())
    {
      _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
    }
  }
  
  /**
   * Implement a data model setter for column retailLocationId.
   *
   * @param long argRetailLocationId
   * @see IPafNfeQueueLogProperty#setRetailLocationId
   */
  public boolean setRetailLocationId_noev(long argRetailLocationId)
  {
    boolean ev_postable = false;
  
    // A null stored value always counts as a change; otherwise the boxed Long is compared by
    // value.
    if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
       || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId)))
    {
      getDAO_().setRetailLocationId(argRetailLocationId);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column workstationId.
   *
   * @return long workstationId
   */
  public long getWorkstationId()
  {
    if(getDAO_().getWorkstationId() != null)
    {
      return getDAO_().getWorkstationId().longValue();
    }
    else
    {
      return 0L;
    }
  }
  
  /**
   * Implement a data model setter for column workstationId.
   *
   * @param long argWorkstationId
   * @see IPafNfeQueueLogProperty#setWorkstationId
   */
  public void setWorkstationId(long argWorkstationId)
  {
    if (setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges())
    {
      _events.post(SET_WORKSTATIONID, argWorkstationId);
    }
  }
  
  /**
   * Implement a data model setter for column workstationId.
   *
   * @param long argWorkstationId
   * @see IPafNfeQueueLogProperty#setWorkstationId
   */
  public boolean setWorkstationId_noev(long argWorkstationId)
  {
    boolean ev_postable = false;
  
    // A null stored value always counts as a change; otherwise the boxed Long is compared by
    // value.
    if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)
       || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId)))
    {
      getDAO_().setWorkstationId(argWorkstationId);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column sequence.
   *
   * @return int sequence
   */
  public int getSequence()
  {
    // A null column is read as 0, so an unset sequence and a stored 0 look the same here.
    if(getDAO_().getSequence() != null)
    {
      return getDAO_().getSequence().intValue();
    }
    else
    {
      return 0;
    }
  }
  
  /**
   * Implement a data model setter for column sequence.
   *
   * @param int argSequence
   * @see IPafNfeQueueLogProperty#setSequence
   */
  public void setSequence(int argSequence)
  {
    if (setSequence_noev(argSequence) && _events != null && postEventsForChanges())
    {
      _events.post(SET_SEQUENCE, argSequence);
    }
  }
  
  /**
   * Implement a data model setter for column sequence.
   *
   * @param int argSequence
   * @see IPafNfeQueueLogProperty#setSequence
   */
  public boolean setSequence_noev(int argSequence)
  {
    boolean ev_postable = false;
  
    // The argument is boxed to Integer to match the stored type; a Long would never be equal to an
    // Integer and would always count as a change.
    if ((getDAO_().getSequence() == null && Integer.valueOf(argSequence) != null)
       || (getDAO_().getSequence() != null && !getDAO_().getSequence().equals(argSequence)))
    {
      getDAO_().setSequence(argSequence);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column queueSequence.
   *
   * @return long queueSequence
   */
  public long getQueueSequence()
  {
    if(getDAO_().getQueueSequence() != null)
    {
      return getDAO_().getQueueSequence().longValue();
    }
    else
    {
      return 0L;
    }
  }
  
  /**
   * Implement a data model setter for column queueSequence.
   *
   * @param long argQueueSequence
   * @see IPafNfeQueueLogProperty#setQueueSequence
   */
  public void setQueueSequence(long argQueueSequence)
  {
    if (setQueueSequence_noev(argQueueSequence) && _events != null && postEventsForChanges())
    {
      _events.post(SET_QUEUESEQUENCE, argQueueSequence);
    }
  }
  
  /**
   * Implement a data model setter for column queueSequence.
   *
   * @param long argQueueSequence
   * @see IPafNfeQueueLogProperty#setQueueSequence
   */
  public boolean setQueueSequence_noev(long argQueueSequence)
  {
    boolean ev_postable = false;
  
    // A null stored value always counts as a change; otherwise the boxed Long is compared by
    // value.
    if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null)
       || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence().equals(argQueueSequence)))
    {
      getDAO_().setQueueSequence(argQueueSequence);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column propertyCode.
   *
   * @return String propertyCode
   */
  public String getPropertyCode()
  {
    return getDAO_().getPropertyCode();
  }
  
  /**
   * Implement a data model setter for column propertyCode.
   *
   * @param String argPropertyCode
   * @see IPafNfeQueueLogProperty#setPropertyCode
   */
  public void setPropertyCode(String argPropertyCode)
  {
    if (setPropertyCode_noev(argPropertyCode) && _events != null && postEventsForChanges())
    {
      _events.post(SET_PROPERTYCODE, argPropertyCode);
    }
  }
  
  /**
   * Implement a data model setter for column propertyCode.
   *
   * @param String argPropertyCode
   * @see IPafNfeQueueLogProperty#setPropertyCode
   */
  public boolean setPropertyCode_noev(String argPropertyCode)
  {
    boolean ev_postable = false;
  
    // A null argument over a non-null value counts as a change and stores null; null over null
    // counts as no change and posts nothing.
    if ((getDAO_().getPropertyCode() == null && argPropertyCode != null)
       || (getDAO_().getPropertyCode() != null && !getDAO_().getPropertyCode().equals(argPropertyCode)))
    {
      getDAO_().setPropertyCode(argPropertyCode);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column type.
   *
   * @return String type
   */
  public String getType()
  {
    return getDAO_().getType();
  }
  
  /**
   * Implement a data model setter for column type.
   *
   * @param String argType
   * @see IPafNfeQueueLogProperty#setType
   */
  public void setType(String argType)
  {
    if (setType_noev(argType) && _events != null && postEventsForChanges())
    {
      _events.post(SET_TYPE, argType);
    }
  }
  
  /**
   * Implement a data model setter for column type.
   *
   * @param String argType
   * @see IPafNfeQueueLogProperty#setType
   */
  public boolean setType_noev(String argType)
  {
    boolean ev_postable = false;
  
    // A null argument over a non-null value stores null and reports a change.
    if ((getDAO_().getType() == null && argType != null)
       || (getDAO_().getType() != null && !getDAO_().getType().equals(argType)))
    {
      getDAO_().setType(argType);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column stringValue.
   *
   * @return String stringValue
   */
  public String getStringValue()
  {
    return getDAO_().getStringValue();
  }
  
  /**
   * Implement a data model setter for column stringValue.
   *
   * @param String argStringValue
   * @see IPafNfeQueueLogProperty#setStringValue
   */
  public void setStringValue(String argStringValue)
  {
    if (setStringValue_noev(argStringValue) && _events != null && postEventsForChanges())
    {
      _events.post(SET_STRINGVALUE, argStringValue);
    }
  }
  
  /**
   * Implement a data model setter for column stringValue.
   *
   * @param String argStringValue
   * @see IPafNfeQueueLogProperty#setStringValue
   */
  public boolean setStringValue_noev(String argStringValue)
  {
    boolean ev_postable = false;
  
    // The comparison is case-sensitive and exact, so "a" over "A" counts as a change.
    if ((getDAO_().getStringValue() == null && argStringValue != null)
       || (getDAO_().getStringValue() != null && !getDAO_().getStringValue().equals(argStringValue)))
    {
      getDAO_().setStringValue(argStringValue);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column dateValue.
   *
   * @return java.util.Date dateValue
   */
  public java.util.Date getDateValue()
  {
    return getDAO_().getDateValue();
  }
  
  /**
   * Implement a data model setter for column dateValue.
   *
   * @param java.util.Date argDateValue
   * @see IPafNfeQueueLogProperty#setDateValue
   */
  public void setDateValue(java.util.Date argDateValue)
  {
    if (setDateValue_noev(argDateValue) && _events != null && postEventsForChanges())
    {
      _events.post(SET_DATEVALUE, argDateValue);
    }
  }
  
  /**
   * Implement a data model setter for column dateValue.
   *
   * @param java.util.Date argDateValue
   * @see IPafNfeQueueLogProperty#setDateValue
   */
  public boolean setDateValue_noev(java.util.Date argDateValue)
  {
    boolean ev_postable = false;
  
    // Dates are compared by millisecond value, so a different Date instance with the same time is
    // no change.
    if ((getDAO_().getDateValue() == null && argDateValue != null)
       || (getDAO_().getDateValue() != null && !getDAO_().getDateValue().equals(argDateValue)))
    {
      getDAO_().setDateValue(argDateValue);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column decimalValue.
   *
   * @return java.math.BigDecimal decimalValue
   */
  public java.math.BigDecimal getDecimalValue()
  {
    return getDAO_().getDecimalValue();
  }
  
  /**
   * Implement a data model setter for column decimalValue.
   *
   * @param java.math.BigDecimal argDecimalValue
   * @see IPafNfeQueueLogProperty#setDecimalValue
   */
  public void setDecimalValue(java.math.BigDecimal argDecimalValue)
  {
    if (setDecimalValue_noev(argDecimalValue) && _events != null && postEventsForChanges())
    {
      _events.post(SET_DECIMALVALUE, argDecimalValue);
    }
  }
  
  /**
   * Implement a data model setter for column decimalValue.
   *
   * @param java.math.BigDecimal argDecimalValue
   * @see IPafNfeQueueLogProperty#setDecimalValue
   */
  public boolean setDecimalValue_noev(java.math.BigDecimal argDecimalValue)
  {
    boolean ev_postable = false;
  
    // BigDecimal.equals also compares scale, so 1.00 over a stored 1.0 counts as a change and
    // posts an event.
    if ((getDAO_().getDecimalValue() == null && argDecimalValue != null)
       || (getDAO_().getDecimalValue() != null && !getDAO_().getDecimalValue().equals(argDecimalValue)))
    {
      getDAO_().setDecimalValue(argDecimalValue);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column createDate.
   *
   * @return java.util.Date createDate
   */
  public java.util.Date getCreateDate()
  {
    return getDAO_().getCreateDate();
  }
  
  /**
   * Implement a data model setter for column createDate.
   *
   * @param java.util.Date argCreateDate
   * @see IPafNfeQueueLogProperty#setCreateDate
   */
  public void setCreateDate(java.util.Date argCreateDate)
  {
    if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges())
    {
      _events.post(SET_CREATEDATE, argCreateDate);
    }
  }
  
  /**
   * Implement a data model setter for column createDate.
   *
   * @param java.util.Date argCreateDate
   * @see IPafNfeQueueLogProperty#setCreateDate
   */
  public boolean setCreateDate_noev(java.util.Date argCreateDate)
  {
    boolean ev_postable = false;
  
    // Dates are compared by millisecond value; null handling follows the other setters.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null)
       || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)))
    {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column createUserId.
   *
   * @return String createUserId
   */
  public String getCreateUserId()
  {
    return getDAO_().getCreateUserId();
  }
  
  /**
   * Implement a data model setter for column createUserId.
   *
   * @param String argCreateUserId
   * @see IPafNfeQueueLogProperty#setCreateUserId
   */
  public void setCreateUserId(String argCreateUserId)
  {
    if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges())
    {
      _events.post(SET_CREATEUSERID, argCreateUserId);
    }
  }
  
  /**
   * Implement a data model setter for column createUserId.
   *
   * @param String argCreateUserId
   * @see IPafNfeQueueLogProperty#setCreateUserId
   */
  public boolean setCreateUserId_noev(String argCreateUserId)
  {
    boolean ev_postable = false;
  
    // A null argument over a non-null value stores null and reports a change.
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
       || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)))
    {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column updateDate.
   *
   * @return java.util.Date updateDate
   */
  public java.util.Date getUpdateDate()
  {
    return getDAO_().getUpdateDate();
  }
  
  /**
   * Implement a data model setter for column updateDate.
   *
   * @param java.util.Date argUpdateDate
   * @see IPafNfeQueueLogProperty#setUpdateDate
   */
  public void setUpdateDate(java.util.Date argUpdateDate)
  {
    if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges())
    {
      _events.post(SET_UPDATEDATE, argUpdateDate);
    }
  }
  
  /**
   * Implement a data model setter for column updateDate.
   *
   * @param java.util.Date argUpdateDate
   * @see IPafNfeQueueLogProperty#setUpdateDate
   */
  public boolean setUpdateDate_noev(java.util.Date argUpdateDate)
  {
    boolean ev_postable = false;
  
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
       || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)))
    {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  /**
   * Implement a data model accessor for column updateUserId.
   *
   * @return String updateUserId
   */
  public String getUpdateUserId()
  {
    return getDAO_().getUpdateUserId();
  }
  
  /**
   * Implement a data model setter for column updateUserId.
   *
   * @param String argUpdateUserId
   * @see IPafNfeQueueLogProperty#setUpdateUserId
   */
  public void setUpdateUserId(String argUpdateUserId)
  {
    if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges())
    {
      _events.post(SET_UPDATEUSERID, argUpdateUserId);
    }
  }
  
  /**
   * Implement a data model setter for column updateUserId.
   *
   * @param String argUpdateUserId
   * @see IPafNfeQueueLogProperty#setUpdateUserId
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId)
  {
    boolean ev_postable = false;
  
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
       || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)))
    {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    
    return ev_postable;
  }
  
  
  /**
   * Access the value for the specified field by name.
   *
   * @param String argFieldId
   * @return Object value for field
   */
  public Object getValue(String argFieldId)
  {
    // Only this key is served from the model itself; all other field ids go to the superclass.
    if ("PafNfeQueueLogPropertyExtension".equals(argFieldId))
    {
      return _myExtension;
    }
    
    return super.getValue(argFieldId);
  }
  
  /**
   * Sets a value for the specified field by name.
   *
   * @param String argFieldId
   * @param Object argValue
   */
  public void setValue(String argFieldId, Object argValue)
  {
    if ("PafNfeQueueLogPropertyExtension".equals(argFieldId))
    {
      // Throws ClassCastException for any value that is not an IDataModel; passing null clears the
      // extension.
      _myExtension = (IDataModel)argValue;
    }
    else
    {
      super.setValue(argFieldId, argValue);
    }
  }
  
  /**
   * Initialization of runtime dependencies.
   *
   * @param argPD IPersistenceDefaults
   * @param argEM EventManager
   * @see dtv.data2.access.IDataModel#setDependencies
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM)
  {
    // _daoImpl must already be set by initDAO, or this step throws NullPointerException.
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    // Setters start posting events only after this point, because they skip posting while _events
    // is null.
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);
  }
  
  /**
   * Starts a transaction on this model, guarding against recursive calls.
   *
   * @see dtv.data2.access.IDataModel#startTransaction()
   */
  public void startTransaction()
  {
    // prevent startTransaction() from being called recursively
    if (_alreadyInStart)
    {
      return;
    }
    // If super.startTransaction() throws, the flag stays set and every later call returns without
    // starting a transaction.
    _alreadyInStart = true;
  
    super.startTransaction();
  
    _alreadyInStart = false;
  }
  
  /**
   * @see dtv.data2.access.IDataModel#rollbackChanges()
   */
  public void rollbackChanges()
  {
    // Rolling back a model a second time does nothing.
    if (isAlreadyRolledBack())
    {
      return;
    }
  
    super.rollbackChanges();
  }
  
  /**
   * @see dtv.data2.access.IDataModel#commitTransaction()
   */
  public void commitTransaction()
  {
    // prevent commit from being called recursively
    if (_alreadyInCommit)
    {
      return;
    }
    // If super.commitTransaction() throws, the flag stays set and every later commit on this
    // instance returns immediately.
    _alreadyInCommit = true;
  
    super.commitTransaction();
  
    _alreadyInCommit = false;
  }
  
  /**
   * Restores the serialized state using default de-serialization.
   */
  private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException
  {
    // The transient flags are not in the stream, so they come back false.
    argStream.defaultReadObject();
  }
}
