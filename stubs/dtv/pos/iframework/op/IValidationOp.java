// Stand-in for the absent host: an op that runs the validation rules configured on it.
package dtv.pos.iframework.op;

import java.util.List;

import dtv.pos.iframework.validation.IValidationRule;

public interface IValidationOp {
    List<IValidationRule> getValidationRules();

    void setValidationRules(List<IValidationRule> argRules);
}
