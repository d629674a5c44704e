package oracle.retail.xstore.countrypack.de.gobd;

import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Dialog to capture the selection criteria for the GoBD export. The actual export is performed
 * in a subsequent operation.
 */
public class DeGobdSelectParamsOp
extends AbstractFormOp<DeGobdGenerationModel> {

   /*
    * (non-Javadoc)
    *
    * @see dtv.pos.framework.op.AbstractFormOp#createModel()
    */
   @Override
   protected DeGobdGenerationModel createModel() {
      // A new model is built each time the dialog opens, so the defaults are recomputed from the
      // current business date.
      return new DeGobdGenerationModel();
   }

   /*
    * Key of the GoBD parameter form.
    */
   protected String getFormKey() {
      // This key must match a configured form definition.
      return "GOBD_GENERATION";
   }

   /*
    * (non-Javadoc)
    *
    * @see dtv.pos.framework.op.AbstractFormOp#handleFormResponse(dtv.pos.iframework.event.IXstEvent)
    */
   @Override
   protected IOpResponse handleFormResponse(IXstEvent argEvent) {
      // The model is stored before the superclass handles the response. DeGobdGenerateOp reads it
      // back under the same key, and a missing value reaches the generator as null.
      setScopedValue(CountryValueKeys.GOBD_FILE_MODEL, getModel());
      return super.handleFormResponse(argEvent);
   }

}
