/*
 * Service request carrying one cash box identifier string, which the caller sets and then reads
 * back through the getter.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.request;

import dtv.service.req.IServiceRequest;

public class CashboxesRequest implements IServiceRequest {

    private String _cashBox;

    public String getCashBox() {
        return _cashBox;
    }

    public void setCashBox(String argCashBox) {
        _cashBox = argCashBox;
    }
}
