/*
 * Response that extends the basic status and success fields with a list of cash box identifier
 * strings, keeping the list reference it is given.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.response;

import java.util.List;

public class CashboxesResponse extends BasicResponse {

    private List<String> _cashBoxes;

    public List<String> getCashBoxes() {
        return _cashBoxes;
    }

    public void setCashBoxes(List<String> argCashBoxes) {
        _cashBoxes = argCashBoxes;
    }
}
