// Stand-in for the absent host: a plain list of validation results.
package dtv.pos.iframework.validation;

import java.util.ArrayList;

public class ValidationResultList extends ArrayList<IValidationResult> implements IValidationResultList {
    private static final long serialVersionUID = 1L;
}
