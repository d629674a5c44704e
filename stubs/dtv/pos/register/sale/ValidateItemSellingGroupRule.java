// Stand-in for the absent host: checks that an item may be sold here by its selling group; the stand-in keeps
// no selling-group restrictions, so every one passes.
package dtv.pos.register.sale;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;

public class ValidateItemSellingGroupRule extends AbstractValidationRule {
    @Override
    public IValidationResult validate() {
        return IValidationResult.SUCCESS;
    }
}
