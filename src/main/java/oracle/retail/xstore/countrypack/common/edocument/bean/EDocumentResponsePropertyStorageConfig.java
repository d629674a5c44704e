package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Says which general values of an e-document response are saved as properties, and the prefix the
 * codes of all of them start with.
 */
public class EDocumentResponsePropertyStorageConfig {
    private String _generalPrefix = "";
    private List<EDocumentResponsePropertyStorageValue> _values = new ArrayList<>();

    /**
     * @return the prefix of the property codes of every value
     */
    public String getGeneralPrefix() {
        return _generalPrefix;
    }

    public void setGeneralPrefix(String argGeneralPrefix) {
        _generalPrefix = argGeneralPrefix;
    }

    /**
     * @return how each value is saved, by the key it is read under
     */
    public List<EDocumentResponsePropertyStorageValue> getValues() {
        return _values;
    }

    public void setValues(List<EDocumentResponsePropertyStorageValue> argValues) {
        _values = argValues;
    }
}
