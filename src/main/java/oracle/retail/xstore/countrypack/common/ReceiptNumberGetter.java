package oracle.retail.xstore.countrypack.common;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.Map;

import javax.inject.Inject;

/**
 * Service that calculates the receipt number for a given transaction based on the {@code IReceiptNumberAccess}
 * configured for each country. If an appropriate {@code IReceiptNumberAccess} can not be found in the configuration, 
 * the transaction number will be returned as the receipt number.
 */
public class ReceiptNumberGetter {

    /**
     * StationState that provides the current store id.
     */
    @Inject
    protected StationState _stationState;

    /**
     * Factory to locate a {@code IRetailLocation} by store id.
     */
    @Inject
    protected ILocationFactory _locationFactory;

    /**
     * Mapping of {@code IReceiptNumberAccess} to a country code. 
     */
    protected Map<String, IReceiptNumberAccess> _accessorsMap;
    

    public ReceiptNumberGetter(){
        super();
    }

    /**
     * Retrieves the accessors configured.
     * 
     * @return map of accessors by country
     */
    public Map<String, IReceiptNumberAccess> getAccessors() {
        return _accessorsMap;
    }

    /**
     * Determine the receipt number for the given retail transaction.
     * This method first tries to call the country specific {@code IReceiptNumberAccess}
     * based on the store country to obtain the receipt number. If no accessor can be 
     * found, or the result of calling the accessor is null, then the transaction number
     * is returned, represented by {@code argTrans.getTransactionSequence()}.
     * 
     * @param argTrans {@code IRetailTransaction} whose receipt number is to be retrieved
     * @return the receipt number to use for receipt/label printing operations
     */
    public String getReceiptNumber(IRetailTransaction argTrans) {
        // A null transaction gives null, not a fallback number, so callers must handle null here.
        if (argTrans == null) {
            return null;
        }

        String country = getStoreCountry();
        String res = null;
        IReceiptNumberAccess extractor;
        // A missing store country or an unset accessor map skips the country lookup and falls
        // through to the transaction-sequence fallback below.
        if ((country != null) &&  (_accessorsMap != null)) {
            extractor = _accessorsMap.get(country);
            if (extractor != null) {
                res = extractor.getReceiptNumber(argTrans);
            }
        }
        // A found accessor that returns null also falls back. So a non-null transaction always
        // yields a non-null result, e.g. sequence 1042 gives "1042".
        if (res == null) {
            res = Long.toString(argTrans.getTransactionSequence());
        }
        return res;
    }

    /**
     * Configure the receipt/label number accessors.
     * 
     * @param argAccessorsMap map of accessors by country
     */
    public void setAccessors(Map<String, IReceiptNumberAccess> argAccessorsMap) {
        // The map is kept as passed, so later changes the caller makes to it are seen by
        // getReceiptNumber.
        _accessorsMap = argAccessorsMap;
    }

    /**
     * Calculates the store country code based on the current store location.
     * 
     * @return the store's country code 
     */
    protected String getStoreCountry(){
        // The current station's retail location must resolve to a store, since its country is read
        // directly.
        IRetailLocation currentStore = _locationFactory.getStoreById(
                _stationState.getRetailLocationId());
        return currentStore.getCountry();
    }
}
