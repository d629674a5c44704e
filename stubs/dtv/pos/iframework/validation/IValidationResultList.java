// Stand-in for the absent host: the results a validation collects.
package dtv.pos.iframework.validation;

import java.util.List;

public interface IValidationResultList extends List<IValidationResult> {
}
