// Stand-in for the absent host: the results a validation collects.
package dtv.pos.iframework.validation;

import java.util.List;

public interface IValidationResultList extends List<IValidationResult> {
    /** True when no result failed. */
    default boolean isValid() {
        return stream().allMatch(IValidationResult::isValid);
    }
}
