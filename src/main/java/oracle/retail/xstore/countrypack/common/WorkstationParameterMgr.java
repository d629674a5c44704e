/*
 * Reads and writes properties of this station's workstation record, which is loaded once from the
 * station's retail location and workstation ids and then cached. The getters fall back to null or
 * the given default when the record cannot be found. The setters change the cached record and mark
 * the property as changed. Nothing is stored until updateWorkstationData persists the cached
 * record.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.loc.IWorkstation;
import dtv.xst.dao.loc.IWorkstationProperty;
import dtv.xst.dao.loc.WorkstationId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WorkstationParameterMgr {
	private static final Logger _logger = LogManager.getLogger(WorkstationParameterMgr.class);
	
	@Inject protected StationState stationState_;
	/**
	 * Lazily filled by getMyWorkstation and shared by every getter, setter and
	 * updateWorkstationData; stays null after a failed lookup, so the next call retries.
	 */
	protected IWorkstation wkstn_;
	
	/**
	 * Dropping the cache makes the next access reload the record from the data source, discarding
	 * any property changes not yet persisted.
	 */
	public void cleanCache() {
		wkstn_ = null;
	}
	
	public IWorkstation getMyWorkstation() {
		if (wkstn_ == null) {
			WorkstationId wkstnId = new WorkstationId();
			wkstnId.setRetailLocationId((long)(stationState_.getRetailLocationId()));
			wkstnId.setWorkstationId((long)(stationState_.getWorkstationId()));
			// The NoThrow lookup returns null instead of failing when no record matches, which the
			// check below logs.
			wkstn_ = DataFactory.getObjectByIdNoThrow(wkstnId);	
			if (wkstn_ == null) {
				_logger.error("Workstation not found: " + wkstnId.toString());
			}
		}
		return wkstn_;
	}

	/**
	 * argDefault is used only when the workstation record is missing; a missing property on a
	 * found record is left to the record's own getBooleanProperty.
	 */
	public boolean getWorkstationBooleanProperty(String argPropertyCode, boolean argDefault) {
		boolean retval = argDefault;
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			retval = wk.getBooleanProperty(argPropertyCode);
		}
		return retval;
	}

	public Date getWorkstationDateProperty(String argPropertyCode) {
		Date retval = null;
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			retval = wk.getDateProperty(argPropertyCode);
		}
		return retval;
	}

	public BigDecimal getWorkstationDecimalProperty(String argPropertyCode) {
		BigDecimal retval = null;
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			retval = wk.getDecimalProperty(argPropertyCode);
		}
		return retval;
	}

	public String getWorkstationStringProperty(String argPropertyCode) {
		String retval = null;
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			retval = wk.getStringProperty(argPropertyCode);
		}
		return retval;
	}

	/**
	 * Each setter marks the property as updated right after setting it; updateWorkstationData must
	 * still be called to store the change.
	 */
	public void setWorkstationBooleanProperty(String argPropertyCode, boolean argPropertyValue) {
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			wk.setBooleanProperty(argPropertyCode, argPropertyValue);
			forcePropertyToUpdated(wk, argPropertyCode);
		}
	}

	public void setWorkstationDateProperty(String argPropertyCode, Date argPropertyValue) {
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			wk.setDateProperty(argPropertyCode, argPropertyValue);
			forcePropertyToUpdated(wk, argPropertyCode);
		}
	}

	public void setWorkstationDecimalProperty(String argPropertyCode, BigDecimal argPropertyValue) {
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			wk.setDecimalProperty(argPropertyCode, argPropertyValue);
			forcePropertyToUpdated(wk, argPropertyCode);
		}
	}

	public void setWorkstationStringProperty(String argPropertyCode, String argPropertyValue) {
		IWorkstation wk = getMyWorkstation();
		if (wk != null) {
			wk.setStringProperty(argPropertyCode, argPropertyValue);
			forcePropertyToUpdated(wk, argPropertyCode);
		}
	}

	/**
	 * Acts only on the cached record, so it does nothing unless getMyWorkstation has loaded one
	 * since the last cleanCache.
	 */
	public void updateWorkstationData() {
		if (wkstn_ != null) {
			List<IWorkstationProperty> properties = wkstn_.getProperties();
			for (IWorkstationProperty property : properties) {
				IDataAccessObject dao = ((IDataModelImpl) property).getDAO();
				// Both new and updated property rows are switched to insert-or-update, so storing
				// works whether or not the row already exists.
				if (DaoState.isUpdated(dao) || DaoState.isNew(dao)) {
					dao.setObjectState(DaoState.INSERT_OR_UPDATE.intVal());
				}
			}
			DataFactory.makePersistent(wkstn_);
		}
	}
	
	/**
	 * A property whose DAO is still clean after a set is forced to UPDATED so that
	 * updateWorkstationData picks it up; new or already updated rows are left as they are.
	 */
	protected void forcePropertyToUpdated(IWorkstation argWorkstation, String argPropertyCode) {
		IWorkstationProperty property = argWorkstation.getProperty(argPropertyCode);
		if (property != null) {
			IDataAccessObject dao = ((IDataModelImpl) property).getDAO();
			if (DaoState.isClean(dao)) {
				dao.setObjectState(DaoState.UPDATED.intVal());
			}
		}		
	}
}
