package oracle.retail.xstore.countrypack.de.dfka;

import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * 
 * Operational flow to select the parameters for generating DFKA data on demand. The resulting model is put
 * in the scope for future use.
 * 
 * 
 */
@SuppressWarnings("serial")
public class DeDfkaSelectParamsOp extends AbstractFormOp<DeDfkaGenerationModel> {

    /**
     * {@inheritDoc}
     */
    @Override
    protected DeDfkaGenerationModel createModel() {
        return new DeDfkaGenerationModel();
    }

    protected String getFormKey() {
        return "DSFINVK_GENERATION"; //NOTRANS
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // The model is stored on every form response, before the superclass handles it, so
        // DeDfkaGenerateOp can read it from scope.
        setScopedValue(CountryValueKeys.DFKA_FILE_MODEL, getModel());
        return super.handleFormResponse(argEvent);
    }

}
