/*
 * Shows the PT_GENERATE_STOCK_PARAMS form backed by a new StockFileModel. When the form responds,
 * it stores that model in scope under CountryValueKeys.STOCK_FILE_MODEL, so later operations can
 * read the chosen parameters.
 */
package oracle.retail.xstore.countrypack.pt.stock.op;

import dtv.pos.common.FormKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.stock.StockFileModel;

public class StockFileEnterParametersOp extends AbstractFormOp<StockFileModel> {

    /**
     * {@inheritDoc}
     */
    @Override
    protected StockFileModel createModel() {
        return new StockFileModel();
    }

    protected FormKey getFormKey() {

        return FormKey.valueOf("PT_GENERATE_STOCK_PARAMS");
    }

    /**
     * Handles the form generation by setting the scope value with the object.
     */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        // Stored before delegating, so the model is in scope whatever response the base class
        // returns.
        setScopedValue(CountryValueKeys.STOCK_FILE_MODEL, getModel());

        return super.handleFormResponse(argEvent);
    }
}
