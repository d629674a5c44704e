// Stand-in for the absent host: runs a list of validation rules.
package dtv.pos.framework.validation;

import java.util.List;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.IValidationRule;

public class ValidationHelper {
    /** The result of each rule, in order. */
    public IValidationResultList applyValidationRules(IXstEvent argEvent, List<IValidationRule> argRules) {
        IValidationResultList results = new ValidationResultList();
        if (argRules != null) {
            for (IValidationRule rule : argRules) {
                results.add(rule.validate());
            }
        }
        return results;
    }
}
