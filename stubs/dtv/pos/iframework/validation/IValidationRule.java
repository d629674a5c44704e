// Stand-in for the absent host: validation rule.
package dtv.pos.iframework.validation;

public interface IValidationRule {
}
