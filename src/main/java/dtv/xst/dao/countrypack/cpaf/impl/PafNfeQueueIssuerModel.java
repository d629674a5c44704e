/*
 * Holds one issuer record of a queue, keeping every column value in a PafNfeQueueIssuerDAO and a
 * list of child property models that share its four key values. Each public setter calls its _noev
 * twin, which compares the new value with the stored one, writes it only when it differs and
 * reports whether it changed; the public setter then posts the matching event if an eventor exists
 * and postEventsForChanges allows it. Changing one of the four key fields also stamps the new
 * value onto every loaded child. Events are only posted after setDependencies has supplied the
 * eventor, and startTransaction, rollbackChanges and commitTransaction keep a savepoint of the
 * child list and pass each call on to every child.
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The _daoImpl, _events, _eventManager, _eventCascade and _persistenceDefaults fields used below
 * are inherited; initDAO fills _daoImpl and setDependencies fills the rest.
 */
public class PafNfeQueueIssuerModel extends AbstractDataModelWithPropertyImpl<IPafNfeQueueIssuerProperty> implements IPafNfeQueueIssuer {
  /**
   * Fixed stream version checked on deserialization; changing it makes earlier serialized
   * instances unreadable.
   */
  private static final long serialVersionUID = 2053987090;

  /**
   * Reentrancy guard for startTransaction, set while children are being started so that a call
   * that reaches this model again returns at once instead of recursing; transient, so a
   * deserialized model starts with it false.
   */
  private transient boolean _alreadyInStart = false;
  /**
   * The same guard for commitTransaction.
   */
  private transient boolean _alreadyInCommit = false;
  /**
   * Optional extension model, stored and returned as given; reachable under the field id
   * "PafNfeQueueIssuerExtension" and through getPafNfeQueueIssuerExt.
   */
  private IDataModel _myExtension;
  /**
   * Child property models; null until first touched, created lazily, and replaced by a fresh copy
   * after each commit.
   */
  private HistoricalList<IPafNfeQueueIssuerProperty> _properties;
  /**
   * Copy of the child list taken at startTransaction or commit and restored by rollbackChanges;
   * transient, so it is null after deserialization.
   */
  private transient HistoricalList<IPafNfeQueueIssuerProperty> _propertiesSavepoint;

  /**
   * Appends the object id to the base text so that log lines can tell instances apart.
   */
  public String toString() {
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   * Attaches a fresh DAO. Every getter and setter below reads and writes through it, so this must
   * run before any of them.
   */
  public void initDAO() {
    setDAO(new PafNfeQueueIssuerDAO());
  }

  /**
   * Casts the inherited DAO field; a DAO of any other type makes this throw ClassCastException.
   */
  private PafNfeQueueIssuerDAO getDAO_() {
    return (PafNfeQueueIssuerDAO)_daoImpl;
  }

  /**
   * Unboxes the DAO's Long; a missing value reads as 0, so 0 and null cannot be told apart through
   * this getter.
   */
  public long getOrganizationId() {
    if (getDAO_().getOrganizationId() != null) {
      return (long)getDAO_().getOrganizationId();
    }
    return 0;
  }

  /**
   * No event is posted when the value is unchanged, when setDependencies has not yet set _events,
   * or when postEventsForChanges returns false.
   */
  public void setOrganizationId(long argOrganizationId) {
    if (setOrganizationId_noev(argOrganizationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ORGANIZATIONID, argOrganizationId);
      }
    }
  }

