/*
 * Holds one tender property record by keeping every value in a DAO and putting change events on
 * top of it. Getters read from the DAO, and numeric getters turn a null stored value into 0. Each
 * property has a pair of setters. The _noev method writes to the DAO only when the value differs
 * and reports whether it wrote. The public setter posts a change event only when that write
 * happened, _events is non-null and postEventsForChanges allows it. setDependencies is where this
 * class creates _events, and the transaction methods block nested re-entry.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelPropertiesImpl;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.xst.dao.countrypack.cpaf.IPafNfceTenderProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;

public class PafNfceTenderPropertyModel extends AbstractDataModelPropertiesImpl implements IPafNfceTenderProperty {

	private static final long serialVersionUID = 995812568L;
	/**
	 * Re-entry guard for startTransaction. Because it is transient, a deserialized model starts
	 * with it false.
	 */
	private transient boolean _alreadyInStart = false;
	private transient boolean _alreadyInCommit = false;
	/**
	 * The extension model is reached only through getValue and setValue under the
	 * "PafNfceTenderPropertyExtension" field id. Unlike the guards, it is not transient, so it is
	 * serialized along with the model.
	 */
	private IDataModel _myExtension;
	
	@Override
	public String toString() {
		return super.toString() + " Id: " + getObjectId();
	}

	/**
	 * Every accessor dereferences the DAO through getDAO_, so a DAO of this type must be installed
	 * before any getter, setter or setDependencies call.
	 */
	public void initDAO() {
		setDAO(new PafNfceTenderPropertyDAO());
	}
	
	/**
	 * The cast throws ClassCastException if _daoImpl holds a DAO of any other class.
	 */
	private PafNfceTenderPropertyDAO getDAO_() {
		return (PafNfceTenderPropertyDAO)_daoImpl;
	}

	public long getOrganizationId() {
		// A null stored id comes back as 0, so callers cannot tell an unset id from a real 0.
		if (getDAO_().getOrganizationId() != null)
			return getDAO_().getOrganizationId();
		
		return 0;
	}
	
	public void setOrganizationId(long argOrganizationId) {
		// The nested if without braces means the event is posted only when the _noev call reported
		// a change. For example, setting 7 twice stores it once and posts at most one
		// SET_ORGANIZATIONID event.
		if (setOrganizationId_noev(argOrganizationId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_ORGANIZATIONID, argOrganizationId);	
	}
	public boolean setOrganizationId_noev(long argOrganizationId) {
		boolean ev_postable = false;
		// The boxed argument is never null, so a null stored id is always replaced. Otherwise
		// Long.equals compares by value. A stored 5 with an argument of 5 leaves the DAO untouched
		// and returns false, while a stored 5 with an argument of 6 writes and returns true.
		if ((getDAO_().getOrganizationId()==null && Long.valueOf(argOrganizationId) != null) || 
		    (getDAO_().getOrganizationId()!=null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
			getDAO_().setOrganizationId(argOrganizationId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public long getRetailLocationId() {
		if (getDAO_().getRetailLocationId() != null)
			return getDAO_().getRetailLocationId();
		
		return 0;
	}
	
	public void setRetailLocationId(long argRetailLocationId) {
		if (setRetailLocationId_noev(argRetailLocationId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_RETAILLOCATIONID, argRetailLocationId);	
	}
	public boolean setRetailLocationId_noev(long argRetailLocationId) {
		boolean ev_postable = false;
		if ((getDAO_().getRetailLocationId()==null && Long.valueOf(argRetailLocationId) != null) || 
		    (getDAO_().getRetailLocationId()!=null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
			getDAO_().setRetailLocationId(argRetailLocationId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public int getEnvironmentId() {
		// Like the other numeric getters, this maps a null DAO value to 0.
		if (getDAO_().getEnvironmentId() != null)
			return getDAO_().getEnvironmentId();
		
		return 0;
	}
	
	public void setEnvironmentId(int argEnvironmentId) {
		if (setEnvironmentId_noev(argEnvironmentId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_ENVIRONMENTID, argEnvironmentId);	
	}
	public boolean setEnvironmentId_noev(int argEnvironmentId) {
		boolean ev_postable = false;
		// Works the same way as the organization id check, using Integer boxing: any value
		// replaces a null, and equal values cause no write.
		if ((getDAO_().getEnvironmentId()==null && Integer.valueOf(argEnvironmentId) != null) || 
		    (getDAO_().getEnvironmentId()!=null && !getDAO_().getEnvironmentId().equals(argEnvironmentId))) {
			getDAO_().setEnvironmentId(argEnvironmentId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public int getTpNf() {
		if (getDAO_().getTpNf() != null)
			return getDAO_().getTpNf();
		
		return 0;
	}
	
	public void setTpNf(int argTpNf) {
		if (setTpNf_noev(argTpNf))
		if (_events != null && postEventsForChanges())
			_events.post(SET_TPNF, argTpNf);	
	}
	public boolean setTpNf_noev(int argTpNf) {
		boolean ev_postable = false;
		// The same change test decides whether setTpNf posts SET_TPNF. Calling setTpNf_noev
		// directly updates the DAO without posting any event.
		if ((getDAO_().getTpNf()==null && Integer.valueOf(argTpNf) != null) || 
		    (getDAO_().getTpNf()!=null && !getDAO_().getTpNf().equals(argTpNf))) {
			getDAO_().setTpNf(argTpNf);
			ev_postable = true;
		}
		return ev_postable;
	}

	public int getSeriesId() {
		if (getDAO_().getSeriesId() != null)
			return getDAO_().getSeriesId();
		
		return 0;
	}
	
	public void setSeriesId(int argSeriesId) {
		if (setSeriesId_noev(argSeriesId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_SERIESID, argSeriesId);	
	}
	public boolean setSeriesId_noev(int argSeriesId) {
		boolean ev_postable = false;
		if ((getDAO_().getSeriesId()==null && Integer.valueOf(argSeriesId) != null) || 
		    (getDAO_().getSeriesId()!=null && !getDAO_().getSeriesId().equals(argSeriesId))) {
			getDAO_().setSeriesId(argSeriesId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public int getNnf() {
		if (getDAO_().getNnf() != null)
			return getDAO_().getNnf();
		
		return 0;
	}
	
	public void setNnf(int argNnf) {
		if (setNnf_noev(argNnf))
		if (_events != null && postEventsForChanges())
			_events.post(SET_NNF, argNnf);	
	}
	public boolean setNnf_noev(int argNnf) {
		boolean ev_postable = false;
		// Storing 0 over a null counts as a change even though getNnf reported 0 both before and
		// after.
		if ((getDAO_().getNnf()==null && Integer.valueOf(argNnf) != null) || 
		    (getDAO_().getNnf()!=null && !getDAO_().getNnf().equals(argNnf))) {
			getDAO_().setNnf(argNnf);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getModel() {
		// String values are returned as stored, so unlike the numeric getters this can return
		// null.
		return getDAO_().getModel();
	}
	
	public void setModel(String argModel) {
		if (setModel_noev(argModel))
		if (_events != null && postEventsForChanges())
			_events.post(SET_MODEL, argModel);	
	}
	public boolean setModel_noev(String argModel) {
		boolean ev_postable = false;
		// The string check treats a stored null with a null argument as unchanged. A stored "A"
		// with a null argument fails equals, so null is written and true is returned.
		if ((getDAO_().getModel()==null && argModel != null) || 
		    (getDAO_().getModel()!=null && !getDAO_().getModel().equals(argModel))) {
			getDAO_().setModel(argModel);
			ev_postable = true;
		}
		return ev_postable;
	}

	public int getSequence() {
		if (getDAO_().getSequence() != null)
			return getDAO_().getSequence();
		
		return 0;
	}
	
	public void setSequence(int argSequence) {
		if (setSequence_noev(argSequence))
		if (_events != null && postEventsForChanges())
			_events.post(SET_SEQUENCE, argSequence);	
	}
	public boolean setSequence_noev(int argSequence) {
		boolean ev_postable = false;
		// Only the argument's value matters here. Setting the same sequence again is a no-op that
		// posts nothing.
		if ((getDAO_().getSequence()==null && Integer.valueOf(argSequence) != null) || 
		    (getDAO_().getSequence()!=null && !getDAO_().getSequence().equals(argSequence))) {
			getDAO_().setSequence(argSequence);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getTenderId() {
		return getDAO_().getTenderId();
	}
	
	public void setTenderId(String argTenderId) {
		if (setTenderId_noev(argTenderId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_TENDERID, argTenderId);	
	}
	public boolean setTenderId_noev(String argTenderId) {
		boolean ev_postable = false;
		// Because String.equals is case-sensitive, changing only the letter case of the tender id
		// counts as a change and is posted.
		if ((getDAO_().getTenderId()==null && argTenderId != null) || 
		    (getDAO_().getTenderId()!=null && !getDAO_().getTenderId().equals(argTenderId))) {
			getDAO_().setTenderId(argTenderId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getPropertyCode() {
		return getDAO_().getPropertyCode();
	}
	
	public void setPropertyCode(String argPropertyCode) {
		if (setPropertyCode_noev(argPropertyCode))
		if (_events != null && postEventsForChanges())
			_events.post(SET_PROPERTYCODE, argPropertyCode);	
	}
	public boolean setPropertyCode_noev(String argPropertyCode) {
		boolean ev_postable = false;
		// The comparison uses the current DAO value, so a property code just written through
		// setValue or the DAO directly is compared against that newer value.
		if ((getDAO_().getPropertyCode()==null && argPropertyCode != null) || 
		    (getDAO_().getPropertyCode()!=null && !getDAO_().getPropertyCode().equals(argPropertyCode))) {
			getDAO_().setPropertyCode(argPropertyCode);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getType() {
		return getDAO_().getType();
	}
	
	public void setType(String argType) {
		if (setType_noev(argType))
		if (_events != null && postEventsForChanges())
			_events.post(SET_TYPE, argType);	
	}
	public boolean setType_noev(String argType) {
		boolean ev_postable = false;
		// Follows the same null and equals rules as the other string properties. Only a real
		// difference reaches the DAO and the event.
		if ((getDAO_().getType()==null && argType != null) || 
		    (getDAO_().getType()!=null && !getDAO_().getType().equals(argType))) {
			getDAO_().setType(argType);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getStringValue() {
		return getDAO_().getStringValue();
	}
	
	public void setStringValue(String argStringValue) {
		if (setStringValue_noev(argStringValue))
		if (_events != null && postEventsForChanges())
			_events.post(SET_STRINGVALUE, argStringValue);	
	}
	public boolean setStringValue_noev(String argStringValue) {
		boolean ev_postable = false;
		// Returns true when a non-null stored string is cleared to null, so clearing the value
		// also posts SET_STRINGVALUE.
		if ((getDAO_().getStringValue()==null && argStringValue != null) || 
		    (getDAO_().getStringValue()!=null && !getDAO_().getStringValue().equals(argStringValue))) {
			getDAO_().setStringValue(argStringValue);
			ev_postable = true;
		}
		return ev_postable;
	}

	public Date getDateValue() {
		return getDAO_().getDateValue();
	}
	
	public void setDateValue(Date argDateValue) {
		if (setDateValue_noev(argDateValue))
		if (_events != null && postEventsForChanges())
			_events.post(SET_DATEVALUE, argDateValue);	
	}
	public boolean setDateValue_noev(Date argDateValue) {
		boolean ev_postable = false;
		// Date.equals compares the exact millisecond instant, so two dates on the same day but at
		// different times count as a change.
		if ((getDAO_().getDateValue()==null && argDateValue != null) || 
		    (getDAO_().getDateValue()!=null && !getDAO_().getDateValue().equals(argDateValue))) {
			getDAO_().setDateValue(argDateValue);
			ev_postable = true;
		}
		return ev_postable;
	}

	public BigDecimal getDecimalValue() {
		return getDAO_().getDecimalValue();
	}
	
	public void setDecimalValue(BigDecimal argDecimalValue) {
		if (setDecimalValue_noev(argDecimalValue))
		if (_events != null && postEventsForChanges())
			_events.post(SET_DECIMALVALUE, argDecimalValue);	
	}
	public boolean setDecimalValue_noev(BigDecimal argDecimalValue) {
		boolean ev_postable = false;
		// BigDecimal.equals also compares scale, so replacing 1.0 with 1.00 writes to the DAO and
		// posts SET_DECIMALVALUE even though the numbers are equal in value.
		if ((getDAO_().getDecimalValue()==null && argDecimalValue != null) || 
		    (getDAO_().getDecimalValue()!=null && !getDAO_().getDecimalValue().equals(argDecimalValue))) {
			getDAO_().setDecimalValue(argDecimalValue);
			ev_postable = true;
		}
		return ev_postable;
	}

	public Date getCreateDate() {
		return getDAO_().getCreateDate();
	}
	
	public void setCreateDate(Date argCreateDate) {
		if (setCreateDate_noev(argCreateDate))
		if (_events != null && postEventsForChanges())
			_events.post(SET_CREATEDATE, argCreateDate);	
	}
	public boolean setCreateDate_noev(Date argCreateDate) {
		boolean ev_postable = false;
		// Audit dates go through the same change check as the business fields and post their own
		// events.
		if ((getDAO_().getCreateDate()==null && argCreateDate != null) || 
		    (getDAO_().getCreateDate()!=null && !getDAO_().getCreateDate().equals(argCreateDate))) {
			getDAO_().setCreateDate(argCreateDate);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getCreateUserId() {
		return getDAO_().getCreateUserId();
	}
	
	public void setCreateUserId(String argCreateUserId) {
		if (setCreateUserId_noev(argCreateUserId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_CREATEUSERID, argCreateUserId);	
	}
	public boolean setCreateUserId_noev(String argCreateUserId) {
		boolean ev_postable = false;
		// The creating user id follows the ordinary string rules, with null and equal values
		// handled as in setModel_noev.
		if ((getDAO_().getCreateUserId()==null && argCreateUserId != null) || 
		    (getDAO_().getCreateUserId()!=null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
			getDAO_().setCreateUserId(argCreateUserId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public Date getUpdateDate() {
		return getDAO_().getUpdateDate();
	}
	
	public void setUpdateDate(Date argUpdateDate) {
		if (setUpdateDate_noev(argUpdateDate))
		if (_events != null && postEventsForChanges())
			_events.post(SET_UPDATEDATE, argUpdateDate);	
	}
	public boolean setUpdateDate_noev(Date argUpdateDate) {
		boolean ev_postable = false;
		// Because of the change check, writing the same update date again posts no SET_UPDATEDATE
		// event.
		if ((getDAO_().getUpdateDate()==null && argUpdateDate != null) || 
		    (getDAO_().getUpdateDate()!=null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
			getDAO_().setUpdateDate(argUpdateDate);
			ev_postable = true;
		}
		return ev_postable;
	}

	public String getUpdateUserId() {
		return getDAO_().getUpdateUserId();
	}
	
	public void setUpdateUserId(String argUpdateUserId) {
		if (setUpdateUserId_noev(argUpdateUserId))
		if (_events != null && postEventsForChanges())
			_events.post(SET_UPDATEUSERID, argUpdateUserId);	
	}
	public boolean setUpdateUserId_noev(String argUpdateUserId) {
		boolean ev_postable = false;
		// Posting SET_UPDATEUSERID is skipped when the id is unchanged or when _events is still
		// null.
		if ((getDAO_().getUpdateUserId()==null && argUpdateUserId != null) || 
		    (getDAO_().getUpdateUserId()!=null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
			getDAO_().setUpdateUserId(argUpdateUserId);
			ev_postable = true;
		}
		return ev_postable;
	}

	public Object getValue(String argFieldId)
	{
		Object valueObject;

		// The extension field id is answered locally. Every other id goes to the superclass
		// lookup.
		if ("PafNfceTenderPropertyExtension".equals(argFieldId)) {
			valueObject = _myExtension;
		} else {
			valueObject = super.getValue(argFieldId);
		}
		return valueObject;
	}
	
	public void setValue(String argFieldId, Object argValue)
	{
		if ("PafNfceTenderPropertyExtension".equals(argFieldId)) {
			// A value that is not an IDataModel makes the cast throw ClassCastException. A null is
			// accepted and clears the extension.
			_myExtension = (IDataModel)argValue;
		} else {
			super.setValue(argFieldId, argValue);
		}
	}
	
					
	/**
	 * The DAO receives the same persistence defaults as the model, so _daoImpl must already be
	 * set. Each call builds a new ModelEventor and CascadingHandler, replacing any earlier ones.
	 */
	public void setDependencies(IPersistenceDefaults argPD, EventManager argEM)
	{
		_persistenceDefaults = argPD;
		_daoImpl.setPersistenceDefaults(argPD);
		_eventManager = argEM;
		_events = new ModelEventor(this, argEM);
		_eventCascade = new CascadingHandler(this);
	}

	public void startTransaction() {
		// If the superclass start path calls back into this method, the flag makes the nested call
		// return at once instead of recursing.
		if (_alreadyInStart == true)
			return;
		_alreadyInStart = true;
		super.startTransaction();
		_alreadyInStart = false;
	}

	public void rollbackChanges() {
		// Skips a second rollback once isAlreadyRolledBack reports that one has already been done.
		if (isAlreadyRolledBack() == true)
			return;
		super.rollbackChanges();
	}

	public void commitTransaction() {
		// Blocks nested commits the same way startTransaction blocks nested starts. The flag is
		// cleared after a normal return.
		if (_alreadyInCommit == true)
			return;
		_alreadyInCommit = true;
		super.commitTransaction();
		_alreadyInCommit = false;
	}

	private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
		// Uses only default deserialization, so both transient guards come back false and
		// _myExtension is restored with the other non-transient fields.
		argStream.defaultReadObject();
	}

}
