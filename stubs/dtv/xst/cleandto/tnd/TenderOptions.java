// Stand-in for the absent host: the options of a tender.
package dtv.xst.cleandto.tnd;

public class TenderOptions {
    private String _authMethodCode;
    private String _changeTenderId;

    /** The tender that change is given in, or null. */
    public String getChangeTenderId() {
        return _changeTenderId;
    }

    public void setChangeTenderId(String argChangeTenderId) {
        _changeTenderId = argChangeTenderId;
    }

    /** How the tender is authorized (the auth method's code), or null. */
    public String getAuthMethodCode() {
        return _authMethodCode;
    }

    public void setAuthMethodCode(String argCode) {
        _authMethodCode = argCode;
    }

    private String _fiscalTenderId;
    private boolean _authRequired;
    private final java.util.Map<String, String> _properties = new java.util.HashMap<>();

    private boolean _includeInTypeCount = true;

    /** Whether the tender is counted with the others of its type (else it is reported on its own). */
    public boolean getIncludeInTypeCount() {
        return _includeInTypeCount;
    }

    public void setIncludeInTypeCount(boolean argIncludeInTypeCount) {
        _includeInTypeCount = argIncludeInTypeCount;
    }

    /** Whether a tender line of this tender needs an authorization. */
    public boolean getAuthRequired() {
        return _authRequired;
    }

    public void setAuthRequired(boolean argAuthRequired) {
        _authRequired = argAuthRequired;
    }

    /** A property of the tender's options (BR_NETWORK_NAME...), or null. */
    public String getStringProperty(String argKey) {
        return _properties.get(argKey);
    }

    public void setStringProperty(String argKey, String argValue) {
        _properties.put(argKey, argValue);
    }

    /** The tax authority's code of the tender. */
    public String getFiscalTenderId() {
        return _fiscalTenderId;
    }

    public void setFiscalTenderId(String argFiscalTenderId) {
        _fiscalTenderId = argFiscalTenderId;
    }

    private boolean _nonVoidable;
    private boolean _disallowSplitTender;

    /** Whether a line of the tender may not be voided. */
    public boolean getNonVoidable() {
        return _nonVoidable;
    }

    public void setNonVoidable(boolean argNonVoidable) {
        _nonVoidable = argNonVoidable;
    }

    /** Whether the tender must pay the whole amount alone. */
    public boolean getDisallowSplitTender() {
        return _disallowSplitTender;
    }

    public void setDisallowSplitTender(boolean argDisallowSplitTender) {
        _disallowSplitTender = argDisallowSplitTender;
    }
}
