package oracle.retail.xstore.countrypack.pt.shipping.services.impl;

import java.security.SecureRandom;

import oracle.retail.xstore.countrypack.pt.shipping.services.IPtShippingService;
import oracle.retail.xstore.countrypack.pt.shipping.services.request.IPtShippingWSRequest;
import oracle.retail.xstore.countrypack.pt.shipping.services.response.IPtShippingWSResponse;
import oracle.retail.xstore.countrypack.pt.shipping.services.response.PtShippingWSResponse;

/**
 * The local training implementation of the Portugal shipping service.
 *
 */
public class TrainingPtShippingServiceImpl implements IPtShippingService {

    protected static final int MIN = 100000000;
    protected static final int MAX = 999999999;

    @Override
    public IPtShippingWSResponse getATCode(IPtShippingWSRequest argRequest) {
        IPtShippingWSResponse response = new PtShippingWSResponse();
        response.setAtCode(getRandomATCode());
        return response;
    }

    protected String getRandomATCode() {
        // nextInt(900000000) gives 0 to 899999999, and adding MIN gives 100000000 to 999999999, so
        // the code always has nine digits.
        return String.valueOf(MIN + new SecureRandom().nextInt((MAX - MIN) + 1));
    }

}
