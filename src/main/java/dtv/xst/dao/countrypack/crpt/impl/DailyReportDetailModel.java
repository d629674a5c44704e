/*
 * Wraps a DailyReportDetailDAO as an event-posting data model for one daily report detail record,
 * and keeps a list of child property records in step with it. Each public setter calls a _noev
 * variant, which compares the new value with the DAO's, writes it only when it differs and reports
 * whether it changed; the public setter then posts the matching IDailyReportDetail event when an
 * eventor exists and postEventsForChanges() allows it. The eight key fields (organization, retail
 * location, workstation, business date, transaction sequence, ref workstation, record type,
 * sequence) are also pushed into every child property model, while the audit, count, text and
 * number fields stay on this record. The event manager and cascade handler that child registration
 * uses are set by setDependencies. The transaction calls snapshot, restore or re-base the child
 * list and forward to each child.
 */
package dtv.xst.dao.countrypack.crpt.impl;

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
import dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetail;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetailProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The base class's property support is typed to IDailyReportDetailProperty, so its newProperty
 * hook and the Properties relationship below both produce and hold that interface. The cascading
 * setters still cast each element to DailyReportDetailPropertyModel.
 */
public class DailyReportDetailModel extends AbstractDataModelWithPropertyImpl<IDailyReportDetailProperty> implements IDailyReportDetail {

	/**
	 * A fixed serial version means the stream check compares against this constant rather than
	 * against a value computed from the class shape.
	 */
	private static final long serialVersionUID = -650594498L;

	/**
	 * Re-entrancy guard for startTransaction, so that a cycle of models calling back into this one
	 * returns at once instead of recursing. Because it is transient, it reads back as false after
	 * deserialization.
	 */
	private transient boolean _alreadyInStart = false;
	/**
	 * Re-entrancy guard for commitTransaction, used the same way as the start guard and also reset
	 * to false by deserialization.
	 */
	private transient boolean _alreadyInCommit = false;

	@Override
	public String toString() {
		// Appends the object id to the base string, so log lines can tell instances of this model
		// apart.
		return super.toString() + " Id: " + getObjectId();
	}

    public void initDAO() {
        // Must run before any accessor, because every getter and setter reads through the DAO set
        // here.
        setDAO(new DailyReportDetailDAO());
    }

	private DailyReportDetailDAO getDAO_(){
      // Casts the base class's DAO field. A DAO of any other type set on this model makes every
      // accessor throw ClassCastException.
      return (DailyReportDetailDAO)_daoImpl;
    }

	/**
	 * Extension model, reachable through getValue and setValue under the name
	 * DailyReportDetailExtension and through the Ext accessors. It is not transient, so it is
	 * serialized with this model.
	 */
	private IDataModel _myExtension;
	/**
	 * Stays null until getProperties, setProperties or addDailyReportDetailProperty creates it.
	 * The key-field _noev setters skip their cascade while it is null.
	 */
	private HistoricalList<IDailyReportDetailProperty> _properties;
	/**
	 * Child list captured by startTransaction and commitTransaction and restored by
	 * rollbackChanges. It is transient, so it is null after deserialization.
	 */
	private transient HistoricalList<IDailyReportDetailProperty> _propertiesSavepoint;

	/**
	 * OrganizationId
	 */

	@Override
	public long getOrganizationId() {
		// The DAO holds a boxed value, so a null stored id comes back as 0. Callers cannot tell an
		// unset id from a real 0.
		if(getDAO_().getOrganizationId() != null ) {
			return getDAO_().getOrganizationId();
		}
		return 0;
	}

