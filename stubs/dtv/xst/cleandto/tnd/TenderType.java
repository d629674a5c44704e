// Stand-in for the absent host: a tender type (CASH, CREDIT_CARD...) with its properties.
package dtv.xst.cleandto.tnd;

import java.util.HashMap;
import java.util.Map;

public class TenderType {
    private String _tenderTypecode;
    private final Map<String, String> _properties = new HashMap<>();

    public String getTenderTypecode() {
        return _tenderTypecode;
    }

    public void setTenderTypecode(String argTenderTypecode) {
        _tenderTypecode = argTenderTypecode;
    }

    public String getStringProperty(String argPropertyCode) {
        return _properties.get(argPropertyCode);
    }

    public void setStringProperty(String argPropertyCode, String argValue) {
        _properties.put(argPropertyCode, argValue);
    }
}
