// Stand-in for the absent host: a plain list of validation results.
package dtv.pos.framework.validation;

import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;

import java.util.ArrayList;

public class ValidationResultList extends ArrayList<IValidationResult> implements IValidationResultList {
    private static final long serialVersionUID = 1L;
}