  /**
   * Returns true only when the stored value changes. Boxing a primitive never yields null, so a
   * null stored id always counts as a change. Otherwise Long.equals decides: stored 7 with
   * argument 7 gives false and nothing is written, while stored 7 with argument 8 writes 8 and
   * returns true.
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getOrganizationId() == null && ((Long)argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)));
    if (ev_postable) {
      getDAO_().setOrganizationId(argOrganizationId);
      // Children carry the parent's key columns, so every loaded child is updated as well. The
      // _noev call keeps the children from posting their own events, and each element must be a
      // PafNfeQueueIssuerPropertyModel for the cast to succeed.
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeQueueIssuerPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
    }
    // setOrganizationId uses this flag to decide whether to post SET_ORGANIZATIONID.
    return ev_postable;
  }

  /**
   * Same null-to-0 reading as getOrganizationId.
   */
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return (long)getDAO_().getRetailLocationId();
    }
    return 0;
  }

  public void setRetailLocationId(long argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
      }
    }
  }

  /**
   * Same change test and child cascade as setOrganizationId_noev, applied to the retail location
   * key.
   */
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getRetailLocationId() == null && ((Long)argRetailLocationId) != null) || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId)));
    if (ev_postable) {
      getDAO_().setRetailLocationId(argRetailLocationId);
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeQueueIssuerPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
        }
      }
    }
    return ev_postable;
  }

  public long getWorkstationId() {
    if (getDAO_().getWorkstationId() != null) {
      return (long)getDAO_().getWorkstationId();
    }
    return 0;
  }

  public void setWorkstationId(long argWorkstationId) {
    if (setWorkstationId_noev(argWorkstationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_WORKSTATIONID, argWorkstationId);
      }
    }
  }

  /**
   * Workstation key, with the same rules: a change is pushed to every loaded child without posting
   * child events.
   */
  public boolean setWorkstationId_noev(long argWorkstationId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getWorkstationId() == null && ((Long)argWorkstationId) != null) || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId)));
    if (ev_postable) {
      getDAO_().setWorkstationId(argWorkstationId);
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeQueueIssuerPropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
        }
      }
    }
    return ev_postable;
  }

  public long getQueueSequence() {
    if (getDAO_().getQueueSequence() != null) {
      return (long)getDAO_().getQueueSequence();
    }
    return 0;
  }

  public void setQueueSequence(long argQueueSequence) {
    if (setQueueSequence_noev(argQueueSequence)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_QUEUESEQUENCE, argQueueSequence);
      }
    }
  }

  /**
   * Only children already in _properties are reached here. Children attached later receive the
   * value from addPafNfeQueueIssuerProperty or setProperties instead.
   */
  public boolean setQueueSequence_noev(long argQueueSequence) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getQueueSequence() == null && ((Long)argQueueSequence) != null) || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence().equals(argQueueSequence)));
    if (ev_postable) {
      getDAO_().setQueueSequence(argQueueSequence);
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeQueueIssuerPropertyModel)it.next()).setQueueSequence_noev(argQueueSequence);
        }
      }
    }
    return ev_postable;
  }

  /**
   * Returns the Date object the DAO holds. Unlike the key getters, there is no default, so this
   * can be null.
   */
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CREATEDATE, argCreateDate);
      }
    }
  }

  /**
   * Fields outside the key do not cascade to children. Date.equals compares millisecond instants,
   * so two distinct Date objects for the same instant count as unchanged and post no event.
   */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)));
    if (ev_postable) {
      getDAO_().setCreateDate(argCreateDate);
    }
    return ev_postable;
  }

  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  /**
   * The comparison is exact and case-sensitive. Stored "abc" with argument "ABC" is a change.
   * Stored "abc" with argument null is also a change and writes null, while null to null is not.
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)));
    if (ev_postable) {
      getDAO_().setCreateUserId(argCreateUserId);
    }
    return ev_postable;
  }

  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    // Same instant-based comparison as setCreateDate_noev. Passing an equal Date leaves the DAO
    // untouched and returns false.
    ev_postable = ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)));
    if (ev_postable) {
      getDAO_().setUpdateDate(argUpdateDate);
    }
    return ev_postable;
  }

  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)));
    if (ev_postable) {
      getDAO_().setUpdateUserId(argUpdateUserId);
    }
    return ev_postable;
  }

  public String getName() {
    return getDAO_().getName();
  }

  public void setName(String argName) {
    if (setName_noev(argName)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_NAME, argName);
      }
    }
  }

  public boolean setName_noev(String argName) {
    boolean ev_postable = false;
    // Same null-aware test. When the stored value is non-null it calls equals on the stored value,
    // so a null argument is safely treated as a change.
    ev_postable = ((getDAO_().getName() == null && argName != null) || (getDAO_().getName() != null && !getDAO_().getName().equals(argName)));
    if (ev_postable) {
      getDAO_().setName(argName);
    }
    return ev_postable;
  }

  public String getFantasyName() {
    return getDAO_().getFantasyName();
  }

  public void setFantasyName(String argFantasyName) {
    if (setFantasyName_noev(argFantasyName)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_FANTASYNAME, argFantasyName);
      }
    }
  }

  public boolean setFantasyName_noev(String argFantasyName) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getFantasyName() == null && argFantasyName != null) || (getDAO_().getFantasyName() != null && !getDAO_().getFantasyName().equals(argFantasyName)));
    if (ev_postable) {
      getDAO_().setFantasyName(argFantasyName);
    }
    return ev_postable;
  }

  public String getFederalTaxId() {
    return getDAO_().getFederalTaxId();
  }

  public void setFederalTaxId(String argFederalTaxId) {
    if (setFederalTaxId_noev(argFederalTaxId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_FEDERALTAXID, argFederalTaxId);
      }
    }
  }

  public boolean setFederalTaxId_noev(String argFederalTaxId) {
    boolean ev_postable = false;
    // Stored exactly as passed. No trimming or format check happens here, so values differing only
    // in spacing count as different.
    ev_postable = ((getDAO_().getFederalTaxId() == null && argFederalTaxId != null) || (getDAO_().getFederalTaxId() != null && !getDAO_().getFederalTaxId().equals(argFederalTaxId)));
    if (ev_postable) {
      getDAO_().setFederalTaxId(argFederalTaxId);
    }
    return ev_postable;
  }

  public String getStateTaxId() {
    return getDAO_().getStateTaxId();
  }

  public void setStateTaxId(String argStateTaxId) {
    if (setStateTaxId_noev(argStateTaxId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_STATETAXID, argStateTaxId);
      }
    }
  }

  public boolean setStateTaxId_noev(String argStateTaxId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getStateTaxId() == null && argStateTaxId != null) || (getDAO_().getStateTaxId() != null && !getDAO_().getStateTaxId().equals(argStateTaxId)));
    if (ev_postable) {
      getDAO_().setStateTaxId(argStateTaxId);
    }
    return ev_postable;
  }

  public String getCityTaxId() {
    return getDAO_().getCityTaxId();
  }

  public void setCityTaxId(String argCityTaxId) {
    if (setCityTaxId_noev(argCityTaxId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CITYTAXID, argCityTaxId);
      }
    }
  }

  public boolean setCityTaxId_noev(String argCityTaxId) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCityTaxId() == null && argCityTaxId != null) || (getDAO_().getCityTaxId() != null && !getDAO_().getCityTaxId().equals(argCityTaxId)));
    if (ev_postable) {
      getDAO_().setCityTaxId(argCityTaxId);
    }
    return ev_postable;
  }

  public String getCrt() {
    return getDAO_().getCrt();
  }

  public void setCrt(String argCrt) {
    if (setCrt_noev(argCrt)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CRT, argCrt);
      }
    }
  }

  public boolean setCrt_noev(String argCrt) {
    boolean ev_postable = false;
    // The value is kept as an opaque string under the same null-aware change test.
    ev_postable = ((getDAO_().getCrt() == null && argCrt != null) || (getDAO_().getCrt() != null && !getDAO_().getCrt().equals(argCrt)));
    if (ev_postable) {
      getDAO_().setCrt(argCrt);
    }
    return ev_postable;
  }

  public String getStreetName() {
    return getDAO_().getStreetName();
  }

  public void setStreetName(String argStreetName) {
    if (setStreetName_noev(argStreetName)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_STREETNAME, argStreetName);
      }
    }
  }

  public boolean setStreetName_noev(String argStreetName) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getStreetName() == null && argStreetName != null) || (getDAO_().getStreetName() != null && !getDAO_().getStreetName().equals(argStreetName)));
    if (ev_postable) {
      getDAO_().setStreetName(argStreetName);
    }
    return ev_postable;
  }

  public String getStreetNumber() {
    return getDAO_().getStreetNumber();
  }

  public void setStreetNumber(String argStreetNumber) {
    if (setStreetNumber_noev(argStreetNumber)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_STREETNUMBER, argStreetNumber);
      }
    }
  }

  public boolean setStreetNumber_noev(String argStreetNumber) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getStreetNumber() == null && argStreetNumber != null) || (getDAO_().getStreetNumber() != null && !getDAO_().getStreetNumber().equals(argStreetNumber)));
    if (ev_postable) {
      getDAO_().setStreetNumber(argStreetNumber);
    }
    return ev_postable;
  }

  public String getComplemento() {
    return getDAO_().getComplemento();
  }

  public void setComplemento(String argComplemento) {
    if (setComplemento_noev(argComplemento)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_COMPLEMENTO, argComplemento);
      }
    }
  }

  public boolean setComplemento_noev(String argComplemento) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getComplemento() == null && argComplemento != null) || (getDAO_().getComplemento() != null && !getDAO_().getComplemento().equals(argComplemento)));
    if (ev_postable) {
      getDAO_().setComplemento(argComplemento);
    }
    return ev_postable;
  }

  public String getNeighborhood() {
    return getDAO_().getNeighborhood();
  }

  public void setNeighborhood(String argNeighborhood) {
    if (setNeighborhood_noev(argNeighborhood)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_NEIGHBORHOOD, argNeighborhood);
      }
    }
  }

  public boolean setNeighborhood_noev(String argNeighborhood) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getNeighborhood() == null && argNeighborhood != null) || (getDAO_().getNeighborhood() != null && !getDAO_().getNeighborhood().equals(argNeighborhood)));
    if (ev_postable) {
      getDAO_().setNeighborhood(argNeighborhood);
    }
    return ev_postable;
  }

  public String getCityCode() {
    return getDAO_().getCityCode();
  }

  public void setCityCode(String argCityCode) {
    if (setCityCode_noev(argCityCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CITYCODE, argCityCode);
      }
    }
  }

  public boolean setCityCode_noev(String argCityCode) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCityCode() == null && argCityCode != null) || (getDAO_().getCityCode() != null && !getDAO_().getCityCode().equals(argCityCode)));
    if (ev_postable) {
      getDAO_().setCityCode(argCityCode);
    }
    return ev_postable;
  }

  public String getCity() {
    return getDAO_().getCity();
  }

  public void setCity(String argCity) {
    if (setCity_noev(argCity)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CITY, argCity);
      }
    }
  }

  public boolean setCity_noev(String argCity) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCity() == null && argCity != null) || (getDAO_().getCity() != null && !getDAO_().getCity().equals(argCity)));
    if (ev_postable) {
      getDAO_().setCity(argCity);
    }
    return ev_postable;
  }

  public String getState() {
    return getDAO_().getState();
  }

  public void setState(String argState) {
    if (setState_noev(argState)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_STATE, argState);
      }
    }
  }

  public boolean setState_noev(String argState) {
    boolean ev_postable = false;
    // Same pattern. Only the DAO is written, and no child property is touched.
    ev_postable = ((getDAO_().getState() == null && argState != null) || (getDAO_().getState() != null && !getDAO_().getState().equals(argState)));
    if (ev_postable) {
      getDAO_().setState(argState);
    }
    return ev_postable;
  }

  public String getPostalCode() {
    return getDAO_().getPostalCode();
  }

  public void setPostalCode(String argPostalCode) {
    if (setPostalCode_noev(argPostalCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_POSTALCODE, argPostalCode);
      }
    }
  }

  public boolean setPostalCode_noev(String argPostalCode) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getPostalCode() == null && argPostalCode != null) || (getDAO_().getPostalCode() != null && !getDAO_().getPostalCode().equals(argPostalCode)));
    if (ev_postable) {
      getDAO_().setPostalCode(argPostalCode);
    }
    return ev_postable;
  }

  public String getCountryCode() {
    return getDAO_().getCountryCode();
  }

  public void setCountryCode(String argCountryCode) {
    if (setCountryCode_noev(argCountryCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_COUNTRYCODE, argCountryCode);
      }
    }
  }

  public boolean setCountryCode_noev(String argCountryCode) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCountryCode() == null && argCountryCode != null) || (getDAO_().getCountryCode() != null && !getDAO_().getCountryCode().equals(argCountryCode)));
    if (ev_postable) {
      getDAO_().setCountryCode(argCountryCode);
    }
    return ev_postable;
  }

  public String getCountryName() {
    return getDAO_().getCountryName();
  }

  public void setCountryName(String argCountryName) {
    if (setCountryName_noev(argCountryName)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_COUNTRYNAME, argCountryName);
      }
    }
  }

  public boolean setCountryName_noev(String argCountryName) {
    boolean ev_postable = false;
    ev_postable = ((getDAO_().getCountryName() == null && argCountryName != null) || (getDAO_().getCountryName() != null && !getDAO_().getCountryName().equals(argCountryName)));
    if (ev_postable) {
      getDAO_().setCountryName(argCountryName);
    }
    return ev_postable;
  }

  public String getTelephone() {
    return getDAO_().getTelephone();
  }

  public void setTelephone(String argTelephone) {
    if (setTelephone_noev(argTelephone)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TELEPHONE, argTelephone);
      }
    }
  }

  public boolean setTelephone_noev(String argTelephone) {
    boolean ev_postable = false;
    // The last column setter. Like every other setter, its public twin posts SET_TELEPHONE only
    // when this returns true.
    ev_postable = ((getDAO_().getTelephone() == null && argTelephone != null) || (getDAO_().getTelephone() != null && !getDAO_().getTelephone().equals(argTelephone)));
    if (ev_postable) {
      getDAO_().setTelephone(argTelephone);
    }
    return ev_postable;
  }

  /**
   * Builds the key for a new child property from this model's retail location, workstation and
   * queue sequence plus the given property name, and asks DataFactory for a new object with that
   * id. The key getters return 0 when unset, so calling this before the keys are set gives an id
   * with zeros.
   */
  protected IPafNfeQueueIssuerProperty newProperty(String argPropertyName) {
    PafNfeQueueIssuerPropertyId id = new PafNfeQueueIssuerPropertyId();
    // add set functions for the members of the key
    id.setRetailLocationId(getRetailLocationId());
    id.setWorkstationId(getWorkstationId());
    id.setQueueSequence(getQueueSequence());
    // add key field for property name
    id.setPropertyCode(argPropertyName);

    // The created child is returned to the caller but is not added to the Properties list here.
    IPafNfeQueueIssuerProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeQueueIssuerProperty.class);
    return prop;
  }

  /**
   * The relationship name matches the "Properties" field id that getValue and setValue accept.
   */
  @Relationship(name="Properties")
  public List<IPafNfeQueueIssuerProperty> getProperties() {
    // Creates an empty list lazily so callers never see null. The live list is returned, so edits
    // to it change this model's children directly.
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeQueueIssuerProperty>((List<IPafNfeQueueIssuerProperty>)null);
    }
    return _properties;
  }

  /**
   * Replaces the child list as a whole. It then stamps each child with this model's four key
   * values without posting child events, copies this model's origin data source onto children that
   * have none, and registers the cascade handler when events are on.
   */
  public void setProperties(List<IPafNfeQueueIssuerProperty> argProperties) {
    // The first call wraps the given list. Later calls reuse the existing HistoricalList object
    // through setCurrentList rather than creating a new one.
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeQueueIssuerProperty>(argProperties);
    } else {
      _properties.setCurrentList(argProperties);
    }
    Iterator<IPafNfeQueueIssuerProperty> iterator = _properties.iterator();
    while (iterator.hasNext())
    {
      IPafNfeQueueIssuerProperty child = iterator.next();
      // Every element must be a PafNfeQueueIssuerPropertyModel for this cast to succeed.
      PafNfeQueueIssuerPropertyModel model = (PafNfeQueueIssuerPropertyModel)child;
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setWorkstationId_noev(getWorkstationId());
      model.setQueueSequence_noev(getQueueSequence());
      if (child instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
        // The origin is copied only when the child's is empty and this model's is not, so a child
        // that already names its own source keeps it.
        if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
      // Needs _eventManager and _eventCascade from setDependencies whenever postEventsForChanges
      // is true.
      if (postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }
  }

  /**
   * Adds one child. Its key fields are set through the child's public setters, so the child may
   * post its own change events, unlike setProperties, which uses the _noev versions. The origin
   * data source is inherited in the same way, the cascade handler is registered, and
   * ADD_PROPERTIES is posted once the child is in the list.
   */
  public void addPafNfeQueueIssuerProperty(IPafNfeQueueIssuerProperty argPafNfeQueueIssuerProperty) {
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeQueueIssuerProperty>((List<IPafNfeQueueIssuerProperty>)null);
    }

    argPafNfeQueueIssuerProperty.setOrganizationId(getOrganizationId());
    argPafNfeQueueIssuerProperty.setRetailLocationId(getRetailLocationId());
    argPafNfeQueueIssuerProperty.setWorkstationId(getWorkstationId());
    argPafNfeQueueIssuerProperty.setQueueSequence(getQueueSequence());
    if (argPafNfeQueueIssuerProperty instanceof IDataModelImpl) {
      IDataAccessObject childDao = ((IDataModelImpl)argPafNfeQueueIssuerProperty).getDAO();
      if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
        childDao.setOriginDataSource(getDAO().getOriginDataSource());
      }
    }
    // With events on, these calls rely on _eventManager and _events already being set by
    // setDependencies.
    if (postEventsForChanges()) {
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueIssuerProperty));
    }
    // Keys and origin are set before insertion, so the list never holds this child with stale key
    // values.
    _properties.add(argPafNfeQueueIssuerProperty);
    if (postEventsForChanges()) {
      _events.post(ADD_PROPERTIES, argPafNfeQueueIssuerProperty);
    }
  }

  /**
   * Does nothing when the list was never created. Otherwise it deregisters the cascade handler,
   * removes the child and posts REMOVE_PROPERTIES; the child's own key fields are left as they
   * were.
   */
  public void removePafNfeQueueIssuerProperty(IPafNfeQueueIssuerProperty argPafNfeQueueIssuerProperty) {
    if (_properties != null) {
      if (postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeQueueIssuerProperty));
      }
      _properties.remove(argPafNfeQueueIssuerProperty);
      if (postEventsForChanges()) {
        _events.post(REMOVE_PROPERTIES, argPafNfeQueueIssuerProperty);
      }
    }
  }

  /**
   * Two field ids are answered here and any other goes to the base class. "Properties" goes
   * through getProperties, so reading it creates the list if needed.
   */
  public Object getValue(String argFieldId) {
    if ("Properties".equals(argFieldId)) {
      return this.getProperties();
    }
    if ("PafNfeQueueIssuerExtension".equals(argFieldId)) {
      return _myExtension;
    }
    return super.getValue(argFieldId);
  }

  public void setValue(String argFieldId, Object argValue) {
    if ("Properties".equals(argFieldId)) {
      // changeToList turns the incoming value into a list of properties, and setProperties then
      // restamps the keys on every element.
      setProperties(changeToList(argValue, IPafNfeQueueIssuerProperty.class));
    } else if ("PafNfeQueueIssuerExtension".equals(argFieldId)) {
      // Throws ClassCastException when the value is not an IDataModel; null is stored as null.
      _myExtension = (IDataModel)argValue ;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * Wires persistence defaults and the event manager into this model, its DAO and every loaded
   * child, creating a new eventor and cascade handler on each call. Until this runs, setters post
   * no events because _events is null. Only children already in the list are updated.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);

    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModelImpl)it.next()).setDependencies(argPD, argEM);
      }
    }
  }

  public IDataModel getPafNfeQueueIssuerExt() {
    return _myExtension;
  }

  public void setPafNfeQueueIssuerExt(IDataModel argExt) {
    _myExtension = argExt;
  }

  /**
   * Returns at once when re-entered. Otherwise it runs the base start, saves a copy of the child
   * list and starts a transaction on each child.
   */
  public void startTransaction() {
    if (_alreadyInStart) {
      return;
    }

    _alreadyInStart = true;
    super.startTransaction();

    // Assigning first means a null list gives a null savepoint. A non-null list is then copied, so
    // later adds and removes on _properties do not alter the savepoint.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      _propertiesSavepoint = new HistoricalList<IPafNfeQueueIssuerProperty>(_properties);
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).startTransaction();
      }
    }
    // The guard is cleared only on normal return. If a child throws, it stays set, and later
    // startTransaction calls on this model return without doing anything.
    _alreadyInStart = false;
  }

  /**
   * Returns early when the base reports that a rollback was already done. Otherwise it restores
   * the list saved at the last start or commit, clears the savepoint, and rolls back each child in
   * the restored list. Children added after the savepoint are therefore not rolled back.
   */
  public void rollbackChanges() {
    if (isAlreadyRolledBack()) {
      return;
    }

    super.rollbackChanges();
    // When _propertiesSavepoint is null, for example after deserialization, this leaves the child
    // list null.
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;

    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).rollbackChanges();
      }
    }
  }

  /**
   * Guarded like startTransaction. After the base commit, the current list becomes the savepoint
   * and each child commits. _properties is then replaced by a fresh copy, so edits after the
   * commit go to a new list and a later rollback returns to the committed one.
   */
  public void commitTransaction() {
    if (_alreadyInCommit) {
      return;
    }

    _alreadyInCommit = true;
    super.commitTransaction();

    _propertiesSavepoint = _properties;
    if (_properties != null) {
      Iterator it = _properties.iterator();
      while (it.hasNext()) {
        ((IDataModel)it.next()).commitTransaction();
      }
      // Without this copy, the savepoint and the working list would be the same object, and a
      // later rollback would keep every edit made after the commit.
      _properties = new HistoricalList<IPafNfeQueueIssuerProperty>(_properties);
    }
    // As in startTransaction, the guard is cleared only when no exception escapes.
    _alreadyInCommit = false;
  }

    /**
     * Reads fields in the default way only. The transient guards come back false and the savepoint
     * null.
     */
    private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException  {
       argStream.defaultReadObject();
    }
}
