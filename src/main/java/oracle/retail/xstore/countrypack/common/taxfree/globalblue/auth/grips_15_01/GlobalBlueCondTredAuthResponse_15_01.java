/*
 * Reads the condensed TRED reply into a map from each range's prefixFrom to its prefixTo, for
 * callers of the IGlobalBlueTredConfigResponse view.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueTredConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TredRangeType;

public class GlobalBlueCondTredAuthResponse_15_01 extends AbstractGlobalBlueAuthResponse_15_01
implements IGlobalBlueTredConfigResponse {

	public GlobalBlueCondTredAuthResponse_15_01(Object argResponse, IAuthRequest argRequest) {
		super(argResponse, argRequest);
	}

	@Override
	public Map<String, String> getCardRanges() {
		// With no parsed reply there is nothing to read, so null is returned rather than an empty
		// map.
		if (responseMsg_ == null) {
			return null;
		}
		Map<String, String> taxFreeRanges = new HashMap<>();
		try {
			// A missing element anywhere on this chain throws and lands in the catch below. Two
			// ranges with the same prefixFrom keep only the later prefixTo, e.g. 4000-4099 then
			// 4000-4199 leaves 4000 mapped to 4199.
			List<TredRangeType> ranges = responseMsg_.getCondensedTredTableRes().getRanges().getRange();
		    for (TredRangeType range : ranges) {
		    	taxFreeRanges.put(range.getPrefixFrom(), range.getPrefixTo());
		    }
		} catch (Exception ex) {
		    // A failure part-way through is logged and null is returned, so the ranges read
		    // before it are not used.
		    logger_.error("Error converting Global Blue Country List answer", ex);
		    return null;
		}
		return taxFreeRanges;
	}

}
