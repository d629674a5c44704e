/*
 * Service request carrying a cash box identifier together with an AES key string. Both are plain
 * properties with no checks, so null or empty values pass through as given.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.request;

import dtv.service.req.IServiceRequest;

public class CreateCashboxRequest implements IServiceRequest {
    
    private String _cashBox;
    
    private String _aesKey;

    public String getAesKey() {
        return _aesKey;
    }

    public String getCashBox() {
        return _cashBox;
    }

    public void setAesKey(String argAesKey) {
        _aesKey = argAesKey;
    }

    public void setCashBox(String argCashBox) {
        _cashBox = argCashBox;
    } 
}
