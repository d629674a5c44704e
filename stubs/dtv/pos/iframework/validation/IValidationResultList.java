// Stand-in for the absent host: the results a validation collects.
package dtv.pos.iframework.validation;

import java.util.List;

public interface IValidationResultList extends List<IValidationResult> {
    /** Whether every result passed. */
    default boolean isValid() {
        return stream().allMatch(IValidationResult::isValid);
    }

    /** The failure at this position among the failures. */
    default IValidationResult getInvalidResults(int argIndex) {
        return stream().filter(r -> !r.isValid()).skip(argIndex).findFirst().orElse(null);
    }

    /** The failures. */
    default List<IValidationResult> getInvalidResults() {
        return stream().filter(r -> !r.isValid()).collect(java.util.stream.Collectors.toList());
    }

    /** Whether a failure names a privilege that overrides it. */
    default boolean isSecured() {
        return stream().anyMatch(r -> !r.isValid() && r.getPrivilege() != null);
    }
}
