// Stand-in for the absent host: a device's own named command in a fiscal request, with its text and attributes; the
// device carries it out when the request is sent (manageFiscalJposCommand).
package dtv.hardware.fiscal.elements;

import java.util.LinkedHashMap;
import java.util.Map;

public class FiscalJposCommand {
    private final String _commandName;
    private final String _content;
    private final Map<String, String> _attributes = new LinkedHashMap<>();

    public FiscalJposCommand(String argCommandName, String argContent) {
        _commandName = argCommandName;
        _content = argContent;
    }

    public String getCommandName() {
        return _commandName;
    }

    public String getContent() {
        return _content;
    }

    public void addAttribute(String argName, String argValue) {
        _attributes.put(argName, argValue);
    }

    public String getAttribute(String argName) {
        return _attributes.get(argName);
    }

    @Override
    public String toString() {
        return _commandName + _attributes + (_content == null ? "" : " " + _content);
    }
}
