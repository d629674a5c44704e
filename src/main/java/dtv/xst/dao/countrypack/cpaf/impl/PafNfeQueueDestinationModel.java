/*
 * Holds one queue destination record (a party with tax ids, address and contact fields) as a data
 * model that reads and writes every scalar field through a PafNfeQueueDestinationDAO and owns a
 * list of child property records. Each public setter calls its _noev twin, which writes to the DAO
 * only when the value really differs and reports whether it did; the setter then posts a change
 * event if events are wired. The four key setters also push a new key value down to every child,
 * and attaching children stamps them with this record's key. startTransaction, commitTransaction
 * and rollbackChanges save, accept or restore the child list and forward the same call to each
 * child.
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
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Scalar state lives in the DAO, so this model holds only four things. These are the child
 * property list, a savepoint of that list taken by startTransaction and commitTransaction, an
 * optional extension model, and two transient flags. The flags stop startTransaction and
 * commitTransaction from re-entering themselves while they forward to children. Because the
 * savepoint and the flags are transient, they come back as null and false after deserialization.
 */
public class PafNfeQueueDestinationModel
   extends AbstractDataModelWithPropertyImpl<IPafNfeQueueDestinationProperty>
   implements IPafNfeQueueDestination {

   /**
    * serialVersionUID: long
    */
   private static final long serialVersionUID = -1889490091L;

   /**
    * _alreadyInStart: boolean
    */
   private transient boolean _alreadyInStart = false;

   /**
    * _alreadyInCommit: boolean
    */
   private transient boolean _alreadyInCommit = false;

   /**
    * _myExtension: IDataModel
    */
   private IDataModel _myExtension;

   /**
    * _properties: HistoricalList
    */
   private HistoricalList<IPafNfeQueueDestinationProperty> _properties;

   /**
    * _propertiesSavepoint: HistoricalList
    */
   private transient HistoricalList<IPafNfeQueueDestinationProperty> _propertiesSavepoint;

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // Appends the object id to the superclass text, so two destinations with different ids print
      // differently.
      return super.toString() + " Id: " + getObjectId();
   }

   /**
    * <p>initDAO.</p>
    */
   public void initDAO() {
      // Installs the DAO type that getDAO_ casts to; every getter and setter below goes through
      // that cast.
      setDAO(new PafNfeQueueDestinationDAO());
   }

   /**
    * <p>getDAO_.</p>
    *
    * @return a {@link dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO} object.
    */
   private PafNfeQueueDestinationDAO getDAO_() {
      // Casts the inherited _daoImpl. If it holds any other DAO type, every accessor in this class
      // fails with ClassCastException.
      return (PafNfeQueueDestinationDAO) _daoImpl;
   }

   /** {@inheritDoc} */
   @Override
   public long getOrganizationId() {
      // The DAO keeps the key as a boxed Long that may be null. Returning it straight into a long
      // would throw NullPointerException on unboxing, so null is checked first.
      if (getDAO_().getOrganizationId() != null) {
         return getDAO_().getOrganizationId();
      }
      // An unset organization id is reported as 0. Callers cannot tell an unset id from a real id
      // of 0.
      return 0;
   }

   /** {@inheritDoc} */

   @Override
   public void setOrganizationId(long argOrganizationId) {
      // Posts SET_ORGANIZATIONID only when three conditions hold: the _noev call reports a real
      // change, _events has been created by setDependencies, and postEventsForChanges allows it.
      // Setting the same id twice therefore posts at most one event.
      if (setOrganizationId_noev(argOrganizationId) && _events != null
            && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_ORGANIZATIONID, argOrganizationId);
      }
   }

   /**
    * <p>setOrganizationId_noev.</p>
    *
    * @param argOrganizationId a long.
    * @return a boolean.
    */
   public boolean setOrganizationId_noev(long argOrganizationId) {
      boolean ev_postable = false;

      // The argument is a primitive, so its boxed form is never null, and a null stored id always
      // counts as a change. Otherwise Long.equals compares values: stored 5 with argument 5 gives
      // no write and false, while stored 5 with argument 7 writes 7 and returns true.
      if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null)
            || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId()
                  .equals(argOrganizationId))) {
         // The DAO is written before the children are updated, so the loop below reads the new
         // value consistently.
         getDAO_().setOrganizationId(argOrganizationId);
         ev_postable = true;

         // Children carry this key in their own ids, so a changed organization id is copied to
         // each of them through their _noev setters. Every element must be a
         // PafNfeQueueDestinationPropertyModel, or the cast throws ClassCastException. With no
         // list yet, there are no children to update.
         if (_properties != null) {
            for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
               ((PafNfeQueueDestinationPropertyModel) it.next())
                     .setOrganizationId_noev(argOrganizationId);
            }
         }
      }

      // True only when the DAO was written; the public setter uses this to decide whether to post.
      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public long getRetailLocationId() {
      // Same null-to-0 mapping as the organization id, for the same unboxing reason.
      if (getDAO_().getRetailLocationId() != null) {
         return getDAO_().getRetailLocationId();
      }
      return 0;
   }

   /** {@inheritDoc} */

   @Override
   public void setRetailLocationId(long argRetailLocationId) {
      // Posts SET_RETAILLOCATIONID under the same three conditions as the organization id setter.
      if (setRetailLocationId_noev(argRetailLocationId) && _events != null
            && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_RETAILLOCATIONID, argRetailLocationId);
      }
   }

   /**
    * <p>setRetailLocationId_noev.</p>
    *
    * @param argRetailLocationId a long.
    * @return a boolean.
    */
   public boolean setRetailLocationId_noev(long argRetailLocationId) {
      boolean ev_postable = false;

      // Same change test as the organization id. A null stored value always changes; otherwise
      // values are compared, so 12 over 12 returns false and leaves the children untouched.
      if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null)
            || (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId()
                  .equals(argRetailLocationId))) {
         getDAO_().setRetailLocationId(argRetailLocationId);
         ev_postable = true;

         // Keeps each child's retail location id equal to this record's; the cast rule for
         // elements applies here too.
         if (_properties != null) {
            for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
               ((PafNfeQueueDestinationPropertyModel) it.next())
                     .setRetailLocationId_noev(argRetailLocationId);
            }
         }
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public long getWorkstationId() {
      // Unset workstation ids read as 0, the same as the other key fields.
      if (getDAO_().getWorkstationId() != null) {
         return getDAO_().getWorkstationId();
      }
      return 0;
   }

   /** {@inheritDoc} */

   @Override
   public void setWorkstationId(long argWorkstationId) {
      // Posts SET_WORKSTATIONID only after a real change, with events wired and allowed.
      if (setWorkstationId_noev(argWorkstationId) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_WORKSTATIONID, argWorkstationId);
      }
   }

   /**
    * <p>setWorkstationId_noev.</p>
    *
    * @param argWorkstationId a long.
    * @return a boolean.
    */
   public boolean setWorkstationId_noev(long argWorkstationId) {
      boolean ev_postable = false;

      // A null stored workstation id always changes. Stored 3 with argument 4 writes 4, returns
      // true and restamps every child.
      if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null)
            || (getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId()
                  .equals(argWorkstationId))) {
         getDAO_().setWorkstationId(argWorkstationId);
         ev_postable = true;

         // Propagates the new workstation id into every child's key.
         if (_properties != null) {
            for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
               ((PafNfeQueueDestinationPropertyModel) it.next())
                     .setWorkstationId_noev(argWorkstationId);
            }
         }
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public long getQueueSequence() {
      // Unset queue sequence reads as 0.
      if (getDAO_().getQueueSequence() != null) {
         return getDAO_().getQueueSequence();
      }
      return 0;
   }

   /** {@inheritDoc} */

   @Override
   public void setQueueSequence(long argQueueSequence) {
      // Posts SET_QUEUESEQUENCE only when the sequence really changed and events are wired and
      // allowed.
      if (setQueueSequence_noev(argQueueSequence) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_QUEUESEQUENCE, argQueueSequence);
      }
   }

   /**
    * <p>setQueueSequence_noev.</p>
    *
    * @param argQueueSequence a long.
    * @return a boolean.
    */
   public boolean setQueueSequence_noev(long argQueueSequence) {
      boolean ev_postable = false;

      // Same value comparison as the other keys: stored 100 with argument 100 returns false, and
      // no event or child update follows.
      if ((getDAO_().getQueueSequence() == null && Long.valueOf(argQueueSequence) != null)
            || (getDAO_().getQueueSequence() != null && !getDAO_().getQueueSequence()
                  .equals(argQueueSequence))) {
         getDAO_().setQueueSequence(argQueueSequence);
         ev_postable = true;

         // The queue sequence is part of each child's key, so it is copied to every child.
         if (_properties != null) {
            for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
               ((PafNfeQueueDestinationPropertyModel) it.next()).setQueueSequence_noev(
                     argQueueSequence);
            }
         }
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public Date getCreateDate() {
      // Returns the DAO's Date as is, with no null mapping, so callers must handle null.
      return getDAO_().getCreateDate();
   }

   /** {@inheritDoc} */

   @Override
   public void setCreateDate(Date argCreateDate) {
      // Posts SET_CREATEDATE only after a real change.
      if (setCreateDate_noev(argCreateDate) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_CREATEDATE, argCreateDate);
      }
   }

   /**
    * <p>setCreateDate_noev.</p>
    *
    * @param argCreateDate a {@link java.util.Date} object.
    * @return a boolean.
    */
   public boolean setCreateDate_noev(Date argCreateDate) {
      boolean ev_postable = false;

      // Null-aware change test for reference fields: null to non-null, and non-null to anything
      // unequal, both count as changes. Passing null over a stored date clears it and returns
      // true, while null over null returns false. Unlike the key setters, nothing is copied to the
      // children.
      if ((getDAO_().getCreateDate() == null && argCreateDate != null)
            || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(
                  argCreateDate))) {
         getDAO_().setCreateDate(argCreateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getCreateUserId() {
      return getDAO_().getCreateUserId();
   }

   /** {@inheritDoc} */

   @Override
   public void setCreateUserId(String argCreateUserId) {
      if (setCreateUserId_noev(argCreateUserId) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_CREATEUSERID, argCreateUserId);
      }
   }

   /**
    * <p>setCreateUserId_noev.</p>
    *
    * @param argCreateUserId a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setCreateUserId_noev(String argCreateUserId) {
      boolean ev_postable = false;

      // Uses String.equals, so a difference in case or whitespace counts as a change: stored "ABC"
      // with argument "abc" writes and returns true.
      if ((getDAO_().getCreateUserId() == null && argCreateUserId != null)
            || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(
                  argCreateUserId))) {
         getDAO_().setCreateUserId(argCreateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public Date getUpdateDate() {
      return getDAO_().getUpdateDate();
   }

   /** {@inheritDoc} */

   @Override
   public void setUpdateDate(Date argUpdateDate) {
      if (setUpdateDate_noev(argUpdateDate) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_UPDATEDATE, argUpdateDate);
      }
   }

   /**
    * <p>setUpdateDate_noev.</p>
    *
    * @param argUpdateDate a {@link java.util.Date} object.
    * @return a boolean.
    */
   public boolean setUpdateDate_noev(Date argUpdateDate) {
      boolean ev_postable = false;

      // Same null-aware test as the create date. Nothing in this class fills in the update date or
      // user; they change only when a caller sets them.
      if ((getDAO_().getUpdateDate() == null && argUpdateDate != null)
            || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(
                  argUpdateDate))) {
         getDAO_().setUpdateDate(argUpdateDate);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getUpdateUserId() {
      return getDAO_().getUpdateUserId();
   }

   /** {@inheritDoc} */

   @Override
   public void setUpdateUserId(String argUpdateUserId) {
      if (setUpdateUserId_noev(argUpdateUserId) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_UPDATEUSERID, argUpdateUserId);
      }
   }

   /**
    * <p>setUpdateUserId_noev.</p>
    *
    * @param argUpdateUserId a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setUpdateUserId_noev(String argUpdateUserId) {
      boolean ev_postable = false;

      // Null-aware string comparison; an equal user id leaves the DAO and events untouched.
      if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null)
            || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(
                  argUpdateUserId))) {
         getDAO_().setUpdateUserId(argUpdateUserId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getName() {
      return getDAO_().getName();
   }

   /** {@inheritDoc} */

   @Override
   public void setName(String argName) {
      if (setName_noev(argName) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_NAME, argName);
      }
   }

   /**
    * <p>setName_noev.</p>
    *
    * @param argName a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setName_noev(String argName) {
      boolean ev_postable = false;

      // Stored "X" with argument "X" returns false; stored "X" with argument null clears the name
      // and returns true.
      if ((getDAO_().getName() == null && argName != null)
            || (getDAO_().getName() != null && !getDAO_().getName().equals(argName))) {
         getDAO_().setName(argName);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getFederalTaxId() {
      return getDAO_().getFederalTaxId();
   }

   /** {@inheritDoc} */

   @Override
   public void setFederalTaxId(String argFederalTaxId) {
      if (setFederalTaxId_noev(argFederalTaxId) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_FEDERALTAXID, argFederalTaxId);
      }
   }

   /**
    * <p>setFederalTaxId_noev.</p>
    *
    * @param argFederalTaxId a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setFederalTaxId_noev(String argFederalTaxId) {
      boolean ev_postable = false;

      // Compared as plain strings, so the same digits written with and without punctuation count
      // as different and overwrite the stored value.
      if ((getDAO_().getFederalTaxId() == null && argFederalTaxId != null)
            || (getDAO_().getFederalTaxId() != null && !getDAO_().getFederalTaxId().equals(
                  argFederalTaxId))) {
         getDAO_().setFederalTaxId(argFederalTaxId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getStateTaxId() {
      return getDAO_().getStateTaxId();
   }

   /** {@inheritDoc} */

   @Override
   public void setStateTaxId(String argStateTaxId) {
      if (setStateTaxId_noev(argStateTaxId) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_STATETAXID, argStateTaxId);
      }
   }

   /**
    * <p>setStateTaxId_noev.</p>
    *
    * @param argStateTaxId a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setStateTaxId_noev(String argStateTaxId) {
      boolean ev_postable = false;

      // Same null-aware string test as the other text fields; no normalization is applied before
      // comparing.
      if ((getDAO_().getStateTaxId() == null && argStateTaxId != null)
            || (getDAO_().getStateTaxId() != null && !getDAO_().getStateTaxId().equals(
                  argStateTaxId))) {
         getDAO_().setStateTaxId(argStateTaxId);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getStreetName() {
      return getDAO_().getStreetName();
   }

   /** {@inheritDoc} */

   @Override
   public void setStreetName(String argStreetName) {
      if (setStreetName_noev(argStreetName) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_STREETNAME, argStreetName);
      }
   }

   /**
    * <p>setStreetName_noev.</p>
    *
    * @param argStreetName a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setStreetName_noev(String argStreetName) {
      boolean ev_postable = false;

      // Street name changes are detected by exact string equality.
      if ((getDAO_().getStreetName() == null && argStreetName != null)
            || (getDAO_().getStreetName() != null && !getDAO_().getStreetName()
                  .equals(argStreetName))) {
         getDAO_().setStreetName(argStreetName);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getStreetNumber() {
      return getDAO_().getStreetNumber();
   }

   /** {@inheritDoc} */

   @Override
   public void setStreetNumber(String argStreetNumber) {
      if (setStreetNumber_noev(argStreetNumber) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_STREETNUMBER, argStreetNumber);
      }
   }

   /**
    * <p>setStreetNumber_noev.</p>
    *
    * @param argStreetNumber a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setStreetNumber_noev(String argStreetNumber) {
      boolean ev_postable = false;

      // The street number is held as a string, so "10" and "010" differ and trigger a write.
      if ((getDAO_().getStreetNumber() == null && argStreetNumber != null)
            || (getDAO_().getStreetNumber() != null && !getDAO_().getStreetNumber().equals(
                  argStreetNumber))) {
         getDAO_().setStreetNumber(argStreetNumber);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getComplemento() {
      return getDAO_().getComplemento();
   }

   /** {@inheritDoc} */

   @Override
   public void setComplemento(String argComplemento) {
      if (setComplemento_noev(argComplemento) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_COMPLEMENTO, argComplemento);
      }
   }

   /**
    * <p>setComplemento_noev.</p>
    *
    * @param argComplemento a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setComplemento_noev(String argComplemento) {
      boolean ev_postable = false;

      // Same exact-match test as the other address strings.
      if ((getDAO_().getComplemento() == null && argComplemento != null)
            || (getDAO_().getComplemento() != null && !getDAO_().getComplemento().equals(
                  argComplemento))) {
         getDAO_().setComplemento(argComplemento);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getNeighborhood() {
      return getDAO_().getNeighborhood();
   }

   /** {@inheritDoc} */

   @Override
   public void setNeighborhood(String argNeighborhood) {
      if (setNeighborhood_noev(argNeighborhood) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_NEIGHBORHOOD, argNeighborhood);
      }
   }

   /**
    * <p>setNeighborhood_noev.</p>
    *
    * @param argNeighborhood a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setNeighborhood_noev(String argNeighborhood) {
      boolean ev_postable = false;

      // Null-aware exact comparison, as for the other address strings.
      if ((getDAO_().getNeighborhood() == null && argNeighborhood != null)
            || (getDAO_().getNeighborhood() != null && !getDAO_().getNeighborhood().equals(
                  argNeighborhood))) {
         getDAO_().setNeighborhood(argNeighborhood);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getCityCode() {
      return getDAO_().getCityCode();
   }

   /** {@inheritDoc} */

   @Override
   public void setCityCode(String argCityCode) {
      if (setCityCode_noev(argCityCode) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_CITYCODE, argCityCode);
      }
   }

   /**
    * <p>setCityCode_noev.</p>
    *
    * @param argCityCode a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setCityCode_noev(String argCityCode) {
      boolean ev_postable = false;

      // City code and city name are stored and compared independently; changing one does not touch
      // the other.
      if ((getDAO_().getCityCode() == null && argCityCode != null)
            || (getDAO_().getCityCode() != null && !getDAO_().getCityCode().equals(argCityCode))) {
         getDAO_().setCityCode(argCityCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getCity() {
      return getDAO_().getCity();
   }

   /** {@inheritDoc} */

   @Override
   public void setCity(String argCity) {
      if (setCity_noev(argCity) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_CITY, argCity);
      }
   }

   /**
    * <p>setCity_noev.</p>
    *
    * @param argCity a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setCity_noev(String argCity) {
      boolean ev_postable = false;

      // Exact string comparison; only a differing value or a switch between null and non-null
      // triggers a write.
      if ((getDAO_().getCity() == null && argCity != null)
            || (getDAO_().getCity() != null && !getDAO_().getCity().equals(argCity))) {
         getDAO_().setCity(argCity);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getState() {
      return getDAO_().getState();
   }

   /** {@inheritDoc} */

   @Override
   public void setState(String argState) {
      if (setState_noev(argState) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_STATE, argState);
      }
   }

   /**
    * <p>setState_noev.</p>
    *
    * @param argState a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setState_noev(String argState) {
      boolean ev_postable = false;

      // Same exact-match rule as the other address fields.
      if ((getDAO_().getState() == null && argState != null)
            || (getDAO_().getState() != null && !getDAO_().getState().equals(argState))) {
         getDAO_().setState(argState);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getPostalCode() {
      return getDAO_().getPostalCode();
   }

   /** {@inheritDoc} */

   @Override
   public void setPostalCode(String argPostalCode) {
      if (setPostalCode_noev(argPostalCode) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_POSTALCODE, argPostalCode);
      }
   }

   /**
    * <p>setPostalCode_noev.</p>
    *
    * @param argPostalCode a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setPostalCode_noev(String argPostalCode) {
      boolean ev_postable = false;

      // Postal codes are compared as written, so "12345-678" and "12345678" count as different.
      if ((getDAO_().getPostalCode() == null && argPostalCode != null)
            || (getDAO_().getPostalCode() != null && !getDAO_().getPostalCode().equals(
                  argPostalCode))) {
         getDAO_().setPostalCode(argPostalCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getCountryCode() {
      return getDAO_().getCountryCode();
   }

   /** {@inheritDoc} */

   @Override
   public void setCountryCode(String argCountryCode) {
      if (setCountryCode_noev(argCountryCode) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_COUNTRYCODE, argCountryCode);
      }
   }

   /**
    * <p>setCountryCode_noev.</p>
    *
    * @param argCountryCode a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setCountryCode_noev(String argCountryCode) {
      boolean ev_postable = false;

      // Country code and country name are kept independently; setting one never updates the other.
      if ((getDAO_().getCountryCode() == null && argCountryCode != null)
            || (getDAO_().getCountryCode() != null && !getDAO_().getCountryCode().equals(
                  argCountryCode))) {
         getDAO_().setCountryCode(argCountryCode);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getCountryName() {
      return getDAO_().getCountryName();
   }

   /** {@inheritDoc} */

   @Override
   public void setCountryName(String argCountryName) {
      if (setCountryName_noev(argCountryName) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_COUNTRYNAME, argCountryName);
      }
   }

   /**
    * <p>setCountryName_noev.</p>
    *
    * @param argCountryName a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setCountryName_noev(String argCountryName) {
      boolean ev_postable = false;

      // Exact comparison, as for the other text fields.
      if ((getDAO_().getCountryName() == null && argCountryName != null)
            || (getDAO_().getCountryName() != null && !getDAO_().getCountryName().equals(
                  argCountryName))) {
         getDAO_().setCountryName(argCountryName);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getTelephone() {
      return getDAO_().getTelephone();
   }

   /** {@inheritDoc} */

   @Override
   public void setTelephone(String argTelephone) {
      if (setTelephone_noev(argTelephone) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_TELEPHONE, argTelephone);
      }
   }

   /**
    * <p>setTelephone_noev.</p>
    *
    * @param argTelephone a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setTelephone_noev(String argTelephone) {
      boolean ev_postable = false;

      // The telephone is compared as raw text, with no formatting removed first.
      if ((getDAO_().getTelephone() == null && argTelephone != null)
            || (getDAO_().getTelephone() != null && !getDAO_().getTelephone().equals(argTelephone))) {
         getDAO_().setTelephone(argTelephone);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   public String getEmailAddress() {
      return getDAO_().getEmailAddress();
   }

   /** {@inheritDoc} */

   @Override
   public void setEmailAddress(String argEmailAddress) {
      if (setEmailAddress_noev(argEmailAddress) && _events != null && postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.SET_EMAILADDRESS, argEmailAddress);
      }
   }

   /**
    * <p>setEmailAddress_noev.</p>
    *
    * @param argEmailAddress a {@link java.lang.String} object.
    * @return a boolean.
    */
   public boolean setEmailAddress_noev(String argEmailAddress) {
      boolean ev_postable = false;

      // Exact, case-sensitive comparison, so changing only the letter case of an email address
      // still writes and posts.
      if ((getDAO_().getEmailAddress() == null && argEmailAddress != null)
            || (getDAO_().getEmailAddress() != null && !getDAO_().getEmailAddress().equals(
                  argEmailAddress))) {
         getDAO_().setEmailAddress(argEmailAddress);
         ev_postable = true;
      }

      return ev_postable;
   }

   /** {@inheritDoc} */
   @Override
   protected IPafNfeQueueDestinationProperty newProperty(String argPropertyName) {
      // Builds the key for a new child from this destination's retail location, workstation and
      // queue sequence plus the given property code. The getters turn any unset part into 0.
      PafNfeQueueDestinationPropertyId id = new PafNfeQueueDestinationPropertyId();
      id.setRetailLocationId(getRetailLocationId());
      id.setWorkstationId(getWorkstationId());
      id.setQueueSequence(getQueueSequence());
      id.setPropertyCode(argPropertyName);

      // DataFactory creates the child from the id and the interface type. The new property is
      // returned without being added to the list here.
      IPafNfeQueueDestinationProperty prop = DataFactory
            .getInstance().createNewObject(id, IPafNfeQueueDestinationProperty.class);

      return prop;
   }

   /** {@inheritDoc} */
   @Override
   @Relationship(name = "Properties")
   public List<IPafNfeQueueDestinationProperty> getProperties() {
      // Created on first read, so callers always get a list and never null. The returned object is
      // the live list, so adding or removing through it skips the add and remove methods and their
      // events.
      if (_properties == null) {
         _properties = new HistoricalList<IPafNfeQueueDestinationProperty>(null);
      }
      return _properties;
   }

   /** {@inheritDoc} */
   @Override
   public void setProperties(List<IPafNfeQueueDestinationProperty> argProperties) {
      // A first call wraps the given list in a new HistoricalList. Later calls hand the list to
      // setCurrentList on the existing object, which stays in place.
      if (_properties == null) {
         _properties = new HistoricalList<IPafNfeQueueDestinationProperty>(argProperties);
      } else {
         _properties.setCurrentList(argProperties);
      }

      // Each child is stamped with this destination's four key values through _noev setters,
      // unlike the public setters used by the add method.
      for (IPafNfeQueueDestinationProperty child : _properties) {
         PafNfeQueueDestinationPropertyModel model = (PafNfeQueueDestinationPropertyModel) child;
         model.setOrganizationId_noev(getOrganizationId());
         model.setRetailLocationId_noev(getRetailLocationId());
         model.setWorkstationId_noev(getWorkstationId());
         model.setQueueSequence_noev(getQueueSequence());
         if (child instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
            // The parent's origin data source is copied only when the child has none and the
            // parent has one; a child that already names a source keeps it.
            if (StringUtils.isEmpty(childDao.getOriginDataSource())
                  && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
               childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
         }

         // Registration happens only while postEventsForChanges is true, and nothing else in this
         // class revisits children that were skipped here.
         if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, child);
         }
      }
   }

   /** {@inheritDoc} */

   @Override
   public void addPafNfeQueueDestinationProperty(
         IPafNfeQueueDestinationProperty argPafNfeQueueDestinationProperty) {
      // Lazily creates the list, so the first add works without a prior getProperties or
      // setProperties call.
      if (_properties == null) {
         _properties = new HistoricalList<IPafNfeQueueDestinationProperty>(null);
      }
      // Here the child's public setters are used, in contrast to the _noev stamping in
      // setProperties.
      argPafNfeQueueDestinationProperty.setOrganizationId(getOrganizationId());
      argPafNfeQueueDestinationProperty.setRetailLocationId(getRetailLocationId());
      argPafNfeQueueDestinationProperty.setWorkstationId(getWorkstationId());
      argPafNfeQueueDestinationProperty.setQueueSequence(getQueueSequence());
      if (argPafNfeQueueDestinationProperty instanceof IDataModelImpl) {
         IDataAccessObject childDao = ((IDataModelImpl) argPafNfeQueueDestinationProperty).getDAO();
         // Same origin data source rule as in setProperties: the parent's source is copied only
         // into a child that has none.
         if (StringUtils.isEmpty(childDao.getOriginDataSource())
               && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
            childDao.setOriginDataSource(getDAO().getOriginDataSource());
         }
      }
      // The cascade handler is registered before the child joins the list, and ADD_PROPERTIES is
      // posted only after it, so a listener reading the list finds the child there.
      if (postEventsForChanges()) {
         _eventManager.registerEventHandler(_eventCascade,
               new EventDescriptor(argPafNfeQueueDestinationProperty));
      }
      _properties.add(argPafNfeQueueDestinationProperty);
      if (postEventsForChanges()) {
         _events.post(IPafNfeQueueDestination.ADD_PROPERTIES,
               argPafNfeQueueDestinationProperty);
      }
   }

   /** {@inheritDoc} */

   @Override
   public void removePafNfeQueueDestinationProperty(
         IPafNfeQueueDestinationProperty argPafNfeQueueDestinationProperty) {
      // With no list yet, there is nothing to remove and no event is posted.
      if (_properties != null) {
         if (postEventsForChanges()) {
            // The handler is deregistered before removal, mirroring the order used in the add
            // method.
            _eventManager.deregisterEventHandler(_eventCascade,
                  new EventDescriptor(argPafNfeQueueDestinationProperty));
         }
         // The result of remove is not checked, so REMOVE_PROPERTIES is posted even for a child
         // that was not in the list.
         _properties.remove(argPafNfeQueueDestinationProperty);
         if (postEventsForChanges()) {
            _events.post(IPafNfeQueueDestination.REMOVE_PROPERTIES,
                  argPafNfeQueueDestinationProperty);
         }
      }
   }

   /** {@inheritDoc} */
   @Override
   public Object getValue(String argFieldId) {
      // The child list and the extension are handled here; any other field id goes to the
      // superclass. Reading "Properties" creates the list if it is absent.
      if ("Properties".equals(argFieldId)) {
         return getProperties();
      }
      if ("PafNfeQueueDestinationExtension".equals(argFieldId)) {
         return _myExtension;
      }
      return super.getValue(argFieldId);
   }

   /** {@inheritDoc} */
   @Override
   public void setValue(String argFieldId, Object argValue) {
      // "Properties" goes through setProperties so that children are restamped and registered. The
      // extension value is cast to IDataModel and throws ClassCastException for any other type.
      if ("Properties".equals(argFieldId)) {
         setProperties(changeToList(argValue, IPafNfeQueueDestinationProperty.class));
      } else if ("PafNfeQueueDestinationExtension".equals(argFieldId)) {
         _myExtension = (IDataModel) argValue;
      } else {
         super.setValue(argFieldId, argValue);
      }
   }

   /**
    * <p>setDependencies.</p>
    *
    * @param argPD a {@link dtv.data2.IPersistenceDefaults} object.
    * @param argEM a {@link dtv.event.EventManager} object.
    */
   public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
      // Until this runs, _events is null and the public setters post nothing.
      _persistenceDefaults = argPD;
      _daoImpl.setPersistenceDefaults(argPD);
      _eventManager = argEM;

      // A new event poster and cascade handler are built on each call, bound to this model and the
      // given manager.
      _events = new ModelEventor(this, argEM);

      _eventCascade = new CascadingHandler(this);

      // Children already in the list receive the same dependencies. Each one must implement
      // IDataModelImpl, or the cast throws.
      if (_properties != null) {
         for (IPafNfeQueueDestinationProperty relationship : _properties) {
            ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
         }
      }

   }

   /** {@inheritDoc} */
   @Override
   public IDataModel getPafNfeQueueDestinationExt() {
      // This is the same object that getValue returns under "PafNfeQueueDestinationExtension".
      return _myExtension;
   }

   /** {@inheritDoc} */
   @Override
   public void setPafNfeQueueDestinationExt(IDataModel argExt) {
      _myExtension = argExt;
   }

   /** {@inheritDoc} */
   @Override
   public void startTransaction() {
      // Reentrancy guard for transitive relationships.
      if (_alreadyInStart) {
         return;
      }
      // The flag is set before the super call and the child loop, so a child whose transaction
      // reaches back to this object returns at once instead of recursing.
      _alreadyInStart = true;
      super.startTransaction();
      // With no list, the savepoint stays null. Otherwise it is a separate HistoricalList object
      // built from the current list.
      _propertiesSavepoint = _properties;
      if (_properties != null) {
         _propertiesSavepoint = new HistoricalList<IPafNfeQueueDestinationProperty>(_properties);
         // Each child starts its own transaction, so a later rollback can be forwarded to the same
         // children.
         for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
            ((IDataModel) it.next()).startTransaction();
         }
      }
      // Clearing the flag re-arms the guard for the next transaction.
      _alreadyInStart = false;
   }

   /**
    * {@inheritDoc}
    *
    * Conduct a rollback of a transaction implicitly started with a prior invocation of
    * startTransaction().
    */
   @Override
   public void rollbackChanges() {
      // The superclass decides whether this model was already rolled back; a repeated call returns
      // before touching the list or the children.
      if (isAlreadyRolledBack()) {
         return;
      }
      super.rollbackChanges();
      // The live list becomes the savepoint object, and the savepoint is cleared. If neither
      // startTransaction nor commitTransaction set a savepoint, the list becomes null, and the
      // next getProperties creates an empty one.
      _properties = _propertiesSavepoint;
      _propertiesSavepoint = null;
      if (_properties != null) {
         // Forwards the rollback to each child in the restored list.
         for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
            ((IDataModel) it.next()).rollbackChanges();
         }
      }
   }

   /**
    * {@inheritDoc}
    *
    * Conduct a commit of a transaction implicitly started with a prior invocation of
    * startTransaction().
    */
   @Override
   public void commitTransaction() {
      // Reentrancy guard for transitive relationships.
      if (_alreadyInCommit) {
         return;
      }
      // The guard is set before forwarding, so a child that commits back into this object returns
      // immediately.
      _alreadyInCommit = true;
      super.commitTransaction();
      // After commit, the savepoint is the committed list object itself.
      _propertiesSavepoint = _properties;
      if (_properties != null) {
         for (Iterator<IPafNfeQueueDestinationProperty> it = _properties.iterator(); it.hasNext();) {
            ((IDataModel) it.next()).commitTransaction();
         }
         // The live list is replaced by a new HistoricalList built from the committed one, so
         // later edits go to a different object than the one a rollback would restore.
         _properties = new HistoricalList<IPafNfeQueueDestinationProperty>(_properties);
      }
      // Clearing the flag allows the next commit to run.
      _alreadyInCommit = false;
   }

   /**
    * <p>readObject.</p>
    *
    * @param argStream a {@link java.io.ObjectInputStream} object.
    * @throws java.io.IOException if any.
    * @throws java.lang.ClassNotFoundException if any.
    */
   private void readObject(ObjectInputStream argStream)
         throws IOException, ClassNotFoundException {
      // The default deserialization is all that we need
      argStream.defaultReadObject();
   }

}
