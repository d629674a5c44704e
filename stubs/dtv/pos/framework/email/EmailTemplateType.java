// Stand-in for the absent host: an e-mail template, by name, with the translation key of its text.
package dtv.pos.framework.email;

public class EmailTemplateType {
    private final String _name;
    private final String _templateKey;

    protected EmailTemplateType(String argName, String argTemplateKey) {
        _name = argName;
        _templateKey = argTemplateKey;
    }

    public String getName() {
        return _name;
    }

    public String getTemplateKey() {
        return _templateKey;
    }

    @Override
    public String toString() {
        return _name;
    }
}
