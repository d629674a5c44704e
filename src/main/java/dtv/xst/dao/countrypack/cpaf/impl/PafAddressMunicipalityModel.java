/*
 * Holds one address municipality record in memory on top of a PafAddressMunicipalityDAO. It
 * exposes the record's columns through getters and setters and links it to a parent municipality
 * and to a list of property children. Each public setter calls its _noev twin, which writes the
 * DAO only when the value differs and reports whether it did; only then is a change event posted.
 * Organization and municipality id changes are pushed down to every loaded property, and
 * setDependencies must run before events can be posted. startTransaction, commitTransaction and
 * rollbackChanges save, keep or restore the parent and property references and then recurse into
 * them.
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
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipalityProperty;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityPropertyId;

import java.util.Iterator;
import java.util.List;

/**
 * Builds on the property-aware base model, whose type parameter lets it create
 * IPafAddressMunicipalityProperty children through newProperty.
 */
public class PafAddressMunicipalityModel
    extends AbstractDataModelWithPropertyImpl<IPafAddressMunicipalityProperty>
    implements IPafAddressMunicipality  {
  private static final long serialVersionUID = -409505829L;

  /**
   * Set while startTransaction runs, so a path through the object graph that leads back here
   * returns at once instead of recursing; being transient, it is false again after
   * deserialization.
   */
  private transient boolean _alreadyInStart = false;
  /**
   * Same guard as _alreadyInStart, but for commitTransaction.
   */
  private transient boolean _alreadyInCommit = false;

  /**
   * Extension model reached through the field id PafAddressMunicipalityExtension in getValue and
   * setValue, or through getPafAddressMunicipalityExt; it takes no part in transactions or
   * setDependencies.
   */
  private IDataModel _myExtension;

  /**
   * Loaded parent record; setParentMunicipality also mirrors its municipality id into this
   * record's parent key in the DAO.
   */
  private IPafAddressMunicipality _parentMunicipality;
  /**
   * Parent reference taken at startTransaction or commitTransaction and put back by
   * rollbackChanges, which then clears it.
   */
  private transient IPafAddressMunicipality _parentMunicipalitySavepoint;

  /**
   * Property children, null until first read, set or added; the organization and municipality id
   * setters walk this list to keep the child keys in step.
   */
  private HistoricalList<IPafAddressMunicipalityProperty> _properties;

  /**
   * Property list saved at startTransaction or commitTransaction, which rollbackChanges swaps back
   * in as the current list.
   */
  private transient HistoricalList<IPafAddressMunicipalityProperty> _propertiesSavepoint;

  public PafAddressMunicipalityModel() {
    super();
  }

  @Override
  public String toString() {
    // Appends the object id so log lines can tell records of this type apart.
    return super.toString() + " Id: " + getObjectId();
  }

  public void initDAO() {
    // Must run before any accessor, since getDAO_ casts _daoImpl to this DAO type.
    setDAO(new PafAddressMunicipalityDAO());
  }

  private PafAddressMunicipalityDAO getDAO_() {
    // The cast assumes a PafAddressMunicipalityDAO is installed; any other DAO type makes every
    // accessor throw ClassCastException.
    return (dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO)this._daoImpl;
  }

  /**
   * <BR>COLUMN_NAME = ORGANIZATION_ID<BR> Description = Organization Id
   * 
   */
  public long getOrganizationId() {
    // A null key in the DAO reads as 0, so a record with no organization id yet and one with id 0
    // look the same to callers.
    if (getDAO_().getOrganizationId() != null ) {
      return getDAO_().getOrganizationId().longValue();
    }
    return 0;
  }

  /**
   * <BR>COLUMN_NAME = ORGANIZATION_ID<BR> Description = Organization Id
   * 
   */
  public void setOrganizationId(long argOrganizationId) {
    // The event is posted only when the _noev call reports a real change, setDependencies has
    // created _events, and postEventsForChanges allows it.
    if (setOrganizationId_noev(argOrganizationId)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_ORGANIZATIONID, argOrganizationId);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    // The value counts as changed when nothing is stored yet or the stored Long differs; the long
    // argument is boxed for equals, so storing 5 and then setting 5 returns false and posts no
    // event, while setting 0 on a null key writes 0 and returns true.
    if ((getDAO_().getOrganizationId() == null && 
        Long.valueOf(argOrganizationId) != null) || 
        (getDAO_().getOrganizationId() != null && 
        !getDAO_().getOrganizationId().equals(argOrganizationId))) 
    {
      getDAO_().setOrganizationId(argOrganizationId);
      ev_postable = true;
      // Only children already loaded are updated, and through their _noev setters, so the children
      // post no events of their own for this key change.
      if (_properties != null) {
        for (Iterator it = _properties.iterator(); it.hasNext();) {
            ((PafAddressMunicipalityPropertyModel) it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = MUNICIPALITY_ID<BR> Description = Municipality id
   * 
   */
  public long getMunicipalityId() {
    // Reads 0 when no municipality id is stored, which is also the key newProperty would give a
    // new child.
    if (getDAO_().getMunicipalityId() != null ) {
      return getDAO_().getMunicipalityId().longValue();
    }
    return 0;
  }

  /**
   * <BR>COLUMN_NAME = MUNICIPALITY_ID<BR> Description = Municipality id
   * 
   */
  public void setMunicipalityId(long argMunicipalityId) {
    if (setMunicipalityId_noev(argMunicipalityId)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_MUNICIPALITYID, argMunicipalityId);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setMunicipalityId_noev(long argMunicipalityId) {
    boolean ev_postable = false;
    if ((getDAO_().getMunicipalityId() == null && 
        Long.valueOf(argMunicipalityId) != null) || 
        (getDAO_().getMunicipalityId() != null && 
        !getDAO_().getMunicipalityId().equals(argMunicipalityId))) 
    {
      getDAO_().setMunicipalityId(argMunicipalityId);
      ev_postable = true;
      // Keeps each loaded property's municipality key equal to this record's, so changing the id
      // carries the properties along with it.
      if (_properties != null) {
        for (Iterator it = _properties.iterator(); it.hasNext();) {
            ((PafAddressMunicipalityPropertyModel) it.next()).setMunicipalityId_noev(argMunicipalityId);
        }
      }
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = CREATE_DATE<BR> Description = Creation date
   * 
   */
  public java.util.Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  /**
   * <BR>COLUMN_NAME = CREATE_DATE<BR> Description = Creation date
   * 
   */
  public void setCreateDate(java.util.Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_CREATEDATE, argCreateDate);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setCreateDate_noev(java.util.Date argCreateDate) {
    boolean ev_postable = false;
    // Date.equals compares milliseconds, so two dates at the same instant count as equal; setting
    // null over a stored date is a change, while null over null is not.
    if ((getDAO_().getCreateDate() == null &&
        argCreateDate != null) ||
        (getDAO_().getCreateDate() != null &&
        !getDAO_().getCreateDate().equals(argCreateDate)))
    {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = CREATE_USER_ID<BR> Description = Creation user
   * 
   */
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  /**
   * <BR>COLUMN_NAME = CREATE_USER_ID<BR> Description = Creation user
   * 
   */
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_CREATEUSERID, argCreateUserId);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // String comparison is case-sensitive, so changing only the letter case still writes the DAO
    // and, through the public setter, posts an event.
    if ((getDAO_().getCreateUserId() == null &&
        argCreateUserId != null) ||
        (getDAO_().getCreateUserId() != null &&
        !getDAO_().getCreateUserId().equals(argCreateUserId)))
    {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = UPDATE_DATE<BR> Description = Last update date
   * 
   */
  public java.util.Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /**
   * <BR>COLUMN_NAME = UPDATE_DATE<BR> Description = Last update date
   * 
   */
  public void setUpdateDate(java.util.Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_UPDATEDATE, argUpdateDate);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setUpdateDate_noev(java.util.Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null &&
        argUpdateDate != null) ||
        (getDAO_().getUpdateDate() != null &&
        !getDAO_().getUpdateDate().equals(argUpdateDate)))
    {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = UPDATE_USER_ID<BR> Description = Last update user
   * 
   */
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  /**
   * <BR>COLUMN_NAME = UPDATE_USER_ID<BR> Description = Last update user
   * 
   */
  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_UPDATEUSERID, argUpdateUserId);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null &&
        argUpdateUserId != null) ||
        (getDAO_().getUpdateUserId() != null &&
        !getDAO_().getUpdateUserId().equals(argUpdateUserId)))
    {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = UF<BR> Description = Province
   * 
   */
  public String getUf() {
    return getDAO_().getUf();
  }

  /**
   * <BR>COLUMN_NAME = UF<BR> Description = Province
   * 
   */
  public void setUf(String argUf) {
    if (setUf_noev(argUf)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_UF, argUf);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setUf_noev(String argUf) {
    boolean ev_postable = false;
    if ((getDAO_().getUf() == null &&
        argUf != null) ||
        (getDAO_().getUf() != null &&
        !getDAO_().getUf().equals(argUf)))
    {
      getDAO_().setUf(argUf);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = NAME<BR> Description = Name
   * 
   */
  public String getName() {
    return getDAO_().getName();
  }

  /**
   * <BR>COLUMN_NAME = NAME<BR> Description = Name
   * 
   */
  public void setName(String argName) {
    if (setName_noev(argName)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_NAME, argName);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setName_noev(String argName) {
    boolean ev_postable = false;
    if ((getDAO_().getName() == null &&
        argName != null) ||
        (getDAO_().getName() != null &&
        !getDAO_().getName().equals(argName)))
    {
      getDAO_().setName(argName);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = IBGE_CODE<BR> Description = IBGE City Code
   * 
   */
  public String getIbgeCityCode() {
    return getDAO_().getIbgeCityCode();
  }

  /**
   * <BR>COLUMN_NAME = IBGE_CODE<BR> Description = IBGE City Code
   * 
   */
  public void setIbgeCityCode(String argIbgeCityCode) {
    if (setIbgeCityCode_noev(argIbgeCityCode)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_IBGECITYCODE, argIbgeCityCode);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setIbgeCityCode_noev(String argIbgeCityCode) {
    boolean ev_postable = false;
    if ((getDAO_().getIbgeCityCode() == null &&
        argIbgeCityCode != null) ||
        (getDAO_().getIbgeCityCode() != null &&
        !getDAO_().getIbgeCityCode().equals(argIbgeCityCode)))
    {
      getDAO_().setIbgeCityCode(argIbgeCityCode);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = POSTAL_CODE_START<BR> Description = Initial postal code
   * 
   */
  public String getPostalCodeStart() {
    return getDAO_().getPostalCodeStart();
  }

  /**
   * <BR>COLUMN_NAME = POSTAL_CODE_START<BR> Description = Initial postal code
   * 
   */
  public void setPostalCodeStart(String argPostalCodeStart) {
    if (setPostalCodeStart_noev(argPostalCodeStart)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_POSTALCODESTART, argPostalCodeStart);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setPostalCodeStart_noev(String argPostalCodeStart) {
    boolean ev_postable = false;
    if ((getDAO_().getPostalCodeStart() == null &&
        argPostalCodeStart != null) ||
        (getDAO_().getPostalCodeStart() != null &&
        !getDAO_().getPostalCodeStart().equals(argPostalCodeStart)))
    {
      getDAO_().setPostalCodeStart(argPostalCodeStart);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = POSTAL_CODE_END<BR> Description = Final postal code
   * 
   */
  public String getPostalCodeEnd() {
    return getDAO_().getPostalCodeEnd();
  }

  /**
   * <BR>COLUMN_NAME = POSTAL_CODE_END<BR> Description = Final postal code
   * 
   */
  public void setPostalCodeEnd(String argPostalCodeEnd) {
    if (setPostalCodeEnd_noev(argPostalCodeEnd)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_POSTALCODEEND, argPostalCodeEnd);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setPostalCodeEnd_noev(String argPostalCodeEnd) {
    boolean ev_postable = false;
    if ((getDAO_().getPostalCodeEnd() == null &&
        argPostalCodeEnd != null) ||
        (getDAO_().getPostalCodeEnd() != null &&
        !getDAO_().getPostalCodeEnd().equals(argPostalCodeEnd)))
    {
      getDAO_().setPostalCodeEnd(argPostalCodeEnd);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = PARENT_MUNICIPALITY_ID<BR> Description = Parent
   * Municipality Id
   * 
   */
  public long getParentMunicipalityId() {
    // Reads 0 when there is no parent, including after setParentMunicipality(null) has cleared the
    // stored key.
    if (getDAO_().getParentMunicipalityId() != null ) {
      return getDAO_().getParentMunicipalityId().longValue();
    }
    return 0;
  }

  /**
   * <BR>COLUMN_NAME = PARENT_MUNICIPALITY_ID<BR> Description = Parent
   * Municipality Id
   * 
   */
  public void setParentMunicipalityId(long argParentMunicipalityId) {
    if (setParentMunicipalityId_noev(argParentMunicipalityId)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_PARENTMUNICIPALITYID, argParentMunicipalityId);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setParentMunicipalityId_noev(long argParentMunicipalityId) {
    boolean ev_postable = false;
    // Unlike the organization and municipality ids, this key is not copied to the property
    // children, which are keyed by this record's own municipality id.
    if ((getDAO_().getParentMunicipalityId() == null && 
        Long.valueOf(argParentMunicipalityId) != null) || 
        (getDAO_().getParentMunicipalityId() != null && 
        !getDAO_().getParentMunicipalityId().equals(argParentMunicipalityId))) 
    {
      // Only the stored key changes here; the loaded _parentMunicipality object is left as it was
      // until setParentMunicipality is called.
      getDAO_().setParentMunicipalityId(argParentMunicipalityId);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = LOC_IN_SIT<BR> Description = Location in the Site
   * 
   */
  public String getLocInSit() {
    return getDAO_().getLocInSit();
  }

  /**
   * <BR>COLUMN_NAME = LOC_IN_SIT<BR> Description = Location in the Site
   * 
   */
  public void setLocInSit(String argLocInSit) {
    if (setLocInSit_noev(argLocInSit)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_LOCINSIT, argLocInSit);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setLocInSit_noev(String argLocInSit) {
    boolean ev_postable = false;
    if ((getDAO_().getLocInSit() == null &&
        argLocInSit != null) ||
        (getDAO_().getLocInSit() != null &&
        !getDAO_().getLocInSit().equals(argLocInSit)))
    {
      getDAO_().setLocInSit(argLocInSit);
      ev_postable = true;
    }
    return ev_postable;
  }

  /**
   * <BR>COLUMN_NAME = LOC_IN_TIPO_LOC<BR> Description = register entry in
   * Tipo Localidade
   * 
   */
  public String getLocInTipoLoc() {
    return getDAO_().getLocInTipoLoc();
  }

  /**
   * <BR>COLUMN_NAME = LOC_IN_TIPO_LOC<BR> Description = register entry in
   * Tipo Localidade
   * 
   */
  public void setLocInTipoLoc(String argLocInTipoLoc) {
    if (setLocInTipoLoc_noev(argLocInTipoLoc)) {
    if (_events != null && postEventsForChanges()) {
      _events.post(IPafAddressMunicipality.SET_LOCINTIPOLOC, argLocInTipoLoc);
    }
    }
  }

  /**
   * Standard setter method for non-case values. This method does not trigger 
   * any events.
   */
  public boolean setLocInTipoLoc_noev(String argLocInTipoLoc) {
    boolean ev_postable = false;
    if ((getDAO_().getLocInTipoLoc() == null &&
        argLocInTipoLoc != null) ||
        (getDAO_().getLocInTipoLoc() != null &&
        !getDAO_().getLocInTipoLoc().equals(argLocInTipoLoc)))
    {
      getDAO_().setLocInTipoLoc(argLocInTipoLoc);
      ev_postable = true;
    }
    return ev_postable;
  }

  @Override
  protected IPafAddressMunicipalityProperty newProperty(String argPropertyName) {
    // Builds the child key from this record's municipality id and the property name, then lets
    // DataFactory create the model; if no municipality id is set yet, the child is keyed to 0.
    PafAddressMunicipalityPropertyId id = new PafAddressMunicipalityPropertyId();
    id.setMunicipalityId(this.getMunicipalityId());
    id.setPropertyCode(argPropertyName);
    IPafAddressMunicipalityProperty prop =
        DataFactory.getInstance().createNewObject(
            id
            , IPafAddressMunicipalityProperty.class);
    return prop;
  }

	@Relationship(name = "ParentMunicipality")
	public IPafAddressMunicipality getParentMunicipality() {
		return _parentMunicipality;
	}

	public void setParentMunicipality(IPafAddressMunicipality argParentMunicipality) {
	  // Clearing the parent also clears the stored parent key, and when events are on it stops
	  // cascading the old parent's events to this record.
	  if ( argParentMunicipality == null) {
	    ((PafAddressMunicipalityDAO)_daoImpl).setParentMunicipalityId(null);
	    if (_parentMunicipality != null && postEventsForChanges()) {
	      _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(_parentMunicipality));
	    }
	  } else {
	    ((PafAddressMunicipalityDAO)_daoImpl).setParentMunicipalityId(argParentMunicipality.getMunicipalityId());
	    if (postEventsForChanges()) {
	      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argParentMunicipality));
	    }
	  }
	  // The field is updated only after the handler work, so the null branch can still deregister
	  // the old parent it reads from the field.
	  _parentMunicipality = argParentMunicipality;
	  if (postEventsForChanges()) {
	    // Posted on every call, even when the same parent is set again, because this method makes
	    // no change check.
	    _events.post(SET_PARENTMUNICIPALITY, argParentMunicipality);
	  }
	}

	@Relationship(name = "Properties")
	public List<IPafAddressMunicipalityProperty> getProperties() {
		// Creates an empty list on first read so callers can iterate or add without a null check;
		// the cast on null selects the List constructor.
		if (_properties == null) {
			_properties = new HistoricalList<IPafAddressMunicipalityProperty>(
					(List<IPafAddressMunicipalityProperty>) null);
		}
		return _properties;
	}

	public void setProperties(List<IPafAddressMunicipalityProperty> argProperties) {
	  // The first call wraps the given list; later calls hand the new contents to the existing
	  // HistoricalList, so _properties stays the same object.
	  if (_properties == null) {
	    _properties =  new HistoricalList<IPafAddressMunicipalityProperty>(argProperties);
	  } else {
	    _properties.setCurrentList(argProperties);
	  }
	  // Every child, new or already present, is given this record's keys through the _noev
	  // setters, so no per-child set events fire.
	  for ( IPafAddressMunicipalityProperty child : _properties) {
	    PafAddressMunicipalityPropertyModel model =  ((PafAddressMunicipalityPropertyModel)child);
	    // Foreign keys from parent must be set on the child when it's associated parent sets it's foreign key
      model.setOrganizationId_noev(getOrganizationId());
      model.setMunicipalityId_noev(getMunicipalityId());

      // forward the OriginDataSouce attribute to the children
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
        // The origin data source is copied only when the child has none and this record has one,
        // so a value the child already holds is never overwritten.
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
	    if (postEventsForChanges()) {
        // Registers the cascading handler for each child, so the child's events reach this
        // record's handler.
        _eventManager.registerEventHandler(_eventCascade, child);
      }
	  }
	}

	public void addPafAddressMunicipalityProperty(IPafAddressMunicipalityProperty argPafAddressMunicipalityProperty) {
	  if (_properties == null) {
      _properties =  new HistoricalList<IPafAddressMunicipalityProperty>((List<IPafAddressMunicipalityProperty>) null);
    }
	  // Foreign keys from parent must be set on the child when it's associated parent sets it's foreign key
    argPafAddressMunicipalityProperty.setOrganizationId(getOrganizationId());
    argPafAddressMunicipalityProperty.setMunicipalityId(getMunicipalityId());
    // forward the OriginDataSouce attribute to the children
    if (argPafAddressMunicipalityProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl) argPafAddressMunicipalityProperty).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
	  if (postEventsForChanges()) {
      // The handler is registered before the child joins the list and before ADD_PROPERTIES is
      // posted.
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafAddressMunicipalityProperty));
    }
	  _properties.add(argPafAddressMunicipalityProperty);
	  if (postEventsForChanges()) {
      _events.post(ADD_PROPERTIES, argPafAddressMunicipalityProperty);
	  }
	}

	public void removePafAddressMunicipalityProperty(IPafAddressMunicipalityProperty argPafAddressMunicipalityProperty) {
	  // Does nothing when no list exists yet; otherwise REMOVE_PROPERTIES is posted after the
	  // remove call, whether or not the child was in the list.
	  if (_properties != null) {
      if (postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafAddressMunicipalityProperty));
      }
      _properties.remove(argPafAddressMunicipalityProperty);
      if (postEventsForChanges()) {
          _events.post(REMOVE_PROPERTIES, argPafAddressMunicipalityProperty);
      }
	  }
	}

	public Object getValue(String argFieldId) {
		// Handles the two relationship names and the extension here; any other field id goes to
		// the base class.
		if ("ParentMunicipality".equals(argFieldId)) {
			return getParentMunicipality();
		} else if ("Properties".equals(argFieldId)) {
			return getProperties();
		} else if ("PafAddressMunicipalityExtension".equals(argFieldId)) {
			return _myExtension;
		}
		return super.getValue(argFieldId);
	}

	public void setValue(String argFieldId, Object argValue) {
		if ("ParentMunicipality".equals(argFieldId)) {
			setParentMunicipality((IPafAddressMunicipality) argValue);
		} else if ("Properties".equals(argFieldId)) {
			// changeToList adapts the incoming value to a property list before setProperties
			// re-keys each child and registers its handler.
			setProperties(changeToList(argValue, IPafAddressMunicipalityProperty.class));
		} else if ("PafAddressMunicipalityExtension".equals(argFieldId)) {
			_myExtension = (IDataModel) argValue;
		} else {
			super.setValue(argFieldId, argValue);
		}
	}

	/**
	 * Installs the persistence defaults and event plumbing and pushes the same pair down to the
	 * parent and any loaded properties; the setters check _events for null, so they post nothing
	 * until this runs.
	 */
	public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
	  _persistenceDefaults = argPD;
	  _daoImpl.setPersistenceDefaults(argPD);
	  _eventManager = argEM;
	  _events = new ModelEventor(this, argEM);
	  _eventCascade = new CascadingHandler(this);
    // The casts assume the related objects are IDataModelImpl instances.
    if (_parentMunicipality != null) {
      ((IDataModelImpl) _parentMunicipality).setDependencies(argPD, argEM);
    }
    if (_properties != null) {
      for (IPafAddressMunicipalityProperty relationship : _properties) {
        ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
      }
    }
  }

	/** {@inheritDoc} */
  public IDataModel getPafAddressMunicipalityExt() {
      return this._myExtension;
  }

  /** {@inheritDoc} */
  public void setPafAddressMunicipalityExt(IDataModel argExt) {
      this._myExtension = argExt;
  }

  public void startTransaction() {
    // Re-entry through the parent or a child returns at once, so each record saves its state only
    // once per pass.
    if (_alreadyInStart) {
      return;
    }
    _alreadyInStart = true;

    // The base class saves the column state first; this method then handles only the
    // relationships.
    super.startTransaction();

	  // Only the reference is saved here; the parent saves its own state in its startTransaction.
	  _parentMunicipalitySavepoint = _parentMunicipality;
    if ( _parentMunicipality != null) {
      _parentMunicipality.startTransaction();
    }

    _propertiesSavepoint = _properties;
    if (_properties != null) {
      // A copy is needed because add and remove change _properties in place; saving only the
      // reference would let rollback restore the already changed list.
      _propertiesSavepoint = new HistoricalList<IPafAddressMunicipalityProperty>(_properties);
      for (Iterator it = _properties.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).startTransaction();
      }
    }

    // Cleared at the end so the next transaction on this record can start.
    _alreadyInStart = false;
  }

  public void rollbackChanges() {
    // Returns early when isAlreadyRolledBack reports true, so a path through the parent and
    // children does not roll back the same record twice.
    if (this.isAlreadyRolledBack()) {
      return;
    }

		super.rollbackChanges();

		// Restores the parent reference saved at the last startTransaction or commitTransaction,
		// then lets the restored parent undo its own changes.
		_parentMunicipality = _parentMunicipalitySavepoint;
		_parentMunicipalitySavepoint = null;
		if ( _parentMunicipality != null) {
      _parentMunicipality.rollbackChanges();
    }

		// The property list reverts to the saved copy, so children added since the savepoint drop
		// out and removed ones come back; each restored child then undoes its own changes.
		_properties = _propertiesSavepoint;
		_propertiesSavepoint = null;
		if (_properties != null) {
			for (Iterator it = _properties.iterator(); it.hasNext();) {
				((IDataModel) it.next()).rollbackChanges();
      }
		}

}

  public void commitTransaction() {
    // Same re-entry guard as in startTransaction.
    if (_alreadyInCommit) {
      return;
    }
    _alreadyInCommit = true;

    super.commitTransaction();

	  // After a commit the savepoint equals the current state, so a later rollback returns to what
	  // was just committed.
	  _parentMunicipalitySavepoint = _parentMunicipality;
    if ( _parentMunicipality != null) {
      _parentMunicipality.commitTransaction();
    }

    _propertiesSavepoint = _properties;
    if (_properties != null) {
      for (Iterator it = _properties.iterator(); it.hasNext();) {
        ((IDataModel) it.next()).commitTransaction();
      }
      // The committed list object becomes the savepoint and _properties gets a fresh copy, so adds
      // and removes after the commit do not change the savepoint.
      _properties = new HistoricalList<IPafAddressMunicipalityProperty>(_properties);
    }

    _alreadyInCommit = false;
  }

  private void readObject(java.io.ObjectInputStream argStream) throws java.io.IOException,
            java.lang.ClassNotFoundException {

    // Only the default form is read; the transient savepoints come back null and the guard flags
    // false.
    argStream.defaultReadObject();
  }
}
