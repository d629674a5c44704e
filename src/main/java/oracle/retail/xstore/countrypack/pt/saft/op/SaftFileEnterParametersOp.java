package oracle.retail.xstore.countrypack.pt.saft.op;

import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.saft.SaftFileModel;

/**
 * This Op uses a form to gather parameters for generating
 * a Saft file
 *
 */
public class SaftFileEnterParametersOp extends AbstractFormOp<SaftFileModel> {

    /** {@inheritDoc} */
    @Override
    protected SaftFileModel createModel() {
        return new SaftFileModel();
    }

    /**
     * Key of the form that collects the SAF-T parameters. Renaming it detaches this op from that
     * form.
     */
    protected String getFormKey() {
        return "PT_GENERATE_SAFT_PARAMS";
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {

        // Store the model in scope for later use
        setScopedValue(CountryValueKeys.SAFT_FILE_MODEL, getModel());
        // The model is stored before delegating, so the scoped value is already in place when the
        // base class continues the flow.
        return super.handleFormResponse(argEvent);

    }

}
