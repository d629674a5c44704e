// Stand-in for the absent host: validation results styler (a prompt's header above the failed checks' messages).
package dtv.ui.swing.text;

import java.util.List;

import dtv.pos.iframework.validation.IValidationResult;

public class ValidationResultsStyler {
    private final String _header;
    private final List<IValidationResult> _results;

    public ValidationResultsStyler(String argHeader, List<IValidationResult> argResults) {
        _header = argHeader;
        _results = argResults;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(_header);
        _results.forEach(r -> text.append(" / ").append(r.getMessage()));
        return text.toString();
    }
}
