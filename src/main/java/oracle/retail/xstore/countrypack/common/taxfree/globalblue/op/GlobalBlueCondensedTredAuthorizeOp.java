package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.countrypack.civc.ITaxFreeCardRange;

import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueTredConfigResponse;

/**
 * Configuration Op to periodically get the Global Blue card ranges and store them in the database.
 */
public class GlobalBlueCondensedTredAuthorizeOp extends AbstractGlobalBlueConfigurationAuthorizeOp {

	/**
	 * Type of device request that is being sent to the backoffice
	 */
	@Override
	protected String getAuthRequestType() {
		return "GB_CONDENSED_TRED_CONFIG";
	}

	/**
	 * Maps back to a defined value from the TaxFreeConfigurationMgr configuration value
	 */
	@Override
	protected long getInterval() {
		return TaxFreeConfigurationMgr.getGlobalBlueCondTredUpdateDays();
	}

	/**
	 * Workstation property name that tracks the last successful update
	 */
	@Override
	protected String getParamName() {
		return "TF_GB_UPD_CONDENSED_TRED";
	}
    
    /**
     * If a successful connection can be made, new data is put into the database-backed ITaxFreeCardRange DAO object and any
     * old data is updated or removed as appropriate
     */
    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
    	// new card range configuration data
    	IGlobalBlueTredConfigResponse cfgResponse = (IGlobalBlueTredConfigResponse) argResponse;
    	
    	// card ranges served in the response, range end keyed by range start
    	Map<String, String> updRanges = cfgResponse.getCardRanges();
    	// Ranges that could not be read change nothing, and the update is tried again next time.
    	if (updRanges == null) {
    		return HELPER.completeResponse();
    	}
 
    	// all known card ranges as ITaxFreeCardRange objects
        List<ITaxFreeCardRange> dbRanges = invoiceHelper_.getTaxFreeCardRanges(_stationState.getRetailLocationId(), _stationState.getWorkstationId());
        
        // remove any ranges in the database that no longer exist in the updated data, or refine the ranges that are known
        for (ITaxFreeCardRange dbRange : dbRanges) {
        	// Matching uses the exact range start string, so a changed start is handled as a
        	// delete plus a new record.
        	String rangeEnd = updRanges.get(dbRange.getRangeStart());
        	// Marked deleted only. The row is actually removed by the makePersistent call below.
        	if (rangeEnd == null) {
        		// range is no longer valid in the updated configuration; remove from database backed object
            	((IDataModelImpl) dbRange).getDAO().setObjectState(DaoState.DELETED.intVal());
        	} else {
        		// range is known in the db-backed object, remove from the update map so we don't create duplicate
        		//	new range records, and update the range end value as appropriate
        		updRanges.remove(dbRange.getRangeStart());
        		// The start was removed from the map above, so only starts missing from the
        		// database reach the next loop.
        		dbRange.setRangeEnd(rangeEnd);
        	}
        }
        
        // create new range entries for any range that was in the update but not in the database
        for (String rangeStart : updRanges.keySet()) {
        	// Example: database starts A and B with response starts A and C. A gets its end
        	// updated, B is deleted, and C is created here.
        	ITaxFreeCardRange dbRange = DataFactory.createObject(ITaxFreeCardRange.class);
        	dbRange.setOrganizationId(ConfigurationMgr.getOrganizationId());
        	dbRange.setRetailLocationId(_stationState.getRetailLocationId());
        	dbRange.setWorkstationId(_stationState.getWorkstationId());
        	dbRange.setRangeStart(rangeStart);
        	dbRange.setRangeEnd(updRanges.get(rangeStart));
        	
        	// Adding to the same list lets the deletes, updates and inserts be saved in one
        	// makePersistent call.
        	dbRanges.add(dbRange);
        }
        
        // save range changes
        DataFactory.makePersistent(dbRanges);

        // Runs after the ranges are saved, so the update date is stored only after persistence.
        return super.handleSuccess(argResponse);
    }
}
