/*
 * Holds one issuer property record in memory by wrapping a PafNfeIssuerPropertyDAO: every getter
 * reads the DAO and every setter writes through it. Each field has a pair of setters. The _noev
 * form stores the value only when it differs from the DAO's and reports whether it did, and the
 * public form posts a change event through _events only on that report. A DAO must be installed,
 * as initDAO does, before any accessor runs, and setDependencies supplies the eventor the public
 * setters post through. An extension model is carried next to the DAO fields through getValue and
 * setValue, and the transaction calls are guarded against re-entry.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuerProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Exposes the IPafNfeIssuerProperty fields over the DAO: the two long and four int fields come
 * back as primitives, while the string, date and decimal fields stay nullable objects.
 */
public class PafNfeIssuerPropertyModel extends AbstractDataModelPropertiesImpl implements IPafNfeIssuerProperty {

   /**
    * Pinned so Java serialization checks compatibility against this value rather than one computed
    * from the class shape.
    */
   private static final long serialVersionUID = -935604538L;

   /**
    * Set while startTransaction is inside the superclass call, so a nested call that reaches this
    * model again returns at once; being transient, it is false on a deserialized model.
    */
   transient private boolean _alreadyInStart = false;

   /**
    * Same guard as _alreadyInStart but for commits, kept separate so a commit nested inside a
    * start, or the reverse, is not skipped.
    */
   transient private boolean _alreadyInCommit = false;


   /**
    * Extension model stored and read only through the PafNfeIssuerPropertyExtension key of
    * setValue and getValue; it lives outside the DAO, so the typed setters and their events never
    * touch it.
    */
   private IDataModel _myExtension;

   @Override
   public String toString() {
      // Adds the object id to the superclass text so log output can tell instances apart.
      return super.toString() + " Id: " + getObjectId();
   }

   /**
    * <p>constructor for PafNfeIssuerProperty</p>
    */
   public PafNfeIssuerPropertyModel() {
   }

   /**
    * Installs the DAO backing this model.
    */
   public void initDAO() {
      // Must run before any getter or setter here, since all of them go through getDAO_, and
      // before setDependencies, which passes defaults to this DAO.
      setDAO(new PafNfeIssuerPropertyDAO());
   }

   /**
    * Returns the backing DAO cast to its concrete type.
    */
   private PafNfeIssuerPropertyDAO getDAO_() {
      // Throws ClassCastException if a different DAO type was installed, and every accessor fails
      // with NullPointerException if none was.
      return (PafNfeIssuerPropertyDAO) _daoImpl;
   }

