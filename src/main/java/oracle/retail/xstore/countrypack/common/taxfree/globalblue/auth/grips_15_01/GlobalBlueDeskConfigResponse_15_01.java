/*
 * Reads the desk-configuration reply for the IGlobalBlueDeskConfigResponse view: the refund
 * services offered and the shop's country code. Both read the same responseMsg_, but they treat a
 * missing reply differently, giving an empty list or null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueDeskConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RefundServiceType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeServiceData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeServiceData;

public class GlobalBlueDeskConfigResponse_15_01 extends AbstractGlobalBlueAuthResponse_15_01
implements IGlobalBlueDeskConfigResponse {

	public GlobalBlueDeskConfigResponse_15_01(Object argResponse, IAuthRequest argRequest) {
		super(argResponse, argRequest);
	}

	@Override
	public List<ITaxFreeServiceData> getServices(List<String> availableRefundMethods) {
		List<ITaxFreeServiceData> svcList = new ArrayList<>();

		if (responseMsg_ != null) {
		    List<RefundServiceType> svcs = responseMsg_.getDeskConfigurationRes().getServices().getService();
		    // Each service that is kept becomes a TaxFreeServiceData with its ID narrowed to int,
		    // its name, its minimum purchase amount and 0 as the last value. The list keeps the
		    // reply's order.
		    for (RefundServiceType svc : svcs) {
		    	// Early Non Cash Refund at Issuing services are skipped
		    	if ("EarlyNonCashRefundAtIssuing".equalsIgnoreCase(svc.getServiceType())) {
		    		continue;
		    	}
		    	TaxFreeServiceData gbSvc = new TaxFreeServiceData((int)svc.getServiceID(), svc.getName(),
		    			svc.getMinimumPurchaseAmount(), 0);
		    	svcList.add(gbSvc);
		    }
		}

		return svcList;
	}

	@Override
	public String getShopCountryCode() {
		if (responseMsg_ != null) {
			// Follows the shop's client identification in the reply. With no catch here, a missing
			// element along the chain throws to the caller.
			return responseMsg_.getDeskConfigurationRes().getShop().getClientIdentification().getShopCountryCode();
		}
		return null;
	}
}
