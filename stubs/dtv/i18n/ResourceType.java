// Stand-in for the absent host: the host's kinds of translation bundles.
package dtv.i18n;

public enum ResourceType {
    TRANSLATIONS("Translations"), FORMATDISPLAY("FormatDisplay");

    private final String _propertyKey;

    ResourceType(String argPropertyKey) {
        _propertyKey = argPropertyKey;
    }

    /** The bundle's name. */
    public String getPropertyKey() {
        return _propertyKey;
    }
}