   /**
    * {@inheritDoc}
    */
   public long getOrganizationId() {
      // The DAO keeps the id as a nullable wrapper; a null reads as 0, so through this getter 0
      // cannot be told apart from unset.
      if (getDAO_().getOrganizationId() != null) {
         return getDAO_().getOrganizationId();
      }
      else {
         return 0;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setOrganizationId(long argOrganizationId) {
      // The event goes out only when the value actually changed, an eventor exists and
      // postEventsForChanges allows it; setting the same id twice posts once.
      if (setOrganizationId_noev(argOrganizationId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_ORGANIZATIONID, argOrganizationId);
         }
      }
   }

   /**
    * Public so callers can change a field without posting an event; the return value tells whether
    * the DAO was written.
    */
   public boolean setOrganizationId_noev(long argOrganizationId) {
      boolean ev_postable = false;
      // Writes when the DAO value is null or differs. Because the argument is a primitive, the
      // null branch lets any value replace a null: with no id stored, getOrganizationId returns 0,
      // yet setOrganizationId(0) still stores 0 and returns true.
      if (getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null || getDAO_()
            .getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId)) {
         getDAO_().setOrganizationId(argOrganizationId);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public long getRetailLocationId() {
      if (getDAO_().getRetailLocationId() != null) {
         return getDAO_().getRetailLocationId();
      }
      else {
         return 0;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setRetailLocationId(long argRetailLocationId) {
      if (setRetailLocationId_noev(argRetailLocationId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_RETAILLOCATIONID, argRetailLocationId);
         }
      }
   }

   public boolean setRetailLocationId_noev(long argRetailLocationId) {
      boolean ev_postable = false;
      if (getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null || getDAO_()
            .getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId)) {
         getDAO_().setRetailLocationId(argRetailLocationId);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public int getEnvironmentId() {
      if (getDAO_().getEnvironmentId() != null) {
         return getDAO_().getEnvironmentId();
      }
      else {
         return 0;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setEnvironmentId(int argEnvironmentId) {
      if (setEnvironmentId_noev(argEnvironmentId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_ENVIRONMENTID, argEnvironmentId);
         }
      }
   }

   public boolean setEnvironmentId_noev(int argEnvironmentId) {
      boolean ev_postable = false;
      // Same change test as the long ids, on an Integer: a stored 5 and an argument 5 compare
      // equal after boxing, so nothing is written and no event posts.
      if (getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null || getDAO_()
            .getEnvironmentId() != null && !getDAO_().getEnvironmentId().equals(argEnvironmentId)) {
         getDAO_().setEnvironmentId(argEnvironmentId);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public int getTpNf() {
      if (getDAO_().getTpNf() != null) {
         return getDAO_().getTpNf();
      }
      else {
         return 0;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setTpNf(int argTpNf) {
      if (setTpNf_noev(argTpNf)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_TPNF, argTpNf);
         }
      }
   }

   public boolean setTpNf_noev(int argTpNf) {
      boolean ev_postable = false;
      if (getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null || getDAO_().getTpNf() != null && !getDAO_()
            .getTpNf().equals(argTpNf)) {
         getDAO_().setTpNf(argTpNf);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public int getSeriesId() {
      if (getDAO_().getSeriesId() != null) {
         return getDAO_().getSeriesId();
      }
      else {
         return 0;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setSeriesId(int argSeriesId) {
      if (setSeriesId_noev(argSeriesId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_SERIESID, argSeriesId);
         }
      }
   }

   public boolean setSeriesId_noev(int argSeriesId) {
      boolean ev_postable = false;
      if (getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null || getDAO_().getSeriesId() != null && !getDAO_()
            .getSeriesId().equals(argSeriesId)) {
         getDAO_().setSeriesId(argSeriesId);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public int getNnf() {
      if (getDAO_().getNnf() != null) {
         return getDAO_().getNnf();
      }
      else {
         return 0;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void setNnf(int argNnf) {
      if (setNnf_noev(argNnf)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_NNF, argNnf);
         }
      }
   }

   public boolean setNnf_noev(int argNnf) {
      boolean ev_postable = false;
      if (getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null || getDAO_().getNnf() != null && !getDAO_()
            .getNnf().equals(argNnf)) {
         getDAO_().setNnf(argNnf);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public String getModel() {
      // Unlike the numeric getters, the string, date and decimal getters return the DAO value as
      // is, so null means unset.
      return getDAO_().getModel();
   }

   /**
    * {@inheritDoc}
    */
   public void setModel(String argModel) {
      if (setModel_noev(argModel)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_MODEL, argModel);
         }
      }
   }

   public boolean setModel_noev(String argModel) {
      boolean ev_postable = false;
      // Null-aware comparison. Null against null is no change. A stored value replaced by null
      // counts as a change, because equals(null) is false, and writes null. A null replaced by a
      // value writes it.
      if (getDAO_().getModel() == null && argModel != null || getDAO_().getModel() != null && !getDAO_()
            .getModel().equals(argModel)) {
         getDAO_().setModel(argModel);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public String getPropertyCode() {
      return getDAO_().getPropertyCode();
   }

   /**
    * {@inheritDoc}
    */
   public void setPropertyCode(String argPropertyCode) {
      if (setPropertyCode_noev(argPropertyCode)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_PROPERTYCODE, argPropertyCode);
         }
      }
   }

   public boolean setPropertyCode_noev(String argPropertyCode) {
      boolean ev_postable = false;
      if (getDAO_().getPropertyCode() == null && argPropertyCode != null || getDAO_()
            .getPropertyCode() != null && !getDAO_().getPropertyCode().equals(argPropertyCode)) {
         getDAO_().setPropertyCode(argPropertyCode);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public String getType() {
      return getDAO_().getType();
   }

   /**
    * {@inheritDoc}
    */
   public void setType(String argType) {
      if (setType_noev(argType)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_TYPE, argType);
         }
      }
   }

   public boolean setType_noev(String argType) {
      boolean ev_postable = false;
      if (getDAO_().getType() == null && argType != null || getDAO_()
            .getType() != null && !getDAO_().getType().equals(argType)) {
         getDAO_().setType(argType);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public String getStringValue() {
      return getDAO_().getStringValue();
   }

   /**
    * {@inheritDoc}
    */
   public void setStringValue(String argStringValue) {
      if (setStringValue_noev(argStringValue)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_STRINGVALUE, argStringValue);
         }
      }
   }

   public boolean setStringValue_noev(String argStringValue) {
      boolean ev_postable = false;
      if (getDAO_().getStringValue() == null && argStringValue != null || getDAO_()
            .getStringValue() != null && !getDAO_().getStringValue().equals(argStringValue)) {
         getDAO_().setStringValue(argStringValue);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public Date getDateValue() {
      return getDAO_().getDateValue();
   }

   /**
    * {@inheritDoc}
    */
   public void setDateValue(Date argDateValue) {
      if (setDateValue_noev(argDateValue)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_DATEVALUE, argDateValue);
         }
      }
   }

   public boolean setDateValue_noev(Date argDateValue) {
      boolean ev_postable = false;
      // Date.equals compares millisecond instants, so a different Date object for the same instant
      // counts as no change and posts nothing.
      if (getDAO_().getDateValue() == null && argDateValue != null || getDAO_()
            .getDateValue() != null && !getDAO_().getDateValue().equals(argDateValue)) {
         getDAO_().setDateValue(argDateValue);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public BigDecimal getDecimalValue() {
      return getDAO_().getDecimalValue();
   }

   /**
    * {@inheritDoc}
    */
   public void setDecimalValue(BigDecimal argDecimalValue) {
      if (setDecimalValue_noev(argDecimalValue)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_DECIMALVALUE, argDecimalValue);
         }
      }
   }

   public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
      boolean ev_postable = false;
      // BigDecimal.equals also compares scale, so replacing 1.0 with 1.00 counts as a change,
      // writes the new value and posts an event.
      if (getDAO_().getDecimalValue() == null && argDecimalValue != null || getDAO_()
            .getDecimalValue() != null && !getDAO_().getDecimalValue().equals(argDecimalValue)) {
         getDAO_().setDecimalValue(argDecimalValue);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public Date getCreateDate() {
      return getDAO_().getCreateDate();
   }

   /**
    * {@inheritDoc}
    */
   public void setCreateDate(Date argCreateDate) {
      if (setCreateDate_noev(argCreateDate)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_CREATEDATE, argCreateDate);
         }
      }
   }

   public boolean setCreateDate_noev(Date argCreateDate) {
      boolean ev_postable = false;
      if (getDAO_().getCreateDate() == null && argCreateDate != null || getDAO_()
            .getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate)) {
         getDAO_().setCreateDate(argCreateDate);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public String getCreateUserId() {
      return getDAO_().getCreateUserId();
   }

   /**
    * {@inheritDoc}
    */
   public void setCreateUserId(String argCreateUserId) {
      if (setCreateUserId_noev(argCreateUserId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_CREATEUSERID, argCreateUserId);
         }
      }
   }

   public boolean setCreateUserId_noev(String argCreateUserId) {
      boolean ev_postable = false;
      if (getDAO_().getCreateUserId() == null && argCreateUserId != null || getDAO_()
            .getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId)) {
         getDAO_().setCreateUserId(argCreateUserId);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public Date getUpdateDate() {
      return getDAO_().getUpdateDate();
   }

   /**
    * {@inheritDoc}
    */
   public void setUpdateDate(Date argUpdateDate) {
      if (setUpdateDate_noev(argUpdateDate)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_UPDATEDATE, argUpdateDate);
         }
      }
   }

   public boolean setUpdateDate_noev(Date argUpdateDate) {
      boolean ev_postable = false;
      if (getDAO_().getUpdateDate() == null && argUpdateDate != null || getDAO_()
            .getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate)) {
         getDAO_().setUpdateDate(argUpdateDate);
         ev_postable = true;
      }
      return ev_postable;
   }

   /**
    * {@inheritDoc}
    */
   public String getUpdateUserId() {
      return getDAO_().getUpdateUserId();
   }

   /**
    * {@inheritDoc}
    */
   public void setUpdateUserId(String argUpdateUserId) {
      if (setUpdateUserId_noev(argUpdateUserId)) {
         if (_events != null && postEventsForChanges()) {
            _events.post(IPafNfeIssuerProperty.SET_UPDATEUSERID, argUpdateUserId);
         }
      }
   }

   public boolean setUpdateUserId_noev(String argUpdateUserId) {
      boolean ev_postable = false;
      if (getDAO_().getUpdateUserId() == null && argUpdateUserId != null || getDAO_()
            .getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId)) {
         getDAO_().setUpdateUserId(argUpdateUserId);
         ev_postable = true;
      }
      return ev_postable;
   }


   public Object getValue(String argFieldId) {
      // The extension is kept on the model rather than in the DAO, so its key is intercepted here;
      // every other field id is resolved by the superclass.
      if ("PafNfeIssuerPropertyExtension".equals(argFieldId)) {
         return _myExtension;
      }
      else {
         return super.getValue(argFieldId);
      }
   }

   public void setValue(String argFieldId, Object argValue) {
      if ("PafNfeIssuerPropertyExtension".equals(argFieldId)) {
         // The cast throws ClassCastException for any value that is not an IDataModel; null is
         // accepted and clears the extension. No change event is posted for this field.
         _myExtension = (IDataModel) argValue;
      }
      else {
         super.setValue(argFieldId, argValue);
      }
   }

   public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
      _persistenceDefaults = argPD;
      // Needs a DAO already installed, as by initDAO, before this call.
      _daoImpl.setPersistenceDefaults(argPD);
      _eventManager = argEM;
      // A new eventor bound to this model replaces any earlier one; the public setters post
      // through it and post nothing while _events is null.
      _events = new ModelEventor(this, argEM);
      _eventCascade = new CascadingHandler(this);
   }

   @Override
   public void startTransaction() {
      // Returns at once when the superclass call below leads back into this model, so the start
      // runs once per outer call.
      if (_alreadyInStart) {
         return;
      }

      _alreadyInStart = true;
      super.startTransaction();
      // Cleared once the superclass returns so that a later, separate start is not skipped.
      _alreadyInStart = false;
   }

   @Override
   public void rollbackChanges() {
      // A second rollback of the same changes is skipped instead of reaching the superclass again.
      if (isAlreadyRolledBack()) {
         return;
      }

      super.rollbackChanges();
   }

   @Override
   public void commitTransaction() {
      // Same re-entry guard as startTransaction, using its own flag.
      if (_alreadyInCommit) {
         return;
      }

      _alreadyInCommit = true;
      super.commitTransaction();
      _alreadyInCommit = false;
   }

   private void readObject(java.io.ObjectInputStream argStream)
         throws java.io.IOException, ClassNotFoundException {
      // Restores only the default fields: the transient re-entry flags come back false, and
      // _myExtension is restored with the other non-transient fields.
      argStream.defaultReadObject();
   }
}
