// Stand-in for the absent host: a rule that checks the current state before an action.
package dtv.pos.iframework.validation;

public interface IValidationRule {
    IValidationResult validate();
}
