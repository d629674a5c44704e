/*
 * Validates a date field by rejecting only an empty value; any non-null date passes, whatever its
 * range.
 */
package oracle.retail.xstore.countrypack.de.dfka.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.Date;

/**
 * Validator class for ensuring that the user has selected a business date.
 */
public class DeDfkaBusinessDateValidator
implements IEditModelFieldValidator<Date> {

   /**
    * @see dtv.pos.framework.form.validators.IEditModelFieldValidator#validateField(dtv.pos.iframework.form.IEditModel,
    *      dtv.pos.iframework.form.IEditModelField)
    */
   public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Date> argField) {
      IValidationResult result;
      Date date = argField.getValue();

      // Null is the only failing case, and the failure is built from this message key.
      if (date == null) {
         result = SimpleValidationResult.getFailed("_countrypack.de.dsfinvk.invalidBusinessDate");
      } else {
         result = IValidationResult.SUCCESS;
      }
      return result;
   }

}