	@Override
	public void setOrganizationId(long argOrganizationId) {
		// An event is posted only when the value actually changed, and only when an eventor exists
		// and event posting is on. Setting the same value twice posts once at most.
		if (setOrganizationId_noev(argOrganizationId)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_ORGANIZATIONID, argOrganizationId);
			}
		}
	}

	/** @see #setOrganizationId */
	public boolean setOrganizationId_noev(long argOrganizationId) {
		// The result is false unless the DAO value was written. Callers use it to decide whether
		// to post an event.
		boolean ev_postable = false;
		// Long.valueOf never returns null, so a null stored value always counts as a change. For
		// example, with the DAO holding null, setting 0 writes 0 and returns true; setting 0 again
		// then finds 0.equals(0) and returns false.
		if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) ||
		(getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
			getDAO_().setOrganizationId(argOrganizationId);
			ev_postable = true;
            // Copies the new id into each existing child through its _noev setter, so children get
            // no events of their own. Every element must be a DailyReportDetailPropertyModel, or
            // the cast throws.
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * RetailLocationId
	 */

	@Override
	public long getRetailLocationId() {
		// Same zero default as the organization id. This value is also copied into the id that
		// newProperty builds.
		if(getDAO_().getRetailLocationId() != null ) {
			return getDAO_().getRetailLocationId();
		}
		return 0;
	}

	@Override
	public void setRetailLocationId(long argRetailLocationId) {
		// The event carries the primitive argument, boxed, as its value.
		if (setRetailLocationId_noev(argRetailLocationId)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_RETAILLOCATIONID, argRetailLocationId);
			}
		}
	}

	/** @see #setRetailLocationId */
	public boolean setRetailLocationId_noev(long argRetailLocationId) {
		boolean ev_postable = false;
		// A null stored value always counts as a change, the same way it does for the organization
		// id.
		if ((getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) ||
		(getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))) {
			getDAO_().setRetailLocationId(argRetailLocationId);
			ev_postable = true;
            // Keeps each child's retail location id equal to this record's, so children stay keyed
            // to their parent.
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * WorkstationId
	 */

	@Override
	public long getWorkstationId() {
		// Returns 0 when the DAO holds no workstation id.
		if(getDAO_().getWorkstationId() != null ) {
			return getDAO_().getWorkstationId();
		}
		return 0;
	}

	@Override
	public void setWorkstationId(long argWorkstationId) {
		if (setWorkstationId_noev(argWorkstationId)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_WORKSTATIONID, argWorkstationId);
			}
		}
	}

	/** @see #setWorkstationId */
	public boolean setWorkstationId_noev(long argWorkstationId) {
		boolean ev_postable = false;
		// Change check and cascade work as they do for the other long key fields. A change here
		// updates the DAO first and then every child.
		if ((getDAO_().getWorkstationId() == null && Long.valueOf(argWorkstationId) != null) ||
		(getDAO_().getWorkstationId() != null && !getDAO_().getWorkstationId().equals(argWorkstationId))) {
			getDAO_().setWorkstationId(argWorkstationId);
			ev_postable = true;
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setWorkstationId_noev(argWorkstationId);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * BusinessDate
	 */

	@Override
	public Date getBusinessDate() {
		// There is no default here: a null DAO date is returned as null.
		return getDAO_().getBusinessDate();
	}

	@Override
	public void setBusinessDate(Date argBusinessDate) {
		if (setBusinessDate_noev(argBusinessDate)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_BUSINESSDATE, argBusinessDate);
			}
		}
	}

	/** @see #setBusinessDate */
	public boolean setBusinessDate_noev(Date argBusinessDate) {
		boolean ev_postable = false;
		// Date.equals compares millisecond values. Two dates on the same day but at different
		// times count as a change, get written and are cascaded to the children.
		if ((getDAO_().getBusinessDate() == null && argBusinessDate != null) ||
		(getDAO_().getBusinessDate() != null && !getDAO_().getBusinessDate().equals(argBusinessDate))) {
			getDAO_().setBusinessDate(argBusinessDate);
			ev_postable = true;
            // Passes the same Date reference to every child _noev setter.
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setBusinessDate_noev(argBusinessDate);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * TransactionSequence
	 */

	@Override
	public long getTransactionSequence() {
		// Returns 0 when the DAO holds no transaction sequence.
		if(getDAO_().getTransactionSequence() != null ) {
			return getDAO_().getTransactionSequence();
		}
		return 0;
	}

	@Override
	public void setTransactionSequence(long argTransactionSequence) {
		if (setTransactionSequence_noev(argTransactionSequence)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TRANSACTIONSEQUENCE, argTransactionSequence);
			}
		}
	}

	/** @see #setTransactionSequence */
	public boolean setTransactionSequence_noev(long argTransactionSequence) {
		boolean ev_postable = false;
		// Boxed comparison. For example, stored 5 and argument 5 give no write, no cascade and a
		// false result.
		if ((getDAO_().getTransactionSequence() == null && Long.valueOf(argTransactionSequence) != null) ||
		(getDAO_().getTransactionSequence() != null && !getDAO_().getTransactionSequence().equals(argTransactionSequence))) {
			getDAO_().setTransactionSequence(argTransactionSequence);
			ev_postable = true;
            // Keeps every child's transaction sequence in line with this record.
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setTransactionSequence_noev(argTransactionSequence);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * RefWorkstationId
	 */

	@Override
	public long getRefWorkstationId() {
		// Returns 0 when the DAO holds no ref workstation id.
		if(getDAO_().getRefWorkstationId() != null ) {
			return getDAO_().getRefWorkstationId();
		}
		return 0;
	}

	@Override
	public void setRefWorkstationId(long argRefWorkstationId) {
		if (setRefWorkstationId_noev(argRefWorkstationId)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_REFWORKSTATIONID, argRefWorkstationId);
			}
		}
	}

	/** @see #setRefWorkstationId */
	public boolean setRefWorkstationId_noev(long argRefWorkstationId) {
		boolean ev_postable = false;
		// A null stored value, or any value that differs, is written and cascaded.
		if ((getDAO_().getRefWorkstationId() == null && Long.valueOf(argRefWorkstationId) != null) ||
		(getDAO_().getRefWorkstationId() != null && !getDAO_().getRefWorkstationId().equals(argRefWorkstationId))) {
			getDAO_().setRefWorkstationId(argRefWorkstationId);
			ev_postable = true;
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setRefWorkstationId_noev(argRefWorkstationId);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * RecordType
	 */

	@Override
	public String getRecordType() {
		// Returns the DAO string as is, possibly null.
		return getDAO_().getRecordType();
	}

	@Override
	public void setRecordType(String argRecordType) {
		if (setRecordType_noev(argRecordType)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_RECORDTYPE, argRecordType);
			}
		}
	}

	/** @see #setRecordType */
	public boolean setRecordType_noev(String argRecordType) {
		boolean ev_postable = false;
		// String.equals is case-sensitive, so changing "a" to "A" counts as a change. Setting null
		// over a non-null value also counts, because equals(null) is false.
		if ((getDAO_().getRecordType() == null && argRecordType != null) ||
		(getDAO_().getRecordType() != null && !getDAO_().getRecordType().equals(argRecordType))) {
			getDAO_().setRecordType(argRecordType);
			ev_postable = true;
            // Record type is a key field, so it is cascaded to the children like the ids.
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setRecordType_noev(argRecordType);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * Sequence
	 */

	@Override
	public int getSequence() {
		// The DAO holds an Integer; null comes back as 0.
		if(getDAO_().getSequence() != null ) {
			return getDAO_().getSequence();
		}
		return 0;
	}

	@Override
	public void setSequence(int argSequence) {
		if (setSequence_noev(argSequence)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_SEQUENCE, argSequence);
			}
		}
	}

	/** @see #setSequence */
	public boolean setSequence_noev(int argSequence) {
		boolean ev_postable = false;
		// Integer.valueOf never returns null, so a null stored sequence always counts as a change.
		// Otherwise the boxed values are compared by equals.
		if ((getDAO_().getSequence() == null && Integer.valueOf(argSequence) != null) ||
		(getDAO_().getSequence() != null && !getDAO_().getSequence().equals(argSequence))) {
			getDAO_().setSequence(argSequence);
			ev_postable = true;
            // Sequence is the last of the eight key fields cascaded to children.
            if(_properties != null){
                Iterator<IDailyReportDetailProperty> it = _properties.iterator();
              while(it.hasNext()){
                ((DailyReportDetailPropertyModel)it.next()).setSequence_noev(argSequence);
              }
            }
		}
		return ev_postable;
	}
		

	/**
	 * CreateDate
	 */

	@Override
	public Date getCreateDate() {
		// Returns the stored date or null.
		return getDAO_().getCreateDate();
	}

	@Override
	public void setCreateDate(Date argCreateDate) {
		if (setCreateDate_noev(argCreateDate)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_CREATEDATE, argCreateDate);
			}
		}
	}

	/** @see #setCreateDate */
	public boolean setCreateDate_noev(Date argCreateDate) {
		boolean ev_postable = false;
		// Audit fields such as this one are written to the DAO only. They are not cascaded to the
		// children.
		if ((getDAO_().getCreateDate() == null && argCreateDate != null) ||
		(getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
			getDAO_().setCreateDate(argCreateDate);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * CreateUserId
	 */

	@Override
	public String getCreateUserId() {
		// Returns the stored user id or null.
		return getDAO_().getCreateUserId();
	}

	@Override
	public void setCreateUserId(String argCreateUserId) {
		if (setCreateUserId_noev(argCreateUserId)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_CREATEUSERID, argCreateUserId);
			}
		}
	}

	/** @see #setCreateUserId */
	public boolean setCreateUserId_noev(String argCreateUserId) {
		boolean ev_postable = false;
		// Case-sensitive comparison. The value is not cascaded to children.
		if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
		(getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
			getDAO_().setCreateUserId(argCreateUserId);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * UpdateDate
	 */

	@Override
	public Date getUpdateDate() {
		// Returns the stored date or null.
		return getDAO_().getUpdateDate();
	}

	@Override
	public void setUpdateDate(Date argUpdateDate) {
		if (setUpdateDate_noev(argUpdateDate)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_UPDATEDATE, argUpdateDate);
			}
		}
	}

	/** @see #setUpdateDate */
	public boolean setUpdateDate_noev(Date argUpdateDate) {
		boolean ev_postable = false;
		// Same date comparison as for the create date. This record only.
		if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
		(getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
			getDAO_().setUpdateDate(argUpdateDate);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * UpdateUserId
	 */

	@Override
	public String getUpdateUserId() {
		// Returns the stored user id or null.
		return getDAO_().getUpdateUserId();
	}

	@Override
	public void setUpdateUserId(String argUpdateUserId) {
		if (setUpdateUserId_noev(argUpdateUserId)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_UPDATEUSERID, argUpdateUserId);
			}
		}
	}

	/** @see #setUpdateUserId */
	public boolean setUpdateUserId_noev(String argUpdateUserId) {
		boolean ev_postable = false;
		// Case-sensitive comparison. The value is not cascaded to children.
		if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
		(getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
			getDAO_().setUpdateUserId(argUpdateUserId);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Count01
	 */

	@Override
	public long getCount01() {
		// Returns 0 when the DAO count is null.
		if(getDAO_().getCount01() != null ) {
			return getDAO_().getCount01();
		}
		return 0;
	}

	@Override
	public void setCount01(long argCount01) {
		if (setCount01_noev(argCount01)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_COUNT01, argCount01);
			}
		}
	}

	/** @see #setCount01 */
	public boolean setCount01_noev(long argCount01) {
		boolean ev_postable = false;
		// A null stored count always counts as a change. Counts are not cascaded to children.
		if ((getDAO_().getCount01() == null && Long.valueOf(argCount01) != null) ||
		(getDAO_().getCount01() != null && !getDAO_().getCount01().equals(argCount01))) {
			getDAO_().setCount01(argCount01);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Count02
	 */

	@Override
	public long getCount02() {
		// Returns 0 when the DAO count is null.
		if(getDAO_().getCount02() != null ) {
			return getDAO_().getCount02();
		}
		return 0;
	}

	@Override
	public void setCount02(long argCount02) {
		if (setCount02_noev(argCount02)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_COUNT02, argCount02);
			}
		}
	}

	/** @see #setCount02 */
	public boolean setCount02_noev(long argCount02) {
		boolean ev_postable = false;
		// Same rule as the first count: write on a difference, no cascade.
		if ((getDAO_().getCount02() == null && Long.valueOf(argCount02) != null) ||
		(getDAO_().getCount02() != null && !getDAO_().getCount02().equals(argCount02))) {
			getDAO_().setCount02(argCount02);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Text01
	 */

	@Override
	public String getText01() {
		// Returns the stored text or null, with no default.
		return getDAO_().getText01();
	}

	@Override
	public void setText01(String argText01) {
		if (setText01_noev(argText01)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TEXT01, argText01);
			}
		}
	}

	/** @see #setText01 */
	public boolean setText01_noev(String argText01) {
		boolean ev_postable = false;
		// A null argument over a non-null value is a change and writes null.
		if ((getDAO_().getText01() == null && argText01 != null) ||
		(getDAO_().getText01() != null && !getDAO_().getText01().equals(argText01))) {
			getDAO_().setText01(argText01);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Text02
	 */

	@Override
	public String getText02() {
		// Returns the stored text or null.
		return getDAO_().getText02();
	}

	@Override
	public void setText02(String argText02) {
		if (setText02_noev(argText02)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TEXT02, argText02);
			}
		}
	}

	/** @see #setText02 */
	public boolean setText02_noev(String argText02) {
		boolean ev_postable = false;
		// Write-on-difference with String.equals. Not cascaded.
		if ((getDAO_().getText02() == null && argText02 != null) ||
		(getDAO_().getText02() != null && !getDAO_().getText02().equals(argText02))) {
			getDAO_().setText02(argText02);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Text03
	 */

	@Override
	public String getText03() {
		// Returns the stored text or null.
		return getDAO_().getText03();
	}

	@Override
	public void setText03(String argText03) {
		if (setText03_noev(argText03)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TEXT03, argText03);
			}
		}
	}

	/** @see #setText03 */
	public boolean setText03_noev(String argText03) {
		boolean ev_postable = false;
		// Write-on-difference with String.equals. Not cascaded.
		if ((getDAO_().getText03() == null && argText03 != null) ||
		(getDAO_().getText03() != null && !getDAO_().getText03().equals(argText03))) {
			getDAO_().setText03(argText03);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Text04
	 */

	@Override
	public String getText04() {
		// Returns the stored text or null.
		return getDAO_().getText04();
	}

	@Override
	public void setText04(String argText04) {
		if (setText04_noev(argText04)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TEXT04, argText04);
			}
		}
	}

	/** @see #setText04 */
	public boolean setText04_noev(String argText04) {
		boolean ev_postable = false;
		// Write-on-difference with String.equals. Not cascaded.
		if ((getDAO_().getText04() == null && argText04 != null) ||
		(getDAO_().getText04() != null && !getDAO_().getText04().equals(argText04))) {
			getDAO_().setText04(argText04);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Text05
	 */

	@Override
	public String getText05() {
		// Returns the stored text or null.
		return getDAO_().getText05();
	}

	@Override
	public void setText05(String argText05) {
		if (setText05_noev(argText05)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TEXT05, argText05);
			}
		}
	}

	/** @see #setText05 */
	public boolean setText05_noev(String argText05) {
		boolean ev_postable = false;
		// Write-on-difference with String.equals. Not cascaded.
		if ((getDAO_().getText05() == null && argText05 != null) ||
		(getDAO_().getText05() != null && !getDAO_().getText05().equals(argText05))) {
			getDAO_().setText05(argText05);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Text06
	 */

	@Override
	public String getText06() {
		// Returns the stored text or null.
		return getDAO_().getText06();
	}

	@Override
	public void setText06(String argText06) {
		if (setText06_noev(argText06)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_TEXT06, argText06);
			}
		}
	}

	/** @see #setText06 */
	public boolean setText06_noev(String argText06) {
		boolean ev_postable = false;
		// Write-on-difference with String.equals. Not cascaded.
		if ((getDAO_().getText06() == null && argText06 != null) ||
		(getDAO_().getText06() != null && !getDAO_().getText06().equals(argText06))) {
			getDAO_().setText06(argText06);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number01
	 */

	@Override
	public BigDecimal getNumber01() {
		// Returns the stored BigDecimal or null, with no zero default, unlike the long fields.
		return getDAO_().getNumber01();
	}

	@Override
	public void setNumber01(BigDecimal argNumber01) {
		if (setNumber01_noev(argNumber01)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER01, argNumber01);
			}
		}
	}

	/** @see #setNumber01 */
	public boolean setNumber01_noev(BigDecimal argNumber01) {
		boolean ev_postable = false;
		// BigDecimal.equals also compares scale, so changing 1.0 to 1.00 counts as a change and
		// posts an event even though the two values are numerically equal.
		if ((getDAO_().getNumber01() == null && argNumber01 != null) ||
		(getDAO_().getNumber01() != null && !getDAO_().getNumber01().equals(argNumber01))) {
			getDAO_().setNumber01(argNumber01);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number02
	 */

	@Override
	public BigDecimal getNumber02() {
		// Returns the stored value or null.
		return getDAO_().getNumber02();
	}

	@Override
	public void setNumber02(BigDecimal argNumber02) {
		if (setNumber02_noev(argNumber02)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER02, argNumber02);
			}
		}
	}

	/** @see #setNumber02 */
	public boolean setNumber02_noev(BigDecimal argNumber02) {
		boolean ev_postable = false;
		// The comparison depends on scale, as for the first number.
		if ((getDAO_().getNumber02() == null && argNumber02 != null) ||
		(getDAO_().getNumber02() != null && !getDAO_().getNumber02().equals(argNumber02))) {
			getDAO_().setNumber02(argNumber02);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number03
	 */

	@Override
	public BigDecimal getNumber03() {
		// Returns the stored value or null.
		return getDAO_().getNumber03();
	}

	@Override
	public void setNumber03(BigDecimal argNumber03) {
		if (setNumber03_noev(argNumber03)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER03, argNumber03);
			}
		}
	}

	/** @see #setNumber03 */
	public boolean setNumber03_noev(BigDecimal argNumber03) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber03() == null && argNumber03 != null) ||
		(getDAO_().getNumber03() != null && !getDAO_().getNumber03().equals(argNumber03))) {
			getDAO_().setNumber03(argNumber03);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number04
	 */

	@Override
	public BigDecimal getNumber04() {
		// Returns the stored value or null.
		return getDAO_().getNumber04();
	}

	@Override
	public void setNumber04(BigDecimal argNumber04) {
		if (setNumber04_noev(argNumber04)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER04, argNumber04);
			}
		}
	}

	/** @see #setNumber04 */
	public boolean setNumber04_noev(BigDecimal argNumber04) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber04() == null && argNumber04 != null) ||
		(getDAO_().getNumber04() != null && !getDAO_().getNumber04().equals(argNumber04))) {
			getDAO_().setNumber04(argNumber04);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number05
	 */

	@Override
	public BigDecimal getNumber05() {
		// Returns the stored value or null.
		return getDAO_().getNumber05();
	}

	@Override
	public void setNumber05(BigDecimal argNumber05) {
		if (setNumber05_noev(argNumber05)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER05, argNumber05);
			}
		}
	}

	/** @see #setNumber05 */
	public boolean setNumber05_noev(BigDecimal argNumber05) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber05() == null && argNumber05 != null) ||
		(getDAO_().getNumber05() != null && !getDAO_().getNumber05().equals(argNumber05))) {
			getDAO_().setNumber05(argNumber05);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number06
	 */

	@Override
	public BigDecimal getNumber06() {
		// Returns the stored value or null.
		return getDAO_().getNumber06();
	}

	@Override
	public void setNumber06(BigDecimal argNumber06) {
		if (setNumber06_noev(argNumber06)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER06, argNumber06);
			}
		}
	}

	/** @see #setNumber06 */
	public boolean setNumber06_noev(BigDecimal argNumber06) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber06() == null && argNumber06 != null) ||
		(getDAO_().getNumber06() != null && !getDAO_().getNumber06().equals(argNumber06))) {
			getDAO_().setNumber06(argNumber06);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number07
	 */

	@Override
	public BigDecimal getNumber07() {
		// Returns the stored value or null.
		return getDAO_().getNumber07();
	}

	@Override
	public void setNumber07(BigDecimal argNumber07) {
		if (setNumber07_noev(argNumber07)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER07, argNumber07);
			}
		}
	}

	/** @see #setNumber07 */
	public boolean setNumber07_noev(BigDecimal argNumber07) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber07() == null && argNumber07 != null) ||
		(getDAO_().getNumber07() != null && !getDAO_().getNumber07().equals(argNumber07))) {
			getDAO_().setNumber07(argNumber07);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number08
	 */

	@Override
	public BigDecimal getNumber08() {
		// Returns the stored value or null.
		return getDAO_().getNumber08();
	}

	@Override
	public void setNumber08(BigDecimal argNumber08) {
		if (setNumber08_noev(argNumber08)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER08, argNumber08);
			}
		}
	}

	/** @see #setNumber08 */
	public boolean setNumber08_noev(BigDecimal argNumber08) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber08() == null && argNumber08 != null) ||
		(getDAO_().getNumber08() != null && !getDAO_().getNumber08().equals(argNumber08))) {
			getDAO_().setNumber08(argNumber08);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number09
	 */

	@Override
	public BigDecimal getNumber09() {
		// Returns the stored value or null.
		return getDAO_().getNumber09();
	}

	@Override
	public void setNumber09(BigDecimal argNumber09) {
		if (setNumber09_noev(argNumber09)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER09, argNumber09);
			}
		}
	}

	/** @see #setNumber09 */
	public boolean setNumber09_noev(BigDecimal argNumber09) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber09() == null && argNumber09 != null) ||
		(getDAO_().getNumber09() != null && !getDAO_().getNumber09().equals(argNumber09))) {
			getDAO_().setNumber09(argNumber09);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number10
	 */

	@Override
	public BigDecimal getNumber10() {
		// Returns the stored value or null.
		return getDAO_().getNumber10();
	}

	@Override
	public void setNumber10(BigDecimal argNumber10) {
		if (setNumber10_noev(argNumber10)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER10, argNumber10);
			}
		}
	}

	/** @see #setNumber10 */
	public boolean setNumber10_noev(BigDecimal argNumber10) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber10() == null && argNumber10 != null) ||
		(getDAO_().getNumber10() != null && !getDAO_().getNumber10().equals(argNumber10))) {
			getDAO_().setNumber10(argNumber10);
			ev_postable = true;
		}
		return ev_postable;
	}
		

	/**
	 * Number11
	 */

	@Override
	public BigDecimal getNumber11() {
		// Returns the stored value or null.
		return getDAO_().getNumber11();
	}

	@Override
	public void setNumber11(BigDecimal argNumber11) {
		if (setNumber11_noev(argNumber11)) {
			if (_events != null && postEventsForChanges()) {
				_events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.SET_NUMBER11, argNumber11);
			}
		}
	}

	/** @see #setNumber11 */
	public boolean setNumber11_noev(BigDecimal argNumber11) {
		boolean ev_postable = false;
		// The comparison depends on scale. Not cascaded.
		if ((getDAO_().getNumber11() == null && argNumber11 != null) ||
		(getDAO_().getNumber11() != null && !getDAO_().getNumber11().equals(argNumber11))) {
			getDAO_().setNumber11(argNumber11);
			ev_postable = true;
		}
		return ev_postable;
	}
          		

	/* (non-Javadoc)
	 * @see dtv.data2.access.impl.AbstractDataModelWithPropertyImpl#newProperty(java.lang.String)
	 */
	@Override
	protected IDailyReportDetailProperty newProperty(String argPropertyName) {
        // Builds the key for a new child from this record's current values, so the key fields
        // should be set before properties are created. Getters that default to 0 put 0 into the id
        // when unset.
        DailyReportDetailPropertyId id = new DailyReportDetailPropertyId();
		id.setRetailLocationId(getRetailLocationId());
	 	id.setWorkstationId(getWorkstationId());
	 	id.setBusinessDate(getBusinessDate());
	 	id.setTransactionSequence(getTransactionSequence());
	 	id.setRefWorkstationId(getRefWorkstationId());
	 	id.setRecordType(getRecordType());
	 	id.setSequence(getSequence());

        // The property name becomes the property code, which sets this child apart from its
        // siblings.
        id.setPropertyCode(argPropertyName);
        // The factory creates the object for the id. The result is returned without being added to
        // the property list.
        IDailyReportDetailProperty prop = 
            DataFactory.getInstance().createNewObject(
                    id, IDailyReportDetailProperty.class);
        return prop;
	}

    
    /**
	 * @return the properties
	 */
    @Override
	@Relationship(name = "Properties")
    public List<IDailyReportDetailProperty> getProperties() {
        // Lazily creates an empty list, so this getter never returns null. It returns the live
        // list, so callers' changes affect this model directly.
        if (_properties == null) {
            _properties = new HistoricalList<IDailyReportDetailProperty>(
                    null);
		}
		return _properties;
	}

    /**
	 * @param argProperties the properties to set
	 */
    @Override
	public void setProperties(List<IDailyReportDetailProperty> argProperties) {
		// On the first call a new HistoricalList is built around the argument. Later calls swap
		// the current contents of the existing list through setCurrentList.
		if (_properties == null) {
            _properties = new HistoricalList<IDailyReportDetailProperty>(
                    argProperties);
		} else {
            _properties.setCurrentList(argProperties);
		}
		// Copy this object's ID values onto each property.
          for(IDailyReportDetailProperty child : _properties){
            DailyReportDetailPropertyModel model = (DailyReportDetailPropertyModel) child;
        	// Uses the children's _noev setters, so taking on a whole list posts no per-field
        	// events. Each element must be a DailyReportDetailPropertyModel.
        	model.setOrganizationId_noev(getOrganizationId());
        	model.setRetailLocationId_noev(getRetailLocationId());
        	model.setWorkstationId_noev(getWorkstationId());
        	model.setBusinessDate_noev(getBusinessDate());
        	model.setTransactionSequence_noev(getTransactionSequence());
        	model.setRefWorkstationId_noev(getRefWorkstationId());
        	model.setRecordType_noev(getRecordType());
        	model.setSequence_noev(getSequence());


            // A child with an empty origin data source inherits this model's, but only when this
            // model's is not empty.
            if (child instanceof IDataModelImpl) {
              IDataAccessObject childDao =
                  ((IDataModelImpl)child).getDAO();
                if ((StringUtils.isEmpty(childDao.getOriginDataSource()) && (!StringUtils.isEmpty(getDAO().getOriginDataSource())))) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }            

	                // Register object for events so that object will be tracked
	                if (postEventsForChanges()) {
	                    // The child itself is registered with the cascade handler here. The add
	                    // method registers an EventDescriptor wrapping the child instead.
	                    _eventManager.registerEventHandler(_eventCascade, child);
	                }
          }
	}

    @Override
	public void addDailyReportDetailProperty(IDailyReportDetailProperty argDailyReportDetailProperty) {
		// Same lazy creation as getProperties, so adding works before any list exists.
		if (_properties == null) {
            _properties = new HistoricalList<IDailyReportDetailProperty>(null);
		}
		// Unlike setProperties, this uses the child's public setters, which can post the child's
		// own change events.
		argDailyReportDetailProperty.setOrganizationId(getOrganizationId());
		argDailyReportDetailProperty.setRetailLocationId(getRetailLocationId());
		argDailyReportDetailProperty.setWorkstationId(getWorkstationId());
		argDailyReportDetailProperty.setBusinessDate(getBusinessDate());
		argDailyReportDetailProperty.setTransactionSequence(getTransactionSequence());
		argDailyReportDetailProperty.setRefWorkstationId(getRefWorkstationId());
		argDailyReportDetailProperty.setRecordType(getRecordType());
		argDailyReportDetailProperty.setSequence(getSequence());


        // Gives the child this model's origin data source when the child has none.
        if (argDailyReportDetailProperty instanceof IDataModelImpl) {
          IDataAccessObject childDao =
              ((IDataModelImpl)argDailyReportDetailProperty).getDAO();
            if ((StringUtils.isEmpty(childDao.getOriginDataSource()) && (!StringUtils.isEmpty(getDAO().getOriginDataSource())))) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
		// Register the new object for events
		if (postEventsForChanges()) {
			// Registers before the list add, so the cascade handler is in place by the time the
			// ADD_PROPERTIES event posts.
			_eventManager.registerEventHandler(_eventCascade,
                                               new EventDescriptor(argDailyReportDetailProperty));
		}
		// No duplicate check is done here before adding.
		_properties.add(argDailyReportDetailProperty);
		// This event is posted after the add.
		if (postEventsForChanges()) {
            _events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.ADD_PROPERTIES,
                         argDailyReportDetailProperty);
		}
	}
	
    @Override
	public void removeDailyReportDetailProperty(IDailyReportDetailProperty argDailyReportDetailProperty) {
		// Does nothing when no list has been created yet.
		if (_properties != null) {

				// Unregister the object from events
				if (postEventsForChanges()) {
					// Deregisters a new EventDescriptor built around the same child, matching the
					// way the add method registered it.
					_eventManager.deregisterEventHandler(_eventCascade,
                                                         new EventDescriptor(argDailyReportDetailProperty));
				}
				// The result of remove is ignored, so REMOVE_PROPERTIES is posted even when the
				// child was not in the list.
				_properties.remove(argDailyReportDetailProperty);
				if (postEventsForChanges()) {
                    _events.post(dtv.xst.dao.countrypack.crpt.IDailyReportDetail.REMOVE_PROPERTIES,
                                 argDailyReportDetailProperty);
				}
         }
	}

	@Override
	public Object getValue(String argFieldId) {
		// Name-based access for the relationship and the extension. Any other field id goes to the
		// base class.
		if ("Properties".equals(argFieldId)){
			return getProperties();
		}
		if ("DailyReportDetailExtension".equals(argFieldId)){
			return _myExtension;
		}

		return super.getValue(argFieldId);
	}
	
	@Override
	public void setValue(String argFieldId, Object argValue){
		// The value is converted with changeToList, then routed through setProperties so that key
		// copying and event registration still run.
		if ("Properties".equals(argFieldId)){
			setProperties(changeToList(argValue, IDailyReportDetailProperty.class));
		}
		else if ("DailyReportDetailExtension".equals(argFieldId)){
			// The value is cast to IDataModel; a value of any other type throws
			// ClassCastException.
			_myExtension = (IDataModel) argValue;
		}
		else {
		super.setValue(argFieldId, argValue);}
	}

    /**
     * Supplies the persistence defaults and event plumbing, and creates a fresh eventor and
     * cascade handler bound to the given manager. The add, remove and setProperties paths use
     * these fields when event posting is on.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);

        // Passes the same dependencies to every existing child; each child must implement
        // IDataModelImpl.
        if (_properties != null) {
            for (IDailyReportDetailProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD,
                                                               argEM);
            }
        }
    }
      
    @Override
	public void setDailyReportDetailExt(IDataModel argExt) {
        // Replaces the extension reference; the extension gets no event and no key copying.
        this._myExtension = argExt;
	}	
	
    @Override
	public IDataModel getDailyReportDetailExt() {
		// Returns the extension set by setDailyReportDetailExt or setValue, or null.
		return _myExtension;
	}
	
    @Override
    public void startTransaction() {
        // Return at once if a start is already in progress on this model.
        if (_alreadyInStart) return;
        _alreadyInStart = true;
        
      super.startTransaction();
      
        // With no list, the savepoint is null. Otherwise it is replaced next by a copy, so later
        // adds and removes on the live list leave the snapshot unchanged.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            _propertiesSavepoint = new HistoricalList<IDailyReportDetailProperty>(_properties);
            for (Iterator<IDailyReportDetailProperty> it = _properties.iterator();
             it.hasNext();) {
                // Each child takes its own snapshot, so a rollback can restore the child's fields
                // as well as the list's membership.
                it.next().startTransaction();
            }
        }
        // Cleared only after the children have run, so a call back into this model during the loop
        // returns early.
        _alreadyInStart = false;
        
    }
  
    @Override
    public void rollbackChanges() {
        // The base class's flag stops a repeated rollback within one cycle.
        if (isAlreadyRolledBack()) return;

      super.rollbackChanges();
      
        // Children added since the start drop out of the list, and removed ones return. The
        // savepoint is cleared, so a second rollback with no new start would set the list to null.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
      // Only children in the restored list are rolled back.
      if(_properties != null) {
          for (Iterator<IDailyReportDetailProperty> it = _properties.iterator();
               it.hasNext();) {
              it.next().rollbackChanges();
          }
      }
    }

    @Override
    public void commitTransaction() {
        // Return at once if a commit is already in progress on this model.
        if (_alreadyInCommit) return;
        _alreadyInCommit = true;
        
      super.commitTransaction();
      
      // The list as committed becomes the savepoint, so a later rollback returns to this state.
      _propertiesSavepoint = _properties;
      if(_properties != null) {
          for (Iterator<IDailyReportDetailProperty> it = _properties.iterator();
             it.hasNext();) {
            // Each child commits its own field changes.
            it.next().commitTransaction();
        }
          // A fresh copy becomes the live list, so edits after the commit never touch the list
          // object held as the savepoint.
          _properties = new HistoricalList<IDailyReportDetailProperty>(_properties);
      }
      _alreadyInCommit = false;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Only default reading is done. Transient guards come back false and the savepoint comes
        // back null; the properties and the extension come back as serialized.
        in.defaultReadObject();
    }
  
}
